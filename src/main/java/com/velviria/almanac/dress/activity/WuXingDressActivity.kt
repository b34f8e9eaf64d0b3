/*
 * Shows a five-element dressing guide for one chosen day, with a date header, a swipeable strip of
 * week pages and a list of guide cards. A day tap travels from WeekItemAdapter through
 * WeekPagerAdapter's callback into updateSelectedDate. That method rewrites the header, pushes the
 * date into the pager adapter so every page re-highlights, and asks WuXingDressVM to load data.
 * The view model's two LiveData streams then set the element-based backgrounds and fill the card
 * list. currentDate and the adapters' currentSelectDate together hold the selection, and only
 * updateSelectedDate changes them.
 */
package com.velviria.almanac.dress.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import almanac.appext.AnalyticsEvents
import app.almanac.util.DateUtils
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils
import app.almanac.wuxing.ColorSeriesBinder
import app.almanac.wuxing.DressBinder
import app.almanac.wuxing.ShengKeBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcActivityWuxingDressBinding
import com.velviria.almanac.almanac.databinding.AlcAdapterWeekPagerBinding
import com.velviria.almanac.almanac.databinding.AlcWuxingAdapterWeekItemBinding
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.dress.bean.WuXingDec
import com.velviria.almanac.dress.binder.WuXingColorBinder
import com.velviria.almanac.dress.vm.WuXingDressVM
import com.velviria.almanac.manager.ServicePayManager
import java.util.Calendar

class WuXingDressActivity : BindingBaseUI<AlcActivityWuxingDressBinding>() {

    companion object {
        @JvmStatic
        fun startUI(context: Context) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context
            // that is not an Activity, such as an application context.
            val starter = Intent(context, WuXingDressActivity::class.java)
            if (context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
    }

    private val viewModel by viewModels<WuXingDressVM>()

    /**
     * Replaced by updateSelectedDate on every selection and mirrored into
     * weekPagerAdapter.currentSelectDate.
     */
    private var currentDate = Calendar.getInstance()

    private val wuXingAdapter = BaseMultiTypeAdapter()

    /**
     * Every page's inner day adapter forwards taps here, so all day selections end in
     * updateSelectedDate.
     */
    private val weekPagerAdapter = WeekPagerAdapter { calendar ->
        updateSelectedDate(calendar)
    }

    // Page index of the current week, counted from the first week of this month
    private val todayPosition = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH) - 1

    override fun initViews() {
        AnalyticsEvents.onEvent(this, "V672_clothes_show", "五行穿衣页_展示")

        viewBinding.titleBar.setLeftIconClick {
            onBackPressed()
        }

        viewBinding.weekLayout.update(viewModel.getWeekItems(this))

        // The loading state stays until the first itemList emission from the view model hides it.
        showLoading()

        // Runs before the pager adapter is attached; the setter only stores the date and notifies
        // an adapter that has no pages yet.
        updateSelectedDate(currentDate)

        ViewUtils.setMultipleClick(viewBinding.tvToday) {
            viewBinding.tvToday.visibility = View.GONE
            val today = Calendar.getInstance()
            updateSelectedDate(today)
            // Jumps without animation back to the page that contains today.
            viewBinding.viewPager.setCurrentItem(todayPosition, false)
        }

        viewBinding.viewPager.adapter = weekPagerAdapter

        // Called after the adapter is attached so that setCurrentItem in loadWeekPages has pages
        // to land on.
        loadWeekPages()

        wuXingAdapter.register(WuXingDec::class.java, WuXingColorBinder())
        wuXingAdapter.register(DressBinder.Item::class.java, DressBinder())
        wuXingAdapter.register(ColorSeriesBinder.Item::class.java, ColorSeriesBinder())
        wuXingAdapter.register(ShengKeBinder.Item::class.java, ShengKeBinder())

        viewBinding.rvWuXing.adapter = wuXingAdapter
        viewBinding.rvWuXing.addItemDecoration(LinearDecoration().setSizeDp(20f))

        // A null response or element leaves the label empty, and the empty string falls through
        // getBgResource to the earth background.
        viewModel.wuXingData.observe(this) { wuXingDressResp ->
            viewBinding.tvWuXing.text = wuXingDressResp?.wuXingClothing?.wuXing
            val wuXing = wuXingDressResp?.wuXingClothing?.wuXing ?: ""
            viewBinding.titleBar.setBackgroundResource(getBgResource(wuXing))
            viewBinding.ivBg.setBackgroundResource(getBgResource(wuXing))
        }

        viewModel.itemList.observe(this) { data ->
            hideLoading()
            wuXingAdapter.resetNotify(data)
        }
    }

    /**
     * Checks the element name against four characters in a fixed order, and the first match wins.
     * A name containing two of them takes the earlier one's drawable, and any other text,
     * including empty, gets the earth drawable.
     */
    private fun getBgResource(wuXing: String): Int = when {
        wuXing.contains("金") -> R.drawable.alc_wuxing_bg_jin
        wuXing.contains("木") -> R.drawable.alc_wuxing_bg_mu
        wuXing.contains("水") -> R.drawable.alc_wuxing_bg_shui
        wuXing.contains("火") -> R.drawable.alc_wuxing_bg_huo
        else -> R.drawable.alc_wuxing_bg_tu
    }

