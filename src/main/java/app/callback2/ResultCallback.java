/*
 * Callback contract for an operation's outcome: success with data, failure with message, or
 * cancellation.
 */
package app.callback2;

public interface ResultCallback {

    void onSuccess(String data);
    void onFail(String msg);
    void onCancel();
}
