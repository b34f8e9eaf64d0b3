/*
 * Builds a tabbed year screen where each entry of the view model's tabs list becomes one pager
 * page holding a year tab fragment made from that value, labelled with the value plus a string
 * resource.
 */
package com.velviria.quatator.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorFragmentDympYearBinding
import com.velviria.quatator.vm.LiuYearVm
import app.almanac.util3.TabPagerCallback

class QuataTorYearFragment : BaseBindingFragment<QuatatorFragmentDympYearBinding>() {

    /**
     * Scoped to this fragment by viewModels, so the tabs list outlives configuration changes while
     * the fragment exists.
     */
    private val viewModel by viewModels<LiuYearVm>()

    override fun initBinding(binding: QuatatorFragmentDympYearBinding) {
        viewBinding.run {
            tabLayout.attachToFragmentPager(viewPager, callback = object : TabPagerCallback<Int> {
                override fun onCreateFragment(data: Int, position: Int): Fragment {
                    // Each page gets its own new tab fragment, built only from that page's Int.
                    return QuataTorYearTabFragment.newInstance(data)
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    // Position indexes tabs directly, so it must stay within the list; a value of
                    // 5 gives the label "5" followed by the resource text.
                    tab.text = "${viewModel.tabs[position]}${ResourceUtils.getString(R.string.quatator_dymp_main_tab_lnys)}"
                }
            }).resetData(viewModel.tabs)
        }
    }

}