    /**
     * Builds 11 consecutive week pages. If today is in week 3 of its month, todayPosition is 2,
     * startTime moves back 2 weeks, and page 2 holds the current week. Each page is copied from
     * startTime and shifted by its index in weeks.
     */
    private fun loadWeekPages() {
        val adapterData = mutableListOf<WeekPager>()
        val startTime = Calendar.getInstance().apply {
            add(Calendar.WEEK_OF_MONTH, -todayPosition)
        }
        repeat(11) { index ->
            val calendar = Calendar.getInstance()
            calendar.time = startTime.time
            calendar.add(Calendar.WEEK_OF_YEAR, index)
            val weekDatas = AlmanacDataProvider.getWeekDatas(this, calendar)
            val calendarList = mutableListOf<Calendar>()
            // getWeekDatas must return a list here, and only each day's solar calendar is kept for
            // the page.
            weekDatas!!.forEach {
                calendarList.add(it.solar)
            }
            adapterData.add(WeekPager(calendarList))
        }
        weekPagerAdapter.resetNotify(adapterData)
        // Shows today's week first; pages before it are the earlier weeks of this month.
        viewBinding.viewPager.setCurrentItem(todayPosition, false)
    }

    private fun updateSelectedDate(calendar: Calendar) {
        currentDate = calendar
        viewBinding.tvDate.text = DateFormatUtil.format(currentDate, "yyyy年MM月dd日")
        // The today shortcut is visible only while the selection is some other day, and its click
        // hides it again.
        viewBinding.tvToday.visibility = if (!DateUtils.isSameDay(currentDate.timeInMillis)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        weekPagerAdapter.currentSelectDate = currentDate
        val partData = AlmanacDataProvider.getPartData(this, calendar)
        // The day's stem-branch text has any '#' characters stripped before display.
        viewBinding.tvGanZhi.text = "${partData.cyclicalYearStr}年 ${partData.cyclicalMonthStr}月 ${partData.cyclicalDayStr.replace("#", "")}日"

        viewBinding.tvLunarDate.text = "${partData.lunarMonthStr}${partData.lunarDayStr}"

        // Results arrive asynchronously through the wuXingData and itemList observers registered
        // in initViews.
        viewModel.loadWuXingData(calendar)
    }

    /**
     * One pager page, holding the solar calendars of one week's days as returned by
     * AlmanacDataProvider.
     */
    data class WeekPager(
        val list: MutableList<Calendar>
    )

    /**
     * Renders the days of one week and decides per day whether it shows the lock icon, is
     * highlighted, and can be selected.
     */
    inner class WeekItemAdapter(val onDateSelect: (Calendar) -> Unit) : BaseBindingAdapter<Calendar, AlcWuxingAdapterWeekItemBinding>() {

        /**
         * Setting this rebinds every day so that only the matching day keeps the selected colour.
         */
        var currentSelectDate: Calendar? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcWuxingAdapterWeekItemBinding.inflate(layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcWuxingAdapterWeekItemBinding,
            data: Calendar
        ) {
            // Days from the first of the month after next are locked for everyone
            val vipTime = Calendar.getInstance()
            // For example, on the 15th of March this becomes the 15th of May and then the 1st of
            // May.
            vipTime.add(Calendar.MONTH, 2)
            vipTime.set(Calendar.DAY_OF_MONTH, 1)
            // The lock icon needs all three conditions: the day is not today, the user is not VIP,
            // and the offset to vipTime is negative.
            binding.ivVip.visibility =
                if (
                    !DateUtils.isSameDay(data.timeInMillis)
                    && !ServicePayManager.isVip()
                    && DateUtils.offsetDays(data, vipTime) < 0
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding.tvDay.text = data[Calendar.DAY_OF_MONTH].toString()

            // The text colour is chosen by priority: selected, then weekend, then the plain grey.
            val isWeekend = data[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY || data[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY
            val hasSelected = DateUtils.isSameDay(data, currentSelectDate)
            binding.tvDay.isSelected = hasSelected
            binding.tvDay.setTextColor(
                when {
                    hasSelected -> Color.parseColor("#EEAC4D")
                    isWeekend -> Color.parseColor("#FFC87D")
                    else -> Color.parseColor("#C8C8C8")
                }
            )

            // The first check rejects any day whose offset to vipTime is zero or more. Otherwise
            // the icon visibility set during bind decides between the membership page and
            // selecting the day.
            ViewUtils.setMultipleClick(binding.root) {
                if (DateUtils.offsetDays(data, vipTime) >= 0) {
                    ToastUtils.showToast(this@WuXingDressActivity, "当前数据未解锁")
                    return@setMultipleClick
                }
                if (binding.ivVip.visibility == View.VISIBLE) {
                    ToastUtils.showToast(this@WuXingDressActivity, "购买会员解锁数据")
                    AlmanacRouter.openVipIntroPage(it.context)
                    return@setMultipleClick
                }
                onDateSelect.invoke(data)
            }
        }

    }

    /**
     * Each page gets its own WeekItemAdapter; the selected date is kept here and passed down on
     * every bind.
     */
    inner class WeekPagerAdapter(val onDateSelect: (Calendar) -> Unit) : BaseBindingAdapter<WeekPager, AlcAdapterWeekPagerBinding>() {

        var currentSelectDate: Calendar = Calendar.getInstance()
            set(value) {
                field = value
                // Rebinding all pages is how a new selection reaches the day adapters of pages
                // already created.
                notifyDataSetChanged()
            }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            // The inner adapter is created once per page view and reused; each bind replaces its
            // day list and then its selected date.
            return AlcAdapterWeekPagerBinding.inflate(layoutInflater, parent, false).apply {
                rvWeek.adapter = WeekItemAdapter { calendar ->
                    onDateSelect.invoke(calendar)
                }
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcAdapterWeekPagerBinding,
            data: WeekPager
        ) {
            (binding.rvWeek.adapter as WeekItemAdapter?)?.resetNotify(data.list)
            (binding.rvWeek.adapter as WeekItemAdapter?)?.currentSelectDate = currentSelectDate
        }

    }

}
