/*
 * Decides, once the locally stored user offering list is loaded, whether to answer from that list
 * or to fetch it again through BuddhaDataManage.requestUserPropData.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing

internal class LoadPropUserDataCallback constructor(
    private val context: Context?,
    private val callback: ((List<UserGongPing>?, String?) -> Unit)?,
    private val isMustRefreshNet: Boolean
) : (List<UserGongPing>?) -> Unit {

    override fun invoke(p1: List<UserGongPing>?) {
        // A null or empty list, or isMustRefreshNet, leads to the network request. The local list
        // is returned only when it has entries and no refresh is forced.
        if (p1.isNullOrEmpty()) {
            // 数据库没数据，那么从网络请求数据
            BuddhaDataManage.requestUserPropData(context, callback)
        } else {
            // 数据库有数据
            if (isMustRefreshNet) {
                // 必须从网络更新数据
                BuddhaDataManage.requestUserPropData(context, callback)
            } else {
                // 返回数据
                callback?.invoke(p1, null)
            }
        }
    }
}
