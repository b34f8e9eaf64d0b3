/*
 * Binds one dress suggestion row. It looks up the element name by wuXingId in a string array,
 * colors the ring text from WuXingColorStore, and lists that element's color names. The row is
 * inflated without attaching, so the recycler adds it.
 */
package com.velviria.almanac.dress.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.wuxing2.WuXingColorStore
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcWuxingBinderColorBinding
import com.velviria.almanac.dress.bean.WuXingDec

/**
 * 着装建议的一项: 五行名 (圆环内) 与该五行的吉色 (WuXingColorStore 中保存的颜色说明)
 */
class WuXingColorBinder : BaseBindingAdapter2<WuXingDec, AlcWuxingBinderColorBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcWuxingBinderColorBinding {
        return AlcWuxingBinderColorBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: AlcWuxingBinderColorBinding, data: WuXingDec, holder: RecyclerHolder) {
        val names = holder.context.resources.getStringArray(R.array.alc_wu_xing_text_str)
        // getOrNull leaves the text null instead of throwing when the id falls outside the array.
        binding.ringView.text = names.getOrNull(data.wuXingId)
        binding.ringView.setTextColor(WuXingColorStore.getColorSeries(data.wuXingId))
        // 吉色: 该五行的各颜色说明, 以顿号隔开
        binding.tvJiColor.text = WuXingColorStore.getWuXingColor(data.wuXingId).mapNotNull { it.dec }.joinToString("、")
    }
}
