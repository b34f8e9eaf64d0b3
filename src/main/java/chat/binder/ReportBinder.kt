/*
 * Binds a chat row for a custom report message by parsing the custom payload from JSON into a
 * report bean. Taps on the content container or the self container send the report's action
 * through PushActionRouter. Before routing, buildAction rewrites http links for non-user clients
 * into a JSON action object whose link carries an is_teacher=1 query parameter. User clients and
 * non-http actions pass through unchanged.
 */
package chat.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.im.message.ImMessageHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageReportBinding
import com.velviria.almanac.im.bean.IMCustomReportBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.doubleClickExt
import com.velviria.almanac.manager.LoginManager
import almanac.alc.push.PushActionRouter

/**
 * Binder for report messages
 */
class ReportBinder : BaseChatMessageBinder<ImBinderChatMessageReportBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessageReportBinding {
        return ImBinderChatMessageReportBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ImBinderChatMessageReportBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        val messageData = data.message
        binding.message = messageData
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.defaultIcon = ImMessageHelper.getDefaultAvatar(!data.isMale)
        // A null payload, empty text or parse exception leaves report null, and the tap handlers
        // then pass a null action to the router.
        val report: IMCustomReportBean? = messageData.customElem?.data?.let {
            val json = String(it)
            if (json.isNotEmpty()) {
                try {
                    Gson().fromJson<IMCustomReportBean>(json, object : TypeToken<IMCustomReportBean>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
        binding.report = report
        binding.vLlContent.doubleClickExt {
            // The action is rebuilt on every tap, so the login check reflects the state at tap
            // time rather than at bind time.
            PushActionRouter.dealWithAction(it.context, buildAction(report?.action))
        }
        binding.vLlRecordSelf.doubleClickExt {
            PushActionRouter.dealWithAction(it.context, buildAction(report?.action))
        }
    }

    /**
     * For non-user clients, wraps an http link into an action json that opens it with the teacher flag.
     */
    fun buildAction(action: String?): String? {
        var result = action
        if (!LoginManager.isUserClient() && result != null && result.startsWith("http")) {
            val url = if (result.contains("?")) "$result&is_teacher=1" else "$result?is_teacher=1"
            val msg = JsonObject()
            // The resulting string has the form {"action":102,"actioncontent":"<url>"}.
            msg.addProperty("action", 102)
            msg.addProperty("actioncontent", url)
            result = msg.toString()
        }
        return result
    }
}
