/*
 * Binds one prop row through data binding: onBindViewHolder hands the layout this adapter, the
 * bean and a chosen image URL, and sets the row click. The title helpers follow the same score and
 * type rules as BuddhaPropCardAdapter and return an empty string for a null bean.
 */
package app.evlenix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropOneBinding
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean

class BuddhaPropOneAdapter(
    val clickCallback: ((BuddhaPropNormalBean) -> Unit)? = null
) :
    BaseBindingAdapter2<BuddhaPropOneAdapter.Item, LjPlugBinderBuddhaPropOneBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LjPlugBinderBuddhaPropOneBinding {
        return LjPlugBinderBuddhaPropOneBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropOneBinding,
        item: Item,
        holder: RecyclerHolder
    ) = binding.run {
        // Setting the adapter variable exposes this instance to the layout binding.
        this.adapter = this@BuddhaPropOneAdapter
        this.propBean = item.detail
        // extend_url wins unless it is null or empty; for example, an extend_url of "" falls back
        // to url, and a null detail gives a null imgUrl.
        this.imgUrl = if (item.detail?.propData?.extend_url.isNullOrEmpty()) {
            item.detail?.propData?.url
        } else {
            item.detail?.propData?.extend_url
        }

        // Re-registered on each bind; it calls clickCallback only when detail and the callback are
        // both non-null.
        holder.itemView.dealClickExt {
            item.detail?.let {
                clickCallback?.invoke(it)
            }
        }
    }

    fun getTitle(bean: BuddhaPropNormalBean?): String {
        bean?.let {
            // type is compared with the string "5". Score -1 with that type, or any positive
            // score, gives "name (hasCount)"; null or other non-positive scores append
            // lj_service_free.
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
                // Example: score 5 with nums 2 gives "5", lj_service_fubi, "/2", lj_service_ge; a
                // null score prints "0" and omits the "/nums" part.
                return "${propData.score ?: 0}${getStringForResExt(R.string.lj_service_fubi)}${
                    if ((propData.score
                            ?: 0) <= 0
                    ) "" else "/${propData.nums}${getStringForResExt(R.string.lj_service_ge)}"
                }"
            }
        }
        return ""
    }


    data class Item(val detail: BuddhaPropNormalBean?)
}
