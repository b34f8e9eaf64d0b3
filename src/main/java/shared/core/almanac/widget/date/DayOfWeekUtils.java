package shared.core.almanac.widget.date;

import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.widget.R;

import java.util.Calendar;

/**
 * 星期名称
 */
public class DayOfWeekUtils {

    /**
     * Name of the weekday that lies the given number of days after today (0 = today, 1 = tomorrow).
     */
    public static String castToDayOfWeek(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7; almanac_week_cn starts with Sunday.
        return ResourceUtils.getStringArray(R.array.almanac_week_cn)[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
