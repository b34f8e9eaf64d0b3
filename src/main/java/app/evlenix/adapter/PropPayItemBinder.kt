/*
 * Binds one payable prop row from a nullable BuddhaPropNormalBean. After vSIV is laid out, an SVGA
 * image loads into it, using the configured list image if there is one and the prop's url
 * otherwise. The pay and use buttons are shown or hidden by the prop's status and remaining count.
 * Clicks go to clickCallback with code 1 for use, 2 for pay and 3 for the whole row. The image's
 * animation starts when the row attaches to the window and stops when it detaches.
 */
package app.evlenix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.dp2pxExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropPayBinding
import com.velviria.almanac.util.ImageLoadUtils
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean
import mmc.fortunetelling.pray.qifutai.util.QifuOfferUtil
import app.multitype2.ViewBindingItemDelegate
import oms.mmc.fast.multitype.RViewHolder

/**
 * description ：可支付的服务项Binder
 */
class PropPayItemBinder(val clickCallback: ((BuddhaPropNormalBean, Int) -> Unit)? = null) :
    ViewBindingItemDelegate<PropPayItemBinder.Item, LjPlugBinderBuddhaPropPayBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropPayBinding?,
        item: Item,
        holder: RViewHolder
    ) {
        // Posting defers the load until vSIV has been measured, so binding.vSIV.width is the real
        // laid-out width passed as the target size.
        binding?.vSIV?.post {
            // 优先使用详情配置的列表图，否则使用道具链接
            val detailContent =
                item.detail?.propData?.detail_content
            val convertDetailContent = QifuOfferUtil.convertDetailContent(detailContent)
            // With gm_list_img present, its url and its width and height strings load and the
            // block returns early; strings that don't parse become null. Otherwise the prop's url
            // loads at a fixed 100dp width with no size hints.
            convertDetailContent?.gm_list_img?.let {
                ImageLoadUtils.loadSVGAImg(
                    holder.context, it.image_url, binding.vSIV, 0, null,
                    binding.vSIV.width.toFloat(), it.width?.toFloatOrNull(),
                    it.height?.toFloatOrNull(), true
                )
                return@post
            }
            ImageLoadUtils.loadSVGAImg(
                holder.context, item.detail?.propData?.url, binding.vSIV, 0, null,
                100f.dp2pxExt().toFloat(), null, null, true
            )
        }
        val detail = item.detail
        // With a null detail, visibility and text are left as set by the last bind of this
        // recycled view.
        if (detail != null) {
            // Only status 1 counts as on shelf; any other value hides the pay button.
            val isOnShelf = detail.propData.status == 1
            binding?.vACTVPay?.visibility = if (isOnShelf) View.VISIBLE else View.GONE
            // For example, hasCount 3 shows the use button with 3 formatted into its text, while 0
            // hides it.
            binding?.vACTVUse?.visibility = if (detail.hasCount > 0) View.VISIBLE else View.GONE
            binding?.vACTVUse?.text = getStringForResExt(
                R.string.lj_service_has_use_count_format, detail.hasCount.toString()
            )
            binding?.vACTVPay?.text = getStringForResExt(R.string.lj_service_lijiqinggou)
        }
        // If detail or clickCallback is null, these clicks do nothing.
        binding?.vACTVUse.dealClickExt {
            detail?.let { clickCallback?.invoke(it, 1) }
        }
        binding?.vACTVPay.dealClickExt {
            detail?.let { clickCallback?.invoke(it, 2) }
        }
        holder.itemView.dealClickExt {
            detail?.let { clickCallback?.invoke(it, 3) }
        }
    }

    override fun setupViewBinding(
        context: Context, parent: ViewGroup
    ): LjPlugBinderBuddhaPropPayBinding {
        return LjPlugBinderBuddhaPropPayBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onViewAttachedToWindow(holder: RViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The safe cast yields null for any other binding type, and the calls below are then
        // skipped.
        val binding = holder.getViewBinding<ViewBinding>() as? LjPlugBinderBuddhaPropPayBinding
        // The check avoids restarting an animation that is already playing when the row
        // reattaches.
        if (binding?.vSIV?.isAnimating != true) {
            binding?.vSIV?.startAnimation()
        }
    }

    override fun onViewDetachedFromWindow(holder: RViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val binding = holder.getViewBinding<ViewBinding>() as? LjPlugBinderBuddhaPropPayBinding
        binding?.vSIV?.stopAnimation()
    }

    data class Item(val detail: BuddhaPropNormalBean?)
}
