/*
 * Robolectric tests of the login library's sign-in pages, run through the LoopbackScreens rule
 * with no account server. The tests reach the pages through the me tab's avatar, the message
 * handler's goOldLogin, LoginAction.openLoginModel or a page's own start method. The resulting
 * intents are captured from shadows and then built into activities. Each form is driven field by
 * field to check its messages in the order the page tests them: agreement, account, password, then
 * code. Each test then checks that the failed request closes the dialog, keeps the page open and
 * leaves the manager signed out. tearDown clears UserInfo after each test.
 */
package oms.mmc.liba_login

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import account.AccountManager
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import cn.sharesdk.wechat.friends.Wechat
import com.velviria.almanac.user.fragment.UserCenterFragment
import login.lib.core.net.RequestCallback
import login.lib.core.net.UserService
import oms.mmc.liba_login.model.LoginAction
import oms.mmc.liba_login.model.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        UserInfo.user().clearUser()
    }

    @Test
    fun theMeTabsAvatarOpensTheLoginWhoseFormChecksItsFieldsAndWhoseSignInFailsCleanly() {
        val app = screens.app
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The me tab fragment comes from the provider registry, the same way the app gets it, and
        // is cast to reach its view binding.
        val fragment = ProviderRegistry.getInstance().getUserProvider().newUserCenterFragment() as UserCenterFragment
        // commitNow attaches the fragment at once, so its view binding exists before the wait
        // below.
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The avatar is only clicked once the status view shows its content, because before that
        // the fragment has not finished loading.
        waitUntil { fragment.viewBinding.statusView.viewStatus == MultipleStatusView.STATUS_CONTENT }

        // signed out, the avatar asks for the login
        fragment.viewBinding.ivAvatar.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
        val login = controller.get()
        assertEquals("登录", login.findViewById<Toolbar>(R.id.toolbar).title)

        val phone = login.findViewById<EditText>(R.id.userEdit)
        val code = login.findViewById<EditText>(R.id.verifyEdit)
        val verifyText = login.findViewById<android.view.View>(R.id.verifyText)
        // no code is asked for before the agreement is accepted
        phone.setText("13800000000")
        // The agreement check comes before the number check, so even a well-formed number gets no
        // code without the checkbox.
        verifyText.performClick()
        assertEquals("登录即表示同意用户协议", ShadowToast.getTextOfLatestToast())
        login.findViewById<CheckBox>(R.id.checkbox).performClick()
        assertEquals(true, login.agreed)
        assertEquals(true, login.findViewById<CheckBox>(R.id.checkbox).isChecked)
        // a malformed number is refused
        phone.setText("1380000")
        verifyText.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // a good number asks the account server for a code: there is none, so the request fails and the dialog closes
        phone.setText("13800000000")
        verifyText.performClick()
        // The progress dialog is shown as soon as the request starts; the failure only arrives
        // after the main looper is idled.
        assertEquals(true, login.dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(login.dialog.isShowing)

        // signing in needs the code
        login.findViewById<android.view.View>(R.id.button).performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        code.setText("123456")
        login.findViewById<android.view.View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(login.dialog.isShowing)
        assertFalse(login.isFinishing)
        // Both the login manager and the message handler report signed out, so the two agree.
        assertFalse(login.manager.isLogin)
        assertFalse(AccountManager.getMsgHandler().isLogin)
        controller.pause().stop().destroy()
        home.pause().stop().destroy()
    }

    @Test
    fun theEmailLoginAndThePasswordFindFromTheLoginCheckTheirFieldsAndFailWithoutAnAccountServer() {
        val app = screens.app
        AccountManager.getMsgHandler().msgClick.goOldLogin(app)
        val controller = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val login = controller.get()

        // 邮箱登录 opens the email login for a result
        login.findViewById<android.view.View>(R.id.liba_login_button_email).performClick()
        val emailIntent = shadowOf(login).nextStartedActivityForResult
        assertEquals(EmailLoginActivity::class.java.name, emailIntent.intent.component?.className)
        // The email login is started for a result with request code 200.
        assertEquals(200, emailIntent.requestCode)
        val emailController = Robolectric.buildActivity(EmailLoginActivity::class.java, emailIntent.intent).setup()
        val email = emailController.get()
        assertEquals("邮箱登录", email.findViewById<Toolbar>(R.id.toolbar).title)
        email.findViewById<android.view.View>(R.id.button).performClick()
        assertEquals("请输入手机号或邮箱", ShadowToast.getTextOfLatestToast())
        email.userEdit.setText("Someone@Example.com")
        email.findViewById<android.view.View>(R.id.button).performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        email.passEdit.setText("secret1")
        email.findViewById<android.view.View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(email.dialog.isShowing)
        assertFalse(email.isFinishing)
        // the address is kept, lower-cased, as the account to sign in with
        assertEquals("someone@example.com", email.manager.username)
        assertFalse(email.manager.isLogin)

        // 忘记密码 opens the find page, on the email form
        email.findViewById<android.view.View>(R.id.findText).performClick()
        val findIntent = shadowOf(email).nextStartedActivity
        assertEquals(FindActivity::class.java.name, findIntent.component?.className)
        val findController = Robolectric.buildActivity(FindActivity::class.java, findIntent).setup()
        val find = findController.get()
        // Opened from the email login, the find page hides the code row and asks for an email.
        assertEquals(android.view.View.GONE, find.findViewById<android.view.View>(R.id.verifyLayout).visibility)
        assertEquals("请输入邮箱", find.userEdit.hint.toString())
        find.userEdit.setText("someone@example.com")
        find.findViewById<android.view.View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the request for the temporary token fails first: no reset mail is sent
        assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(find.dialog.isShowing)
        findController.pause().stop().destroy()
        emailController.pause().stop().destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun theOtherSignInsOfTheLoginFailCleanly() {
        val app = screens.app
        AccountManager.getMsgHandler().msgClick.goOldLogin(app)
        val controller = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val login = controller.get()
        val others = login.findViewById<android.view.View>(R.id.third_login_root)
        // The other sign-in options start hidden, and the control button shows them.
        assertEquals(android.view.View.GONE, others.visibility)
        login.findViewById<android.view.View>(R.id.third_login_control).performClick()
        assertEquals(android.view.View.VISIBLE, others.visibility)

        // WeChat: no client, the sign-in ends in its error and the dialog closes
        login.findViewById<android.view.View>(R.id.weixinLayout).performClick()
        // The WeChat failure arrives asynchronously, so the test waits for its toast instead of
        // idling the main looper once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "授权失败" }
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast())
        assertFalse(login.dialog.isShowing)
        // the carrier's one-click sign-in: no carrier network here
        login.findViewById<android.view.View>(R.id.yidongLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The carrier sign-in fails on its network check before any request is made.
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast())
        assertFalse(login.manager.isLogin)
        controller.pause().stop().destroy()
    }

    @Test
    fun theRegisterPageChecksItsFieldsAndItsSignUpFailsCleanly() {
        val app = screens.app
        // the library's register action (nothing in this version passes it: the phone sign-in registers a new number)
        LoginAction.openLoginModel(LoginAction.OPEN_REGISTER, app)
        val controller = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get()
        assertEquals("注册", page.findViewById<Toolbar>(R.id.toolbar).title)
        page.userEdit.setText("1380000")
        page.findViewById<View>(R.id.verifyText).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        // The same button is used for each step, and each click stops at the first check that
        // fails.
        val button = page.findViewById<View>(R.id.button)
        button.performClick()
        assertEquals("登录即表示同意用户协议", ShadowToast.getTextOfLatestToast())
        page.findViewById<View>(R.id.checkbox).performClick()
        // The field is cleared after the agreement is accepted, so the next click reaches the
        // empty-account check.
        page.userEdit.setText("")
        button.performClick()
        assertEquals("请输入手机号或邮箱", ShadowToast.getTextOfLatestToast())
        page.userEdit.setText("13800000000")
        button.performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        // the code is checked first: no account server, the page stays with the form
        page.passEdit.setText("secret1")
        page.verifyEdit.setText("123456")
        // Only with every field filled does the click reach the code check against the server.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(page.dialog.isShowing)
        assertFalse(page.isFinishing)
        assertFalse(page.manager.isLogin)
        controller.pause().stop().destroy()
    }

    @Test
    fun theRegisterPageWithAnEmptyCodeAsksForItAndSendsNoNewOne() {
        // Built without an intent, the page still runs its checks; an empty code is reported
        // before any request is made.
        val controller = Robolectric.buildActivity(RegisterActivity::class.java).setup()
        val page = controller.get()
        page.findViewById<View>(R.id.checkbox).performClick()
        page.userEdit.setText("13800000000")
        page.passEdit.setText("secret1")
        page.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }

    @Test
    fun theNewPasswordPageAfterTheFindPagesCodeChecksThePasswordAndFailsCleanly() {
        val app = screens.app
        // the find page opens it with the code once the account server accepts that code
        FPChangeActivity.start(app, "123456")
        val controller = Robolectric.buildActivity(FPChangeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get()
        // The old password row is hidden on this path; only the new password is asked for.
        assertEquals(View.GONE, page.findViewById<View>(R.id.passEditRoot).visibility)
        page.findViewById<View>(R.id.button).performClick()
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast())
        page.newPassEdit.setText("secret1")
        page.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(page.dialog.isShowing)
        assertFalse(page.isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun aNewPasswordTheAccountServerRejectsIsNotKept() {
        val app = screens.app
        // an account server that answers the new password with a failed status
        val service = UserService::class.java.getDeclaredField("instance").apply { isAccessible = true }
        service.set(null, object : UserService() {
            override fun sendNewPassWord(context: Context?, password: String?, code: String?, callback: RequestCallback) {
                // The reply comes straight from the call with status "0", so the page handles the
                // failure before performClick returns and no idling is needed.
                callback.onSuccess("""{"status":"0"}""")
            }
        })
        try {
            // the temporary token is kept, so the new password is sent at once
            UserInfo.user().xToken = "x-1"
            UserInfo.user().password = "old-1"
            FPChangeActivity.start(app, "123456")
            val controller = Robolectric.buildActivity(FPChangeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            controller.get().newPassEdit.setText("secret1")
            controller.get().findViewById<View>(R.id.button).performClick()
            // The password kept before the request is unchanged, so a rejected new password is not
            // stored.
            assertEquals("old-1", UserInfo.user().password)
            controller.pause().stop().destroy()
        } finally {
            // The singleton field is set back to null whatever the outcome, so the stub does not
            // reach later tests.
            service.set(null, null)
        }
    }

    @Test
    fun aThirdSignInWithoutAPhoneBindsOneAndAFailedBindSignsOut() {
        val app = screens.app
        AccountManager.getMsgHandler().msgClick.goOldLogin(app)
        val controller = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val login = controller.get()
        // a WeChat sign-in kept its token, and its profile holds no phone: the login asks for one
        UserInfo.user().accessToken = "t-1"
        // The bind page is started from the login for a result, named after the third-party
        // platform.
        BindThirdPhoneActivity.start(login, Wechat.NAME)
        val bindIntent = shadowOf(login).nextStartedActivityForResult
        // The request code is the page's own constant, which the login matches when the result
        // comes back.
        assertEquals(BindThirdPhoneActivity.BIND_REQUESTCODE, bindIntent.requestCode)
        val bindController = Robolectric.buildActivity(BindThirdPhoneActivity::class.java, bindIntent.intent).setup()
        val bind = bindController.get()
        assertEquals("绑定手机", bind.findViewById<Toolbar>(R.id.toolbar).title)
        val verifyText = bind.findViewById<View>(R.id.verifyText)
        verifyText.performClick()
        assertEquals("登录即表示同意用户协议", ShadowToast.getTextOfLatestToast())
        bind.findViewById<View>(R.id.checkbox).performClick()
        bind.userEdit.setText("1380000")
        verifyText.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        bind.userEdit.setText("13800000000")
        // With no code entered, the sign-in button asks for it before any request is sent.
        bind.findViewById<View>(R.id.button).performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        bind.verifyEdit.setText("123456")
        bind.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("账号服务不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(bind.dialog.isShowing)
        assertFalse(bind.isFinishing)

        // leaving without a bound phone: the login tells so and signs the third account out
        bind.onBackPressed()
        // The two activities were built separately and are not linked, so the cancel result is
        // delivered to the login by hand.
        shadowOf(login).receiveResult(bindIntent.intent, Activity.RESULT_CANCELED, null)
        assertEquals("绑定失败", ShadowToast.getTextOfLatestToast())
        // A cancelled bind signs the third-party account out, but the login page itself stays
        // open.
        assertFalse(login.manager.isLogin)
        assertFalse(login.isFinishing)
        bindController.pause().stop().destroy()
        controller.pause().stop().destroy()
    }
}
