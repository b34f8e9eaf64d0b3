/*
 * Turns a God data response into a God list for the callback. Cached lists are passed straight on,
 * and fresh network lists are first written through GodReplaceAction. Every failure path instead
 * runs a storage step through BuddhaDataManage.dealThread.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import com.velviria.almanac.util.res.GsonUtils
import net.melsatia.StringCallback
import mmc.fortunetelling.pray.qifutai.dao.God
import net.garberix.ApiResult

class LoadBuddhaDataCallback(
    private val context: Context?,
    private val callback: ((List<God>?, String?) -> Unit)?
) : StringCallback() {

    override fun onCacheSuccess(response: ApiResult<String>?) {
        super.onCacheSuccess(response)
        // Cached data is parsed the same way as a network response.
        onSuccess(response)
    }

    override fun onError(response: ApiResult<String>?) {
        super.onError(response)
        BuddhaDataManage.dealThread(
            context,
            GodQueryFallback,
            GodErrorCallback(callback, response)
        )
    }

    override fun onSuccess(response: ApiResult<String>?) {
        val res = response?.body()
        val bean = BuddhaDataManage.parseResponse(res)

        if (bean.isSuccess) {
            val result =
                GsonUtils.fromJson<List<God>>(bean.content, GodListTypeToken().type)
            if (result != null) {
                // A null response is treated like a cached one, so nothing is written to storage.
                if (response == null || response.isFromCache) {
                    callback?.invoke(result, null)
                } else {
                    BuddhaDataManage.dealThread(
                        context,
                        GodReplaceAction(result),
                        GodSaveCallback(callback, result)
                    )
                }
            } else {
                // The response succeeded, but its content did not parse into a list.
                BuddhaDataManage.dealThread(
                    context,
                    GodReloadFallback,
                    GodListOrErrorCallback(callback)
                )
            }
        } else {
            // For an unsuccessful response, reports the stored God list, or the data-error string
            // when storage yields null.
            BuddhaDataManage.dealThread(
                context,
                QueryAllGod,
                GodListErrorCallback(callback)
            )
        }
    }
}
