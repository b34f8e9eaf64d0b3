package com.velviria.almanac.qifu.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.testing.LoopbackScreens
import app.testing.idleFor
import app.testing.setUpWorkManager
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.qifu.R
import oms.mmc.app.almanac_inland.ApplicationInitUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The 灵符 widget configs, large and small, open as the widget centre opens them (its sign as TYPE); a
 * user who has no 灵符 (none is ever bought here) sees the empty state and can't save.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class FuWidgetConfigActivityTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    private var controller: ActivityController<out Activity>? = null

    @get:Rule
    val screens = LoopbackScreens(apiHost = true)

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        // the talisman orders are read through the Application the start gives the DaDe plugin
        ApplicationInitUtils.preInit(app)
        setUpWorkManager(app)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        WorkManagerImpl.setDelegate(null)
    }

    private fun <T : Activity> open(clazz: Class<T>, sign: String): T {
        val intent = Intent(app, clazz).putExtra("from", 0).putExtra("TYPE", sign)
        val c = Robolectric.buildActivity(clazz, intent).setup()
        controller = c
        idleFor(3000)
        return c.get()
    }

    private fun Activity.assertNoFuToSave() {
        assertEquals(getString(R.string.alc_wdt_ling_fu), findViewById<EditText>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, findViewById<View>(R.id.clLampEmpty).visibility)
        assertEquals(View.GONE, findViewById<View>(R.id.clLamp).visibility)
        findViewById<View>(R.id.btnSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择靈符", ShadowToast.getTextOfLatestToast())
        assertFalse(isFinishing)
    }

    @Test
    fun theLargeFuConfigWithoutAFuRefusesToSave() {
        open(FuWidgetConfigActivity::class.java, "qfky_ddfy_mv").assertNoFuToSave()
    }

    @Test
    fun theSmallFuConfigWithoutAFuRefusesToSave() {
        open(FuWidget2ConfigActivity::class.java, "qfky_ddfy_s").assertNoFuToSave()
    }
}
