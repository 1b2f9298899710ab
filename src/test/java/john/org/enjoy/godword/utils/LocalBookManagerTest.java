/*
 * Robolectric tests of LocalBookManager's static helpers against the app's files directory. They
 * cover when addLocalBook treats two entries as one book, which entries loadLocalBooks drops on
 * reload, how importEpubFile names its copy, and how it recovers from a failed copy. The book
 * helper writes a zero-filled file and builds the matching BookItemEntity.
 */
package john.org.enjoy.godword.utils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import john.org.enjoy.godword.ui.entity.BookItemEntity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * LocalBookManager's rules: what counts as the same book, which entries survive a reload, file names.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalBookManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * size sets both the real file length and the recorded file size, so a test controls both
     * sides of the size comparison.
     */
    private BookItemEntity book(String title, String fileName, int size) throws Exception {
        File file = new File(app.getFilesDir(), fileName);
        Files.write(file.toPath(), new byte[size]);
        return new BookItemEntity().setTitle(title).setBookName(title).setLocalPath(file.getAbsolutePath()).setFileSize(size);
    }

    /**
     * Three adds collapse into one entry. The second shares the first's path under a different
     * title; the third has a new path but the same title and size (1024). A fourth add with the
     * same title but size 2048 is a second book.
     */
    @Test
    public void samePathOrSameTitleAndSizeIsOneBook() throws Exception {
        LocalBookManager.addLocalBook(app, book("A", "a.epub", 1024));
        LocalBookManager.addLocalBook(app, book("B", "a.epub", 1024));
        LocalBookManager.addLocalBook(app, book("A", "copy.epub", 1024));
        assertEquals(1, LocalBookManager.loadLocalBooks(app).size());

        LocalBookManager.addLocalBook(app, book("A", "bigger.epub", 2048));
        assertEquals(2, LocalBookManager.loadLocalBooks(app).size());
    }

    /**
     * All three are added while their files hold 10 bytes. One file is then deleted and one
     * truncated to zero bytes, so only the untouched entry survives the reload.
     */
    @Test
    public void missingOrEmptyFilesAreDropped() throws Exception {
        BookItemEntity kept = book("Kept", "kept.epub", 10);
        BookItemEntity gone = book("Gone", "gone.epub", 10);
        BookItemEntity emptied = book("Emptied", "emptied.epub", 10);
        for (BookItemEntity book : new BookItemEntity[]{kept, gone, emptied}) {
            LocalBookManager.addLocalBook(app, book);
        }
        new File(gone.getLocalPath()).delete();
        Files.write(new File(emptied.getLocalPath()).toPath(), new byte[0]);

        List<BookItemEntity> books = LocalBookManager.loadLocalBooks(app);
        assertEquals(1, books.size());
        assertEquals("Kept", books.get(0).getTitle());
    }

    /**
     * '/' and ':' each become '_', and .epub is appended. A name already ending in .EPUB is kept
     * as is, so the extension check ignores case. A null name falls back to imported.epub. A
     * length of 2 shows the stream's bytes were copied.
     */
    @Test
    public void importedFileNamesAreMadeSafeAndEndInEpub() throws Exception {
        File file = LocalBookManager.importEpubFile(app, new ByteArrayInputStream(new byte[]{1, 2}), "a/b:c");
        assertEquals("a_b_c.epub", file.getName());
        assertEquals(2, file.length());
        assertEquals("Book.EPUB", LocalBookManager.importEpubFile(app, new ByteArrayInputStream(new byte[]{1}), "Book.EPUB").getName());
        assertEquals("imported.epub", LocalBookManager.importEpubFile(app, new ByteArrayInputStream(new byte[]{1}), null).getName());
    }

    @Test
    public void aCopyThatFailsPartwayIsDoneAgainOnTheNextImport() throws Exception {
        // pos is ByteArrayInputStream's read position. Once the first call has returned data it is
        // above 0, so every later one-argument read throws. Only read(byte[]) is overridden, so
        // the failure is hit when the copy reads through that overload.
        byte[] content = new byte[20000];
        InputStream failing = new ByteArrayInputStream(content) {
            @Override
            public int read(byte[] buffer) throws IOException {
                if (pos > 0) {
                    throw new IOException("read error");
                }
                return super.read(buffer);
            }
        };
        // The first import must propagate the IOException. A second import under the same name
        // must then hold all 20000 bytes, so a partly written file from the failed attempt is not
        // kept as the finished book.
        assertThrows(IOException.class, () -> LocalBookManager.importEpubFile(app, failing, "Part.epub"));
        File file = LocalBookManager.importEpubFile(app, new ByteArrayInputStream(content), "Part.epub");
        assertArrayEquals(content, Files.readAllBytes(file.toPath()));
    }
}
