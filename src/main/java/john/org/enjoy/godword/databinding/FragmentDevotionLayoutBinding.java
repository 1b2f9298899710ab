/*
 * Gives typed access to fragment_devotion_layout, whose root is a LinearLayout holding two text
 * views, a title-buttons LinearLayout and a ViewPager. The inflate overloads build the tree and
 * call bind, which finds the four children by ID in order. bind casts the root and builds the
 * binding only if none is missing. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import john.org.enjoy.godword.R;

public final class FragmentDevotionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView devotionAllBooksTextView;

    @NonNull
    public final TextView devotionMyBookTextView;

    @NonNull
    public final LinearLayout devotionTitleButtonsLayout;

    @NonNull
    public final ViewPager devotionViewPager;

    private FragmentDevotionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView devotionAllBooksTextView,
            @NonNull TextView devotionMyBookTextView,
            @NonNull LinearLayout devotionTitleButtonsLayout,
            @NonNull ViewPager devotionViewPager) {
        this.rootView = rootView;
        this.devotionAllBooksTextView = devotionAllBooksTextView;
        this.devotionMyBookTextView = devotionMyBookTextView;
        this.devotionTitleButtonsLayout = devotionTitleButtonsLayout;
        this.devotionViewPager = devotionViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDevotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDevotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent after inflation, so parent must not
        // be null then.
        View root = inflater.inflate(R.layout.fragment_devotion_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDevotionLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the error path knows which one failed.
        int id;
        // A break out of this block means one lookup returned null. Falling through to the return
        // means all four views exist.
        missingId: {
            id = R.id.devotion_all_books_textView;
            // The view's type is taken from the variable, so a view with this ID of another class
            // throws ClassCastException rather than counting as missing.
            TextView devotionAllBooksTextView = ViewBindings.findChildViewById(rootView, R.id.devotion_all_books_textView);
            if (devotionAllBooksTextView == null) {
                break missingId;
            }

            id = R.id.devotion_my_book_textView;
            TextView devotionMyBookTextView = ViewBindings.findChildViewById(rootView, R.id.devotion_my_book_textView);
            if (devotionMyBookTextView == null) {
                break missingId;
            }

            id = R.id.devotion_title_buttons_layout;
            LinearLayout devotionTitleButtonsLayout = ViewBindings.findChildViewById(rootView, R.id.devotion_title_buttons_layout);
            if (devotionTitleButtonsLayout == null) {
                break missingId;
            }

            id = R.id.devotion_viewPager;
            ViewPager devotionViewPager = ViewBindings.findChildViewById(rootView, R.id.devotion_viewPager);
            if (devotionViewPager == null) {
                break missingId;
            }

            // The LinearLayout cast of the root happens only here, after every child is found.
            return new FragmentDevotionLayoutBinding((LinearLayout) rootView,
                    devotionAllBooksTextView, devotionMyBookTextView, devotionTitleButtonsLayout,
                    devotionViewPager);
        }
        // If only devotion_viewPager were absent, id would hold that ID here, and its resource
        // name becomes the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
