/*
 * Shows a titled screen of picture tabs backed by a view pager, with one fragment per tab.
 * initViews first connects the tab layout to the pager. It then builds each tab's custom view and
 * its fragment in the same loop pass, so tab index and fragment index stay aligned. The adapter
 * callback selects the tab that matches the "TYPE" extra that startUI puts into the launching
 * intent.
 */
package com.velviria.almanac.discovery.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.SupportFragmentAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.base.enum_.PictureType
import com.velviria.almanac.discovery.databinding.DiscoverTabPicturesBinding
import com.velviria.almanac.discovery.databinding.DiscoverUiPicturesCentenaryBinding
import com.velviria.almanac.discovery.fragment.BaiSuiFragment
import com.velviria.almanac.discovery.fragment.DiMuJingFragment
import com.velviria.almanac.discovery.fragment.PictureFragment
import com.velviria.almanac.expansion.attachToPager
import java.util.Calendar
import app.almanac.util3.DateFormatUtil

class PicturesUI : BindingBaseUI<DiscoverUiPicturesCentenaryBinding>() {

    /**
     * Pager pages in tab order. The list is handed to attachToPager while still empty, filled by
     * the loop in initViews, and then given to the adapter.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun initBinding(binding: DiscoverUiPicturesCentenaryBinding) {

    }

    override fun initViews() {
        viewBinding.vTitleBar.setLeftIconClick { finish() }
        // The title is the current date formatted as year and month, read once when the views are
        // set up.
        viewBinding.vTitleBar.setBarTitle(DateFormatUtil.dateFormat(Calendar.getInstance().time, "yyyy年MM月"))

        val tabLayout: TabLayout = viewBinding.tabLayout
        val viewPager = viewBinding.viewPager
        // This order fixes the tab order and the index used below to pick the first selected tab.
        val tabList = mutableListOf(
            PictureType.BaiSui,
            PictureType.ChunNiu,
            PictureType.DiMu,
            PictureType.Direction,
        )
        // The callback gets a tab and whether it is selected, and sets fake bold on that tab's
        // label.
        tabLayout.attachToPager(
            viewPager,
            fragments,
            smoothScroll = true,
        ){ tab, select ->
            // Bold the text of the selected tab
            tab.customView?.let { DiscoverTabPicturesBinding.bind(it) }?.apply {
                tvTab.paint.isFakeBoldText = select
            }
        }
        for (type in tabList) {
            val tabView = DiscoverTabPicturesBinding.inflate(layoutInflater)
            val tab: TabLayout.Tab = tabLayout.newTab().setCustomView(tabView.root)
            tabView.tvTab.text = type.text
            tabLayout.addTab(tab)
            // Two types reuse PictureFragment, each set up with a key string and an inline JSON
            // array of one entry with a name and an icon URL.
            when (type) {
                PictureType.BaiSui -> {
                    fragments.add(BaiSuiFragment())
                }
                PictureType.ChunNiu -> {
                    fragments.add(
                        PictureFragment().setOnLineParams(
                            application,
                            "home_baisui_chunniu",
                            """[{"name":"春牛图","icon":"https://img.example/image/b990a9ac47b00f36cc41b6543d102c57-1500x5722.jpg" } ]"""
                        )
                    )
                }
                PictureType.DiMu -> {
                    fragments.add(DiMuJingFragment())
                }
                PictureType.Direction -> {
                    fragments.add(
                        PictureFragment().setOnLineParams(
                            application,
                            "home_baisui_fangweitu",
                            """[{"name":"方位图1", "icon":"https://img.example/image/7c4ee844c29c48a72edd674d0cc20790-1500x5748.jpg"}]"""
                        )
                    )
                }
            }
        }
        viewPager.adapter =
            SupportFragmentAdapter(supportFragmentManager, fragments) { position ->
                val type = intent.getSerializableExtra("TYPE") ?: FestivalType.MySubscribed
                tabLayout.getTabAt(tabList.indexOf(type).coerceAtLeast(0))?.select()
            }
    }

    companion object {
        fun startUI(context: Context, type: PictureType? = null) {
            val intent = Intent(context, PicturesUI::class.java)
            intent.putExtra("TYPE", type)
            // An activity started from a non-Activity context, such as an application, needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
