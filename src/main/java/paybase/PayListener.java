/*
 * Callback contract for payment outcomes, reported with the order id where one applies.
 */
package paybase;

/**
 * 支付过程的回调：初始化完成、成功（订单号）、失败（订单号与说明）、取消
 */
public interface PayListener {
    void onInitFinished();

    void onPayCancel(String orderId);

    void onPayFailture(String orderId, String message);

    void onPaySuccessed(String orderId);
}
