/*
 * Fetches either the XingZuo or the blood-type part of the ShengXiao data for the current calendar
 * year, and wraps the result in a one-item list for itemsData. The two loaders differ only in
 * request code (10 or 9), named argument and target LiveData. postTabUpdate and postBloodTabUpdate
 * each build their list from their own cached binder. Both write the same itemsData, so whichever
 * runs last decides what the list shows.
 */
package com.velviria.almanac.shengxiao.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.shengxiao.R
import shengxiao.ui.ZodiacConstellationAdapter
import shengxiao.ui.ZodiacSignAdapter
import java.util.Calendar

class XingZuoTabVm : LoadingViewModel() {

    val xingZuoInfo = MutableLiveData<ShengXiaoQuataTor.XingZuo>()

    val bloodInfo = MutableLiveData<ShengXiaoQuataTor.BloodType>()

    val itemsData = MutableLiveData<MutableList<Any>>(mutableListOf())

    var xingzuoBinder: ZodiacSignAdapter.ZodiacItem? = null
    var bloodBinder: ZodiacConstellationAdapter.BloodTypeItem? = null

    /**
     * Reuses XingGeTabVm.XingGeTab with the same three type and string pairs as XingGeTabVm.
     */
    val xingGeTabs = mutableListOf(
        XingGeTabVm.XingGeTab(0, R.string.shengxiao_total_xingge),
        XingGeTabVm.XingGeTab(1, R.string.shengxiao_male_xingge),
        XingGeTabVm.XingGeTab(2, R.string.shengxiao_female_xingge)
    )

    /**
     * 加载生肖详情
     */
    fun loadShengXiaoData(animalsIndex: Int, constellation: Int) {
        taskClear()
        loading()
        doUILaunch {
            val result = doIOResult {
                // The year is read from the device calendar at request time, not passed in by the
                // caller as in XingGeTabVm; the constellation goes as a named argument.
                ApiClient.getShengXiaoData(animalsIndex, Calendar.getInstance().get(Calendar.YEAR), arrayOf(10), constellation = constellation)
            }
            result.onCheckSuccess(dataConsumer {
                // Only animalsConstellation is kept from the response.
                xingZuoInfo.value = it.animalsConstellation
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 加载生肖详情
     */
    fun loadBloodData(animalsIndex: Int, bloodType: Int) {
        taskClear()
        loading()
        doUILaunch {
            val result = doIOResult {
                // Same call shape with request code 9; bloodType is passed and constellation is
                // left out.
                ApiClient.getShengXiaoData(animalsIndex, Calendar.getInstance().get(Calendar.YEAR), arrayOf(9), bloodType = bloodType)
            }
            result.onCheckSuccess(dataConsumer {
                // Only animalsBlood is kept and published to bloodInfo, not xingZuoInfo.
                bloodInfo.value = it.animalsBlood
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    fun postTabUpdate(data: ShengXiaoQuataTor.XingZuo?) {
        val list = mutableListOf<Any>()
        list.apply {
            clear()
            data?.let {
                // Null data keeps the earlier ZodiacItem, so the list is empty only until some
                // non-null data has arrived.
                xingzuoBinder = ZodiacSignAdapter.ZodiacItem(it)
            }

            xingzuoBinder?.let { add(it) }
        }
        itemsData.value = list
    }

    fun postBloodTabUpdate(data: ShengXiaoQuataTor.BloodType?) {
        val list = mutableListOf<Any>()
        list.apply {
            clear()
            data?.let {
                // Same reuse rule for the blood binder: null keeps the previous BloodTypeItem.
                bloodBinder = ZodiacConstellationAdapter.BloodTypeItem(it)
            }

            bloodBinder?.let { add(it) }
        }
        // Replaces any constellation list that postTabUpdate posted, because both methods share
        // itemsData.
        itemsData.value = list
    }
}
