/*
 * Keeps a type label for each bookmark, keyed by the bookmark's Uid, in its own private
 * preferences file. Saves are skipped when the context, bookmark, Uid or type is missing or empty.
 * Reads return null in those cases or when nothing was saved. Types are not checked against the
 * three constants.
 */
package com.ixleria.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixleria.kooreader.book.Bookmark;

public final class ReaderRecordTypeManager {

    public static final String TYPE_BOOKMARK = "bookmark";
    public static final String TYPE_NOTE = "note";
    public static final String TYPE_HIGHLIGHT = "highlight";

    private static final String PREFS_NAME = "reader_record_type_prefs";

    private ReaderRecordTypeManager() {
    }

    public static void saveType(Context context, Bookmark bookmark, String type) {
        if (context == null || bookmark == null || TextUtils.isEmpty(bookmark.Uid) || TextUtils.isEmpty(type)) {
            return;
        }
        // Saving again for the same Uid overwrites the earlier type.
        getPreferences(context).edit().putString(bookmark.Uid, type).apply();
    }

    public static String getType(Context context, Bookmark bookmark) {
        if (context == null || bookmark == null || TextUtils.isEmpty(bookmark.Uid)) {
            return null;
        }
        return getPreferences(context).getString(bookmark.Uid, null);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
