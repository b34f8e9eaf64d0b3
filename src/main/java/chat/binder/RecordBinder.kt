/*
 * Inflates and fills a chat row for a custom record message. onCreateBinding inflates the layout
 * without attaching it to the parent. onBindViewHolder sets the message, time text and default
 * avatar, then parses the custom payload from JSON into a record bean. The parsed record fills
 * both birthday labels and is passed to the click callback from either of the two record
 * containers.
 */
package chat.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.im.message.ImMessageHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageRecordBinding
import com.velviria.almanac.im.bean.IMCustomRecordBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.dealClickMultiExt

/**
 * Binder for record messages
 */
class RecordBinder constructor(
    private val clickCallback: (IMCustomRecordBean?) -> Unit = {}
) : BaseChatMessageBinder<ImBinderChatMessageRecordBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessageRecordBinding {
        return ImBinderChatMessageRecordBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ImBinderChatMessageRecordBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        val messageData = data.message
        binding.message = messageData
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.defaultIcon = ImMessageHelper.getDefaultAvatar(!data.isMale)
        // The payload bytes are read as a string, and a missing payload, empty text or a Gson
        // parse exception each give a null record instead of throwing.
        val record: IMCustomRecordBean? = messageData.customElem?.data?.let {
            val json = String(it)
            if (json.isNotEmpty()) {
                try {
                    Gson().fromJson<IMCustomRecordBean>(json, object : TypeToken<IMCustomRecordBean>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
        binding.record = record
        // With a null record the formatter gets a null birthday and false for the default-hour
        // flag, and the same text goes to both the user-side and self-side labels.
        val birthday = ImMessageHelper.formatRecordBirthday(record?.birthday, record?.defaultHour ?: false)
        binding.vATvRecordBirthday.text = birthday
        binding.vATvSelfRecordBirthday.text = birthday

        // Both containers share one handler, and the callback can receive null when the payload
        // was missing or failed to parse.
        arrayListOf(binding.vLlRecordUser, binding.vLlRecordSelf).dealClickMultiExt {
            clickCallback.invoke(record)
        }
    }
}
