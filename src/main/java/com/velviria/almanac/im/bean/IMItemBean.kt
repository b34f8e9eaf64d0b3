/*
 * Pairs one V2TIMMessage with per-item state: revoked, voice playing, gender and voice transcript.
 */
package com.velviria.almanac.im.bean

import com.tencent.imsdk.v2.V2TIMMessage
import java.io.Serializable

/**
 * Only the message is fixed; the other fields are var and can change after creation.
 */
data class IMItemBean(
    val message: V2TIMMessage,
    var isRevoked: Boolean = false,//是否撤销
    var isPlayVoice: Boolean = false,//语音是否播放
    var isMale: Boolean = true,//性别
    var voiceToTextData: String? = null//语音转文字
) : Serializable
