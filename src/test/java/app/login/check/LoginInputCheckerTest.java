/*
 * Checks the phone, password and email rules of LoginInputChecker. Each refusal also shows a
 * toast, and ShadowToast reads that toast's text back. The boolean given to phoneNumOK selects the
 * mainland rule when true and the overseas rule when false. registerpasswordOK2 compares a
 * password with its repeated entry.
 */
package app.login.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginInputCheckerTest {

    /**
     * A single Application is shared by the whole class, and each checker takes it to show its
     * toast.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void phoneFieldRefusesEmptyAndMalformedNumbersWithTheirHints() {
        assertFalse(LoginInputChecker.phoneNumOK(app, true, ""));
        // An empty field gives the "enter your number" hint, not the format hint asserted below.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        // Mainland numbers are "1" and ten digits; eleven digits starting with 2 are refused.
        assertFalse(LoginInputChecker.phoneNumOK(app, true, "23800138000"));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginInputChecker.phoneNumOK(app, true, "13800138000"));

        // Outside the mainland "00" counts as empty, and 8 to 17 digits pass.
        assertFalse(LoginInputChecker.phoneNumOK(app, false, "00"));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginInputChecker.phoneNumOK(app, false, "85261234"));
    }

    @Test
    public void registerPasswordNeedsSixToEighteenLettersOrDigitsAndTheSameRepeat() {
        assertFalse(LoginInputChecker.registerpasswordOK(app, "abc12"));
        assertEquals("密码须为6到18位字母或数字", ShadowToast.getTextOfLatestToast());
        // "abc12!" has a valid length of six but contains a character that is neither a letter nor
        // a digit.
        assertFalse(LoginInputChecker.registerpasswordOK(app, "abc12!"));
        assertTrue(LoginInputChecker.registerpasswordOK(app, "abc123"));

        assertFalse(LoginInputChecker.registerpasswordOK2(app, "abc123", "abc124"));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginInputChecker.registerpasswordOK2(app, "abc123", "abc123"));
    }

    @Test
    public void emailNeedsAnAtSign() {
        // An address without an @ is refused even though it has a dotted domain shape.
        assertFalse(LoginInputChecker.emailOK(app, "user.example.com"));
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginInputChecker.emailOK(app, "user@example.com"));
    }
}
