/*
 * Plain JUnit checks of DateUtils: day differences between yyyy-MM-dd strings, today's short date,
 * countdown text to an end time in milliseconds, and string-to-timestamp parsing.
 */
package mmc.fortunetelling.pray.qifutai.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void daysBetweenTwoDatesCountFromTheSecondToTheFirstAndABadDateCountsAsNone() {
        // 2024 is a leap year, so 28 Feb to 1 Mar spans 29 Feb and gives 2. Putting the earlier
        // date first gives a negative count, and an unparsable date gives 0.
        assertEquals(2, DateUtils.getTwoDay("2024-03-01", "2024-02-28"));
        assertEquals(-1, DateUtils.getTwoDay("2024-01-01", "2024-01-02"));
        assertEquals(0, DateUtils.getTwoDay("2024-01-01", "not a date"));
        assertTrue(DateUtils.isToday(DateUtils.getStringDateShort()));
    }

    @Test
    public void theRemainingTimeShowsDaysThenHoursMinutesSecondsAndStopsAtZero() {
        // An end 26 h 1 min 1 s ahead reads as one day plus 02:01:01. The extra 500 ms keeps the
        // seconds from dropping by one while the call runs.
        long end = System.currentTimeMillis() + ((26 * 60 + 1) * 60 + 1) * 1000L + 500;
        assertEquals("1天02:01:01", DateUtils.getEndTimeForNow(end));
        // An end time already past shows zeros rather than a negative time.
        assertEquals("00:00:00", DateUtils.getEndTimeForNow(System.currentTimeMillis() - 5000));
        // A null date, or one written in a different pattern, converts to 0.
        assertEquals(0, DateUtils.dateToStamp(null, "yyyy-MM-dd HH:mm:ss"));
        assertEquals(0, DateUtils.dateToStamp("2024/01/01", "yyyy-MM-dd HH:mm:ss"));
    }
}
