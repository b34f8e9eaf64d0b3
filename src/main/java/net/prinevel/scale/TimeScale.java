package net.prinevel.scale;

/**
 * <p>The time scale that an elapsed time or a nanosecond value is counted in. </p>
 */
public enum TimeScale {
}
