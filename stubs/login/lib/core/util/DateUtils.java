// Stand-in for the old login library's date helper (login.lib.core.util.DateUtils; the library is not in the tree):
// the birthday is kept as epoch milliseconds and picked as "year-month-day hour".
package login.lib.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String longToString(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * "2020-5-1 8" -> its milliseconds; 0 when the text does not parse.
     */
    public static long stringToLong(String text) {
        try {
            return new SimpleDateFormat("yyyy-M-d H", Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
