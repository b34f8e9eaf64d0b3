/*
 * PayHelper.handlePayResult calls this with two strings on success, or calls onFail.
 */
package pay2;

public interface PayCallback {
    void onSuccess(String orderData, String string);

    void onFail();
}
