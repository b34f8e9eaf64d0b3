package net.time4j.scale;

import net.time4j.base.UnixTime;

/**
 * An extended POSIX time which also provides access to leap seconds.
 *
 */
public interface e_2 extends UnixTime {

    //~ Methoden ----------------------------------------------------------

    /**
     * Determines the nanosecond of this instance via given time scale.
     * @param       scale       time scale
     * @return      nanosecond
     */
    int getNanosecond(
            TimeScale scale
    );

    /**
     * Determines if this instance has an associated leap second.
     *
     * @return  true if this instance has an associated leap second else false
     * @see     #getNanosecond(TimeScale)
     */
    boolean isLeapSecond();

    /**
     * Computes the elapsed time expressed in given time scale.
     * @param   scale   time scale
     * @return  elapsed time in given time scale
     */
    long getElapsedTime(
            TimeScale scale
    );

    /**
     * Repeated from UnixTime so the plain POSIX values sit beside the TimeScale-dependent
     * getElapsedTime and getNanosecond variants.
     */
    @Override
    long getPosixTime();

    @Override
    int getNanosecond();

}
