/*
 * A horizontally paged month calendar that holds a three-month window (previous, current, next) in
 * a ViewPager2 and slides that window when the user swipes onto an edge page. A touch listener on
 * the pager's inner RecyclerView records whether the last swipe went past 25 pixels. When
 * scrolling then settles on the first or last page, shiftWindow adds the neighbouring month, drops
 * the far one and jumps back to the middle page. Page selection and cell clicks update the shared
 * year, month and day fields, which the adapter reads when it binds each MonthPageView, and a
 * main-looper handler reports the selected date to the OnDatePickedListener.
 */
package com.velviria.almanac.widget.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import cd.InflaterUtil
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.R
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.algorithmic.AlmanacBuilder
import com.velviria.almanac.base.algorithmic.modul.DayInfo
import com.velviria.almanac.base.bean.DateImageResp
import com.velviria.almanac.base.bean.DateJumpAction
import com.velviria.almanac.base.databinding.CalendarLayoutContainerBinding
import com.velviria.almanac.base.databinding.CalendarLayoutImageItemBinding
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.widget.monthview.OnDatePickedListener
import com.velviria.almanac.widget.monthview.cons.DPMode
import lk.DPDecor
import java.util.Calendar
import kotlin.math.abs

/**
 * 月份日历视图，支持预加载和滚动边界处理
 */
