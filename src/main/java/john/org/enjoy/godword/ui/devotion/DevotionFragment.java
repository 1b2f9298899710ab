/*
 * Hosts a two-page ViewPager of DevotionItemFragment instances under a header with two text tabs,
 * and keeps the header's background image in step with the visible page. onCreateView looks up the
 * views and onViewCreated wires them, so the fields can be used only after onCreateView has run.
 * Tapping a tab moves the pager with animation and also sets the background itself. Swiping
 * reaches onPageSelected, which sets the matching background for the page that settles. Page 0
 * pairs with myBookTextView and the mydevotion image, and page 1 with allBooksTextView and the
 * alldevotion image.
 */
package john.org.enjoy.godword.ui.devotion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import john.org.enjoy.godword.R;

public class DevotionFragment extends Fragment implements View.OnClickListener{
    /**
     * The four view fields are set in onCreateView and stay null until then; onViewCreated and
     * onClick use them without null checks.
     */
    TextView myBookTextView;
    TextView allBooksTextView;
    LinearLayout titleButtonsLayout;
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_devotion_layout, container, false);

        myBookTextView = view.findViewById(R.id.devotion_my_book_textView);
        allBooksTextView = view.findViewById(R.id.devotion_all_books_textView);
        titleButtonsLayout = view.findViewById(R.id.devotion_title_buttons_layout);
        viewPager = view.findViewById(R.id.devotion_viewPager);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager is used because the pages are fragments nested inside this
        // one, so their lifecycle follows this fragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragmentList = new ArrayList<>();
        // Both pages are separate instances of the same fragment; the order they are added in
        // fixes page indices 0 and 1, which the tab and page handlers below depend on.
        fragmentList.add(new DevotionItemFragment());
        fragmentList.add(new DevotionItemFragment());

        DevotionPagerAdapter adapter = new DevotionPagerAdapter(fragmentManager, fragmentList);

        viewPager.setAdapter(adapter);

        // Only onPageSelected does any work. It runs when a swipe or setCurrentItem changes the
        // page, so the header follows swipes as well as tab taps.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // A position other than 0 or 1 leaves the background unchanged.
                if (position == 0){
                    titleButtonsLayout.setBackgroundResource(R.mipmap.nav_button_mydevotion_selected);
                }else if (position == 1){
                    titleButtonsLayout.setBackgroundResource(R.mipmap.nav_button_alldevotion_selected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        myBookTextView.setOnClickListener(this);
        allBooksTextView.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onClick(View view) {
        // Compares by identity with the two tab views registered in onViewCreated; a click from
        // any other view does nothing.
        if (view == myBookTextView){
            // Passing true animates the scroll. The background is also set directly, so the header
            // does not rely on the page listener alone.
            viewPager.setCurrentItem(0, true);
            titleButtonsLayout.setBackgroundResource(R.mipmap.nav_button_mydevotion_selected);

        }else if (view == allBooksTextView){
            viewPager.setCurrentItem(1, true);
            titleButtonsLayout.setBackgroundResource(R.mipmap.nav_button_alldevotion_selected);
        }
    }
}
