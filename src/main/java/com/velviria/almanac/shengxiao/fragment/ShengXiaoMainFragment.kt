/*
 * Builds the zodiac fortune home screen: a top block showing the current animal and date, above a
 * pager of fortune tabs. newInstance packs the animal index, starting tab, year and month into
 * arguments. initView observes the activity-shared ShengXiaoMainVm for the current animal and date
 * and opens the picker dialog from the top block. It then attaches the tab layout to the pager
 * with MainTabCallback, jumps to the requested tab and finally asks the view model to load the
 * animal list for the given index.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.base.fragment.BaseFragment
import com.velviria.almanac.shengxiao.databinding.ShengxiaoFragmentMainBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoMainTabItemBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm
import com.velviria.almanac.util.res.ResourceUtils

/**
 * 生肖运势首页：顶部为当前生肖与日期，下面是今日、明日、本周、本月、本年运势五个tab
 */
class ShengXiaoMainFragment : BaseFragment<ShengxiaoFragmentMainBinding>() {
    private val mainVm by activityViewModels<ShengXiaoMainVm>()

    override fun bindView(): ShengxiaoFragmentMainBinding = ShengxiaoFragmentMainBinding.inflate(layoutInflater)

    override fun initView() {
        val animalIndex = arguments?.getInt("INDEX", -1) ?: -1
        val type = arguments?.getInt("TYPE", 0) ?: 0
        val year = arguments?.getInt("EXTRA1", -1) ?: -1
        val month = arguments?.getInt("EXTRA2", -1) ?: -1

        mainVm.currentShengXiao.observe(viewLifecycleOwner) {
            viewBinding.blockTop.tvName.text = it.name
            // The icon is looked up by name, so animal index 3 loads the drawable
            // shengxiao_icon_3.
            viewBinding.blockTop.ivIcon.setImageResource(ResourceUtils.getDrawableId(requireContext(), "shengxiao_icon_${it.index}"))
        }
        mainVm.shengXiaoDate.observe(viewLifecycleOwner) {
            viewBinding.blockTop.tvDate1.text = it.firstString
            viewBinding.blockTop.tvDate2.text = it.secondString
        }
        viewBinding.blockTop.blockShengXiao.setMultipleClick {
            mainVm.showShengXiaoPickerDialog(viewLifecycleOwner, childFragmentManager, mainVm.currentShengXiao.value?.index ?: 0)
        }

        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            callback = MainTabCallback(this, year, month)
        ).resetData(mainVm.tabs)
        // Switches to the starting tab without a page animation, after resetData has given the
        // pager its tabs.
        viewBinding.viewPager.setCurrentItem(type, false)
        mainVm.getShengXiaoList(requireContext(), animalIndex)
    }

    /**
     * tab 0~2 为日/周运势，3 为月运势（month 为 -1 时取当月），4 为年运势（year 为 -1 时取当年）
     */
    private class MainTabCallback(
        private val fragment: ShengXiaoMainFragment,
        private val year: Int,
        private val month: Int
    ) : TabPagerCallback<ShengXiaoTabVm.ShengXiaoTab> {

        /**
         * Chooses the page by the tab's type, not its position. Type 3 gets the month page with
         * the stored month, type 4 gets the year page with the stored year, and every other type
         * gets a ShengXiaoTabFm for that type.
         */
        override fun onCreateFragment(data: ShengXiaoTabVm.ShengXiaoTab, position: Int): Fragment {
            return when (data.type) {
                3 -> ShengXiaoMonthFm.newInstance(month)
                4 -> ShengXiaoYearFm.newInstance(year)
                else -> ShengXiaoTabFm.newInstance(data.type)
            }
        }

        override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
            // Each tab gets its own data-bound custom view whose text comes from the entry at the
            // same position in mainVm.tabs, so that list and the pager's data must stay in the
            // same order.
            val binding = ShengxiaoMainTabItemBinding.inflate(fragment.layoutInflater)
            binding.lifecycleOwner = fragment.viewLifecycleOwner
            binding.tabText = ResourceUtils.getString(fragment.mainVm.tabs[position].tabText)
            tab.customView = binding.root
        }
    }

    companion object {
        fun newInstance(animalIndex: Int, type: Int, year: Int, month: Int) = ShengXiaoMainFragment().apply {
            arguments = Bundle().apply {
                putInt("INDEX", animalIndex)
                putInt("TYPE", type)
                putInt("EXTRA1", year)
                putInt("EXTRA2", month)
            }
        }
    }
}
