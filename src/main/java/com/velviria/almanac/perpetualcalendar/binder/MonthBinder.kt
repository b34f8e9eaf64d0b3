package com.velviria.almanac.perpetualcalendar.binder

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
import com.velviria.almanac.base.algorithmic.modul.AlmanacDay
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthBinding
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode

import decor.DPDecor
import week.WeekHelper
import service.ServiceHub
import analytics.EventTracker

import java.util.Calendar

class MonthBinder(private val binding: CalendarBlockMonthBinding):
    ItemViewBinder<MonthBinder.MonthItem, RecyclerHolder>() {


    private val linearLayoutManager by lazy {
        LinearLayoutManager(binding.root.context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
    }

    private val flexboxLayoutManager by lazy {
        FlexboxLayoutManager(binding.root.context).apply {
            justifyContent = JustifyContent.SPACE_AROUND
        }
    }
    private val itemDecoration by lazy {
        LinearDecoration()
            .setBorder(15f, 0f, 15f, 0f)
            .setSizeDp(12f)
    }


    override fun onBindViewHolder(holder: RecyclerHolder, item: MonthItem) {

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // Every holder wraps the root of the binding passed to the constructor, so all items of
        // this binder share that one view.
        return RecyclerHolder(binding.root)
    }

    fun initMonthView(calendar: Calendar, decor: DPDecor, onDataChange: (Calendar, Boolean) -> Unit) {
        val context = binding.root.context

        OnlineDataManager.dealImgOnline(
            context, binding.ivAdvert, "alc_calendar_first_card_ad", "", R.drawable.default_image_round, null, "v583_wll_rili_jiaonang_click", "万年历首页_日历胶囊入口点击")

        binding.weekIndicator.update(WeekHelper.getWeekItems(context))
        binding.monthView.setMode(DPMode.SINGLE)
        binding.monthView.setLunarDayDisplay(true)
        binding.monthView.setTodayDisplay(true)
        // With no setting provider, each display option falls back to off.
        binding.monthView.setShowGanzhi(ServiceHub.getInstance().settingProvider?.isCalendarGanZhiEnable?:false)
        binding.monthView.setShowJianChu(ServiceHub.getInstance().settingProvider?.isCalendarShiErShenEnable?:false)
        binding.monthView.setShowHuangDao(ServiceHub.getInstance().settingProvider?.isCalendarHuangDaoEnable?:false)
        binding.monthView.setShowNianBa(ServiceHub.getInstance().settingProvider?.isCalendarNianBaEnable?:false)
        binding.monthView.setOnDatePickedListener{ day, isUser, swipe ->
            onDatePicked(onDataChange, day, isUser, swipe) }

        binding.monthView.setDPDecor(decor)
        // The month comes straight from Calendar.MONTH, which is zero-based (January is 0).
        binding.monthView.setDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])

    }

    fun onModeChange(mode: CalendarMode) {
        when (mode) {
            CalendarMode.TraditionalMode -> {
                binding.rvFilters.visibility = View.GONE
            }
            CalendarMode.FastDayMode -> {
                binding.rvFilters.visibility = View.GONE
            }
            else -> {
                binding.rvFilters.visibility = View.VISIBLE
                // Removed first so that repeated mode changes never stack the same decoration;
                // only the horizontal list modes add it back.
                binding.rvFilters.removeItemDecoration(itemDecoration)
                // Both layout managers are created once and reused across mode switches.
                binding.rvFilters.layoutManager = if (mode == CalendarMode.LuckDayMode || mode == CalendarMode.WeatherMode) {
                    binding.rvFilters.addItemDecoration(itemDecoration)
                    linearLayoutManager
                } else {
                    flexboxLayoutManager
                }
            }
        }
    }

    fun postInvalidate() {
        binding.monthView.postInvalidate()
    }

    fun setDate(calendar: Calendar) {
        binding.monthView.setDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])
    }

    fun setShowSetting(key: String?, isShow: Boolean) {
        when(key) {
            "SETTING_CALENDAR_GANZHI" -> binding.monthView.setShowGanzhi(isShow)
            "SETTING_CALENDAR_NIANBA" -> binding.monthView.setShowNianBa(isShow)
            "SETTING_CALENDAR_HUANGDAO" -> binding.monthView.setShowHuangDao(isShow)
            "SETTING_CALENDAR_SHIERSHEN" -> binding.monthView.setShowJianChu(isShow)
            // No key given: refresh every option from the stored settings
            null -> {
                ServiceHub.getInstance()?.settingProvider?.let {
                    binding.monthView.setShowGanzhi(it.isCalendarGanZhiEnable)
                    binding.monthView.setShowJianChu(it.isCalendarShiErShenEnable)
                    binding.monthView.setShowHuangDao(it.isCalendarHuangDaoEnable)
                    binding.monthView.setShowNianBa(it.isCalendarNianBaEnable)
                }
            }
            else -> return
        }

        // Reached for the four known keys and for null, whose refresh is skipped when there is no
        // setting provider.
        postInvalidate()
    }

    fun updateWeekStart() {
        // Rebuilt from the application context so the indicator follows the current week-start
        // setting.
        binding.weekIndicator.update(WeekHelper.getWeekItems(Utils.getApp()))
        binding.monthView.postInvalidate()
    }

    class MonthItem
    companion object {
        private fun onDatePicked(onDataChange: (Calendar, Boolean) -> Unit, day: AlmanacDay?, isUser: Boolean, swipe: Boolean) {
            // A pick without a day is dropped: nothing is tracked and the callback is not called.
            if (day == null) {
                return
            }
            EventTracker.onEvent(
                AlmanacApplication.getApplication(),
                "v583_wll_rili_qiehuanriqi",
                "万年历首页-日历切换日期"
            )
            // Starts from the current instant, so the time of day stays at now. Fields are
            // resolved only when read, so setting month 1 on the 31st cannot roll the date over
            // before the day is set.
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = day.solarYear
            calendar[Calendar.MONTH] = day.solarMonth
            calendar[Calendar.DAY_OF_MONTH] = day.solarDay
            onDataChange.invoke(calendar,swipe)
        }
    }
}
