/*
 * Backs a screen that lists the user's archive records and lets the user pick one or several, add
 * a record with a picked birth date, and delete records after confirming. Pages from ApiClient
 * fill archivesList, and each change rebuilds itemListData as a header string followed by the
 * records. Single mode returns the tapped record through the activity result at once, while
 * multiple mode toggles entries in selectedList up to maxSize and returns them through
 * setMultipleResult. addRecord needs calendar, which is set only by the date popup. A successful
 * add or delete sets dataChanged, and onCleared then broadcasts the list.
 */
package com.velviria.almanac.feature.archives.vm

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import app.almanac.util2.JsonUtils
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.event.UpdateArchivesEvent
import com.velviria.almanac.feature.R
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvvm.LoadingViewModel
import java.util.ArrayList
import java.util.Calendar
import de.greenrobot.event.EventBus
import oms.mmc.widget.LunarDateTimePopup
import oms.mmc.widget.LunarDateTimeView

/**
 * 档案选择器 - 处理选择逻辑、日期选择、删除确认弹窗、增删
 */
class ArchivesPickerVm : LoadingViewModel() {

    // 数据
    val archivesList = mutableListOf<RecordModel>()
    /**
     * Initialised while archivesList is still empty, so it starts as the header alone. It must
     * stay below archivesList, because property initialisers run in order.
     */
    val itemListData = MutableLiveData<List<Any>>(buildItemList())
    /**
     * Set only by a successful add or delete. onCleared reads it to decide whether to broadcast.
     */
    private var dataChanged = false

    // 模式
    val isMultipleModel = MutableLiveData<Boolean>(false)
    /**
     * When true, each refresh puts ArchiveManager.getExample() first in the list.
     */
    private var exampleEnabled = true

    // 多选模式
    private val selectedList = arrayListOf<RecordModel>()
    /**
     * Unlimited until init passes a limit. It only matters in multiple mode.
     */
    private var maxSize = Int.MAX_VALUE

    // 日期
    var calendar: Calendar? = null

