/*
 * Maps an integer action code to starting one of the login module's screens. Every branch starts
 * the screen through its own static start method. Only the bind-phone, bind-email,
 * third-party-password and email-login screens receive the extra arguments.
 */
package oms.mmc.liba_login.model;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import oms.mmc.liba_login.AccountActivity;
import oms.mmc.liba_login.BindEmailActivity;
import oms.mmc.liba_login.BindPhoneActivity;
import oms.mmc.liba_login.EmailLoginActivity;
import oms.mmc.liba_login.FindActivity;
import oms.mmc.liba_login.LoginActivity;
import oms.mmc.liba_login.ModifyActivity;
import oms.mmc.liba_login.RegisterActivity;
import oms.mmc.liba_login.ThirdPWActivity;

/**
 * 跳转到登录模块
 */
public class LoginAction {
    /**
     * The codes are not contiguous: 0x9 is unused and OPEN_EMAIL_LOGIN is 0xa.
     */
    public final static int OPEN_NONE = 0x0;//不做
    public final static int OPEN_ACCOUNT = 0x1;//打开帐号管理
    public final static int OPEN_MODIFY = 0x2;//打开修改密码
    public final static int OPEN_FIND = 0x3;//打开找回密码
    public final static int OPEN_REGISTER = 0x4;//打开注册
    public final static int OPEN_BIND_PHONE = 0x5;//绑定手机，用于登录后绑定
    public final static int OPEN_BIND_EMAIL = 0x6;//绑定邮箱，用于登录后绑定
    public final static int OPEN_LOGIN_ONLY = 0x7;//只打开登录页面
    public final static int OPEN_THIRD_PW = 0x8;//打开第三方密码页面
    public final static int OPEN_EMAIL_LOGIN = 0xa;//打开邮箱登录页面

    /**
     * Forwards -1 and null as the varargs, so screens that take extras receive a two-element array
     * holding Integer -1 and null.
     */
    public static void openLoginModel(@LoggedConstant int action, Context mContext) {
        openLoginModel(action, mContext, -1, null);
    }

    public static void openLoginModel(@LoggedConstant int action, Context mContext, Object... objects) {
        // OPEN_NONE and any unknown code reach default and start nothing.
        switch (action) {
            case OPEN_ACCOUNT:
                AccountActivity.start(mContext);
                break;
            case OPEN_MODIFY:
                ModifyActivity.start(mContext);
                break;
            case OPEN_FIND:
                FindActivity.start(mContext);
                break;
            case OPEN_REGISTER:
                RegisterActivity.start(mContext);
                break;
            case OPEN_BIND_PHONE:
                BindPhoneActivity.start(mContext, objects);
                break;
            case OPEN_BIND_EMAIL:
                BindEmailActivity.start(mContext, objects);
                break;
            case OPEN_LOGIN_ONLY:
                LoginActivity.start(mContext);
                break;
            case OPEN_THIRD_PW:
                ThirdPWActivity.start(mContext, objects);
                break;
            case OPEN_EMAIL_LOGIN:
                EmailLoginActivity.start(mContext, objects);
                break;
            default:
                break;
        }
    }

    /**
     * Source-retained marker for the action parameter; it is dropped at compile time and lists no
     * allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoggedConstant {
    }
}
