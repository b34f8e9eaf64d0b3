// Stand-in for the old login library's account service (login.lib.core.net.UserService; the library is in no file
// of the tree and not served). There is no account server: every request ends in onError, then onFinish, on the
// main thread. Nothing is sent.
package login.lib.core.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import httperror.ApiError;
import oms.mmc.liba_login.http.model.Open;

public class UserService {

    public static final int ERROR_NO_SERVER = -1;

    private static UserService instance;

    public static synchronized UserService getInstance(Context context) {
        if (instance == null) {
            instance = new UserService();
        }
        return instance;
    }

    /**
     * The username and code are ignored, as are the arguments of every other request method here;
     * no request carries them.
     */
    public void authCodeLogin(Context context, String username, String code, RequestCallback callback) {
        fail(callback);
    }

    public void yiDongLogin(Context context, String token, RequestCallback callback) {
        fail(callback);
    }

    public void login(Context context, Open open, RequestCallback callback) {
        fail(callback);
    }

    public void login(Context context, String password, RequestCallback callback) {
        fail(callback);
    }

    public void logout(Context context, RequestCallback callback) {
        fail(callback);
    }

    public void register(Context context, String password, RequestCallback callback) {
        fail(callback);
    }

    public void getTempToken(Context context, RequestCallback callback) {
        fail(callback);
    }

    public void getVerifyCode(Context context, String phone, RequestCallback callback) {
        fail(callback);
    }

    public void isLegalCode(Context context, String phone, String code, RequestCallback callback) {
        fail(callback);
    }

    public void checkPhoneAlreadyRegister(Context context, String phone, RequestCallback callback) {
        fail(callback);
    }

    public void checkUserIsLegal(Context context, RequestCallback callback) {
        fail(callback);
    }

    public void profile(Context context, RequestCallback callback) {
        fail(callback);
    }

    public void profileEdit(Context context, RequestCallback callback) {
        fail(callback);
    }

    public void uploadAvatar(Context context, File file, RequestCallback callback) {
        fail(callback);
    }

    public void bindPhone(Context context, String phone, RequestCallback callback) {
        fail(callback);
    }

    public void bindThird(Context context, String platform, String openId, String phone, String code, RequestCallback callback) {
        fail(callback);
    }

    public void sendEmail(Context context, String email, RequestCallback callback) {
        fail(callback);
    }

    public void forgetEmail(Context context, String email, RequestCallback callback) {
        fail(callback);
    }

    public void sendNewPassWord(Context context, String password, String code, RequestCallback callback) {
        fail(callback);
    }

    public void modifyPassword(Context context, String oldPassword, String newPassword, RequestCallback callback) {
        fail(callback);
    }

    public void cancelAccount(Context context, RequestCallback callback) {
        fail(callback);
    }

    public void setThirdPW(Context context, String password, RequestCallback callback) {
        fail(callback);
    }

    /**
     * Unlike the library's service, which sends each request, this one only posts the failure to
     * the main looper, so the callback runs after the calling method has returned, even when it is
     * called on the main thread.
     */
    private void fail(final RequestCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ApiError error = new ApiError();
                error.setCode(ERROR_NO_SERVER);
                error.setMsg("账号服务不可用");
                callback.onError(error);
                callback.onFinish();
            }
        });
    }
}
