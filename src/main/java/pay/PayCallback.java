/*
 * Receives one of three payment outcomes: success, failure or cancellation.
 */
package pay;

public interface PayCallback {
    void onPaySuccess();

    void onPayFailture();

    void onPayCancel();
}
