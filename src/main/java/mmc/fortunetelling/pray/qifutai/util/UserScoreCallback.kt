package mmc.fortunetelling.pray.qifutai.util

import login.LoginUIHelper
import com.velviria.talvavan.login.http.TalvavanUserInFo

internal class UserScoreCallback(private val callback: ((Int?, String) -> Unit)?) : LoginUIHelper.UserInfoListener {
    override fun onReceivedUserInFo(fo: TalvavanUserInFo?) {
        callback?.invoke(fo?.score,"")
    }

    /**
     * A failure never invokes the callback, so callers get no message.
     */
    override fun onModifyFail() {
    }
}
