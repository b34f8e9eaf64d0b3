/*
 * Saves a widget record, creates a desktop widget for it through the shadow AppWidgetManager,
 * starts the matching worker and polls the widget's rendered view until its name appears. setUp
 * registers the androidx startup provider and sets up WorkManager before any worker runs. tearDown
 * clears WorkManagerImpl's delegate, so the next test sets up its own. The cases cover the large
 * lamp widget, both for one widget and for every installed widget of a record, the small lamp
 * widget and the altar widget.
 */
package com.velviria.almanac.qifu.service

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.db.WidgetDbUtil
import app.testing.LoopbackScreens
import app.testing.setUpWorkManager
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.LampWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.widget.AlcWidgetHolder2x2
import com.velviria.almanac.widget.AlcWidgetHolder2x3
import com.velviria.almanac.widget.AlcWidgetHolder4x4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * The lamp and altar widget workers, each started by its own start helper for a widget saved by its
 * config screen. The lamp and prayer servers are the loopback stand-in, which knows no lamp and no
 * user gods, so each worker draws its empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class QiFuWidgetWorkersTest {

    @get:Rule
    val screens = LoopbackScreens(apiHost = true)

    private lateinit var app: Application
    private lateinit var widgets: ShadowAppWidgetManager

    @Before
    fun setUp() {
        // Runs the androidx startup initialisers under this authority before WorkManager is set
        // up.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        app = RuntimeEnvironment.getApplication() as Application
        setUpWorkManager(app)
        // The shadow's getViewFor returns a widget's current rendered view, which awaitName polls.
        widgets = shadowOf(AppWidgetManager.getInstance(app))
    }

    @After
    fun tearDown() {
        // WorkManagerImpl keeps its instance statically, so the delegate is cleared to stop one
        // test's WorkManager being found by the next.
        WorkManagerImpl.setDelegate(null)
    }

    /** A desktop widget of [holder] and its saved record; returns the widget id and the record id. */
    private fun saveWidget(holder: Class<out AppWidgetProvider>, layout: Int, bean: WidgetBean): Pair<Int, Int> {
        // createWidget returns a new widget id bound to the holder and drawn from the layout;
        // insertOrUpdate returns the record id, so the pair links the desktop widget to its saved
        // record.
        val widgetId = widgets.createWidget(holder, layout)
        return widgetId to WidgetDbUtil.getInstance(app).insertOrUpdate(bean)
    }

    /** Waits for the worker's update, which shows the widget's name. */
    private fun awaitName(widgetId: Int, name: String): View {
        // Polls every 50 ms for up to 8 s and idles the main looper each round, so posted widget
        // updates get applied. Past the deadline it still returns the latest view, and the
        // caller's assert decides the outcome.
        val deadline = System.currentTimeMillis() + 8000
        // tvName may not be found before the first update, so the comparison goes through safe
        // calls and treats null as no match.
        while (widgets.getViewFor(widgetId).findViewById<TextView>(R.id.tvName)?.text?.toString() != name &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return widgets.getViewFor(widgetId)
    }

    @Test
    fun aLampWidgetWhoseLampIsNotFoundShowsItsNameWithNoGlowOrStar() {
        val bean = WidgetBean().apply {
            name = "长明灯"
            type = "qfky_qfmd_mv"
            // The config is stored as the JSON of a LampWidgetConfig; only this test sets
            // lightImage.
            config = GsonUtils.toJson(LampWidgetConfig(lampId = "5", listId = "9", lightImage = "light.png"))
        }
        val (widgetId, dbId) = saveWidget(AlcWidgetHolder2x3::class.java, R.layout.alc_wdt_galmerio, bean)

        // Both ids are given, so only this one widget is updated.
        LampWidgetWorker.start(app, dbId, widgetId)

        val view = awaitName(widgetId, "长明灯")
        assertEquals("长明灯", view.findViewById<TextView>(R.id.tvName).text.toString())
        // Both containers have no children, so no glow or star views were added for a lamp that
        // was not found.
        assertEquals(0, view.findViewById<ViewGroup>(R.id.rl_light_effect).childCount)
        assertEquals(0, view.findViewById<ViewGroup>(R.id.rl_star).childCount)
    }

    @Test
    fun aRefreshOfEveryInstalledLampWidgetWhoseLampIsNotFoundShowsItsName() {
        val bean = WidgetBean().apply {
            name = "长明灯"
            type = "qfky_qfmd_mv"
            config = GsonUtils.toJson(LampWidgetConfig(lampId = "5", listId = "9"))
        }
        val (widgetId, dbId) = saveWidget(AlcWidgetHolder2x3::class.java, R.layout.alc_wdt_galmerio, bean)
        // addInstallWidget records this widget under the record id, so the refresh below with -1
        // can find it.
        WidgetPrefs.addInstallWidget(dbId, widgetId)

        // no single widget named: every installed widget of the record is refreshed
        LampWidgetWorker.start(app, dbId, -1)

        // The name appears on the widget even though no widget id was passed to the worker.
        val view = awaitName(widgetId, "长明灯")
        assertEquals("长明灯", view.findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun theSmallLampWidgetWhoseLampIsNotFoundHidesItsName() {
        val bean = WidgetBean().apply {
            name = "长明灯"
            type = "qfky_qfmd"
            config = GsonUtils.toJson(LampWidgetConfig(lampId = "5", listId = "9"))
        }
        val (widgetId, dbId) = saveWidget(AlcWidgetHolder2x2::class.java, R.layout.alc_wdt_galmerio2, bean)

        Lamp2WidgetWorker.start(app, dbId, widgetId)

        // The wait still matches on the name's text, since the text is set even while the small
        // layout hides the view, which is GONE.
        val view = awaitName(widgetId, "长明灯")
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.tvName).visibility)
        assertEquals(0, view.findViewById<ViewGroup>(R.id.rl_light_effect).childCount)
    }

    @Test
    fun theAltarWidgetWhoseGodsCannotBeLoadedShowsTheEmptyAltarNotYetPrayedToday() {
        val bean = WidgetBean().apply {
            name = "我的佛台"
            type = "qfky_qft"
            // The altar record's config is the JSON of a UserGod, not of a LampWidgetConfig.
            config = GsonUtils.toJson(UserGod().apply { id = 3L; godid = 25 })
        }
        val (widgetId, dbId) = saveWidget(AlcWidgetHolder4x4::class.java, R.layout.alc_widget_qifu, bean)

        QiFuWidgetWorker.start(app, dbId, widgetId)

        val view = awaitName(widgetId, "我的佛台")
        assertEquals("今日未祈福", view.findViewById<TextView>(R.id.qifu_status).text.toString())
        // INVISIBLE rather than GONE, so the first god's slot keeps its space in the layout while
        // showing nothing.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.qifu_god0).visibility)
    }
}
