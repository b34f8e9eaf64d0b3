/*
 * Forwards a view click to a callback with the position fixed at construction, so one callback can
 * serve many views and tell them apart.
 */
package ui.listener;

import android.view.View;

/**
 * View的点击
 */
public final class ViewClickAdapter implements View.OnClickListener {
    /**
     * 点击回调
     */
    public final ClickCallback callback;
    /**
     * 回调时原样传回的编号
     */
    public final int position;

    public ViewClickAdapter(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback{
        void _internalCallbackOnClick(int position, View v);
    }
}
