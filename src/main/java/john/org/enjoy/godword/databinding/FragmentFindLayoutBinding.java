/*
 * Gives typed access to fragment_find_layout under a RelativeLayout root. It exposes a date
 * LinearLayout, its day and month-year text views, and a ViewPager. The inflate overloads build
 * the tree and pass it to bind, which resolves the four children by ID in order and casts the
 * root. The first missing child ends bind with a NullPointerException naming that ID.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import john.org.enjoy.godword.R;

public final class FragmentFindLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView findDateDayTextView;

    @NonNull
    public final LinearLayout findDateLayout;

    @NonNull
    public final TextView findDateMonthYearTextView;

    @NonNull
    public final ViewPager findViewPager;

    private FragmentFindLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView findDateDayTextView, @NonNull LinearLayout findDateLayout,
            @NonNull TextView findDateMonthYearTextView, @NonNull ViewPager findViewPager) {
        this.rootView = rootView;
        this.findDateDayTextView = findDateDayTextView;
        this.findDateLayout = findDateLayout;
        this.findDateMonthYearTextView = findDateMonthYearTextView;
        this.findViewPager = findViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. The add below runs only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_find_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup so the message after the labeled block can name it.
        int id;
        // Any null result breaks out of this block to the throw. Only a full set of four views
        // reaches the constructor.
        missingId: {
            id = R.id.find_date_day_textView;
            TextView findDateDayTextView = ViewBindings.findChildViewById(rootView, R.id.find_date_day_textView);
            if (findDateDayTextView == null) {
                break missingId;
            }

            id = R.id.find_date_layout;
            LinearLayout findDateLayout = ViewBindings.findChildViewById(rootView, R.id.find_date_layout);
            if (findDateLayout == null) {
                break missingId;
            }

            id = R.id.find_date_month_year_textView;
            TextView findDateMonthYearTextView = ViewBindings.findChildViewById(rootView, R.id.find_date_month_year_textView);
            if (findDateMonthYearTextView == null) {
                break missingId;
            }

            // Search goes by ID only. A view with this ID that is not a ViewPager throws
            // ClassCastException here instead of being reported missing.
            id = R.id.find_viewPager;
            ViewPager findViewPager = ViewBindings.findChildViewById(rootView, R.id.find_viewPager);
            if (findViewPager == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all
            // lookups succeed.
            return new FragmentFindLayoutBinding((RelativeLayout) rootView, findDateDayTextView,
                    findDateLayout, findDateMonthYearTextView, findViewPager);
        }
        // Converts the failing ID to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
