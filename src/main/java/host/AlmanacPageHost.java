package host;

import java.util.Calendar;

/**
 * The almanac home page as the almanac navigator drives it: jump to the daily page, to the news
 * list, or to a date.
 */
public interface AlmanacPageHost {

    void goDaily();

    void goNews();

    void showDate(Calendar calendar);

    void showDailyFragment(boolean isSmooth);
}
