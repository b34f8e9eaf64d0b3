/*
 * When success is reported, this asks BraraTraLauncher whether to show the invoice dialog for that
 * serial number and transaction id; failure and cancel do nothing.
 */
package app.invoice

import androidx.fragment.app.FragmentActivity
import pay.BraraTraLauncher

class InvoiceDialogCallback(private val fragmentActivity: FragmentActivity) : app.invoice.InvoiceCallback {

    override fun onSuccess(transactionId: String?, serialNumber: String?) {
        BraraTraLauncher.judgeShowInvoiceDialog(fragmentActivity, serialNumber, transactionId)
    }

    override fun onFail() {

    }

    override fun onCancel() {

    }
}
