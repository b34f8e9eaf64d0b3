/*
 * Backs a screen for picking a marriage record: it loads pages of records from ApiClient into
 * archivesList and republishes them through itemListData, then returns a chosen record to the
 * calling activity as JSON. Birthdays picked in LunarDateTimePopup are held in maleBirthday and
 * femaleBirthday; addRecord requires both and clears them after a successful save. Deletion goes
 * through a confirm dialog that refuses the example record and the record currently held by
 * ArchiveManager.currentArchives. init must run before loadRecordList, because exampleEnabled is
 * read when a refresh rebuilds the list.
 */
package com.velviria.almanac.feature.archives.vm

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import app.almanac.util2.JsonUtils
import app.almanac.util3.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.feature.R
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.widget.LunarDateTimePopup
import oms.mmc.widget.LunarDateTimeView
import pay.BraraTraLauncher
import java.util.Calendar

class MarriagePickerVm : LoadingViewModel() {
    var selectedRecord: RecordModel? = null

    private var exampleEnabled = false

    private var maleBirthday: Calendar? = null
    private var femaleBirthday: Calendar? = null

    val archivesList = mutableListOf<RecordModel>()
    /**
     * Property initializers run in declaration order, so archivesList must stay above this line or
     * buildItemList would see null. At construction this holds only the header string.
     * buildItemList returns a new list, so every change to archivesList must be followed by
     * assigning value again.
     */
    val itemListData = MutableLiveData(buildItemList())

    /**
     * The header string always comes first, so a record at index n in archivesList is item n + 1.
     */
    private fun buildItemList(): List<Any> {
        return mutableListOf<Any>().apply {
            add("编辑信息")
            addAll(archivesList)
        }
    }

