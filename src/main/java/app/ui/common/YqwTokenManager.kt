/*
 * Keeps a server token for the logged-in account, cached in preferences under YQW_TOKEN.
 * checkLoginAction and quickRequestYqwToken return a cached token at once or fall through to
 * requestYqwToken. That method shows the optional loading dialog and sends a request tagged with
 * this object. YqwTokenRequestCallback stores a good result and reports to the listener, and
 * cancelling the dialog cancels the tagged request.
 */
package app.ui.common

import account.AccountManager
import android.content.DialogInterface
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.YiQiWenToken
import com.velviria.almanac.mvp.base.PullView
import com.velviria.almanac.utils.Utils
import app.dialog.LoadingDialog
import app.navigation.AppLauncher
import app.provider.ProviderRegistry
import app.almanac.util2.PrefsHelper
import http.error.HttpErrorParser
import net.melsatia.JsonCallback
import net.garberix.ApiResult
import oms.mmc.util.SpUtil

/**
 * 易奇闻 Token Manager
 *
 */
object YqwTokenManager {
    /**
     * The request callback writes an object under this key, and cleanYqwToken overwrites it with
     * an empty string.
     */
    const val YQW_TOKEN = "YQW_TOKEN"

    /**
     * no login goto login
     */
    fun checkLoginAction(view: PullView, next: () -> Unit) {
        // When logged out, this opens the login screen, and next is not kept, so the action does
        // not run on this path.
        if (!AccountManager.getMsgHandler().isLogin) {
            AccountManager.getMsgHandler().msgClick.goOldLogin(view.getIContext())
        } else {
            // next runs on any token result, success or failure, because
            // ContinueAfterLoginCallback ignores its arguments.
            quickRequestYqwToken(view.loadingDialog, ContinueAfterLoginCallback(next))
        }
    }

    /**
     * 易奇闻token请求回调
     */
    fun interface YqwTokenListener {
        fun onResult(isSuccess: Boolean, token: String, msg: String?)
    }

    /**
     * 登录后继续回调
     */
    private class ContinueAfterLoginCallback constructor(private val next: () -> Unit) : YqwTokenListener {
        override fun onResult(isSuccess: Boolean, token: String, msg: String?) {
            next.invoke()
        }
    }

    /**
     * 清除易奇闻Token
     */
    fun cleanYqwToken() {
        SpUtil.put(Utils.getApp(), YQW_TOKEN, "")
    }

    /**
     * 获取易奇闻Token
     */
    fun getYqwToken(): String {
        // Returns empty when logged out even if a token is still cached, and also when nothing or
        // a null token is stored.
        if (AccountManager.getMsgHandler().isLogin) {
            val token =
                PrefsHelper.getObject(
                    Utils.getApp(),
                    YQW_TOKEN
                ) as YiQiWenToken?
            if (null != token) {
                return token.token ?: ""
            }
        }
        return ""
    }

    /**
     * 获取易奇闻Uid
     */
    fun getYqwUid(): String {
        // Reads uid from the same stored object, with the same empty fallbacks as getYqwToken.
        if (AccountManager.getMsgHandler().isLogin) {
            val token =
                PrefsHelper.getObject(
                    Utils.getApp(),
                    YQW_TOKEN
                ) as YiQiWenToken?
            if (null != token) {
                return token.uid ?: ""
            }
        }
        return ""
    }

    /**
     * 额外处理的跳转启动，跳转需要处理未读消息变化等
     */
    fun launchWeb(url: String) {
        //刷新未读消息数量
        ProviderRegistry.getInstance().getUserProvider().noticeUnReadRefresh()
        //跳转
        AppLauncher.launchWeb(url)
    }

    fun quickRequestYqwToken(loadingDialog: LoadingDialog?, loginYqwListener: YqwTokenListener) {
        val token = getYqwToken()
        // A cached token skips the network, and the listener is called synchronously with an empty
        // message.
        if (token.isNotEmpty()) {
            loginYqwListener.onResult(true, token, "")
        } else {
            requestYqwToken(loadingDialog, loginYqwListener)
        }
    }

    /**
     * 去拉取易奇闻的token
     */
    fun requestYqwToken(loadingDialog: LoadingDialog?, listener: YqwTokenListener?) {
        if (loadingDialog != null) {
            loadingDialog.show()
            // Setting this replaces any earlier cancel listener on the dialog.
            loadingDialog.setOnCancelListener { di: DialogInterface? -> onDialogCancel(di) }
        }
        val YqwTokenRequestCallback: JsonCallback<BaseBean<YiQiWenToken>> = YqwTokenRequestCallback(loadingDialog, listener)
        // Passing this as the tag lets onDialogCancel cancel the request through cancelHttp(this).
        ApiClient.requestYqwToken(this, YqwTokenRequestCallback)
    }

    private class YqwTokenRequestCallback(private val loadingDialog: LoadingDialog?, private val listener: YqwTokenListener?) : JsonCallback<BaseBean<YiQiWenToken>>() {
        override fun onSuccess(response: ApiResult<*>) {
            loadingDialog?.dismiss()
            @Suppress("UNCHECKED_CAST")
            val mBaseBean = response.body() as BaseBean<YiQiWenToken>
            val token = mBaseBean.data?.token
            // Only a non-empty token is saved. The whole data object is stored so that getYqwUid
            // can read the uid later.
            if (!token.isNullOrEmpty()) {
                PrefsHelper.saveObject(Utils.getApp(), YQW_TOKEN, mBaseBean.data)
                listener?.onResult(true, token, mBaseBean.msg)
            } else {
                listener?.onResult(false, "", "token为空")
            }
        }

        override fun onError(response: ApiResult<BaseBean<YiQiWenToken>>?) {
            loadingDialog?.dismiss()
            // On failure the listener gets an empty token and the parsed error message, and any
            // cached token is left unchanged.
            val error = HttpErrorParser.parse(response?.exception)
            listener?.onResult(false, "", error.errorMsg)
        }
    }

    /**
     * 取消dialog 取消请求
     */
    private fun onDialogCancel(dialogInterface: DialogInterface?) {
        ApiClient.cancelHttp(this)
    }
}
