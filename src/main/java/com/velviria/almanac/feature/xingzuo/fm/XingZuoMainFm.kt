/*
 * Shows the star-sign fortune screen for the current profile, with a header, four star ratings and
 * a seven-day pager of fortune pages from the provider. Profile changes from ArchiveManager
 * refresh the header and call xingZuoViewModel.onArchivesChange. Selecting a day tab passes that
 * date to setSelectCalendar, and selectData then fills the ratings. luckType remembers an open
 * luck dialog so that each new todayData value reopens it with fresh data, until the dialog's
 * destroy clears it.
 */
package com.velviria.almanac.feature.xingzuo.fm

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.almanac.adapter.FragmentPagerAdapter
import com.velviria.almanac.expansion.addTabChangeListener
import com.velviria.almanac.expansion.dateFormat
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toCalendar
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.XingzuoFmMainBinding
import com.velviria.almanac.feature.xingzuo.vm.XingZuoMainVm
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.modelnterface.module.feature_module.type.LuckType
import activityresult.IntentResultLauncher
import com.velviria.almanac.util.AstroUtil
import com.velviria.almanac.quatator.dialog.QuataTorLuckDialog
import com.velviria.almanac.quatator.vm.QuataTorMainVm
import java.util.Calendar
import app.provider.ProviderRegistry
import com.velviria.almanac.expansion.absOffsetDays
import almanac.alc.push.AlmanacRouter

/**
 * 星座运势
 */
class XingZuoMainFm : BaseBindingFragment<XingzuoFmMainBinding>() {

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity;
     * the view model on the next line is scoped to this fragment alone.
     */
    private val quataTorViewModelDelegate = activityViewModels<QuataTorMainVm>()
    private val xingZuoViewModelDelegate = viewModels<XingZuoMainVm>()
    private val quataTorViewModel by quataTorViewModelDelegate
    private val xingZuoViewModel by xingZuoViewModelDelegate

    /**
     * Type of the luck dialog currently shown, or null when none is open; set in showLuckDialog
     * and reset by the dialog's ON_DESTROY.
     */
    private var luckType: LuckType?=null

    /**
     * One page per day, in the same order as dateList and the tab positions.
     */
    private val dayFragments = mutableListOf<Fragment>()

    /**
     * Lazy, but the onCreate observer reads it, so the launcher is built during onCreate rather
     * than on the first archive-button click.
     */
    private val recordLauncherDelegate = lazy { IntentResultLauncher(this) }
    private val recordLauncher by recordLauncherDelegate

