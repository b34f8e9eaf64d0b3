package com.velviria.almanac.qifu.service

import android.app.Application
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.almanac.util2.MmkvSettings
import app.config4.ApiConfig
import app.context.ContextHolder
import app.db.WidgetDbUtil
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.LampWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.widget.AlcWidgetHolder2x2
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Lamp2WidgetWorkerTest {

    private val server = LoopbackServer.start()
    private val host = ApiConfig.HOST

    @After
    fun tearDown() {
        ApiConfig.HOST = host
        WorkManagerImpl.setDelegate(null)
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun theSmallLampWidgetWhoseLampIsNotFoundHidesItsNameAndShowsNoGlow() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        // the lamp server is the loopback stand-in; it knows no lamp, so the detail request fails
        ApiConfig.HOST = server.baseUrl()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        val app = RuntimeEnvironment.getApplication() as Application
        ContextHolder.instance.context = app
        Utils.init(app)
        MmkvSettings.init(app)
        val workConfig = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, workConfig, WorkManagerTaskExecutor(workConfig.taskExecutor)))
        // a 2x2 widget on the desktop, saved as a small lamp widget by its config screen
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(AlcWidgetHolder2x2::class.java, R.layout.alc_wdt_galmerio2)
        val bean = WidgetBean().apply {
            name = "长明灯"
            type = "qfky_qfmd"
            config = GsonUtils.toJson(LampWidgetConfig(lampId = "5", listId = "9", lightImage = "light.png"))
        }
        val dbId = WidgetDbUtil.getInstance(app).insertOrUpdate(bean)

        Lamp2WidgetWorker.start(app, dbId, widgetId)
        val deadline = System.currentTimeMillis() + 8000
        while (widgets.getViewFor(widgetId).findViewById<TextView>(R.id.tvName)?.text?.toString() != "长明灯" &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val view = widgets.getViewFor(widgetId)
        assertEquals("长明灯", view.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.tvName).visibility)
        assertEquals(0, view.findViewById<ViewGroup>(R.id.rl_light_effect).childCount)
        assertEquals(0, view.findViewById<ViewGroup>(R.id.rl_star).childCount)
    }
}
