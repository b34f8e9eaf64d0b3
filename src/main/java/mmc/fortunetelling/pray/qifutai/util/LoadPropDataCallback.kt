/*
 * Turns the string response for the offering list into a List<GongPing> or a fallback path, and
 * hands the result to the optional callback either directly or through a callback given to
 * BuddhaDataManage.dealThread. Cached and network responses share onSuccess and differ only in
 * whether the parsed list goes through SaveGongPingTask first.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import mmc.fortunetelling.pray.qifutai.dao.GongPing
import net.garberix.ApiResult
import net.melsatia.StringCallback

class LoadPropDataCallback constructor(
    private val context: Context?,
    private val callback: ((List<GongPing>?, String?) -> Unit)?
) : StringCallback() {

    /**
     * Cached responses reuse onSuccess; for them isFromCache() is true, so a parsed list is passed
     * straight to the callback without the save step.
     */
    override fun onCacheSuccess(response: ApiResult<String>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: ApiResult<String>?) {
        super.onError(response)
        // On network failure, dealThread gets QueryAllGongPingOnFailure plus a callback that holds
        // both the caller's callback and the failed response.
        BuddhaDataManage.dealThread(context, QueryAllGongPingOnFailure, GongPingErrorCallback(callback, response))
    }

    override fun onSuccess(response: ApiResult<String>?) {
        val str = response?.body()
        val result = BuddhaDataManage.parseResponse(str)
        // An unsuccessful parse result goes to QueryAllGongPing with GongPingListErrorCallback. A
        // successful one whose content parses to null goes to QueryAllGongPingOnEmpty with
        // GongPingListOrErrorCallback.
        if (result.isSuccess) {
            // 找到需要的数据，解析后返回接口结果
            val gongPingList = JsonUtil.getInstance().jsonGongPingToList(result.content)
            if (gongPingList != null) {
                // Only a non-null, non-cached response is saved through SaveGongPingTask before
                // GongPingSavedCallback reports it; a null response falls into the cached branch.
                if (response != null && !response.isFromCache()) {
                    // 非缓存数据先交给 dealThread 处理，再回调
                    BuddhaDataManage.dealThread(
                        context,
                        SaveGongPingTask(gongPingList),
                        GongPingSavedCallback(callback, gongPingList)
                    )
                } else {
                    // 缓存的不管了
                    callback?.invoke(gongPingList, null)
                }
            } else {
                // 隐形的错误
                BuddhaDataManage.dealThread(
                    context,
                    QueryAllGongPingOnEmpty,
                    GongPingListOrErrorCallback(callback)
                )
            }
        } else {
            // 服务器的错误
            BuddhaDataManage.dealThread(context, QueryAllGongPing, GongPingListErrorCallback(callback))
        }
    }
}
