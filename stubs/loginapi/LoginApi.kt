// Stand-in for the sign-in library's user-centre request (LoginApi.reqUserInFo; the library is not
// in the tree): nothing is sent. It answers with the user info that AccountManager saved at sign-in,
// in the server's form {"data": {...}}; without a sign-in, or for another token, it answers an error.
package loginapi

import android.content.Context
import android.os.Handler
import android.os.Looper
import account.AccountManager
import com.google.gson.Gson
import net.garberix.ApiResult
import net.melsatia.StringCallback
import org.json.JSONObject

object LoginApi {

    /**
     * The answer comes on the main thread, as the library's callbacks do.
     */
    @JvmStatic
    fun reqUserInFo(context: Context?, token: String?, callback: StringCallback) {
        val account = AccountManager.getMsgHandler()
        val info = account.userInFo
        val main = Handler(Looper.getMainLooper())
        if (info == null || token.isNullOrEmpty() || token != account.token) {
            main.post {
                callback.onError(ApiResult.error<String>(false, null, null, IllegalStateException("not signed in")))
                callback.onFinish()
            }
            return
        }
        val body = JSONObject().put("data", JSONObject(Gson().toJson(info))).toString()
        main.post {
            callback.onSuccess(ApiResult.success(false, body, null, null))
            callback.onFinish()
        }
    }
}
