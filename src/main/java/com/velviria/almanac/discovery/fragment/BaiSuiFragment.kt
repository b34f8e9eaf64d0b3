/*
 * Shows a vertical list of almanac years, one row each with an age, a solar year, a lunar year
 * name and a zodiac animal, under a header titled with a lunar year and a solar year. initViews
 * sets up the list and builds the header from AlmanacDataProvider. It then binds BaiSuiViewModel's
 * data to the adapter and asks the view model to load, starting from today's date. Each emission
 * of that data replaces the adapter's whole content through resetNotify.
 */
package com.velviria.almanac.discovery.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.almanac.util2.dp
import app.almanac.util3.ViewUtils
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.discovery.R
import com.velviria.almanac.discovery.databinding.DiscoverFmPictureBaisuiBinding
import com.velviria.almanac.discovery.databinding.DiscoverItemBaisuiHeaderBinding
import com.velviria.almanac.discovery.databinding.DiscoverItemBaisuiListBinding
import com.velviria.almanac.discovery.mvvm.BaiSuiViewModel
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import java.util.Calendar

class BaiSuiFragment : BaseBindingFragment<DiscoverFmPictureBaisuiBinding>() {
    val viewModel by viewModels<BaiSuiViewModel>()

    override fun initViews() {
        viewBinding.rvBaiSui.layoutManager = LinearLayoutManager(context)
        viewBinding.rvBaiSui.addItemDecoration(
            LinearDecoration().setDivider(
                Color.WHITE,
                Color.parseColor("#F9F7F4"),
                1.dp,
                10.dp
            )
        )

        val adapter = BaiSuiAdapter()

        val currentDate = Calendar.getInstance()
        // Calendar months are zero-based, so 5 selects June of the current year; only the header
        // uses this date, while loadData below gets a fresh, unchanged Calendar.
        currentDate[Calendar.MONTH] = 5
        viewBinding.rvBaiSui.addHeaderView(
            DiscoverItemBaisuiHeaderBinding.inflate(
                LayoutInflater.from(context), viewBinding.rvBaiSui, false
            ).also {
                // The title argument joins the lunar year string, "年" and the Calendar year; for
                // example, lunarYearStr "乙巳" and 2025 give "乙巳年2025", which is inserted into
                // discover_baisui_title.
                val data = AlmanacDataProvider.getFullData(context, currentDate)
                it.tvTitle.text =
                    context?.getString(R.string.discover_baisui_title, data.lunarYearStr + "年" + currentDate[Calendar.YEAR])
            }.root
        )
        viewBinding.rvBaiSui.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so the adapter is never fed after its RecyclerView is gone.
        viewModel.data.observe(viewLifecycleOwner) {
            adapter.resetNotify(it)
        }
        // The application context is passed, so loading does not depend on the fragment's activity
        // context.
        viewModel.loadData(requireContext().applicationContext, Calendar.getInstance())
    }

    inner class BaiSuiAdapter : BaseBindingAdapter<AlmanacData, DiscoverItemBaisuiListBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return DiscoverItemBaisuiListBinding
                .inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        /**
         * Rows are filled from the item looked up by layout position, not from the data parameter.
         */
        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: DiscoverItemBaisuiListBinding,
            data: AlmanacData
        ) {
            // The list has a header view, so the item sits one position earlier
            val item = getItem(holder.layoutPosition - 1) as AlmanacData

            // The age is the row's layout position: with the header at position 0, the first item
            // sits at position 1 and reads "1岁", the second reads "2岁", and so on.
            binding.tvYearOld.text = "${holder.layoutPosition}岁"
            binding.tvYear.text = "${item.solarYear}"
            binding.tvYearName.text = "${item.lunarYearStr}年"
            // The zodiac animal comes from the Gregorian year field of item.solar, not from
            // lunarYearStr.
            binding.tvAnimal.text = Lunar.getAnimal(Lunar.getAnimalIndex(item.solar[Calendar.YEAR]))
        }

    }
}
