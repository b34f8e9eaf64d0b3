/*
 * Shows one zodiac animal's icon above a three-column grid of years; tapping a year opens that
 * year's UI through the shengxiao provider and logs an event carrying the year. The currentAnimal
 * value picks the icon by drawable name and also indexes the animals string array that labels
 * every year cell. A new YearAdapter and click handler are built on each bind, so they always use
 * the current item's data.
 */
package com.velviria.almanac.shengxiao.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShengXiaoYear
import com.velviria.almanac.im.ext.layoutInflater
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYearBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYearsBinding
import com.velviria.almanac.util.res.ResourceUtils
import app.provider.ProviderRegistry
import analytics.Analytics

class ShengXiaoYearsBinder : ItemBinder<ShengXiaoYearsBinder.YearItem, ShengxiaoItemYearsBinding>() {
    override fun onBindViewHolder(binding: ShengxiaoItemYearsBinding, item: YearItem, holder: RecyclerHolder) {
        val data = item.year
        // The drawable name is built from the animal value, for example currentAnimal 3 gives
        // shengxiao_icon_3.
        val drawable = ResourceUtils.getDrawableId(holder.context, "shengxiao_icon_${item.currentAnimal}")
        binding.ivIcon.setImageResource(drawable)
        val adapter = YearAdapter(item.currentAnimal)
        binding.rvYear.adapter = adapter
        adapter.resetNotify(data?.yearList)
        adapter.setItemClick { _, index ->
            val year = data?.yearList?.get(index) ?: 0
            ProviderRegistry.getInstance().shengxiaoProvider.openShengXiaoYearUI(holder.context, item.currentAnimal, year)
            Analytics.onEvent(holder.context, "v565_zodiac_year_yearCard_click", year.toString())
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemYearsBinding {
        val binding = ShengxiaoItemYearsBinding.inflate(inflater, parent, false)
        // Three year cells per row.
        binding.rvYear.layoutManager = GridLayoutManager(parent.context, 3)
        return binding
    }

    class YearItem(var currentAnimal: Int = 0, var year: ShengXiaoYear?)

    /**
     * index is the animal value taken from currentAnimal.
     */
    inner class YearAdapter(var index: Int = 0) : BaseBindingAdapter<Int, ShengxiaoItemYearBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemYearBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoItemYearBinding, year: Int) {
            val animals = holder.context.resources.getStringArray(R.array.shengxiao_animals)
            // The label is the year digits followed directly by the animals array entry at index,
            // with no separator.
            binding.tvYear.text = "$year${animals[index]}"
        }
    }
}
