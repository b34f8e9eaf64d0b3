package uq;

/**
 * <p>A calendar date, as the time scale interfaces hand it out. </p>
 */
public interface CalendarDate {
}
