/*
 * Renders a chat message whose custom payload describes a pair of records, one male and one
 * female. The binder decodes the payload bytes as UTF-8 JSON into a record bean, formats each
 * birthday through ImMessageHelper and fills both the user-side and self-side layouts. Clicking
 * either layout hands the parsed record, which may be null, to the callback supplied at
 * construction.
 */
package chat.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.im.message.ImMessageHelper
import com.google.gson.Gson
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageDoubleRecordBinding
import com.velviria.almanac.im.bean.IMCustomDoubleRecordBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.dealClickMultiExt

/**
 * The callback defaults to a no-op, so clicks are ignored unless a handler is passed in.
 */
class DoubleRecordBinder constructor(private val clickCallback: (doubleRecord: IMCustomDoubleRecordBean?) -> Unit = {}) :
    BaseChatMessageBinder<ImBinderChatMessageDoubleRecordBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessageDoubleRecordBinding {
        return ImBinderChatMessageDoubleRecordBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ImBinderChatMessageDoubleRecordBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        val message = data.message
        binding.message = message
        // The time string is computed from the adapter position, so it can differ between rows
        // that carry the same message.
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.defaultIcon = ImMessageHelper.getDefaultAvatar(!data.isMale)

        // Parse the custom message payload; empty or malformed JSON yields null
        val doubleRecord: IMCustomDoubleRecordBean? =
            message.customElem?.data?.let { bytes ->
                val json = String(bytes, Charsets.UTF_8)
                // If the decoded string is empty, Gson is skipped entirely and the record is null.
                if (json.isNotEmpty()) {
                    try {
                        // Any exception from Gson is logged and becomes null instead of failing
                        // the bind.
                        Gson().fromJson<IMCustomDoubleRecordBean>(json, DoubleRecordTypeToken().type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
            }
        // The same time string is also written straight to the view, alongside the data-binding
        // variable.
        binding.vATvTime.text = getTimeStr(holder.bindingAdapterPosition, data)
        // With no record, the formatter receives a null birthday and a false default-hour flag.
        val maleBirthday = ImMessageHelper.formatRecordBirthday(
            doubleRecord?.maleBirthday,
            doubleRecord?.maleDefaultHour ?: false
        )
        val femaleBirthday = ImMessageHelper.formatRecordBirthday(
            doubleRecord?.femaleBirthday,
            doubleRecord?.femaleDefaultHour ?: false
        )

        binding.vATvMaleRecordName.text = doubleRecord?.maleName
        binding.vATvMaleRecordBirthday.text = maleBirthday
        binding.vATvFemaleRecordName.text = doubleRecord?.femaleName
        binding.vATvFemaleRecordBirthday.text = femaleBirthday

        // The self-side layout gets the same names and birthdays as the user-side layout, so
        // either one shows the record.
        binding.vATvSelfMaleRecordName.text = doubleRecord?.maleName
        binding.vATvSelfMaleRecordBirthday.text = maleBirthday
        binding.vATvSelfFemaleRecordName.text = doubleRecord?.femaleName
        binding.vATvSelfFemaleRecordBirthday.text = femaleBirthday
        // One click handler covers both containers and passes the record as-is, so it may be null.
        arrayListOf(binding.vLlRecordUser, binding.vLlRecordSelf).dealClickMultiExt {
            clickCallback(doubleRecord)
        }
    }
}
