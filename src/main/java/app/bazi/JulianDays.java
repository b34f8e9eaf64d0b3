/*
 * Converts a calendar date to a Julian day, switching from Julian to Gregorian rules at
 * 1582-10-15.
 */
package app.bazi;

/**
 * 儒略日
 */
public class JulianDays {

    /**
     * 公历（1582-10-15 以前为儒略历）年、月（1..12）、日（可带小数）的儒略日，如 2000-01-01.5 为 2451545.0
     */
    public static double JDDay(int year, int month, double day) {
        // year*372 + month*31 + day orders dates as a single number. The test runs before January
        // and February become months 13 and 14 of the prior year.
        boolean gregorian = year * 372 + month * 31 + (int) day >= 1582 * 372 + 10 * 31 + 15;
        if (month <= 2) {
            month += 12;
            year--;
        }
        int b = 0;
        if (gregorian) {
            int a = year / 100;
            b = 2 - a + a / 4;
        }
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }
}
