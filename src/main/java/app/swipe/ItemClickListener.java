package app.swipe;

import android.view.View;

/**
 * Callback for a plain item tap, given the tapped view and its index.
 */
public interface ItemClickListener {

    /**
     * called when an item is clicked
     *
     * @param view
     *              touch view
     * @param position
     *              get touch index
     */
    void onItemClick(View view, int position);

}
