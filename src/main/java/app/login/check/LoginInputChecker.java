/*
 * Validates login and registration form input with static checks. Each check shows one TipUtil
 * message for the first problem it finds and returns false, or returns true when the input passes.
 * The checks hold no state and do not depend on each other, so callers run them in turn and stop
 * at the first false.
 */
package app.login.check;

import android.content.Context;
import android.text.TextUtils;

import app.toast.TipUtil;

import com.velviria.talvavan.login.R;

/**
 * 支持登录的输入框的检查器类
 */
public class LoginInputChecker {

	/**
	 * 账号是否正确
	 *
	 * @param account 可能是手机号，或者账号
	 */
	public static boolean accountOK(Context context, String account) {
		TipUtil tipUtil = TipUtil.getTipUtil();
		if (TextUtils.isEmpty(account)) {
			tipUtil.showMsg(context, R.string.talvavan_login_hint_phone2);
			return false;
		}
		return true;
	}

	/**
	 * 账号是否正确
	 *
	 * @param account 可能是邮箱
	 */
	public static boolean emailOK(Context context, String account) {
		TipUtil tipUtil = TipUtil.getTipUtil();
		if (TextUtils.isEmpty(account)) {
			tipUtil.showMsg(context, R.string.talvavan_login_hint_phone1);
			return false;
		}
		// Only the presence of an @ is tested, so "a@" passes while "user.example" is rejected.
		if (!account.contains("@")) {
			tipUtil.showMsg(context, R.string.talvavan_login_hint_phone_13);
			return false;
		}
		return true;
	}

	/**
	 * 密码是否正确
	 *
	 * @param quickLogin 是否快捷登录
	 */
	public static boolean passwordOK(Context context, boolean quickLogin, String password) {
		TipUtil tipUtil = TipUtil.getTipUtil();
		if (TextUtils.isEmpty(password)) {
			if (!quickLogin) {
				tipUtil.showMsg(context, R.string.talvavan_login_hint_password_1);
			} else {
				tipUtil.showMsg(context, R.string.talvavan_login_hint_quick_number);
			}
			return false;
		}
		return true;
	}

	/**
	 * 手机号是否输入正确
	 *
	 * @param mainland  是否为大陆地区
	 * @param phone_num 手机号
	 */
	public static boolean phoneNumOK(Context context, boolean mainland, String phone_num) {
		TipUtil tipUtil = TipUtil.getTipUtil();
		// Outside the mainland a bare "00" counts as empty and gets the empty-number message
		// instead of the format message it would otherwise reach.
		if (TextUtils.isEmpty(phone_num) || (!mainland && "00".equals(phone_num))) {
			tipUtil.showMsg(context, R.string.talvavan_login_hint_phone);
			return false;
		}
		String matchString = "^[0-9]{8,17}$";
		if (mainland) {
			// Mainland numbers must be exactly 11 digits starting with 1, so "13800000000" passes
			// and "23800000000" fails; elsewhere any 8 to 17 digits pass.
			matchString = "^1[0-9]{10}$";
		}
		if (!phone_num.matches(matchString)) {
			tipUtil.showMsg(context, R.string.talvavan_login_hint_phone_3);
			return false;
		}

		return true;
	}

	/**
	 * 验证码是否正确的输入
	 */
	public static boolean picCodeOk(Context context, String picCode) {
		TipUtil tipUtil = TipUtil.getTipUtil();
		boolean picCodeStatus = TextUtils.isEmpty(picCode);
		if (picCodeStatus) {
			tipUtil.showMsg(context, R.string.talvavan_login_hint_password_8);
		}
		return !picCodeStatus;
	}

	/**
	 * 注册密码判断
	 */
	public static boolean registerpasswordOK(Context context, String password) {
		TipUtil tipUtil = TipUtil.getTipUtil();
		if (TextUtils.isEmpty(password)) {
			tipUtil.showMsg(context, R.string.talvavan_login_hint_password_1);
			return false;
		}
		// Allows only 6 to 18 ASCII letters or digits: "abc12" is too short and "abc_123" fails on
		// the underscore.
		String matchString = "^[a-zA-Z0-9]{6,18}$";
		if (!password.matches(matchString)) {
			tipUtil.showMsg(context, R.string.talvavan_login_hint_password_9);
			return false;
		}

		return true;
	}

	/**
	 * 注册密码判断
	 */
	public static boolean registerpasswordOK2(Context context, String password, String password2) {
		TipUtil tipUtil = TipUtil.getTipUtil();
		if (TextUtils.isEmpty(password2)) {
			tipUtil.showMsg(context, R.string.talvavan_login_hint_password_4);
			return false;
		}
		// Only the confirmation is checked for emptiness; a null first password with a filled-in
		// confirmation fails as a mismatch.
		if (!password2.equals(password)) {
			tipUtil.showMsg(context, R.string.talvavan_login_hint_password_10);
			return false;
		}
		return true;
	}


}
