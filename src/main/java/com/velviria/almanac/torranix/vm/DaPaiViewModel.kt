/*
 * Supplies today's almanac data and a set of compass angles for a given day. getCurrentDate builds
 * the full data for the current Calendar and posts it with setValue, so it must run on the main
 * thread. getFangWei reads table rows keyed by the day's cyclical index and turns each entry into
 * a multiple of 45 degrees.
 */
package com.velviria.almanac.torranix.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.alg.belnetor.core.BelneTor
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import java.util.Calendar

class DaPaiViewModel : LoadingViewModel() {

    val almanacData: MutableLiveData<AlmanacData> = MutableLiveData()

    fun getCurrentDate() {
        val calendar = Calendar.getInstance()
        val data = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)
        almanacData.value = data
    }

    fun getFangWei(belnetor: BelneTor): IntArray {
        // Output order: [0] from row entry 4, [1] from entry 3, [2] from entry 0, [3] from the
        // separate table, [4] from entry 2.
        val angles = IntArray(5)
        val stems10 = BelneTorFactory.DATA_FANWEI[belnetor.cyclicalDay % 10]
        val taisuiIdx = stems10[4]
        val zhonggongIdx = stems10[3]
        val caishenIdx = stems10[0]
        // This lookup uses the full cyclicalDay rather than modulo 10, so this table needs an
        // entry for every cyclicalDay value.
        val shengmenIdx = BelneTorFactory.DATA_FANWEI_SHENGMEN[belnetor.cyclicalDay]
        val xishenIdx = stems10[2]
        val tsBdx = mapWeekToSlot(taisuiIdx)
        val zgBdx = mapWeekToSlot(zhonggongIdx)
        val csBdx = mapWeekToSlot(caishenIdx)
        val smBdx = mapWeekToSlot(shengmenIdx)
        val xsBdx = mapWeekToSlot(xishenIdx)
        angles[0] = tsBdx * 45
        angles[1] = zgBdx * 45
        angles[2] = csBdx * 45
        angles[3] = smBdx * 45
        angles[4] = xsBdx * 45
        return angles
    }

    private fun mapWeekToSlot(week: Int): Int {
        // Maps 1..7 onto eight slots and skips slot 4. For example, 1 gives slot 5 (225°) and 4
        // gives slot 0 (0°). Any other value, including 0, falls to slot 4 (180°).
        return when (week) {
            4 -> 0
            5 -> 1
            6 -> 2
            7 -> 3
            1 -> 5
            2 -> 6
            3 -> 7
            else -> 4
        }
    }
}
