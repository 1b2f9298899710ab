/*
 * Holds one LiveData string, set to a fixed message when the model is built; getText returns it
 * typed as LiveData, which has no public setter.
 */
package john.org.enjoy.godword.ui.devotion;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DevotionViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public DevotionViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is devotion fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
