package app.swipe;

import com.galravan.swipe.SwipeMenu;

/**
 * Builds both the left and right SwipeMenu for the item at position.
 */
public interface MenuCreator {
    /**
     * create menu
     *
     * @param leftMenu
     *              left menu object
     * @param rightMenu
     *              right menu object
     * @param position
     *              category position count
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
