/*
 * Holds fortune data for today and for a selected day. Each loaded result goes to whichever
 * LiveData its date matches, and one result can feed both.
 */
package com.velviria.almanac.quatator.vm

import androidx.lifecycle.MutableLiveData
import app.almanac.util.DateUtils
import com.velviria.almanac.base.bean.FortuneData.Today
import com.velviria.almanac.mvvm.LoadingViewModel
import java.util.Calendar

class QuataTorMainVm: LoadingViewModel() {


    /**
     * 今日运势
     */
    val todayData  = MutableLiveData<Today>()

    /**
     * 指定日期运势
     */
    val selectData = MutableLiveData<Today>()

    /**
     * 指定日期
     */
    var selectCalendar: Calendar = Calendar.getInstance()

    /**
     * 运势数据更新
     * @param targetCalendar 获取数据的日期
     * @param data 日期对应的运势数据
     */
    fun postDataChange(targetCalendar: Calendar,data: Today?){
        // Today's data changes only for a non-null result, while the selected day's value below is
        // set even to null. Both writes must happen on the main thread.
        if (DateUtils.offsetDays(Calendar.getInstance(), targetCalendar) == 0) {
            if(data != null){
                todayData.value = data
            }
        }

        if (DateUtils.offsetDays(selectCalendar, targetCalendar) == 0) {
            selectData.value = data
        }
    }

}
