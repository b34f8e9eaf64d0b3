package oms.mmc.app.almanac_inland

import account.AccountManager
import android.content.Intent
import android.net.http.HttpResponseCache
import android.view.View
import app.almanac.util2.FileUtils
import app.provider.ModuleRegistry
import app.push.PushManager2
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.res.AlmanacPreferences
import oms.mmc.widget.DatePickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class LaunchApplicationTest {

    /** The application's onCreate sets these process-wide; later tests start without them. */
    @After
    fun tearDown() {
        ModuleRegistry.modules = null
        DatePickerView.YEAR_START = 1901
        HttpResponseCache.getInstalled()?.close()
        LocaleManager.LANGUAGECODE = 0
    }

    @Test
    fun theManifestApplicationStartsTheAppAndTheLauncherAsksForThePrivacyPolicy() {
        // The host creates the Application that the manifest names, as Android does at a cold start.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is LaunchApplication)
        // Its onCreate registered the module paths that the providers are looked up by.
        assertTrue(ModuleRegistry.hasModule("/qifu/service/main"))
        assertTrue(ModuleRegistry.hasModule("/widget/module/main"))

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashCopyActivity::class.java.name, launch.component?.className)
        Robolectric.buildActivity(SplashCopyActivity::class.java, launch).setup()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun decliningThePrivacyPolicyKeepsOnlyThePreInitAndEndsTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        // The application's start ran only preInit; the full init would add the Getui push register.
        val registers = PushManager2.getInstance().registers.size
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashCopyActivity::class.java, launch).setup().get()

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(com.velviria.almanac.main.R.id.btnRefusal).performClick()

        assertEquals(registers, PushManager2.getInstance().registers.size)
        assertFalse(AlmanacPreferences.getIsAgreedPrivacyPolicy(app))
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun theAppsOwnFolderIsNamedAfterTheApp() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.app_name), FileUtils.getAppDir().name)
    }

    @Test
    fun aLoginSavedOnAnEarlierRunIsSignedInAgainAtTheStart() {
        val app = RuntimeEnvironment.getApplication() as LaunchApplication
        val saved = app.getSharedPreferences("talvavan_login_user", 0)
        saved.edit().putString("token", "{\"accessToken\":\"t1\"}").putString("user_info", "{\"userId\":\"u1\"}").commit()

        // what the application's start does with the account
        app.initUserCenter()
        assertTrue(AccountManager.getMsgHandler().isLogin)
        assertEquals("u1", AccountManager.getMsgHandler().userId)
        saved.edit().clear().commit()
        app.initUserCenter()
    }

    @Test
    fun aSystemLanguageChangePutsBackTheLanguageChosenInTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        // the language kept by the settings: 繁體, then 简体; the system (en) changes its language each time
        for ((chosen, param) in listOf(2 to "zh_tw", 1 to "zh_cn")) {
            AlmanacPreferences.setLanguage(app, chosen)
            app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(chosen, LocaleManager.LANGUAGECODE)
            // the app's resources and the language the requests name follow the choice
            assertEquals(param, LocaleManager.getLocaleParam(app))
        }
    }
}
