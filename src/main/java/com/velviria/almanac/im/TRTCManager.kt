/*
 * Runs one-to-one audio calls by pairing TIM signalling (invite, accept, reject, cancel, timeout)
 * with a TRTC room, and publishes call state to the UI through LiveData and a delegate hub. The
 * caller enters the room first and sends the invitation from onEnterRoom; the callee rings and
 * accepts, and a side moves to CALLING when onRemoteUserEnterRoom fires, which also starts the
 * timer. All call data lives in the singleton fields at the bottom: callingSignalling, whose
 * signalToken and cmd identify and classify the call, and connectState, which gates most handlers.
 * An accepted call ends through exitRoom, then onExitRoom, which may send the hang-up signal, then
 * release, which resets every field.
 */
package com.velviria.almanac.im

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import call.CallSignallingFactory
import net.melsatia.JsonCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.velviria.almanac.R
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import app.almanac.util3.ToastUtils
import com.velviria.almanac.expansion.JsonUtils
import com.velviria.almanac.im.bean.IMConstants
import com.velviria.almanac.im.bean.SignallingData
import com.velviria.almanac.im.bean.TeacherTimeBalance
import com.velviria.almanac.im.bean.TimeBalance
import com.velviria.almanac.im.bean.TimePayWarn
import com.velviria.almanac.im.bean.TimeWarn
import com.velviria.almanac.im.bean.UserOffLineNotice
import com.velviria.almanac.im.media.TrtcMediaPlayer
import com.velviria.almanac.im.service.UserOngoingService
import app.im.message.ImMessageHelper
import com.velviria.almanac.im.utils.WindowViewUtils
import com.velviria.almanac.im.widget.CallingTickView
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.user.activity.UserEvaluateActivity
import com.velviria.almanac.utils.Utils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSignalingListener
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import app.call.ChatUserChecker
import delegate.TrtcDelegate
import delegate.TrtcDelegateHub
import java.lang.ref.WeakReference
import live.AudioLiveStatus
import model.HttpResponse
import oms.mmc.util.LogUtil
import http.HttpClient as RequestFactory

/**
 * Singleton call state; init must run before call, ringIncoming or enterRoom, because mTRTCCloud
 * and mediaPlayer are lateinit and are assigned only there.
 */
