/*
 * Binds a text chat row whose text comes from the message's text element. When there is no text
 * element, it falls back to the msg field of a JSON notice parsed from the custom payload. The
 * text view for the sending side, the revoke view, the content container and the optional callback
 * are then passed to dealRevokeTask.
 */
package chat.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.im.message.ImMessageHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageTextBinding
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.bean.ImBaseNotice

/**
 * Binder for text messages
 */
class TextBinder(
    private val clickCallback: ((String) -> Unit)? = null
) : BaseChatMessageBinder<ImBinderChatMessageTextBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessageTextBinding {
        return ImBinderChatMessageTextBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ImBinderChatMessageTextBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        val messageData = data.message
        binding.message = messageData
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.defaultIcon = ImMessageHelper.getDefaultAvatar(!data.isMale)
        // The fallbacks run in this order: text element text, then notice msg, then an empty
        // string. A missing payload, empty payload or parse failure therefore ends as "", and
        // binding.text is never null.
        val text = messageData.textElem?.text
            ?: messageData.customElem?.data?.let {
            val json = String(it)
            val notice: ImBaseNotice? = if (json.isNotEmpty()) {
                try {
                    Gson().fromJson<ImBaseNotice>(json, object : TypeToken<ImBaseNotice>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            notice?.msg ?: ""
        } ?: ""
        binding.text = text
        // When the message is the user's own, the self-side text view is used, and otherwise the
        // other user's view.
        dealRevokeTask(
            holder,
            data,
            if (messageData.isSelf) binding.vATvMessageSelf else binding.vATvMessageUser,
            binding.vATvRevoke,
            arrayListOf(binding.vLlContent),
            clickCallback
        )
    }
}
