/*
 * Tests BelneTorViewModel in three areas: how it picks a day picture from cached pictures, how it
 * builds the festival card from subscriptions and solar terms, and how it loads the 五行穿衣 card from
 * a local server. The picture tests seed the cache in preferences and load once with festival
 * pictures off, so only the cache is read. They then turn pictures back on and call
 * getBelneTorPicture with a hand-set day record. The last test serves the ad list and an encrypted
 * dress answer, then polls the model until the card fills.
 */
package com.velviria.almanac.almanac.mvvm

import androidx.fragment.app.FragmentActivity
import app.almanac.util2.PrefsHelper
import app.testing.answeringServer
import app.testing.setUpScreens
import app.testing.waitUntil
import com.google.gson.Gson
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BelneTorPicture
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import com.velviria.feast.core.Feast
import oms.mmc.util.CryptoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BelneTorViewModelTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by modelWithCachedPictures. tearDown destroys it only if a test built one.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    @Before
    fun setUp() {
        Utils.init(app)
    }

    @After
    fun tearDown() {
        controller?.destroy()
    }

    /** The day view's model with the festival pictures the app cached from an earlier load. */
    private fun modelWithCachedPictures(vararg pictures: BelneTorPicture): BelneTorViewModel {
        // The cache is a JSON array of BelneTorPicture objects stored under this key.
        PrefsHelper.setPrefString(app, "KEY_BELNETOR_PICTURE", Gson().toJson(pictures.toList()))
        // Festival pictures off while loading, so only the cache is read and nothing is fetched.
        AlmanacPreferences.setHLFestivalImg(app, false)
        val vm = BelneTorViewModel()
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        vm.loadData(controller!!.get())
        // Switched back on because getBelneTorPicture returns null while it is off, as the first
        // test's last step shows.
        AlmanacPreferences.setHLFestivalImg(app, true)
        return vm
    }

    @Test
    fun dayPictureTakesFestival320FirstThenTheSolarTermShiftedByTwo() {
        val vm = modelWithCachedPictures(
            BelneTorPicture(map_id = "301", image_url = "a"),
            BelneTorPicture(map_id = "320", image_url = "b"),
            BelneTorPicture(map_id = "333", image_url = "c"),
            BelneTorPicture(map_id = "352", image_url = "d"),
        )
        val data = AlmanacDataProvider.getFullData(app, Calendar.getInstance())
        data.festivalList = mutableListOf(Feast(301, 0, 1, 0, "a"), Feast(320, 0, 1, 0, "b"))
        // Both festivals have pictures, and 320 wins over 301 even though 301 is listed first.
        assertEquals("320", vm.getBelneTorPicture(data)?.map_id)

        data.festivalList = mutableListOf()
        data.jieqi = 5
        // The expected ids fit 330 plus the term index moved back two, modulo 24. Term 5 gives 330
        // + 3 = 333, and term 0 gives 330 + 22 = 352.
        assertEquals("333", vm.getBelneTorPicture(data)?.map_id)
        // the first two terms wrap to the end of the 24
        data.jieqi = 0
        assertEquals("352", vm.getBelneTorPicture(data)?.map_id)

        AlmanacPreferences.setHLFestivalImg(app, false)
        assertEquals(null, vm.getBelneTorPicture(data))
    }

    @Test
    fun aDayWithoutTermOrFestivalPictureFindsThePictureByItsDate() {
        // set() fixes the fields down to seconds, but the milliseconds stay from the current
        // clock. Dividing by 1000 below drops them.
        val day = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 12, 9, 0, 0) }
        // The picture's time is in seconds, one hour before 09:00, so it falls on the same date.
        val vm = modelWithCachedPictures(
            BelneTorPicture(map_id = "7", time = "${day.timeInMillis / 1000 - 3600}", image_url = "x"),
        )
        val data = AlmanacDataProvider.getFullData(app, day)
        data.jieqi = -1
        // No solar term and a festival with no cached picture leave the date as the only way to
        // match.
        data.festivalList = mutableListOf(Feast(999, 0, 1, 0, "no picture"))
        assertEquals("7", vm.getBelneTorPicture(data)?.map_id)

        // With the solar date one day later, the picture's time lies on an earlier date, so none
        // is found.
        data.solar = (day.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(null, vm.getBelneTorPicture(data))
    }

    @Test
    fun festivalCardMergesSolarTermsWithFavouritesAndKeepsTheFourEarliest() {
        // JrFojiao and JrDaoJiao are off and JrJieqi is on. The assertions then expect only the
        // subscriptions and coming solar terms on the card.
        AlmanacPreferences.setJrFojiao(app, false)
        AlmanacPreferences.setJrDaoJiao(app, false)
        AlmanacPreferences.setJrJieqi(app, true)
        val vm = BelneTorViewModel()
        val now = System.currentTimeMillis() / 1000
        val early = SubscribedFestivalBean().apply { festival = "early"; day = "${now - 86400}" }
        // day is a seconds count held as a string. early is one day back, and late is about ten
        // years ahead.
        val late = SubscribedFestivalBean().apply { festival = "late"; day = "${now + 10L * 365 * 86400}" }

        vm.onSubscribeFestivalChange(listOf(late, early))

        val shown = vm.festivalSubscribeBinder.data!!
        // Four are kept: early plus three coming terms, all earlier than late, so late is dropped.
        assertEquals(4, shown.size)
        assertEquals("early", shown[0].festival)
        assertTrue(shown.none { it.festival == "late" })
        // the three others are the coming solar terms, in time order
        assertTrue(shown.drop(1).all { it.type != null })
        // The timestamps must already be in ascending order.
        assertEquals(shown.map { it.timestamp }.sorted(), shown.map { it.timestamp })
    }

    @Test
    fun aWuXingDressBlockLoadsTheDaysDressIntoItsCard() {
        setUpScreens()
        // the page has the 五行穿衣 block; the dress service answers the day's colours, encrypted as it does
        val dress = CryptoUtils.encrypt("""{"color":[[{"dec":"宜","color":"红"}]]}""")
        // The ad answer lists the belnetor_wuxing_dress flag, the block the model must show.
        val server = answeringServer("/calravio-ad/ad", """{"code":200,"msg":"success","data":[{"flag":"belnetor_wuxing_dress"}]}""")
        server.createContext("/algorithm/v2/bazi/belnetor") { exchange ->
            val bytes = """{"code":200,"data":"$dress"}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        try {
            val vm = BelneTorViewModel()
            vm.loadPageData({}, {})

            waitUntil { vm.wuXingDressBinder.list != null }
            // [0][0] reads the first colour entry of the first group.
            assertEquals("红", vm.wuXingDressBinder.list!!.color!![0][0].color)
            assertTrue(vm.displayItems.contains(vm.wuXingDressBinder))
        } finally {
            // Runs even when an assertion fails. It resets the API_BASE_SETTING property and stops
            // the server so later tests start without them.
            System.clearProperty(ApiClient.API_BASE_SETTING)
            server.stop(0)
        }
    }
}
