/*
 * Shows one prop image in a 310dp centered popup, with a close icon that dismisses it. When the
 * popup is created, the image is loaded from buddhaPropImg's URL into the layout's container.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.dp2pxExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.ImageLoadUtils
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropImg

@SuppressLint("ViewConstructor")
class BuddhaPropDetailImgDialog(context: Context, private val buddhaPropImg: BuddhaPropImg) : CenterPopupView(context) {

    override fun getPopupWidth(): Int {
        return 310f.dp2pxExt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_dialog_buddha_prop_detail_img
    }

    override fun showNow() {
        XPopup.Builder(context)
                .asCustom(this)
                .show()
    }

    override fun onCreate() {
        super.onCreate()

        val imageUrl = buddhaPropImg.image_url
        // The target width of 310dp matches the popup width. Width and height arrive as strings
        // and are parsed to floats, becoming null when a value is missing or is not a number.
        ImageLoadUtils.loadImgForMultiRealSize(
                context,
                imageUrl,
                findViewById<FrameLayout>(R.id.vDialogSvgContainer),
                0,
                ImageView.ScaleType.CENTER_CROP,
                310f.dp2pxExt().toFloat(),
                buddhaPropImg.width?.toFloatOrNull(),
                buddhaPropImg.height?.toFloatOrNull())

        findViewById<View>(R.id.vACIVClose).dealClickExt {
            dismiss()
        }
    }

}
