/*
 * Walks the real path into LampConfigActivity. GalmeRioConfig launches MDMainActivity, the
 * lamp-centre tab is selected, and the title bar's right view starts the config screen, which is
 * then built from that intent. With no lamp owned, tapping save must toast 请选择明灯 and leave the
 * screen open. Startup pre-init and WorkManager are set up inside the test, before the first
 * screen. tearDown clears the WorkManager delegate and the GalmeRioConfig instance so the next
 * test builds a fresh one.
 */
package galmerio.activity

import android.app.Application
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.testing.LoopbackScreens
import app.testing.setUpWorkManager
import com.velviria.almanac.base.AlmanacApplication
import galmerio.GalmeRioConfig
import galmerio.MDMainActivity
import oms.mmc.app.almanac_inland.ApplicationInitUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * 供灯阁's 添加小组件 (the lamp host set at start shows no online-lamp link) opens the lamp widget's config; a
 * user without a lamp (no lamp is ever bought here) can't save it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class LampConfigActivityTest {

    @get:Rule
    val screens = LoopbackScreens(apiHost = true)

    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        GalmeRioConfig.setInstance(null)
    }

    @Test
    fun addWidgetOpensTheLampConfigWhichWithoutALampRefusesToSave() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        // preInit runs after the startup provider is registered, in the same order the app uses at
        // launch.
        ApplicationInitUtils.preInit(app)
        // the screen starts the lamp widget's worker; WorkManager is set up as the app's start sets it up
        setUpWorkManager(app)

        // Robolectric only records this launch, so the next line builds MDMainActivity from the
        // recorded intent.
        GalmeRioConfig.getInstance().goToGalmeRio(app, "", 1)
        val mainController = Robolectric.buildActivity(MDMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val main = mainController.get()
        main.viewBinding.lampCenter.performClick()
        // Lets the tab switch settle before the title bar's right view is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        main.viewBinding.titleview.qfmdTitleRightView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Only the target class is compared. The intent itself, with whatever extras
        // MDMainActivity set, is what the config screen is built from.
        assertEquals(LampConfigActivity::class.java.name, intent.component?.className)

        val configController = Robolectric.buildActivity(LampConfigActivity::class.java, intent).setup()
        val config = configController.get()
        // A five-second wall-clock loop sleeps 50 ms and drains the main looper each round. This
        // gives work the screen started time to post back and run before save is tapped.
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        config.viewBinding.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择明灯", ShadowToast.getTextOfLatestToast())
        assertFalse(config.isFinishing)
        // The test tears down the two screens it built itself, config first; tearDown only resets
        // the shared singletons.
        configController.pause().stop().destroy()
        mainController.pause().stop().destroy()
    }
}
