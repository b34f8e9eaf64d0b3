/*
 * Shows prop pictures as SVGA animations, one BuddhaPropImg per row. Binding posts the load onto
 * the image view instead of running it at once, so the view's width is read later rather than
 * during binding. loadSvgaImage then hands that width, together with the entity's width and height
 * strings, to ImageLoadUtils.
 */
package mmc.fortunetelling.pray.qifutai.adapter

import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.base.view.SvgaFixImageView
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.ImageLoadUtils
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropImg

class BuddhaPropDetailAdapter() : BaseXRvRainAdapter<BuddhaPropImg>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.lj_plug_qf_adapter_buddha_prop_detail
    }

    override fun convertData(holder: BaseRvViewHolder?, entity: BuddhaPropImg, position: Int) {
        val vSIV = holder?.getView<SvgaFixImageView>(R.id.vSIV)
        if (vSIV != null) {
            vSIV.post {
                loadSvgaImage(vSIV, holder!!, entity)
            }
        }
    }

    companion object {

        /**
         * 加载图片
         */
        fun loadSvgaImage(vSIV: SvgaFixImageView, holder: BaseRvViewHolder, entity: BuddhaPropImg) {
            // Stops the SVGA view from clearing its animation when it detaches, for example when a
            // row scrolls away.
            vSIV.clearsAfterDetached = false
            // Width and height strings that do not parse as numbers become null instead of
            // throwing.
            ImageLoadUtils.loadSVGAImg(holder.context, entity.image_url, vSIV, 0, null, vSIV.width.toFloat(), entity.width?.toFloatOrNull(), entity.height?.toFloatOrNull(), true)
        }
    }

}
