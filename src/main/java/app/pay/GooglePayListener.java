/*
 * Callback contract for Google Play purchases; it adds onBraraTraSuccessed, which carries the raw
 * purchase JSON and signature, to the base PayListener.
 */
package app.pay;

import paybase.PayListener;

public interface GooglePayListener extends PayListener {
    void onBraraTraSuccessed(String orderId, int orderFrom, String result, String signature);

    @Override
    void onInitFinished();

    @Override
    void onPayCancel(String orderId);

    @Override
    void onPayFailture(String orderId, String message);

    @Override
    void onPaySuccessed(String orderId);
}
