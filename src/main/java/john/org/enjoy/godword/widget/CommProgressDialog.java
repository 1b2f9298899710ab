/*
 * Builds a blocking wait dialog showing a spinner and the Builder's line of text; each create
 * makes a new dialog.
 */
package john.org.enjoy.godword.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import john.org.enjoy.godword.databinding.DialogProgressLayoutBinding;

/**
 * A spinner with a line of text, shown while the app waits; built with Builder.
 */
public class CommProgressDialog extends Dialog {

    private CommProgressDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommProgressDialog create() {
            CommProgressDialog dialog = new CommProgressDialog(context);
            DialogProgressLayoutBinding binding = DialogProgressLayoutBinding.inflate(dialog.getLayoutInflater());
            // A null title leaves the line blank.
            binding.dialogProgressTitleTextView.setText(title);
            dialog.setContentView(binding.getRoot());
            // Back cannot close it, so the code that shows it must also dismiss it when the wait
            // ends.
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
