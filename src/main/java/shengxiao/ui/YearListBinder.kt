/*
 * Shows a zodiac icon above a three-column grid of years. Each bind builds a new grid adapter for
 * the row's animal index and fills it with the year list. Tapping a cell opens that year's fortune
 * screen through the provider registry and logs an analytics event with the year.
 */
package shengxiao.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import app.provider.ProviderRegistry
import almanac.appext.AnalyticsEvents
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShengXiaoYear
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYearBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYearsBinding
import com.velviria.almanac.util.res.ResourceUtils

class YearListBinder : BaseBindingAdapter2<YearListBinder.YearItem, ShengxiaoItemYearsBinding>() {
    class YearItem(
        var currentAnimal: Int = 0,
        var year: ShengXiaoYear?
    )

    override fun onBindViewHolder(
        binding: ShengxiaoItemYearsBinding,
        item: YearItem,
        holder: RecyclerHolder
    ) {
        val yearModule = item.year
        binding.ivIcon.apply {
            val currentAnimal = item.currentAnimal
            // The drawable is looked up by a name built from the animal index, so index 3 gives
            // "shengxiao_icon_3".
            setImageResource(ResourceUtils.getDrawableId(holder.context, "shengxiao_icon_${currentAnimal}"))
        }
        binding.rvYear.apply {
            // A fresh grid adapter and click listener are created on every bind, so a recycled row
            // always uses the current item's animal and year list.
            val adapter = YearGridAdapter(item.currentAnimal)
            this.adapter = adapter
            adapter.resetNotify(yearModule?.yearList)
            adapter.setItemClick { _, position ->
                //打开一个新的Module 流年运势
                val year = if (yearModule != null && yearModule.yearList != null) yearModule.yearList!![position] else 0
                ProviderRegistry.getInstance().shengxiaoProvider.openShengXiaoYearUI(holder.context,item.currentAnimal, year)
                AnalyticsEvents.onEvent(holder.context, "v565_zodiac_year_yearCard_click", "$year")
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoItemYearsBinding {

        val inflate = ShengxiaoItemYearsBinding.inflate(inflater, parent, false)
        inflate.rvYear.apply {
            // Three columns: a list of 7 years fills rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(parent.context, 3)
        }
        return inflate
    }

    /**
     * Builds the year cells. index selects this animal's name for every cell label.
     */
    inner class YearGridAdapter(
        var index: Int = 0,
    ) : BaseBindingAdapter<Int, ShengxiaoItemYearBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            val inflate = ShengxiaoItemYearBinding.inflate(
                ViewUtils.getLayoutInflater(parent),
                parent,
                false
            )
            return inflate
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemYearBinding,
            data: Int
        ) {
            val animals = holder.context.resources.getStringArray(R.array.shengxiao_animals)
            // index must lie within the shengxiao_animals array. Each label is the year value
            // followed directly by that animal's name.
            val year = animals[index]
            binding.tvYear.text = "${data}${year}"
        }


    }
}
