/*
 * Covers the 灵签 widget configuration screen from two entries: a widget click broadcast and a
 * direct start with from and TYPE extras. The first test stores a WidgetBean through WidgetDbUtil
 * and links widget id 41 to its row with WidgetPrefs. It then passes the click broadcast to
 * AlcWidgetHolder4x2 and builds the screen from the intent that starts. tearDown removes the
 * widget's setting, closes the database and clears the WidgetDbUtil singleton by reflection. It
 * then pumps the main looper so pending 灵签 timers fire before the next test.
 */
package com.velviria.almanac.feature.garratix.ui

import android.content.Intent
import android.os.Looper
import app.almanac.util2.MmkvSettings
import app.db.WidgetDbUtil
import app.testing.LoopbackScreens
import app.testing.texts
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.widget.AlcWidgetHolder4x2
import android.widget.TextView
import app.garratix.GarraTixCache
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A placed 灵签 widget's tap opens its config screen (through the feature provider), which shows the
 * widget's stored name.
 */
@RunWith(RobolectricTestRunner::class)
class GarraTixConfigActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * The widget id used for the saved link, the broadcast extra and the setting cleared in
     * tearDown.
     */
    private val widgetId = 41

    @After
    fun tearDown() {
        // Removes the MmkvSettings entry named after the widget id.
        MmkvSettings.removeValueForKey("widget_$widgetId")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Closes the helper before its singleton is dropped, so the next test does not inherit an
        // open database.
        WidgetDbUtil.getInstance(app).close()
        // Sets the private static instance field to null so the next getInstance builds a new
        // helper instead of returning the closed one.
        WidgetDbUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // a 灵签 content task (GarraTixCache) holds the serial AsyncTask queue until its 2 s timer on the main
        // looper fires; let it fire, or later tests' tasks never run
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); Thread.sleep(20) }
    }

    @Test
    fun thePlacedWidgetsTapOpensItsConfigWithItsName() {
        val app = screens.app
        // insertOrUpdate returns the row id, which is then tied to widget id 41 so the broadcast
        // can find this record.
        val id = WidgetDbUtil.getInstance(app).insertOrUpdate(WidgetBean().apply {
            name = "每日一签"; type = "gj_mylq"; size = 4
            config = "{\"contentType\":\"mzlq\",\"bgColor\":-13162739,\"textColor\":-11117}"
        })
        WidgetPrefs.saveWidgetDbId(widgetId, id)

        // The holder receives the click action with the widgetId extra, and the start it makes is
        // recorded on the application.
        AlcWidgetHolder4x2().onReceive(app, Intent("oms.mmc.app.almanac.widget_garratix_click").putExtra("widgetId", widgetId))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GarraTixConfigActivity::class.java.name, intent.component?.className)
        // -1 is returned only if the extra is missing, so this shows 41 was passed on.
        assertEquals(widgetId, intent.getIntExtra("widgetId", -1))

        val controller = Robolectric.buildActivity(GarraTixConfigActivity::class.java, intent).setup()
        // Idling lets the screen finish reading the stored record before its name is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertEquals("每日一签", activity.viewBinding.tvName.text.toString())
        // The save button shows the alc_wdt_save string.
        assertEquals(activity.getString(com.velviria.almanac.feature.R.string.alc_wdt_save), activity.viewBinding.btnSave.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun huangDaXianShowsASignFromItsTable() {
        val app = screens.app
        // Opened directly with from 0 and TYPE gj_mylq and no widget id.
        val intent = Intent(app, GarraTixConfigActivity::class.java).putExtra("from", 0).putExtra("TYPE", "gj_mylq")
        val controller = Robolectric.buildActivity(GarraTixConfigActivity::class.java, intent).setup()
        val activity = controller.get()
        // the screen opens on 黄大仙 and draws today's 签 from the table (stored once its 2 s timer fired),
        // while the loopback answers the content choices
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // The date is formatted with Locale.US so it compares with the cache's yyyy-MM-dd value
        // even under the zh-rCN qualifier.
        var waited = 0
        // The loop runs at most 40 times, since waited++ < 40 is true for 0 through 39. It stops
        // early once at least two content choices are shown and the cache holds today's date for
        // the 黄大仙 sign. Because of the short-circuit, waited only counts rounds where something
        // was still missing.
        while ((activity.viewBinding.llContent.childCount < 2 || GarraTixCache.getLastHdxGarraTixTime(app) != today) && waited++ < 40) {
            // Each round advances the main looper a simulated second, then sleeps 100 ms of real
            // time so background work can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(100)
        }

        // first throws if no 黄大仙灵签 text exists, so a missing tab fails here instead of at the
        // title check.
        val tab = texts(activity.viewBinding.llContent).first { it.text.toString() == "黄大仙灵签" }
        tab.performClick()
        // Idling applies the tab change before the sign is read.
        shadowOf(Looper.getMainLooper()).idle()

        val title = activity.viewBinding.tvQianIndex.text.toString()
        // The title must be 第, then at least one character, then 签, with no literal null inside.
        assertTrue(title, Regex("第.+签").matches(title) && !title.contains("null"))
        val lines = listOf(activity.viewBinding.tvQian0, activity.viewBinding.tvQian1, activity.viewBinding.tvQian2,
            activity.viewBinding.tvQian3).map(TextView::getText).map(CharSequence::toString)
        // Each of the four sign lines must be non-blank and not the literal text null.
        assertTrue(lines.toString(), lines.all { it.isNotBlank() && it != "null" })
        controller.pause().stop().destroy()
    }
}
