package john.org.enjoy.godword.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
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
     * The bundled book's file, copied out of assets/epubs unless a non-empty copy is already there.
     */
    public static File copyAssetIfMissing(Context context, String assetName) throws IOException {
        File target = new File(getBooksDir(context), assetName);
        if (target.exists() && target.length() > 0) {
            return target;
        }
        try (InputStream in = context.getAssets().open(ASSET_BOOKS_DIR + "/" + assetName);
             FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        }
        return target;
    }
}
