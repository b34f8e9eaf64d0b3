/*
 * Robolectric tests of the health home page. The first follows a module push through AlmanacRouter
 * to the started page, opens the constitution test from it and hands a result back through
 * receiveResult, then opens the page a second time to check the kept constitution and its
 * replacement; the second opens a solar-term entry and waits for the detail list. Each test resets
 * the HealthManager singleton and clears the alc_health_file preferences before and after, and
 * every controller built is recorded so tearDown can destroy those still alive.
 */
package com.velviria.almanac.health.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import almanac.alc.push.AlmanacRouter
import app.testing.setUpScreens
import app.testing.waitUntil
import com.velviria.almanac.health.bean.HealthBaseItem
import com.velviria.almanac.health.bean.JieQiHealth
import oms.mmc.fast.multitype.RAdapter
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.health.R
import com.velviria.almanac.health.bean.TestingContact
import health.HealthManager
import health.route.HealthNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * 顺时养生 (/health/act/main), opened as a module push opens it: the page shows its day's solar term;
 * its test entry opens the 体质测试, whose result becomes the shown constitution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class HealthActivityTest {

    private val app = setUpScreens()
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        HealthManager.instance = null
        app.getSharedPreferences("alc_health_file", 0).edit().clear().commit()
    }

    @After
    fun tearDown() {
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        HealthManager.instance = null
        app.getSharedPreferences("alc_health_file", 0).edit().clear().commit()
    }

    /**
     * Idles the main looper and asks next() up to 100 times with 20 ms sleeps, about 2 s,
     * returning the first non-null intent; the return leaves the repeat at once, and a start that
     * never comes ends in an AssertionError.
     */
    private fun awaitStarted(next: () -> Intent?): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            next()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing was started")
    }

    @Test
    fun theHealthPushOpensTheTermPageAndATestResultBecomesTheShownConstitution() {
        // clear() zeroes every field, so the day is exactly 2025-03-05 09:00:00.000 local time;
        // its milliseconds go into the push JSON as a string.
        val day = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 5, 9, 0) }.timeInMillis
        AlmanacRouter.moduleStart(app, Module.HEALTH.moduleName, "{\"data\":\"$day\"}", false) {}
        val intent = awaitStarted { shadowOf(app).nextStartedActivity }
        assertEquals(HealthActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(HealthActivity::class.java, intent).setup()
        controllers += controller
        val activity = controller.get()
        assertEquals("惊蛰", activity.binding.tvJieQiTitle.text.toString())
        assertEquals(View.VISIBLE, activity.binding.alcHealthHomeTest.visibility)
        assertEquals(View.GONE, activity.binding.alcHealthHomeTizhiLl1.visibility)

        activity.binding.alcHealthHomeTest.performClick()
        val test = awaitStarted { shadowOf(activity).nextStartedActivityForResult?.intent }
        assertEquals(HealthTestActivity::class.java.name, test.component!!.className)

        val result = Intent().putExtra("ext_data", TestingContact.TestingResult.QIXU)
        // receiveResult delivers the result Intent to the activity as the answer to that started
        // request, and that is what makes the constitution block appear.
        shadowOf(activity).receiveResult(test, Activity.RESULT_OK, result)
        assertEquals(View.VISIBLE, activity.binding.alcHealthHomeTizhiLl1.visibility)
        assertEquals(View.VISIBLE, activity.binding.blockReTest.visibility)
        assertEquals("气虚质", activity.binding.alcHealthHomeTizhiTypeTx.text.toString())
        // single() fails unless exactly one result is cached; the type is stored as the enum's
        // ordinal and marked selected.
        val saved = HealthManager.getInstance(app).cacheTested.single()
        assertEquals(TestingContact.TestingResult.QIXU.ordinal, saved.type)
        assertEquals(true, saved.isSelect)

        // a later visit shows the kept constitution; a new result replaces it
        val again = Robolectric.buildActivity(HealthActivity::class.java,
            Intent(app, HealthActivity::class.java).putExtra("ext_data", day)).setup()
        controllers += again
        // HealthManager.instance is not reset here, so the second page reads the same manager's
        // cache and shows 气虚质 without a new test.
        assertEquals("气虚质", again.get().binding.alcHealthHomeTizhiTypeTx.text.toString())
        again.get().binding.blockReTest.performClick()
        val retest = awaitStarted { shadowOf(again.get()).nextStartedActivityForResult?.intent }
        shadowOf(again.get()).receiveResult(retest, Activity.RESULT_OK,
            Intent().putExtra("ext_data", TestingContact.TestingResult.PINGHE))
        assertEquals("平和质", again.get().binding.alcHealthHomeTizhiTypeTx.text.toString())
        // Still one cached entry after the second result, so a new result replaces the old one
        // instead of adding to it.
        assertEquals(1, HealthManager.getInstance(app).cacheTested.size)
    }

    @Test
    fun aTermEntryOpensItsNotesWithTheOtherKindsBelow() {
        val day = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 5, 9, 0) }.timeInMillis
        val home = Robolectric.buildActivity(HealthActivity::class.java,
            Intent(app, HealthActivity::class.java).putExtra("ext_data", day)).setup()
        controllers += home
        home.get().binding.alcHealthHomeJieqiFood.performClick()
        val intent = awaitStarted { shadowOf(home.get()).nextStartedActivity }
        assertEquals(HealthDetailActivity::class.java.name, intent.component!!.className)

        val detail = Robolectric.buildActivity(HealthDetailActivity::class.java, intent).setup()
        controllers += detail
        val adapter = detail.get().viewBinding.rvContent.adapter as RAdapter
        // The detail list fills after setup, so the test waits until a JieQiHealth item appears
        // before reading the first and last items.
        waitUntil({}) { adapter.items.any { it is JieQiHealth } }
        val card = adapter.items.first() as HealthBaseItem
        assertEquals("清淡为宜", card.title)
        assertEquals(listOf("民俗", "饮食", "起居", "防病"), (adapter.items.last() as JieQiHealth).datas.map { it.name })
    }
}
