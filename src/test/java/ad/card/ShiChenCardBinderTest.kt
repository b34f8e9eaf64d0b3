/*
 * Checks the hour card of the day view against the almanac data for today. The test builds an
 * activity, binds the card through showCard, and then recomputes today's full data and hour list
 * on its own. It compares those values with the list size and the four text views of the binding.
 * Utils must be initialised in setUp before any almanac data is read.
 */
package ad.card

import android.app.Activity
import app.almanac.util3.getShiChenArray
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.databinding.AlmanacItemCardShichenBinding
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ShiChenCardBinderTest {

    @Before
    fun setUp() {
        // Each test gets a new Robolectric application, so Utils is initialised against it before
        // every test rather than once.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun hourCardShowsTheCurrentHourOfToday() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        // The day view registers the hour card on its multi-type list this way.
        val binding = showCard(activity, ShiChenCardBinder.Item(), ShiChenCardBinder()).binding as AlmanacItemCardShichenBinding
        // Today's data is rebuilt here from the current calendar, separately from the card, so the
        // assertions compare the card with an independent reading of the same day.
        val today = AlmanacDataProvider.getFullData(activity, Calendar.getInstance())
        val hours = today.getShiChenArray(activity)
        // getLunarTime turns the clock hour into a position in the hour list, and a result of 12
        // is folded back to 0. The index then always names an entry of hours, and that entry is
        // the one the card must show as current.
        val index = Lunar.getLunarTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)).let { if (it == 12) 0 else it }
        // The card's inner list must hold one row per hour entry, not only the current one.
        assertEquals(hours.size, binding.rvShiChen.adapter!!.itemCount)
        assertEquals(hours[index].name + "时：", binding.tvCurrentTime.text.toString())
        assertEquals(hours[index].time, binding.tvTimeInterval.text.toString())
        assertEquals(hours[index].jixiong, binding.tvLabelYiJi.text.toString())
        // The four directions are the day's, not the hour's.
        assertEquals(today.caishenfwStr, binding.tvLabelCai.text.toString())
        // The activity is destroyed at the end so the controller does not outlive the test.
        controller.destroy()
    }
}
