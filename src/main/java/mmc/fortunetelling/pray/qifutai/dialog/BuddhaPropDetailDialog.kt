/*
 * Shows one prop's details in a 310dp centered popup: its name, its description, a use button and
 * a pay button. Each button's visibility depends on the bean's count, score and status. Taps are
 * reported through clickCallback with the popup itself and a code: 1 for use, 2 for pay and 3 for
 * extract. The caller decides what to do and whether to dismiss.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.dp2pxExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean

@SuppressLint("ViewConstructor")
class BuddhaPropDetailDialog(context: Context,
                             private val propNormalBean: BuddhaPropNormalBean?,
                             val clickCallback: ((CenterPopupView, Int) -> Unit))
    : CenterPopupView(context) {

    override fun getPopupWidth(): Int {
        return 310f.dp2pxExt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_dialog_prop_detail
    }

    override fun showNow() {
        XPopup.Builder(context)
                .asCustom(this)
                .show()
    }

    override fun onCreate() {
        super.onCreate()

        val actvTitle = findViewById<TextView>(R.id.vACTVTitle)
        val actvContent = findViewById<TextView>(R.id.vACTVContent)
        val actvUse = findViewById<TextView>(R.id.vACTVUse)
        val actvPay = findViewById<TextView>(R.id.vACTVPay)

        actvTitle?.text = "【${propNormalBean?.propData?.name}】"
        actvContent?.text = propNormalBean?.propData?.description
        // Without a bean, or with no owned items, the label is the plain lj_service_shiyong
        // string. With hasCount 3 it becomes that string followed by 3 and lj_service_ge inside
        // full-width parentheses.
        actvUse?.text = if (propNormalBean == null || propNormalBean.hasCount <= 0) {
            getStringForResExt(R.string.lj_service_shiyong)
        } else {
            getStringForResExt(R.string.lj_service_shiyong) + "（" + propNormalBean?.hasCount + getStringForResExt(R.string.lj_service_ge) + "）"
        }
        // Use stays visible when the user owns at least one, or when the prop's score is 0. For
        // example, hasCount 0 with score 20 hides it.
        actvUse?.visibility = when {
            propNormalBean != null && propNormalBean.hasCount > 0 -> View.VISIBLE
            propNormalBean?.propData?.score == 0 -> View.VISIBLE
            else -> View.GONE
        }

        // Pay appears only when the bean and its propData exist, score is not 0 and status equals
        // 1, so a prop with score 0 never shows a pay button.
        actvPay?.visibility = if (propNormalBean == null || propNormalBean?.propData?.score == 0 || propNormalBean == null || propNormalBean?.propData == null || propNormalBean?.propData?.status == null || propNormalBean?.propData?.status != 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        /**
         * 类型为"5"且消耗为-1时显示提取文案
         */
        actvPay?.text =
                if (propNormalBean?.propData?.score == -1 && propNormalBean?.propData?.type == "5") {
                    getStringForResExt(R.string.qifu_qingxian_extract_text)
                } else {
                    getStringForResExt(R.string.lj_plug_qf_duihuan_format, propNormalBean?.propData?.score)
                }

        actvUse.dealClickExt {
            clickCallback.invoke(this, 1)
        }

        // The pay button reports 3 under the same score -1 and type "5" test that chose its text,
        // and 2 otherwise.
        actvPay.dealClickExt {
            when {
                propNormalBean?.propData?.score == -1 && propNormalBean?.propData?.type == "5" -> {
                    clickCallback.invoke(this, 3)
                }

                else -> {
                    clickCallback.invoke(this, 2)
                }
            }
        }
    }
}
