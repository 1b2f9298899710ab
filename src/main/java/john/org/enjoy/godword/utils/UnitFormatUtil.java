/*
 * Date text helpers; a new SimpleDateFormat per call avoids sharing that non-thread-safe class,
 * and the default time zone decides the day.
 */
package john.org.enjoy.godword.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UnitFormatUtil {

    private UnitFormatUtil() {
    }

    /**
     * Today as year-month-day, for example "2026-12-17".
     */
    public static String getCurrentYMD() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
