/*
 * Builds a WuXingResp by hand and feeds it into BelneTorViewModel through WuXingSuccessConsumer.
 * It then renders the view model's wuXingDressBinder data with WuXingDressBinder, using showCard
 * on a bare activity. The asserts show how the card reads the response. The dec values pick which
 * element labels the two text views, and each side list shows three colours of a series.
 */
package oms.mmc.app.almanac_inland.version.binder

import ad.card.showCard
import android.app.Activity
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.almanac.mvvm.BelneTorViewModel
import com.velviria.almanac.almanac.mvvm.WuXingSuccessConsumer
import com.velviria.almanac.dress.bean.WuXingColor
import com.velviria.almanac.dress.bean.WuXingDec
import com.velviria.almanac.dress.bean.WuXingDressResp
import com.velviria.almanac.dress.bean.WuXingResp
import com.velviria.almanac.utils.Utils
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderWuxingBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WuXingDressBinderTest {

    @Test
    fun dressCardShowsTheFirstElementAsLuckyAndTheLastAsUnlucky() {
        Utils.init(RuntimeEnvironment.getApplication())
        MmkvSettings.init(RuntimeEnvironment.getApplication()) // the app does this at start
        // Builds five element series of four colours each, named 金0 to 金3 and so on, so a shown
        // colour can be traced to its series. The order 金 木 水 火 土 decides what a dec value
        // selects.
        val series = listOf("金", "木", "水", "火", "土").map { name ->
            MutableList(4) { i -> WuXingColor("$name$i", "#10203$i") }
        }.toMutableList()
        // The dec values are 1, 2 and 3, read as zero-based positions in the element order. The
        // first dec, 1, gives 木 and the last, 3, gives 火, which is what tvJi and tvBad show below.
        val resp = WuXingResp(
            color = series,
            data = WuXingDressResp(WuXingDressResp.WuXingClothing(dec = listOf(WuXingDec(1), WuXingDec(2), WuXingDec(3))))
        )
        // The day view's model takes the loaded dress data this way.
        val vm = BelneTorViewModel()
        WuXingSuccessConsumer<WuXingResp>(vm).accept(resp)

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val binding = showCard(activity, vm.wuXingDressBinder, WuXingDressBinder()).binding as AlcCnBinderWuxingBinding
        assertEquals("木", binding.tvJi.text.toString())
        assertEquals("火", binding.tvBad.text.toString())
        // three colours of each element's stored series
        assertEquals(3, binding.rvListLeft.adapter!!.itemCount)
        assertEquals(3, binding.rvListRight.adapter!!.itemCount)
        controller.destroy()
    }
}
