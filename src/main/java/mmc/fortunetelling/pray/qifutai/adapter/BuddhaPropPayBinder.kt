/*
 * Binds one prop row in a list: an animated image, a "use" button showing the remaining count, and
 * a "pay" button, with every click passed to the optional callback along with the item's detail
 * and a code. The image is loaded through a post on the image view, so the companion loader can
 * read the view's measured width. The loader then picks either the detail content's list image or
 * the prop url. The animation starts when the row is attached to the window and stops when it is
 * detached, so a recycled row restarts it on its next attach.
 */
package mmc.fortunetelling.pray.qifutai.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binder.BaseViewBindingBinder
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.dp2pxExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropPayBinding
import com.velviria.almanac.util.GlideUtil
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean
import mmc.fortunetelling.pray.qifutai.util.BuddhaDataManage
import oms.mmc.fast.multitype.RViewHolder

class BuddhaPropPayBinder(
    val clickCallback: ((BuddhaPropNormalBean, Int) -> Unit)? = null
) : BaseViewBindingBinder<BuddhaPropPayBinder.Item, LjPlugBinderBuddhaPropPayBinding>() {

    data class Item(val detail: BuddhaPropNormalBean?)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(binding: LjPlugBinderBuddhaPropPayBinding?, item: Item, holder: RViewHolder) {

        binding?.apply {
            // Posting defers the load until after the view's queued layout pass, so bindPropImage
            // reads a measured vSIV width rather than 0 on a freshly inflated row.
            vSIV.post {
                bindPropImage(item, this@BuddhaPropPayBinder, holder, this)
            }
        }

        /**
         * When detail is null, nothing below sets visibility or text, so these views keep whatever
         * state they already had.
         */
        item.detail?.apply {
            // Only status 1 shows the pay button; any other status hides it.
            binding?.vACTVPay?.visibility = if (propData.status == 1) View.VISIBLE else View.GONE
            // A count of 0 or below hides the use button; for example, hasCount 3 shows it with 3
            // formatted into the count string.
            binding?.vACTVUse?.visibility = if (hasCount <= 0) View.GONE else View.VISIBLE
            binding?.vACTVUse?.text = getStringForResExt(R.string.lj_service_has_use_count_format, "${hasCount}")
            binding?.vACTVPay?.text = getStringForResExt(R.string.lj_service_lijiqinggou)
        }

        // Callback codes: 1 = use, 2 = pay, 3 = item click
        binding?.vACTVUse.dealClickExt {
            // With a null detail, this click and the two below do nothing.
            item.detail?.apply {
                clickCallback?.invoke(this, 1)
            }
        }
        binding?.vACTVPay.dealClickExt {
            item.detail?.apply {
                clickCallback?.invoke(this, 2)
            }
        }

        holder.itemView.dealClickExt {
            item.detail?.apply {
                clickCallback?.invoke(this, 3)
            }
        }
    }

    /**
     * Inflates without attaching to the parent; the parent only supplies layout params.
     */
    override fun setupViewBinding(context: Context, parent: ViewGroup): LjPlugBinderBuddhaPropPayBinding {
        return LjPlugBinderBuddhaPropPayBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onViewAttachedToWindow(holder: RViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder.viewBinding as? LjPlugBinderBuddhaPropPayBinding)?.vSIV?.apply {
            // The check keeps an animation that is already running from being restarted on
            // reattach.
            if (!isAnimating) {
                startAnimation()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder.viewBinding as? LjPlugBinderBuddhaPropPayBinding)?.vSIV?.apply {
            stopAnimation()
        }
    }

    companion object {
        /**
         * Loads the prop's SVGA image, sized by its list image when the detail content has one,
         * otherwise from the prop url at a fixed width.
         */
        private fun bindPropImage(
            item: Item,
            binder: BuddhaPropPayBinder,
            holder: RViewHolder,
            binding: LjPlugBinderBuddhaPropPayBinding
        ) {
            val detailContent = item.detail?.propData?.detail_content
            // When conversion gives null or has no gm_list_img, control falls through to the url
            // load below.
            val detail = BuddhaDataManage.convertDetailContent(detailContent)
            detail?.apply {
                gm_list_img?.let {
                    GlideUtil.loadSVGAImg(
                        holder.context,
                        it.image_url,
                        binding.vSIV,
                        0,
                        null,
                        binding.vSIV.width.toFloat(),
                        it.width?.toFloatOrNull(),
                        it.height?.toFloatOrNull(),
                        true
                    )
                    // Returning here skips the fallback load, so only one load is issued per bind.
                    return
                }
            }
            GlideUtil.loadSVGAImg(
                holder.context,
                item.detail?.propData?.url,
                binding.vSIV,
                0,
                null,
                100f.dp2pxExt().toFloat(),
                null,
                null,
                true
            )
        }
    }
}
