package john.org.enjoy.godword.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An image view that shows a picture from a web address, loaded off the main thread.
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the last address asked for is shown; a failed load leaves the view as it was.
     */
    public void setImageURL(String imageUrl) {
        setTag(imageUrl);
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap loaded = bitmap;
            post(() -> {
                if (loaded != null && imageUrl.equals(getTag())) {
                    setImageBitmap(loaded);
                }
            });
        }).start();
    }
}
