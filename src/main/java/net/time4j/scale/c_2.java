package net.time4j.scale;

import java.util.Map;

import net.time4j.engine.CalendarDate;

/**
 * <p>Designates a source for leap second data. </p>
 */
public interface c_2 {

    /**
     * <p>Yields the date of a leap second event for given values. </p>
     *
     * @return  calendar date of the leap second event
     */
    CalendarDate getDateOfEvent(int offset, int shift, int year);

    /**
     * <p>Yields when this instance will expire. </p>
     *
     * @return  expiry date
     */
    CalendarDate getDateOfExpiration();

    /**
     * <p>Yields a map of leap second events from date to shift amount. </p>
     *
     * @return  map from date to shift amount
     */
    Map<CalendarDate, Integer> getLeapSecondTable();

    /**
     * <p>Does this instance support negative leap seconds? </p>
     *
     * @return  boolean
     */
    boolean supportsNegativeLS();

}
