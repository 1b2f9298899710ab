/*
 * Feeds a ViewPager with fragments taken by index from a list the caller owns.
 */
package john.org.enjoy.godword.ui.bookshelf;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the given fragments, in list order.
 */
public class BookShelfPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;

    public BookShelfPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        // Only the page on screen is resumed; pages beside it stay started, so their onResume
        // marks when they are actually shown.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
