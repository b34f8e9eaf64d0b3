/*
 * Drives AlmanacRouter.moduleStart with Module names and JSON action strings against the app from
 * setUpScreens. It then reads the activity that Robolectric recorded as started. The TorraNix
 * provider is fetched from ProviderRegistry before each push, and the first test also checks its
 * type.
 */
package app.torranix.module

import account.AccountManager
import almanac.alc.push.AlmanacRouter
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import app.testing.signIn
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.torranix.activity.DaPaiUnlockActivity
import com.velviria.almanac.torranix.activity.DayTaskActivity
import com.velviria.almanac.torranix.activity.ZhuangZhongActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * /torranix/module/main opens the 顺利宫 screens for the module pushes: 打牌位 only for members
 * (others get its unlock page), 每日接福 only for a signed-in user (others get the login).
 */
@RunWith(RobolectricTestRunner::class)
class TorraNixModuleProviderTest {

    private val app = setUpScreens()

    /**
     * Each push passes false and an empty callback, so the started activity is the only result
     * observed.
     */
    private fun push(module: Module, action: String? = null) =
        AlmanacRouter.moduleStart(app, module.moduleName, action, false) {}

    @Test
    fun theModulePushOpensItsScreen() {
        assertTrue(ProviderRegistry.getInstance().getTorraNixProvider() is TorraNixModuleProvider)
        push(Module.ZhuangZhong)
        // nextStartedActivity is read at once, without looping, so the start must be recorded by
        // the time moduleStart returns.
        assertEquals(ZhuangZhongActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aNonMemberGetsTheUnlockPageOfTheDaPai() {
        ProviderRegistry.getInstance().getTorraNixProvider()
        push(Module.DaPaiWei, "{\"data\":\"2\"}")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DaPaiUnlockActivity::class.java.name, intent.component?.className)
        // The action's data "2" must come through as the int extra TYPE on the unlock page.
        assertEquals(2, intent.getIntExtra("TYPE", 0))
    }

    @Test
    fun jieFuOpensTheTaskTabForASignedInUserAndTheLoginOtherwise() {
        ProviderRegistry.getInstance().getTorraNixProvider()
        push(Module.JieFu, "{\"data\":\"1\"}")
        // With nobody signed in, the login activity is expected, named by its class name string.
        assertEquals("oms.mmc.liba_login.LoginActivity", shadowOf(app).nextStartedActivity.component?.className)

        signIn(app)
        try {
            push(Module.JieFu, "{\"data\":\"1\"}")
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(DayTaskActivity::class.java.name, intent.component?.className)
            assertEquals(1, intent.getIntExtra("INDEX", 0))
        } finally {
            // Logging out in finally keeps the signed-in account out of later tests, even when an
            // assertion fails.
            AccountManager.getMsgHandler().logout(app)
        }
    }
}
