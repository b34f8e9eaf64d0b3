/*
 * Copies the identity and text fields of a Play Billing ProductDetails into a GmProductDetails in
 * one static call. Price fields are added only when a one-time offer exists, and a null input
 * gives null.
 */
package pay;

import com.android.billingclient.api.ProductDetails;
import com.talvavan.pay.bean.GmProductDetails;

/**
 * 谷歌商品详情转为可序列化的 GmProductDetails（支付结果里的 pay_sku_data）；一次性商品带上价格
 */
public class GmProductConverter {

    public static GmProductDetails parseProductDetailsToGmProductDetails(ProductDetails details) {
        if (details == null) return null;
        GmProductDetails gm = new GmProductDetails();
        gm.setProductId(details.getProductId());
        gm.setProductType(details.getProductType());
        gm.setTitle(details.getTitle());
        gm.setName(details.getName());
        gm.setDescription(details.getDescription());
        // The one-time offer is null for subscription products, so their price fields are left
        // unset here.
        ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
        if (offer != null) {
            gm.setFormattedPrice(offer.getFormattedPrice());
            // Micros are the price times 1,000,000, so 1.99 is stored as 1990000.
            gm.setPriceAmountMicros(offer.getPriceAmountMicros());
            gm.setPriceCurrencyCode(offer.getPriceCurrencyCode());
        }
        return gm;
    }
}
