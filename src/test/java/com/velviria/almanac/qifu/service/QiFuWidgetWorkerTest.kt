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
import app.context.ContextHolder
import app.db.WidgetDbUtil
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.widget.AlcWidgetHolder4x4
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class QiFuWidgetWorkerTest {

    private val server = LoopbackServer.start()

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun theAltarWidgetWhoseGodsCannotBeLoadedShowsTheEmptyAltarNotYetPrayedToday() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        val app = RuntimeEnvironment.getApplication() as Application
        ContextHolder.instance.context = app
        Utils.init(app)
        MmkvSettings.init(app)
        val workConfig = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, workConfig, WorkManagerTaskExecutor(workConfig.taskExecutor)))
        // a 4x4 widget on the desktop, saved by the altar config screen with the god it shows;
        // the prayer server (the loopback stand-in) does not answer the user's gods
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(AlcWidgetHolder4x4::class.java, R.layout.alc_widget_qifu)
        val bean = WidgetBean().apply {
            name = "我的佛台"
            type = "qfky_qft"
            config = GsonUtils.toJson(UserGod().apply { id = 3L; godid = 25 })
        }
        val dbId = WidgetDbUtil.getInstance(app).insertOrUpdate(bean)

        QiFuWidgetWorker.start(app, dbId, widgetId)
        val deadline = System.currentTimeMillis() + 8000
        while (widgets.getViewFor(widgetId).findViewById<TextView>(R.id.tvName)?.text?.toString() != "我的佛台" &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val view = widgets.getViewFor(widgetId)
        assertEquals("我的佛台", view.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("今日未祈福", view.findViewById<TextView>(R.id.qifu_status).text.toString())
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.qifu_god0).visibility)
        assertEquals(0, view.findViewById<ViewGroup>(R.id.rl_star).childCount)
    }
}
