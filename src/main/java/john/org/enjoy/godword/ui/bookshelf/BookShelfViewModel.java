/*
 * Holds one fixed text, set once in the constructor and exposed only as read-only LiveData.
 */
package john.org.enjoy.godword.ui.bookshelf;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BookShelfViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public BookShelfViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is bookshelf fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
