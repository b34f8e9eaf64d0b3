/*
 * Checks that AppLauncher.autoLaunch with mark 11 and the user module registered opens the user
 * center for a signed-in user, and that its fragment in R.id.home reaches the content status.
 * Signed out, the same launch opens the login activity instead. The module is added inside each
 * test and removed in the teardown, together with the logout and the LoginManager reset, because
 * the registry and the account are shared by every test in the process.
 */
package com.velviria.almanac.user.activity

import account.AccountManager
import app.navigation.AppLauncher
import app.provider.ModuleRegistry
import app.testing.LoopbackScreens
import app.testing.awaitStarted
import app.testing.signIn
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.user.R
import com.velviria.almanac.user.fragment.UserCenterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserCenterActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        AccountManager.getMsgHandler().logout(screens.app)
        // as the app's LoginReceiver does on the logout broadcast (the test application registers none): the me tab
        // read the signed-in user into LoginManager, which a later test would find
        LoginManager.loginUserData.value = AccountManager.getMsgHandler().userInFo
        ModuleRegistry.modules?.remove(USER_MODULE)
    }

    @Test
    fun markElevenOpensTheUserCenterWithTheMeTabForASignedInUser() {
        val app = screens.app
        // the user module, as the application registers it
        ModuleRegistry.addModule(USER_MODULE, USER_MODULE)
        signIn(app)

        AppLauncher.autoLaunch(app, 11, null, null)
        val started = awaitStarted(app)
        assertEquals(UserCenterActivity::class.java.name, started.component?.className)

        val controller = Robolectric.buildActivity(UserCenterActivity::class.java, started).setup()
        // The cast fails the test if the R.id.home container holds any other fragment; the wait
        // then covers the fragment's load until it reaches STATUS_CONTENT.
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.home) as UserCenterFragment
        waitUntil { fragment.viewBinding.statusView.viewStatus == MultipleStatusView.STATUS_CONTENT }
        controller.pause().stop().destroy()
    }

    @Test
    fun markElevenSignedOutOpensOnlyTheLogin() {
        ModuleRegistry.addModule(USER_MODULE, USER_MODULE)
        AppLauncher.autoLaunch(screens.app, 11, null, null)
        // Signed out, the first activity started is the login, not the user center.
        assertEquals("oms.mmc.liba_login.LoginActivity", awaitStarted(screens.app).component?.className)
    }

    companion object {
        /**
         * Route path passed as both arguments of addModule and used as the key the teardown
         * removes.
         */
        const val USER_MODULE = "/user/service/main"
    }
}
