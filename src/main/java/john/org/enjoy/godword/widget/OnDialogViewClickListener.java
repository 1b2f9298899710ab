package john.org.enjoy.godword.widget;

import android.app.Dialog;
import android.view.View;

/**
 * A tap on a dialog's button; which is 1 for the left button, 2 for the right and 3 for the middle.
 */
public interface OnDialogViewClickListener {
    void onViewClick(Dialog dialog, View view, int which);
}
