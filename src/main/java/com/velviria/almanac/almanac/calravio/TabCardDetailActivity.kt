/*
 * Sets up a two-page ViewPager with tabs for the 吉神 and 凶煞 of one day, and takes the day and the
 * first page to show from the intent extras.
 */
package com.velviria.almanac.almanac.calravio

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.calravio.fragment.TabCardDetailFragment
import com.velviria.almanac.almanac.databinding.AlcActivityTabcardDetailBinding
import com.velviria.almanac.base.activity.BindingBaseUI

/**
 * 吉神凶煞详情(/almanac/activity/tabcarddetail)：ext_data 那天的吉神宜趋、凶神宜忌两页，ext_data_2 是先显示的页(0 吉神，1 凶煞)。
 */
class TabCardDetailActivity : BindingBaseUI<AlcActivityTabcardDetailBinding>() {

    override fun initViews() {
        val binding = viewBinding
        binding.actionBar.setBarTitle(getString(R.string.alc_tabcard_title))
        binding.actionBar.setLeftIconClick { finish() }
        // Without ext_data the pages show the moment the screen was opened.
        val time = intent.getLongExtra("ext_data", System.currentTimeMillis())
        // types and titles are read at the same position, so they must keep the same length and
        // order.
        val types = listOf(TabCardDetailFragment.TType.JISHEN, TabCardDetailFragment.TType.XIONGSHEN)
        val titles = listOf(getString(R.string.alc_hl_home_day_jixing), getString(R.string.alc_tabcard_xiongshen))
        // With this behaviour only the shown page's fragment reaches the resumed state.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = types.size

            override fun getItem(position: Int): Fragment = TabCardDetailFragment.newInstance(types[position], time)

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Without ext_data_2 the first page is shown.
        binding.viewPager.currentItem = intent.getIntExtra("ext_data_2", 0)
    }
}
