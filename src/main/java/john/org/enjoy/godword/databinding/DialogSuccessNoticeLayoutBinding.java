/*
 * Wraps the view tree of the dialog_success_notice_layout resource, whose root is itself an
 * ImageView, and hands that one view to callers as a typed field. Both inflate overloads build the
 * tree and pass it to bind, which does the casting. bind can also wrap a view that was inflated
 * some other way.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import john.org.enjoy.godword.R;

public final class DialogSuccessNoticeLayoutBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView dialogSuccessImageView;

    private DialogSuccessNoticeLayoutBinding(@NonNull ImageView rootView,
            @NonNull ImageView dialogSuccessImageView) {
        this.rootView = rootView;
        this.dialogSuccessImageView = dialogSuccessImageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSuccessNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSuccessNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and added by hand afterward, so passing
        // attachToParent as true needs a non-null parent for addView to be called on.
        View root = inflater.inflate(R.layout.dialog_success_notice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSuccessNoticeLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // The root and the exposed image view are the same object, so a root that is not an
        // ImageView makes this cast throw ClassCastException.
        ImageView dialogSuccessImageView = (ImageView) rootView;
        return new DialogSuccessNoticeLayoutBinding((ImageView) rootView,
                dialogSuccessImageView);
    }
}
