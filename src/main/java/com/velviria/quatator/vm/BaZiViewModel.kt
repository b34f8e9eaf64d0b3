/*
 * Holds the state for a page with day tabs, server-supplied content blocks and a list of user
 * records, all exposed as LiveData fields for the UI to observe. Page blocks pass through the
 * companion's dispatchAdData, which sends three flagged blocks to their own fields and gathers the
 * rest into one list. Record requests run on IO through doIOResult, and their results are applied
 * on the UI coroutine. Loading, adding and deleting records all end in updateRecordList, which
 * keeps the private records list and the displayed list in step.
 */
package com.velviria.quatator.vm

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.UserChart
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import java.util.Calendar
import kotlinx.coroutines.Job
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel

class BaZiViewModel : LoadingViewModel() {

    /**
     * Gate checked by showQuataTorDialog; it starts false, so the dialog stays hidden until a
     * caller sets it.
     */
    var todayDialogEnable = false

    val baziBlockData = MutableLiveData<AdBlockModel>()
    val monthBlockData = MutableLiveData<AdBlockModel>()
    val yearBlockData = MutableLiveData<AdBlockModel>()
    val pageListData = MutableLiveData<List<AdBlockModel>>()

    // 本地存储的档案列表
    private val records = ArrayList<RecordModel>()
    /**
     * Holds mixed items: the add-entry string first, then the example record, then the stored
     * records, so positions 0 and 1 never hold a stored record.
     */
    val recordItemListData = MutableLiveData<List<Any>>()
    val archivesLabels = MutableLiveData<List<String?>?>()

    val tabs: List<QuataTorTab>

    private var userLabelsJob: Job? = null

    /**
     * Each tab's Calendar is taken when the ViewModel is created. "tomorrow" is that moment plus
     * one day, and "week" holds the same moment as "today".
     */
    init {
        tabs = ArrayList<QuataTorTab>().apply {
            add(QuataTorTab("today", R.string.quatator_tab_today, Calendar.getInstance()))
            add(QuataTorTab("tomorrow", R.string.quatator_tab_tomorrow, Calendar.getInstance().apply {
                add(Calendar.DATE, 1)
            }))
            add(QuataTorTab("week", R.string.quatator_tab_week, Calendar.getInstance()))
        }
    }

    fun loadPageData() {
        ApiClient.getPageData("221") { model ->
            dispatchAdData(this@BaZiViewModel, model)
        }
    }

    fun loadRecordList() {
        taskClear()
        doUILaunch {
            loading()

            doIOResult {
                ApiClient.getRecordModelList(1, 100)
            }.checkResult({ body ->
                if (body.list == null) {
                    throw DataCheckException(code = 1005)
                }
                updateRecordList(body.list!!)
                // Picks the record whose id matches the cached id, or the example record when none
                // matches.
                ArchiveManager.onPickerRecord(findCachedRecord(body.list))
                loadingSuccess()
            }, pullErrorConsumer())

        }
    }

    fun loadUserLabels(record: RecordModel) {
        // Cancelling the earlier job first means a slower response for a previous record cannot
        // overwrite archivesLabels.
        userLabelsJob?.cancel()
        userLabelsJob = doUILaunch {
            doIOResult {
                ApiClient.getChartData(
                    record.name,
                    record.gender,
                    record.birthday
                )
            }.checkResult(httpCheckConsumer<UserChart>(true, next = {
                archivesLabels.value = it.mingZhuTeDian?.pointList
            }), errorConsumer())
        }
    }

    /**
     * Linear search by id. When the list is null, empty or has no match, it returns the example
     * record, so the result is never null.
     */
    fun findCachedRecord(list: List<RecordModel>?): RecordModel {
        val recordId = ArchiveManager.getUserCacheRecordId()
        list?.forEach {
            if (it.id == recordId) {
                return it
            }
        }
        return ArchiveManager.getExample()
    }

    fun showQuataTorDialog(context: FragmentActivity) {
        if (!todayDialogEnable) {
            return
        }
        BCDialogManager.showDialog(context, getDefaultDialogConfig(context, "quatator_good"))
    }

    fun updateRecordList(records: List<RecordModel>) {
        // addRecord and deleteRecord pass this.records itself, so the comparison finds them equal
        // and the copy is skipped. Clearing first would otherwise empty the source before addAll
        // reads it.
        if (records != this.records) {
            this.records.clear()
            this.records.addAll(records)
        }
        // With two stored records, the published list has four items: the add label, the example,
        // record 1 and record 2.
        recordItemListData.value = ArrayList<Any>().apply {
            add(ResourceUtils.getString(R.string.quatator_user_profile_add))
            add(ArchiveManager.getExample())
            addAll(this@BaZiViewModel.records)
        }
    }

    fun addRecord(record: RecordModel) {
        showLoadingDialog(doUILaunch {
            doIOResult {
                ApiClient.addUserProfile(record)
            }.checkResult({
                val archives = ArchiveManager.parseRecordAttrs(it)
                // The record parsed from the server reply is appended, not the argument, so the
                // list shows what the server returned.
                records.add(archives)
                updateRecordList(records)
                ArchiveManager.onPickerRecord(archives)
                dismissLoadingDialog()
            }, errorConsumer())
        })
    }

    fun deleteRecord(record: RecordModel) {
        showLoadingDialog(doUILaunch {
            doIOResult {
                ApiClient.deleteUserProfile(record.id ?: "")
            }.checkResult({
                // The local list changes only when the server reports true, while
                // dismissLoadingDialog runs in both cases.
                if (it) {
                    records.remove(record)
                    updateRecordList(records)
                }
                dismissLoadingDialog()
            }, errorConsumer())
        })
    }

    data class QuataTorTab(val type: String, @StringRes val tabText: Int, val date: Calendar)

    companion object {
        fun dispatchAdData(model: BaZiViewModel, data: AdDataModel?) {
            if (data == null) {
                return
            }
            val pageList = ArrayList<AdBlockModel>()
            val dataList = data.data
            for (i in dataList.indices) {
                val block = dataList[i]!!
                // A flagged block updates only its own field, so if a flag is missing from a
                // response, that field keeps its earlier value.
                when (block.flag) {
                    "quatator_bazi" -> {
                        model.baziBlockData.value = block
                    }
                    "quatator_month" -> {
                        model.monthBlockData.value = block
                    }
                    "quatator_year" -> {
                        model.yearBlockData.value = block
                    }
                    else -> pageList.add(block)
                }
            }
            // Gets the unflagged blocks in server order, and an empty list when every block was
            // flagged.
            model.pageListData.value = pageList
        }
    }
}
