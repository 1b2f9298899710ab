package john.org.enjoy.godword.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Where the app keeps its book files: the bundled EPUBs copied out of assets/epubs, and imported ones.
 */
public final class BookStorageManager {

    private static final String ASSET_BOOKS_DIR = "epubs";

    private BookStorageManager() {
    }

    public static File getBooksDir(Context context) {
        File dir = new File(context.getFilesDir(), "books");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The bundled book's file, copied out of assets/epubs the way an imported book is, so a
     * non-empty copy already there is kept.
     */
    public static File copyAssetIfMissing(Context context, String assetName) throws IOException {
        try (InputStream in = context.getAssets().open(ASSET_BOOKS_DIR + "/" + assetName)) {
            return LocalBookManager.importEpubFile(context, in, assetName);
        }
    }
}
