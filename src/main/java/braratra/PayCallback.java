/*
 * Receives one payment's outcome: success with purchase and product details, a failure message, or
 * cancellation.
 */
package braratra;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

public interface PayCallback {

    void onSuccess(String sku, Purchase purchase, GmProductDetails gmProductDetails);

    void onFail(String error);

    void onCancel();

}