    init {
        // 在onCreate时创建档案启动器
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                recordLauncherDelegate.value
            }
        })
    }

    /**
     * Labels a tab from its day offset as computed by absOffsetDays: 0 shows "今天" (today), 1 shows
     * "明天" (tomorrow), and anything else shows the day of month, e.g. "14" for a date on the 14th.
     */
    private fun bindDayTab(dateList: List<Calendar>, tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.xingzuo_main_tab)
        val date = dateList[position]
        // Non-null here because setCustomView was just called on this tab.
        val textView = tab.customView!!.findViewById<TextView>(R.id.tvTab)
        when (Calendar.getInstance().absOffsetDays(date)) {
            0 -> {
                textView.text = "今天"
            }

            1 -> {
                textView.text = "明天"
            }

            else -> {
                textView.text = date[Calendar.DATE].toString()
            }
        }
    }

    private fun setupDayPager() {
        //接下来7天
        val calendar = Calendar.getInstance()
        var dateList = mutableListOf<Calendar>()
        //day 0 ~6 7天
        for (day in 0..<7) {
            //接下来day天
            val targetCalendar = calendar.clone() as Calendar
            targetCalendar.add(Calendar.DATE, day)

            dateList.add(targetCalendar)

            dayFragments.add(
                ProviderRegistry.getInstance().getQuataTorProvider().getTodayQuataTorFragment(targetCalendar, true)
            )
        }

        // Seven pages give a limit of 6, so every other page stays alive while one is shown.
        viewBinding.viewPager.offscreenPageLimit = dayFragments.size - 1
        viewBinding.viewPager.adapter = FragmentPagerAdapter(requireActivity(), dayFragments)
        // ViewPager2内部的RecyclerView: 关闭回弹效果并缓存全部页面
        (viewBinding.viewPager.children.firstOrNull { it is RecyclerView } as? RecyclerView)?.apply {
            setOverScrollMode(View.OVER_SCROLL_NEVER)
            setItemViewCacheSize(dayFragments.size)
        }

        // Only a selection event pushes a new date; deselection just removes the bold text and the
        // selected state.
        viewBinding.tabDayLayout.addTabChangeListener(dayFragments){ tab, isSelected ->
            if (isSelected) {
                xingZuoViewModel.setSelectCalendar(dateList[tab.position])
            }
            val textView = tab.customView!!.findViewById<TextView>(R.id.tvTab)
            textView.paint.isFakeBoldText = isSelected
            tab.customView!!.isSelected = isSelected
        }

        // The mediator creates one tab per adapter item, calling bindDayTab for each position, so
        // it is attached after the adapter is set.
        TabLayoutMediator(
            viewBinding.tabDayLayout, viewBinding.viewPager,
            { tab: TabLayout.Tab, position: Int ->
                bindDayTab(dateList, tab, position)
            }).attach()
    }

    override fun initViews() {
        //档案管理器
        viewBinding.btnArchives.setMultipleClick {
            AlmanacRouter.openRecordManagerSingle(recordLauncher)
        }

        xingZuoViewModel.selectData.observe(this) {
            // With no data for the chosen day, all four ratings fall back to zero stars.
            if (it == null) {
                viewBinding.ratingZongHe.rating = 0f
                viewBinding.ratingGanQing.rating = 0f
                viewBinding.ratingGongZuo.rating = 0f
                viewBinding.ratingCaiYun.rating = 0f
            } else {
                viewBinding.ratingZongHe.rating = it.generalStar
                viewBinding.ratingGanQing.rating = it.emotionStar
                viewBinding.ratingGongZuo.rating = it.careerStar
                viewBinding.ratingCaiYun.rating = it.wealthStar
            }
        }

        ArchiveManager.currentArchives.observe(this) { model ->
            xingZuoViewModel.onArchivesChange()
            viewBinding.ivAvatar.setImageResource(if (model.isMale) R.drawable.base_avatar_man else R.drawable.base_avatar_woman)
            viewBinding.tvUserName.text = model.name

            // A profile without a birthday falls back to the current time, so the date text and
            // sign shown are today's.
            val calendarObj = model.birthday?.toCalendar("yyyyMMddHHmmss") ?: Calendar.getInstance()
            // Prefix marks the calendar system: 公历 for solar, 农历 for lunar.
            val birthdayText = if (model.isSolar) "公历" else "农历"
            val birthdayDate = calendarObj.time.dateFormat("yyyy年MM月dd日HH时")
            val fullText = birthdayText + birthdayDate
            viewBinding.tvBirthday.text = fullText
            viewBinding.tvXingZuo.text = AstroUtil.getAstroCalendar(calendarObj)
            viewBinding.ivXingZuo.setImageResource(AstroUtil.getAstroIconCalendar(calendarObj))
        }
        // Refreshes an already-open dialog type with the new data; nothing happens when no dialog
        // is being tracked.
        quataTorViewModel.todayData.observe(this) {
            luckType?.let { type ->
                showLuckDialog(type)
            }
        }

        //运势框
        setupDayPager()
    }

    /**
     * Does nothing and leaves luckType untouched while todayData has no value yet.
     */
    fun showLuckDialog(type: LuckType) {
        //运势框
        quataTorViewModel.todayData.value?.let { model ->
            QuataTorLuckDialog().apply {
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(
                        source: LifecycleOwner,
                        event: Lifecycle.Event
                    ) {
                        when (event) {
                            Lifecycle.Event.ON_DESTROY -> {
                                // Stops later todayData updates from reopening a dialog the user
                                // has closed.
                                luckType = null
                            }

                            else -> {}
                        }
                    }
                })
            }.show(requireActivity(), type, model)
            // Recorded so that the todayData observer can reopen this dialog type.
            luckType = type
        }
    }
}
