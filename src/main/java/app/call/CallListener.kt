/*
 * Callback interface for call events: the countdown, remote users entering or leaving, media
 * availability, volume, network quality, invitations, acceptance, rejection, busy lines, errors
 * and hang-up. Every method has an empty default body, so a listener overrides only the events it
 * needs.
 */
package app.call

import com.velviria.almanac.im.bean.SignallingData
import com.tencent.trtc.TRTCCloudDef

import java.util.ArrayList

interface CallListener {

    /**
     * 通话剩余时间 倒计时
     */
    fun onTimeTick(seconds: Long) {

    }

    //有用户进入
    fun onRemoteUserEnter(userId: String?) {

    }

    //有用户退出
    fun onRemoteLeave(userId: String?) {

    }

    //切换为语音 //切换成功 与否
    fun onSwitchToAudio(success: Boolean, message: String?) {

    }

    //有用户 视频通话是否开启
    fun onUserVideoAvailable(userId: String?, isVideoAvailable: Boolean) {

    }

    //有用户 语音通话是否开启
    fun onUserAudioAvailable(userId: String?, isVideoAvailable: Boolean) {

    }

    /**
     * 无人通话
     */
    fun onCallEnd() {

    }

    /**
     * 麦克风 音量
     */
    fun onUserVoiceVolume(volumeMap: Map<String, Int>?) {

    }

    /**
     * remoteQuality is a nullable ArrayList whose entries may themselves be null, so each element
     * needs a null check.
     */
    fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality?, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality?>?) {

    }
    
    fun onCallingTimeout() {}

    fun onCallingCancel() {}

    fun onReject(userId: String?) {}

    fun onError(code:Int, msg:String?) {}

    fun onLineBusy(userId: String?) {}

    /**
     * data is non-null, unlike the user-id parameters of the other hooks.
     */
    fun onInvited(data: SignallingData) {}

    fun onAccepted(invitee: String?) {}

    fun onHangUp() {}
}
