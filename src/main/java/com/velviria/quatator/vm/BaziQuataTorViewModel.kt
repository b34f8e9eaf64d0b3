/*
 * Supplies a fixed menu of eight analysis entries and loads the user's record archive page by page
 * into `archivesList`. Each successful page is merged into the list already held by `archivesList`
 * instead of a new list. A refresh rebuilds that list around an example record at the front and a
 * blank `RecordModel` at the end. A later page is appended after whatever the list already holds.
 */
package com.velviria.quatator.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.quatator.R
import com.velviria.quatator.bean.MoreQuataTorItem

class BaziQuataTorViewModel : LoadingViewModel() {

    /**
     * Builds a new list on each call; the trailing int on each entry is its index, 0 to 7, in the
     * order added.
     */
    fun getMoreItem(context: Context): List<MoreQuataTorItem> {
        val list = ArrayList<MoreQuataTorItem>()
        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_mingpan,
                context.getString(R.string.fate_explain_mingpan), 0
            )
        )
        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_love,
                context.getString(R.string.fate_explain_love), 1
            )
        )
        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_caiyun,
                context.getString(R.string.fate_explain_caifu), 2
            )
        )
        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_shiye,
                context.getString(R.string.fate_explain_career), 3
            )
        )
        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_health,
                context.getString(R.string.fate_explain_health), 4
            )
        )
        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_year,
                context.getString(R.string.fate_explain_tenyear), 5
            )
        )
        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_minggong,
                context.getString(R.string.fate_explain_minggong), 6
            )
        )
        list.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_shishen,
                context.getString(R.string.fate_explain_shishen), 7
            )
        )
        return list
    }

    /**
     * Starts with an empty list so the `value!!` below has a list to mutate; that same instance is
     * changed in place and then reassigned to notify observers.
     */
    val archivesList = MutableLiveData<MutableList<RecordModel>>(arrayListOf())
    fun loadRecordList(isRefresh: Boolean, isPull: Boolean = false) {
        doUILaunch {
            val result = doIOResult {
                // The page size of 20 is also the `hasMore` threshold below: a page of 20 reports
                // more data, a page of 12 reports none.
                ApiClient.getRecordModelList(getLoadPage(isRefresh), 20)
            }
            result.checkResult(
                successBack = {
                    val list = it.list ?: throw DataCheckException(code = 1005)
                    val originList = archivesList.value!!
                    if (isRefresh) {
                        // Only on refresh is the old content dropped and the example record put
                        // first.
                        originList.clear()
                        originList.add(ArchiveManager.getExample())
                    }

                    originList.addAll(list)
                    if (isRefresh) {
                        // The blank entry is added only on refresh, so after the first page the
                        // list is example, page records, then the blank record.
                        originList.add(RecordModel())
                    }
                    archivesList.value = originList

                    val hasMore = list.size >= 20
                    pullSuccess(isRefresh, isPull, hasMore)
                },
                errorResultBack = pullErrorConsumer(isRefresh)
            )
        }
    }

}
