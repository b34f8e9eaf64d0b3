/*
 * Drives a once-per-second countdown for a prop's sale window and publishes the remaining-time
 * text through mCountTimeStr for observers.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.mvvm.LoadingViewModel
import kotlinx.coroutines.delay
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import mmc.fortunetelling.pray.qifutai.util.DateUtils

class BuddhaPropShopDetailVM : LoadingViewModel(){

    val mCountTimeStr = MutableLiveData("")

    fun startCount(propData: BuddhaPropData?) {
        doUILaunch {
            val start = DateUtils.dateToStamp(propData?.start_date, "yyyy-MM-dd HH:mm:ss")
            val end = DateUtils.dateToStamp(propData?.end_date, "yyyy-MM-dd HH:mm:ss")

            // The loop runs at most 10001 passes, and each pass inside the window waits 1000 ms.
            for (i in 0..10000) {
                val now = System.currentTimeMillis()
                // A start of 0, or a current time outside start..end, clears the text.
                if (start == 0L || now < start || now > end) {
                    mCountTimeStr.value = ""
                } else {
                    mCountTimeStr.value = DateUtils.getEndTimeForNow(end)
                    delay(1000L)
                }
            }
        }
    }
}
