/*
 * Lets the user add a profile or edit an existing one by entering a name, a gender and a birthday.
 * If a record is passed, its fields prefill the form. The birthday comes from a lunar date popup
 * that is created once and then reused. On submit, the input is checked, a new record is built
 * through ArchiveManager and passed to the addRecord callback. An edit keeps the old record's id.
 */
package com.velviria.quatator.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.almanac.util2.dp
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.TextLengthUtils
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorDialogUserProfileEditBinding
import java.util.Calendar
import oms.mmc.widget.LunarDateTimeView
import oms.mmc.widget.LunarDateTimePopup

/**
 * 【描  述】添加、修改档案对话框
 */
class UserProfileEditDialog(context: Context, record: RecordModel?, val addRecord: (RecordModel) -> Unit) : Dialog(context, R.style.AlmanacBaseDialog) {

    private val binding: QuatatorDialogUserProfileEditBinding = QuatatorDialogUserProfileEditBinding.inflate(LayoutInflater.from(context))

    private var birthday: Calendar? = null
    private var lunarPicker: LunarDateTimePopup? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)   // 隐藏对话框title
        val dialogPadding = 30.dp
        window?.decorView?.setPadding(dialogPadding, 0, dialogPadding, 0)
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }?.let { window!!.attributes = it }

        setContentView(binding.root)

        // Male is the default. An existing record below may switch the selection to female.
        selectGender(binding.btnMale)

        record?.let {
            binding.etName.setText(it.name)
            selectGender(if (it.gender == "male") binding.btnMale else binding.btnFemale)
            // Stored birthdays use the "yyyyMMddHHmmss" format. Any gender value other than "male"
            // selects female.
            birthday = record.birthday?.let { it1 -> DateFormatUtil.toCalendar(it1, "yyyyMMddHHmmss") }
            binding.tvBirthday.text = birthday?.time?.let { time -> "公历 " + DateFormatUtil.dateFormat(time, "yyyy年MM月dd日HH时") } ?: ""
        }

        binding.btnMale.setMultipleClick(::onMaleClick)
        binding.btnFemale.setMultipleClick(::onFemaleClick)
        binding.tvBirthday.setMultipleClick(::onBirthdayClick)
        binding.ivCancel.setMultipleClick(::onCancelClick)
        binding.btnSubmit.setMultipleClick { onSubmitClick(context, record, it) }
    }

    private inline fun onMaleClick(it: View) {
        selectGender(it)
    }

    private inline fun onFemaleClick(it: View) {
        selectGender(it)
    }

    private inline fun onBirthdayClick(it: View) {
        TextLengthUtils.hideSoftInputFromWindow(binding.etName)
        showLunarPicker()
    }

    private inline fun onCancelClick(it: View) {
        dismiss()
    }

    /**
     * Each failed check shows the field's hint as a toast and returns without dismissing, so the
     * user can correct the input.
     */
    private inline fun onSubmitClick(context: Context, record: RecordModel?, it: View) {
        when {
            binding.etName.text.trim().isEmpty() -> {
                ToastUtils.showToast(context, binding.etName.hint?.toString())
                return
            }
            birthday == null -> {
                ToastUtils.showToast(context, binding.tvBirthday.hint?.toString())
                return
            }
        }
        // Validation trims the name, but the stored name is not trimmed, so " Li " passes and is
        // saved with its spaces.
        val name = binding.etName.text.toString()
        val gender = if (binding.btnMale.isSelected) "male" else "female"
        val temp = ArchiveManager.getTempRecordModel(name, gender, birthday!!)
        // Copying the old id lets the callback treat the record as an update of the existing
        // record rather than a new one.
        if (null != record) { // 点击修改
            temp.id = record.id
        }
        addRecord(temp)
        dismiss()
    }

    /**
     * After this call, exactly one gender button is selected when given either button. Submit
     * reads only btnMale.isSelected.
     */
    private fun selectGender(it: View) {
        binding.btnMale.isSelected = (it == binding.btnMale)
        binding.btnFemale.isSelected = (it == binding.btnFemale)
    }

    private fun showLunarPicker() {
        val activity = ToastUtils.getActivity(context)
        // The popup needs an activity. If none is found, lunarPicker stays null and the safe call
        // at the end shows nothing.
        if (null != activity && null == lunarPicker) {
            lunarPicker = LunarDateTimePopup(activity, object : LunarDateTimeView.OnDateSetListener {
                override fun onDateSet(picker: LunarDateTimeView, type: Int, year: Int, month: Int, day: Int, hour: Int, minute: Int, date: String, accurate: Boolean) {
                    val calendar = Calendar.getInstance()
                    // Calendar months are zero-based, so a picked month 3 becomes 2 (March).
                    // Minutes are forced to 0, but seconds keep their current value.
                    calendar.set(year, month - 1, day, hour, 0)
                    // A future date only shows a toast and leaves both the previous birthday and
                    // its label unchanged.
                    if (calendar.timeInMillis - System.currentTimeMillis() > 0) {
                        ToastUtils.showToast(context, "出生日期要早于当前日期哦")
                    } else {
                        birthday = calendar
                        // The label shows the picker's own date string, not the "公历" format used
                        // when prefilling from a record.
                        binding.tvBirthday.text = date
                    }
                }
            })
        }
        lunarPicker?.showAtLocation(window?.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }
}
