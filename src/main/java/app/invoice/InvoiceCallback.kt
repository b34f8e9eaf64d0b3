/*
 * Three-outcome payment listener; only success carries identifiers, and either one may be null.
 */
package app.invoice

/**
 * 支付结果回调：成功时带回交易号和订单号，用于开具发票
 */
interface InvoiceCallback {

    fun onSuccess(transactionId: String?, serialNumber: String?)

    fun onFail()

    fun onCancel()
}
