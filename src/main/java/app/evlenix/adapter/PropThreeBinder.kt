/*
 * Binds one shop row of up to three props through data binding, using list indexes 0, 1 and 2. The
 * binder hands itself to the layout as adapter, so the layout can call clickView, getTitle and
 * getTitleDetail for each slot. The title and detail text depend on the prop's score and type.
 */
package app.evlenix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import app.common.ext.getListItemExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropThreeBinding
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean

/**
 * 商店每行三个的binder
 *
 */
class PropThreeBinder(val clickCallback: ((data: BuddhaPropNormalBean) -> Unit)? = null) :
    BaseBindingAdapter2<PropThreeBinder.Item, LjPlugBinderBuddhaPropThreeBinding>() {

    /**
     * Only the first three entries are shown; any later entries in the list are ignored.
     */
    data class Item(val list: MutableList<BuddhaPropNormalBean>?)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): LjPlugBinderBuddhaPropThreeBinding {
        return LjPlugBinderBuddhaPropThreeBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: LjPlugBinderBuddhaPropThreeBinding, item: Item, holder: RecyclerHolder) {
        // This exposes the helper methods below to the layout's binding expressions.
        binding.adapter = this
        // Each slot takes the matching item in the list; a shorter list leaves the
        // remaining slots empty.
        binding.propBean1 = item.list?.getListItemExt(0)
        binding.propBean2 = item.list?.getListItemExt(1)
        binding.propBean3 = item.list?.getListItemExt(2)
    }

    /**
     * An empty slot passes null and is ignored. If no callback was given, taps do nothing.
     */
    fun clickView(bean: BuddhaPropNormalBean?) {
        bean?.also { clickCallback?.invoke(it) }
    }

    /**
     * Examples: a score of -1 with type "5", or a score of 5, gives name plus " (hasCount)". A
     * null or 0 score gives name, a space and the free text.
     */
    fun getTitle(bean: BuddhaPropNormalBean?): String {
        bean ?: return ""
        return if (bean.propData.score == -1 && bean.propData.type == "5") {
            bean.propData.name + " (" + bean.hasCount + ")"
        } else if ((bean.propData.score ?: 0) > 0) {
            bean.propData.name + " (" + bean.hasCount + ")"
        } else {
            bean.propData.name + " " + R.string.lj_service_free.getStringForResExt()
        }
    }

    /**
     * Example: a score of 10 with nums 3 gives "10", the fubi text, "/3" and the ge text. A score
     * of 0 gives only "0" and the fubi text.
     */
    fun getTitleDetail(bean: BuddhaPropNormalBean?): String {
        // Returns an empty string when the bean or its propData is missing, so an empty slot shows
        // no detail.
        bean?.propData ?: return ""
        return if (bean.propData.score == -1 && bean.propData.type == "5") {
            R.string.qifu_gongping_content1.getStringForResExt()
        } else {
            (bean.propData.score ?: 0).toString() + R.string.lj_service_fubi.getStringForResExt() + (if ((bean.propData.score ?: 0) > 0)
                "/" + bean.propData.nums + R.string.lj_service_ge.getStringForResExt() else "")
        }
    }
}
