/*
 * Builds the config activity from the intent inside a ziwei widget's click PendingIntent and
 * checks the preview. The name field must hold the widget's default title, and the user name and
 * birth text must come from the example archive. setUp starts androidx.startup and WorkManager
 * under the test application and saves the current archive; tearDown restores that archive and
 * then clears the WorkManager instance.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.testing.LoopbackScreens
import app.testing.setUpWorkManager
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.manager.ArchiveManager
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.util.WidgetUtils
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

/**
 * A tap on a ziwei widget not yet configured opens its config screen, which previews the widget with the
 * example archive (its name and birth hour).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class ElreVanWidgetConfigActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private lateinit var app: Application
    private var archive: RecordModel? = null

    @Before
    fun setUp() {
        // Creates the androidx.startup provider under this authority so its initializers run
        // before the activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        app = RuntimeEnvironment.getApplication() as Application
        archive = ArchiveManager.currentArchives.value
        setUpWorkManager(app)
    }

    @After
    fun tearDown() {
        ArchiveManager.currentArchives.value = archive
        // Clearing the delegate drops this test's WorkManager, so the next setUp installs a new
        // one.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aNewZiweiWidgetsTapPreviewsTheExampleArchive() {
        // The click intent is a PendingIntent; its shadow exposes the Intent it wraps, and the
        // activity is built with that Intent.
        val tap = shadowOf(WidgetUtils.getClickIntent(app, ElreVanWidgetConfigActivity::class.java, 41, "elrevan")).savedIntent
        val controller = Robolectric.buildActivity(ElreVanWidgetConfigActivity::class.java, tap).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        assertEquals(activity.getString(R.string.alc_wdt_elrevan), activity.findViewById<EditText>(R.id.tvName).text.toString())
        val example = ArchiveManager.getExample()
        assertEquals(example.name, activity.findViewById<TextView>(R.id.tvUserName).text.toString())
        // For a birthday such as 19900515080000, the expected text is 1990年05月15日08时; the expected
        // string drops minutes and seconds.
        val birth = example.birthday!!
        assertEquals("${birth.substring(0, 4)}年${birth.substring(4, 6)}月${birth.substring(6, 8)}日${birth.substring(8, 10)}时",
            activity.findViewById<TextView>(R.id.tvBirthday).text.toString())
        controller.pause().stop().destroy()
    }
}
