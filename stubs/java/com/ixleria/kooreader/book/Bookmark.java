// Stand-in for the KooReader e-book library (not in this repository): a place the reader marked in a book.
package com.ixleria.kooreader.book;

import java.util.Comparator;
import java.util.Date;

public class Bookmark {
    public enum DateType { Creation, Modification, Access, Latest }

    /** Newest first, by the latest of a bookmark's times. */
    public static class ByTimeComparator implements Comparator<Bookmark> {
        @Override
        public int compare(Bookmark a, Bookmark b) {
            return b.getTimestamp(DateType.Latest).compareTo(a.getTimestamp(DateType.Latest));
        }
    }

    private long id;
    public String Uid;
    public final long BookId;
    public final String BookTitle;
    private final String text;
    private final String originalText;
    private final int styleId;
    private final long creationTime;

    /** originalText is the passage a note was written on; null for bookmarks and highlights. */
    public Bookmark(Book book, String text, String originalText, int styleId, long creationTime) {
        BookId = book.getId();
        BookTitle = book.getTitle();
        this.text = text;
        this.originalText = originalText;
        this.styleId = styleId;
        this.creationTime = creationTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getOriginalText() {
        return originalText;
    }

    public int getStyleId() {
        return styleId;
    }

    /** The stand-in keeps one time a bookmark, so every type gives the creation time. */
    public Date getTimestamp(DateType type) {
        return new Date(creationTime);
    }
}
