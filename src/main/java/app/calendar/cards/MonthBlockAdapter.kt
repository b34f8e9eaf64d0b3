/*
 * Controls a month card with two calendar views, monthView and calendarView, plus a filter list,
 * week indicator and ad image, all from the one binding passed in. initMonthView gives both views
 * the same mode, display flags, decor, date and pick listeners. Later calls such as setDate,
 * setShowSetting and postInvalidate go to both views, so they stay in step whichever one is
 * visible. onModeChange picks the visible view and the filter layout. Picks from either view reach
 * the onDataChange callback only after initMonthView has installed the listeners.
 */
package app.calendar.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.algorithmic.modul.DayInfo
import com.velviria.almanac.base.bean.DateImageResp
import com.velviria.almanac.base.bean.DateJumpAction
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthBinding
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode
import analytics.Analytics
import app.calendar.render.DayCellRenderer as IDecor
import app.provider.ProviderRegistry
import ui.week.WeekItemFactory
import java.util.Calendar

/**
 * Inflates nothing itself. It wraps a view hierarchy the caller already inflated, and its public
 * methods act on that binding directly rather than through bound items.
 */
class MonthBlockAdapter(
        private val binding: CalendarBlockMonthBinding
) : ItemViewBinder<MonthBlockAdapter.MonthBlockItem, RecyclerHolder>() {

    /**
     * The decoration and both layout managers are built lazily once and reused. This lets
     * removeItemDecoration find the same decoration instance that was added earlier.
     */
    private val filterDecoration by lazy { createFilterDecoration() }

    private val linearManager by lazy { createLinearManager(this) }

    private val flexboxManager by lazy { createFlexboxManager(this) }

    /**
     * Starts with monthView shown and calendarView hidden, then each mode adjusts that. Only
     * ImageMode shows calendarView. Only modes other than DaoMode, FoMode, TraditionalMode and
     * ImageMode show the filter list.
     */
    fun onModeChange(mode: CalendarMode) {
        binding.calendarView.visibility = View.GONE
        binding.monthView.visibility = View.VISIBLE
        when (mode) {
            CalendarMode.DaoMode, CalendarMode.FoMode -> {
                binding.rvFilters.visibility = View.GONE
            }
            CalendarMode.TraditionalMode -> {
                binding.rvFilters.visibility = View.GONE
            }
            CalendarMode.ImageMode -> {
                binding.rvFilters.visibility = View.GONE
                binding.monthView.visibility = View.GONE
                binding.calendarView.visibility = View.VISIBLE
            }
            else -> {
                binding.rvFilters.visibility = View.VISIBLE
                // The decoration is removed before it may be added again, so it does not stack on
                // a repeat LuckDayMode or WeatherMode call. Flexbox modes end up without it.
                binding.rvFilters.removeItemDecoration(filterDecoration)
                binding.rvFilters.layoutManager = when (mode) {
                    CalendarMode.LuckDayMode, CalendarMode.WeatherMode -> {
                        binding.rvFilters.addItemDecoration(filterDecoration)
                        linearManager
                    }
                    else -> {
                        flexboxManager
                    }
                }
            }
        }
    }

    /**
     * Nothing is bound per item, and every holder wraps the same root view from the constructor's
     * binding. The card is updated through this class's other methods.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: MonthBlockItem) {
        // none
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(binding.root)
    }

    fun initMonthView(
            calendar: Calendar,
            decor: IDecor,
            onDataChange: (Calendar, Boolean, DateJumpAction?) -> Unit
    ) {
        val context = binding.root.context
        OnlineDataManager.dealImgOnline(context, binding.ivAdvert, "alc_calendar_first_card_ad", "", R.drawable.default_image_round, null, "v583_wll_rili_jiaonang_click", "万年历首页_日历胶囊入口点击")
        binding.weekIndicator.update(WeekItemFactory.getWeekItems(context))
        // Both views get the same single mode, lunar day text and today marker, so they look alike
        // when onModeChange swaps them.
        val viewMode = DPMode.SINGLE
        binding.monthView.setMode(viewMode)
        binding.calendarView.setMode(viewMode)
        binding.monthView.setLunarDayDisplay(true)
        binding.calendarView.setLunarDayDisplay(true)
        binding.monthView.setTodayDisplay(true)
        binding.calendarView.setTodayDisplay(true)
        // Each display flag is read from the setting provider and falls back to false when no
        // provider is registered. setShowSetting(null, …) repeats these reads later.
        binding.monthView.setShowGanzhi(ProviderRegistry.getInstance().settingProvider?.isCalendarGanZhiEnable() ?: false)
        binding.calendarView.setShowGanzhi(ProviderRegistry.getInstance().settingProvider?.isCalendarGanZhiEnable() ?: false)
        binding.monthView.setShowJianChu(ProviderRegistry.getInstance().settingProvider?.isCalendarShiErShenEnable() ?: false)
        binding.calendarView.setShowJianChu(ProviderRegistry.getInstance().settingProvider?.isCalendarShiErShenEnable() ?: false)
        binding.monthView.setShowHuangDao(ProviderRegistry.getInstance().settingProvider?.isCalendarHuangDaoEnable() ?: false)
        binding.calendarView.setShowHuangDao(ProviderRegistry.getInstance().settingProvider?.isCalendarHuangDaoEnable() ?: false)
        binding.monthView.setShowNianBa(ProviderRegistry.getInstance().settingProvider?.isCalendarNianBaEnable() ?: false)
        binding.calendarView.setShowNianBa(ProviderRegistry.getInstance().settingProvider?.isCalendarNianBaEnable() ?: false)

        // Both views forward picks to near-identical helpers. The monthView helper drops the
        // DateJumpAction, while the calendarView helper passes it on.
        binding.monthView.setOnDatePickedListener { mCal: DayInfo?, fromCalendar: Boolean, animator: Boolean, action: DateJumpAction? ->
            //日历日期切换
            dispatchMonthDateJump(onDataChange, mCal, fromCalendar, animator, action)
        }

        binding.calendarView.setOnDatePickedListener { mCal: DayInfo?, fromCalendar: Boolean, animator: Boolean, action: DateJumpAction? ->
            //日历日期切换
            dispatchCalendarDateJump(onDataChange, mCal, fromCalendar, animator, action)
        }

        binding.monthView.setDPDecor(decor)
        binding.calendarView.setDPDecor(decor)
        binding.monthView.setDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        binding.calendarView.setDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    }

    /**
     * Ignores a null pick. Otherwise it logs an analytics event, builds a Calendar at the picked
     * solar date and calls onDataChange with the animator flag and a null action.
     */
    private fun dispatchMonthDateJump(
            onDataChange: (Calendar, Boolean, DateJumpAction?) -> Unit,
            mCal: DayInfo?,
            fromCalendar: Boolean,
            animator: Boolean,
            action: DateJumpAction?
    ) {
        if (mCal == null) return
        Analytics.onEvent(AlmanacApplication.getApplication(), "v583_wll_rili_qiehuanriqi", "万年历首页-日历切换日期")
        // Calendar.getInstance starts at the current moment, so only year, month and day are
        // replaced and the current time of day stays. solarMonth goes into Calendar.set, where
        // months are zero-based.
        Calendar.getInstance().also { calendar ->
            calendar[mCal.solarYear, mCal.solarMonth] = mCal.solarDay
            onDataChange(calendar, animator, null)
        }
    }

    /**
     * Works like dispatchMonthDateJump, except that calendarView's DateJumpAction reaches
     * onDataChange.
     */
    private fun dispatchCalendarDateJump(
            onDataChange: (Calendar, Boolean, DateJumpAction?) -> Unit,
            mCal: DayInfo?,
            fromCalendar: Boolean,
            animator: Boolean,
            action: DateJumpAction?
    ) {
        if (mCal == null) return
        Analytics.onEvent(AlmanacApplication.getApplication(), "v583_wll_rili_qiehuanriqi", "万年历首页-日历切换日期")
        Calendar.getInstance().also { calendar ->
            calendar[mCal.solarYear, mCal.solarMonth] = mCal.solarDay
            onDataChange(calendar, animator, action)
        }
    }

    private fun createFilterDecoration(): LinearDecoration {
        // Sets borders of 15 on the left and right ends and 12dp between items. Only the
        // horizontal LuckDayMode and WeatherMode filter rows use it.
        return LinearDecoration().setBorder(15f, 0f, 15f, 0f).setSizeDp(12f)
    }

    private fun createLinearManager(adapter: MonthBlockAdapter): LinearLayoutManager {
        return LinearLayoutManager(adapter.binding.root.context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
    }

    private fun createFlexboxManager(adapter: MonthBlockAdapter): FlexboxLayoutManager {
        return FlexboxLayoutManager(adapter.binding.root.context).apply {
            justifyContent = JustifyContent.SPACE_AROUND
        }
    }

    /**
     * Redraw requests go to both views, since either one may be visible after onModeChange.
     */
    fun postInvalidate() {
        binding.monthView.postInvalidate()
        binding.calendarView.postInvalidate()
    }

    fun setDate(calendar: Calendar) {
        binding.monthView.setDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        binding.calendarView.setDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    }

    /**
     * Date images go only to calendarView, the view shown in ImageMode.
     */
    fun setDateImages(data: DateImageResp?) {
        binding.calendarView.setBitmapList(data)
    }

    /**
     * A null key refreshes all four flags from the provider, and a known key sets only its own
     * flag from enable. An unknown key returns before postInvalidate. With a null key and no
     * provider, no flag changes, but both views are still invalidated.
     */
    fun setShowSetting(key: String?, enable: Boolean) {
        if (key == null) {
            ProviderRegistry.getInstance()?.settingProvider?.apply {
                binding.monthView.setShowGanzhi(isCalendarGanZhiEnable())
                binding.calendarView.setShowGanzhi(isCalendarGanZhiEnable())
                binding.monthView.setShowJianChu(isCalendarShiErShenEnable())
                binding.calendarView.setShowJianChu(isCalendarShiErShenEnable())
                binding.monthView.setShowHuangDao(isCalendarHuangDaoEnable())
                binding.calendarView.setShowHuangDao(isCalendarHuangDaoEnable())
                binding.monthView.setShowNianBa(isCalendarNianBaEnable())
                binding.calendarView.setShowNianBa(isCalendarNianBaEnable())
            }
        } else {
            when (key) {
                "SETTING_CALENDAR_GANZHI" -> {
                    binding.monthView.setShowGanzhi(enable)
                    binding.calendarView.setShowGanzhi(enable)
                }
                "SETTING_CALENDAR_SHIERSHEN" -> {
                    binding.monthView.setShowJianChu(enable)
                    binding.calendarView.setShowJianChu(enable)
                }
                "SETTING_CALENDAR_HUANGDAO" -> {
                    binding.monthView.setShowHuangDao(enable)
                    binding.calendarView.setShowHuangDao(enable)
                }
                "SETTING_CALENDAR_NIANBA" -> {
                    binding.monthView.setShowNianBa(enable)
                    binding.calendarView.setShowNianBa(enable)
                }
                else -> return
            }
        }
        postInvalidate()
    }

    fun startSVGAAnim(startSVGAAnim: Boolean) {
        binding.calendarView.setSVGAAnim(startSVGAAnim)
    }

    /**
     * Rebuilds the week header from the application context. monthView is only redrawn, while
     * calendarView gets refreshView.
     */
    fun updateWeekStart() {
        binding.weekIndicator.update(WeekItemFactory.getWeekItems(Utils.getApp()))
        binding.monthView.postInvalidate()
        binding.calendarView.refreshView()
    }

    class MonthBlockItem
}
