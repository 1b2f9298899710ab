/*
 * Binds the shared empty-state layout, an image and its caption inside a LinearLayout root, to
 * typed fields. inflate builds the view tree from R.layout.comm_empty_view and hands it to bind.
 * bind checks for each of the two children in turn and throws if one is missing, so a returned
 * binding always has both views set.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

/**
 * CommEmptyView 的 ViewBinding 包装类
 */
public final class CommEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView emptyDataImageView;//---无内容图---

    @NonNull
    public final TextView emptyDataTextView;//---无内容图的说明---

    private CommEmptyViewBinding(@NonNull LinearLayout rootView,
                                 @NonNull ImageView emptyDataImageView,
                                 @NonNull TextView emptyDataTextView) {
        this.rootView = rootView;
        this.emptyDataImageView = emptyDataImageView;
        this.emptyDataTextView = emptyDataTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view: with no parent, the root gets no parent layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.comm_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return CommEmptyViewBinding.bind(view);
    }

    @NonNull
    public static CommEmptyViewBinding bind(@NonNull View rootView) {

        int id;

        // The id variable is reused for each lookup, so the exception message names exactly the
        // view that was absent. The image is checked before the text, so when both are missing the
        // image id is reported.
        id = R.id.empty_data_ImageView;
        ImageView emptyDataImageView = ViewBindings.findChildViewById(rootView, id);
        if (emptyDataImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.empty_data_TextView;
        TextView emptyDataTextView = ViewBindings.findChildViewById(rootView, id);
        if (emptyDataTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }


        // The cast assumes the layout's root is a LinearLayout; any other root type makes this
        // throw ClassCastException.
        return new CommEmptyViewBinding((LinearLayout) rootView, emptyDataImageView, emptyDataTextView);
    }
}
