/*
 * Forwards a view click to a shared callback together with the position fixed at construction,
 * letting one callback tell apart the views it was attached to.
 */
package app.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

	public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

	public final int position;

    public final ClickCallback callback;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(this.position, view);
	}
	
}
