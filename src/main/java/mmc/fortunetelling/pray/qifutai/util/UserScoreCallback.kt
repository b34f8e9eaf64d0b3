package mmc.fortunetelling.pray.qifutai.util

import login.LoginUIHelper
import com.velviria.talvavan.login.http.TalvavanUserInFo

internal class UserScoreCallback(private val callback: ((Int?, String) -> Unit)?) : LoginUIHelper.UserInfoListener {
    override fun onReceivedUserInFo(fo: TalvavanUserInFo?) {
        callback?.invoke(fo?.score,"")
    }

    /**
     * A failure invokes the callback with no score and a message.
     */
    override fun onModifyFail() {
        callback?.invoke(null, "failed to get user info")
    }
}
