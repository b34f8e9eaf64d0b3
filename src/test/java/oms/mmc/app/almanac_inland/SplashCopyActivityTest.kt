/*
 * Drives the cold-start splash, its privacy dialog and the notification guide under Robolectric,
 * checking which activity each screen starts and whether it finishes. setUp initializes Utils and
 * MmkvSettings before every test, because the screens read their saved flags through them.
 * tearDown runs preInit again and removes the guide-shown keys and the two key_notify_ entries, so
 * each test begins as a first start.
 */
package oms.mmc.app.almanac_inland

import android.content.Intent
import android.os.Looper
import android.view.View
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.main.HomeCopyActivity
import com.velviria.almanac.main.NotifyGuideActivity
import com.velviria.almanac.main.R
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import oms.mmc.app.almanac_inland.activity.GuideOneActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashCopyActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        MmkvSettings.init(app)
    }

    @After
    fun tearDown() {
        ApplicationInitUtils.preInit(app)
        listOf(GuideOneActivity.GUIDE_SHOWED, NotifyGuideActivity.NOTIFY_GUIDE_SHOWED, "key_notify_0", "key_notify_1")
            .forEach { MmkvSettings.removeValueForKey(it) }
    }

    @Test
    fun firstStartAsksForThePrivacyPolicyThenOpensTheGuide() {
        // The launcher as Android starts it: the manifest's MAIN/LAUNCHER activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launch intent must name SplashCopyActivity, so the test drives the screen that
        // Android actually opens at launch.
        assertEquals(SplashCopyActivity::class.java.name, launch.component?.className)
        val splash = Robolectric.buildActivity(SplashCopyActivity::class.java, launch).setup().get()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Agreeing saves the consent; the idle runs whatever the click posted to the main looper
        // before the next started activity is read.
        dialog.findViewById<View>(R.id.btnAgree).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(AlmanacPreferences.getIsAgreedPrivacyPolicy(app))
        // GUIDE_SHOWED is unset here, because tearDown removes it, so the first start goes to
        // GuideOneActivity and not home.
        assertEquals(GuideOneActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterStartsGoStraightHomeWithTheUri() {
        // With consent and GUIDE_SHOWED both saved, the splash skips the dialog and the guide; the
        // data URI lets the test check that it is passed on.
        AlmanacPreferences.setPrivacyPolicyArgeed(app)
        MmkvSettings.saveData(GuideOneActivity.GUIDE_SHOWED, true)
        val launch = Intent(app, SplashCopyActivity::class.java).setData(android.net.Uri.parse("almanac://open?page=news"))

        val splash = Robolectric.buildActivity(SplashCopyActivity::class.java, launch).setup().get()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeCopyActivity::class.java.name, next.component?.className)
        // The home intent must carry the same URI that started the splash.
        assertEquals(launch.data, next.data)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun notifyGuideSavesTheChosenRemindersAndOpensHome() {
        // The guide is built on its own here, not reached through the splash.
        val guide = Robolectric.buildActivity(NotifyGuideActivity::class.java, Intent(app, NotifyGuideActivity::class.java)).setup().get()
        // Both reminders are offered switched on; the user keeps the almanac one only.
        assertTrue(guide.viewBinding.scBelnetor.isChecked)
        assertTrue(guide.viewBinding.scFestival.isChecked)
        // Only the festival switch is turned off before confirming.
        guide.viewBinding.scFestival.isChecked = false
        guide.viewBinding.btnConfirm.performClick()

        // Confirming saved each switch's state separately and marked the guide as shown.
        assertTrue(AlmanacNotifier.isEnableNotify(AlmanacNotifier.NOTIFY_TYPE_BELNETOR))
        assertFalse(AlmanacNotifier.isEnableNotify(AlmanacNotifier.NOTIFY_TYPE_FESTIVAL, true))
        assertTrue(NotifyGuideActivity.isShowed())
        assertEquals(HomeCopyActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
    }
}
