package app.swipe;

/**
 * The menu item of a swipeable list item that was tapped.
 */
public class ResponseParser {
}
