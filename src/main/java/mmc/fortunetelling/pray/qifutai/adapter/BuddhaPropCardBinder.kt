/*
 * Binds a prop card through view binding. It loads the prop image into the icon, fills the title,
 * price and description from the bean, and passes clicks back to clickCallback. getTitle and
 * getTitleDetail each choose one of three texts from the prop's score and type.
 */
package mmc.fortunetelling.pray.qifutai.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import binder.BaseViewBindingBinder
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropCardBinding
import image.ImageLoader
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean
import oms.mmc.fast.multitype.RViewHolder

class BuddhaPropCardBinder(val clickCallback: ((dataBean: BuddhaPropNormalBean) -> Unit)? = null) : BaseViewBindingBinder<
        BuddhaPropCardBinder.BuddhaPropCardItem,
        LjPlugBinderBuddhaPropCardBinding>() {


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropCardBinding?,
        item: BuddhaPropCardItem,
        holder: RViewHolder
    ) {
        // The context is cast with as?, so a context that is not an Activity passes null as the
        // Activity argument. R.drawable.transparent is passed as the image resource.
        ImageLoader.getInstance().loadUrlImage(
            holder.context as? Activity, item.detail?.propData?.url, binding?.vACIVIcon,
            R.drawable.transparent
        )
        // Texts are only set when detail is non-null, so a null item leaves whatever the recycled
        // view last showed.
        item.detail?.let {
            binding?.vACTVTitle?.text = getTitle(it)
            binding?.vACTVCoin?.text = getTitleDetail(it)
            binding?.vACTVDetail?.text = it.propData.description
        }
        // The callback fires only when both the item's detail and the callback exist.
        holder.itemView.dealClickExt {
            item.detail?.let { clickCallback?.invoke(it) }
        }
    }

    override fun setupViewBinding(
        context: Context,
        parent: ViewGroup
    ): LjPlugBinderBuddhaPropCardBinding {
        return LjPlugBinderBuddhaPropCardBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    data class BuddhaPropCardItem(val detail: BuddhaPropNormalBean?) {
        override fun toString(): String = "Item(detail=$detail)"
    }

    /**
     * 获取标题
     */
    fun getTitle(bean: BuddhaPropNormalBean?): String = if (bean == null) "" else
        if (bean.propData.score == -1 && bean.propData.type == "5")
            /**
             * Score -1 with type "5", and any positive score, show the name with hasCount in
             * brackets. Every other score, with null counted as 0, gets the free label.
             */
            bean.propData.name + " (" + bean.hasCount + ")"
        else if ((bean.propData.score ?: 0) > 0)
            bean.propData.name + " (" + bean.hasCount + ")"
        else
            bean.propData.name + " " + R.string.lj_service_free.getStringForResExt()


    /**
     * 获取标题介绍
     */
    fun getTitleDetail(bean: BuddhaPropNormalBean?): String {
        // Example: score 10 with nums 3 gives "10", the fubi string, "/3" and the ge string. Score
        // 0 or null gives "0" plus the fubi string only, and a null propData gives an empty
        // string.
        return if (bean == null) "" else bean.propData?.let {
            if (it.score == -1 && it.type == "5")
                R.string.qifu_gongping_content1.getStringForResExt()
            else
                (it.score ?: 0).toString() + R.string.lj_service_fubi.getStringForResExt() +
                        if ((it.score ?: 0) > 0) "/" + it.nums + R.string.lj_service_ge.getStringForResExt()
                        else ""
        } ?: ""
    }

}
