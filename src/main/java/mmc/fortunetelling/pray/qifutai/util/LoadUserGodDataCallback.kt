package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod

/**
 * Takes the user gods read from the local database; with none there, or when the network must be
 * asked anyway, they are requested from the network.
 */
internal class LoadUserGodDataCallback(
    private val context: Context?,
    private val callback: ((List<UserGod>?, String?) -> Unit)?,
    private val isMustRefreshNet: Boolean
) : (List<UserGod>?) -> Unit {

    override fun invoke(p1: List<UserGod>?) {
        if (p1.isNullOrEmpty() || isMustRefreshNet) {
            BuddhaDataManage.requestUserBuddhaData(context, UserGodResultCallback(context, callback))
        } else {
            callback?.invoke(p1, "")
        }
    }
}
