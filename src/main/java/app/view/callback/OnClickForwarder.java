/*
 * Turns a View click into a Callback2 call that carries the position fixed at construction, so one
 * callback can serve many views and tell them apart by that int.
 */
package app.view.callback;

public final class OnClickForwarder implements android.view.View.OnClickListener {
    public final Callback2 callback;
    public final int position;

    public OnClickForwarder(Callback2 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        callback._internalCallbackOnClick(position, view);
    }
    public interface Callback2 {
        void _internalCallbackOnClick(int position, android.view.View view);
    }
}
