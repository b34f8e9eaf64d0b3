/*
 * Callback contract for reporting payment-page steps. Each method receives the joined product ids,
 * and the error, failure and pay-way methods also take a message or the chosen way.
 */
package pay;

/**
 * 支付页各步骤的统计回调（BraraTraLauncher.setAnalysisEventHandle）；productIds 为计费点 id 以 "-" 相连
 */
public interface PayAnalysisEventHandle {

    void onEnterPayPage(String productIds);

    void onGetPayInfoError(String productIds, String msg);

    void onClickPayWay(String productIds, String payWay);

    void onAddOrder(String productIds);

    void onPaySuccess(String productIds);

    void onPayFailure(String productIds, String msg);

    void onPayCancel(String productIds);
}
