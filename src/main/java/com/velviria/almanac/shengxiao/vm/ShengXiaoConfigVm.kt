/*
 * Fetches the day quota data for one animal index and year and publishes the today part of the
 * response into quatatorInfo. The request runs through doIOResult inside doUILaunch. Failures go
 * to the base class's pull-error consumer.
 */
package com.velviria.almanac.shengxiao.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.BaseWidgetViewModel

class ShengXiaoConfigVm : BaseWidgetViewModel() {
    val quatatorInfo: MutableLiveData<ShengXiaoQuataTor.DayQuataTor> = MutableLiveData()

    fun loadShengXiaoData(animalsIndex: Int, year: Int) {
        doUILaunch {
            doIOResult {
                ApiClient.getShengXiaoData(
                    animalsIndex,
                    year,
                    arrayOf(0, 1)
                )
            }.onCheckSuccess(dataConsumer { shi: ShengXiaoQuataTor ->
                quatatorInfo.value = shi.todayQuataTor
                // Called after quatatorInfo is set, so the loading state changes only once the new
                // value is in place.
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }
}
