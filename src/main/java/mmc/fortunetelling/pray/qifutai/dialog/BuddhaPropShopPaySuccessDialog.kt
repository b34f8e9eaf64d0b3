/*
 * Shows a centred 310 dp popup confirming a prop purchase, filling its title and detail text from
 * the constructor values. The OK button closes the popup, and only then runs okCallback, if one
 * was given.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.dp2pxExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R

/**
 * 购买道具成功提示弹窗
 */
class BuddhaPropShopPaySuccessDialog(
    context: Context, val title: String?, val detail: String?,
    val okCallback: (() -> Unit)? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lj_plug_qf_dialog_buddha_prop_shop_pay_success

    override fun getPopupWidth(): Int = 310f.dp2pxExt().toInt()

    override fun t() {
        super.t()
        // The title is the passed title followed by a resource string, joined with no separator.
        findViewById<AppCompatTextView>(R.id.vATvTitle)?.text = "${title}${getStringForResExt(R.string.lj_service_qinggouchenggong)}"
        findViewById<AppCompatTextView>(R.id.vATvContent)?.text = detail

        findViewById<View>(R.id.vATvOk).dealClickExt {
            // okCallback runs in dismissWith's block, after the popup has finished closing, not
            // when the button is tapped.
            dismissWith {
                okCallback?.invoke()
            }
        }
    }

}
