/*
 * Builds the app's two-button alert. DialogBuilder collects the title, message, button texts,
 * cancel flags and a click listener. create inflates the layout on a new dialog, applies these
 * settings, and wires the left button as which 1 and the right as which 2. The layout's middle
 * button and edit text are hidden in every dialog made here, and the private constructor leaves
 * the builder as the only way to make one.
 */
package john.org.enjoy.godword.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import john.org.enjoy.godword.databinding.DialogCommAlertLayoutBinding;

/**
 * The app's alert: a title, a message and up to two buttons, built with DialogBuilder.
 */
public class CommAlertDialog extends Dialog {

    private CommAlertDialog(@NonNull Context context) {
        super(context);
    }

    public static class DialogBuilder {
        private final Context context;
        private String title;
        private String message;
        private String leftText;
        private String rightText;
        /**
         * Both cancel flags start true, so back and an outside tap close the dialog unless the
         * caller turns them off.
         */
        private boolean cancelAble = true;
        private boolean touchOutsideCancel = true;
        private OnDialogViewClickListener onViewClickListener;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public DialogBuilder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public DialogBuilder setCancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }

        public DialogBuilder setTouchOutsideCancel(boolean touchOutsideCancel) {
            this.touchOutsideCancel = touchOutsideCancel;
            return this;
        }

        public DialogBuilder setOnViewClickListener(OnDialogViewClickListener onViewClickListener) {
            this.onViewClickListener = onViewClickListener;
            return this;
        }

        /**
         * A button without text is hidden.
         */
        public CommAlertDialog create() {
            CommAlertDialog dialog = new CommAlertDialog(context);
            DialogCommAlertLayoutBinding binding = DialogCommAlertLayoutBinding.inflate(dialog.getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(cancelAble);
            dialog.setCanceledOnTouchOutside(touchOutsideCancel);
            // A null title or message leaves that text view empty rather than hiding it.
            binding.dialogAlertTitleTextView.setText(title);
            binding.dialogAlertMessageTextView.setText(message);
            bindButton(dialog, binding.dialogWorkLineConfirmButton, leftText, 1);
            bindButton(dialog, binding.dialogWorkLineCancelButton, rightText, 2);
            binding.dialogAlertMiddleButton.setVisibility(View.GONE);
            binding.dialogAlertMessageEditText.setVisibility(View.GONE);
            return dialog;
        }

        private void bindButton(Dialog dialog, Button button, String text, int which) {
            if (TextUtils.isEmpty(text)) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // The listener is read from the builder when the button is tapped, so a listener set
            // after create still reaches this dialog.
            button.setOnClickListener(v -> {
                // With a listener the dialog stays open until the listener dismisses it; with
                // none, any tap just closes it.
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(dialog, v, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