@SuppressLint("ClickableViewAccessibility")
class OptimizedCalendarView  @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    /**
     * The binding is lazy, and init reads it first, so the container layout is inflated and
     * attached to this view during construction.
     */
    private val viewBinding by lazy {
        CalendarLayoutContainerBinding.inflate(InflaterUtil.getLayoutInflater(this), this, true)
    }

    /**
     * The adapter keeps no list of its own: it reads calendars, year, month, day and the show
     * flags straight from the outer view.
     */
    private val adapter = CalendarAdapter()

    /** 可变的月份窗口（滚动时平移） */
    private val calendars = mutableListOf<Calendar>()

    /**
     * Runs on the main looper: message 0 reports the selected date, and the delayed page refreshes
     * are posted here too, so onDetachedFromWindow can clear both at once.
     */
    private val handler = MessageHandler(Looper.getMainLooper())

    private var dpDecor: DPDecor? = null
    private var mode: DPMode? = null
    /**
     * Set by handleCellClick when an adjacent-month cell is clicked while the pager is off the
     * middle page. onPageSelected consumes it to keep the clicked day instead of choosing a
     * default day.
     */
    private var pendingNotify: Boolean = false
    private var dateImageResp: DateImageResp? = null
    private var datePickedListener: OnDatePickedListener? = null
    private var touchDownX: Float = 0f
    private var swipeDeltaX: Float = 0f
    /**
     * Reset on ACTION_DOWN and set on ACTION_UP. Only when it is true does a settled scroll shift
     * the month window.
     */
    private var swipeOverThreshold: Boolean = false
    private var swipeLeft: Boolean = false
    /**
     * Selected date shared with the adapter and handler; month follows Calendar.MONTH and is
     * zero-based.
     */
    private var year = 0
    private var month = 0
    private var day = 0

    // 显示配置
    private var showGanzhi = false
    private var showNianBa = false
    private var showHuangDao = false
    private var showJianChu = false

    val isShowGanzhi: Boolean
        get() = showGanzhi

    val isShowHuangDao: Boolean
        get() = showHuangDao

    val isShowJianChu: Boolean
        get() = showJianChu

    val isShowNianBa: Boolean
        get() = showNianBa

    init {
        val vp = viewBinding.vpCalendar
        // Zero durations and no change animation, so notifyItemChanged and window shifts redraw
        // pages without a crossfade.
        configureRecyclerAnimations(vp, false)
        vp.adapter = adapter
        // With only three pages, a limit of 3 keeps every month in the window bound at once.
        vp.offscreenPageLimit = 3

        // 禁用回弹效果
        val child = vp.getChildAt(0)
        (child as? androidx.recyclerview.widget.RecyclerView)?.overScrollMode =
            androidx.recyclerview.widget.RecyclerView.OVER_SCROLL_NEVER

        // 触摸滑动事件
        vp.getChildAt(0).setOnTouchListener { _: View, event: MotionEvent ->
            try {
                // The listener returns false, so it only observes; ViewPager2 still receives and
                // handles every event.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchDownX = event.x
                        swipeOverThreshold = false
                    }

                    MotionEvent.ACTION_UP -> {
                        val dx = event.x - touchDownX
                        swipeDeltaX = dx
                        // A zero-distance release also counts as a left swipe.
                        swipeLeft = dx <= 0f
                        // Example: down at x=100, up at x=60 gives dx=-40; abs 40 > 25, so the
                        // swipe counts.
                        swipeOverThreshold = abs(dx) > 25f
                    }
                }
            } catch (_: Exception) {
            }
            false
        }

        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private fun notifyItemAt(position: Int) {
                adapter.notifyItemChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Waiting for SCROLL_STATE_IDLE means the window changes only after the page has
                // settled, never mid-drag.
                if (swipeOverThreshold && state == ViewPager2.SCROLL_STATE_IDLE) {
                    val current = vp.currentItem
                    // Example: window Jan/Feb/Mar settles on Jan, becomes Dec/Jan/Feb, and the
                    // pager moves to index 1, which still shows Jan.
                    if (current == 0) {
                        // 滑到首项：左插更早月份并保持居中
                        shiftWindow(prepend = true)
                    } else if (current == calendars.size - 1) {
                        // 滑到末项：右插更晚月份并保持居中
                        shiftWindow(prepend = false)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                if (position < 0 || position >= calendars.size) return
                val calendar = calendars[position]
                val currentDate = Calendar.getInstance()

                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH)

                // After a click in an adjacent month, the clicked day is kept and the page is
                // refreshed. Otherwise the day becomes today if the page shows the current month,
                // else the 1st.
                if (pendingNotify) {
                    adapter.notifyItemChanged(position)
                    pendingNotify = false
                } else {
                    // 默认选中当前日或1号
                    day = if (year == currentDate.get(Calendar.YEAR) && month == currentDate.get(Calendar.MONTH)) {
                        currentDate.get(Calendar.DATE)
                    } else {
                        1
                    }
                }

                // The 280 ms delay lets the page settle before it is rebound, so its highlighted
                // day matches the updated fields.
                handler.postDelayed({ notifyItemAt(position) }, 280)

                // The listener hears only about the middle page. The edge pages reach it when
                // shiftWindow moves the pager back to index 1.
                if (position == 1) {
                    // 只有在中间页时才通知日期改变
                    handler.sendEmptyMessage(0)
                }
            }
        })
    }

    /**
     * Handles message 0 by building a DayInfo from the current fields at the moment it runs, not
     * when it was sent.
     */
    private inner class MessageHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // 通知当前选中日期
                    val data = DayInfo().apply {
                        solarDay = day
                        solarMonth = month
                        solarYear = year
                    }
                    datePickedListener?.onDatePicked(data, false, false, null)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null removes every pending callback and message, including the 280 ms page
        // refreshes and the date notifications.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 在首/末位时插入相邻月份并保持视图居中
     * @param prepend true 表示在左侧插入上一月，false 表示在右侧插入下一月
     */
    private fun shiftWindow(prepend: Boolean) {
        // The window is empty until setDate or resetDate fills it.
        if (calendars.isEmpty()) return
        if (prepend) {
            // The clone keeps the existing first month unchanged when a month is subtracted.
            val first = calendars[0].clone() as Calendar
            first.add(Calendar.MONTH, -1)
            calendars.add(0, first)
            // 保持窗口大小为3
            if (calendars.size > 3) calendars.removeAt(calendars.size - 1)
        } else {
            val last = calendars[calendars.size - 1].clone() as Calendar
            last.add(Calendar.MONTH, 1)
            calendars.add(last)
            if (calendars.size > 3) calendars.removeAt(0)
        }

        // 全量刷新，保持当前页居中
        adapter.notifyDataSetChanged()
        viewBinding.vpCalendar.setCurrentItem(1, false)
    }

    /**
     * Sets the date, then shifts it by whole months. Calendar.add clamps the day, so Mar 31 with
     * offset -1 gives Feb 28 or 29. The time of day stays at the current time.
     */
    private fun createMonthCalendar(year: Int, month: Int, day: Int, monthOffset: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DATE, day)
        calendar.add(Calendar.MONTH, monthOffset)
        return calendar
    }

    /**
     * Rebuilds the window centred on the given date, hands it to the adapter, jumps to the middle
     * page without animation and reports the date.
     */
    private fun resetDate(year: Int, month: Int, day: Int) {
        calendars.clear()
        for (i in -1..1) {
            calendars.add(createMonthCalendar(year, month, day, i))
        }
        adapter.resetNotify(calendars, true)
        viewBinding.vpCalendar.setCurrentItem(1, false)

        // Posted, so the listener runs on a later main-loop pass, after the pager jump has been
        // queued.
        handler.post { notifyDatePicked(day,month,year,this@OptimizedCalendarView) }
    }

    //region Adapter
    inner class CalendarAdapter : BaseBindingAdapter<Calendar, CalendarLayoutImageItemBinding>() {

        override fun getItemCount(): Int = calendars.size

        /**
         * Ids equal positions, so an id says nothing about which month a page shows.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return CalendarLayoutImageItemBinding.inflate(InflaterUtil.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val calendar: Calendar = calendars[position]
            val calYear: Int = calendar.get(Calendar.YEAR)
            val calMonth: Int = calendar.get(Calendar.MONTH)

            getItemViewType(position)

            // The page for the selected month gets the shared day. Other pages use their own
            // Calendar day, which comes from the date the window was built around, clamped to the
            // month's length.
            val selectedDay: Int = if ((calYear == year && calMonth == month)) {
                day
            } else {
                calendar.get(Calendar.DATE)
            }

            // The flags are reapplied on every bind, so setShow* changes appear only at the next
            // rebind.
            holder.getView<MonthPageView>(R.id.pageView).apply {
                setShowNianBa(this@OptimizedCalendarView.isShowNianBa)
                setShowHuangDao(this@OptimizedCalendarView.isShowHuangDao)
                setShowJianChu(this@OptimizedCalendarView.isShowJianChu)
                setShowGanzhi(this@OptimizedCalendarView.isShowGanzhi)
            }

            // The default festival image is passed only when the AlmanacPreferences flag is on. Otherwise
            // pages get null.
            if (!AlmanacPreferences.getWNLFestivalImg(context)) {
                holder.getView<MonthPageView>(R.id.pageView).setData(calYear, calMonth, selectedDay, null)
            } else {
                holder.getView<MonthPageView>(R.id.pageView).setData(calYear, calMonth, selectedDay, dateImageResp?.default)
            }

            // The listener is set again on every bind and passes this adapter, so handleCellClick
            // can refresh the current page.
            holder.getView<MonthPageView>(R.id.pageView).setOnCellClickListener { info, b -> handleCellClick(this@OptimizedCalendarView, this,  info, b) }
        }
    }

    /**
     * Only the first RecyclerView child is configured; the loop stops there. The cast expects the
     * item animator to be a SimpleItemAnimator.
     */
    fun configureRecyclerAnimations(pager: ViewPager2, enabled: Boolean) {
        for (i in 0 until pager.childCount) {
            val child = pager.getChildAt(i)
            if (child is RecyclerView) {
                child.itemAnimator?.apply {
                    changeDuration = 0
                    removeDuration = 0
                    addDuration = 0
                    moveDuration = 0
                    (this as SimpleItemAnimator).supportsChangeAnimations = enabled
                }
                break
            }
        }
    }

    /**
     * 处理点击事件
     */
    private fun handleCellClick(view: OptimizedCalendarView, adapter: CalendarAdapter, data: DayInfo, b: DateJumpAction) {
        // The shared date is written first, so resetDate and any later binds see the clicked day.
        view.year = data.solarYear
        view.month = data.solarMonth
        view.day = data.solarDay

        // monthOffset -1 or 1 marks a cell from the previous or next month shown in the grid.
        // Either way, the window is rebuilt around the clicked date.
        when (data.monthOffset) {
            -1 -> {     // 上一个月
                view.pendingNotify = view.viewBinding.vpCalendar.currentItem != 1
                resetDate(view.year, view.month, view.day)
            }

            1 -> {      // 下个月
                view.pendingNotify = view.viewBinding.vpCalendar.currentItem != 1
                resetDate(view.year, view.month, view.day)
            }

            else -> {      // 当前月
                // 刷新当前 item
                adapter.notifyItemChanged(view.viewBinding.vpCalendar.currentItem)

                // 跳转当前日
                view.datePickedListener?.onDatePicked(data, false, true, null)
            }
        }
    }

    /** 刷新 View */
    fun refreshView() {
        adapter.notifyDataSetChanged()
    }

    /** 设置图片列表 */
    fun setBitmapList(resp: DateImageResp?) {
        // Pages show the default image only while the AlmanacPreferences flag is on; every page is
        // rebound to pick it up.
        this.dateImageResp = resp
        adapter.notifyDataSetChanged()
    }

    fun setDPDecor(decor: DPDecor?) {
        this.dpDecor = decor
    }

    fun setDate(year: Int, month: Int, day: Int) {
        // Calling again with the same date does nothing.
        if (this.year == year && this.month == month && this.day == day) return
        this.day = day

        // In the same month only the day changes, so only index 1 is refreshed, on the assumption
        // that the middle page shows this month.
        if ((this.year == year) && (this.month == month)) {
            adapter.notifyItemChanged(1)
        } else {
            this.year = year
            this.month = month
            this.day = day

            calendars.clear()

            for (i in -1..1) {
                val cal = Calendar.getInstance()
                // set(year, month, day) keeps the current time of day. The month offset then
                // clamps the day as in createMonthCalendar.
                cal.set(year, month, day)
                cal.add(Calendar.MONTH, i)
                calendars.add(cal)

                // 预拉月数据
                Thread { prefetchMonth(this@OptimizedCalendarView, year, month) }.start()
            }

            // Posted to the main looper, so the rebind and the jump to the middle page run after
            // the new window is in place.
            handler.post {
                adapter.notifyItemRangeChanged(0, calendars.size)
                viewBinding.vpCalendar.setCurrentItem(1, false)
            }
        }
    }

    fun setMode(mode: DPMode?) {
        this.mode = mode
    }

    fun setOnDatePickedListener(listener: OnDatePickedListener?) {
        datePickedListener = listener
    }

    /**
     * The setShow* methods only store the flag; the show* methods below also rebind every page.
     */
    fun setShowGanzhi(show: Boolean) {
        showGanzhi = show
    }

    fun setShowHuangDao(show: Boolean) {
        showHuangDao = show
    }

    fun setShowJianChu(show: Boolean) {
        showJianChu = show
    }

    fun setShowNianBa(show: Boolean) {
        showNianBa = show
    }

    fun showGanzhi(show: Boolean) {
        showGanzhi = show
        adapter.notifyDataSetChanged()
    }

    fun showHuangDao(show: Boolean) {
        showHuangDao = show
        adapter.notifyDataSetChanged()
    }

    fun showJianChu(show: Boolean) {
        showJianChu = show
        adapter.notifyDataSetChanged()
    }

    fun showNianBa(show: Boolean) {
        showNianBa = show
        adapter.notifyDataSetChanged()
    }
    //endregion

    companion object {
        // 静态方法处理
        private fun notifyDatePicked(day: Int, month: Int, year: Int, view: OptimizedCalendarView) {
            val data = DayInfo()
            data.solarDay = day
            data.solarMonth = month
            data.solarYear = year

            view.datePickedListener?.onDatePicked(data, false, false, null)
        }

        // 静态方法处理
        private fun prefetchMonth(view: OptimizedCalendarView, year: Int, month: Int) {
            // Runs on the threads started in setDate, with the view's context.
            AlmanacBuilder.buildMonthMonthDayInfo(view.context, year, month)
        }
    }
}
