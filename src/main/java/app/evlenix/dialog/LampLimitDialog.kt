/*
 * Shows a modal image dialog whose picture is loaded from imageUrl over a transparent placeholder.
 * Touches outside are ignored, while the back key still cancels it. Tapping the go view dismisses
 * the dialog and then runs goCallback.
 */
package app.evlenix.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.qifu.R
import dialog.BaseDialog
import image.ImageLoader2

class LampLimitDialog(
    val activity: Activity,
    val imageUrl: String?,
    val goCallback: () -> Unit
) : BaseDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lj_plug_qf_dialog_lamp_limit)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        ImageLoader2.getInstance().loadUrlImage(
            activity, imageUrl, findViewById<ImageView>(R.id.vIvImage), R.drawable.transparent
        )
        findViewById<View>(R.id.vTvGo).dealClickExt {
            dismissAndGo()
        }
    }

    /**
     * Dismiss comes first, so the callback runs with the dialog already closed.
     */
    private fun dismissAndGo() {
        dismiss()
        goCallback.invoke()
    }
}
