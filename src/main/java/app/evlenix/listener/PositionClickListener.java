/*
 * Turns a view click into a call on a shared Callback2, passing the position fixed at construction
 * along with the clicked view, so one callback can tell many items apart.
 */
package app.evlenix.listener;

import android.view.View;

/**
 * item 点击事件，携带position
 */
public final class PositionClickListener implements android.view.View.OnClickListener {

    public final Callback2 callback;
    public final int position;

    public PositionClickListener(Callback2 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public static interface Callback2 {
        void _internalCallbackOnClick(int position, View v);
    }
}
