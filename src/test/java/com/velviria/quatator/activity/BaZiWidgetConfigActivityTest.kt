/*
 * Opens the bazi widget config screen with no stored settings and checks the defaults it previews.
 * It shows the default widget name string and the example record's name and birthday. Before
 * launch, the androidx startup provider is set up and a WorkManagerImpl built from a default
 * Configuration is installed as the process delegate. tearDown removes that delegate and passes
 * the example record back to ArchiveManager.onPickerRecord, so later tests don't inherit either.
 */
package com.velviria.quatator.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.testing.LoopbackScreens
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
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
class BaZiWidgetConfigActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        // Clearing the delegate keeps this test's WorkManager instance from leaking into other
        // tests in the same process.
        WorkManagerImpl.setDelegate(null)
        ArchiveManager.onPickerRecord(ArchiveManager.getExample(), false)
    }

    @Test
    fun aNewBaziWidgetPreviewsTheExampleRecordUnderTheDefaultName() {
        // Runs the initializers registered under this provider authority before the activity is
        // built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        val app = RuntimeEnvironment.getApplication() as Application
        val config = Configuration.Builder().build()
        // WorkManager is installed by hand so the screen finds an instance when it is created.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        // the widget list opens the bazi config screen with from/TYPE; nothing is stored for it yet
        val intent = Intent(app, BaZiWidgetConfigActivity::class.java).apply {
            // "from" 0 with TYPE "bazi" is how the widget list opens this screen for a bazi
            // widget.
            putExtra("from", 0)
            putExtra("TYPE", "bazi")
        }
        val activity = Robolectric.buildActivity(BaZiWidgetConfigActivity::class.java, intent).setup().get()
        // Running queued main-looper work lets the screen fill its views before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val example = ArchiveManager.getExample()
        assertEquals(activity.getString(R.string.alc_wdt_bazi), activity.findViewById<EditText>(R.id.tvName).text.toString())
        assertEquals(example.name, activity.findViewById<TextView>(R.id.tvUserName).text.toString())
        val birthday = example.birthday!!
        // Only the first ten digits of the birthday are shown, as year, month, day and hour; for
        // example, "19900515143000" gives 1990年05月15日14时.
        assertEquals("${birthday.substring(0, 4)}年${birthday.substring(4, 6)}月${birthday.substring(6, 8)}日${birthday.substring(8, 10)}时",
            activity.findViewById<TextView>(R.id.tvBirthday).text.toString())
    }
}
