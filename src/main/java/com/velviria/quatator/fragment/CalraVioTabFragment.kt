/*
 * Shows a three-page tabbed pager whose starting page and explain sub-tab come from the arguments
 * that newInstance writes. initViews reads those arguments and builds the title list. It attaches
 * the tab strip to the pager with a callback that creates each page and its custom tab view, then
 * selects the starting page and scrolls the strip to it once layout is done. It also watches the
 * current archive and asks the activity-scoped view model to reload its data. Later switches go
 * through selectTabAndChild, which sends the sub-tab through the view model.
 */
package com.velviria.quatator.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.almanac.util3.TabPagerCallback
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorFragmentCalravioBinding
import com.velviria.quatator.vm.MingPanViewModel

/**
 * 算流年
 */
class CalraVioTabFragment : BaseBindingFragment<QuatatorFragmentCalravioBinding>() {
    /**
     * Obtained at activity scope, so any fragment of the same activity that asks for
     * MingPanViewModel this way gets this same instance.
     */
    private val viewModel: MingPanViewModel by activityViewModels()
    var tabIndex = 0 //选择tab
    var subTabIndex = 0 //选择解盘tab
    val tabTitles= mutableListOf<String>()

    override fun initViews() {

        // Missing arguments or a missing key both fall back to 0, the first page.
        tabIndex=arguments?.getInt("INDEX", 0) ?:0
        subTabIndex=arguments?.getInt("SUB_INDEX", 0) ?:0

        //准备TAB
        tabTitles.clear()
        // The order here must match the positions in onCreateFragment and indexes read in
        // onTabCreate.
        tabTitles.add(getString(R.string.quatator_tab_mingpan))
        tabTitles.add(getString(R.string.quatator_tab_explain))
        tabTitles.add(getString(R.string.quatator_tab_fate))

        viewBinding.tabLayout.attachToFragmentPager(viewBinding.viewPager, false, callback = object :
            TabPagerCallback<String> {

            override fun onCreateFragment(tabData: String, position: Int): Fragment {
                when (position) {
                    0 -> {
                        return MingPanFragment()
                    }

                    1 -> {
                        // The explain page starts on the sub-tab value held when it is created,
                        // e.g. 2 from newInstance(1, 2).
                        return ExplainTabFragment.newInstance(subTabIndex)
                    }
                    else -> {
                        // Any position other than 0 or 1 lands here, which with three titles is
                        // position 2.
                        return FateFragment.newInstance()
                    }
                }

            }
            //定义 TAB 选择事件
            override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {

            }
            //定义 TAB样式
            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                // position indexes tabTitles, so it must stay below the three titles added above.
                val binding = BaseTitleTabBinding.inflate(layoutInflater)
                binding.tvTab.text= tabTitles[position]
                tab.customView = binding.root
            }
        }).resetData(tabTitles)


        // Set after resetData so the pages exist; tabIndex 2 opens the third page.
        viewBinding.viewPager.setCurrentItem(tabIndex)

        // 在布局加载完成后滚动到选中的 tab
        viewBinding.tabLayout.post {
            // Posted so the scroll runs after the tab strip has been laid out and its tab widths
            // are known.
            scrollToSelectedTab()
        }

        //订阅更新命盘
        ArchiveManager.currentArchives.observe(viewLifecycleOwner) { model ->
            viewModel.getBaseInfo(model!!)
            // Each new archive value triggers all three loads with the same model.
            viewModel.getBasePaiPan(model)
            viewModel.getBaseXiPan(model)
        }
    }

    // 滚动到选中的 tab
    private fun scrollToSelectedTab() {
        // 使用 TabLayout 的方法来确保选中的 tab 可见
        viewBinding.tabLayout.setScrollPosition(tabIndex, 0f, true)
    }

    /**
     * The child index is written to the shared view model rather than to arguments, and is written
     * whatever index is; selectTabAndChild(1, 2) stores 2, then shows position 1.
     */
    fun selectTabAndChild(index:Int,child:Int=0) {
        //如果是解盘的时候定位
        viewModel.currentAnalysisTab.setValue(child)
        //选中父 TAB
        viewBinding.viewPager.setCurrentItem(index)
    }

    companion object {
        /**
         * The keys must match those read in initViews.
         */
        fun newInstance(index:Int,subIndex:Int) = CalraVioTabFragment().apply {
            val bundle = Bundle()
            bundle.putInt("INDEX",index)
            bundle.putInt("SUB_INDEX",subIndex)
            arguments=bundle
        }
    }
}
