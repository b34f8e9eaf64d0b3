/*
 * Callback invoked with the clicked menu item, returning a boolean result to the caller.
 */
package app.ui.listener;

import android.view.MenuItem;

public interface OnMenuItemClickListener {
	boolean onClick(MenuItem menuItem);
}
