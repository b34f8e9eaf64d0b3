/*
 * Robolectric tests of the home-screen holder widgets, run under the LoopbackScreens rule. setUp
 * prepares WorkManager so the worker that draws a picked widget can run. tearDown resets the state
 * that outlives a test: the registry's widget provider, the WorkManager delegate, the WidgetDbUtil
 * singleton and the MMKV key of the placed widget. Each test places widgets with
 * ShadowAppWidgetManager.createWidget and clicks views from getViewFor. It checks started
 * activities or sent broadcasts, and where drawing is asynchronous it polls with waitUntil until
 * day shows today.
 */
package com.velviria.almanac.widget

import android.os.Looper
import app.almanac.util2.MmkvSettings
import app.testing.LoopbackScreens
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.db.WidgetDbUtil
import app.graphics.round.WidgetModuleProvider
import app.provider.ProviderRegistry
import app.testing.setUpWorkManager
import app.testing.waitUntil
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.widget.activity.WidgetListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import java.util.Calendar

/**
 * A placed holder widget shows its placeholder, which opens the list of stored widgets of its size;
 * the one picked there is drawn in its place, and stays so when the host updates it again. A 4x3 holder
 * draws the 4x3 lunar widget kept for its slot, and is among the widgets that a refresh of all of them updates.
 */
@RunWith(RobolectricTestRunner::class)
class AlcWidgetHolderTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Holds the id of the widget a test places, so tearDown can remove its "widget_<id>" key; it
     * stays null in tests that do not set it.
     */
    private var placed: Int? = null

    @Before
    fun setUp() {
        // the picked widget is drawn by its worker
        setUpWorkManager(app)
    }

    @After
    fun tearDown() {
        // The registry is a singleton, so the provider a test installed would otherwise remain for
        // the next test.
        ProviderRegistry.getInstance().widgetProvider = null
        WorkManagerImpl.setDelegate(null)
        // The database is closed and the private static field named instance is set back to null
        // by reflection, so the next test does not share this singleton.
        WidgetDbUtil.getInstance(app).close()
        WidgetDbUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        placed?.let { MmkvSettings.removeValueForKey("widget_$it") }
    }

    @Test
    fun aPlacedHolderTakesTheWidgetPickedFromItsList() {
        // The bean's size 3 matches the TYPE extra checked below, so it is the widget the list is
        // expected to show.
        WidgetDbUtil.getInstance(app).insertOrUpdate(WidgetBean().apply { name = "农历"; type = "nl_2x3"; size = 3 })
        val host = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget places the widget with the given layout, and the view the host holds for it
        // is what getViewFor returns.
        val widgetId = host.createWidget(AlcWidgetHolder2x3::class.java, R.layout.alc_wdt_holder_2x3)
        placed = widgetId
        // declared as a widget provider, so the launcher can pin it
        val providers = app.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0).map { it.activityInfo.name }
        assertTrue(AlcWidgetHolder2x3::class.java.name in providers)

        host.getViewFor(widgetId).findViewById<android.view.View>(R.id.container).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WidgetListActivity::class.java.name, intent.component!!.className)
        assertEquals(widgetId, intent.getIntExtra("widgetId", -1))
        // TYPE carries the holder's size: 3 here; the last test expects 5 for 4x3 and 4 for 4x4.
        assertEquals(3, intent.getIntExtra("TYPE", 0))

        val controller = Robolectric.buildActivity(WidgetListActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.rvList)
        // The list is filled asynchronously, so the test waits for a first row before clicking it.
        waitUntil { list.childCount > 0 }
        list.getChildAt(0).findViewById<TextView>(R.id.tvSelect).performClick()

        // The worker draws the picked widget, so the test polls until the day field shows today's
        // day of month.
        waitUntil { day(host, widgetId) == today }
        assertEquals(today, day(host, widgetId))

        // the host's next update draws the picked widget again, not the placeholder
        AlcWidgetHolder2x3().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(widgetId))
        shadowOf(Looper.getMainLooper()).idle()
        // The placeholder's container is absent after the update, so the stored choice took
        // precedence.
        assertEquals(null, host.getViewFor(widgetId).findViewById<android.view.View>(R.id.container))
        // The activity is taken down before tearDown closes the database.
        controller.pause().stop().destroy()
    }

    @Test
    fun aPlaced4x3HolderDrawsTheLunarWidgetStoredForItsSlot() {
        // insertOrUpdate returns the row id, which saveWidgetDbId links to the placed widget.
        val dbId = WidgetDbUtil.getInstance(app).insertOrUpdate(WidgetBean().apply { name = "农历"; type = "nl_4x3"; size = 5 })
        val host = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = host.createWidget(AlcWidgetHolder4x3::class.java, R.layout.alc_wdt_holder_4x3)
        placed = widgetId
        // as the 4x3 lunar config screen keeps it when saved for a placed widget
        WidgetPrefs.saveWidgetDbId(widgetId, dbId)

        AlcWidgetHolder4x3().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(widgetId))
        waitUntil { day(host, widgetId) == today }
        assertEquals(today, day(host, widgetId))
    }

    @Test
    fun refreshingAllWidgetsUpdatesAPlaced4x3Holder() {
        val host = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = host.createWidget(AlcWidgetHolder4x3::class.java, R.layout.alc_wdt_holder_4x3)
        placed = widgetId
        // Earlier broadcasts, such as those from placing the widget, are cleared so that only what
        // updateAllWidget sends is inspected.
        shadowOf(app).clearBroadcastIntents()

        WidgetModuleProvider().updateAllWidget(app)
        val updates = shadowOf(app).broadcastIntents.filter { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        // The comparison is on the whole list, so exactly one update broadcast was sent: to the
        // 4x3 holder, carrying just the placed id.
        assertEquals(listOf(AlcWidgetHolder4x3::class.java.name to widgetId),
            updates.map { it.component!!.className to it.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.single() })
    }

    @Test
    fun eachOfTwoPlaced4x3Or4x4HoldersOpensTheListForItself() {
        val host = shadowOf(AppWidgetManager.getInstance(app))
        for ((holder, layout, type) in listOf(
            Triple(AlcWidgetHolder4x3::class.java, R.layout.alc_wdt_holder_4x3, 5),
            Triple(AlcWidgetHolder4x4::class.java, R.layout.alc_wdt_holder_4x4, 4))) {
            // A first widget is placed but never clicked, so the second has a different id and its
            // click must carry that id and not the first one's.
            host.createWidget(holder, layout)
            val second = host.createWidget(holder, layout)

            host.getViewFor(second).findViewById<android.view.View>(R.id.container).performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(second, intent.getIntExtra("widgetId", -1))
            assertEquals(type, intent.getIntExtra("TYPE", 0))
        }
    }

    /**
     * The day of month without padding, for example "5" and not "05", as the widget's day field is
     * expected to show it.
     */
    private val today = Calendar.getInstance()[Calendar.DAY_OF_MONTH].toString()

    /**
     * The safe calls return null while the placeholder layout, which has no day field, is still
     * shown, so waitUntil keeps polling.
     */
    private fun day(host: ShadowAppWidgetManager, widgetId: Int) =
        host.getViewFor(widgetId).findViewById<TextView>(R.id.alc_wdt_day_text)?.text?.toString()
}
