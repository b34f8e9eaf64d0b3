/*
 * Receives the purchases found by a query, as one list.
 */
package braratra;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesCallback {

    void onResult(List<Purchase> purchases);

}
