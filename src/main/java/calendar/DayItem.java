package calendar;

/**
 * One day page of a day pager, handed to OnPageSelectedListener with the page that shows it.
 */
public class DayItem {
}
