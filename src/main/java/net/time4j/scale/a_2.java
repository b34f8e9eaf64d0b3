package net.time4j.scale;

import net.time4j.engine.CalendarDate;

/**
 * <p>Access to the internal timestamp representation of a time scale. </p>
 */
public interface a_2
    extends b_2 {

    /**
     * <p>Yields the associated calendar date of the underlying time scale. </p>
     *
     * @return  calendar date
     * @see     #utc()
     */
    @Override
    CalendarDate getDate();

    /**
     * <p>Yields the raw elapsed time. </p>
     *
     * @return  long
     * @see     #utc()
     */
    long raw();

    /**
     * <p>Yields the elapsed time in UTC. </p>
     *
     * @return  long
     * @see     #raw()
     */
    long utc();

    /**
     * <p>Yields the shift of the underlying time scale. </p>
     *
     * @return  int
     */
    @Override
    int getShift();

}
