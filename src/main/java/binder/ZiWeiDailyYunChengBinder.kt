/*
 * Builds one card per day. The title comes from the holder's position, and each entry of seft_info
 * becomes a TextView that is made in code and added to llContent.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderDailyYunBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean

/**
 * 紫微流日：一天的各项运势，每项一行「标题 吉凶 分数」
 */
class ZiWeiDailyYunChengBinder : BaseBindingAdapter2<ElreVanDailyYunChengBean, ElrevanBinderDailyYunBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ElrevanBinderDailyYunBinding {
        return ElrevanBinderDailyYunBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: ElrevanBinderDailyYunBinding, data: ElreVanDailyYunChengBean, holder: RecyclerHolder) {
        // 第一个为当天，第二个为次日
        binding.tvTitle.text = if (holder.layoutPosition == 0) "今日运势" else "明日运势"
        // A recycled holder still holds the rows from its last day. Clearing first stops rows from
        // piling up across binds.
        binding.llContent.removeAllViews()
        data.seft_info?.forEach {
            val row = TextView(holder.context)
            // A null title or luck text prints as empty, and luckyValue prints as is. For example,
            // 财运, 吉 and 80 give "财运  吉  80分".
            row.text = "${it.titleText ?: ""}  ${it.luckyText ?: ""}  ${it.luckyValue}分"
            binding.llContent.addView(row)
        }
    }
}
