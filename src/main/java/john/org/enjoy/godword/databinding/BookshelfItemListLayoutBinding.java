/*
 * Wraps the bookshelf list layout so callers reach its root LinearLayout and its
 * CustomRecyclerView through typed fields instead of repeated view lookups. Both inflate overloads
 * end in bind, which finds the list by id, fails fast if it is absent and builds the binding.
 * getRoot then hands back the root, for setContentView or for adding to a parent.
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
 * BookshelfItemListLayout 的 ViewBinding 包装类
 */
public final class BookshelfItemListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomRecyclerView bookshelfRecyclerView;//---书橱界面的 内容列表---

    /**
     * Private, so every instance comes from bind, after the required child has been found
     * non-null.
     */
    private BookshelfItemListLayoutBinding(@NonNull LinearLayout rootView,
                                           @NonNull CustomRecyclerView bookshelfRecyclerView) {
        this.rootView = rootView;
        this.bookshelfRecyclerView = bookshelfRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookshelfItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookshelfItemListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root the parent's layout params. False defers
        // attaching to the explicit addView below, and a true attachToParent with a null parent
        // fails there.
        View view = inflater.inflate(R.layout.bookshelf_item_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return BookshelfItemListLayoutBinding.bind(view);
    }

    @NonNull
    public static BookshelfItemListLayoutBinding bind(@NonNull View rootView) {

        int id;

        id = R.id.bookshelf_recyclerView;
        CustomRecyclerView bookshelfRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (bookshelfRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }


        return new BookshelfItemListLayoutBinding((LinearLayout) rootView, bookshelfRecyclerView);
    }
}
