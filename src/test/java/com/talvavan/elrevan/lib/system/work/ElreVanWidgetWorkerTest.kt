package com.talvavan.elrevan.lib.system.work

import android.app.Application
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.almanac.util2.MmkvSettings
import app.context.ContextHolder
import app.db.WidgetDbUtil
import com.alibaba.android.arouter.launcher.ARouter
import app.provider.ProviderRegistry
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.widget.AlcWidgetHolder4x2
import loopback.LoopbackServer
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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

    private val server = LoopbackServer.start()
    private lateinit var app: Application
    private lateinit var widgets: ShadowAppWidgetManager

    @Before
    fun setUp() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        app = RuntimeEnvironment.getApplication() as Application
        ContextHolder.instance.context = app
        Utils.init(app)
        MmkvSettings.init(app)
        ARouter.init(app)
        val workConfig = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, workConfig, WorkManagerTaskExecutor(workConfig.taskExecutor)))
        widgets = shadowOf(AppWidgetManager.getInstance(app))
    }

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun theZiweiWidgetRedrawnThroughTheModuleShowsItsName() {
        val bean = WidgetBean().apply {
            name = "紫微运势"
            type = "elrevan"
            config = GsonUtils.toJson(ArchiveManager.getExample())
        }
        val widgetId = widgets.createWidget(AlcWidgetHolder4x2::class.java, R.layout.elrevan_widget_layout)
        val dbId = WidgetDbUtil.getInstance(app).insertOrUpdate(bean)

        ProviderRegistry.getInstance().elreVanProvider.updateWidgetView(app, dbId, widgetId)

        val deadline = System.currentTimeMillis() + 8000
        while (widgets.getViewFor(widgetId).findViewById<TextView>(R.id.tvName)?.text?.toString() != "紫微运势" &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val view: View = widgets.getViewFor(widgetId)
        assertEquals("紫微运势", view.findViewById<TextView>(R.id.tvName).text.toString())
    }
}
