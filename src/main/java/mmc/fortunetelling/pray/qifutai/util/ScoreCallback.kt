/*
 * Adapts a user-info listener to a score callback. It forwards the user's score, or null when
 * userInfo is null, together with an empty string. Modify failures are ignored.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.talvavan.login.http.TalvavanUserInFo
import login.LoginUIHelper

class ScoreCallback(private val callback: ((Int?, String?) -> Unit)?) : LoginUIHelper.UserInfoListener {

    override fun onReceivedUserInFo(userInfo: TalvavanUserInFo?) {
        callback?.invoke(userInfo?.score, "")
    }

    override fun onModifyFail() {

    }
}
