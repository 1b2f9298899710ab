package john.org.enjoy.godword.ui.devotion;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import john.org.enjoy.godword.ui.bookshelf.BookShelfPagerAdapter;

/**
 * Pages over the devotion fragments, the same way the bookshelf pages.
 */
public class DevotionPagerAdapter extends BookShelfPagerAdapter {

    public DevotionPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager, fragmentList);
    }
}
