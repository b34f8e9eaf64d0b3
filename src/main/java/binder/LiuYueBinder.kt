/*
 * Shows one section of the monthly forecast. The item carries the section view, the month's
 * DataBean and its Calendar, but binding reads only the section's title and its list of content
 * lines.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderLiuyueBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuYueYunChengBean
import java.util.Calendar

/**
 * 紫微流月运程的一段：标题和逐行的内容
 */
class LiuYueBinder : BaseBindingAdapter2<LiuYueBinder.LiuYueItem, ElrevanBinderLiuyueBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ElrevanBinderLiuyueBinding {
        return ElrevanBinderLiuyueBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: ElrevanBinderLiuyueBinding, data: LiuYueItem, holder: RecyclerHolder) {
        binding.tvTitle.text = data.view.title
        // The lines become one text, one per line; for example ["a", "b"] shows as two lines. A
        // null list sets null text, which a TextView shows as empty.
        binding.tvContent.text = data.view.content?.joinToString("\n")
    }

    /**
     * 一段（view）、这个月的数据和月份
     */
    class LiuYueItem(val view: ElreVanLiuYueYunChengBean.GoogView, val dataBean: DataBean, val calendar: Calendar)
}
