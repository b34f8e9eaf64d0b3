/*
 * Binds a system notice row by parsing the custom payload into a notice and showing its msg text
 * after a localized system-tip prefix. When there is no text, the bound message is empty and the
 * root's visibility helper gets false. This binder sets no time, avatar or click handling.
 */
package chat.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.ext.getStringForResExt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageSystemBinding
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.bean.ImBaseNotice
import com.velviria.almanac.im.ext.showForLayoutParamsExt

/**
 * Binder for system notice messages
 */
class SystemBinder : BaseChatMessageBinder<ImBinderChatMessageSystemBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessageSystemBinding {
        return ImBinderChatMessageSystemBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ImBinderChatMessageSystemBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        // A missing payload, empty string or parse error gives a null notice, which is treated the
        // same as an empty msg.
        val notice = data.message.customElem?.data?.let {
            val json = String(it)
            if (json.isNotEmpty()) {
                try {
                    Gson().fromJson<ImBaseNotice>(json, object : TypeToken<ImBaseNotice>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
        val msg = notice?.msg ?: ""
        // For example, a msg "X" becomes the tip string followed directly by "X", with no
        // separator added here.
        binding.msg = if (msg.isNotEmpty()) {
            getStringForResExt(R.string.im_chat_msg_tips_system) + msg
        } else {
            ""
        }
        binding.root.showForLayoutParamsExt(msg.isNotEmpty())
    }
}
