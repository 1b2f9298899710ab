/*
 * Binds the general progress dialog layout, a ProgressBar with a prompt TextView under a
 * LinearLayout root, to typed fields. Every route to an instance passes through bind. bind
 * resolves both children by id in order, throws NullPointerException with the resource name of the
 * first missing one, and then calls the private constructor.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

/**
 * DialogProgressLayout 的 ViewBinding 包装类
 */
public final class DialogProgressLayoutBinding implements ViewBinding {
    /**
     * Returned only by getRoot; apart from the two child fields, the binding keeps no other
     * reference into the view tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar dialogProgressProgressBar;//---进度条---

    @NonNull
    public final TextView dialogProgressTitleTextView;//---进度提示语---

    private DialogProgressLayoutBinding(@NonNull LinearLayout rootView,
                                        @NonNull ProgressBar dialogProgressProgressBar,
                                        @NonNull TextView dialogProgressTitleTextView) {
        this.rootView = rootView;
        this.dialogProgressProgressBar = dialogProgressProgressBar;
        this.dialogProgressTitleTextView = dialogProgressTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so the view is added to parent at most once, by
        // the branch below. That branch dereferences parent and so needs it non-null.
        View view = inflater.inflate(R.layout.dialog_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogProgressLayoutBinding.bind(view);
    }

    @NonNull
    public static DialogProgressLayoutBinding bind(@NonNull View rootView) {

        int id;

        // The bar is checked first, so when both ids are missing the message names the
        // ProgressBar.
        id = R.id.dialog_progress_ProgressBar;
        ProgressBar dialogProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (dialogProgressProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.dialog_progress_title_TextView;
        TextView dialogProgressTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (dialogProgressTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }


        // Reached only with both children found; the LinearLayout cast throws ClassCastException
        // if the layout root has another type.
        return new DialogProgressLayoutBinding((LinearLayout) rootView, dialogProgressProgressBar, dialogProgressTitleTextView);
    }
}
