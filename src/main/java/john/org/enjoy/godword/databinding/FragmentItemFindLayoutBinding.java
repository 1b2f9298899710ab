/*
 * Binds fragment_item_find_layout, a LinearLayout root that holds the app's CustomRecyclerView.
 * The inflate overloads build the tree and pass it to bind, which finds the recycler view by ID
 * and returns a binding. If the recycler view is absent, bind throws naming that ID.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.widget.CustomRecyclerView;

public final class FragmentItemFindLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomRecyclerView findRecyclerView;

    private FragmentItemFindLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CustomRecyclerView findRecyclerView) {
        this.rootView = rootView;
        this.findRecyclerView = findRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true the root is added
        // to it below, so it must be non-null then.
        View root = inflater.inflate(R.layout.fragment_item_find_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemFindLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup this block returns from inside on success and falls out to the
        // throw only when the view is missing. No break is needed.
        missingId: {
            id = R.id.find_recyclerView;
            // Uses the local id, which holds the same R.id.find_recyclerView value. A view with
            // this ID that is not a CustomRecyclerView throws ClassCastException here.
            CustomRecyclerView findRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (findRecyclerView != null) {
                return new FragmentItemFindLayoutBinding((LinearLayout) rootView, findRecyclerView);
            }
        }
        // Reached only when the lookup returned null, so id names the recycler view in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
