package mmc.fortunetelling.pray.qifutai.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.testing.LoopbackScreens
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.qifu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the prayer server's address (AppConstants) is read once, when the class loads,
// and a screen opened by an earlier test may have loaded it before this test points it at the loopback.
@Config(application = AlmanacApplication::class, instrumentedPackages = ["mmc.fortunetelling.pray.qifutai"])
class QiFuWidgetConfigActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun withoutGodsTheAltarWidgetConfigShowsTheEmptyAltarAndRefusesToSave() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        val app = RuntimeEnvironment.getApplication() as Application
        // the screen starts the altar widget's worker; WorkManager is set up as the app's start sets it up
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        // opened from the desktop widget as the widget list opens a config screen: from/TYPE/widgetId
        val intent = Intent(app, QiFuWidgetConfigActivity::class.java).apply {
            putExtra("from", 0)
            putExtra("TYPE", "qfky_qft")
            putExtra("widgetId", 7)
        }
        val activity = Robolectric.buildActivity(QiFuWidgetConfigActivity::class.java, intent).setup().get()
        // the user's gods come from the prayer server, which knows none for a user who has invited none
        val deadline = System.currentTimeMillis() + 8000
        while (activity.findViewById<View>(R.id.clGod).visibility != View.GONE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("祈福", activity.findViewById<EditText>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clEmpty).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.clGod).visibility)

        activity.findViewById<View>(R.id.btnSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择神明", ShadowToast.getTextOfLatestToast())
        assertEquals(false, activity.isFinishing)
    }
}
