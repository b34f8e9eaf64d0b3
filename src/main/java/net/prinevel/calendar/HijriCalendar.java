package net.prinevel.calendar;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;

/**
 * <p>A date of the islamic calendar in the variant of Umm al-Qura (Saudi Arabia), for the
 * members the app calls from the renamed Time4J package. </p>
 */
public final class HijriCalendar {

    private final int year;
    private final int month;
    private final int dayOfMonth;

    private HijriCalendar(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    /**
     * <p>The Umm al-Qura date of the given gregorian date. </p>
     */
    public static HijriCalendar from(LocalDate date) {
        HijrahDate hijrah = HijrahDate.from(date);
        return new HijriCalendar(hijrah.get(ChronoField.YEAR), hijrah.get(ChronoField.MONTH_OF_YEAR), hijrah.get(ChronoField.DAY_OF_MONTH));
    }

    public int getYear() {
        return this.year;
    }

    public HijriMonth getMonth() {
        return HijriMonth.valueOf(this.month);
    }

    public int getDayOfMonth() {
        return this.dayOfMonth;
    }
}
