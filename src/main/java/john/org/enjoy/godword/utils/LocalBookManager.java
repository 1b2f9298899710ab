/*
 * Keeps the list of locally imported EPUB books as one JSON array string under a single preference
 * key, and copies incoming EPUB streams into the books directory. loadLocalBooks parses that
 * string and drops entries whose file is missing or empty. addLocalBook and removeLocalBook each
 * reload the full list, change it, and rewrite the whole array through saveLocalBooks.
 * importEpubFile only writes the file and leaves the stored list untouched.
 */
package john.org.enjoy.godword.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import john.org.enjoy.godword.singleton.SPSingleton;
import john.org.enjoy.godword.ui.entity.BookItemEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地 EPUB 书籍管理器。
 * 用 SharedPreferences 存储本地书籍列表（JSON 格式）。
 */
public final class LocalBookManager {

    /**
     * The whole book list lives under this one key, so each save replaces every entry at once.
     */
    private static final String SP_KEY_LOCAL_BOOKS = "local_books_json";

    private LocalBookManager() {
    }

    /**
     * 读取本地存储中的所有书籍。
     */
    public static List<BookItemEntity> loadLocalBooks(Context context) {
        List<BookItemEntity> books = new ArrayList<>();
        // A null or empty value means nothing has been saved yet, and the result is an empty list.
        String json = SPSingleton.get().getString(SP_KEY_LOCAL_BOOKS);
        if (json == null || json.isEmpty()) {
            return books;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String title = obj.optString("title", "");
                // When bookName is absent it falls back to the stored title.
                String bookName = obj.optString("bookName", title);
                String localPath = obj.optString("localPath", "");
                long fileSize = obj.optLong("fileSize", 0);

                // 验证文件仍然存在且有效
                File file = new File(localPath);
                // Stale entries are skipped but not written back here; the next add or remove
                // saves this filtered list, which drops them for good.
                if (!file.exists() || file.length() == 0) {
                    continue;
                }

                BookItemEntity book = new BookItemEntity();
                book.setBookName(bookName);
                book.setTitle(title);
                // No cover is stored, so every loaded entry is marked local and downloaded and
                // gets a generic gallery icon.
                book.setLocal(true);
                book.setLocalPath(localPath);
                book.setFileSize(fileSize);
                book.setDownloaded(true);
                book.setImageResourceId(android.R.drawable.ic_menu_gallery);
                books.add(book);
            }
        } catch (JSONException e) {
            // If a later element is malformed, the books parsed before it are still returned; if
            // the array itself fails to parse, the list stays empty.
            e.printStackTrace();
        }
        return books;
    }

    /**
     * 添加一本书到本地列表并持久化。
     */
    public static void addLocalBook(Context context, BookItemEntity book) {
        List<BookItemEntity> books = loadLocalBooks(context);
        // The title falls back to bookName, the same rule saveLocalBooks uses, so new and stored
        // titles compare alike.
        String newTitle = book.getTitle() != null ? book.getTitle() : book.getBookName();

        // 检查是否已存在（路径相同，或者标题和文件大小都相同）
        for (BookItemEntity existing : books) {
            String existingTitle = existing.getTitle() != null ? existing.getTitle() : existing.getBookName();
            // On the first match the method returns before saving, so the stored list is
            // unchanged.
            if (sameBook(existing, book, existingTitle, newTitle)) {
                // 已存在同一本书，不重复添加
                return;
            }
        }
        books.add(book);
        saveLocalBooks(books);
    }

    /**
     * 判断两个本地书籍条目是否为同一本书。
     */
    private static boolean sameBook(BookItemEntity a, BookItemEntity b,
                                     String titleA, String titleB) {
        // 本地路径完全相同 → 肯定是同一本
        if (a.getLocalPath() != null && a.getLocalPath().equals(b.getLocalPath())) {
            return true;
        }
        // 标题相同且文件大小相同 → 视为同一本
        if (titleA != null && titleA.equals(titleB)) {
            long sizeA = a.getFileSize();
            long sizeB = b.getFileSize();
            // Both sizes must be positive. Two books titled "A" with sizes 1024 and 1024 count as
            // the same book; sizes 0 and 0 do not.
            if (sizeA > 0 && sizeB > 0 && sizeA == sizeB) {
                return true;
            }
        }
        return false;
    }

    /**
     * 从本地存储中删除一本书。
     */
    public static void removeLocalBook(Context context, BookItemEntity book) {
        List<BookItemEntity> books = loadLocalBooks(context);
        boolean changed = false;

        // 通过 localPath 比对
        for (int i = books.size() - 1; i >= 0; i--) {
            BookItemEntity item = books.get(i);
            boolean match = item.getLocalPath() != null
                    && item.getLocalPath().equals(book.getLocalPath());
            if (match) {
                books.remove(i);
                changed = true;
            }
        }

        // The file is deleted only when a stored entry matched; a book whose path is not in the
        // list keeps its file.
        if (changed) {
            saveLocalBooks(books);
            // 删除缓存文件
            if (book.getLocalPath() != null) {
                File file = new File(book.getLocalPath());
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    private static void saveLocalBooks(List<BookItemEntity> books) {
        JSONArray array = new JSONArray();
        for (BookItemEntity book : books) {
            JSONObject obj = new JSONObject();
            try {
                String title = book.getTitle() != null ? book.getTitle() : book.getBookName();
                obj.put("title", title);
                obj.put("bookName", book.getBookName());
                obj.put("localPath", book.getLocalPath());
                obj.put("fileSize", book.getFileSize());
                array.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This overwrites the previous array completely.
        SPSingleton.get().putString(SP_KEY_LOCAL_BOOKS, array.toString());
    }

    /**
     * 将 InputStream 保存为本地 EPUB 文件，返回 File 对象。
     */
    public static File importEpubFile(Context context, InputStream in, String fileName) throws IOException {
        File booksDir = BookStorageManager.getBooksDir(context);
        String safeName = sanitizeFileName(fileName);
        File targetFile = new File(booksDir, safeName);

        // 如果已存在同名且非空的文件，直接返回
        if (targetFile.exists() && targetFile.length() > 0) {
            return targetFile;
        }

        try (FileOutputStream fos = new FileOutputStream(targetFile)) {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = in.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (IOException e) {
            // A partial copy would be taken for the whole book by the next import.
            targetFile.delete();
            throw e;
        }
        return targetFile;
    }

    /**
     * Replaces each of \ / : * ? " < > | with an underscore and adds ".epub" if missing, so
     * "a/b:c" becomes "a_b_c.epub". The check is case-insensitive, so "Book.EPUB" stays as it is;
     * a null or empty name becomes "imported.epub".
     */
    private static String sanitizeFileName(String name) {
        if (name == null) {
            return "imported.epub";
        }
        String safe = name.replaceAll("[\\\\/:*?\"<>|]", "_");
        if (safe.isEmpty()) {
            return "imported.epub";
        }
        if (!safe.toLowerCase().endsWith(".epub")) {
            safe += ".epub";
        }
        return safe;
    }
}
