/*
 * Adds a failure callback carrying a message to the three payment outcomes.
 */
package pay;

public interface PayResultCallback extends PayCallback {
    void onPayFailure(String msg);
}
