/*
 * Callback that receives the clicked menu item as a ResponseParser.
 */
package app.swipe;

public interface MenuItemClickListener {
    void onItemClick(ResponseParser item);
}
