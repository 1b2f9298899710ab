/*
 * Robolectric tests for ReaderRecordActivity, which lists a book's saved reader records as
 * bookmarks, notes or highlights. Before each test a BookCollectionShadow is bound, a bundled EPUB
 * is copied into storage if missing, and its Book is loaded. Records are saved through that
 * library object, the same way the reader stores them. open starts the activity with an optional
 * type extra and waits until either the list or the empty text is visible. The tests pin the
 * sorting rule: original text makes a note, style 2 without it makes a highlight, anything else is
 * a bookmark, and a type saved through ReaderRecordTypeManager overrides the rule.
 */
package john.org.enjoy.godword.ui.reader;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleria.android.kooreader.KooReader;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.android.util.ReaderRecordTypeManager;
import com.ixleria.kooreader.book.Book;
import com.ixleria.kooreader.book.Bookmark;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.TestSupport;
import john.org.enjoy.godword.utils.BookStorageManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reader's bookmarks, notes and highlights, saved the way the reader saves them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderRecordActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One library object per test instance. It is bound in openABook with a null second argument
     * before any record is saved.
     */
    private final BookCollectionShadow library = new BookCollectionShadow();
    private Book book;

    @Before
    public void openABook() throws Exception {
        library.bindToService(app, null);
        File file = BookStorageManager.copyAssetIfMissing(app, "万有之上.epub");
        book = library.getBookByFile(file.getAbsolutePath());
    }

    /**
     * Returns the bookmark as saved by the library, so a test can attach a stored type to that
     * exact record.
     */
    private Bookmark save(String text, String originalText, int styleId, long time) {
        return library.saveBookmark(new Bookmark(book, text, originalText, styleId, time));
    }

    /**
     * A null type leaves the extra out, which is how the default type is tested. The wait ends
     * when either view becomes visible, covering both the filled and the empty result.
     */
    private ReaderRecordActivity open(String type) throws InterruptedException {
        Intent intent = new Intent(app, ReaderRecordActivity.class);
        if (type != null) {
            intent.putExtra(ReaderRecordActivity.EXTRA_RECORD_TYPE, type);
        }
        ReaderRecordActivity activity = Robolectric.buildActivity(ReaderRecordActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> activity.findViewById(R.id.reader_record_list_view).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.reader_record_empty_text_view).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static ListView list(ReaderRecordActivity activity) {
        return activity.findViewById(R.id.reader_record_list_view);
    }

    /**
     * Builds a fresh row with adapter.getView(position, null, list) instead of reading attached
     * children, so rows far outside the screen, such as position 149, can still be checked.
     */
    private static String text(ReaderRecordActivity activity, int position, int id) {
        ListView list = list(activity);
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static String title(ReaderRecordActivity activity) {
        return ((TextView) activity.findViewById(R.id.top_title_content_TextView)).getText().toString();
    }

    /**
     * One record per type under the rule. Style 1 without original text is a bookmark. A record
     * with original text is a note. Style 2 without original text is a highlight. Times 1000, 2000
     * and 3000 keep them distinct.
     */
    private void saveOneOfEach() {
        save("a place", null, 1, 1000);
        save("my thought", "the passage", 1, 2000);
        save("marked words", null, 2, 3000);
    }

    /**
     * With no type extra the activity must show the bookmarks title and only the style-1 record
     * without original text. The row title is the book's title, not the record text.
     */
    @Test
    public void bookmarksAreTheDefaultType() throws Exception {
        saveOneOfEach();
        ReaderRecordActivity activity = open(null);
        assertEquals(app.getString(R.string.mine_bookmarks), title(activity));
        assertEquals(1, list(activity).getCount());
        assertEquals("万有之上", text(activity, 0, R.id.reader_record_title_text_view));
        assertEquals("a place", text(activity, 0, R.id.reader_record_content_text_view));
    }

    @Test
    public void notesAreRecordsWithOriginalText() throws Exception {
        saveOneOfEach();
        ReaderRecordActivity activity = open("note");
        assertEquals(app.getString(R.string.mine_note), title(activity));
        assertEquals(1, list(activity).getCount());
        assertEquals("my thought", text(activity, 0, R.id.reader_record_content_text_view));
    }

    @Test
    public void highlightsAreStyleTwoWithoutOriginalText() throws Exception {
        saveOneOfEach();
        ReaderRecordActivity activity = open("highlight");
        assertEquals(app.getString(R.string.mine_highlights), title(activity));
        assertEquals(1, list(activity).getCount());
        assertEquals("marked words", text(activity, 0, R.id.reader_record_content_text_view));
    }

    /**
     * Only a bookmark exists, so the note view must show the empty text and hide the list.
     */
    @Test
    public void noRecordsShowTheEmptyText() throws Exception {
        save("a place", null, 1, 1000);
        ReaderRecordActivity activity = open("note");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reader_record_empty_text_view).getVisibility());
        assertEquals(View.GONE, list(activity).getVisibility());
    }

    /**
     * Saves 150 bookmarks at times 1000 to 150000. All of them must be listed, sorted by time
     * descending: position 0 is place 150 (time 150000) and position 149 is place 1 (time 1000).
     */
    @Test
    public void recordsPastOnePageAreAllListedNewestFirst() throws Exception {
        for (int i = 1; i <= 150; i++) {
            save("place " + i, null, 1, i * 1000L);
        }
        ReaderRecordActivity activity = open("bookmark");
        assertEquals(150, list(activity).getCount());
        assertEquals("place 150", text(activity, 0, R.id.reader_record_content_text_view));
        assertEquals("place 1", text(activity, 149, R.id.reader_record_content_text_view));
    }

    /**
     * The rule would class this record as a bookmark, but the stored note type moves it. It
     * appears once under notes and not under bookmarks.
     */
    @Test
    public void aStoredTypeWinsOverTheRule() throws Exception {
        Bookmark bookmark = save("a place", null, 1, 1000);
        ReaderRecordTypeManager.saveType(app, bookmark, ReaderRecordTypeManager.TYPE_NOTE);
        assertEquals(1, list(open("note")).getCount());
        assertEquals(0, list(open("bookmark")).getCount());
    }

    /**
     * Clicking a row must start KooReader with the record text as EXTRA_BOOKMARK_TEXT. After the
     * book's file is deleted, the same click must toast the retry message instead.
     */
    @Test
    public void tappingOpensTheReaderAtTheRecordOrToastsWhenTheBookIsGone() throws Exception {
        save("a place", null, 1, 1000);
        ReaderRecordActivity activity = open("bookmark");
        shadowOf(list(activity)).performItemClick(0);
        Intent reader = shadowOf(app).getNextStartedActivity();
        assertEquals(KooReader.class.getName(), reader.getComponent().getClassName());
        assertEquals("a place", reader.getStringExtra(KooReader.EXTRA_BOOKMARK_TEXT));

        new File(book.getPath()).delete();
        shadowOf(list(activity)).performItemClick(0);
        assertEquals(app.getString(R.string.open_book_failed_retry), ShadowToast.getTextOfLatestToast());
    }
}
