// Stand-in for the KooReader e-book library (not in this repository): one page of a bookmark listing.
package com.ixleria.kooreader.book;

public class BookmarkQuery {
    public final int Limit;
    public final int Page;

    public BookmarkQuery(int limit) {
        this(limit, 0);
    }

    private BookmarkQuery(int limit, int page) {
        Limit = limit;
        Page = page;
    }

    public BookmarkQuery next() {
        return new BookmarkQuery(Limit, Page + 1);
    }
}
