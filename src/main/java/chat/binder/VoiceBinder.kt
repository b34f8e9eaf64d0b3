/*
 * Binds a voice message row with the sound duration, speech-to-text data, time and avatar. Both
 * voice bubbles send the sound element and the adapter position to the click callback. The
 * bubble's frame animation is started or stopped from the item's isPlayVoice flag, and that
 * happens only during binding, so a change to the flag shows only after a rebind. The bubble also
 * goes to dealRevokeTask, and the convert-to-text button calls voiceToText.
 */
package chat.binder

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.im.message.ImMessageHelper
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageVoiceBinding
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.dealClickMultiExt
import com.velviria.almanac.im.ext.doubleClickExt
import com.velviria.almanac.im.ext.showForLayoutParamsExt
import com.tencent.imsdk.v2.V2TIMSoundElem

/**
 * Binder for VoiceBinder
 */
class VoiceBinder(
    private val voiceClickCallback: ((V2TIMSoundElem, Int) -> Unit)? = null
) : BaseChatMessageBinder<ImBinderChatMessageVoiceBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessageVoiceBinding {
        return ImBinderChatMessageVoiceBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ImBinderChatMessageVoiceBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        val messageData = data.message
        binding.message = messageData
        binding.voiceToTextData = data.voiceToTextData
        binding.timeStr = getTimeStr(holder.adapterPosition, data)
        binding.defaultIcon = ImMessageHelper.getDefaultAvatar(!data.isMale)
        // A missing sound element shows as 0 seconds.
        val seconds = messageData.soundElem?.duration ?: 0
        // Padding goes on opposite sides depending on the sender. For a 5-second clip, the user's
        // own message shows "      5''" and another user's shows "5''      ".
        binding.seconds = if (messageData.isSelf) {
            "      $seconds''"
        } else {
            "$seconds''      "
        }
        arrayListOf(
            binding.vLlVoiceUser, binding.vLlVoiceSelf
        ).dealClickMultiExt {
            messageData.soundElem?.let {
                // The position is read when the click happens, not at bind time, and no callback
                // fires if the sound element is null.
                voiceClickCallback?.invoke(it, holder.adapterPosition)
            }
        }
        val drawable = if (messageData.isSelf) binding.vAIvVoiceSelf.drawable else binding.vAIvVoiceUser.drawable
        if (drawable is AnimationDrawable) {
            if (data.isPlayVoice) {
                drawable.start()
            } else {
                // Stopping leaves the current frame on screen, so frame 0 is selected to reset the
                // bubble's image.
                drawable.stop()
                //播放完成后选中第一张图片
                drawable.selectDrawable(0)
            }
        }
        dealRevokeTask(
            holder,
            data,
            if (messageData.isSelf) binding.vLlVoiceSelf else binding.vLlVoiceUser,
            binding.vATvRevoke,
            arrayListOf(binding.vLlContent)
        )
        binding.vATvVoiceChange.doubleClickExt {
            voiceToText(holder, data)
        }
        // The convert-to-text control is shown only while localCustomInt is below 1.
        binding.isShowChangeText = if (messageData.localCustomInt >= 1) {
            false
        } else {
            true
        }
        // The visibility helper always gets true for voice rows.
        binding.root.showForLayoutParamsExt(true)
    }
}
