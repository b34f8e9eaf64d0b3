/*
 * Shows a fixed-width centred popup whose text is a string resource formatted with godName. The
 * cancel button only dismisses the popup, and the send button hands the popup to clickCallback.
 * The send path does not dismiss, so the caller decides whether to close the popup it receives.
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

class BuddhaByeDialog constructor(
    context: Context,
    val godName: String?,
    val clickCallback: (dialog: CenterPopupView) -> Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lj_plug_dialog_buddha_bye

    /**
     * 310 dp is converted to pixels, so the width follows screen density.
     */
    override fun getPopupWidth(): Int = 310f.dp2pxExt()

    override fun showNow() {
        XPopup.Builder(context).asCustom(this).show()
    }

    override fun onCreate() {
        super.onCreate()


        val vBtnSend: Button? = findViewById(R.id.vBtnSend)
        val vBtnCancel: Button? = findViewById(R.id.vBtnCancel)

        val vTvContent: TextView? = findViewById(R.id.vTvContent)
        //送走佛祖对话框内容
        vTvContent?.text =
            getStringForResExt(R.string.qifu_back_text1, godName)
        vBtnCancel.dealClickExt {
            dismiss()
        }
        vBtnSend.dealClickExt {
            clickCallback.invoke(this)
        }
    }
}
