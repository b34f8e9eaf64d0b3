/*
 * Coordinates one-to-one voice calls by pairing the IM signaling channel (invite, accept, reject,
 * cancel, timeout) with a TRTC audio room. It reports progress through the connectState LiveData,
 * plus balance and warning LiveData filled from custom IM messages. A caller goes call() →
 * enterTrtcRoom → onEnterRoom → sendInvite, and reaches CALLING when the remote user enters. A
 * callee goes onReceiveNewInvitation → handleSignal → handleIncomingCall into RING, then answers
 * with accept() or reject(). Per-call state lives in this singleton and is reset by release2, the
 * shared teardown. init must run first: it fills the lateinit TRTC and ringtone fields and
 * registers every listener.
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
import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.velviria.almanac.R
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.im.bean.IMConstants
import com.velviria.almanac.im.bean.SignallingData
import com.velviria.almanac.im.bean.TeacherTimeBalance
import com.velviria.almanac.im.bean.TimeBalance
import com.velviria.almanac.im.bean.TimePayWarn
import com.velviria.almanac.im.bean.TimeWarn
import com.velviria.almanac.im.bean.UserOffLineNotice
import com.velviria.almanac.im.service.UserOngoingService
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
import app.audio.AudioLiveHolder
import app.call.CallDelegateDispatcher
import app.call.CallListener
import app.call.ChatUserChecker
import app.im.message.CallingTickWindowManager
import app.im.message.ImMessageHelper
import app.im.signalling.SignallingFactory
import app.ringtone.RingtonePlayer
import app.almanac.util2.JsonUtils
import app.almanac.util3.ToastUtils
import http.HttpClient
import net.melsatia.JsonCallback
import net.garberix.ApiResult
import oms.mmc.util.LogUtil
import java.lang.ref.WeakReference

object CallManager {
    /**
     * Single observer of whole-app foreground/background changes; the lifecycle callback in
     * registerLifecycleListener invokes it.
     */
    interface AppRunningCallback {
        fun runOnForeground()
        fun runOnBackground(context: Context)
    }

    /**
     * True once every started activity has stopped; updated only by the lifecycle callback
     * registered in init.
     */
    private var inBackground: Boolean = false
    private var appRunningCallback: AppRunningCallback? = null

    /**
     * Peer of the current call: the callee for outgoing calls, the inviter for incoming ones.
     * Cleared by release2.
     */
    var callingUserId: String? = null
        private set
    /**
     * Signaling payload of the current call. Its cmd moves from "cmd_call" to "cmd_hand_up" once
     * the call is accepted, on either side. Later branches in hangUp, reinviteIfHandUp and
     * offline_notice handling read that cmd to tell an unanswered call from a connected one.
     */
    var callingSignalling: SignallingData? = null
        private set
    private var callTimer: CountDownTimer? = null
    private var callDuration: Long = 0
    private lateinit var mTRTCCloud: TRTCCloud
    private lateinit var mediaPlayer: RingtonePlayer
    /**
     * Set by hangUp so that reinviteIfHandUp sends the hang-up notice only for a local hang-up.
     * handleHandUp and release2 clear it, so a remote hang-up is not echoed back.
     */
    private var hangingUp = false
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * False only between startRinging and release2. On the non-user client it decides whether the
     * hang-up tone plays.
     */
    private var ringStopped = true

    val timeBalance = MutableLiveData<TimeBalance?>()

    val teacherTimeBalance = MutableLiveData<TeacherTimeBalance?>()

    val timeWarn = MutableLiveData<TimeWarn?>()
    val payWarn = MutableLiveData<TimePayWarn?>()
    val connectState = MutableLiveData<IMConstants.ConnectState?>(IMConstants.ConnectState.NONE);
    /**
     * VibrateHelper is created on first use of getHelper(), not when the object loads.
     */
    private val helperLazy = lazy { createHelper() }
    private val trtcDelegates = CallDelegateDispatcher()
    /**
     * Set to anchor by call() and to audience by handleIncomingCall. It does not affect the TRTC
     * room role; it only decides whether submitOrder posts an order.
     */
    private var callRole = TRTCCloudDef.TRTCRoleAnchor;
    private var micEnabled = true;
    private var speakerEnabled = true;
    /**
     * Floating call views keyed by activity.hashCode(). Weak references keep a destroyed
     * activity's view from being held here.
     */
    private val callingTickViews: SparseArray<WeakReference<CallingTickView>> = SparseArray()

    /**
     * Loops the ringtone and, when an inviter id is known, shows the ring window. Clearing
     * ringStopped here lets release2 play the hang-up tone on the non-user client.
     */
    fun startRinging(userId: String?) {
        ringStopped = false
        mediaPlayer.start(R.raw.im_phone_ringing, true)
        if (userId != null) {
            val application = Utils.getApp();
            CallingTickWindowManager.showRingWindow(application, userId)
        }
    }


    /**
     * Factory used by helperLazy; calling it directly builds a separate instance that is not
     * shared.
     */
    fun createHelper(): VibrateHelper {
        return VibrateHelper();
    }

    fun getHelper(): VibrateHelper {
        return helperLazy.value
    }

    /**
     * Only acts while isRinging() holds and a signalling payload exists. The accept payload is
     * serialized before cmd is changed, so the peer receives the original cmd. The local
     * "cmd_hand_up" then makes a later hangUp take the exit-room path and send the hang-up notice.
     */
    fun accept() {
        val data = callingSignalling
        if (isRinging() && data != null) {
            val manager = V2TIMManager.getSignalingManager()
            manager.accept(data.signalToken, JsonUtils.toJson(data), null);
            data.cmd = "cmd_hand_up";
        }
    }

    fun addTrtcDelegate(delegate: CallListener) {
        trtcDelegates.addDelegate(delegate)
    }

    /**
     * Sends the call invitation to callingUserId with offline push enabled and a 60-second
     * timeout. The token returned by invite() is stored on the same payload, so later accept,
     * reject, cancel and timeout callbacks can be matched by token. If sending fails, the room is
     * left and onExitRoom tears the call down.
     */
    fun sendInvite(data: SignallingData): SignallingData {
        // 设置离线推送内容
        val offlinePushInfo = ImMessageHelper.createOfflinePushInfo(null, true);
        data.signalToken = V2TIMManager.getSignalingManager().invite(callingUserId,
            JsonUtils.toJson(data),
            false,
            offlinePushInfo,
            60,
            object : V2TIMCallback {
                override fun onSuccess() {
                    val roomId: String? = data.roomId;
                    val message = "发送通话邀请成功：invite(): roomId: $roomId, data:${JsonUtils.toJson(data)}"
                }

                override fun onError(code: Int, desc: String) {
                    val message = "邀请通话失败\ncode:$code, desc:$desc"
                    ToastUtils.showToast(message)
                    val roomId = data.roomId
                    LogUtil.e("TIM", "发送通话邀请失败：callInviteError() roomId: $roomId, code:$code, msg:$desc")
                    // A failed invitation ends the call by leaving the room; onExitRoom then releases.
                    exitTrtcRoom()
                }
            })
        return data;
    }

    /**
     * Starts an outgoing call in order. It marks the session ongoing, records the callee and
     * anchor role, builds the "cmd_call" payload, moves to DIALING, enters the room and loops the
     * dialing tone. The invitation itself is sent later, from onEnterRoom.
     */
    fun call(roomId: String, targetId: String, freeTime: Int) {
        UserOngoingService.start();
        this.callingUserId = targetId;
        this.callRole = TRTCCloudDef.TRTCRoleAnchor;
        this.callingSignalling = SignallingFactory.defaultCallSignalling(targetId, roomId, freeTime);
        connectState.value = IMConstants.ConnectState.DIALING
        enterTrtcRoom(roomId);
        mediaPlayer.start(R.raw.im_phone_dialing, true)
    }

    /**
     * Sets both volumes to 100 and attaches a fresh TrtcListener before entering. Every outcome of
     * this call (enter, error, exit) therefore arrives at the listener below.
     */
    fun enterTrtcRoom(roomId: String) {
        mTRTCCloud.setAudioCaptureVolume(100)
        mTRTCCloud.setAudioPlayoutVolume(100)
        mTRTCCloud.setListener(TrtcListener())
        // Credentials come from TIMManager's user sign data. If that data is null, null user id
        // and signature are passed through to TRTC.
        val params = TRTCCloudDef.TRTCParams(TIMManager.TENCENT_IM_ID, TIMManager.userSignData?.cloud_username, TIMManager.userSignData?.im_usersig, roomId, "", "")
        // Always anchor, even for a callee; callRole is tracked separately.
        params.role = TRTCCloudDef.TRTCRoleAnchor
        mTRTCCloud.enterRoom(params, 2);
    }

    /**
     * Normal teardown is asynchronous: exitRoom leads to onExitRoom, which calls release2. If any
     * of these SDK calls throws, release2 runs at once so state is still reset.
     */
    fun exitTrtcRoom() {
        try {
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.exitRoom();
        } catch (e: Exception) {
            release2();
        }
    }

    /**
     * Routes "default"-type signals. "cmd_call" starts an incoming call. "cmd_hand_up" is a remote
     * hang-up and is honoured only when its token equals the current call's, so notices for other
     * calls are ignored. Other cmds and types are dropped.
     */
    fun handleSignal(inviter: String?, data: SignallingData) {
        if (data.type == "default") {
            val cmd = data.cmd
            if ("cmd_call" == cmd) {
                handleIncomingCall(inviter, data)
            } else if ("cmd_hand_up" == cmd) {
                if (data.signalToken == callingSignalling?.signalToken) {
                    handleHandUp(data)
                }
            }
        }
    }

    /**
     * Relies on ConnectState declaration order: any state declared at or after ENTER_ROOM counts
     * as in a call.
     */
    fun isCalling(): Boolean {
        val value = connectState.value
        return value != null && value.ordinal >= IMConstants.ConnectState.ENTER_ROOM.ordinal
    }

    fun isMicEnable(): Boolean {
        return micEnabled
    }

    /**
     * Also relies on declaration order: any state at or after DIALING counts, so this also holds
     * for every state isCalling accepts. Most entry points use it as the "a call is in progress"
     * guard.
     */
    fun isRinging(): Boolean {
        val value = connectState.value
        return value != null && value.ordinal >= IMConstants.ConnectState.DIALING.ordinal
    }

    fun isSpeakerEnable(): Boolean {
        return speakerEnabled
    }

    /**
     * A second invitation while one is in progress, or while AudioLiveHolder.audioLiveOnLine is
     * false, is rejected with "cmd_busy". The caller's onInviteeRejected turns that into
     * onLineBusy.
     */
    fun handleIncomingCall(inviter: String?, data: SignallingData) {
        if (isRinging() || !AudioLiveHolder.audioLiveOnLine) {
            data.cmd = "cmd_busy";
            V2TIMManager.getSignalingManager().reject(data.signalToken, JsonUtils.toJson(data), null);
        } else {
            // Saving the payload and inviter makes later accept(), reject(), cancel and timeout
            // callbacks match this call by token.
            callRole = TRTCCloudDef.TRTCRoleAudience;
            callingSignalling = data;
            callingUserId = inviter
            connectState.value = IMConstants.ConnectState.RING
            trtcDelegates.onInvited(data);
            // The ring starts 500 ms later. release2 clears mainHandler callbacks, so a call
            // cancelled within that window never rings.
            mainHandler.postDelayed({
                startRinging(inviter);
            }, 500L);
        }
    }

    /**
     * Ends the call from the local side and marks hangingUp first, so onExitRoom knows to notify
     * the peer.
     */
    fun hangUp() {
        hangingUp = true;
        if (LoginManager.isUserClient()) {
            // On the user client an empty token means no invitation has been sent yet, so there is
            // nothing to cancel and the room is simply left.
            if (callingSignalling?.signalToken.isNullOrEmpty()) {
                exitTrtcRoom()
                return;
            }
        }
        // With no current call this falls through to release2 directly. An unanswered "cmd_call"
        // is cancelled over signaling, which needs a network connection; the method returns with
        // only a toast when offline. A connected call leaves the room.
        callingSignalling?.let {
            if ("cmd_call" == it.cmd) {
                val application = Utils.getApp()
                if (!NetworkChecker.isNetworkConnected(application)) {
                    ToastUtils.showToast("请检查您的网络是否正常")
                    return
                }
                V2TIMManager.getSignalingManager().cancel(it.signalToken, JsonUtils.toJson(it), null);
                if (LoginManager.isUserClient()) {
                    // The caller files the order and leaves the room; onExitRoom then releases.
                    submitOrder()
                    exitTrtcRoom()
                }
            } else {
                exitTrtcRoom()
            }
        } ?: release2();
    }

    /**
     * Receives TRTC room events. Entering, exiting and remote leave drive the call state; the
     * empty overrides are intentional no-ops.
     */
    private class TrtcListener : TRTCCloudListener() {
        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
            LogUtil.e("TRTC_TIM", "onError(): code:$errCode, errMsg:$errMsg")
            trtcDelegates.onError(errCode, errMsg)
            // An SDK error ends the call here only when a local hang-up of an accepted call was
            // pending; otherwise delegates are notified and state is left as it is.
            if (reinviteIfHandUp()) {
                release2()
            }
        }

        override fun onExitRoom(reason: Int) {
            LogUtil.e("TRTC_TIM", "onExitRoom(): reason:$reason")
            // Reason 0 is handled as a normal exit and sends the hang-up notice when this side
            // hung up. release2 runs for every reason.
            if (reason == 0) {
                reinviteIfHandUp();
            }
            release2();
        }

        override fun onEnterRoom(result: Long) {
            // Non-negative results mean the room was entered; negative results end the call. If
            // the call was already released meanwhile (no payload), release2 runs again, which
            // resets the same state.
            if (result >= 0) {
                val data = callingSignalling ?: run {
                    release2()
                    return
                }
                // Reapplies the stored preferences to the new room. setSpeakerEnable does nothing
                // unless isCalling() already holds.
                setSpeakerEnable(speakerEnabled)
                setMicEnable(micEnabled)
                // The user client is the side that sends the invitation once it is in the room.
                // The other side waits for the remote user to join.
                if (LoginManager.isUserClient()) {
                    callingSignalling = sendInvite(data)
                } else {
                    connectState.value = IMConstants.ConnectState.WAIT_REMOTE_ENTER_ROOM
                }
            } else {
                LogUtil.e("TRTC_TIM", "onEnterRoom(): result:$result")
                release2();
            }
        }

        /**
         * The peer joining marks the call as connected. From here the duration timer runs and
         * local audio capture starts.
         */
        override fun onRemoteUserEnterRoom(userId: String) {
            startCallTimer()
            connectState.value = IMConstants.ConnectState.CALLING;
            mTRTCCloud.startLocalAudio(100);
            trtcDelegates.onRemoteUserEnter(userId);
        }

        /**
         * Only the call's peer leaving ends the call; other users leaving only reach the
         * delegates.
         */
        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            trtcDelegates.onRemoteLeave(userId);
            if (userId == callingUserId) {
                exitTrtcRoom()
            }
        }

        override fun onUserVideoAvailable(userId: String, available: Boolean) {
        }

        override fun onUserAudioAvailable(userId: String, available: Boolean) {
        }

        override fun onNetworkQuality(trtcQuality: TRTCCloudDef.TRTCQuality, arrayList: ArrayList<TRTCCloudDef.TRTCQuality>) {
        }

        override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>,
                                       totalVolume: Int) {
            var builder: StringBuilder = StringBuilder();
            for (info in userVolumes) {
                val userId = info.userId;
                val volume = info.volume;
                builder.append(", ").append(userId).append(": ").append(volume);
            }
        }

        override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {
        }

        override fun onMissCustomCmdMsg(userId: String?, cmdID: Int, errCode: Int, missed: Int) {
        }

        /**
         * Sends the peer a new invitation whose payload has cmd "cmd_hand_up", with timeout 0 and
         * no callback. The peer's onReceiveNewInvitation → handleSignal → handleHandUp then leaves
         * its room. Returns true only when the call was accepted and this side hung up.
         */
        private fun reinviteIfHandUp(): Boolean {
            callingSignalling?.let {
                if (it.cmd == "cmd_hand_up" && hangingUp) {
                    V2TIMManager.getSignalingManager()
                        .invite(callingUserId, JsonUtils.toJson(it), false, null, 0, null);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Replaces any previous timer. Duration is reported to the delegates about once per second.
     */
    private fun startCallTimer() {
        callTimer?.cancel()
        callTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed ms is Long.MAX_VALUE minus the remaining ms. For example, when the
                // remaining time is Long.MAX_VALUE − 3000, the duration is 3000.
                callDuration = Long.MAX_VALUE - millisUntilFinished
                trtcDelegates.onTimeTick(callDuration);
            }

            override fun onFinish() {}
        }
        callTimer?.start()
    }

    /**
     * Replaces any previously registered callback. It returns the current background flag, so the
     * caller learns the state without waiting for the next transition.
     */
    fun registerAppRunningCallback(appRunningCallback: AppRunningCallback?): Boolean {
        this.appRunningCallback = appRunningCallback
        return inBackground
    }

    /**
     * Must run before any method that touches mTRTCCloud or mediaPlayer, because both are
     * lateinit. Each call registers another lifecycle callback and another pair of IM listeners.
     */
    fun init(context: Context) {
        val app = if (context is Application) context else Utils.getApp()
        // 监听
        registerLifecycleListener(app)
        mTRTCCloud = TRTCCloud.sharedInstance(context)
        mediaPlayer = RingtonePlayer();
        V2TIMManager.getSignalingManager().addSignalingListener(object : V2TIMSignalingListener() {
            override fun onReceiveNewInvitation(inviteID: String?, inviter: String?, groupID: String?, inviteeList: MutableList<String>?, data: String?) {
                val builder = StringBuilder()
                builder.append("""
    
    ================================================
    
    """.trimIndent())
                builder.append("onReceiveNewInvitation(): processName:" + Utils.getCurrentProcessName() + "\n")
                builder.append("inviteID: " + inviteID + "\n")
                builder.append("inviter: " + inviter + "\n")
                builder.append("inviteeList: " + inviteeList + "\n")
                builder.append("data: " + data)
                builder.append("""
    
    ================================================
    """.trimIndent())
                // An empty or unparsable payload ignores the invitation entirely.
                val signalData = try {
                    if (data == null || data.isEmpty()) {
                        null
                    } else Gson().fromJson<SignallingData?>(data, object : TypeToken<SignallingData?>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: return
                val signalToken = signalData.signalToken
                // When the payload carries no token, the SDK's inviteID is used instead.
                // handleSignal and handleHandUp compare tokens, and reject() needs one.
                if (signalToken.isNullOrEmpty()) {
                    signalData.signalToken = inviteID
                }
                val type = signalData.inviteType;
                // Audio and video invitations take the same path; any other inviteType is ignored.
                if (type == "audio_call") {
                    handleSignal(inviter, signalData);
                } else if (type == "video_call") {
                    handleSignal(inviter, signalData)
                }
            }

            override fun onInviteeAccepted(inviteID: String?, invitee: String?, data: String?) {
                val builder = StringBuilder()
                builder.append("""
                    
                    ================================================
                    
                    """.trimIndent())
                builder.append("onInviteeAccepted(): processName:" + Utils.getCurrentProcessName() + "\n")
                builder.append("inviteID: " + inviteID + "\n")
                builder.append("invitee: " + invitee + "\n")
                builder.append("data: " + data)
                builder.append("""
                    
                    ================================================
                    """.trimIndent())

                val signallingData: SignallingData? = try {
                    if (data == null || data.isEmpty()) {
                        null
                    } else Gson().fromJson<SignallingData?>(data, object : TypeToken<SignallingData>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: return
                // fromJson() 可能返回 null，先处理它
                if (callingSignalling?.signalToken == inviteID && callingSignalling?.roomId.equals(signallingData?.roomId)) {
                    callingSignalling?.cmd = "cmd_hand_up";
                    trtcDelegates.onAccepted(invitee);
                    mediaPlayer.stop();
                }
            }

            override fun onInviteeRejected(inviteID: String?, invitee: String?, data: String?) {
                val builder = StringBuilder()
                builder.append("\n================================================\n")
                builder.append("onInviteeRejected(): processName:" + Utils.getCurrentProcessName() + "\n")
                builder.append("inviteID: " + inviteID + "\n")
                builder.append("invitee: " + invitee + "\n")
                builder.append("data: " + data)
                builder.append("\n================================================")
                LogUtil.e("TIM", builder.toString())

                val signallingData: SignallingData = try {
                    if (data == null || data.isEmpty()) {
                        null
                    } else Gson().fromJson<SignallingData?>(data, object : TypeToken<SignallingData?>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: return
                // A rejection is matched by invite id and room. The user client reports busy or
                // reject from the peer's cmd, files the order and leaves the room. The other side
                // only dismisses the ring window and releases.
                if (callingSignalling?.signalToken == inviteID && callingSignalling?.roomId.equals(signallingData.roomId)) {
                    if (LoginManager.isUserClient()) {
                        val cmd = signallingData.cmd
                        if ("cmd_busy" == cmd) {
                            trtcDelegates.onLineBusy(invitee);
                        } else if ("cmd_reject" == cmd) {
                            trtcDelegates.onReject(invitee);
                        }
                        submitOrder();
                        exitTrtcRoom()
                    } else {
                        CallingTickWindowManager.dismissRingWindow()
                        release2();
                    }
                }
            }

            override fun onInvitationCancelled(inviteID: String?, inviter: String?, data: String?) {
                val builder = StringBuilder()
                builder.append("\n================================================\n")
                builder.append("onInvitationCancelled(): processName:" + Utils.getCurrentProcessName() + "\n")
                builder.append("inviteID: " + inviteID + "\n")
                builder.append("inviter: " + inviter + "\n")
                builder.append("data: " + data)
                builder.append("""
                    
                    ================================================
                    """.trimIndent())

                LogUtil.e("TIM", builder.toString());
                // Only a cancellation of the call currently in progress counts. The callee side
                // informs delegates and releases directly, since on that path no room exit is
                // triggered here.
                if (isRinging() && callingSignalling?.signalToken == inviteID) {
                    if (LoginManager.isUserClient()) {
                        submitOrder();
                        exitTrtcRoom();
                    } else {
                        trtcDelegates.onCallingCancel();
                        CallingTickWindowManager.dismissRingWindow()
                        release2()
                    }
                }
            }

            override fun onInvitationTimeout(inviteID: String?, inviteeList: MutableList<String>?) {
                val builder = StringBuilder()
                builder.append("\n================================================\n")
                builder.append("onInvitationTimeout(): processName:" + Utils.getCurrentProcessName() + "\n")
                builder.append("inviteID: " + inviteID + "\n")
                builder.append("inviteeList: " + inviteeList + "\n")
                builder.append("\n================================================")

                LogUtil.e("TIM", builder.toString())
                // Delegates hear about the timeout on both sides. The user client then files the
                // order and leaves the room, while the other side just closes the ring window and
                // releases.
                if (isRinging() && callingSignalling?.signalToken == inviteID) {
                    trtcDelegates.onCallingTimeout()
                    if (LoginManager.isUserClient()) {
                        // 超时提交申请
                        submitOrder()
                        exitTrtcRoom()
                    } else {
                        CallingTickWindowManager.dismissRingWindow()
                        release2()
                    }
                }
            }
        })
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                val builder = StringBuilder()
                builder.append("\n================================================\n")
                builder.append("onRecvNewMessage(): processName:" + Utils.getCurrentProcessName() + "\n")
                builder.append("sender: " + msg.nickName + "(" + msg.sender + ")\n")
                builder.append("message: " + ImMessageHelper.getMessageText(msg))
                builder.append("""
                    
                    ================================================
                    """.trimIndent())

                // Only custom messages that are not signaling messages are handled, and only while
                // a call is in progress.
                if (msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    return
                }
                val signalingInfo = ImMessageHelper.getSignalingInfo(msg)
                if (signalingInfo != null) {
                    return
                }
                if (!isRinging()) {
                    return
                }
                val type = msg.customElem.description
                if (type == null) {
                    return
                }
                // The custom element description selects the payload type. Each payload is applied
                // only when its room_id equals the current call's room, and unparsable data is
                // dropped.
                when (type) {
                    "text_notice" -> {
                        val data = msg.customElem.data;
                        val raw = String(data)
                        val timeWarn: TimeWarn? = try {
                            if (raw.isEmpty()) null else Gson().fromJson<TimeWarn?>(raw, object : TypeToken<TimeWarn?>() {}.type)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            return
                        }
                        if (timeWarn == null) {
                            return
                        }
                        val roomId = timeWarn.room_id
                        if (roomId == callingSignalling?.roomId) {
                            // "text_notice" and "anchor_text_notice" are handled identically:
                            // publish the warning and vibrate.
                            this@CallManager.timeWarn.value = timeWarn
                            getHelper().startTimeWarnVibrate();
                        }
                    }

                    "anchor_text_notice" -> {

                        val data = msg.customElem.data;
                        val raw = String(data)
                        val timeWarn: TimeWarn? = try {
                            if (raw.isEmpty()) null else Gson().fromJson<TimeWarn?>(raw, object : TypeToken<TimeWarn?>() {}.type)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            return
                        }
                        if (timeWarn == null) {
                            return
                        }
                        val roomId = timeWarn.room_id
                        if (roomId == callingSignalling?.roomId) {
                            this@CallManager.timeWarn.value = timeWarn
                            getHelper().startTimeWarnVibrate();
                        }
                    }

                    "time_notice" -> {
                        val data = msg.customElem.data;
                        val raw = String(data)
                        val timeBalance: TimeBalance? = try {
                            if (raw.isEmpty()) null else Gson().fromJson<TimeBalance?>(raw, object : TypeToken<TimeBalance?>() {}.type)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            return
                        }
                        if (timeBalance == null) {
                            return
                        }
                        val roomId = timeBalance.room_id

                        if (roomId == callingSignalling?.roomId) {
                            this@CallManager.timeBalance.value = timeBalance
                            // A fresh balance clears any pending time warning.
                            this@CallManager.timeWarn.value = null;
                        }
                    }

                    "time_to_anchor_notice" -> {
                        val data = msg.customElem.data;
                        val raw = String(data)
                        val teacherTimeBalance: TeacherTimeBalance? = try {
                            if (raw.isEmpty()) null else Gson().fromJson<TeacherTimeBalance?>(raw, object : TypeToken<TeacherTimeBalance?>() {}.type)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            return
                        }
                        if (teacherTimeBalance == null) {
                            return
                        }
                        val roomId = teacherTimeBalance.room_id

                        if (roomId == callingSignalling?.roomId) {
                            this@CallManager.teacherTimeBalance.value = teacherTimeBalance
                            this@CallManager.timeWarn.value = null;
                        }
                    }

                    "offline_notice" -> {
                        val data = msg.customElem.data;
                        val raw = String(data)
                        val lt: UserOffLineNotice? = try {
                            if (raw.isEmpty()) null else Gson().fromJson<UserOffLineNotice?>(raw, object : TypeToken<UserOffLineNotice?>() {}.type)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            return
                        }
                        if (lt == null) {
                            return
                        }
                        val roomId = lt.room_id
                        // A connected call ("cmd_hand_up") must leave the TRTC room, and
                        // onExitRoom then releases. An unanswered one is released directly.
                        if (roomId == callingSignalling?.roomId) {
                            if (callingSignalling?.cmd == "cmd_hand_up") {
                                exitTrtcRoom()
                            } else {
                                release2()
                            }
                        }
                    }

                    "pay_notice" -> {
                        val data = msg.customElem.data;
                        val raw = String(data)
                        val timePayWarn: TimePayWarn? = try {
                            if (raw.isEmpty()) null else Gson().fromJson<TimePayWarn?>(raw, object : TypeToken<TimePayWarn?>() {}.type)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            return
                        }
                        if (timePayWarn == null) {
                            return
                        }
                        if (timePayWarn.room_id == callingSignalling?.roomId) {
                            payWarn.value = timePayWarn;
                        }
                    }
                }
            }
        })
    }


    /**
     * Posts a connection order for the current room with the first invitee as anchor_user_id. The
     * extend field is a JSON object with "type" and "extra". It runs only for calls started by
     * call(), and the response body is not used.
     */
    private fun submitOrder() {
        if (callRole != TRTCCloudDef.TRTCRoleAnchor) {
            return;
        }
        val data = callingSignalling ?: return
        val roomId = data.roomId
        // The code requires inviteeList to be non-null; if it is null the !! throws.
        val to = data.inviteeList!!
        val anchorId = to[0]
        val json = JsonObject()
        json.addProperty("type", data.type);
        json.add("extra", data.extra)
        val extend = json.toString()
        HttpClient.post<BaseBean<Any>>(ApiClient.getApi(ApiClient.fxzHost) + "/live/connect/order")
            .headers(ApiClient.tokenHeader)
            .params("room_id", roomId)
            .params("anchor_user_id", anchorId)
            .params("extend", extend)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : JsonCallback<BaseBean<Any>>() {
                override fun onSuccess(result: ApiResult<*>?) {
                }
            })
    }

    /**
     * Only while a call is in progress; marks the payload "cmd_reject" before sending, and the
     * caller maps that to onReject.
     */
    fun reject() {
        if (isRinging()) {
            val data = callingSignalling ?: return
            data.cmd = "cmd_reject";
            V2TIMManager.getSignalingManager().reject(data.signalToken, JsonUtils.toJson(data), null);
        }
    }

    fun removeTrtcDelegate(delegate: CallListener) {
        trtcDelegates.removeDelegate(delegate);
    }

    /**
     * Tracks app foreground state and keeps the floating call view in step with connectState on
     * every activity.
     */
    fun registerLifecycleListener(context: Application) {
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Number of started but not yet stopped activities; it reaches zero when the app goes
            // to background.
            var foregroundCount = 0;
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Each LifecycleOwner activity observes connectState for its own lifetime, so
                // state changes update every live activity.
                if (activity !is LifecycleOwner) return
                connectState.observe(activity) {
                    onConnectStateChanged(activity, it);
                }
            }

            // The views that no longer fit the new state are removed first. New views are added
            // only when NetworkChecker.overlaysEnable returns false.
            private fun onConnectStateChanged(activity: Activity, it: IMConstants.ConnectState?) {
                if (IMConstants.ConnectState.RING != it) {
                    dismissRingView(activity);
                }
                if (IMConstants.ConnectState.CALLING != it) {
                    removeCallingTickView(activity);
                }
                if (NetworkChecker.overlaysEnable(activity)) {
                    return
                }
                when (it) {
                    IMConstants.ConnectState.RING -> {
                        showRingView(activity);
                    }

                    IMConstants.ConnectState.CALLING -> {
                        // No floating view is added when the activity reports that it is already
                        // the chat with the calling user.
                        if (activity is ChatUserChecker) {
                            if (!activity.isChatUserCheck(callingUserId ?: "")) {
                                addCallingTickView(activity)
                            }
                        } else {
                            addCallingTickView(activity)
                        }
                    }

                    else -> {}
                }
            }

            private fun addCallingTickView(activity: Activity) {
                val view = CallingTickView(activity)
                val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                contentView?.addView(view, lp)
                // Keyed by the activity hash so that removeCallingTickView and onActivityDestroyed
                // can find the view again.
                callingTickViews.put(activity.hashCode(), WeakReference(view))
            }

            private fun removeCallingTickView(activity: Activity) {
                val weakReference = callingTickViews.get(activity.hashCode())
                if (weakReference != null) {
                    val view = weakReference.get()
                    // The map entry is removed only together with a view that is still alive.
                    if (view != null) {
                        (view.parent as? ViewGroup)?.removeView(view)
                        callingTickViews.remove(activity.hashCode())
                    }
                }
            }

            private fun showRingView(activity: Activity) {

            }

            private fun dismissRingView(activity: Activity) {
            }


            override fun onActivityStarted(activity: Activity) {
                // Returning to the foreground also removes the floating view if this activity is
                // the chat with the calling user.
                this.foregroundCount += 1
                inBackground = false;
                appRunningCallback?.runOnForeground();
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
                this.foregroundCount -= 1;
                // Goes to background when the last started activity stops. For example, A started
                // (1), then B started (2), then A stopped (1): still foreground; when B stops (0),
                // runOnBackground fires.
                inBackground = this.foregroundCount <= 0;
                if (inBackground) {
                    appRunningCallback?.runOnBackground(activity);
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                dismissRingView(activity);
                removeCallingTickView(activity);
            }


            override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
            }
        })
    }

    /**
     * The choice is stored and applied immediately, and onEnterRoom applies it again when the room
     * is joined.
     */
    fun setMicEnable(enable: Boolean) {
        micEnabled = enable
        mTRTCCloud.muteLocalAudio(!enable)
    }

    /**
     * Ignored, and not stored, unless isCalling() holds; true routes audio to the speaker, false
     * to the earpiece.
     */
    fun setSpeakerEnable(enable: Boolean) {
        if (!isCalling()) return
        speakerEnabled = enable
        if (enable) {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
        } else {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
        }
    }

    /**
     * Honours a remote hang-up only for the current token and room. Clearing hangingUp first stops
     * onExitRoom from sending a hang-up notice back to the peer.
     */
    private fun handleHandUp(data: SignallingData) {
        if (isRinging() && data.signalToken == callingSignalling?.signalToken && data.roomId ==
            callingSignalling?.roomId) {
            hangingUp = false
            exitTrtcRoom()
        }
    }

    /**
     * Shared teardown that returns every field and LiveData to its idle value. It must reset them
     * whether or not a call ever connected, because release2 is reached from exits, errors,
     * rejections, cancellations and timeouts.
     */
    fun release2() {
        UserOngoingService.stop()
        // Only a call that reached CALLING opens the evaluation screen (logged-in user client) and
        // triggers onHangUp; onCallEnd fires for every release.
        if (connectState.value == IMConstants.ConnectState.CALLING) {
            if (LoginManager.isLogin()) {
                val roomId = callingSignalling?.roomId
                if (LoginManager.isUserClient()) {
                    UserEvaluateActivity.startUI(Utils.getApp(), roomId, true)
                }
            }
        }
        if (connectState.value == IMConstants.ConnectState.CALLING) {
            trtcDelegates.onHangUp();
        }
        callTimer?.cancel()
        getHelper().stopVibrate()
        callDuration = 0;
        trtcDelegates.onCallEnd();
        callingUserId = null
        callingSignalling = null
        micEnabled = true;
        speakerEnabled = true;
        timeBalance.value = null
        teacherTimeBalance.value = null
        timeWarn.value = null;
        payWarn.value = null;
        connectState.value = IMConstants.ConnectState.NONE
        hangingUp = false
        // Drops any pending delayed startRinging posted by handleIncomingCall.
        mainHandler.removeCallbacksAndMessages(null);
        // The user client always plays the hang-up tone. The other side plays it only if ringing
        // actually started.
        if (LoginManager.isUserClient()) {
            mediaPlayer.start(R.raw.im_phone_hangup, false)
        } else {
            if (!ringStopped) {
                mediaPlayer.start(R.raw.im_phone_hangup, false)
            }
        }
        ringStopped = true;
        // 释放资源
        val message = "release(): 释放资源"
        LogUtil.e("TIM", message)
        CallingTickWindowManager.dismissRingWindow();
        CallingTickWindowManager.dismissCallingTickWindow();
        // Resets the floating view position to its origin for the next call.
        CallingTickView.mTranslationX.value = 0f;
        CallingTickView.mTranslationY.value = 0f;
    }
}
