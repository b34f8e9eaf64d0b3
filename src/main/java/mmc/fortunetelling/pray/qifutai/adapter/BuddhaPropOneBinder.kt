/*
 * Binds a prop entry through data binding. It gives the layout this binder, the bean and a chosen
 * image URL, and forwards item clicks to clickCallback when detail is present. getTitle and
 * getTitleDetail repeat the card binder's three-way score rules.
 */
package mmc.fortunetelling.pray.qifutai.adapter

import binder.BaseDataBindingBinder
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropOneBinding
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean
import oms.mmc.fast.multitype.RViewHolder

class BuddhaPropOneBinder(val clickCallback: ((dataBean: BuddhaPropNormalBean) -> Unit)? = null) : BaseDataBindingBinder<
        BuddhaPropOneBinder.BuddhaPropOneItem,
        LjPlugBinderBuddhaPropOneBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_plug_binder_buddha_prop_one

    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropOneBinding?,
        item: BuddhaPropOneItem,
        holder: RViewHolder
    ) {
        // Sets this binder as the layout's adapter variable, so binding expressions can reach its
        // public methods.
        binding?.adapter = this
        binding?.propBean = item.detail
        // extend_url is used unless it is null or empty, in which case the plain url is used. A
        // null detail makes both null.
        binding?.imgUrl = if (item.detail?.propData?.extend_url.isNullOrEmpty()) item.detail?.propData?.url
        else item.detail?.propData?.extend_url

        holder.itemView.dealClickExt {
            item.detail?.let { clickCallback?.invoke(it) }
        }
    }

    data class BuddhaPropOneItem(val detail: BuddhaPropNormalBean?) {
        override fun toString(): String = "Item(detail=$detail)"
    }


    //<editor-fold desc="dataBinding">

    /**
     * 获取标题
     */
    fun getTitle(bean: BuddhaPropNormalBean?): String {
        return if (bean == null) "" else
            if (bean.propData.score == -1 && bean.propData.type == "5")
                // Score -1 with type "5", and any positive score, show hasCount in brackets. Other
                // scores, with null treated as 0, show the free label.
                bean.propData.name + " (" + bean.hasCount + ")"
            else if ((bean.propData.score ?: 0) > 0)
                bean.propData.name + " (" + bean.hasCount + ")"
            else
                bean.propData.name + " " + R.string.lj_service_free.getStringForResExt()
    }

    /**
     * 获取标题介绍
     */
    fun getTitleDetail(bean: BuddhaPropNormalBean?): String {
        // Example: score -1 with type "5" returns the fixed content string. Score 5 with nums 2
        // returns "5", the fubi string, "/2" and the ge string.
        return if (bean == null) "" else bean.propData?.let {
            if (it.score == -1 && it.type == "5")
                R.string.qifu_gongping_content1.getStringForResExt()
            else
                (it.score ?: 0).toString() + R.string.lj_service_fubi.getStringForResExt() +
                        if ((it.score ?: 0) > 0) "/" + it.nums + R.string.lj_service_ge.getStringForResExt()
                        else ""
        } ?: ""
    }
    //</editor-fold>

}
