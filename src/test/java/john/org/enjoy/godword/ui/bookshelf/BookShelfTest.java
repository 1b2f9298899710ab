/*
 * Robolectric tests for the bookshelf tab: its two list pages, the title labels, and opening a
 * bundled book in KooReader. They also cover importing an EPUB through the document picker, the
 * toast for an unreadable import, and removing an import by long press. Helpers find the
 * BookShelfItemListFragment children of BookShelfFragment, lay out their RecyclerViews and read
 * row titles. importFile fakes the picker result and openedReader pops the next started activity.
 * Stored files under files/books are checked directly, and a second MainActivity is built to show
 * that imports survive a restart.
 */
package john.org.enjoy.godword.ui.bookshelf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixleria.android.kooreader.KooReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import john.org.enjoy.godword.MainActivity;
import john.org.enjoy.godword.R;
import john.org.enjoy.godword.TestSupport;
import john.org.enjoy.godword.account.LoginSessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bookshelf tab: bundled and imported books, opening them in the reader, importing and removing.
 */
@RunWith(RobolectricTestRunner.class)
public class BookShelfTest {

    /**
     * Titles of the two bundled books, in the order every list shows them. Imported books come
     * after them, which is why the tests treat row 2 as the first import.
     */
    private static final List<String> BUNDLED = List.of("万有之上", "每日的力量");
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Selects no tab. The tests rely on BookShelfFragment being among the activity's fragments
     * once startup work has run on the idled looper.
     */
    private MainActivity startMain() {
        LoginSessionManager.login("Ruth");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts every child of BookShelfFragment to the list fragment, so any other child type there
     * would throw ClassCastException. List order follows the child fragment manager, and tests use
     * index 0 and 1 from it.
     */
    private static List<BookShelfItemListFragment> lists(MainActivity activity) {
        List<BookShelfItemListFragment> lists = new ArrayList<>();
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof BookShelfFragment) {
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    lists.add((BookShelfItemListFragment) child);
                }
            }
        }
        return lists;
    }

    private static RecyclerView laidOut(BookShelfItemListFragment list) {
        return TestSupport.laidOut(list.requireView().findViewById(R.id.bookshelf_recyclerView));
    }

    /**
     * Lays the list out again on every call, so titles reflect changes made since the last read,
     * such as an import or a deletion. It only reads attached child rows.
     */
    private static List<String> titles(BookShelfItemListFragment list) {
        RecyclerView recyclerView = laidOut(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            titles.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.bookshelf_item_textView)).getText().toString());
        }
        return titles;
    }

    /**
     * position is a child index among laid-out rows. It equals the adapter position only while the
     * list has not scrolled.
     */
    private static View row(BookShelfItemListFragment list, int position) {
        return laidOut(list).getChildAt(position);
    }

    /**
     * Copies a bundled EPUB asset's bytes into the cache under the given name, so the import gets
     * a valid book. The import test expects the shelf title to come from this file name minus its
     * extension, not from the book's content.
     */
    private File epubNamed(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (InputStream in = app.getAssets().open("epubs/每日的力量.epub"); FileOutputStream out = new FileOutputStream(file)) {
            out.write(in.readAllBytes());
        }
        return file;
    }

    /** Taps the import row and picks the file in the document picker. */
    private void importFile(MainActivity activity, File file) {
        activity.findViewById(R.id.bookshelf_import_layout).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Clicking the import row must start ACTION_OPEN_DOCUMENT for a result. receiveResult then
        // delivers RESULT_OK with the file URI as if the user picked it, and idling runs the work
        // the import posts to the main looper.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /**
     * Idles first so work posted to the main looper runs before the started-activity queue is
     * read. The popped intent must target KooReader.
     */
    private Intent openedReader() {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(KooReader.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Both list pages must show the same two bundled titles in order. The first row's cover is
     * identified by its drawable's source resource id.
     */
    @Test
    public void bothTabsListTheBundledBooksWithTitlesAndCovers() {
        MainActivity activity = startMain();
        List<BookShelfItemListFragment> lists = lists(activity);
        assertEquals(2, lists.size());
        for (BookShelfItemListFragment list : lists) {
            assertEquals(BUNDLED, titles(list));
        }
        View cover = row(lists.get(0), 0).findViewById(R.id.bookshelf_item_imageView);
        assertEquals(R.mipmap.book_cover_wanyouzhishang,
                shadowOf(((android.widget.ImageView) cover).getDrawable()).getCreatedFromResId());
    }

    /**
     * The header starts on the my-books background. The all-books label selects page 1 with the
     * same background resource the devotion tab uses, and the my-book label restores page 0.
     */
    @Test
    public void titleLabelsSwitchPagesAndHeader() {
        MainActivity activity = startMain();
        ViewPager pager = activity.findViewById(R.id.bookshelf_viewPager);
        View header = activity.findViewById(R.id.bookshelf_title_buttons_layout);
        assertEquals(R.mipmap.nav_button_mybooks_selected, shadowOf(header.getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.bookshelf_all_books_textView).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.mipmap.nav_button_alldevotion_selected, shadowOf(header.getBackground()).getCreatedFromResId());
        activity.findViewById(R.id.bookshelf_my_book_textView).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.mipmap.nav_button_mybooks_selected, shadowOf(header.getBackground()).getCreatedFromResId());
    }

    /**
     * The first tap must copy the bundled book to files/books/<title>.epub and pass that absolute
     * path as EXTRA_BOOK_PATH. Building KooReader from that very intent must show the title as the
     * first child of its content view. After a second tap, the unchanged lastModified shows the
     * existing copy was reused, not written again.
     */
    @Test
    public void tappingABundledBookCopiesItOnceAndOpensTheReader() {
        MainActivity activity = startMain();
        row(lists(activity).get(0), 0).performClick();
        Intent reader = openedReader();
        File copy = new File(app.getFilesDir(), "books/万有之上.epub");
        assertEquals(copy.getAbsolutePath(), reader.getStringExtra(KooReader.EXTRA_BOOK_PATH));
        long copied = copy.lastModified();

        KooReader shown = Robolectric.buildActivity(KooReader.class, reader).setup().get();
        android.view.ViewGroup content = shown.findViewById(android.R.id.content);
        assertEquals("万有之上", ((TextView) content.getChildAt(0)).getText().toString());

        row(lists(activity).get(0), 0).performClick();
        openedReader();
        assertEquals(copied, copy.lastModified());
    }

    @Test
    public void importAddsTheBookToBothTabsOnceAndKeepsIt() throws Exception {
        MainActivity activity = startMain();
        File picked = epubNamed("诗篇.epub");
        importFile(activity, picked);
        assertEquals("导入成功：「诗篇」", ShadowToast.getTextOfLatestToast());
        for (BookShelfItemListFragment list : lists(activity)) {
            assertEquals(List.of("万有之上", "每日的力量", "诗篇"), titles(list));
        }
        File stored = new File(app.getFilesDir(), "books/诗篇.epub");
        assertTrue(stored.length() > 0);

        importFile(activity, picked);
        assertEquals(3, titles(lists(activity).get(1)).size());

        MainActivity restarted = startMain();
        assertEquals("诗篇", titles(lists(restarted).get(0)).get(2));
        row(lists(restarted).get(0), 2).performClick();
        assertEquals(stored.getAbsolutePath(), openedReader().getStringExtra(KooReader.EXTRA_BOOK_PATH));
    }

    /**
     * Bytes that are not an EPUB are still accepted by the import and listed at row 2. The failure
     * only shows when the row is opened, as the retry toast.
     */
    @Test
    public void anImportedFileThatCannotBeOpenedToasts() throws Exception {
        MainActivity activity = startMain();
        File broken = new File(app.getCacheDir(), "broken.epub");
        java.nio.file.Files.write(broken.toPath(), "not a book".getBytes(StandardCharsets.UTF_8));
        importFile(activity, broken);
        row(lists(activity).get(0), 2).performClick();
        idle();
        assertEquals(app.getString(R.string.open_book_failed_retry), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Long press on a bundled row must return false, meaning it is not handled. On the imported
     * row it must return true and show that row's delete button, while bundled rows keep theirs
     * GONE. The dialog's negative button must keep all three rows. Its positive button must leave
     * only the bundled titles and delete the stored file.
     */
    @Test
    public void longPressOnAnImportedBookOffersRemoval() throws Exception {
        MainActivity activity = startMain();
        importFile(activity, epubNamed("诗篇.epub"));
        BookShelfItemListFragment list = lists(activity).get(0);
        File stored = new File(app.getFilesDir(), "books/诗篇.epub");

        assertFalse(row(list, 0).performLongClick());
        assertTrue(row(list, 2).performLongClick());
        View delete = row(list, 2).findViewById(R.id.bookshelf_item_delete_btn);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.bookshelf_item_delete_btn).getVisibility());

        delete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(3, titles(list).size());

        assertTrue(row(list, 2).performLongClick());
        row(list, 2).findViewById(R.id.bookshelf_item_delete_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(BUNDLED, titles(list));
        assertFalse(stored.exists());
    }
}
