/*
 * Shows a 320dp centered popup that pages through prop images in a ViewPager2, with an indicator
 * and a text line that follow the current page. Images come from imgList and texts from
 * contentList, matched by index, so the two lists must line up page for page. The bottom button
 * shows title, or the lj_service_haode string when no title is given, and dismisses the popup.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.dp2pxExt
import com.velviria.almanac.base.ext.getColorForResExt
import app.common.ext.getListItemExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import image.ImageLoader2
import mmc.fortunetelling.pray.qifutai.widget.IndicatorView

@SuppressLint("ViewConstructor")
class BuddhaPropIntroDialog(context: Context,
                            private val imgList: List<String>,
                            private val contentList: List<String>,
                            private val title: String? = null
) : CenterPopupView(context) {

    override fun getPopupWidth(): Int {
        return 320f.dp2pxExt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_dialog_buddha_prop_intro
    }

    override fun showNow() {
        XPopup.Builder(context)
                .asCustom(this)
                .show()
    }

    override fun onCreate() {
        super.onCreate()

        val vTvGo = findViewById<TextView>(R.id.vTvGo)
        val vTvContent = findViewById<TextView>(R.id.vTvContent)
        val vVp2 = findViewById<ViewPager2>(R.id.vVp2)
        val vIndicatorView = findViewById<IndicatorView>(R.id.vIndicatorView)

        title?.let {
            vTvGo?.text = it
        }

        // Page 0's text is set up front, so the first page shows its content before any page
        // change is reported.
        vTvContent?.text = contentList.getListItemExt(0)

        // The adapter is fed a fresh ArrayList copied from imgList, and the size of that list also
        // sets the indicator's page count below.
        val list = ArrayList<String>()
        list.addAll(imgList)
        val adapter = object : BaseXRvRainAdapter<String>(context) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.lj_plug_adapter_vip_center_click_guide
            }

            // Each page loads its URL into vIvContent with a transparent placeholder. The holder's
            // context is passed as an Activity, or as null when it is not one.
            override fun convertData(holder: BaseRvViewHolder?, entity: String, position: Int) {
                ImageLoader2.getInstance().loadUrlImage(
                        holder?.context as? Activity,
                        entity,
                        holder?.getImageView(R.id.vIvContent),
                        R.drawable.transparent
                )
            }
        }
        adapter.upData(list, false)
        vVp2?.adapter = adapter
        vIndicatorView?.setTotalCount(list.size)
        vIndicatorView?.setColor(
                getColorForResExt(R.color.lj_service_color_dddddd),
                getColorForResExt(R.color.lj_service_color_e6b476)
        )
        vTvGo?.text = title ?: getStringForResExt(R.string.lj_service_haode)

        vVp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // After a swipe to page 2, for example, the text switches to contentList item 2 and
            // the indicator marks position 2.
            override fun onPageSelected(position: Int) {
                vTvContent?.text = contentList.getListItemExt(position)
                vIndicatorView?.setSelectPosition(position)
            }
        })

        vTvGo.dealClickExt {
            dismiss()
        }
    }
}
