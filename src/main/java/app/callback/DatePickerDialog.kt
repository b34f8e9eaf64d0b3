/*
 * Shows a centred dialog with a date picker and a solar/lunar switch, and hands the picked values
 * to an OnDateSetListener. The two shorter constructors chain to the last one, which builds the
 * window, wires the buttons and hides whichever calendar type typeFlags leaves out. Each show
 * loads the calendar field into the picker. Only Confirm calls the listener, and it dismisses the
 * dialog afterwards. The reported type is 1 for solar and 2 for lunar, matching the lunar check in
 * DateConverter.getSolarCalendar.
 */
package app.callback

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick
import app.unlock.ActivityUtils
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.AlcWindowDatepickerBinding
import oms.mmc.widget.DatePickerView
import java.util.Calendar

class DatePickerDialog : Dialog {

    var dateOpts: Long
    /**
     * Bit 1 enables solar and bit 2 enables lunar; the default of 3 enables both.
     */
    var typeFlags: Long
    /**
     * Date loaded into the picker on every show(); show(Calendar) copies into it, and a null
     * argument resets it to now.
     */
    var calendar: Calendar = Calendar.getInstance()
    val binding: AlcWindowDatepickerBinding = AlcWindowDatepickerBinding.inflate(layoutInflater)

    private val listener: OnDateSetListener?

    constructor(context: Context, listener: OnDateSetListener?) : this(
        context,
        1048320L,
        listener
    )

    constructor(context: Context, dateOpts: Long, listener: OnDateSetListener?) : this(
        context,
        dateOpts,
        3L,
        listener
    )

    constructor(
        context: Context,
        dateOpts: Long,
        typeFlag: Long,
        listener: OnDateSetListener?
    ) : super(context, R.style.AlmanacBaseDialog) {
        this.dateOpts = dateOpts
        this.listener = listener
        this.typeFlags = typeFlag

        // Must come before setContentView, because Android rejects window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val padding = 30.dp
        // Together with the MATCH_PARENT width below, this padding leaves a 30dp margin on each
        // side.
        window?.decorView?.setPadding(padding, 0, padding, 0)

        window?.attributes?.let {
            val layoutParams = it
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER

            window!!.attributes = layoutParams
        }
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        binding.pickerView.setDateOpts(dateOpts)
        binding.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.btnSolar) {
                binding.pickerView.setDateType(1)
            } else {
                binding.pickerView.setDateType(2)
            }
        }

        val supportSolar = typeFlags and 1L == 1L
        val supportLunar = typeFlags and 2L == 2L
        binding.btnSolar.visibility = if (supportSolar) View.VISIBLE else View.GONE
        binding.btnLunar.visibility = if (supportLunar) View.VISIBLE else View.GONE

        // A lunar-only dialog starts on lunar; with neither bit set, both buttons are hidden.
        if (!supportSolar && supportLunar) {
            binding.btnLunar.isChecked = true
        }

        // Fills the picker with the current date and time without notifying or dismissing; MONTH
        // is zero-based, hence the +1.
        binding.btnToday.setMultipleClick {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            binding.pickerView.updateDate(year, month, day, hour, minute)
        }

        binding.btnCancel.setMultipleClick { dismiss() }

        binding.btnConfirm.setMultipleClick {
            notifyDateSet()
        }
    }

    /**
     * 通知日期已经设置
     */
    private fun notifyDateSet() {
        // Passes the picker's current type and fields, with date always null; with a null listener
        // the dialog still dismisses.
        listener?.onDateSet(
            binding.pickerView,
            binding.pickerView.getDateType(),
            binding.pickerView.getYear(),
            binding.pickerView.getMonthOfYear(),
            binding.pickerView.getDayOfMonth(),
            binding.pickerView.getHourOfDay(),
            binding.pickerView.getMinute(),
            null
        )
        dismiss()
    }

    override fun show() {
        super.show()

        // Every show resets the type group to solar, or to lunar when only lunar is enabled.
        binding.typeGroup.check(
            if (typeFlags and 1L == 0L && typeFlags and 2L == 2L) R.id.btnLunar else R.id.btnSolar
        )

        // Hides any soft keyboard left open behind the dialog.
        ActivityUtils.hideKeyboard(context)

        binding.pickerView.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
    }

    fun show(calendar: Calendar?) {
        if (null == calendar) {
            this.calendar = Calendar.getInstance()
        } else {
            // Copies only the time value, so later changes to the caller's Calendar don't reach
            // the dialog.
            this.calendar.timeInMillis = calendar.timeInMillis
        }
        show()
    }


    interface OnDateSetListener {
        fun onDateSet(
            picker: DatePickerView?,
            type: Int,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int,
            hour: Int,
            minute: Int,
            date: String?
        )
    }
}
