/*
 * Wraps the account handler's login state and keeps the "userid" common HTTP parameter and the ids
 * stored in DeviceInfoPrefs in step with it. init and onLoginSessionChange use the user-center id
 * when a user is present and otherwise use a visitor id. When neither exists, a visitor id is
 * requested asynchronously, and the session update runs again with the result.
 */
package com.velviria.almanac.manager

import account.AccountManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.utils.Utils
import com.velviria.talvavan.login.http.TalvavanUserInFo
import http.HttpClient
import oms.mmc.util.VisitorIdManager
import app.storage.DeviceInfoPrefs

/**
 * 全局用户信息
 */
object LoginManager {


  /**
   * 保存当前登录用户信息
   */
  val loginUserData = MutableLiveData<TalvavanUserInFo?>(AccountManager.getMsgHandler().userInFo)

  /**
   * Nothing in this object posts a value to it.
   */
  val loginStatusData = MutableLiveData<Int>()

  fun isLogin(): Boolean {
    return AccountManager.getMsgHandler().isLogin
  }

  fun isNotLogin(): Boolean {
    // Checks for missing user info rather than the handler's isLogin flag, which isLogin uses.
    return AccountManager.getMsgHandler().userInFo == null
  }

  /**
   * 只考虑用户身份
   */
  fun isUserClient(): Boolean {
    return true
  }

  fun logOut() {
    val msgHandler = AccountManager.getMsgHandler()
    // Logout is called only when the handler exists and reports a login.
    if (msgHandler?.isLogin == true) {
      AccountManager.getMsgHandler()?.logout(Utils.getApp())
    }
  }


  private fun onVisitorReady(context: Context, visitorId: String?) {
    // User info is read again when the callback fires, so a login that finished in the meantime
    // takes precedence over the visitor id.
    onLoginSessionChange(context, AccountManager.getMsgHandler().getUserInFo(), visitorId)
  }

  /**
   * 更新登录会话相关的公共参数和用户 id
   */
  fun onLoginSessionChange(context: Context, userInfo: TalvavanUserInFo?, visitorId: String?) {


    val userId = userInfo?.userId

    /**
     * 未登录时以游客 id 作为 userid
     */
    val userCenterId = userInfo?.userCenterId ?: visitorId
    // When both the user-center id and the visitor id are null, an empty "userid" is sent.
    val loginParams = HttpParams().apply {
      put("userid", userCenterId.orEmpty())
    }
    HttpClient.getInstance().addCommonParams(loginParams)

    // The app user id is saved as empty when no user is logged in.
    DeviceInfoPrefs.getManager().saveAppUserId(userId.orEmpty())
    DeviceInfoPrefs.getManager().saveUserCenterId(userCenterId.orEmpty())

    //如没登录 获取游客ID
    if (userInfo == null && visitorId.isNullOrEmpty()) {
      // The callback passes the new visitor id back into onLoginSessionChange through
      // onVisitorReady.
      VisitorIdManager.getInstance().requestVisitor(context) {
        onVisitorReady(context, it)
      }
    }
  }


  fun init(context: Context) {
    //游客身份
    val visitorId = VisitorIdManager.getInstance().getVisitorId(context)
    onLoginSessionChange(
        context,
        AccountManager.getMsgHandler().getUserInFo(),
        visitorId
    )
  }

  fun goLogin(context: Context = Utils.getApp()) {

    if (isNotLogin()) {
      // Does nothing when user info is already present.
      AccountManager.getMsgHandler().msgClick?.goOldLogin(context)
    }
  }

}
