package mmc.fortunetelling.pray.qifutai.util

import userinfo.UserInfoManager
import com.velviria.talvavan.login.http.TalvavanUserInFo

internal class UserScoreCallback(private val callback: ((Int?, String) -> Unit)?) : UserInfoManager.UserInfoListener {
    override fun onReceivedUserInFo(fo: TalvavanUserInFo?) {
        callback?.invoke(fo?.score,"")
    }

    /**
     * A failure never invokes the callback, so callers get no message.
     */
    override fun onModifyFail() {
    }
}
