/*
 * Checks that the registered health provider is HealthServiceImpl. It also checks that
 * SolarTermsDetailsActivity, started for 惊蛰, receives one SolarTermsHealthData entry with four
 * kinds in order, ids 1 to 4, the 饮食 icon, and text in that kind's first item. A second test
 * checks how HealthManager maps days to term indexes. HealthManager.instance is cleared before and
 * after each test so each test builds the manager fresh.
 */
package health.service

import app.provider.ProviderRegistry
import app.testing.setUpScreens
import app.testing.waitUntil
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.activity.SolarTermsDetailsActivity
import com.velviria.almanac.almanac.bean.SolarTermsHealthData
import health.HealthManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The health provider (/health/service/main) gives the solar-term page the health notes of the
 * day's term: its four kinds (民俗, 饮食, 起居, 防病), each with its icon and its items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class HealthServiceImplTest {

    private val app = setUpScreens()

    @Before
    fun setUp() {
        HealthManager.instance = null
    }

    @After
    fun tearDown() {
        HealthManager.instance = null
    }

    @Test
    fun theTermPageShowsTheHealthNotesOfItsTerm() {
        assertTrue(ProviderRegistry.getInstance().healthProvider is HealthServiceImpl)
        // clear() wipes every field, including the time of day, so the millis value is the start
        // of that day in the default time zone.
        val day = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 5) }.timeInMillis
        SolarTermsDetailsActivity.startUI(app, "惊蛰", day)
        val controller = Robolectric.buildActivity(SolarTermsDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val vm = controller.get().viewModel
        // Waits until the view model's item list holds a health entry, which is added after the
        // activity's load finishes.
        waitUntil({}) { vm.itemListData.value?.any { it is SolarTermsHealthData } == true }

        // single() also fails if the list holds more than one health entry.
        val health = vm.itemListData.value!!.filterIsInstance<SolarTermsHealthData>().single()
        assertEquals(listOf("民俗", "饮食", "起居", "防病"), health.datas!!.map { it.name })
        assertEquals(listOf("1", "2", "3", "4"), health.datas!!.map { it.id })
        // Index 1 is 饮食, whose icon is resolved to a drawable id.
        assertEquals(R.drawable.almanac_solar_terms_yinshi, health.datas!![1].icon)
        // Items stay raw JSON, so their fields are read by name.
        val food = health.datas!![1].items!![0].asJsonObject
        assertEquals("清淡为宜", food.get("title").asString)
        assertTrue(food.get("content").asString.startsWith("宜食梨"))
        controller.pause().stop().destroy()
    }

    @Test
    fun aDayBeforeTheMonthsFirstTermBelongsToThePreviousTerm() {
        val manager = HealthManager.getInstance(app)
        val jan3 = Calendar.getInstance().apply { clear(); set(2025, Calendar.JANUARY, 3) }
        // The day falls before January's first term, so it maps back to index 23, whose data is
        // 冬至.
        assertEquals(23, manager.getSolarTermIndex(jan3))
        // A new Calendar is passed rather than jan3, in case getSolarTermIndex changed its
        // argument.
        assertEquals("冬至", manager.getSolarTermData(Calendar.getInstance().apply { clear(); set(2025, Calendar.JANUARY, 3) }).name)
        val mar20 = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 20) }
        // A later March day maps to index 5.
        assertEquals(5, manager.getSolarTermIndex(mar20))
    }
}
