/*
 * Builds the signalling payload that invites another user to an audio call. defaultCallSignalling
 * fills fixed values for the platform, version, command and type, and takes its sender from
 * buildFormUser. buildFormUser reads the current user from AccountManager's message handler.
 */
package app.im.signalling

import com.google.gson.JsonObject
import com.velviria.almanac.im.bean.FormUser
import com.velviria.almanac.im.bean.SignallingData
import account.AccountManager

/**
 * 信令参数工厂
 *
 * 负责构建通话信令数据 (SignallingData)
 */
object SignallingFactory {

    const val SIGNALLING_VERSION = 1
    const val PLATFORM_ANDROID = "Android"
    const val PLATFORM_IOS = "IOS"

    /**
     * 构建默认的语音通话信令
     * @param targetId 受邀请人ID
     * @param roomId 房间ID
     * @param freeTime 会话时长
     */
    fun defaultCallSignalling(targetId: String, roomId: String, freeTime: Int): SignallingData {
        return SignallingData().apply {
            platform = PLATFORM_ANDROID
            version = SIGNALLING_VERSION
            inviteType = "audio_call"
            cmd = "cmd_call"
            formUser = buildFormUser()
            // The invitee list holds exactly one ID, the target passed in.
            inviteeList = mutableListOf(targetId)
            this.roomId = roomId
            type = "default"
            // The session length travels as the freeTime property of a Gson JsonObject in extra.
            extra = JsonObject().apply {
                addProperty("freeTime", freeTime)
            }
        }
    }

    /**
     * 构建信令发起者 [FormUser]
     */
    fun buildFormUser(): FormUser? {
        // If the handler or its user info is null, the sender is still created, but with null ID,
        // nickname and avatar rather than a null result.
        val userInfo = AccountManager.getMsgHandler()?.userInFo
        return FormUser(
            userInfo?.userCenterId,
            userInfo?.nickName,
            userInfo?.avatar
        )
    }

}
