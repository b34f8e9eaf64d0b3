/*
 * Carries one signalling message: sender, invitees, command, room and token, plus free-form data
 * in a Gson JsonObject; its mutable fields and public clone allow copying and then adjusting a
 * message.
 */
package com.velviria.almanac.im.bean

import com.google.gson.JsonObject
import java.io.Serializable

data class SignallingData(
    var from_v3_app_id: String? = null,
    var platform: String? = null,
    var version: Int? = null,
    var formUser: FormUser? = null,
    var inviteeList: List<String?>? = null,
    var inviteType: String? = null,
    var cmd: String? = null,
    var roomId: String? = null,
    var signalToken: String? = null,
    var type: String? = null,
    var extra: JsonObject? = null
) : Serializable, Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy: reassigning a field on the copy leaves the original
        // alone, but formUser, inviteeList and extra stay shared objects.
        return super.clone()
    }
}
