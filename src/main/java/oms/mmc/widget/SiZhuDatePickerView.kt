/*
 * Implements a four-pillar stem-and-branch picker with year, month, day and hour pillars, which
 * start out hinting the stem-branch pairs that `Lunar` returns for the current lunar date. Tapping
 * a pillar's stem or branch opens an overlay of options. Each choice is written into that pillar
 * and then opens the next list (stem, then branch, then the next pillar's stem), so the user walks
 * from year to hour. Choosing the hour branch confirms: `BaZiUtils` turns the eight values into
 * timestamps, which fill `timeList`. The view then swaps the pillar layout for a wheel whose
 * adapter reads `timeList`, or briefly shows an empty tip.
 */
package oms.mmc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import lunar.LunarCalendarUtil
import oms.mmc.R
import oms.mmc.numerology.Lunar
import oms.mmc.util.AppUtils
import oms.mmc.util.BaZiUtils
import oms.mmc.widget.wheel.AbstractWheelAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SiZhuDatePickerView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    /**
     * Shared by confirmation, `getSelectedTime` and `DateWheelAdapter`, which reads it directly,
     * so every change must be followed by `timeAdapter?.update()`.
     */
    private val timeList = ArrayList<Calendar>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val yearPicker: SiZhuDateSingleZhuPickerView
    private val monthPicker: SiZhuDateSingleZhuPickerView
    private val dayPicker: SiZhuDateSingleZhuPickerView
    private val hourPicker: SiZhuDateSingleZhuPickerView

    private val pickerLayout: LinearLayout
    private val timeWheel: WheelView
    private val emptyTipView: TextView

    private val dialogContainer: View // 出现弹窗的时候，禁止操作下面View的事件
    private val lineContent: LinearLayout
    private val line1: LinearLayout
    private val line2: LinearLayout

    private var timeAdapter: DateWheelAdapter? = null

    /**
     * Order matters: `showGanZhiOptions` uses a picker's index here to shift the overlay 50dp per
     * position.
     */
    private val pickerViews: ArrayList<SiZhuDateSingleZhuPickerView>

    init {
        inflater.inflate(R.layout.oms_mmc_date_time_sizhu_select, this, true)
        yearPicker = findViewById(R.id.SizhuSelectPickerYear)
        monthPicker = findViewById(R.id.SizhuSelectPickerMonth)
        dayPicker = findViewById(R.id.SizhuSelectPickerDay)
        hourPicker = findViewById(R.id.SizhuSelectPickerHour)

        pickerLayout = findViewById(R.id.SiZhuSelectPickerLayout)
        timeWheel = findViewById(R.id.SiZhuSelectTimeListWheel)
        emptyTipView = findViewById(R.id.SiZhuSelectTimeEmptyTip)

        dialogContainer = findViewById(R.id.SiZhuTimeSelectDialogContainer)
        lineContent = findViewById(R.id.SiZhuTimeSelectDialogLlLineContent)
        line1 = findViewById(R.id.SiZhuTimeSelectDialogLine1)
        line2 = findViewById(R.id.SiZhuTimeSelectDialogLine2)

        pickerViews = arrayListOf(yearPicker, monthPicker, dayPicker, hourPicker)

        // A tap on the overlay backdrop closes it without changing any selection.
        dialogContainer.setOnClickListener { hideDialog(it) }

        val sdf = Calendar.getInstance()
        val lunar = LunarCalendarUtil.solarToLundar(sdf)
        val nianZhufu = Lunar.getLunarYearGanzhi(context, lunar)
        val yueZhufu = Lunar.getLunarMonthGanzhi(context, lunar)
        val dayZhufu = Lunar.getLunarDayGanzhi(context, lunar)
        val timeZhufu = Lunar.getLunarTimeGanzhi(context, lunar)

        // Defaults are only hints, and selections stay empty until the user picks or
        // `fillTodayData` runs. Characters 0 and 1 of each pair are the stem and branch. The links
        // run year to month to day to hour; the hour picker has no next picker, which
        // `onPickerValueSelected` relies on to stop chaining.
        yearPicker.setupDefaultGanZhi(nianZhufu[0].toString(), nianZhufu[1].toString())
            .setNextHandlePicker(monthPicker)
            .setClickCallback { isGan -> showGanZhiOptions(yearPicker, isGan) }
        monthPicker.setupDefaultGanZhi(yueZhufu[0].toString(), yueZhufu[1].toString())
            .setNextHandlePicker(dayPicker)
            .setClickCallback { isGan -> showGanZhiOptions(monthPicker, isGan) }
        dayPicker.setupDefaultGanZhi(dayZhufu[0].toString(), dayZhufu[1].toString())
            .setNextHandlePicker(hourPicker)
            .setClickCallback { isGan -> showGanZhiOptions(dayPicker, isGan) }
        hourPicker.setupDefaultGanZhi(timeZhufu[0].toString(), timeZhufu[1].toString())
            .setClickCallback { isGan -> showGanZhiOptions(hourPicker, isGan) }

        timeAdapter = DateWheelAdapter(context).apply { setTextSize(16) }
        timeWheel.viewAdapter = timeAdapter
    }

    private fun hideDialog(view: View) {
        dialogContainer.visibility = View.GONE
    }

    private fun hideEmptyTip() {
        // The delayed hide can fire after the view has been detached, so it only acts while
        // attached.
        if (isAttachedToWindow) {
            emptyTipView?.visibility = View.INVISIBLE
        }
    }

    private fun onGanZhiItemClick(isGan: Boolean, pickerView: SiZhuDateSingleZhuPickerView, it: View) {
        // A null or non-TextView source yields an empty string, which clears that slot.
        val selectedGanOrZhi = (it as TextView?)?.text?.toString() ?: ""
        onPickerValueSelected(selectedGanOrZhi, isGan, pickerView)
    }

    fun confirmSelectedGanZhiInfoAndGetTimeList() {
        if (dialogContainer.visibility == View.VISIBLE) dialogContainer.visibility = View.GONE
        val (nianGan, nianZhi) = yearPicker.run { selectedGan to selectedZhi }
        val (yueGan, yueZhi) = monthPicker.run { selectedGan to selectedZhi }
        val (riGan, riZhi) = dayPicker.run { selectedGan to selectedZhi }
        val (shiGan, shiZhi) = hourPicker.run { selectedGan to selectedZhi }

        // Any one of the eight slots left empty blocks the lookup with a toast.
        if (nianGan.isEmpty() || nianZhi.isEmpty() || yueGan.isEmpty() || yueZhi.isEmpty()
            || riGan.isEmpty() || riZhi.isEmpty() || shiGan.isEmpty() || shiZhi.isEmpty()) {
            Toast.makeText(context, R.string.oms_mmc_zhu_confirm_empty, Toast.LENGTH_SHORT).show()
            return
        }

        // The utility returns epoch milliseconds; each one is wrapped in its own `Calendar`.
        val getBaZiTimeList = BaZiUtils.getBaZiTimeList(
            context, nianGan, nianZhi, yueGan, yueZhi,
            riGan, riZhi, shiGan, shiZhi
        ).map { Calendar.getInstance().also { cal -> cal.timeInMillis = it } }

        // On an empty result the previous `timeList` and the pillar layout are left untouched.
        if (getBaZiTimeList.isEmpty()) {
            showEmptyTip()
        } else {
            timeList.clear()
            timeList.addAll(getBaZiTimeList)
            showTimeList()
        }
    }

    /**
     * Inflated with no parent, so the caller must supply layout params when adding the item. The
     * item gets the selected colour and background only when its text equals the current value.
     */
    fun createGanZhiItem(showStr: String, currentSelectedStr: String, clickListener: OnClickListener): View {
        val itemView = inflater.inflate(R.layout.oms_mmc_date_time_sizhu_ganzhi_select_item, null)
        val itemViewTextView = itemView.findViewById<TextView>(R.id.SiZhuGanZhiSelectItemTvContent).also {
            it.text = showStr
        }
        if (showStr == currentSelectedStr) {
            itemViewTextView.setTextColor(context.resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_ganzhi_selected_color))
            itemViewTextView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_ganzhi_select_tv_bg_selected)
        }
        itemViewTextView.setOnClickListener(clickListener)
        return itemView
    }

    fun onPickerValueSelected(
        selectedGanOrZhiValue: String,
        isGan: Boolean,
        pickerView: SiZhuDateSingleZhuPickerView
    ) {
        dialogContainer.visibility = View.GONE
        if (isGan) {
            pickerView.selectedGan = selectedGanOrZhiValue
        } else {
            pickerView.selectedZhi = selectedGanOrZhiValue
        }
        // Example: picking the year stem opens the year's branch list, and picking the year branch
        // opens the month's stem list. The hour picker has no next picker, so it skips this and is
        // handled below.
        pickerView.nextHandlePicker?.let { nextPicker ->
            showGanZhiOptions(if (isGan) pickerView else nextPicker, !isGan) // 如果选择干，那么展示当前picker的地支列表；如果选择的是地支，那么展示下一个picker的天干列表
        }

        if (pickerView == hourPicker) {
            if (isGan) {
                // 选完天干，帮用户自动打开地支列表
                showGanZhiOptions(pickerView, false)
            } else {
                // Picking the hour branch finishes the chain and confirms automatically.
                confirmSelectedGanZhiInfoAndGetTimeList()
            }
        }
    }

    /**
     * Resets to pillar mode first, then copies each picker's defaults into its selection, so all
     * eight slots are filled and confirmation can pass.
     */
    fun fillTodayData() {
        reset()
        yearPicker.fillDefaultGanZhiData()
        monthPicker.fillDefaultGanZhiData()
        dayPicker.fillDefaultGanZhiData()
        hourPicker.fillDefaultGanZhiData()
        if (dialogContainer.visibility == View.VISIBLE) dialogContainer.visibility = View.GONE
    }

    fun showEmptyTip() {
        emptyTipView.visibility = View.VISIBLE
        // The tip hides itself after 2000 ms.
        emptyTipView.postDelayed({ hideEmptyTip() }, 2000L)
    }

    fun getSelectedTime(): Calendar? {
        val currentItem = timeWheel.currentItem
        // Returns null when the wheel index is outside the list, e.g. while the list is empty.
        if (currentItem !in 0 until timeList.size) return null
        return timeList[currentItem]
    }
    
    fun showTimeList() {
        timeWheel.visibility = View.VISIBLE
        pickerLayout.visibility = View.GONE
        // 当前这种情况时，让用户选择时间，而不是八字
        timeAdapter?.update()
    }

    fun isStillSelectBaZiStatus(): Boolean {
        // 时间列表不可见时，仍处于八字选择状态
        return timeWheel.visibility == View.GONE
    }

    /**
     * 显示八字干支选择框
     */
    fun showGanZhiOptions(pickerView: SiZhuDateSingleZhuPickerView, isShowDZ: Boolean) {
        var ganZhiCount = 0
        dialogContainer.visibility = View.VISIBLE
        line1.removeAllViews()
        line2.removeAllViews()

        // 改变一下八字干支弹窗的位置
        val dialogLp = lineContent.layoutParams as ViewGroup.MarginLayoutParams
        // Example: the day picker has index 2, so the overlay's left margin is 100dp converted to
        // pixels.
        val pickerIndex = pickerViews.indexOf(pickerView)
        val picker50dps = pickerIndex * AppUtils.dip2px(context, 50f)
        // `isShowDZ` actually carries `isGan` from the callers, so true lists stems.
        if (isShowDZ) { // 天干分两行展示
            line2.visibility = View.VISIBLE
            dialogLp.bottomMargin = 0
        } else { // 地支只展示一行
            line2.visibility = View.GONE
            // The single-row list is lifted 85dp from the bottom.
            dialogLp.bottomMargin = AppUtils.dip2px(context, 85f)
        }
        dialogLp.leftMargin = picker50dps
        lineContent.layoutParams = dialogLp

        val ganZhiDataSrc = context.resources.getStringArray(R.array.oms_mmc_tian_gan)

        // The flag is passed on as `isGan`, so with true a click writes the stem and with false it
        // writes the branch.
        val itemClickListener = OnClickListener { onGanZhiItemClick(isShowDZ, pickerView, it) }

        val itemLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            this.weight = 1f
        }
        if (isShowDZ) {
            ganZhiDataSrc.forEach {
                val itemView = createGanZhiItem(it, pickerView.selectedGan, itemClickListener)
                // The ten stems split into two rows: items 0–4 go to `line1`, the rest to `line2`.
                if (ganZhiCount++ < 5) line1.addView(itemView, itemLayoutParams)
                else line2.addView(itemView, itemLayoutParams)
            }
        } else {
            // Branch options depend on the stem currently chosen for this pillar, which may still
            // be empty.
            BaZiUtils.getDzSelectOptions(pickerView.selectedGan).forEach {
                val itemView = createGanZhiItem(it, pickerView.selectedZhi, itemClickListener)
                line1.addView(itemView, itemLayoutParams)
            }
        }
    }

    /**
     * 干支相关View恢复成初始值
     */
    fun reset() {
        // Returns to pillar mode and empties the time list, refreshing the wheel so it shows no
        // stale items.
        timeWheel.visibility = View.GONE
        pickerLayout.visibility = View.VISIBLE

        timeList.clear()
        timeAdapter?.update()

        yearPicker.resetGanZhi()
        monthPicker.resetGanZhi()
        dayPicker.resetGanZhi()
        hourPicker.resetGanZhi()
    }

    inner class DateWheelAdapter(context: Context) : AbstractWheelAdapter(context) {
        /**
         * Formats to year, month, day and hour with Chinese unit characters, fixed to the China
         * locale.
         */
        private val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH时", Locale.CHINA)

        override fun getItemsCount(): Int {
            return timeList.size
        }

        /**
         * Expects `index` within `timeList`, as the wheel reports it from `getItemsCount`.
         */
        override fun getItemText(index: Int): CharSequence {
            val time = timeList[index].time
            val format = dateFormat.format(time)
            return format
        }

        fun update() {
            notifyDataChangedEvent()
        }
    }
}
