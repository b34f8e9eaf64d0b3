package com.velviria.almanac.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.almanac.util2.MmkvSettings
import app.context.ContextHolder
import app.db.WidgetDbUtil
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.widget.activity.WidgetListActivity
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * A placed holder widget shows its placeholder, which opens the list of stored widgets of its size;
 * the one picked there is drawn in its place, and stays so when the host updates it again.
 */
@RunWith(RobolectricTestRunner::class)
class AlcWidgetHolderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = LoopbackServer.start()
    private var placed: Int? = null

    @Before
    fun setUp() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        MMKV.initialize(app)
        Utils.init(app)
        ContextHolder.instance.context = app
        ARouter.init(app)
        // the picked widget is drawn by its worker
        val workConfig = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, workConfig, WorkManagerTaskExecutor(workConfig.taskExecutor)))
        // ARouter keeps the Application it was first given; an earlier test's is gone.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter")
            .getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
    }

    @After
    fun tearDown() {
        ProviderRegistry.getInstance().widgetProvider = null
        WorkManagerImpl.setDelegate(null)
        WidgetDbUtil.getInstance(app).close()
        WidgetDbUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        placed?.let { MmkvSettings.removeValueForKey("widget_$it") }
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun aPlacedHolderTakesTheWidgetPickedFromItsList() {
        WidgetDbUtil.getInstance(app).insertOrUpdate(WidgetBean().apply { name = "农历"; type = "nl_2x3"; size = 3 })
        val host = shadowOf(AppWidgetManager.getInstance(app))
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
        assertEquals(3, intent.getIntExtra("TYPE", 0))

        val controller = Robolectric.buildActivity(WidgetListActivity::class.java, intent).setup()
        var list: RecyclerView? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            list = controller.get().findViewById<RecyclerView>(R.id.rvList).takeIf { it.childCount > 0 }
            if (list != null) return@repeat
            Thread.sleep(20)
        }
        list!!.getChildAt(0).findViewById<TextView>(R.id.tvSelect).performClick()

        val today = Calendar.getInstance()[Calendar.DAY_OF_MONTH].toString()
        fun day() = host.getViewFor(widgetId).findViewById<TextView>(R.id.alc_wdt_day_text)?.text?.toString()
        val deadline = System.currentTimeMillis() + 8000
        while (day() != today && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(today, day())

        // the host's next update draws the picked widget again, not the placeholder
        AlcWidgetHolder2x3().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(widgetId))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, host.getViewFor(widgetId).findViewById<android.view.View>(R.id.container))
        controller.pause().stop().destroy()
    }
}
