/*
 * Shows a centered popup whose confirm button dismisses it and then runs the pay callback. price
 * can be set before or after t() binds the button. The setter writes the text only if the button
 * already exists, and t() applies any stored price once the button is found.
 */
package oms.mmc.fortunetelling.independent.base.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import oms.mmc.fortunetelling.independent.base.R
import text.extensions.setOnClickDebouncing

class QianDetailPayDialog(context: Context, private val clickPayCallback: () -> Unit) :
        CenterPopupView(context) {

    private var confirmView: TextView? = null
    var price: String? = null
            set(value) {
                // A null value is ignored, keeping the previous price and button text.
                value?.let {
                    confirmView?.text = value
                    field = value
                }
            }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qian_detail_pay
    }

    override fun t() {
        super.t()
        confirmView = findViewById(R.id.QianDialog_tvConfirm)
        confirmView?.setOnClickDebouncing {
            // The popup is dismissed before the callback runs.
            dismiss()
            clickPayCallback.invoke()
        }
        price?.let {
            confirmView?.text = it
        }
    }
}
