/*
 * Declares shared string keys and integer payment status codes (paying, success, failure, cancel),
 * plus callbacks that report an order's success or failure with its order model.
 */
package pay;

import com.talvavan.pay.model.PayOrderModel;

public interface PayOrderListener {
    String PAY_STATUS = "pay_status";
    String PAY_ORDER_DATA = "pay_order_data";

    String PAY_SKU_DATA = "pay_sku_data";

    String PAY_WEB_DATA = "pay_web_data";

    String PAY_PURCHASE_DATA = "pay_purchase_data";
    //支付中...
    int PAY_PAY = 1;
    //支付成功
    int PAY_SUCC = 2;
    //支付失败
    int PAY_FAIL = 3;
    //支付取消
    int PAY_CANCEL = 4;

    void onPaySuccess(PayOrderModel model);
    void onPayFail(PayOrderModel model);
}
