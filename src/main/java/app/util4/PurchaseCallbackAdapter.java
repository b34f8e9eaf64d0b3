/*
 * Implements PayCallback with an empty body for failure, success and cancel, so an instance used
 * directly ignores every payment result. A subclass overrides only the callbacks it handles.
 */
package app.util4;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

import braratra.PayCallback;

@SuppressWarnings("unused")
public class PurchaseCallbackAdapter implements PayCallback {
    @Override
    public void onFail(String reason) {
    }

    @Override
    public void onSuccess(
            String out_trade_no, Purchase purchase, final GmProductDetails product) {
    }



    @Override
    public void onCancel() {
    }
}
