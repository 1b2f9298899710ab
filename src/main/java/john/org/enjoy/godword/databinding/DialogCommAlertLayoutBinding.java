/*
 * Binds the common alert dialog layout to typed fields. Its ConstraintLayout root holds a title, a
 * scrollable message area with both a TextView and an EditText, two divider views and a bottom
 * button bar. inflate creates the tree from R.layout.dialog_comm_alert_layout and passes it to
 * bind. bind resolves all eleven children by id and throws on the first missing one before calling
 * the private constructor. getRoot returns the ConstraintLayout root.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

/**
 * DialogCommAlertLayout 的 ViewBinding 包装类
 */
public final class DialogCommAlertLayoutBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the inflated root to it. The Group field below
     * only takes effect inside a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout dialogAlertBottomButtonContainerLayout;//---底部按钮容器---

    /**
     * A ConstraintLayout Group shows no content of its own. Setting its visibility applies that
     * visibility to every view it references, so those views are shown or hidden together.
     */
    @NonNull
    public final Group dialogAlertBottomButtonGroup;//---底部按钮组---

    /**
     * Exposed as its own field so the scrolling message container can be shown, hidden or sized
     * apart from the message widgets.
     */
    @NonNull
    public final NestedScrollView dialogAlertMessageContainerLayout;//---消息内容容器---

    /**
     * The message has both an EditText and a TextView field; bind requires both to exist in the
     * layout.
     */
    @NonNull
    public final EditText dialogAlertMessageEditText;//---消息输入框---

    @NonNull
    public final View dialogAlertMessageLineView;//---消息,底部按钮区域的分割线---

    @NonNull
    public final TextView dialogAlertMessageTextView;//---消息content---

    @NonNull
    public final Button dialogAlertMiddleButton;//---中间按钮---

    @NonNull
    public final View dialogAlertTitleLineView;//---标题, 消息内容区域的分割线---

    @NonNull
    public final TextView dialogAlertTitleTextView;//---消息标题---

    /**
     * The cancel and confirm buttons are separate from the middle Button; all three must exist in
     * the layout for bind to succeed.
     */
    @NonNull
    public final Button dialogWorkLineCancelButton;//---取消---

    @NonNull
    public final Button dialogWorkLineConfirmButton;//---确认---

    /**
     * Private; only bind builds instances. Arguments follow field order, and several share a type
     * (three Buttons, two Views, two TextViews), so a swapped pair would compile and bind the
     * wrong widget.
     */
    private DialogCommAlertLayoutBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull LinearLayout dialogAlertBottomButtonContainerLayout,
                                         @NonNull Group dialogAlertBottomButtonGroup,
                                         @NonNull NestedScrollView dialogAlertMessageContainerLayout,
                                         @NonNull EditText dialogAlertMessageEditText,
                                         @NonNull View dialogAlertMessageLineView,
                                         @NonNull TextView dialogAlertMessageTextView,
                                         @NonNull Button dialogAlertMiddleButton,
                                         @NonNull View dialogAlertTitleLineView,
                                         @NonNull TextView dialogAlertTitleTextView,
                                         @NonNull Button dialogWorkLineCancelButton,
                                         @NonNull Button dialogWorkLineConfirmButton) {
        this.rootView = rootView;
        this.dialogAlertBottomButtonContainerLayout = dialogAlertBottomButtonContainerLayout;
        this.dialogAlertBottomButtonGroup = dialogAlertBottomButtonGroup;
        this.dialogAlertMessageContainerLayout = dialogAlertMessageContainerLayout;
        this.dialogAlertMessageEditText = dialogAlertMessageEditText;
        this.dialogAlertMessageLineView = dialogAlertMessageLineView;
        this.dialogAlertMessageTextView = dialogAlertMessageTextView;
        this.dialogAlertMiddleButton = dialogAlertMiddleButton;
        this.dialogAlertTitleLineView = dialogAlertTitleLineView;
        this.dialogAlertTitleTextView = dialogAlertTitleTextView;
        this.dialogWorkLineCancelButton = dialogWorkLineCancelButton;
        this.dialogWorkLineConfirmButton = dialogWorkLineConfirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root held since construction; calling it does not re-inflate or re-bind.
        return rootView;
    }

    @NonNull
    public static DialogCommAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the dialog view detached, with no parent layout params; the caller decides where
        // it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens solely in the branch below,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_comm_alert_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogCommAlertLayoutBinding.bind(view);
    }

    @NonNull
    public static DialogCommAlertLayoutBinding bind(@NonNull View rootView) {

        // One id variable is reused across all eleven lookups, so each exception message names the
        // view being checked at that moment.
        int id;

        // Lookups run in field order, so if several ids are missing, only the first one in this
        // sequence is reported.
        id = R.id.dialog_alert_bottom_button_container_layout;
        LinearLayout dialogAlertBottomButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
        if (dialogAlertBottomButtonContainerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.dialog_alert_bottom_button_group;
        // Group is a View subclass placed in the layout, so findChildViewById finds it like any
        // other child.
        Group dialogAlertBottomButtonGroup = ViewBindings.findChildViewById(rootView, id);
        if (dialogAlertBottomButtonGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.dialog_alert_message_container_layout;
        NestedScrollView dialogAlertMessageContainerLayout = ViewBindings.findChildViewById(rootView, id);
        if (dialogAlertMessageContainerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.dialog_alert_message_EditText;
        EditText dialogAlertMessageEditText = ViewBindings.findChildViewById(rootView, id);
        if (dialogAlertMessageEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.dialog_alert_message_line_View;
        View dialogAlertMessageLineView = ViewBindings.findChildViewById(rootView, id);
        if (dialogAlertMessageLineView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.dialog_alert_message_TextView;
        TextView dialogAlertMessageTextView = ViewBindings.findChildViewById(rootView, id);
        if (dialogAlertMessageTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.dialog_alert_middle_Button;
        Button dialogAlertMiddleButton = ViewBindings.findChildViewById(rootView, id);
        if (dialogAlertMiddleButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.dialog_alert_title_line_View;
        View dialogAlertTitleLineView = ViewBindings.findChildViewById(rootView, id);
        if (dialogAlertTitleLineView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.dialog_alert_title_TextView;
        TextView dialogAlertTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (dialogAlertTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.dialog_work_line_cancel_Button;
        Button dialogWorkLineCancelButton = ViewBindings.findChildViewById(rootView, id);
        if (dialogWorkLineCancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.dialog_work_line_confirm_Button;
        Button dialogWorkLineConfirmButton = ViewBindings.findChildViewById(rootView, id);
        if (dialogWorkLineConfirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }


        // Every argument is non-null here, since each null result above has already thrown. The
        // root cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
        return new DialogCommAlertLayoutBinding((ConstraintLayout) rootView, dialogAlertBottomButtonContainerLayout, dialogAlertBottomButtonGroup, dialogAlertMessageContainerLayout, dialogAlertMessageEditText, dialogAlertMessageLineView, dialogAlertMessageTextView, dialogAlertMiddleButton, dialogAlertTitleLineView, dialogAlertTitleTextView, dialogWorkLineCancelButton, dialogWorkLineConfirmButton);
    }
}
