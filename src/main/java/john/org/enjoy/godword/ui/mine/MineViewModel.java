/*
 * Holds one LiveData string for the profile screen. It is set to a fixed text at construction and
 * exposed read-only through getText.
 */
package john.org.enjoy.godword.ui.mine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MineViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public MineViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is MineFragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
