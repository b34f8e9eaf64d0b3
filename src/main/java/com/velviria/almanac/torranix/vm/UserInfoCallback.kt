/*
 * Handles the string reply of a user-info request. Both paths stop early once the context is
 * finishing. An error shows the parsed message as a toast. A success parses the JSON, stores the
 * "data" text together with its converted user in AccountManager, and then notifies the listener.
 */
package com.velviria.almanac.torranix.vm

import android.content.Context
import com.velviria.talvavan.login.http.LoginConverter
import account.AccountManager
import login.LoginUIHelper
import net.garberix.ErrorInfoParser
import net.melsatia.StringCallback
import net.garberix.ApiResult
import org.json.JSONException
import org.json.JSONObject
import pay.ToastUtils

internal class UserInfoCallback(
    private val context: Context,
    private val listener: LoginUIHelper.UserInfoListener?,
) : StringCallback() {
    override fun onError(response: ApiResult<String>?) {
        if (LoginUIHelper.isFinishing(context)) {
            return
        }
        val error = ErrorInfoParser.getErrorInfo(response)
        ToastUtils.show(context, error!!.msg)
    }

    override fun onSuccess(response: ApiResult<String>?) {
        if (LoginUIHelper.isFinishing(context)) {
            return
        }
        try {
            // A malformed body or a missing "data" key raises JSONException: its text is toasted
            // and the listener is not called.
            val result = JSONObject(response?.body())
            val talvavanUserInFo = LoginConverter.convertToTalvavanUser(
                result.getString("data")
            )
            AccountManager.getMsgHandler().saveUserInFo(context, result.getString("data"), talvavanUserInFo)
            listener?.onReceivedUserInFo(talvavanUserInFo)
        } catch (e: JSONException) {
            e.printStackTrace()
            ToastUtils.show(context, e.toString())
        }
    }
}
