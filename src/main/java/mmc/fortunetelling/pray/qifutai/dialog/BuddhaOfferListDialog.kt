/*
 * Shows a popup with a single button whose label depends on showType: 1 and 2 each pick a
 * different string resource, and any other value keeps the label from the layout. Tapping the
 * button dismisses the popup and only then calls finishCallback.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.dp2pxExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R

import com.lxj.xpopup.XPopup

class BuddhaOfferListDialog constructor(
    context: Context,
    val showType: Int,
    val finishCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lj_plug_qf_dialog_buddha_offer_list

    override fun getPopupWidth(): Int = 310f.dp2pxExt()

    override fun showNow() {
        super.showNow()
        XPopup.Builder(context).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(this).show()
    }

    override fun onCreate() {
        super.onCreate()

        // The view is looked up as a Button but held as a TextView, which works because Button
        // extends TextView; only its text is changed here.
        val vTvGongFengBtn: TextView? = findViewById<Button>(R.id.qifu_gongfeng_dailog_btn)


        when (showType) {
            1 -> {
                vTvGongFengBtn?.text = getStringForResExt(R.string.qifu_gongping_guidedialog_text5)
            }
            2 -> {
                //替换上香内容
                vTvGongFengBtn?.text = getStringForResExt(R.string.qifu_gongping_guidedialog_text6)
            }
        }

        vTvGongFengBtn.dealClickExt {
            dismissWith {
                finishCallback.invoke()
            }
        }
    }
}
