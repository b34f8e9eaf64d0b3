/*
 * Robolectric test that DailyCard adds one entry to HuangLDailyMainFragment.onDataChangeListeners
 * while its list is attached and removes it when detached. It registers the daily module and a
 * provider whose getDaily does nothing, then shows the card through showCard. It then detaches and
 * reattaches the RecyclerView by swapping the activity's content view, checking the count against
 * a baseline each time.
 */
package ad.card

import android.app.Activity
import android.content.Context
import android.view.View
import app.daily3.DailyServiceImpl
import app.provider.ModuleRegistry
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import callback.DailyDataCallback
import com.velviria.almanac.base.enum_.NewsTabType
import com.velviria.almanac.daily.HuangLDailyMainFragment
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList
import daily.DailyService
import oms.mmc.bcpage.config.BCPageConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailyCardTest {

    @After
    fun tearDown() {
        // Both registrations are undone, so later tests don't see the daily module or this
        // provider.
        ModuleRegistry.modules?.remove(DailyService.DAILY_SERVICE_MAIN)
        ProviderRegistry.getInstance().dailyProvider = null
    }

    @Test
    fun dailyCardListensForLikesOnlyWhileItIsOnScreen() {
        setUpScreens()
        ModuleRegistry.addModule(DailyService.DAILY_SERVICE_MAIN, DailyService.DAILY_SERVICE_MAIN)
        // The daily module as registered, without its network fetch.
        ProviderRegistry.getInstance().dailyProvider = object : DailyServiceImpl() {
            override fun getDaily(context: Context, date: String, callback: DailyDataCallback<BelneTorDailyList>) {}
        }
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        // A null listener list counts as 0.
        val listeners = { HuangLDailyMainFragment.onDataChangeListeners?.size ?: 0 }
        // A baseline rather than zero, since listeners may already be registered when the test
        // starts.
        val before = listeners()
        val card = DailyCard(BCPageConfig(), object : DailyCard.BelnetorApi {
            override fun toTodayDaily() {}
            override fun toNewsTab(tab: NewsTabType) {}
        })
        // The holder's parent is the RecyclerView; keeping it lets the same list be attached again
        // later.
        val list = showCard(activity, DailyCard.DailyCardItem(), card).itemView.parent as View
        assertEquals(before + 1, listeners())
        // The page is left: the card no longer listens.
        activity.setContentView(View(activity))
        // Replacing the content view detaches the list, and the count falls back to the baseline.
        assertEquals(before, listeners())
        // The same list shown again listens again.
        activity.setContentView(list)
        assertEquals(before + 1, listeners())
        controller.destroy()
    }
}
