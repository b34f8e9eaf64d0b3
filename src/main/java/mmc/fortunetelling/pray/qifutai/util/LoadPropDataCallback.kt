package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import mmc.fortunetelling.pray.qifutai.dao.GongPing

class LoadPropDataCallback constructor(
    private val context: Context,
    private val callback: ((List<GongPing>?, String?) -> Unit)?
) : i9.f_2() {

    /**
     * Cached responses run through the same parsing as network ones. onSuccess passes them
     * straight to the callback without the dealThread step.
     */
    override fun onCacheSuccess(response: o9.b<String?>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: o9.b<String?>?) {
        super.onError(response)
        // Failures go through dealThread like the other error paths, so the callback is not
        // invoked directly here.
        BuddhaDataManage.dealThread(context, LoadPropDataOnError1, LoadPropDataOnError2(callback, response))
    }

    override fun onSuccess(response: o9.b<String?>?) {
        val str = response?.body()
        val result = BuddhaDataManage.parseResponse(str)
        if (result.isSuccess) {
            // 找到需要的数据，解析后返回接口结果
            val gongPingList = JsonUtil.getInstance().jsonGongPingToList(result.content)
            // A successful response whose content does not parse to a list is reported as an
            // error, not as an empty result.
            if (gongPingList != null) {
                // A null response takes the cached branch too, so it reaches the callback
                // directly.
                if (response != null && !response.isFromCache()) {
                    // 非缓存数据先交给 dealThread 处理，再回调
                    BuddhaDataManage.dealThread(
                        context,
                        LoadPropDataOnSuccess11(gongPingList),
                        LoadPropDataOnSuccess12(callback, gongPingList)
                    )
                } else {
                    // 缓存的不管了
                    callback?.invoke(gongPingList, null)
                }
            } else {
                // 隐形的错误
                BuddhaDataManage.dealThread(
                    context,
                    LoadPropDataOnSuccess21,
                    LoadPropDataOnSuccess22(callback)
                )
            }
        } else {
            // 服务器的错误
            BuddhaDataManage.dealThread(context, LoadPropDataOnSuccess3, LoadPropDataOnSuccess4(callback))
        }
    }
}
