/*
 * Builds the date screen's pages and hands them to a ViewPager, with titles and pages kept as
 * parallel lists indexed by position. With a type extra there is one results page and the tabs are
 * hidden. Without one there are two ZeriMainFragment pages, for 宜 and 忌. The tabs take their
 * labels from getPageTitle once setupWithViewPager links them to the pager.
 */
package com.velviria.almanac.almanac.zeri

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.almanac.databinding.AlcActivityZeriDateBinding
import com.velviria.almanac.almanac.zeri.fragment.ZeRiResultFragment
import com.velviria.almanac.almanac.zeri.fragment.ZeriMainFragment
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType

/**
 * 择日日期页(/almanac/activity/zeridate)：ext_data 是择日事项(ZeriType)时列出它在日期范围内的吉日(忌事项为忌日)；
 * 没有事项时分宜、忌两页列出全部事项，点一项再打开它的日期页。右上角进我的收藏。
 */
class ZeriDateActivity : BindingBaseUI<AlcActivityZeriDateBinding>() {

    override fun initViews() {
        val binding = viewBinding
        binding.actionbar.setLeftIconClick { finish() }
        // Opens the collection screen as a plain start, without waiting for a result.
        binding.ivCollect.setMultipleClick {
            startActivity(Intent(it.context, ZeriCollectActivity::class.java))
        }
        val titles: List<String>
        val pages: List<Fragment>
        val type = intent.getSerializableExtra("ext_data") as? ZeriType
        if (type != null) {
            // shownName is used when it has text. If it is null or empty, the type's name is used
            // instead.
            val name = if (type.shownName.isNullOrEmpty()) type.name else type.shownName
            binding.actionbar.setBarTitle(name)
            titles = listOf(name)
            pages = listOf(ZeRiResultFragment.newInstance(type))
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.actionbar.setBarTitle("择日")
            titles = listOf("宜", "忌")
            // setType(true) builds the 宜 page and setType(false) the 忌 page, matching the title
            // order.
            pages = listOf(ZeriMainFragment().setType(true), ZeriMainFragment().setType(false))
        }
        // The fragments are built in advance and returned by getItem. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size

            override fun getItem(position: Int): Fragment = pages[position]

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // In the single-page case, the tab row is already GONE, so its one tab never shows.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
