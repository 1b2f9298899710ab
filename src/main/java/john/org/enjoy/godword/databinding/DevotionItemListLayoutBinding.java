/*
 * Binds the devotion list layout, a LinearLayout root with one CustomRecyclerView, to typed
 * fields. Both inflate overloads funnel into bind, which requires the list id to be present and
 * casts the root to LinearLayout. A binding is only returned for a tree that matches that shape.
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

/**
 * DevotionItemListLayout 的 ViewBinding 包装类
 */
public final class DevotionItemListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomRecyclerView devotionRecyclerView;//---内容列表---

    private DevotionItemListLayoutBinding(@NonNull LinearLayout rootView,
                                          @NonNull CustomRecyclerView devotionRecyclerView) {
        this.rootView = rootView;
        this.devotionRecyclerView = devotionRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DevotionItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach: the root is built without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DevotionItemListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.devotion_item_list_layout, parent, false);
        if (attachToParent) {
            // addView keeps the layout params the inflater already derived from parent, which is
            // why parent is passed to inflate above.
            parent.addView(view);
        }
        return DevotionItemListLayoutBinding.bind(view);
    }

    @NonNull
    public static DevotionItemListLayoutBinding bind(@NonNull View rootView) {

        int id;

        id = R.id.devotion_recyclerView;
        // findChildViewById returns null when no view with the id is found, which bind turns into
        // a NullPointerException naming the resource.
        CustomRecyclerView devotionRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (devotionRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }


        return new DevotionItemListLayoutBinding((LinearLayout) rootView, devotionRecyclerView);
    }
}
