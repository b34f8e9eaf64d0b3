/*
 * Adds a new profile record remotely and, on success, makes it the current archive. addRecord
 * builds a temporary RecordModel, sends it through ApiClient.addUserProfile on IO while a loading
 * dialog is shown, and copies the returned id onto the record before publishing it. result then
 * reports true or false for observers.
 */
package com.velviria.quatator.vm.fate

import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvvm.LoadingViewModel
import java.util.Calendar

class FateUserViewModel : LoadingViewModel() {
    /**
     * 添加命主是否成功
     */
    val result = MutableLiveData(false)

    /**
     * 添加命主，需要命主的姓名、性别、出生年月日、是否默认时辰
     */
    fun addRecord(
        name: String,
        sex: String,
        calendar: Calendar?,
        isDefaultHour: Boolean
    ) {
        // calendar is force-unwrapped, so a null value throws before any request starts.
        val newRecord: RecordModel = ArchiveManager.getTempRecordModel(
            name,
            sex,
            calendar!!,
            isDefaultHour
        )
        showLoadingDialog(doUILaunch {
            doIOResult {
                ApiClient.addUserProfile(newRecord)
            }.checkResult({
                val record = newRecord
                // record is the same object as newRecord, so the server id is written onto the
                // record that becomes current.
                record.id = it.id
                dismissLoadingDialog()
                ArchiveManager.currentArchives.value = record
                this@FateUserViewModel.result.value = true
            }, {
                errorConsumer()
                this@FateUserViewModel.result.value = false
            })
        })
    }
}
