/*
 * Collects a profile name, gender and birth date-time, checks them and asks FateUserViewModel to
 * save a record. Picking a date fills birthTimeString, birthday and unknownHour. Confirm reads the
 * name and the gender radio group, runs the checks, locks the confirm button and calls addRecord.
 * The view model's result then either posts UpdateArchivesEvent, logs an event, shows a toast and
 * dismisses, or unlocks the button. Confirm cannot succeed until a date has been picked.
 */
package com.velviria.quatator.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.event.UpdateArchivesEvent
import com.velviria.almanac.util.res.ToastUtils
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateDialogAddUserFileBinding
import com.velviria.quatator.vm.fate.FateUserViewModel
import org.greenrobot.eventbus.EventBus
import almanac.appext.AnalyticsEvents
import app.almanac.util.DateUtils
import oms.mmc.widget.LunarDateTimePopup
import oms.mmc.widget.LunarDateTimeView
import java.util.Calendar

class FateAddUserFileDialog : BaseFragmentDialog<FateDialogAddUserFileBinding>() {

    /**
     * Built by onDateSet as year plus zero-padded month, day, hour and minute, so 1990-3-5 08:00
     * gives "199003050800"; addUserFile only checks that it is non-empty, as proof that a date was
     * chosen.
     */
    private var birthTimeString: String? = null
    private var gender = 0 //女
    private var birthday: Calendar? = null
    private var accurateTime = false
    /**
     * Starts true, becomes false after an accurate pick and true again after an inaccurate one;
     * its value is sent to addRecord.
     */
    private var unknownHour = true

    /**
     * viewModels() ties the view model to this fragment, so the observer and addUserFile share one
     * instance.
     */
    private val viewModelLazy: Lazy<FateUserViewModel> = viewModels()

    fun getUserViewModel(): FateUserViewModel {
        return viewModelLazy.value
    }

    override fun initData() {
        // Observed once per view. The initial false only restores the confirm button, which is
        // already in that state.
        getUserViewModel().result.observe(this) { bool ->
            if (bool) {
                EventBus.getDefault().post(UpdateArchivesEvent())
                AnalyticsEvents.onEvent(context, "V667_bazi_adduser")
                ToastUtils.makeText(AlmanacApplication.mApplication, getString(R.string.fateAddUserFileSuccessTip))
                dismiss()
            } else {
                // Undoes the saving label and the lock set in addUserFile, so the user can try
                // again.
                viewBinding.tvConfirm.text = getString(R.string.base_dialog_confirm)
                viewBinding.tvConfirm.isClickable = true
            }
        }
    }

    override fun initView(view: FateDialogAddUserFileBinding) {
    }

    override val dialogWidth: Int get() = -1

    override val dialogHeight: Int get() = -1

    override val background: Int get() = -1

    override fun bindView(inflater: LayoutInflater): FateDialogAddUserFileBinding {
        return FateDialogAddUserFileBinding.inflate(inflater)
    }

    override fun initListener(view: FateDialogAddUserFileBinding) {
        view.vImageClose.setOnClickListener {
            hiddenSoftKeyBoard()
            dismiss()
        }
        view.tvCancel.setOnClickListener { dismiss() }
        view.tvConfirm.setOnClickListener {
            // The male radio gives 1 and anything else gives 0; addUserFile turns 1 into "male"
            // and 0 into "female".
            addUserFile(view.vEdtName.text.toString(), if (view.vRgGenderBox.checkedRadioButtonId == R.id.vRbMale) 1 else 0)
        }

        view.vTvChooseBirthday.setOnClickListener {
            view.vEdtName.clearFocus()
            hiddenSoftKeyBoard()
            val dateTimePickerDialog = LunarDateTimePopup(requireContext(), 1985, object : LunarDateTimeView.OnDateSetListener {
                override fun onDateSet(view: LunarDateTimeView, sex: Int, year: Int, monthOfYear: Int, dayOfMonth: Int, hourOfDay: Int, minOfHour: Int, str: String, accurate: Boolean) {
                    val c0 = Calendar.getInstance()
                    val c = Calendar.getInstance()
                    c.set(Calendar.YEAR, year)
                    // The picker's month starts at 1 and Calendar.MONTH starts at 0, so March (3)
                    // is stored as 2.
                    c.set(Calendar.MONTH, monthOfYear - 1)
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    c.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    // The minute is set to 0, so the stored birthday keeps the picked hour but
                    // drops minOfHour; the minute still appears in birthTimeString.
                    c.set(Calendar.MINUTE, 0)

                    // Rejects a moment later than now and keeps the previous selection, because
                    // the return comes before any field is written.
                    if (c0.timeInMillis < c.timeInMillis) {
                        ToastUtils.makeText(context, getString(R.string.fateAddUserFileBirthdayToHight))
                        return
                    }

                    accurateTime = accurate
                    // The picker's sex 0 becomes 1 here; the value passed to addRecord comes from
                    // the radio group instead.
                    gender = if (sex == 0) 1 else 0
                    birthTimeString = "${year}${(if (monthOfYear < 10) "0$monthOfYear" else monthOfYear)}${if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth}${if (hourOfDay < 10) "0$hourOfDay" else hourOfDay}${if (minOfHour < 10) "0$minOfHour" else minOfHour}"
                    var mins = "${hourOfDay}時"
                    unknownHour = false
                    // When the time is not accurate, the label shows a not-clear-time text and the
                    // hour is set to 0, so the birthday is stored as midnight.
                    if (!accurate) {
                        mins = resources.getString(R.string.fateNotClearTime)
                        unknownHour = true
                        c.set(Calendar.HOUR_OF_DAY, 0)
                    }
                    birthday = c
                    // The month and day are not padded here, unlike birthTimeString.
                    viewBinding.vTvChooseBirthday.text = "${year}年$monthOfYear${"月"}${dayOfMonth}${"日"}$mins"
                }
            })
            dateTimePickerDialog.setAccurateHour(false)
            dateTimePickerDialog.showAtLocation(view.root, Gravity.BOTTOM, 0, 0)
        }
    }

    fun addUserFile(name: String?, gender: Int) {
        // Checks run in this order: name, chosen date, not today, not in the future. The first
        // failure shows a toast and returns before the button is touched.
        if (name.isNullOrEmpty()) {
            ToastUtils.makeText(AlmanacApplication.mApplication, getString(R.string.fateAddUserFileNoneNameTip))
            return
        }
        if (birthTimeString.isNullOrEmpty()) {
            ToastUtils.makeText(AlmanacApplication.mApplication, getString(R.string.fateAddUserFileNoneBirthdayTip))
            return
        }

        if (DateUtils.isSameDay(birthday)) {
            ToastUtils.makeText(context, context?.resources?.getString(R.string.fateAddUserFileBirthdayToday))
            return
        }
        // A null birthday becomes 0 and passes this check.
        if ((birthday?.timeInMillis ?: 0) >= Calendar.getInstance().timeInMillis) {
            ToastUtils.makeText(context, context?.resources?.getString(R.string.fateAddUserFileBirthdayToHight))
            return
        }
        // The button stays locked until the result observer reports back.
        viewBinding.tvConfirm.text = getString(R.string.fateAddUserFileSaveing)
        viewBinding.tvConfirm.isClickable = false
        getUserViewModel().addRecord(name, if (gender == 1) "male" else "female", birthday, unknownHour)
    }
}
