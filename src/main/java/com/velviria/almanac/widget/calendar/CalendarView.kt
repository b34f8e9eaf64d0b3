/*
 * Shows a swipeable row of month pages on a ViewPager2, backed by a list of at most three Calendar
 * entries with the shown month at index 1. When a swipe settles on an edge page, shiftMonth adds
 * the neighbouring month at that end, trims the far one and jumps back to index 1 without
 * animation. onPageSelected updates the year, month and day fields that onBindViewHolder reads.
 * Display settings live in fields that each rebind pushes to the CalendarItemView, picks leave
 * through datePickedListener, and touch code decides when ancestors may steal drags.
 */
package com.velviria.almanac.widget.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.almanac.util3.ViewUtils
import app.calendar.render.DayCellRenderer
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.R
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.DateImageResp
import com.velviria.almanac.base.databinding.CalendarLayoutContainerBinding
import com.velviria.almanac.base.databinding.CalendarLayoutItemBinding
import com.velviria.almanac.widget.monthview.OnDatePickedListener
import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode
import oms.mmc.util.LogUtil
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class CalendarView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, def: Int = 0
) : LinearLayout(context, attr, def) {

    /**
     * Lazy, but first read in init, so the container is inflated and attached during construction.
     */
    private val viewBinding: CalendarLayoutContainerBinding by lazy {
        CalendarLayoutContainerBinding.inflate(ViewUtils.getLayoutInflater(this), this, true)
    }
    /**
     * The inner adapter reads this view's fields at bind time, so a field change shows only after
     * a notify call.
     */
    private val calendarAdapter: CalendarAdapter by lazy {
        CalendarAdapter()
    }

    private var isResetting = false
    private var year = 0
    private var month = 0
    /**
     * Starts at -1 until a date is set or a page is selected; onBindViewHolder gives it only to
     * the page whose year and month match the fields.
     */
    private var day = -1
    /**
     * Kept in month order with at most MAX_CACHE_ITEMS entries; index 1 is the month meant to be
     * visible, which is why each rebuild ends with setCurrentItem(1, false).
     */
    private val calendars = mutableListOf<Calendar>()

    private var dpDecor: DayCellRenderer? = null
    private var dpMode: DPMode? = null
    private var lunarDayDisplay = true
    private var todayDisplay = true
    private var dateImageResp: DateImageResp? = null
    private var showGanzhi = false
    private var showNianBa = false
    private var showHuangDao = false
    private var showJianChu = false

    companion object {
        const val MAX_CACHE_ITEMS = 3
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Acts only after a swipe counted by the init touch listener (more than 25 px) comes
            // to rest: index 0 after a rightward drag prepends the previous month, the last index
            // appends the next month.
            if (isSwipeMove && state == ViewPager2.SCROLL_STATE_IDLE) {
                val index = viewBinding.vpCalendar.currentItem
                if (index == 0 && !isSwipeLeft) {
                    shiftMonth(true)
                } else if (index == calendars.size - 1) {
                    shiftMonth(false)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            val calendar = calendars.get(position)
            val today: Calendar = Calendar.getInstance()
            year = calendar.get(YEAR)
            month = calendar.get(MONTH)
            // After a tap on a spill-over day, the picked day set by the date listener is kept and
            // pages are only rebound; otherwise the current month selects today and any other
            // month selects day 1.
            if (isJumpingToDate) {
                calendarAdapter.notifyDataSetChanged()
            } else {
                if (year == today.get(YEAR) && month == today.get(MONTH)) {
                    day = today.get(Calendar.DAY_OF_MONTH)
                } else {
                    day = 1
                }
            }
            // Only the centre page reports its selected day, through updateMonthDay.
            if (position == 1) {
                calendarAdapter.updateMonthDay(year, month, day);
            }
            // Cleared after one selection so later swipes fall back to the default-day rule.
            isJumpingToDate = false
        }
    }

    init {
        // Keeps one page built on each side so neighbouring months are ready when a swipe starts.
        viewBinding.vpCalendar.offscreenPageLimit = 1
        viewBinding.vpCalendar.adapter = calendarAdapter


        // ViewPager2's first child is its internal RecyclerView; zeroing its animations keeps
        // re-centering rebinds from visibly fading or sliding.
        val recyclerView = viewBinding.vpCalendar.getChildAt(0) as RecyclerView?
        recyclerView?.itemAnimator?.changeDuration = 0
        recyclerView?.itemAnimator?.removeDuration = 0
        recyclerView?.itemAnimator?.addDuration = 0
        recyclerView?.itemAnimator?.moveDuration = 0
        (recyclerView?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

        // Records only drag distance and direction for onPageScrollStateChanged; returning false
        // leaves the RecyclerView to handle the event as usual.
        viewBinding.vpCalendar.getChildAt(0).setOnTouchListener { v, event ->
            try {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchDownX = event.x
                        isSwipeMove = false
                    }
                    MotionEvent.ACTION_UP -> {
                        // 左右滑动距离
                        swipeDeltaX = event.x - touchDownX
                        // 左滑
                        isSwipeLeft = swipeDeltaX <= 0
                        // 左右滑动距离超过阈值才算滑动
                        isSwipeMove = abs(swipeDeltaX) > 25
                    }
                }
            } catch (e: Exception) {
            }
            false
        }

        viewBinding.vpCalendar.registerOnPageChangeCallback(onPageChangeCallback)
    }

    inner class CalendarAdapter : BaseBindingAdapter<Calendar, CalendarLayoutItemBinding>() {
        /**
         * The id is the slot, not the month, so ids stay 0 to 2 while the months behind them
         * change.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return CalendarLayoutItemBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val time = adapterItems[position]
            val y = time.get(Calendar.YEAR)
            val m = time.get(Calendar.MONTH)
            // Only the page for the current year and month shows the selected day; other pages use
            // the day stored in their own Calendar.
            val d = if (y == year && m == month) day else time.get(Calendar.DAY_OF_MONTH)
            val weekLayout = holder.getView(R.id.monthView) as CalendarItemView
            weekLayout.setDPMode(dpMode)
            weekLayout.setDPDecor(dpDecor)
            weekLayout.setLunarDayDisplay(lunarDayDisplay)
            weekLayout.setTodayDisplay(todayDisplay)
            weekLayout.setShowGanzhi(showGanzhi)
            weekLayout.setShowNianBa(showNianBa)
            weekLayout.setShowHuangDao(showHuangDao)
            weekLayout.setShowJianChu(showJianChu)
            dateImageResp?.let { weekLayout.setBitmapList(it.default) }
            // In SINGLE mode a pick overwrites the shared date fields; a tap on a day of the
            // previous or next month (monthOffset -1 or 1) flags a jump and rebuilds the list
            // around that date.
            if (dpMode == DPMode.SINGLE) {
                //单选
                weekLayout.setOnDatePickedListener { date, isLauar, isClick, monthLrcData ->
                    this@CalendarView.year = date?.solarYear ?: 0
                    this@CalendarView.month = date?.solarMonth ?: 0
                    this@CalendarView.day = date?.solarDay ?: 0
                    val month = date!!.monthOffset
                    if (month == -1 && isClick) {
                        isJumpingToDate = true
                        resetCalendars(this@CalendarView.year, this@CalendarView.month, this@CalendarView.day)
                    } else if (month == 1 && isClick) {
                        isJumpingToDate = true
                        resetCalendars(this@CalendarView.year, this@CalendarView.month, this@CalendarView.day)
                    }
                    // Every pick, clicked or not, is passed on to the outside listener.
                    datePickedListener?.onDatePicked(date, isLauar, isClick, monthLrcData)
                }
            }

            weekLayout.setOnDateChangeListener { year, month, day ->
            }
            // Called after all settings so the page draws with them applied.
            weekLayout.setDate(y, m, d)
        }

        /**
         * Reports the entry whose solar year, month and day match as a non-click pick; with no
         * match nothing is reported. The centre page is rebound 200 ms later on this thread's
         * Looper.
         */
        fun updateMonthDay(year: Int, month: Int, day: Int) {
            val monthMonthDayInfo = AlmanacDataProvider.getMonthMonthDayInfo(context, year, month)
            for (i in monthMonthDayInfo!!.indices) {
                if (year == monthMonthDayInfo[i].solarYear && month == monthMonthDayInfo[i].solarMonth && day == monthMonthDayInfo[i].solarDay) {
                    datePickedListener?.onDatePicked(monthMonthDayInfo[i], false, false, null)
                    break
                }
            }
            Handler().postDelayed({ notifyItemChanged(1) }, 200)
        }
    }

    /**
     * 通过当前的日期，前后滑动调整日期顺序
     * true: 在前面插入上一个月; false: 在后面追加下一个月
     */
    fun shiftMonth(asc: Boolean) {
        try {
            if (asc) {
                // The new month comes from the current fields, e.g. month 0 with offset -1 gives
                // month 11 of the year before.
                createCalendar(year, month, day, -1).let {
                    calendars.add(0, it)
                    //超过3个item数量要移除一个
                    if (calendars.size > MAX_CACHE_ITEMS) {
                        calendars.removeAt(calendars.size - 1)
                    }
                }
            } else {
                createCalendar(year, month, day, +1).let {
                    calendars.add(it)
                    //超过3个item数量要移除一个
                    if (calendars.size > MAX_CACHE_ITEMS) {
                        calendars.removeAt(0)
                    }
                }
            }
            // If the view is on screen the adapter updates at once; otherwise the update and
            // re-centering are posted to run later on this thread's queue.
            if (getGlobalVisibleRect(visibleRect)) {
                calendarAdapter.resetNotify(calendars)
                viewBinding.vpCalendar.setCurrentItem(1, false)
            } else {
                Handler().post {
                    calendarAdapter.resetNotify(calendars)
                    viewBinding.vpCalendar.setCurrentItem(1, false)
                }
            }
        } catch (e: Exception) {
            // Any failure is logged instead of thrown.
            LogUtil.e("", e)
        }
    }

    fun createCalendar(y: Int, m: Int, d: Int, offset: Int): Calendar {
        // Starts from the current time, so unset fields such as time of day come from now; add()
        // keeps the day inside the target month, e.g. day 31 plus one month into a 30-day month
        // gives day 30.
        val monthCalendar = Calendar.getInstance()
        monthCalendar.set(YEAR, y)
        monthCalendar.set(MONTH, m)
        monthCalendar.set(DAY_OF_MONTH, d)
        monthCalendar.add(MONTH, offset)
        return monthCalendar
    }

    /**
     * 重置显示数据
     * @param year
     * @param month
     * @param day
     */
    fun resetCalendars(year: Int, month: Int, day: Int) {
        isResetting = true
        calendars.clear()
        // Builds exactly three entries (previous, given and next month), so index 1 holds the
        // given date.
        for (offset in -1..1) {
            createCalendar(year, month, day, offset).let {
                calendars.add(it)
            }
        }
        calendarAdapter.resetNotify(calendars, true)
        calendarAdapter.notifyDataSetChanged()
        viewBinding.vpCalendar.setCurrentItem(1, false)
    }

    //拦截触摸区域
    private var interceptDownX = 0f
    private var interceptDownY = 0f
    private var touchDownX = 0f
    private var swipeDeltaX = 0f
    private var isSwipeMove = false
    private var isSwipeLeft = false

    /**
     * Set when a tap jumps to another month so the following onPageSelected keeps the picked day.
     */
    private var isJumpingToDate = false

    /**
     * 滑动左右的父控件的事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While scaled up, no ancestor may intercept and this view takes every event, so taps go
        // through onTouchEvent's coordinate remapping instead of reaching the pages directly.
        if (scale > 1.0f) {
            parent.requestDisallowInterceptTouchEvent(true)
            parent.parent.requestDisallowInterceptTouchEvent(true)
            requestDisallowInterceptTouchEvent(true)
            return true
        }

        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                interceptDownX = ev.x
                interceptDownY = ev.y
                parent.requestDisallowInterceptTouchEvent(false)
                parent.parent.requestDisallowInterceptTouchEvent(false)
                if (abs(ev.x - interceptDownX) > abs(ev.y - interceptDownY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    parent.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                    parent.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // A mostly horizontal drag blocks the parent and grandparent from intercepting so
                // the pager can swipe; a mostly vertical one leaves them free to scroll.
                if (abs(ev.x - interceptDownX) > abs(ev.y - interceptDownY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    parent.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                    parent.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                // Released on UP so the next gesture starts undecided.
                parent.requestDisallowInterceptTouchEvent(false)
                parent.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // In the unscaled case events keep flowing to the children.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only DOWN and UP are forwarded; every other action is consumed here by returning true.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
            // 放大或缩小后本容器的矩阵已经发生偏差，且事件获取到的是实际坐标，需要换算
            val offx: Float
            val offy: Int
            // Three scale bands: above 2, strictly between 1 and 2, and everything else, including
            // exactly 1 or 2.
            if(getScaleX() > 2f){
                offx = (width).toFloat()
                offy = height * 2 / 3
            }else if(getScaleX() > 1f && getScaleX() < 2f){
                offx = (width  / 4).toFloat()
                offy = height / 5
            }else{
                offx = (width / 2).toFloat()
                offy = height / 3
            }

            requestDisallowInterceptTouchEvent(true)
            viewBinding.vpCalendar.requestDisallowInterceptTouchEvent(true)
            val eventTemp = MotionEvent.obtain(event)
            // Adds the offset, removes translation and divides by scale, e.g. width 400 and scaleX
            // 1.5 give offx 100, so x 50 with no translation maps to (50 + 100) / 1.5 = 100.
            eventTemp.setLocation(((eventTemp.x + offx) - translationX) / scaleX, (eventTemp.y + offy - translationY) / scaleY)
            try {
                // Child 1 of the RecyclerView is taken as the centre page; a failed lookup or cast
                // is printed and the event dropped.
                val weekLayout =
                    (viewBinding.vpCalendar.getChildAt(0) as RecyclerView).getChildAt(1).findViewById<View>(R.id.monthView) as CalendarItemView
                weekLayout.onTouchEvent(eventTemp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only the copy from obtain() is recycled; the original event stays with the
            // framework.
            eventTemp.recycle()
            return false
        }
        return true
    }

    fun refreshView() {
        calendarAdapter?.notifyDataSetChanged()
    }

    /**
     * Reused by shiftMonth for each visibility check.
     */
    private val visibleRect = Rect()
    private var datePickedListener: OnDatePickedListener? = null
    /**
     * Written by setScale and read only by onInterceptTouchEvent, where a value above 1 switches
     * touch handling to the remapping path.
     */
    private var scale = 1f

    fun setBitmapList(resp: DateImageResp?) {
        // Like the setters below, stores the value and rebinds every page, since onBindViewHolder
        // reapplies all settings.
        this.dateImageResp = resp
        calendarAdapter.notifyDataSetChanged()
    }

    fun setDPDecor(decor: DayCellRenderer?) {
        this.dpDecor = decor
        calendarAdapter.notifyDataSetChanged()
    }

    fun setDate(year: Int, month: Int, day: Int) {
        // Nothing happens if year, month and day are all unchanged; a new day in the same month
        // rebinds only the centre page, while a new month rebuilds the three-month list.
        val isNeedReset = this.year != year || this.month != month //变化了月份
        if (this.year == year && this.month == month && this.day == day) return //日期没有变化
        this.day = day
        if (isNeedReset) {
            this.year = year
            this.month = month
            // Only the month passed to resetCalendars is clamped to 0..11; the stored field keeps
            // the given value, so 12 stays 12 while the list is built around month 11.
            val mm: Int = if (month < 0) 0 else if (month > 11) 11 else month
            resetCalendars(year, mm, day)
        } else {
            calendarAdapter.notifyItemChanged(1)
        }
    }

    fun setOnDatePickedListener(l: OnDatePickedListener?) {
        // Receives both tap picks and the non-click picks from updateMonthDay.
        datePickedListener = l
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun setTodayDisplay(isDisplay: Boolean) {
        this.todayDisplay = isDisplay
        calendarAdapter.notifyDataSetChanged()
    }

    fun setShowGanzhi(b: Boolean) {
        this.showGanzhi = b
        calendarAdapter.notifyDataSetChanged()
    }

    fun setShowNianBa(b: Boolean) {
        this.showNianBa = b
        calendarAdapter.notifyDataSetChanged()
    }

    fun setShowHuangDao(b: Boolean) {
        this.showHuangDao = b
        calendarAdapter.notifyDataSetChanged()
    }

    fun setShowJianChu(b: Boolean) {
        this.showJianChu = b
        calendarAdapter.notifyDataSetChanged()
    }

    fun setLunarDayDisplay(isDisplay: Boolean) {
        this.lunarDayDisplay = isDisplay
        calendarAdapter.notifyDataSetChanged()
    }


    fun setMode(mode: DPMode?) {
        this.dpMode = mode
        calendarAdapter.notifyDataSetChanged()
    }

    private var svgaAnim = true
    fun setSVGAAnim(flag: Boolean) {
        this.svgaAnim = flag
    }
}