    /**
     * Call this before any pick. selectedRecords is a JSON array of RecordModel, and bad JSON
     * leaves the selection empty after printing the stack trace.
     */
    fun init(isMultipleModel: Boolean, exampleEnable: Boolean, selectedRecords: String?, maxSize: Int) {
        this.isMultipleModel.value = isMultipleModel
        this.maxSize = maxSize
        this.exampleEnabled = exampleEnable

        selectedList.clear()
        if (!selectedRecords.isNullOrEmpty()) {
            try {
                val type = object : TypeToken<List<RecordModel>>() {}.type
                val list: List<RecordModel>? = Gson().fromJson(selectedRecords, type)
                if (!list.isNullOrEmpty()) {
                    selectedList.addAll(list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun isRecordPicker(data: RecordModel): Boolean {
        return if (isMultipleModel.value == true) {
            // Matches by id, not by object identity, because preselected records come from JSON as
            // separate objects.
            selectedList.any { it.id == data.id }
        } else {
            // In single mode only the first preselected record counts.
            if (selectedList.isNotEmpty()) data.id == selectedList[0].id else false
        }
    }

    /**
     * Returns false only when multiple mode is already at its limit. In single mode it ends the
     * activity with the record as JSON under "Data".
     */
    fun onRecordPicker(activity: Activity, data: RecordModel): Boolean {
        if (isMultipleModel.value != true) {
            val intent = Intent()
            intent.putExtra("Data", JsonUtils.toJson(data))
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
            return true
        } else {
            // A tap on a record that is already selected removes it. Returning right after remove
            // keeps the loop from going on over the changed list.
            for (model in selectedList) {
                if (model.id == data.id) {
                    selectedList.remove(model)
                    return true
                }
            }
            // Runs after the toggle check, so deselecting still works at the limit. With maxSize 3
            // and 3 selected, a new fourth record gets the toast and false.
            if (selectedList.size == maxSize) {
                ToastUtils.showToast("最多选择${maxSize}个档案")
                return false
            }
            selectedList.add(data)
        }
        return true
    }

    /**
     * Finds the host Activity from the view. If there is none, the call does nothing.
     */
    fun setMultipleResult(view: View) {
        val activity = ViewUtils.getActivity(view)
        if (activity != null) {
            if (selectedList.size == 0) {
                ToastUtils.showToast("请选择档案")
            } else {
                val intent = Intent()
                intent.putExtra("Data", JsonUtils.toJson(selectedList))
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    // ==================== 列表加载 ====================

    fun loadRecordList(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            // Fetches pages of 20, and getLoadPage(isRefresh) decides which page.
            val result = doIOResult {
                ApiClient.getRecordModelList(getLoadPage(isRefresh), 20)
            }
            checkResult(result, { data ->
                if (isRefresh) {
                    archivesList.clear()
                    // The example goes in only on refresh, so it stays at the top while later
                    // pages are appended.
                    if (exampleEnabled) archivesList.add(ArchiveManager.getExample())
                }
                archivesList.addAll(data.list)
                itemListData.value = buildItemList()
                // More pages are expected only when this page came back full: 20 items means more,
                // 13 means the end.
                pullSuccess(isRefresh, isPull, data.list.size >= 20)
            }, pullErrorConsumer(isRefresh))
        }
    }

    // ==================== 增删 ====================

    fun addRecord(name: String?, sex: String, onSuccess: (RecordModel) -> Unit) {
        // Blank names and a missing date are refused with a toast, and nothing is sent.
        if (name.isNullOrEmpty() || name.trim().isEmpty() || calendar == null) {
            ToastUtils.showToast(R.string.archives_main_data_incomplete)
            return
        }
        // calendar is non-null here because of the check above.
        val recordModel = ArchiveManager.getTempRecordModel(name, sex, calendar!!)
        showLoadingDialog(doUILaunch {
            val result = doIOResult { ApiClient.addUserProfile(recordModel) }
            checkResult(result, { model ->
                dismissLoadingDialog()
                dataChanged = true
                val record = ArchiveManager.parseRecordAttrs(model)
                // Index 0 puts the new record ahead of the example record as well.
                archivesList.add(0, record)
                itemListData.value = buildItemList()
                onSuccess(record)
            }, errorConsumer())
        })
    }

    fun deleteRecord(archives: RecordModel) {
        showLoadingDialog(doUILaunch {
            // A record with no id is sent with an empty string.
            val result = doIOResult { ApiClient.deleteUserProfile(archives.id ?: "") }
            checkResult(result, { success ->
                if (success) {
                    dataChanged = true
                    archivesList.remove(archives)
                    // Also drops the record from the selection, matching by id.
                    removeSelectedRecord(archives)
                    itemListData.value = buildItemList()
                    // Tells other EventBus subscribers that the archives changed.
                    EventBus.getDefault().post(UpdateArchivesEvent())
                }
                dismissLoadingDialog()
            }, errorConsumer())
        })
    }

    // ==================== 日期选择 ====================

    fun showDatePicker(context: Activity, tv: TextView) {
        // A new popup is created on each call and not kept, so its callback writes to the
        // TextView given now.
        val picker = LunarDateTimePopup(context, 1985, { `in`, lunar, year, month, dayOfMonth, hourOfDay, _, dateText, isLeapMonth ->
            applyPickedDate(tv, `in`, lunar, year, month, dayOfMonth, hourOfDay, dateText, isLeapMonth)
        })
        // Shown from the bottom of the activity's decor view.
        picker.showAtLocation(context.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    // ==================== 弹窗 ====================

    fun showDeleteDialog(context: Activity, archives: RecordModel) {
        // The example record cannot be deleted, and neither can the archive that ArchiveManager
        // holds as current.
        if ("example" == archives.id) return
        if (ArchiveManager.currentArchives.value!!.id == archives.id) {
            ToastUtils.showToast(R.string.archives_main_choose_delete_tips)
            return
        }
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        builder.setTitle(R.string.archives_delete_dialog_title)
        builder.setMessage(R.string.archives_delete_dialog_message)
        builder.setPositiveButton(R.string.archives_delete_dialog_confirm) { _, _ -> confirmDelete(archives) }
        builder.setNegativeButton(R.string.archives_delete_dialog_cancel) { dialog, _ -> dismissDialog(dialog) }
        builder.create().show()
    }

    // ==================== 非公开方法 ====================

    private fun buildItemList(): List<Any> {
        val list = ArrayList<Any>()
        // Because of this header, item positions run one ahead of archivesList indexes.
        list.add("编辑信息")
        list.addAll(archivesList)
        return list
    }

    private fun confirmDelete(model: RecordModel) {
        deleteRecord(model)
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun removeSelectedRecord(model: RecordModel) {
        for (recordModel in selectedList) {
            if (recordModel.id == model.id) {
                selectedList.remove(recordModel)
                return
            }
        }
    }

    /**
     * Expects a 1-based month, hence the +1 on Calendar.MONTH. It shows the error toast itself
     * before returning true, so callers only need to stop.
     */
    private fun isFutureDate(year: Int, month: Int, day: Int): Boolean {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        if (year <= currentYear) {
            // Same year and an earlier month, or any earlier year, is accepted. In the current
            // month, a day after today falls through to the toast.
            if (month <= currentMonth || year != currentYear) {
                if (day <= currentDay || month != currentMonth || year != currentYear) return false
            }
        }
        ToastUtils.showToast(R.string.archives_main_date_error)
        return true
    }

    /**
     * A future date is rejected, leaving both calendar and the text unchanged.
     */
    private fun applyPickedDate(textView: TextView, `in`: LunarDateTimeView, isLunar: Int, year: Int, month: Int, dayOfMonth: Int, hourOfDay: Int, dateText: String, isLeapMonth: Boolean) {
        if (isFutureDate(year, month, dayOfMonth)) return
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        // Converts the popup's 1-based month to Calendar's 0-based one.
        cal.set(Calendar.MONTH, month - 1)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
        // Clears minutes and finer fields, so only the picked hour is kept.
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        calendar = cal
        // Shows the popup's own dateText rather than formatting cal.
        textView.text = dateText
    }

    override fun onCleared() {
        super.onCleared()
        if (dataChanged) {
            // Builds a new ArrayList from archivesList, which may include the example record, and
            // broadcasts it.
            val modelList = ArrayList<RecordModel>()
            modelList.addAll(archivesList)
            BroadcastManager.sendRecordListChangeBroadcast(modelList)
        }
    }
}
