/*
 * Robolectric tests of the account pages for a signed-in user, with no account server reachable.
 * Before each test, signIn signs in through the test helper and writes a token, username, nickname
 * and phone into UserInfo. It then saves them through LoginSession, and the pages read their rows
 * from this saved state. After each test, tearDown signs out in the message handler, UserInfo and
 * LoginSession so no state reaches the next test. Each test builds a page, drives its form or
 * menu, and checks the toast, the intent started and whether the page finishes.
 */
package oms.mmc.liba_login

import account.AccountManager
import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.testing.setUpScreens
import app.testing.signIn
import login.lib.core.session.LoginSession
import oms.mmc.liba_login.model.LoginAction
import oms.mmc.liba_login.model.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A signed-in user's account page (the me tab's avatar, `goProfile`) and the pages it opens: change password,
 * bind phone or email, cancel the account. There is no account server, so each request fails cleanly.
 */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    /**
     * A new test instance is made for each test, so the screens are set up again every time.
     */
    private val app = setUpScreens()

    @Before
    fun signIn() {
        signIn(app)
        // what the login library keeps after its sign-in
        UserInfo.user().accessToken = "t-1"
        UserInfo.user().username = "13800000000"
        UserInfo.user().nickname = "林"
        UserInfo.user().telphone = "13800000000"
        // Saving the session keeps the filled-in fields, so the pages read the same user as the
        // rows expect.
        LoginSession.getInstance(app).saveUserInfo()
    }

    @After
    fun tearDown() {
        // Signing out in each of the three places keeps a later test from starting already signed
        // in.
        AccountManager.getMsgHandler().logout(app)
        UserInfo.user().clearUser()
        LoginSession.getInstance(app).logout()
    }

    private fun row(activity: Activity, id: Int) =
        (activity.findViewById<LinearLayout>(id).getChildAt(1) as TextView).text.toString()

    @Test
    fun theAvatarOfASignedInUserOpensTheAccountPageWithTheUsersRows() {
        // goProfile starts the account page from the application context, so the intent is read
        // from the application's shadow.
        AccountManager.getMsgHandler().msgClick.goProfile(app, false)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AccountActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(AccountActivity::class.java, intent).setup()
        val page = controller.get()
        // Idling lets the profile request fail and post its toast before the rows and the message
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("账号信息", page.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("13800000000", row(page, R.id.accountLayout))
        assertEquals("林", row(page, R.id.nicknameLayout))
        assertEquals("13800000000", row(page, R.id.phoneLayout))
        // No email is stored for the user, so the email row shows its unbound text.
        assertEquals("未绑定", row(page, R.id.emailLayout))
        // the profile request fails: the message shows, the page stays with the kept rows
        assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)

        // the menu's 修改密码, the phone and email rows and 注销账号 open their pages
        shadowOf(page).clickMenuItem(R.id.menu_modify_password)
        assertEquals(ModifyActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        page.findViewById<LinearLayout>(R.id.phoneLayout).performClick()
        val bindPhone = shadowOf(page).nextStartedActivityForResult
        assertEquals(BindPhoneActivity::class.java.name, bindPhone.intent.component?.className)
        // The phone and email bind pages share request code 201, while account cancellation below
        // uses 100.
        assertEquals(201, bindPhone.requestCode)
        page.findViewById<LinearLayout>(R.id.emailLayout).performClick()
        val bindEmail = shadowOf(page).nextStartedActivityForResult
        assertEquals(BindEmailActivity::class.java.name, bindEmail.intent.component?.className)
        assertEquals(201, bindEmail.requestCode)
        page.findViewById<TextView>(R.id.logoutBtn).performClick()
        val loginOut = shadowOf(page).nextStartedActivityForResult
        assertEquals(LoginOutActivity::class.java.name, loginOut.intent.component?.className)
        assertEquals(100, loginOut.requestCode)
        controller.pause().stop().destroy()
    }

    @Test
    fun aBirthdayKeptAsShortTextShowsAsItIs() {
        UserInfo.user().birthday = "1990-5-1"
        // The page is built without an intent, so it reads only the UserInfo saved in signIn plus
        // the birthday set just above.
        val controller = Robolectric.buildActivity(AccountActivity::class.java).setup()
        // A prefix is put before the kept birthday and the text is shown unchanged, without being
        // parsed as a date.
        assertEquals("公历1990-5-1", row(controller.get(), R.id.birthLayout))
        controller.pause().stop().destroy()
    }

    @Test
    fun theChangePasswordPageChecksItsFieldsAndFailsWithoutAnAccountServer() {
        val controller = Robolectric.buildActivity(ModifyActivity::class.java).setup()
        val page = controller.get()
        assertEquals("修改密码", page.findViewById<Toolbar>(R.id.toolbar).title)
        // The checks run in a fixed order: the old password first, then the new one, and only then
        // the request.
        page.findViewById<android.view.View>(R.id.button).performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        page.passEdit.setText("abc123")
        page.findViewById<android.view.View>(R.id.button).performClick()
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast())
        page.newPassEdit.setText("abc1234")
        page.findViewById<android.view.View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun theBindPagesRefuseABadNumberOrEmptyEmailAndFailWithoutAnAccountServer() {
        val phoneController = Robolectric.buildActivity(BindPhoneActivity::class.java).setup()
        val phone = phoneController.get()
        assertEquals("绑定手机", phone.findViewById<Toolbar>(R.id.toolbar).title)
        // Seven digits is too short for a phone number, so the code request is refused before any
        // network call.
        phone.findViewById<EditText>(R.id.userEdit).setText("1380000")
        phone.findViewById<android.view.View>(R.id.verifyText).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        phone.findViewById<EditText>(R.id.userEdit).setText("13900000000")
        phone.findViewById<android.view.View>(R.id.verifyText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
        phoneController.pause().stop().destroy()

        val emailController = Robolectric.buildActivity(BindEmailActivity::class.java).setup()
        val email = emailController.get()
        assertEquals("绑定邮箱", email.findViewById<Toolbar>(R.id.toolbar).title)
        // An empty address is refused with the same message the login pages use for an empty
        // account field.
        email.findViewById<android.view.View>(R.id.button).performClick()
        assertEquals("请输入手机号或邮箱", ShadowToast.getTextOfLatestToast())
        email.findViewById<EditText>(R.id.userEdit).setText("lin@example.com")
        email.findViewById<android.view.View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(email.isFinishing)
        emailController.pause().stop().destroy()
    }

    @Test
    fun theBindPagesOfASignedOutUserOpenTheLoginAndClose() {
        // Only the session is signed out here; UserInfo still holds the fields set in signIn.
        LoginSession.getInstance(app).logout()
        // Each bind page is paired with the login action it should send, and both pages go through
        // the same checks.
        for ((screen, action) in listOf(BindPhoneActivity::class.java to LoginAction.OPEN_BIND_PHONE, BindEmailActivity::class.java to LoginAction.OPEN_BIND_EMAIL)) {
            val controller = Robolectric.buildActivity(screen).setup()
            val page = controller.get()
            val login = shadowOf(page).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, login.component?.className)
            // The default of 7 is only used when the extra is missing.
            assertEquals(action, login.getIntExtra("action", 7))
            // A bind page that finds no session starts the login and finishes itself at once.
            assertTrue(page.isFinishing)
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun cancellingTheAccountFailsWithoutAnAccountServerAndTheUserStaysSignedIn() {
        val controller = Robolectric.buildActivity(LoginOutActivity::class.java).setup()
        val page = controller.get()
        assertEquals("注销账号", page.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("13800000000", page.findViewById<TextView>(R.id.accountText).text.toString())
        page.findViewById<android.view.View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        // A failed cancellation request leaves the session signed in.
        assertTrue(LoginSession.getInstance(app).isLogin)
        controller.pause().stop().destroy()
    }

    @Test
    fun theNewPasswordPageOfABindCannotBeLeftAndItsFourthFailureOpensTheLogin() {
        // a bind page opens it when the account server finds the signed-in account not legal
        LoginAction.openLoginModel(LoginAction.OPEN_THIRD_PW, app, LoginAction.OPEN_LOGIN_ONLY)
        // openLoginModel starts the page from the application, and the captured intent carries the
        // action it was opened with.
        val controller = Robolectric.buildActivity(ThirdPWActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get()
        assertEquals("新密码", page.findViewById<Toolbar>(R.id.toolbar).title)
        page.findViewById<android.view.View>(R.id.button).performClick()
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        // back is refused until a password is set
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)

        page.newPassEdit.setText("secret1")
        // Each of the first three failed requests shows the service message and closes the
        // progress dialog, without leaving the page.
        repeat(3) {
            page.findViewById<android.view.View>(R.id.button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
            assertFalse(page.dialog.isShowing)
        }
        // After three failures nothing has been started yet; the limit is only reached on the next
        // attempt.
        assertEquals(null, shadowOf(page).nextStartedActivity)
        page.findViewById<android.view.View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("设置密码失败", ShadowToast.getTextOfLatestToast())
        // The fourth failure shows its own message and sends the user to the login.
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        controller.pause().stop().destroy()
    }
}
