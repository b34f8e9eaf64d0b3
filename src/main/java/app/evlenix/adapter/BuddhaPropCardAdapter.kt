/*
 * Renders one prop card in a multi-type list: setupViewBinding inflates the card layout, and
 * onBindViewHolder loads the prop image, fills the three text views from the bean and sets the row
 * click. Both text helpers build their strings from propData.score and propData.type, and check
 * score -1 with type "5" before the general score rule.
 */
package app.evlenix.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import image.ImageLoader2
import app.multitype2.ViewBindingItemDelegate
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropCardBinding
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean
import oms.mmc.fast.multitype.RViewHolder

class BuddhaPropCardAdapter(
    val clickCallback: ((BuddhaPropNormalBean) -> Unit)? = null
) :
    ViewBindingItemDelegate<BuddhaPropCardAdapter.Item, LjPlugBinderBuddhaPropCardBinding>() {
    data class Item(val detail: BuddhaPropNormalBean?)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropCardBinding?,
        item: Item,
        holder: RViewHolder
    ) = binding.run {
        /**
         * The Activity cast yields null when the holder context is not an Activity;
         * R.drawable.transparent is passed as the placeholder.
         */
        ImageLoader2.getInstance()
            .loadUrlImage(
                holder.context as? Activity,
                item.detail?.propData?.url,
                this?.vACIVIcon,
                R.drawable.transparent
            )
        item.detail?.let { bean ->
            this?.vACTVTitle?.text = getTitle(bean)
            this?.vACTVCoin?.text = getTitleDetail(bean)
            this?.vACTVDetail?.text = bean.propData.description
        }

        /**
         * The listener is re-set on every bind, so it reports the item now bound to this view; it
         * fires only when detail and clickCallback are both non-null.
         */
        holder.itemView.dealClickExt {
            item.detail?.let {
                clickCallback?.invoke(it)
            }
        }
    }

    fun getTitle(bean: BuddhaPropNormalBean?): String {
        bean?.let {
            // Example: score -1 with type "5" gives "name (hasCount)"; a null or 0 score gives the
            // name plus the lj_service_free string; score 10 gives "name (hasCount)".
            if (bean.propData.score == -1 && bean.propData.type == "5") {
                return "${bean.propData.name} (${bean.hasCount})"
            } else {
                if ((bean.propData.score ?: 0) <= 0) {
                    return "${bean.propData.name} ${getStringForResExt(R.string.lj_service_free)}"
                } else {
                    return "${bean.propData.name} (${bean.hasCount})"
                }
            }
        }
        return ""
    }

    fun getTitleDetail(bean: BuddhaPropNormalBean?): String {
        bean?.propData?.let { propData ->
            if (propData.score == -1 && propData.type == "5") {
                return getStringForResExt(R.string.qifu_gongping_content1)
            } else {
                // A null score prints as 0. Example: score 10 with nums 3 gives "10",
                // lj_service_fubi, "/3", lj_service_ge; any score of 0 or less drops the "/nums"
                // suffix.
                return "${propData.score ?: 0}${getStringForResExt(R.string.lj_service_fubi)}${
                    if ((propData.score
                            ?: 0) <= 0
                    ) "" else "/${propData.nums}${getStringForResExt(R.string.lj_service_ge)}"
                }"
            }
        }
        return ""
    }

    override fun setupViewBinding(
        context: Context,
        parent: ViewGroup
    ): LjPlugBinderBuddhaPropCardBinding {
        // attachToParent is false because the list attaches the row itself.
        return LjPlugBinderBuddhaPropCardBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

}
