package com.galravan.swipe;

/**
 * The left or right menu of a swipeable list item, filled by a MenuCreator.
 */
public class SwipeMenu {
}
