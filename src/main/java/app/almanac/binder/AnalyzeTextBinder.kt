/*
 * Renders one AnalyzeData entry as a text row. One color, fixed at construction and parsed from a
 * hex string by default, is written into the binding together with the data on each bind, so every
 * row bound by one instance shares it.
 */
package app.almanac.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import app.bindingadapter.BaseBindingAdapter2

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.almanac.bean.AnalyzeData
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsTextBinding

/** 分析数据文本 binder */
class AnalyzeTextBinder(val color: Int = Color.parseColor("#E04F4C")) :
    BaseBindingAdapter2<AnalyzeData, AlmanacBinderDetailsTextBinding>() {

    override fun onBindViewHolder(
        binding: AlmanacBinderDetailsTextBinding,
        data: AnalyzeData,
        holder: RecyclerHolder
    ) {
        binding.textColor = color
        binding.data = data
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderDetailsTextBinding {
        return AlmanacBinderDetailsTextBinding.inflate(inflater, parent, false)
    }

}
