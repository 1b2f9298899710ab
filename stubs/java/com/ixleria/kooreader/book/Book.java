// Stand-in for the KooReader e-book library (not in this repository): a book of the reader's library.
package com.ixleria.kooreader.book;

public class Book {
    private final long id;
    private final String path;
    private final String title;

    public Book(long id, String path, String title) {
        this.id = id;
        this.path = path;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }
}
