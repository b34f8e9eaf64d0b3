/*
 * Shows a settings list of three sections (app theme, almanac mode, calendar mode), built from the
 * view model's adapter in a RecyclerView, with a tab row kept in step with the list. Taps on items
 * go to the view model or, for app themes, to saving, preview or the VIP page. EventBus events
 * posted after a choice come back to the onEventMainThread handlers, which mark the picked item
 * and refresh its row. Registration happens in initViews and is undone in onDestroy.
 */
package com.velviria.almanac.settings.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.event.UseAppThemeEvent
import com.velviria.almanac.event.UseCalendarModeEvent
import com.velviria.almanac.event.UseBelneTorModeEvent
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.activity.ThemePreviewActivity
import com.velviria.almanac.settings.databinding.SettingFragmentModePickerBinding
import com.velviria.almanac.settings.databinding.SettingTabItemBinding
import com.velviria.almanac.settings.vm.ModeSettingVm

import app.theme.AppThemeStore

import settings.theme.AlmanacThemeBinder
import settings.theme.AppThemeBinder
import settings.theme.CalendarThemeBinder

import de.greenrobot.event.EventBus
import almanac.alc.push.AlmanacRouter

class ModeSettingFragment : BaseBindingFragment<SettingFragmentModePickerBinding>() {

    /**
     * Holds the shared adapter and the theme and mode lists that the click handlers and event
     * handlers read.
     */
    private val viewModel by viewModels<ModeSettingVm>()

    // True while the user drags the list, so tab selection follows the scroll instead of driving it
    private var isScrolling = false

    override fun initBinding(binding: SettingFragmentModePickerBinding) {

    }

    override fun initViews() {
        // Must stay paired with the unregister in onDestroy; the onEventMainThread methods below
        // only receive posts while registered.
        EventBus.getDefault().register(this)
        viewModel.adapter.register(AppThemeBinder.Item::class.java, AppThemeBinder {
            if (it.isDefault) {
                // Tapping the theme already picked does nothing; a new default theme is saved, and
                // the posted event reaches this fragment's own handler, which marks it picked.
                if (viewModel.pickerAppTheme.sign != it.sign) {
                    AppThemeStore.saveAppTheme(it)
                    EventBus.getDefault().post(UseAppThemeEvent(it))
                }
            } else {
                // A non-default theme needs qiFu open or VIP status; otherwise the user is sent to
                // the VIP intro page instead of the preview.
                if (!qiFuConfig().isQifuOpen() && !ServicePayManager.isVip()) {
                    AlmanacRouter.openVipIntroPage(activity)
                } else {
                    ThemePreviewActivity.start(activity, it)
                }
            }
        })
        viewModel.adapter.register(
            AlmanacThemeBinder.Item::class.java,
            AlmanacThemeBinder {
                viewModel.onAlmanacModePicker(it)
            })
        viewModel.adapter.register(
            CalendarThemeBinder.Item::class.java,
            CalendarThemeBinder {
                viewModel.onCalendarModePicker(it)
            })
        // All three binders are registered before the adapter is attached, so every item type has
        // a binder when rows are first bound.
        viewBinding.rvContent.adapter = viewModel.adapter
        viewBinding.rvContent.addItemDecoration(
            LinearDecoration().setSizeDp(20f).setBorderBottom(40f).footerLine(true)
        )

        // Only a pay result whose module is "vip" reloads, so items gated on VIP status are
        // redrawn after purchase.
        BroadcastManager.registerPayBroadcast(this) {
            val module = it.payModule
            if (module == "vip") {
                viewModel.loadData()
            }
        }

        viewModel.loadData()

        val tabList = mutableListOf<String>().apply {
            add(getString(R.string.setting_mode_app))
            add(getString(R.string.setting_mode_belnetor))
            add(getString(R.string.setting_mode_calendar))
        }
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        // Clearing first keeps a second run of initViews from adding a duplicate set of three
        // tabs.
        viewBinding.tabLayout.removeAllTabs()
        tabList.forEach { title ->
            val tab = viewBinding.tabLayout.newTab()
            SettingTabItemBinding.inflate(layoutInflater).let {
                it.tvTab.text = title
                tab.customView = it.root
            }
            viewBinding.tabLayout.addTab(tab)
        }
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // During a drag, onScrolled selects tabs itself; skipping the jump here stops that
                // selection from snapping the list to the item top mid-drag.
                if (!isScrolling) {
                    (viewBinding.rvContent.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                        tab.position,
                        0
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        viewBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // SCROLL_STATE_SETTLING falls to else and leaves isScrolling true, so a fling
                // after a drag keeps updating tabs until the list goes idle.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isScrolling = false
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isScrolling = true
                    }
                    else -> {
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast is not null-checked, so the list must use a LinearLayoutManager or this
                // throws.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (isScrolling) {
                    val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
                    // Tab index must equal adapter position: tabs are added as app, belnetor,
                    // calendar, matching list items 0, 1 and 2. A position with no tab returns
                    // null and selects nothing.
                    viewBinding.tabLayout.getTabAt(firstVisibleItemIndex)?.select()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Matches by sign; each matching theme is marked picked and the theme rows are refreshed
     * through updateThemePick.
     */
    fun onEventMainThread(event: UseAppThemeEvent) {
        viewModel.appThemeList.value?.forEach {
            if (it.sign == event.data.sign) {
                viewModel.onAppThemePicker(it)
                viewModel.updateThemePick()
            }
        }
    }

    fun onEventMainThread(event: UseBelneTorModeEvent) {
        viewModel.almanacModeList.value?.forEach {
            if (it.mode == event.mode) {
                viewModel.onAlmanacModePicker(it)
                // Position 1 is the almanac mode row, the second list item, so only that row is
                // rebound.
                viewModel.adapter.notifyItemChanged(1)
            }
        }
    }

    fun onEventMainThread(event: UseCalendarModeEvent) {
        viewModel.calendarModeList.value?.forEach {
            if (it.mode == event.mode) {
                viewModel.onCalendarModePicker(it)
                // Position 2 is the calendar mode row, the third list item.
                viewModel.adapter.notifyItemChanged(2)
            }
        }
    }

}
