/*
 * Binds the common top title bar, a back ImageView and a title TextView under a RelativeLayout
 * root, to typed fields. Callers inflate it on its own or into a parent, or call bind on a view
 * tree they already have. Each route runs bind, which resolves both children by id and rejects a
 * tree missing either. getRoot exposes the RelativeLayout so callers can attach or position the
 * whole bar.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

/**
 * CommTopTitleLayout 的 ViewBinding 包装类
 */
public final class CommTopTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView topTitleBackImageView; //---返回---

    @NonNull
    public final TextView topTitleContentTextView;//---标题---

    /**
     * Only bind calls this, so once a binding exists neither child field is null.
     */
    private CommTopTitleLayoutBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView topTitleBackImageView,
                                      @NonNull TextView topTitleContentTextView) {
        this.rootView = rootView;
        this.topTitleBackImageView = topTitleBackImageView;
        this.topTitleContentTextView = topTitleContentTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.comm_top_title_layout, parent, false);
        if (attachToParent) {
            // The inflater was told not to attach, so attaching happens only here. This branch
            // dereferences parent, so parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return CommTopTitleLayoutBinding.bind(view);
    }

    @NonNull
    public static CommTopTitleLayoutBinding bind(@NonNull View rootView) {

        int id;

        id = R.id.top_title_back_ImageView;
        // findChildViewById searches beneath rootView and returns null rather than throwing when
        // no view carries the id, hence the explicit check.
        ImageView topTitleBackImageView = ViewBindings.findChildViewById(rootView, id);
        if (topTitleBackImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.top_title_content_TextView;
        TextView topTitleContentTextView = ViewBindings.findChildViewById(rootView, id);
        if (topTitleContentTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }


        return new CommTopTitleLayoutBinding((RelativeLayout) rootView, topTitleBackImageView, topTitleContentTextView);
    }
}
