package net.time4j.scale;

import net.time4j.engine.CalendarDate;

/**
 * <p>Access to shift data of a time scale. </p>
 */
public interface b_2 {

    /**
     * <p>Yields the associated calendar date of the underlying time scale. </p>
     *
     * @return  calendar date
     */
    CalendarDate getDate();

    /**
     * <p>Yields the shift of the underlying time scale. </p>
     *
     * @return  int
     */
    int getShift();

}
