/*
 * Shows a full-screen centered popup that neither an outside tap nor the back key can close, so
 * the finish button is the only way out. Tapping that button dismisses the popup and calls
 * finishCallback once the dismissal has finished.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.qifu.R

@SuppressLint("ViewConstructor")
class BuddhaPeaceDialog(context: Context, val finishCallback: () -> Unit) : CenterPopupView(context) {

    override fun getPopupWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPopupHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_qf_dialog_buddha_peace
    }

    override fun showNow() {
        super.showNow()
        // Wraps this view in an XPopup builder with both dismiss paths turned off, which keeps the
        // popup open until the finish button is tapped.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.vBtnFinish).dealClickExt {
            dismissWith {
                finishCallback.invoke()
            }
        }
    }
}
