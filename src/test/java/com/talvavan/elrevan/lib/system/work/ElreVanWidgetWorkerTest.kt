/*
 * Creates a 4x2 widget in Robolectric's widget manager and stores a ziwei widget record whose
 * config is the example archive. It then asks the ziwei provider to redraw that widget, passing
 * the record's database id and the widget id. The redraw does not finish within the call, so the
 * test polls the widget's rendered view until its name appears or a deadline passes, then asserts.
 * setUp starts androidx.startup and WorkManager, and tearDown clears the WorkManager instance.
 */
package com.talvavan.elrevan.lib.system.work

import android.app.Application
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.db.WidgetDbUtil
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.setUpWorkManager
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.widget.AlcWidgetHolder4x2
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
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
 * The ziwei widget, redrawn through the module's route as its config screen asks after a save. The
 * chart server is the loopback stand-in, which gives no daily fortune, so the widget shows its name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class ElreVanWidgetWorkerTest {

    @get:Rule
    val screens = LoopbackScreens()

    private lateinit var app: Application
    private lateinit var widgets: ShadowAppWidgetManager

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        app = RuntimeEnvironment.getApplication() as Application
        setUpWorkManager(app)
        widgets = shadowOf(AppWidgetManager.getInstance(app))
    }

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theZiweiWidgetRedrawnThroughTheModuleShowsItsName() {
        val bean = WidgetBean().apply {
            name = "紫微运势"
            type = "elrevan"
            config = GsonUtils.toJson(ArchiveManager.getExample())
        }
        // createWidget binds a widget id to the holder class and inflates the given layout as the
        // widget's first view.
        val widgetId = widgets.createWidget(AlcWidgetHolder4x2::class.java, R.layout.elrevan_widget_layout)
        // insertOrUpdate returns the record's database id, which the redraw call below takes
        // alongside the widget id.
        val dbId = WidgetDbUtil.getInstance(app).insertOrUpdate(bean)

        ProviderRegistry.getInstance().elreVanProvider.updateWidgetView(app, dbId, widgetId)

        // Allows up to 8 seconds of real time, in 50 ms sleeps each followed by a run of the main
        // looper's pending work. The null-safe calls keep the loop going while tvName is not yet
        // there.
        val deadline = System.currentTimeMillis() + 8000
        while (widgets.getViewFor(widgetId).findViewById<TextView>(R.id.tvName)?.text?.toString() != "紫微运势" &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val view: View = widgets.getViewFor(widgetId)
        // The view is read once more after the loop, so a timeout fails here and shows the last
        // text.
        assertEquals("紫微运势", view.findViewById<TextView>(R.id.tvName).text.toString())
    }
}
