/*
 * Opens Lamp2ConfigActivity with the extras the widget centre sends, and checks that saving
 * without a chosen lamp is refused with a toast while the screen stays open. setUp registers the
 * androidx startup provider and WorkManager before any activity is built. tearDown winds down the
 * activity recorded by open, then clears the WorkManager delegate so later tests do not inherit
 * it.
 */
package galmerio.activity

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
 * The small lamp widget's config opens as the widget centre opens it (its sign as TYPE); a user without a
 * lamp (no lamp is ever bought here) can't save it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class Lamp2ConfigActivityTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * Set by open so tearDown can pause, stop and destroy whichever activity the test built. It
     * stays null if nothing was opened, and the ?. chain then does nothing.
     */
    private var controller: ActivityController<out Activity>? = null

    @get:Rule
    val screens = LoopbackScreens(apiHost = true)

    @Before
    fun setUp() {
        // Registering InitializationProvider under the app's startup authority runs the
        // initializers it lists, as they would run at launch.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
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
        // Waits after setup so work the screen started has time to run before the caller reads its
        // views.
        idleFor(3000)
        return c.get()
    }

    @Test
    fun theSmallLampConfigWithoutALampRefusesToSave() {
        val activity = open(Lamp2ConfigActivity::class.java, "qfky_qfmd_s")
        // With no lamp chosen, the name field holds the default alc_wdt_lamp text.
        assertEquals(activity.getString(R.string.alc_wdt_lamp), activity.findViewById<EditText>(R.id.tvName).text.toString())
        activity.findViewById<View>(R.id.btnSave).performClick()
        // Drains the main looper so anything the click posted has run before the latest toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择明灯", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
