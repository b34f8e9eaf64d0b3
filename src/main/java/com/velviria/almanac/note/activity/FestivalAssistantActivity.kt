/*
 * Shows the festival assistant screen: a tab bar over a pager with one page per festival category.
 * `initViews` builds an ordered list of festival types from five fixed entries, preference-gated
 * entries and two trailing entries. It adds one tab and one fragment per type in that order, so a
 * type's list index is also its tab and page index. When the adapter invokes its callback, the tab
 * for the type passed in the "TYPE" extra is selected.
 */
package com.velviria.almanac.note.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.SupportFragmentAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.note.R
import com.velviria.almanac.note.databinding.NoteActivityFestivalBinding
import com.velviria.almanac.note.fragment.AlcRecommendFragment
import com.velviria.almanac.note.fragment.FestivalListFragment
import com.velviria.almanac.note.fragment.MySubscribeFestivalFragment
import com.velviria.almanac.note.mvvm.FestivalAssistantViewModel
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils

/**
 * 节日助手
 *
 */
class FestivalAssistantActivity : BindingBaseUI<NoteActivityFestivalBinding>() {

    companion object {
        /**
         * Passes the type as the "TYPE" extra. A non-Activity context needs
         * FLAG_ACTIVITY_NEW_TASK, because starting an activity from outside an activity requires a
         * new task.
         */
        fun startUI(context: Context, type: FestivalType? = null) {
            Intent(context, FestivalAssistantActivity::class.java).apply {
                putExtra("TYPE", type)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

    /**
     * Kept in the same order as the tabs, so tab position N shows fragments[N].
     */
    private val fragments = mutableListOf<Fragment>()
    private val viewModel by viewModels<FestivalAssistantViewModel>()

    override fun initBinding(binding: NoteActivityFestivalBinding) {}

    override fun initViews() {

        // 日志统计
        LogPickUtil.pageLifecycleScan(this, "holidayReminder_view", "节日助手页浏览")

        viewBinding.actionBar.setLeftIconClick(::onBackClick)
        viewBinding.actionBar.setBarTitle(getString(R.string.note_title_festival))

        // Gives the pager the same fragments list that the loop below fills, and registers
        // onTabSelectedChanged for tab selection changes.
        viewBinding.tabLayout.attachToPager(viewBinding.viewPager, fragments, true, ::onTabSelectedChanged)

        // These five always lead the tab order, starting with Recommend at index 0.
        val festivalTypes = mutableListOf(
            FestivalType.Recommend,
            FestivalType.MySubscribed,
            FestivalType.ChuYiShiWu,
            FestivalType.FastDay,
            FestivalType.JieQi,
        )

        Utils.getApp().run {
            if (AlmanacPreferences.getJrTraditional(this)) {
                festivalTypes.add(FestivalType.ChuanTong)
            }

            // QianQiu appears if either of these two preferences is enabled.
            if (AlmanacPreferences.getJrFojiao(this) || AlmanacPreferences.getJrDaoJiao(this)) {
                festivalTypes.add(FestivalType.QianQiu)
            }

            if (AlmanacPreferences.getJrInternational(this)) {
                festivalTypes.add(FestivalType.GuoJI)
            }

            if (AlmanacPreferences.getJrNative(this)) {
                festivalTypes.add(FestivalType.Native)
            }

            // These two are appended last whatever the preferences say.
            festivalTypes.add(FestivalType.QinLin)
            festivalTypes.add(FestivalType.FengHuang)
        }

        for (type in festivalTypes) {
            val newItemTab = viewBinding.tabLayout.newTab()
                .setCustomView(R.layout.note_tab_festival)
            // customView was set on the line above, so the non-null assertion holds here.
            newItemTab.customView!!.findViewById<TextView>(R.id.tvTab)?.text = type.text
            viewBinding.tabLayout.addTab(newItemTab)
            // Recommend and MySubscribed get dedicated fragments; every other type shares
            // FestivalListFragment, configured through setType.
            when (type) {
                FestivalType.Recommend -> {
                    fragments.add(AlcRecommendFragment())
                }
                FestivalType.MySubscribed -> {
                    fragments.add(MySubscribeFestivalFragment())
                }
                else -> {
                    fragments.add(FestivalListFragment().setType(type))
                }
            }
        }

        viewBinding.viewPager.adapter = SupportFragmentAdapter(supportFragmentManager, fragments) { pageIndex ->
            val defType = intent.getSerializableExtra("TYPE") ?: FestivalType.MySubscribed
            // A type missing from the list gives indexOf -1, which is clamped to tab 0
            // (Recommend). For example, if ChuanTong is requested but the traditional preference
            // is off, tab 0 is selected. With no extra, MySubscribed selects tab 1.
            val index = festivalTypes.indexOf(defType).coerceAtLeast(0)
            viewBinding.tabLayout.getTabAt(index)?.select()
        }

        viewModel.loadPageData()
    }

    private fun onTabSelectedChanged(tab: TabLayout.Tab, selected: Boolean) {
        // Makes only the selected tab's label bold. Deselection clears the bold again.
        tab.customView!!.findViewById<TextView>(R.id.tvTab).paint.isFakeBoldText = selected
        if (selected) {
            LogPickUtil.holidayAideTabClickEvent(tab.customView!!.findViewById<TextView>(R.id.tvTab).text.toString())
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }
}
