/*
 * Shows the discovery screen's date header and a swipeable banner. onViewCreated fills a day label
 * and a month-and-year label from today's date, then builds five banner pages in getViewList and
 * hands them to a FindTempPagerAdapter on the ViewPager. Each page is inflated from one item
 * layout and filled from four parallel arrays: author, title, subtitle and image, all indexed by
 * the same position. The view fields are assigned in onViewCreated, so they hold nothing before
 * the view exists.
 */
package john.org.enjoy.godword.ui.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.ixleria.android.util.AppLocaleManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.utils.UnitFormatUtil;

public class FindFragment extends Fragment {

    private FindViewModel findViewModel;
    //顶部的日期
    TextView dayTextView;
    TextView monthYearTextView;

    LinearLayout dateLayout;

    ViewPager viewPager;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Scoped to this fragment, so the same FindViewModel instance comes back across
        // configuration changes while the fragment lives.
        findViewModel =
                new ViewModelProvider(this).get(FindViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add a view that already has a parent,
        // which fails.
        View root = inflater.inflate(R.layout.fragment_find_layout, container, false);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dayTextView = view.findViewById(R.id.find_date_day_textView);
        monthYearTextView = view.findViewById(R.id.find_date_month_year_textView);
        dateLayout = view.findViewById(R.id.find_date_layout);
        viewPager = view.findViewById(R.id.find_viewPager);

        //设置日期
        String currentTime = UnitFormatUtil.getCurrentYMD();
        dayTextView.setText(currentTime);
        // Formatting with the app's chosen locale, not the system default, keeps month names in
        // the language picked in the settings dialog. The pattern comes from a string resource, so
        // each language can order month and year its own way.
        Locale appLocale = AppLocaleManager.getLocale(requireContext());
        SimpleDateFormat spf = new SimpleDateFormat(getString(R.string.find_month_year_pattern), appLocale);
        monthYearTextView.setText(spf.format(new Date()));
        // All page views are built up front; the adapter only attaches and detaches them.
        FindTempPagerAdapter adapterTemplate = new FindTempPagerAdapter(getViewList());
        viewPager.setAdapter(adapterTemplate);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewPager.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Builds one page per banner entry. The four arrays are parallel: index i of each describes
     * page i. Add or remove entries in all four together, and keep the loop bound of 5 equal to
     * their length, or indexing runs past an array or pages go missing.
     */
    private List<View> getViewList() {
        List<View> views = new ArrayList<>();
        String[] infoArray = new String[]{
                getString(R.string.find_author_matt),
                getString(R.string.find_author_deva),
                getString(R.string.find_author_evelyn),
                getString(R.string.find_author_pierre),
                getString(R.string.find_author_amol)
        };
        String[] information = new String[]{
                getString(R.string.find_banner_title_1),
                getString(R.string.find_banner_title_2),
                getString(R.string.find_banner_title_3),
                getString(R.string.find_banner_title_4),
                getString(R.string.find_banner_title_5)
        };
        String[] introduceString = new String[]{
                getString(R.string.find_banner_subtitle_1),
                getString(R.string.find_banner_subtitle_2),
                getString(R.string.find_banner_subtitle_3),
                getString(R.string.find_banner_subtitle_4),
                getString(R.string.find_banner_subtitle_5)
        };
        int[] imageIDList = new int[]{
                R.mipmap.find_temp_1,
                R.mipmap.find_temp_2,
                R.mipmap.find_temp_3,
                R.mipmap.find_temp_4,
                R.mipmap.find_temp_5,
        };
        for (int i = 0; i < 5; i++) {
            // With a null parent the attach flag has no effect, so the item comes back unattached
            // and the pager can add it later in instantiateItem. Layout parameters from the item
            // XML's root are not applied.
            View viewItem = getLayoutInflater().inflate(R.layout.item_list_find_layout, null,true);
            TextView imageInfoTextView = viewItem.findViewById(R.id.find_image_info_textView);
            TextView bookInfoTextView = viewItem.findViewById(R.id.find_book_info_textView);
            TextView gospelInfoTextView = viewItem.findViewById(R.id.find_gospel_info_textView);
            ImageView infoImageView = viewItem.findViewById(R.id.find_info_imageView);
            // Example: for i = 2 the page shows the third author, the third banner title and
            // subtitle, and find_temp_3.
            imageInfoTextView.setText(infoArray[i]);
            infoImageView.setImageResource(imageIDList[i]);
            bookInfoTextView.setText(information[i]);
            gospelInfoTextView.setText(introduceString[i]);
            views.add(viewItem);
        }

        return views;
    }

}
