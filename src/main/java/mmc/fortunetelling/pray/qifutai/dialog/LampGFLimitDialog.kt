/*
 * Shows one image loaded from a URL, with a transparent placeholder, and a button that closes the
 * dialog and then runs the supplied callback.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import oms.mmc.widget.ContentDialog
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.qifu.R
import image.ImageLoader2 as ImageLoader

/**
 * 祈福dialog
 *
 */
class LampGFLimitDialog(val activity: Activity, val imageUrl: String?,
                        val goCallback: () -> Unit) :
    ContentDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lj_plug_qf_dialog_lamp_limit)
        // A touch outside leaves the dialog open, but the back key still closes it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        ImageLoader.getInstance().loadUrlImage(activity, imageUrl,
            findViewById<ImageView>(R.id.vIvImage),
            R.drawable.transparent)

        findViewById<View>(R.id.vTvGo).dealClickExt {
            // The dialog is dismissed before the callback runs, so the callback starts with it
            // already closed.
            dismiss()
            goCallback.invoke()
        }
    }

}
