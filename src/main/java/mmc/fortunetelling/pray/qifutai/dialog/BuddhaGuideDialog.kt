/*
 * Displays a full-screen guide that pages through six fixed remote images in a ViewPager2, with an
 * IndicatorView following the current page. The close icon dismisses it, while back-press and
 * outside touches are switched off in showNow. The single list mData feeds both the adapter and
 * the indicator's total count, so its size sets how many pages and dots appear.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.qifu.R

import android.app.Activity

import mmc.fortunetelling.pray.qifutai.widget.IndicatorView

import image.ImageLoader2

import com.lxj.xpopup.XPopup

class BuddhaGuideDialog constructor(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lj_plug_qf_dialog_buddha_guide

    override fun showNow() {
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(this).show()
    }

    /**
     * MATCH_PARENT in both dimensions makes this popup fill its container instead of using a fixed
     * dp width like the other dialogs.
     */
    override fun getPopupHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getPopupWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreate() {
        super.onCreate()


        val mData = arrayListOf<String>(
            "https://images.example/image/727e8de354a138-620x899.png",
            "https://images.example/image/a50715c47c8c98-620x899.png",
            "https://images.example/image/e8d5d1549a2a81-620x899.png",
            "https://images.example/image/20e424c340ba97-620x899.png",
            "https://images.example/image/6dd8e2aaff90a8-620x899.png",
            "https://images.example/image/ee6ca90f8da728-620x899.png"
        )
        // This view is declared non-null, so the layout must contain vVp2; the close icon and
        // indicator are nullable and skipped through ?. when absent.
        val vVp2: ViewPager2 = findViewById(R.id.vVp2)
        val vAIvClose: ImageView? = findViewById(R.id.vAIvClose)
        val vIndicatorView: IndicatorView? = findViewById(R.id.vIndicatorView)
        val guideAdapter = object : BaseXRvRainAdapter<String>(context) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.lj_plug_qf_adapter_buddha_guide
            }

            // Each page binds one URL into vAIvContent; the holder's context cast gives null
            // instead of an exception when it is not an Activity.
            override fun convertData(holder: BaseRvViewHolder?, entity: String, position: Int) {
                ImageLoader2.getInstance().loadUrlImage(
                    holder?.context as? Activity,
                    entity,
                    holder?.getImageView(R.id.vAIvContent),
                    R.drawable.transparent
                )
            }
        }
        guideAdapter.upData(mData, false)
        vVp2.adapter = guideAdapter
        vIndicatorView?.setTotalCount(mData.size)
        vIndicatorView?.setColor(
            getColorForResExt(R.color.lj_service_color_dddddd),
            getColorForResExt(R.color.lj_service_color_e6b476)
        )//设置颜色
        // onPageSelected reports a zero-based position that lines up with mData, so swiping to the
        // third image selects indicator position 2.
        vVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                vIndicatorView?.setSelectPosition(position)
            }
        })
        vAIvClose.dealClickExt {
            dismiss()
        }
    }
}