object TRTCManager {
    fun init(context: Context) {
        // A non-Application context is replaced by the app instance, so the lifecycle callbacks
        // are registered app-wide.
        val application = context as? Application ?: Utils.getApp()
        registerLifecycleListener(application)
        mTRTCCloud = TRTCCloud.sharedInstance(context)
        mediaPlayer = TrtcMediaPlayer()
        // TIM 信令回调
        V2TIMManager.getSignalingManager().addSignalingListener(object : V2TIMSignalingListener() {
            override fun onReceiveNewInvitation(
                inviteID: String?, inviter: String?, groupID: String?, inviteeList: MutableList<String>?, data: String?
            ) {
                StringBuilder("\n================================================\n").run {
                    append("onReceiveNewInvitation(): processName:").append(Utils.getCurrentProcessName())
                    append("\n")
                    append("inviteID: ").append(inviteID)
                    append("\n")
                    append("inviter: ").append(inviter)
                    append("\n")
                    append("inviteeList: ").append(inviteeList)
                    append("\n")
                    append("data: ").append(data)
                    append("\n")
                    append("================================================")
                }
                // Invitations whose data is empty or not SignallingData JSON are ignored, because
                // toData returns null for them.
                val signalling = data.toData()
                signalling ?: return
                // The token is filled from the TIM invite ID only when the payload carries none. A
                // payload that already holds a token keeps it, which lets a hang-up sent as a
                // fresh invitation still match the original call.
                if (signalling.signalToken.isNullOrEmpty()) {
                    signalling.signalToken = inviteID
                }
                // Audio and video invitations share the same handling; any other inviteType is
                // dropped.
                when (signalling.inviteType) {
                    "audio_call" -> handleInvite(inviter, signalling)
                    "video_call" -> handleInvite(inviter, signalling)
                }
            }

            override fun onInvitationCancelled(inviteID: String?, inviter: String?, data: String?) {
                "onInvitationCancelled(): processName:${Utils.getCurrentProcessName()}\n".let { first ->
                    "inviteID: $inviteID\n".let { "$first$it" }
                }.let { first ->
                    "inviter: $inviter\n".let { "$first$it" }
                }.let { first ->
                    "data: $data".let { "$first$it" }
                }.let { LogUtil.e("TIM", "\n================================================\n$it\n================================================") }
                // Reacts only during an active call whose token equals the cancelled invite. The
                // user client reports the order and leaves the room; the other side tells the
                // delegates, closes the ring window and resets directly.
                if (isRinging()) {
                    val signalToken = callingSignalling?.signalToken
                    if (signalToken == inviteID) {
                        if (LoginManager.isUserClient()) {
                            postConnectOrder()
                            exitRoom()
                        } else {
                            trtcDelegateHub.onCallingCancel()
                            WindowViewUtils.dismissRingWindow()
                            release()
                        }
                    }
                }
            }

            override fun onInvitationTimeout(inviteID: String?, inviteeList: MutableList<String>?) {
                "onInvitationTimeout(): processName:${Utils.getCurrentProcessName()}\n".let { first ->
                    "inviteID: $inviteID\n".let { "$first$it" }
                }.let { first ->
                    "inviteeList: $inviteeList\n".let { "$first$it" }
                }.let { LogUtil.e("TIM", "\n================================================\n$it\n================================================") }
                // Same matching as cancellation; the delegates hear of the timeout first, while
                // callingSignalling is still set, before either side tears down.
                if (isRinging()) {
                    val signalToken = callingSignalling?.signalToken
                    if (signalToken == inviteID) {
                        // 被叫方、呼叫方接收超时时需要做的
                        trtcDelegateHub.onCallingTimeout()
                        if (LoginManager.isUserClient()) {
                            postConnectOrder()
                            exitRoom()
                        } else {
                            WindowViewUtils.dismissRingWindow()
                            release()
                        }
                    }
                }
            }

            override fun onInviteeAccepted(inviteID: String?, invitee: String?, data: String?) {
                StringBuilder("\n================================================\n").run {
                    append("onInviteeAccepted(): processName:").append(Utils.getCurrentProcessName())
                    append("\n")
                    append("inviteID: ").append(inviteID)
                    append("\n")
                    append("invitee: ").append(invitee)
                    append("\n")
                    append("data: ").append(data)
                    append("\n")
                    append("================================================")
                }
                val signalling = data.toData()
                signalling ?: return
                // Both invite ID and room ID must match the current call, so an acceptance for a
                // stale or different invitation changes nothing.
                if (callingSignalling?.signalToken == inviteID) {
                    if (callingSignalling?.roomId == signalling.roomId) {
                        // 标记为已接听，之后本端挂断时需补发挂断信令
                        callingSignalling?.cmd = "cmd_hand_up"
                        trtcDelegateHub.onAccepted(invitee)
                        // 收到对方接听通知后，停止呼叫等待音
                        mediaPlayer.stop()
                    }
                }
            }

            override fun onInviteeRejected(inviteID: String?, invitee: String?, data: String?) {
                "onInviteeRejected(): processName:${Utils.getCurrentProcessName()}\n".let { first ->
                    "inviteID: $inviteID\n".let { "$first$it" }
                }.let { first ->
                    "invitee: $invitee\n".let { "$first$it" }
                }.let { first ->
                    "data: $data".let { "$first$it" }
                }.let { LogUtil.e("TIM", "\n================================================\n$it\n================================================") }
                val signalling = data.toData()
                signalling ?: return
                if (callingSignalling?.signalToken == inviteID) {
                    if (callingSignalling?.roomId == signalling.roomId) {
                        // On the user client the reply's cmd separates busy from a plain
                        // rejection; any other cmd still reports the order and leaves the room,
                        // but without a delegate callback.
                        if (LoginManager.isUserClient()) {
                            // 被叫方拒绝
                            if (signalling.cmd == "cmd_busy") {
                                trtcDelegateHub.onLineBusy(invitee)
                            } else if (signalling.cmd == "cmd_reject") {
                                trtcDelegateHub.onReject(invitee)
                            }
                            postConnectOrder()
                            exitRoom()
                        } else {
                            WindowViewUtils.dismissRingWindow()
                            release()
                        }
                    }
                }
            }
        })
        // 消息通道
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                // 消息日志
                StringBuilder("\n================================================\n").run {
                    append("onRecvNewMessage(): processName:").append(Utils.getCurrentProcessName())
                    append("\n")
                    append("sender: ").append(msg.nickName).append("(").append(msg.sender).append(")")
                    append("\n")
                    append("message: ").append(ImMessageHelper.getMessageText(msg))
                    append("\n")
                    append("================================================")
                }
                // Signalling payloads also arrive as custom messages; they are skipped here
                // because the signalling listener handles them.
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    if (ImMessageHelper.getSignalingInfo(msg) != null) {
                        return
                    }
                    // 类型为自定义消息类型
                    if (!isRinging()) {
                        return
                    }
                    when (msg.customElem.description) {
                        "offline_notice" -> {
                            val data = String(msg.customElem.data).toUser<UserOffLineNotice>() ?: return
                            if (data.room_id == callingSignalling?.roomId) {
                                // localHangUp stays false here unless hangUp was called first, so
                                // leaving the room for an offline peer does not send a hang-up
                                // signal back.
                                if (callingSignalling?.cmd == "cmd_hand_up") {
                                    // 已接听，退出房间
                                    exitRoom()
                                } else {
                                    // 未接听，直接释放
                                    release()
                                }
                            }
                        }
                        "time_notice" -> {
                            val data = String(msg.customElem.data).toUser<TimeBalance>() ?: return
                            if (data.room_id == callingSignalling?.roomId) {
                                // A new balance clears any pending time warning so the UI stops
                                // showing it.
                                timeBalance.setValue(data)
                                timeWarn.setValue(null)
                            }
                        }
                        "text_notice", "anchor_text_notice" -> {
                            val data = String(msg.customElem.data).toUser<TimeWarn>() ?: return
                            if (data.room_id == callingSignalling?.roomId) {
                                // Both text notice kinds share one LiveData and start the warning
                                // vibration, which release stops.
                                timeWarn.setValue(data)
                                vibrator.startTimeWarnVibrate()
                            }
                        }
                        "pay_notice" -> {
                            val data = String(msg.customElem.data).toUser<TimePayWarn>() ?: return
                            if (data.room_id == callingSignalling?.roomId) {
                                payWarn.setValue(data)
                            }
                        }
                        "time_to_anchor_notice" -> {
                            // 老师获取到通话时长
                            val data = String(msg.customElem.data).toUser<TeacherTimeBalance>() ?: return
                            if (data.room_id == callingSignalling?.roomId) {
                                teacherTimeBalance.setValue(data)
                                timeWarn.setValue(null)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Compares the state numerically: any value at or above DIALING counts as active, including
     * ringing before acceptance. A null value counts as idle.
     */
    fun isRinging(): Boolean {
        return connectState.value != null && connectState.value!! >= IMConstants.ConnectState.DIALING
    }

    /**
     * Same comparison with ENTER_ROOM as the floor; setSpeakerEnable does nothing unless this
     * holds.
     */
    fun isCalling(): Boolean {
        return connectState.value != null && connectState.value!! >= IMConstants.ConnectState.ENTER_ROOM
    }

    // 呼叫方开始呼叫
    fun call(roomId: String, targetId: String, type: Int) {
        // Marks this side as the caller (callType 20), builds the cmd_call payload and enters the
        // TRTC room. The invitation itself is sent later from CloudListener.onEnterRoom, so
        // signalToken is empty until then. The dialing tone loops until acceptance stops it.
        UserOngoingService.start()
        callingUserId = targetId
        callType = 20
        callingSignalling = CallSignallingFactory.defaultCallSignalling(targetId, roomId, type)
        connectState.value = IMConstants.ConnectState.DIALING
        enterRoom(roomId)
        mediaPlayer.start(R.raw.im_phone_dialing, true)
    }

    // 开始接收来电
    fun ringIncoming(userId: String?, signalling: SignallingData) {
        // A second invitation during an active call, or while AudioLiveStatus reports offline, is
        // answered with cmd_busy and leaves the current call untouched; the caller then gets
        // onInviteeRejected with that cmd.
        if (isRinging() || !AudioLiveStatus.audioLiveOnLine) {
            // 忙线 拒绝
            signalling.cmd = "cmd_busy"
            JsonUtils.toJson(signalling).let { V2TIMManager.getSignalingManager().reject(signalling.signalToken, it, null) }
            return
        }
        // 被叫方
        callType = 21
        callingSignalling = signalling
        callingUserId = userId
        // The state moves to RING at once, but the tone and ring window wait 500 ms; release
        // clears mainHandler, so a call ended within that window never rings.
        connectState.value = IMConstants.ConnectState.RING
        trtcDelegateHub.onInvited(signalling)
        // 延迟 500ms 开始响铃
        mainHandler.postDelayed({ startRinging(userId) }, 500)
    }

    // 开始来电
    private fun startRinging(userId: String?) {
        // Clearing isIdle records that ringing really started, which release uses to decide
        // whether a non-user client plays the hang-up tone. Without a userId the tone plays but no
        // ring window is shown.
        isIdle = false
        mediaPlayer.start(R.raw.im_phone_ringing, true)
        if (userId != null) {
            WindowViewUtils.showRingWindow(Utils.getApp(), userId)
        }
    }

    // 处理对方发起的通话邀请
    private fun handleInvite(inviter: String?, signalling: SignallingData) {
        // Only payloads of type default are handled. cmd_call starts ringing, and cmd_hand_up,
        // which the peer sends as a new invitation after an accepted call, ends the call when its
        // token matches. Other cmd values are ignored.
        if (signalling.type == "default") {
            when (signalling.cmd) {
                "cmd_call" -> {
                    ringIncoming(inviter, signalling)
                }
                "cmd_hand_up" -> {
                    if (signalling.signalToken == callingSignalling?.signalToken) {
                        onHandUp(signalling)
                    }
                }
            }
        }
    }

    // 进房
    fun enterRoom(roomId: String) {
        // 采集与播放音量
        mTRTCCloud.setAudioCaptureVolume(100)
        // Both volumes are set to 100 on every entry, and a new CloudListener replaces any earlier
        // one, so the callbacks for this room reach the handlers below.
        mTRTCCloud.setAudioPlayoutVolume(100)
        mTRTCCloud.setListener(CloudListener())
        val signData = TIMManager.userSignData
        val param = TRTCCloudDef.TRTCParams(
            TIMManager.TENCENT_IM_ID, signData?.cloud_username, signData?.im_usersig, roomId, "", ""
        ).apply {
            // The anchor role lets this side publish its audio.
            role = TRTCCloudDef.TRTCRoleAnchor // 进场角色，即主播或观众
        }
        // 进房
        mTRTCCloud.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
    }

    // TRTC 回调
    class CloudListener : TRTCCloudListener() {
        // 已接听且本端主动挂断时，补发挂断信令
        private fun sendHangUpSignal(): Boolean {
            // Sends the hang-up as a new invitation carrying cmd_hand_up to callingUserId, with no
            // timeout or callback. It fires only when the call was accepted and this side hung up,
            // so a hang-up caused by the peer's signal (localHangUp false) is not echoed back.
            // Returns whether it was sent.
            val signalling = callingSignalling
            if (signalling != null && signalling.cmd == "cmd_hand_up" && localHangUp) {
                V2TIMManager.getSignalingManager()
                    .invite(callingUserId, JsonUtils.toJson(signalling), false, null, 0, null)
                return true
            }
            return false
        }

        override fun onEnterRoom(result: Long) {
            // A negative result means entry failed; state is reset without sending anything to the
            // peer.
            if (result < 0) {
                LogUtil.e("TRTC_TIM", "onEnterRoom(): result:$result")
                release()
                return
            }
            // callingSignalling is null when release ran while entry was pending; release runs
            // again to reset state.
            if (callingSignalling == null) {
                release()
                return
            }
            // Re-applies the stored mic and speaker choices; the speaker one takes effect only if
            // isCalling() already holds.
            setSpeakerEnable(speakerEnabled)
            setMicEnable(micEnabled)
            // The caller now sends the invitation and keeps the DIALING state; the returned
            // payload carries the new invite ID as signalToken.
            if (LoginManager.isUserClient()) {
                // 进房后通知对方
                callingSignalling = inviteUser(callingSignalling!!)
                return
            }
            // Other clients wait for the remote user, whose arrival moves the state to CALLING.
            connectState.value = IMConstants.ConnectState.WAIT_REMOTE_ENTER_ROOM
        }

        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
            LogUtil.e("TRTC_TIM", "onError(): code:$errCode, errMsg:$errMsg")
            trtcDelegateHub.onError(errCode, errMsg)
            // An error releases only when a hang-up signal was sent; otherwise the state remains
            // until another event ends the call.
            if (sendHangUpSignal()) {
                release()
            }
        }

        override fun onExitRoom(reason: Int) {
            LogUtil.e("TRTC_TIM", "onExitRoom(): reason:$reason")
            // The hang-up signal goes out only for reason 0, while release runs for every exit
            // reason.
            if (reason == 0) {
                sendHangUpSignal()
            }
            release()
        }

        override fun onRemoteUserEnterRoom(userId: String) {
            // The timer restarts on each remote entry, so callDuration counts from the latest one.
            // Local audio capture starts only now, once the peer is present.
            startCallTimer()
            connectState.value = IMConstants.ConnectState.CALLING
            mTRTCCloud.startLocalAudio(100)
            trtcDelegateHub.onRemoteUserEnter(userId)
        }

        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            trtcDelegateHub.onRemoteLeave(userId)
            // Only the peer's departure ends the call; any other user leaving just reaches the
            // delegates.
            if (userId == callingUserId) {
                exitRoom()
            }
        }
    }

    // 进房后通知对方通话开始了
    fun inviteUser(signalling: SignallingData): SignallingData {
        // Sends the cmd_call payload with offline push info and a 60-second timeout. The invite ID
        // returned by TIM overwrites signalToken on the same object, which is also returned; a
        // missed answer later arrives as onInvitationTimeout.
        val offlinePushInfo = ImMessageHelper.createOfflinePushInfo(null, true)
        signalling.signalToken = V2TIMManager.getSignalingManager().invite(callingUserId, JsonUtils.toJson(signalling), false,
            offlinePushInfo, INVITE_TIMEOUT_SECONDS, object : V2TIMCallback {
                override fun onSuccess() {
                    "发送通话邀请成功：invite(): roomId: ${signalling.roomId}, data:${JsonUtils.toJson(signalling)}"
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    ToastUtils.showToast("邀请通话失败\ncode:$errorCode, desc:$errorMsg")
                    LogUtil.e("TIM", "发送通话邀请失败：callInviteError() roomId: ${signalling.roomId}, code:$errorCode, msg:$errorMsg")
                    // The caller has entered the room: it leaves, and onExitRoom releases.
                    exitRoom()
                }
            })
        return signalling
    }

    // TRTC 退房
    fun exitRoom() {
        // Stops capture before leaving; the per-call cleanup happens in onExitRoom. If any of
        // these calls throws, release runs here directly.
        try {
            mTRTCCloud.stopLocalPreview() // 停止本地视频采集及预览
            mTRTCCloud.stopLocalAudio() // 停止本地音频采集及发布
            mTRTCCloud.exitRoom()
        } catch (e: Exception) {
            release()
        }
    }

    // 挂断
    fun hangUp() {
        // 主动挂断
        localHangUp = true
        // 用户端尚未发出邀请时直接退房
        if (LoginManager.isUserClient()) {
            // A caller whose invitation is not out yet (empty signalToken) only leaves the room,
            // since there is nothing to cancel.
            val inviteID = callingSignalling?.signalToken
            if (inviteID.isNullOrEmpty()) {
                exitRoom()
                return
            }
        }
        // With no current call the state is simply reset.
        callingSignalling?.let {
            // cmd_call means not yet accepted: the invitation is cancelled, but without network
            // the hang-up is refused with a toast and the call goes on. A non-user client does
            // nothing more in this branch. An accepted call leaves the room, and onExitRoom sends
            // the hang-up because localHangUp is now true.
            if (it.cmd == "cmd_call") {
                if (!IMPermissionManager.isNetworkConnected(Utils.getApp())) {
                    ToastUtils.showToast("请检查您的网络是否正常")
                    return
                }
                // 主动取消邀请
                V2TIMManager.getSignalingManager().cancel(it.signalToken, JsonUtils.toJson(it), null)
                if (LoginManager.isUserClient()) {
                    postConnectOrder()
                    exitRoom()
                }
            } else {
                exitRoom()
            }
        } ?: release()
    }

    // 拒绝接听
    fun reject() {
        // Only sends the rejection with cmd_reject; state is not reset here, and the caller reacts
        // in onInviteeRejected.
        if (isRinging()) {
            callingSignalling?.let { signalling ->
                signalling.cmd = "cmd_reject"
                V2TIMManager.getSignalingManager().reject(signalling.signalToken, JsonUtils.toJson(signalling), null)
            }
        }
    }

    // 接听
    fun accept() {
        val key = callingSignalling
        // Accepting leaves connectState unchanged; CALLING follows when onRemoteUserEnterRoom
        // fires.
        if (isRinging() && key != null) {
            V2TIMManager.getSignalingManager().accept(key.signalToken, JsonUtils.toJson(key), null)
            // 标记为已接听，之后本端挂断时需补发挂断信令
            key.cmd = "cmd_hand_up"
        }
    }

    // 某一端挂断，另一端离开房间
    private fun onHandUp(signalling: SignallingData) {
        // Token and room must both match, so a stale hang-up cannot end a newer call. Clearing
        // localHangUp keeps onExitRoom from sending a hang-up back.
        if (isRinging() && signalling.signalToken == callingSignalling?.signalToken && signalling.roomId == callingSignalling?.roomId) {
            localHangUp = false
            exitRoom()
            // release() 在 TRTC 回调 onExitRoom、onError 后再执行
        }
    }

    // TRTC 麦克风控制 true：麦克风开，false:麦克风关
    fun setMicEnable(boolean: Boolean) {
        // The choice is stored even outside a call and re-applied in onEnterRoom; muting is the
        // inverse of enabling.
        micEnabled = boolean
        mTRTCCloud.muteLocalAudio(!boolean)
    }

    fun isMicEnable(): Boolean {
        return micEnabled
    }

    // TRTC 扬声器控制 true：扬声器开，false:扬声器关
    fun setSpeakerEnable(boolean: Boolean) {
        // Outside a call the request is dropped and speakerEnabled is left unchanged.
        if (isCalling()) {
            speakerEnabled = boolean
            if (boolean) {
                //setAudioRoute() 设置音频路由
                //在 TRTC 中，音频路由即声音的输出模式，分为扬声器和听筒两种模式，扬声器是设备底部的位置，声音偏大，多用于外放音频，听筒是设备
                //顶部的位置，声音偏小，多用于通话音频。
                mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
            } else {
                mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
            }
        }
    }

    fun isSpeakerEnable(): Boolean {
        return speakerEnabled
    }

    // 通话结束，释放资源
    fun release() {
        // 停止服务
        UserOngoingService.stop()
        // 是否是正常通话过
        val isNormalCalling = (connectState.value == IMConstants.ConnectState.CALLING)
        // 登录了、是普通用户端且正常通话过，弹出评价
        if (isNormalCalling) {
            // The evaluation screen opens only when the call reached CALLING, the user is logged
            // in and this is the user client; roomID is read before callingSignalling is cleared
            // below.
            if (LoginManager.isLogin()) {
                val roomID = callingSignalling?.roomId
                if (LoginManager.isUserClient()) {
                    UserEvaluateActivity.startUI(Utils.getApp(), roomID, true)
                }
            }
        }
        if (connectState.value == IMConstants.ConnectState.CALLING) {
            // 停止通话回调，要在 callingSignalling = null 前调用
            trtcDelegateHub.onHangUp()
        }
        // Resets every per-call field to its default; mic and speaker return to enabled for the
        // next call.
        callTimer?.cancel()
        vibrator.stopVibrate()
        callDuration = 0
        trtcDelegateHub.onCallEnd()
        callingUserId = null
        callingSignalling = null
        micEnabled = true
        speakerEnabled = true
        timeBalance.setValue(null)
        teacherTimeBalance.setValue(null)
        timeWarn.setValue(null)
        payWarn.setValue(null)
        connectState.setValue(IMConstants.ConnectState.NONE)
        localHangUp = false
        // Drops pending posts such as the delayed startRinging, so a released incoming call cannot
        // start ringing later.
        mainHandler.removeCallbacksAndMessages(null)
        // The user client plays the hang-up tone on every release; other clients play it only if
        // ringing had started, as tracked by isIdle.
        if (LoginManager.isUserClient()) {
            mediaPlayer.start(R.raw.im_phone_hangup, false)
        } else if (!isIdle) {
            mediaPlayer.start(R.raw.im_phone_hangup, false)
        }
        isIdle = true
        LogUtil.e("TIM", "release(): 释放资源")
        // Both floating windows close and the timer view's stored offsets return to zero, so the
        // next call shows it at its default position.
        WindowViewUtils.dismissRingWindow()
        WindowViewUtils.dismissCallingTickWindow()
        // 重置计时悬浮窗位置
        CallingTickView.mTranslationX.value = 0f
        CallingTickView.mTranslationY.value = 0f
    }

    // 主动呼叫结束时上报连线订单
    private fun postConnectOrder() {
        // 仅主动呼叫时上报
        if (callType != 20) {
            return
        }
        // Returns early when no call is set. The anchor is the first invitee; roomId, that id and
        // an extend JSON are posted without caching, and the response is ignored.
        val signalling = callingSignalling ?: return
        val roomId = signalling.roomId
        val teacherId = signalling.inviteeList!![0]
        // extend is sent as a JSON string, for example {"type":"default","extra":{...}}.
        val extend = JsonObject().run {
            addProperty("type", signalling.type)
            add("extra", signalling.extra)
            toString()
        }
        val callback = object : JsonCallback<BaseBean<Any>>() {
            override fun onSuccess(response: HttpResponse<BaseBean<Any>>?) {
            }
        }
        RequestFactory.post<BaseBean<Any>>(ApiClient.getApi(ApiClient.fxzHost) + "/live/connect/order")
            .headers(ApiClient.getTokenHeader())
            .params("room_id", roomId)
            .params("anchor_user_id", teacherId)
            .params("extend", extend)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(callback)
    }

    // 开始计时
    private fun startCallTimer() {
        // Any running timer is cancelled first so two never tick at once.
        callTimer?.cancel()
        // 每隔 1000 毫秒回调一次 onTick 方法
        callTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            // Counting down from Long.MAX_VALUE gives elapsed time as the distance from the start:
            // about 3 s in, millisUntilFinished is Long.MAX_VALUE − 3000, so callDuration is 3000
            // milliseconds.
            override fun onTick(millisUntilFinished: Long) {
                callDuration = Long.MAX_VALUE - millisUntilFinished
                // 每隔 1 秒执行一次 onTimeTick
                trtcDelegateHub.onTimeTick(callDuration)
            }

            override fun onFinish() {
            }
        }
        callTimer?.start()
    }

    fun registerLifecycleListener(context: Application) {
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Counts started minus stopped activities; it lives inside this callback object.
            private var activityCount = 0

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                // 仅 LifecycleOwner 可观察连线状态
                if (activity !is LifecycleOwner) return
                // The observer is tied to the activity's lifecycle, so it receives the current
                // state when the activity starts and is dropped on destroy. Each change first
                // removes the ring window and tick view that no longer fit the state.
                connectState.observe(activity) { connectState ->
                    if (connectState != IMConstants.ConnectState.RING) {
                        resetRingWindow(activity)
                    }
                    if (connectState != IMConstants.ConnectState.CALLING) {
                        removeCallingTickView(activity)
                    }
                    // 无悬浮窗权限时在页面内显示
                    if (IMPermissionManager.overlaysEnable(activity)) {
                        return@observe
                    }
                    // Reached only without overlay permission: for CALLING the tick view is added
                    // inside the page, unless the activity reports it is already chatting with the
                    // peer (an empty id is checked when callingUserId is null).
                    when (connectState) {
                        IMConstants.ConnectState.RING -> {
                            onRingStateEntered(activity)
                        }
                        IMConstants.ConnectState.CALLING -> {
                            // 有些界面不让显示，例如：有些 IM 聊天界面，正在和他聊天不需要显示悬浮窗
                            if (activity is ChatUserChecker) {
                                if (activity.isChatUserCheck(callingUserId ?: "")) {
                                    return@observe
                                }
                            }
                            addCallingTickView(activity)
                        }
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // Each start marks the app as foreground and notifies the callback; a chat page
                // with the current peer also loses its tick view.
                activityCount++
                inBackground = false
                appRunningCallback?.runOnForeground()
                // 有些界面不让显示，例如：有些 IM 聊天界面，正在和他聊天不需要显示悬浮窗
                if (activity is ChatUserChecker) {
                    if (activity.isChatUserCheck(callingUserId ?: "")) {
                        removeCallingTickView(activity)
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                // Example: A starts (1), B starts (2), A stops (1, still foreground), B stops (0);
                // only then is inBackground true and runOnBackground called with B.
                activityCount--
                inBackground = activityCount <= 0
                if (inBackground) {
                    appRunningCallback?.runOnBackground(activity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Views tied to a destroyed page are taken off it so no tick view stays attached
                // there.
                resetRingWindow(activity)
                removeCallingTickView(activity)
            }

            override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            private fun onRingStateEntered(activity: Activity) {
            }

            private fun resetRingWindow(activity: Activity) {
            }

            private fun addCallingTickView(activity: Activity) {
                // The view is laid over the page content at wrap size and tracked by the
                // activity's hashCode through a weak reference, so the map does not keep the view
                // alive.
                val callingTickView = CallingTickView(activity)
                activity.findViewById<ViewGroup?>(android.R.id.content)?.let {
                    it.addView(callingTickView, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
                callingTickViews.put(activity.hashCode(), WeakReference(callingTickView))
            }

            fun removeCallingTickView(activity: Activity) {
                // Looks the view up by the same hashCode key used when it was added.
                val callingTickViewWeakRef = callingTickViews[activity.hashCode()]
                if (callingTickViewWeakRef != null) {
                    val callingTickView = callingTickViewWeakRef.get()
                    if (callingTickView != null) {
                        (callingTickView.parent as? ViewGroup)?.removeView(callingTickView)
                        callingTickViews.remove(activity.hashCode())
                    }
                }
            }
        })
    }

    // 前后台切换回调
    interface AppRunningCallback {
        /**
         * runOnForeground has an empty default, so an implementer need only handle going to the
         * background, which receives the last stopped activity.
         */
        fun runOnBackground(context: Context)
        fun runOnForeground() {}
    }

    fun registerAppRunningCallback(callback: AppRunningCallback?): Boolean {
        // Replaces any earlier callback (null clears it) and returns whether the app is in the
        // background now, so the caller can act on the present state at once.
        this.appRunningCallback = callback
        return inBackground
    }

    /**
     * Registered delegates receive every call event dispatched through trtcDelegateHub in this
     * object.
     */
    fun addTrtcDelegate(delegate: TrtcDelegate) {
        trtcDelegateHub.addDelegate(delegate)
    }

    fun removeTrtcDelegate(delegate: TrtcDelegate) {
        trtcDelegateHub.removeDelegate(delegate)
    }

    /////////////////////////////////////////成员变量/////////////////////////////////////////////////////
    private var appRunningCallback: AppRunningCallback? = null
    private lateinit var mTRTCCloud: TRTCCloud
    lateinit var mediaPlayer: TrtcMediaPlayer
    var callingUserId: String? = null // 对方 ID
    var callingSignalling: SignallingData? = null // 当前请求参数
    var localHangUp = false // 是否本端主动挂断
    /**
     * Milliseconds since the remote user entered, updated on each tick and reset to 0 by release.
     */
    var callDuration: Long = 0 // 当前通话时长
    var callTimer: CountDownTimer? = null
    /**
     * Main-thread handler for the delayed ringing; release removes all its pending posts.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var inBackground = false // 是否在后台
    var isIdle = true // 是否未开始响铃，非用户端据此决定是否播放挂断音
    private val vibrator by lazy { VibratorHelper() } // 按需自动创建

    /**
     * Per-call notices filled from custom messages; release sets each to null.
     */
    val timeBalance = MutableLiveData<TimeBalance?>()
    val teacherTimeBalance = MutableLiveData<TeacherTimeBalance?>()
    val timeWarn = MutableLiveData<TimeWarn?>()
    val payWarn = MutableLiveData<TimePayWarn?>()
    val connectState = MutableLiveData(IMConstants.ConnectState.NONE) // 连线状态
    const val INVITE_TIMEOUT_SECONDS = 60 // 被叫超时时间
    val trtcDelegateHub = TrtcDelegateHub()
    var callType = 20 // 20 主动呼出，21 被动接收
    var micEnabled = true // 麦克风是否开启 true：开，false:关
    var speakerEnabled = true // 扬声器是否开启 true：开，false:关
    val callingTickViews = SparseArray<WeakReference<CallingTickView>>() // 各页面内的通话计时视图
}

/**
 * Parses JSON into T through a reified TypeToken, so generic types keep their arguments. Null or
 * empty input returns null without parsing, and malformed JSON prints the stack trace and returns
 * null.
 */
inline fun <reified T> String?.toUser(): T? {
    return if (!isNullOrEmpty()) {
        try {
            return Gson().fromJson<T>(this, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } else null
}

/**
 * Shortcut for signalling payloads; the listeners above treat a null result as a message to
 * ignore.
 */
inline fun String?.toData(): SignallingData? = toUser<SignallingData>()
