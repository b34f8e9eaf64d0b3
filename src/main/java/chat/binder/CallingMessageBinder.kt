/*
 * Renders call-event messages as one text line with a leading icon, placed in either the self
 * bubble or the other-party bubble. The text has two sources. A custom element described as
 * close_notice carries JSON with an optional msg. Anything else is read as signalling info, whose
 * action type picks a string prefixed by the sender role, and a parsed cmd field can override that
 * string. Gson parses both payloads through the nested TypeToken classes, and any parse failure
 * falls back to the default text for that case.
 */
package chat.binder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.ext.getDrawableForResExt
import app.common.ext.getStringForResExt
import app.im.message.ImMessageHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageCallingBinding
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.bean.ImBaseNotice
import com.velviria.almanac.im.bean.SignallingData
import com.velviria.almanac.manager.LoginManager
import com.tencent.imsdk.v2.V2TIMSignalingInfo

/**
 * 音视频通话消息的显示
 */
class CallingMessageBinder : BaseChatMessageBinder<ImBinderChatMessageCallingBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ImBinderChatMessageCallingBinding {
        return ImBinderChatMessageCallingBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ImBinderChatMessageCallingBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        // Message, time label and default avatar go to the layout's data binding before the call
        // text is worked out.
        val msg = data.message
        binding.setMessage(msg)
        binding.setTimeStr(getTimeStr(holder.bindingAdapterPosition, data))
        binding.setDefaultIcon(ImMessageHelper.getDefaultAvatar(!data.isMale))

        val icon: Drawable?
        var text: String?
        if (msg.customElem?.description == "close_notice") {
            //正常挂断的通知
            icon = getDrawableForResExt(R.drawable.im_chat_msg_calling_success)
            // The payload bytes are decoded as UTF-8. Empty or unparsable JSON yields null, so the
            // fallback string below is used.
            val json = String(msg.customElem.data, Charsets.UTF_8)
            val obj: ImBaseNotice? = if (json.isNotEmpty()) {
                try {
                    Gson().fromJson<ImBaseNotice>(json, CallingNoticeType().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }

            // Falls back to the stock finish string when the notice or its msg is missing.
            text = obj?.msg ?: getStringForResExt(R.string.im_message_audio_finish)
        } else {

            // The role prefix is the self string for the sender's own messages and the other-user
            // string otherwise.
            val username = (if (msg.isSelf) {
                getStringForResExt(R.string.im_me)
            } else {
                getStringForResExt(R.string.im_user)
            })

            val signBean = ImMessageHelper.getSignalingInfo(msg)
            val signData = signBean?.data
            // An absent or empty data string, or one Gson rejects, leaves dataCmd null, so only
            // the action type decides the text.
            val dataCmd: SignallingData? = if (signData != null && signData.isNotEmpty()) {
                try {
                    Gson().fromJson<SignallingData>(signData, SignallingDataType().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }

            when (signBean?.actionType) {
                V2TIMSignalingInfo.V2TIM_SIGNALING_ACTION_TYPE_CANCEL_INVITE -> {
                    icon = getDrawableForResExt(R.drawable.im_chat_msg_calling_success)
                    text = "$username${getStringForResExt(R.string.im_message_calling_cancel)}"
                }
                V2TIMSignalingInfo.V2TIM_SIGNALING_ACTION_TYPE_REJECT -> {
                    icon = getDrawableForResExt(R.drawable.im_chat_msg_calling_success)
                    text = "$username${getStringForResExt(R.string.im_message_calling_reject)}"

                    // A reject whose cmd is cmd_busy reads as busy instead of rejected.
                    if (dataCmd != null && dataCmd.cmd == "cmd_busy") {
                        text =
                            "$username${getStringForResExt(R.string.im_message_calling_busy)}"
                    }
                }
                V2TIMSignalingInfo.V2TIM_SIGNALING_ACTION_TYPE_ACCEPT -> {
                    icon = getDrawableForResExt(R.drawable.im_chat_msg_calling_success)
                    text =
                        "$username${getStringForResExt(R.string.im_message_audio_accept)}"
                }
                V2TIMSignalingInfo.V2TIM_SIGNALING_ACTION_TYPE_INVITE_TIMEOUT -> {
                    icon = getDrawableForResExt(R.drawable.im_chat_msg_calling_success)
                    text = "$username${getStringForResExt(R.string.im_message_calling_missed)}"

                    // On the user client, a timeout on a message from the other party reads as
                    // busy instead of missed.
                    if (LoginManager.isUserClient() && !msg.isSelf) {
                        text = "$username${getStringForResExt(R.string.im_message_calling_busy)}"
                    }
                }
                V2TIMSignalingInfo.V2TIM_SIGNALING_ACTION_TYPE_INVITE -> {
                    icon = getDrawableForResExt(R.drawable.im_chat_msg_calling_success)
                    // An invite carrying cmd_hand_up shows the finish string with no role prefix.
                    if (dataCmd != null && dataCmd.cmd == "cmd_hand_up") {
                        text = getStringForResExt(R.string.im_message_audio_finish)
                    } else {
                        text =
                            "$username${getStringForResExt(R.string.im_message_audio_call)}"
                    }
                }
                else -> {
                    // An unknown or missing action type gives blank text and no icon.
                    text = ""
                    icon = null
                }
            }
        }

        binding.setText(text)
        // The white tint goes with the self bubble and the black tint with the other bubble. The
        // icon is set only on the bubble matching the sender, and the other bubble's drawable is
        // not touched here.
        if (msg.isSelf) {
            icon?.setTint(Color.WHITE)
            binding.vATvMessageSelf.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        } else {
            icon?.setTint(Color.BLACK)
            binding.vATvMessageUser.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
    }

    /**
     * Subclassing TypeToken keeps the generic type at runtime, so Gson can build an ImBaseNotice
     * from the JSON.
     */
    class CallingNoticeType : TypeToken<ImBaseNotice>()

    /**
     * Same TypeToken approach, used to parse the signalling data string into SignallingData.
     */
    class SignallingDataType : TypeToken<SignallingData>()

}
