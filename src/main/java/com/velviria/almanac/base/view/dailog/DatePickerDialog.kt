/*
 * A modal dialog for picking a date and time, solar or lunar, built on DatePickerView. The
 * constructor inflates the layout and sizes the window. It also shows the type buttons according
 * to the bits of dateType and wires up the buttons. show() checks a type button and loads the
 * stored calendar into the picker; show(Calendar) first replaces that stored moment. Confirm reads
 * the picker's fields, passes them to OnDateSetListener and dismisses, while Cancel only
 * dismisses.
 */
package com.velviria.almanac.base.view.dailog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.AlcWindowDatepickerBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.utils.DensityUtils
import app.unlock.ActivityUtils as KeyboardUtils
import oms.mmc.widget.DatePickerView
import java.util.Calendar

class DatePickerDialog : Dialog {

    /**
     * Passed once to the picker's setDateOpts in the constructor.
     */
    private var dateOpts: Long
    /**
     * Bit flags: bit 1 shows the solar button and bit 2 the lunar one, so 3 offers both.
     */
    private var dateType: Long
    private val dateSetListener: OnDateSetListener?
    private val binding: AlcWindowDatepickerBinding
    /**
     * The moment show() loads into the picker, set when the dialog is built and replaced or
     * overwritten by show(Calendar).
     */
    private var calendar = Calendar.getInstance()

    /**
     * Uses a fixed dateOpts value and, through the next constructor, dateType 3.
     */
    constructor(context: Context, dateSetListener: OnDateSetListener?) : this(context, 1048320, dateSetListener)

    constructor(
        context: Context,
        dateOpts: Long,
        dateSetListener: OnDateSetListener?
    ) : this(context, dateOpts, 3, dateSetListener)

    constructor(
        context: Context,
        dateOpts: Long,
        dateType: Long,
        dateSetListener: OnDateSetListener?
    ) : super(context, R.style.AlmanacBaseDialog) {
        this.dateOpts = dateOpts
        this.dateType = dateType
        this.dateSetListener = dateSetListener

        binding = AlcWindowDatepickerBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        //风格
        val dp = DensityUtils.getDp(30)
        // Horizontal inset on each side of the window, while the width below is MATCH_PARENT, so
        // the dialog spans the screen less this padding.
        window?.decorView?.setPadding(
            dp,
            0,
            dp,
            0
        )
        window?.run {
            attributes?.let { wlp ->
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                wlp.gravity = Gravity.CENTER
                attributes = wlp
            }

        }
        setCanceledOnTouchOutside(false)

        setContentView(binding.root)

        //选择器类型设置
        binding.pickerView.setDateOpts(dateOpts)
        // Checking btnSolar sets picker type 1, and any other checked id, including the lunar
        // button, sets type 2.
        binding.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.btnSolar) {
                binding.pickerView.setDateType(1)
            } else {
                binding.pickerView.setDateType(2)
            }
        }
        //公历、农历等按钮显示设置
        val isSolar = (dateType and 1L) == 1L
        val isLunar = (dateType and 2L) == 2L
        binding.btnSolar.visibility = if (isSolar) View.VISIBLE else View.GONE
        binding.btnLunar.visibility = if (isLunar) View.VISIBLE else View.GONE
        //选择控制
        if (!isSolar && isLunar) {
            // With dateType 2 only lunar is visible, so it is checked here and the listener above
            // switches the picker to type 2.
            binding.btnLunar.isChecked = true
        }

        //监听
        binding.btnToday.setMultipleClick {
            // Loads the current time into the picker without touching the stored calendar, so a
            // later show() goes back to the stored moment.
            val nowCalendar = Calendar.getInstance()
            val year = nowCalendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so March (2) is passed as 3.
            val monthOfYear = nowCalendar[Calendar.MONTH] + 1
            val dayOfMonth = nowCalendar[Calendar.DAY_OF_MONTH]
            val hourOfDay = nowCalendar[Calendar.HOUR_OF_DAY]
            val minute = nowCalendar[Calendar.MINUTE]
            binding.pickerView.updateDate(year, monthOfYear, dayOfMonth, hourOfDay, minute)
        }
        binding.btnCancel.setMultipleClick { dismiss() }
        binding.btnConfirm.setMultipleClick { confirmSelection() }
    }

    /**
     * Reads the picker's current fields, passes them to the listener with a null solarDate and
     * then dismisses. With a null listener, only the dismiss happens.
     */
    private fun confirmSelection() {
        val dateType = binding.pickerView.getDateType()
        val year: Int = binding.pickerView.getYear()
        val monthOfYear: Int = binding.pickerView.getMonthOfYear()
        val dayOfMonth: Int = binding.pickerView.getDayOfMonth()
        val hourOfDay: Int = binding.pickerView.getHourOfDay()
        val minute: Int = binding.pickerView.getMinute()
        dateSetListener?.onDateSet(
            binding.pickerView,
            dateType,
            year,
            monthOfYear,
            dayOfMonth,
            hourOfDay,
            minute,
            null
        )
        dismiss()
    }

    /**
     * Each call re-checks the solar button (the lunar one when only lunar is offered) and loads
     * the stored calendar into the picker. Until
     * show(Calendar) runs, that is the time the dialog was built.
     */
    override fun show() {
        super.show()
        // Same bit test as in the constructor: lunar is checked only when bit 1 is clear and bit 2
        // is set, as with dateType 2, while dateType 3 gets solar.
        binding.typeGroup.check(if ((dateType and 1L) == 0L && (dateType and 2L) == 2L) R.id.btnLunar else R.id.btnSolar)

        KeyboardUtils.hideKeyboard(context)

        val year = calendar.get(Calendar.YEAR)
        val monthOfYear = calendar.get(Calendar.MONTH) + 1
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        binding.pickerView.updateDate(year, monthOfYear, dayOfMonth, hour, minute)
    }

    /**
     * Null loads the current time. Otherwise the given instant is copied into the stored calendar,
     * so later changes to the caller's object do not reach the dialog.
     */
    fun show(calendar: Calendar?) {
        if (calendar == null) {
            this.calendar = Calendar.getInstance()
        } else {
            this.calendar.timeInMillis = calendar.timeInMillis
        }
        show()
    }

    /**
     * This dialog calls it only from confirmSelection, always with null for solarDate.
     */
    interface OnDateSetListener {
        fun onDateSet(
            view: DatePickerView?,
            dateType: Int,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int,
            hourOfDay: Int,
            minute: Int,
            solarDate: String?
        )
    }
}
