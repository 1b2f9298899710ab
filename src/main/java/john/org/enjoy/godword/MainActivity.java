/*
 * Hosts the four main tabs in one container and keeps each tab's fragment alive once it is made.
 * Selecting a bottom-navigation item runs showTab, which in one transaction hides every other
 * tab's fragment and shows or creates the selected one. onCreate runs showTab once for the item
 * already selected, so the screen never starts blank. Fragments are found again by their "tab_"
 * tag, which also lets fragments the manager restores after recreation be reused instead of added
 * twice.
 */
package john.org.enjoy.godword;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import john.org.enjoy.godword.databinding.ActivityMainBinding;
import john.org.enjoy.godword.ui.bookshelf.BookShelfFragment;
import john.org.enjoy.godword.ui.devotion.DevotionFragment;
import john.org.enjoy.godword.ui.find.FindFragment;
import john.org.enjoy.godword.ui.mine.MineFragment;

/**
 * Main screen: the bottom navigation switches between the bookshelf, devotion, find and mine tabs.
 */
public class MainActivity extends BaseRootActivity {

    /**
     * Position in this array is the tab index. It builds the tag "tab_" + index and picks the
     * fragment in createTab, so the array and createTab must stay in the same order.
     */
    private static final int[] TAB_ITEM_IDS = {
            R.id.navigation_bookshelf, R.id.navigation_devotion, R.id.navigation_find, R.id.navigation_mine};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.navView.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        showTab(binding.navView.getSelectedItemId());
    }

    /**
     * Each tab's fragment is made once and kept; the others are hidden.
     */
    private void showTab(int itemId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < TAB_ITEM_IDS.length; i++) {
            String tag = "tab_" + i;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (TAB_ITEM_IDS[i] != itemId) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment == null) {
                // Example: choosing navigation_find the first time adds a new FindFragment tagged
                // tab_2; choosing it again later only shows it.
                transaction.add(R.id.container, createTab(i), tag);
            } else {
                transaction.show(fragment);
            }
        }
        transaction.commit();
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 1:
                return new DevotionFragment();
            case 2:
                return new FindFragment();
            case 3:
                return new MineFragment();
            default:
                return new BookShelfFragment();
        }
    }
}
