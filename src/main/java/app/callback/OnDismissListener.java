/*
 * Callback with no arguments for reporting that something was dismissed.
 */
package app.callback;

public interface OnDismissListener {
    public void onDismiss();
}
