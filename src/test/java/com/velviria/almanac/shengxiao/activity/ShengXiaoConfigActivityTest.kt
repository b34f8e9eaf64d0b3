/*
 * Builds the zodiac widget's config screen from the class the zodiac service reports, with from 0
 * and TYPE sx_ys as extras, and checks the default name and first animal it shows. The startup
 * provider and a WorkManager delegate are put in place before the activity is built. @After
 * releases AlmanacDataProvider and clears the delegate.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import almanac.binding.ShengXiaoServiceImpl
import app.testing.LoopbackScreens
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.shengxiao.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShengXiaoConfigActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        AlmanacDataProvider.release(RuntimeEnvironment.getApplication())
        // The delegate is static, so clearing it stops a later test from reusing this test's
        // WorkManager instance.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun zodiacWidgetConfigShowsTheDefaultNameAndTheFirstAnimal() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        val app = RuntimeEnvironment.getApplication() as Application
        // the screen starts the widget's worker; WorkManager is set up here as the app's start sets it up
        val config = Configuration.Builder().build()
        // The delegate must be set before the activity is built, because the screen starts the
        // widget's worker during setup.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        // the widget list asks the zodiac service for its config screen and opens it with from/TYPE
        val intent = Intent(app, ShengXiaoServiceImpl().getWidgetConfigAct()).apply {
            putExtra("from", 0)
            putExtra("TYPE", "sx_ys")
        }
        val activity = Robolectric.buildActivity(ShengXiaoConfigActivity::class.java, intent).setup().get()
        // Drains the main looper so work the screen posted during setup has run before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.alc_wdt_sheng_xiao), activity.findViewById<EditText>(R.id.tvName).text.toString())
        assertEquals("生肖：鼠", activity.findViewById<TextView>(R.id.tvAnimal).text.toString())
    }
}
