/*
 * Callback for a finished payment: onSuccess receives an order id or payload, and onFail carries
 * nothing.
 */
package app.pay2;

public interface PayResultCallback {
    void onSuccess(String orderId);
    void onFail();
}
