// Stand-in for the KooReader e-book reader (not in this repository): an activity that shows the opened
// book's title, and the marked passage when it is opened at a bookmark.
package com.ixleria.android.kooreader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixleria.kooreader.book.Book;
import com.ixleria.kooreader.book.Bookmark;

public class KooReader extends Activity {
    public static final String EXTRA_BOOK_TITLE = "kooreader.book_title";
    public static final String EXTRA_BOOK_PATH = "kooreader.book_path";
    public static final String EXTRA_BOOKMARK_TEXT = "kooreader.bookmark_text";

    public static void openBookActivity(Context context, Book book, Bookmark bookmark) {
        Intent intent = new Intent(context, KooReader.class)
                .putExtra(EXTRA_BOOK_TITLE, book.getTitle())
                .putExtra(EXTRA_BOOK_PATH, book.getPath());
        if (bookmark != null) {
            intent.putExtra(EXTRA_BOOKMARK_TEXT, bookmark.getText());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        String text = getIntent().getStringExtra(EXTRA_BOOK_TITLE);
        String marked = getIntent().getStringExtra(EXTRA_BOOKMARK_TEXT);
        textView.setText(marked == null ? text : text + "\n\n" + marked);
        textView.setTextSize(20);
        textView.setPadding(32, 32, 32, 32);
        setContentView(textView);
    }
}
