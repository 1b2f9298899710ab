/*
 * Gives typed access to the fragment_bookshelf_layout resource under a FrameLayout root. It
 * exposes two text views, the title-buttons and import LinearLayouts, the import ImageView and a
 * ViewPager. The inflate overloads create the tree and call bind. bind resolves each of the six
 * children by ID in a set order, then casts the root. At the first child that is missing it throws
 * with that ID's resource name instead of building a binding.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import john.org.enjoy.godword.R;

public final class FragmentBookshelfLayoutBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, typed as the FrameLayout the layout has at its
     * top.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView bookshelfAllBooksTextView;

    @NonNull
    public final ImageView bookshelfImportIcon;

    @NonNull
    public final LinearLayout bookshelfImportLayout;

    @NonNull
    public final TextView bookshelfMyBookTextView;

    @NonNull
    public final LinearLayout bookshelfTitleButtonsLayout;

    /**
     * This is the androidx.viewpager ViewPager, so whatever drives it must use that library's
     * PagerAdapter type.
     */
    @NonNull
    public final ViewPager bookshelfViewPager;

    private FragmentBookshelfLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView bookshelfAllBooksTextView, @NonNull ImageView bookshelfImportIcon,
            @NonNull LinearLayout bookshelfImportLayout,
            @NonNull TextView bookshelfMyBookTextView,
            @NonNull LinearLayout bookshelfTitleButtonsLayout,
            @NonNull ViewPager bookshelfViewPager) {
        this.rootView = rootView;
        this.bookshelfAllBooksTextView = bookshelfAllBooksTextView;
        this.bookshelfImportIcon = bookshelfImportIcon;
        this.bookshelfImportLayout = bookshelfImportLayout;
        this.bookshelfMyBookTextView = bookshelfMyBookTextView;
        this.bookshelfTitleButtonsLayout = bookshelfTitleButtonsLayout;
        this.bookshelfViewPager = bookshelfViewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookshelfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller decides where the root ends up.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookshelfLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach false even when attachToParent is true. The add is done
        // below, which needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.fragment_bookshelf_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookshelfLayoutBinding bind(@NonNull View rootView) {
        // Remembers the ID currently being looked up, for the error message after the block.
        int id;
        // Lookups run in the order listed, so when several views are missing the message names
        // only the first. For example, with both the import icon and the ViewPager absent, id
        // still holds bookshelf_import_icon when the break happens.
        missingId: {
            id = R.id.bookshelf_all_books_textView;
            TextView bookshelfAllBooksTextView = ViewBindings.findChildViewById(rootView, R.id.bookshelf_all_books_textView);
            if (bookshelfAllBooksTextView == null) {
                break missingId;
            }

            id = R.id.bookshelf_import_icon;
            ImageView bookshelfImportIcon = ViewBindings.findChildViewById(rootView, R.id.bookshelf_import_icon);
            if (bookshelfImportIcon == null) {
                break missingId;
            }

            id = R.id.bookshelf_import_layout;
            LinearLayout bookshelfImportLayout = ViewBindings.findChildViewById(rootView, R.id.bookshelf_import_layout);
            if (bookshelfImportLayout == null) {
                break missingId;
            }

            id = R.id.bookshelf_my_book_textView;
            TextView bookshelfMyBookTextView = ViewBindings.findChildViewById(rootView, R.id.bookshelf_my_book_textView);
            if (bookshelfMyBookTextView == null) {
                break missingId;
            }

            id = R.id.bookshelf_title_buttons_layout;
            LinearLayout bookshelfTitleButtonsLayout = ViewBindings.findChildViewById(rootView, R.id.bookshelf_title_buttons_layout);
            if (bookshelfTitleButtonsLayout == null) {
                break missingId;
            }

            id = R.id.bookshelf_viewPager;
            // Lookup goes by ID alone. A view with this ID that is not a ViewPager throws
            // ClassCastException on assignment instead of taking the null branch.
            ViewPager bookshelfViewPager = ViewBindings.findChildViewById(rootView, R.id.bookshelf_viewPager);
            if (bookshelfViewPager == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a FrameLayout throws
            // ClassCastException only after all six lookups pass.
            return new FragmentBookshelfLayoutBinding((FrameLayout) rootView,
                    bookshelfAllBooksTextView, bookshelfImportIcon, bookshelfImportLayout,
                    bookshelfMyBookTextView, bookshelfTitleButtonsLayout, bookshelfViewPager);
        }
        // Resolves the remembered ID to its package:id/entry name so the exception names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
