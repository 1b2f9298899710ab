// Stand-in for the KooReader e-book library (not in this repository): the client of its library service.
// It keeps the library (books opened and the reader's bookmarks) in the app's shared preferences.
package com.ixleria.android.kooreader.libraryService;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixleria.kooreader.book.Book;
import com.ixleria.kooreader.book.Bookmark;
import com.ixleria.kooreader.book.BookmarkQuery;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

public class BookCollectionShadow {
    private static final String PREFS_NAME = "kooreader_library";
    private final Gson gson = new Gson();
    private Context context;

    /** Binds and runs the callback on the main thread once bound. */
    public synchronized boolean bindToService(Context context, Runnable onBindAction) {
        this.context = context.getApplicationContext();
        if (onBindAction != null) {
            new Handler(Looper.getMainLooper()).post(onBindAction);
        }
        return true;
    }

    public synchronized void unbind() {
        context = null;
    }

    /** The library's book for an EPUB file, added on first use; null when the file is no readable EPUB. */
    public synchronized Book getBookByFile(String path) {
        File file = new File(path);
        String title = file.isFile() ? readEpubTitle(file) : null;
        if (title == null) {
            return null;
        }
        List<Book> books = books();
        for (Book book : books) {
            if (book.getPath().equals(file.getAbsolutePath())) {
                return book;
            }
        }
        Book book = new Book(books.size() + 1, file.getAbsolutePath(), title);
        books.add(book);
        prefs().edit().putString("books", gson.toJson(books)).apply();
        return book;
    }

    public synchronized Book getBookById(long id) {
        for (Book book : books()) {
            if (book.getId() == id && new File(book.getPath()).isFile()) {
                return book;
            }
        }
        return null;
    }

    public synchronized List<Bookmark> bookmarks(BookmarkQuery query) {
        List<Bookmark> all = allBookmarks();
        int from = Math.min(all.size(), query.Page * query.Limit);
        int to = Math.min(all.size(), from + query.Limit);
        return new ArrayList<>(all.subList(from, to));
    }

    /** What the reader calls when the user marks a place; a new bookmark gets its id and Uid. */
    public synchronized Bookmark saveBookmark(Bookmark bookmark) {
        List<Bookmark> all = allBookmarks();
        if (bookmark.getId() == 0) {
            bookmark.setId(all.size() + 1);
            bookmark.Uid = UUID.randomUUID().toString();
            all.add(bookmark);
        } else {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getId() == bookmark.getId()) {
                    all.set(i, bookmark);
                }
            }
        }
        prefs().edit().putString("bookmarks", gson.toJson(all)).apply();
        return bookmark;
    }

    private List<Book> books() {
        List<Book> books = gson.fromJson(prefs().getString("books", "[]"), new TypeToken<List<Book>>() {}.getType());
        return books;
    }

    private List<Bookmark> allBookmarks() {
        List<Bookmark> bookmarks = gson.fromJson(prefs().getString("bookmarks", "[]"), new TypeToken<List<Bookmark>>() {}.getType());
        return bookmarks;
    }

    private SharedPreferences prefs() {
        if (context == null) {
            throw new IllegalStateException("The library service is not bound");
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The title in the EPUB's package document, or the file name when it has none; null for no EPUB. */
    private static String readEpubTitle(File file) {
        try (ZipFile zip = new ZipFile(file)) {
            Element rootFile = (Element) parse(zip, "META-INF/container.xml").getElementsByTagName("rootfile").item(0);
            NodeList titles = parse(zip, rootFile.getAttribute("full-path"))
                    .getElementsByTagNameNS("http://purl.org/dc/elements/1.1/", "title");
            String name = file.getName().replaceFirst("\\.epub$", "");
            return titles.getLength() > 0 ? titles.item(0).getTextContent().trim() : name;
        } catch (Exception e) {
            return null;
        }
    }

    private static Document parse(ZipFile zip, String name) throws Exception {
        ZipEntry entry = zip.getEntry(name);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try (InputStream in = zip.getInputStream(entry)) {
            return factory.newDocumentBuilder().parse(in);
        }
    }
}
