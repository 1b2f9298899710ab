/*
 * Lists the reader's bookmarks, notes or highlights, whichever the intent extra asks for. onCreate
 * fixes the record type and title, then attaches an adapter over the shared dataSource list and
 * binds to the book collection service. Once the service is bound, loadRecords pages through every
 * bookmark on a worker thread, sorts the results by time and keeps only those matchesType accepts.
 * It then swaps them into dataSource on the UI thread. Tapping a row opens its book at that
 * bookmark, and onDestroy unbinds the service.
 */
package john.org.enjoy.godword.ui.reader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleria.android.kooreader.KooReader;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.android.util.ReaderRecordTypeManager;
import com.ixleria.kooreader.book.Book;
import com.ixleria.kooreader.book.Bookmark;
import com.ixleria.kooreader.book.BookmarkQuery;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import john.org.enjoy.godword.BaseRootActivity;
import john.org.enjoy.godword.R;
import john.org.enjoy.godword.utils.ToastUtil;
import john.org.enjoy.godword.widget.TitleLayoutManagerView;

public class ReaderRecordActivity extends BaseRootActivity {
    public static final String EXTRA_RECORD_TYPE = "record_type";
    public static final String TYPE_BOOKMARK = "bookmark";
    public static final String TYPE_NOTE = "note";
    public static final String TYPE_HIGHLIGHT = "highlight";
    /**
     * Bookmarks requested per service call. loadRecords keeps paging until it gets an empty page,
     * so this changes the number of calls, not how many records load.
     */
    private static final int PAGE_SIZE = 100;
    /**
     * Used only when no type was stored for a bookmark: empty original text plus this style means
     * highlight, and any other style means plain bookmark.
     */
    private static final int EXPLICIT_HIGHLIGHT_STYLE_ID = 2;

    private final BookCollectionShadow myCollection = new BookCollectionShadow();
    /**
     * The adapter and the click listener share this one instance, so it is refilled in place
     * rather than reassigned.
     */
    private final List<Bookmark> dataSource = new ArrayList<>();
    private final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    private ListView listView;
    private TextView emptyTextView;
    private RecordAdapter adapter;
    private String recordType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader_record_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        recordType = getIntent().getStringExtra(EXTRA_RECORD_TYPE);
        // A missing or empty extra falls back to bookmarks. An unknown non-empty value is kept as
        // is.
        if (TextUtils.isEmpty(recordType)) {
            recordType = TYPE_BOOKMARK;
        }

        TitleLayoutManagerView titleLayout = findViewById(R.id.reader_record_title_view);
        titleLayout.setTitle(getTitleByType());

        listView = findViewById(R.id.reader_record_list_view);
        emptyTextView = findViewById(R.id.reader_record_empty_text_view);

        adapter = new RecordAdapter(this, dataSource);
        listView.setAdapter(adapter);
        // The position indexes dataSource directly, which is valid because the adapter is backed
        // by the same list.
        listView.setOnItemClickListener((parent, view, position, id) -> openBookmark(dataSource.get(position)));

        bindCollection();
    }

    private void bindCollection() {
        // Records load only after the connection is up, since the myCollection queries below go
        // through the bound service.
        myCollection.bindToService(this, this::loadRecords);
    }

    private void loadRecords() {
        new Thread(() -> {
            List<Bookmark> result = new ArrayList<>();
            BookmarkQuery query = new BookmarkQuery(PAGE_SIZE);
            while (true) {
                List<Bookmark> page = myCollection.bookmarks(query);
                // Paging stops at the first empty page. For example, 230 bookmarks take four
                // queries: 100, 100, 30, then an empty one.
                if (page.isEmpty()) {
                    break;
                }
                result.addAll(page);
                query = query.next();
            }
            // Sorting happens before filtering, so the filtered list keeps the comparator's order.
            Collections.sort(result, new Bookmark.ByTimeComparator());

            List<Bookmark> filtered = new ArrayList<>();
            for (Bookmark mark : result) {
                if (matchesType(mark)) {
                    filtered.add(mark);
                }
            }

            // dataSource and the views are changed only on the UI thread. The adapter is notified
            // after the list is refilled.
            runOnUiThread(() -> {
                dataSource.clear();
                dataSource.addAll(filtered);
                adapter.notifyDataSetChanged();
                emptyTextView.setVisibility(filtered.isEmpty() ? TextView.VISIBLE : TextView.GONE);
                listView.setVisibility(filtered.isEmpty() ? TextView.GONE : TextView.VISIBLE);
            });
        }).start();
    }

    /**
     * A type stored through ReaderRecordTypeManager wins outright. Otherwise the type is inferred:
     * non-empty original text means note. For example, a bookmark with no stored type, empty text
     * and style 1 shows up only in the bookmark list.
     */
    private boolean matchesType(Bookmark bookmark) {
        String storedType = ReaderRecordTypeManager.getType(this, bookmark);
        if (!TextUtils.isEmpty(storedType)) {
            return TextUtils.equals(recordType, storedType);
        }

        if (TYPE_NOTE.equals(recordType)) {
            return !TextUtils.isEmpty(bookmark.getOriginalText());
        }
        if (TYPE_HIGHLIGHT.equals(recordType)) {
            return TextUtils.isEmpty(bookmark.getOriginalText())
                    && bookmark.getStyleId() == EXPLICIT_HIGHLIGHT_STYLE_ID;
        }
        return TextUtils.isEmpty(bookmark.getOriginalText())
                && bookmark.getStyleId() != EXPLICIT_HIGHLIGHT_STYLE_ID;
    }

    private void openBookmark(Bookmark bookmark) {
        // A null book shows a retry toast instead of opening the reader.
        Book book = myCollection.getBookById(bookmark.BookId);
        if (book == null) {
            ToastUtil.showToastShort(getString(R.string.open_book_failed_retry));
            return;
        }
        KooReader.openBookActivity(this, book, bookmark);
    }

    private String getTitleByType() {
        if (TYPE_NOTE.equals(recordType)) {
            return getString(R.string.mine_note);
        } else if (TYPE_HIGHLIGHT.equals(recordType)) {
            return getString(R.string.mine_highlights);
        }
        return getString(R.string.mine_bookmarks);
    }

    @Override
    protected void onDestroy() {
        // Releases the service connection made in bindCollection.
        myCollection.unbind();
        super.onDestroy();
    }

    private final class RecordAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private final List<Bookmark> bookmarks;

        RecordAdapter(Context context, List<Bookmark> bookmarks) {
            this.inflater = LayoutInflater.from(context);
            this.bookmarks = bookmarks;
        }

        @Override
        public int getCount() {
            return bookmarks.size();
        }

        @Override
        public Object getItem(int position) {
            return bookmarks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return bookmarks.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are recycled, and a new row is inflated only when none is passed in.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_reader_record_layout, parent, false);
            }
            Bookmark bookmark = bookmarks.get(position);
            TextView titleView = convertView.findViewById(R.id.reader_record_title_text_view);
            TextView contentView = convertView.findViewById(R.id.reader_record_content_text_view);
            TextView metaView = convertView.findViewById(R.id.reader_record_meta_text_view);

            // Without a book title, the row shows the screen's own title.
            titleView.setText(TextUtils.isEmpty(bookmark.BookTitle) ? getTitleByType() : bookmark.BookTitle);
            contentView.setText(bookmark.getText());
            // Uses the latest timestamp, formatted as a short date and time.
            metaView.setText(dateFormat.format(bookmark.getTimestamp(Bookmark.DateType.Latest)));
            return convertView;
        }
    }
}
