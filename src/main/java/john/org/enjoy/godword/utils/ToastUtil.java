package john.org.enjoy.godword.utils;

import android.widget.Toast;

import john.org.enjoy.godword.APP;

/**
 * Toasts shown with the application context, so callers need no context of their own. A null
 * message shows nothing.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showToastShort(String message) {
        if (message == null) return;
        Toast.makeText(APP.get(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(String message) {
        if (message == null) return;
        Toast.makeText(APP.get(), message, Toast.LENGTH_LONG).show();
    }
}
