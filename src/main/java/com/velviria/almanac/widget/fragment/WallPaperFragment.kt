/*
 * Shows wallpaper categories as tabs over a pager, with one grid page per category. initViews asks
 * the view model for the list, then observes two LiveData streams: the list, which builds the
 * tabs, and the pull state, which switches the status view between loading, content and error. The
 * retry button repeats the same request, so both observers update again when new data arrives.
 * Each category adds one page fragment and one title at the same index, and the pager callback
 * relies on that shared order.
 */
package com.velviria.almanac.widget.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.WallPaperListBean
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.widget.databinding.AlcFragmentWallPaperBinding
import com.velviria.almanac.widget.databinding.AlcWidgetTabItemBinding
import com.velviria.almanac.widget.vm.WallPaperViewModel
import almanac.appext.AnalyticsEvents
import com.velviria.almanac.util.res.ResourceUtils
import app.almanac.util3.TabPagerCallback
import java.util.ArrayList

class WallPaperFragment : BaseBindingFragment<AlcFragmentWallPaperBinding>() {

    private val viewModel: WallPaperViewModel by viewModels()

    override fun initViews() {
        viewModel.requestWallPaperList()
        viewModel.wallPaperList.observe(this) {
                // The `!!` throws if the view model ever posts a null list.
                setupTabs(it!!)
        }
        viewModel.pullState.observe(this) {
                // Any state other than LOADING or SUCCESS, not only a failed load, shows the
                // no-data message.
                when (it.loadingState) {
                    LoadingState.LOADING -> {
                        viewBinding.statusView.showLoading(ResourceUtils.getString(R.string.base_status_loading))
                    }
                    LoadingState.SUCCESS -> {
                        viewBinding.statusView.showContent()
                    }
                    else -> {
                        viewBinding.statusView.showError(
                            getString(com.velviria.almanac.widget.R.string.alc_comment_no_data)
                        )
                    }
                }
        }
        viewBinding.statusView.setOnRetryClickListener {
                // Only the request is repeated; the observers registered above handle the result.
                viewModel.requestWallPaperList()
        }
    }

    private fun setupTabs(list: List<WallPaperListBean>) {
        // fragments and titles grow in step, so a list of 3 beans gives pages 0 to 2, each with
        // its matching title.
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        for (bean in list) {
            fragments.add(WallPaperItemFragment.newInstance(bean.list))
            // A category with a null name gets an empty tab label instead of failing.
            titles.add(bean.name ?: "")
        }
        viewBinding.vTabBar.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.vTabBar.tabRippleColor = null
        // resetData(titles) hands the titles over as tab data, so positions run from 0 to
        // titles.size - 1, which are valid indices into fragments.
        viewBinding.vTabBar.attachToFragmentPager(viewBinding.vVp2Content, callback = object : TabPagerCallback<String> {
            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                val tabBinding = AlcWidgetTabItemBinding.inflate(
                    layoutInflater, viewBinding.vTabBar, false
                )
                tabBinding.tvTab.text = titles[position].toString()
                tab.customView = tabBinding.root
            }

            override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                super.onTabChange(tab, checked)
                if (checked) {
                    // tab.position starts at zero, so the first tab is logged as "1".
                    AnalyticsEvents.onEvent(activity, "V642_widgetMain_wallpaper_tab_click", (tab.position + 1).toString())
                }
            }

            override fun onCreateFragment(tabData: String, position: Int): Fragment {
                // Returns the page built earlier for this index instead of creating a new one.
                return fragments[position]
            }
        }).resetData(titles)
    }

    companion object {
        fun newInstance(): WallPaperFragment {
            return WallPaperFragment()
        }
    }
}
