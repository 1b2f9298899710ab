/*
 * Robolectric tests that drive MainActivity's bottom navigation to the devotion and find tabs and
 * check their pagers, rows and banner pages. They also check that WebViewActivity loads its
 * bundled page and builds a share intent. The tab helper logs a user in, builds the activity,
 * selects a tab and drains the main looper, so the tab's fragments and pager pages exist before
 * any assertion. Tests then reach views through the activity window or by walking the fragment
 * managers.
 */
package john.org.enjoy.godword.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixleria.android.util.AppLocaleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import john.org.enjoy.godword.MainActivity;
import john.org.enjoy.godword.R;
import john.org.enjoy.godword.TestSupport;
import john.org.enjoy.godword.WebViewActivity;
import john.org.enjoy.godword.account.LoginSessionManager;
import john.org.enjoy.godword.ui.devotion.DevotionItemFragment;
import john.org.enjoy.godword.ui.find.FindItemFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The devotion and find tabs, and the devotion web page.
 */
@RunWith(RobolectricTestRunner.class)
public class DevotionFindTest {

    /**
     * Application context for string resources and asset reads, and for the shadow that queues the
     * activities the tests start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Logs in before the activity is built, then selects the tab through the BottomNavigationView
     * itself, so the selection listener a real tap would reach runs. Idling the main looper
     * afterwards runs the posted fragment work, so the tab's views can be found by id.
     */
    private MainActivity tab(int itemId) {
        LoginSessionManager.login("Ruth");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Unchecked cast: if the id is missing or is not a TextView, the test fails with a
     * NullPointerException or ClassCastException instead of an assertion message.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Expects exactly two pages. Clicking the all-books label must move the pager to 1, and the
     * my-book label must move it back to 0. The header background is identified by the resource
     * the shadow drawable was created from, so swapping only the image is enough to pass or fail.
     */
    @Test
    public void devotionHasTwoPagesSwitchedByTheTitleLabels() {
        MainActivity activity = tab(R.id.navigation_devotion);
        ViewPager pager = activity.findViewById(R.id.devotion_viewPager);
        View header = activity.findViewById(R.id.devotion_title_buttons_layout);
        assertEquals(2, pager.getAdapter().getCount());

        activity.findViewById(R.id.devotion_all_books_textView).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.mipmap.nav_button_alldevotion_selected, shadowOf(header.getBackground()).getCreatedFromResId());
        activity.findViewById(R.id.devotion_my_book_textView).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.mipmap.nav_button_mydevotion_selected, shadowOf(header.getBackground()).getCreatedFromResId());
    }

    @Test
    public void devotionRowsJoinAndOpenTheWebPage() {
        MainActivity activity = tab(R.id.navigation_devotion);
        int pages = 0;
        // The devotion pages are child fragments of the tab fragment, so each top-level fragment's
        // child manager is searched, and children of other types are skipped. The pages counter
        // checked at the end proves both pages were visited, so the loop cannot pass without
        // asserting anything.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (!(page instanceof DevotionItemFragment)) {
                    continue;
                }
                pages++;
                // Row 0 is the first child of the laid-out list. Both pages are expected to show
                // the same daily-proverb row.
                View row = TestSupport.laidOut(page.requireView().findViewById(R.id.devotion_recyclerView)).getChildAt(0);
                assertEquals(app.getString(R.string.devotion_daily_proverb), text(row, R.id.devotion_title_textView));
                assertEquals(app.getString(R.string.devotion_bilingual_ministry), text(row, R.id.devotion_info_textView));

                // Two different click targets: the join label inside the row must only toast,
                // while a click on the row itself must start WebViewActivity.
                // getNextStartedActivity removes the intent from the shadow's queue, so each
                // page's row must launch its own.
                row.findViewById(R.id.devotion_come_in_textView).performClick();
                assertEquals(app.getString(R.string.devotion_join_success), ShadowToast.getTextOfLatestToast());
                row.performClick();
                assertEquals(WebViewActivity.class.getName(),
                        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            }
        }
        assertEquals(2, pages);
    }

    /**
     * Checks that the activity loads DEVOTION_PAGE_URL when started with no extras. Sharing must
     * start a chooser that wraps an ACTION_SEND intent whose subject is the page title and whose
     * text contains the same URL.
     */
    @Test
    public void webPageShowsTheBundledDevotionAndSharesIt() throws Exception {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertEquals(WebViewActivity.DEVOTION_PAGE_URL,
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.activity_webView)).getLastLoadedUrl());
        // Reads the bundled asset directly as UTF-8 to confirm it carries the same title string
        // that the share subject is compared with below.
        assertTrue(new String(app.getAssets().open("devotion.html").readAllBytes(), "UTF-8").contains("<title>每日箴言</title>"));

        activity.findViewById(R.id.webview_share_button).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("每日箴言", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(WebViewActivity.DEVOTION_PAGE_URL));
    }

    /**
     * The language is set to English before the activity is built, so the month-year label is
     * expected in English month names. The day label uses a fixed yyyy-MM-dd pattern with
     * Locale.US. Both expectations are formatted from the current date when the assertions run.
     */
    @Test
    public void findShowsTodayInTheAppLanguageAndFiveBannerPages() {
        AppLocaleManager.setLanguage(app, "en");
        MainActivity activity = tab(R.id.navigation_find);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()),
                text(activity.getWindow().getDecorView(), R.id.find_date_day_textView));
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new Date()),
                text(activity.getWindow().getDecorView(), R.id.find_date_month_year_textView));

        ViewPager pager = activity.findViewById(R.id.find_viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        // Jumps to the last of the five pages. ViewPager keeps only the current page and its
        // neighbours as children, in no fixed order, so the loop finds the page by its image
        // caption instead of by child index. If no child matches, page stays null and the next
        // line throws.
        pager.setCurrentItem(4);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.find_image_info_textView).equals("Amol")) {
                page = pager.getChildAt(i);
            }
        }
        assertEquals("Amol", text(page, R.id.find_image_info_textView));
        assertEquals("Lessons of Love", text(page, R.id.find_book_info_textView));
        assertEquals("Learning to love one another", text(page, R.id.find_gospel_info_textView));
        // The fifth banner must use the fifth temp image resource, identified through the shadow
        // drawable's source resource id.
        assertEquals(R.mipmap.find_temp_5,
                shadowOf(((ImageView) page.findViewById(R.id.find_info_imageView)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Hosts a fresh FindItemFragment directly in R.id.container with commitNow, so its view exists
     * synchronously without going through the tab. Four rows must be laid out. The like icon must
     * flip its selected state on each click: off, on, then off again.
     */
    @Test
    public void hostedFindItemListsFourEntriesAndTheLikeToggles() {
        MainActivity activity = tab(R.id.navigation_find);
        FindItemFragment fragment = new FindItemFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        RecyclerView list = TestSupport.laidOut(fragment.requireView().findViewById(R.id.find_recyclerView));
        assertEquals(4, list.getChildCount());
        assertEquals(app.getString(R.string.find_title_daily_proverb), text(list.getChildAt(1), R.id.find_book_info_textView));
        assertEquals("Alex", text(list.getChildAt(1), R.id.find_image_info_textView));

        View like = list.getChildAt(0).findViewById(R.id.find_bottom_like_imageView);
        assertFalse(like.isSelected());
        like.performClick();
        assertTrue(like.isSelected());
        like.performClick();
        assertFalse(like.isSelected());
    }
}
