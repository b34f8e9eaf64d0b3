/*
 * Binds a voice chat message. It shows the duration, forwards taps on either bubble to the
 * optional callback with the sound element and adapter position, and plays or resets the bubble's
 * frame animation from the item's isPlayVoice flag. It also hands the sender-side bubble to the
 * base revoke handling and wires the voice-to-text button.
 */
package com.velviria.almanac.im.binder

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageVoiceBinding
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.dealClickMultiExt
import com.velviria.almanac.im.ext.doubleClickExt
import com.velviria.almanac.im.ext.showForLayoutParamsExt
import app.im.message.ImMessageHelper
import com.tencent.imsdk.v2.V2TIMSoundElem

/**
 * 聊天消息-语音
 */
class IMChatMessageVoiceBinder(val voiceCallback: ((V2TIMSoundElem, Int) -> Unit)? = null) : IMMessageBaseBinder<ImBinderChatMessageVoiceBinding>() {
    override fun onBindViewHolder(binding: ImBinderChatMessageVoiceBinding, data: IMItemBean, holder: RecyclerHolder) {
        val message = data.message

        binding.message = message
        binding.voiceToTextData = data.voiceToTextData
        binding.timeStr = getTimeStr(holder.adapterPosition, data)
        binding.defaultIcon = ImMessageHelper.getDefaultAvatar(!data.isMale)
        val sound = message.soundElem
        // A missing sound element shows as 0.
        val duration = sound?.duration ?: 0
        // Padding sits on the inner side of the bubble, e.g. duration 5 gives "      5''" for self
        // and "5''      " for others.
        binding.seconds = if (message.isSelf) "      $duration''" else "$duration''      "
        arrayListOf<View>(
            binding.vLlVoiceUser,
            binding.vLlVoiceSelf).dealClickMultiExt {
            // The sound element is read at tap time, and nothing happens if it or the callback is
            // null.
            message.soundElem?.let { elem ->
                voiceCallback?.invoke(elem, holder.adapterPosition)
            }
        }

        // Only the animation icon on the sender's side is driven, and an icon that is not an
        // AnimationDrawable is left alone.
        val drawable = (if (message.isSelf) binding.vAIvVoiceSelf else binding.vAIvVoiceUser).drawable
        if (drawable is AnimationDrawable) {
            if (data.isPlayVoice) {
                drawable.start()
            }
            else {
                drawable.stop()
                // Resetting to frame 0 keeps a recycled holder from showing a paused mid-animation
                // frame.
                drawable.selectDrawable(0)
            }
        }
        val handleLayout = if (message.isSelf) binding.vLlVoiceSelf else binding.vLlVoiceUser
        dealRevokeTask(holder, data, handleLayout, binding.vATvRevoke, arrayListOf<View>(binding.vLlContent))
        binding.vATvVoiceChange.doubleClickExt {
            voiceToText(holder, data)
        }
        // The convert button shows only while localCustomInt is below 1, e.g. 0 shows it and 1
        // hides it.
        binding.isShowChangeText = message.localCustomInt < 1
        binding.root.showForLayoutParamsExt(true)
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ImBinderChatMessageVoiceBinding {
        return ImBinderChatMessageVoiceBinding.inflate(inflater, parent, false)
    }

}
