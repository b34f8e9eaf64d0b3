/*
 * Shows one SpecialDay name per row, and a click on the row opens SpecialDayDetailActivity for
 * that item's id.
 */
package com.velviria.almanac.almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.activity.SpecialDayDetailActivity
import com.velviria.almanac.almanac.bean.SpecialDay
import com.velviria.almanac.almanac.databinding.AlcItemSpecialDayTypeBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter

/**特殊日期种类: 显示名称, 点击进入该种类的详情
 */
class SpecialDayTypeAdapter : BaseBindingAdapter<SpecialDay, AlcItemSpecialDayTypeBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return AlcItemSpecialDayTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcItemSpecialDayTypeBinding, data: SpecialDay) {
        binding.tvType.text = data.name
        // The listener captures this bind's data, so a recycled row opens the id it was last bound
        // to.
        binding.root.setMultipleClick {
            SpecialDayDetailActivity.start(holder.context, data.id)
        }
    }
}