    /**
     * An empty or unparseable JSON string leaves selectedRecord null; the parse error is only
     * printed.
     */
    fun init(exampleEnable: Boolean, recordModel: String?) {
        exampleEnabled = exampleEnable
        selectedRecord = recordModel?.let {
            if (it.isNotEmpty()) {
                try {
                    //用一个内部类来获取泛型参数
                    Gson().fromJson(it, object : TypeToken<RecordModel>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Matches by id rather than by reference, so a copy of the selected record reloaded from the
     * server still counts as picked.
     */
    fun isRecordPicker(data: RecordModel): Boolean {
        return data.id == selectedRecord?.id
    }

    /**
     * Hands the record back as JSON under the "Data" extra and closes the activity.
     */
    fun onRecordPicker(activity: Activity, data: RecordModel): Boolean {
        // 传递选择的 Model 数据
        val result = Intent().apply {
            putExtra("Data", JsonUtils.toJson(data))
        }
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
        return true
    }

    /**
     * A refresh clears the list and puts the example record back at the top when enabled; any
     * other call appends the next page.
     */
    fun loadRecordList(isRefresh: Boolean, isPull: Boolean) {
        val pageSize = 20
        doUILaunch {
            val result = doIOResult { ApiClient.getMarriageRecordList(getLoadPage(isRefresh), pageSize) }
            result.checkResult({ data ->
                val list = data.list ?: throw DataCheckException(code = 1005)
                if (isRefresh) {
                    archivesList.clear()
                    //添加示例信息
                    if (exampleEnabled) {
                        archivesList.add(ArchiveManager.getMarriageExample())
                    }
                }
                archivesList.addAll(list)
                itemListData.value = buildItemList()

                // A full page means there may be more: 20 items gives hasMore true, 7 gives false.
                val hasMore = list.size >= pageSize
                pullSuccess(isRefresh, isPull, hasMore)
            }, pullErrorConsumer(isRefresh))
        }
    }

    fun addRecord(maleName: String?, femaleName: String?, onSuccess: (RecordModel) -> Unit) {
        // A null name makes trim() yield null, and a name made only of spaces trims to empty, so
        // both are rejected. The untrimmed name is what gets stored.
        if (maleName?.trim().isNullOrEmpty()) {
            ToastUtils.showToast("请输入男方姓名")
            return
        }

        if (maleBirthday == null) {
            ToastUtils.showToast("请选择男方生日")
            return
        }

        if (femaleName?.trim().isNullOrEmpty()) {
            ToastUtils.showToast("请输入女方姓名")
            return
        }

        if (femaleBirthday == null) {
            ToastUtils.showToast("请选择女方生日")
            return
        }

        // The checks above run in the order male name, male birthday, female name, female
        // birthday; the first failure shows its toast and stops.
        val model = RecordModel().apply {
            //男方为阳历
            setMaleName(maleName)
            setMaleTimezone(BraraTraLauncher.getTimezoneOffset())
            // maleBirthday was checked for null above, and it is only cleared after a save
            // succeeds.
            setMaleBirthday(BraraTraLauncher.getNeedTime(this@MarriagePickerVm.maleBirthday!!.timeInMillis))
            setMaleSolar(true)
            setMaleDefaultHour(false)

            //女方为阳历
            setFemaleName(femaleName)
            setFemaleTimezone(BraraTraLauncher.getTimezoneOffset())
            setFemaleBirthday(BraraTraLauncher.getNeedTime(this@MarriagePickerVm.femaleBirthday!!.timeInMillis))
            setFemaleSolar(true)
            setFemaleDefaultHour(false)
        }
        // The birthdays are cleared only on success, so a failed save keeps the picked dates for a
        // retry. The new record goes to index 0, ahead of the example record if one is shown.
        showLoadingDialog(doUILaunch {
            doIOResult { ApiClient.addMarriageRecord(model) }.checkResult({
                dismissLoadingDialog()
                maleBirthday = null
                femaleBirthday = null

                val newRecord = ArchiveManager.parseRecordAttrs(it)
                archivesList.add(0, newRecord) //添加到第一个位置
                itemListData.value = buildItemList()
                onSuccess(newRecord)
            }, errorConsumer())
        })
    }

    fun showDatePicker(context: Activity, tv: TextView, isMale: Boolean) {
        val dialog = LunarDateTimePopup(
            context,
            1985,
            LunarDateTimeView.OnDateSetListener { view, dateType, year, month, day, timeId, _, time, is24 ->
                onDatePicked(isMale, tv, view, dateType, year, month, day, timeId, time, is24)
            },
        )
        dialog.showAtLocation(context.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    private fun onDatePicked(
        isMale: Boolean,
        tv: TextView,
        view: LunarDateTimeView,
        dateType: Int,
        year: Int,
        month: Int,
        day: Int,
        timeId: Int,
        time: String,
        is24: Boolean,
    ) {
        // A future date shows a toast and keeps the earlier birthday and label.
        if (isFutureDate(year, month, day)) return

        // The picker month is 1-based but Calendar.MONTH is 0-based, so 3 becomes Calendar.MARCH
        // (2). timeId is used as the hour, and minutes, seconds and millis are zeroed.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.HOUR_OF_DAY, timeId)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (isMale) {
            maleBirthday = calendar
        } else {
            femaleBirthday = calendar
        }
        tv.text = time
    }

    /**
     * Compares year first, then month, then day. If today is day 10 of month 6, then month 6 day
     * 11 and month 7 day 1 of this year are rejected, while month 5 day 30 passes.
     */
    private fun isFutureDate(year: Int, month: Int, day: Int): Boolean {
        val today = Calendar.getInstance()
        val todayYear = today[Calendar.YEAR]
        val todayMonth = today[Calendar.MONTH] + 1
        val todayDay = today[Calendar.DAY_OF_MONTH]

        if (year > todayYear) {
            ToastUtils.showToast(R.string.archives_main_date_error)
            return true
        }

        if (month > todayMonth && year == todayYear) {
            ToastUtils.showToast(R.string.archives_main_date_error)
            return true
        }

        if (day > todayDay && month == todayMonth && year == todayYear) {
            ToastUtils.showToast(R.string.archives_main_date_error)
            return true
        }
        return false
    }

    /**
     * The record is removed from the list only when the server returns true, and the removal
     * matches by RecordModel equality.
     */
    fun deleteRecord(archives: RecordModel) {
        showLoadingDialog(doUILaunch {
            doIOResult { ApiClient.deleteUserProfile(archives.id ?: "") }.checkResult({
                if (it) {
                    archivesList.remove(archives)
                    itemListData.value = buildItemList()
                }
                dismissLoadingDialog()
            }, errorConsumer())
        })
    }

    fun showDeleteDialog(context: Activity, archives: RecordModel) {
        // The example record carries the fixed id "example".
        if (archives.id == "example") {
            // 示例信息不可删除
            return
        }

        // The !! throws if no current archive has been set. The record in use can't be deleted.
        val currentArchives = ArchiveManager.currentArchives.value!!
        if (currentArchives.id == archives.id) {
            ToastUtils.showToast(R.string.archives_main_choose_delete_tips)
            return
        }

        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        builder.setTitle(R.string.archives_delete_dialog_title)
        builder.setMessage(R.string.archives_delete_dialog_message)
        // AlertDialog closes itself when a button is pressed, so confirmDelete only starts the
        // deletion.
        builder.setPositiveButton(R.string.archives_delete_dialog_confirm) { dialog, which ->
            confirmDelete(archives, dialog, which)
        }
        builder.setNegativeButton(R.string.archives_delete_dialog_cancel) { dialog, which ->
            cancelDelete(dialog, which)
        }
        builder.create().show()
    }

    private fun confirmDelete(model: RecordModel, di: DialogInterface, i: Int) {
        deleteRecord(model)
    }

    private fun cancelDelete(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
