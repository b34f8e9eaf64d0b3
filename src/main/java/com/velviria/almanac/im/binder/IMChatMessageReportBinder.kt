/*
 * Binds a chat message that carries a report in its custom element. It fills the binding with the
 * message, its time text and a default avatar, then decodes the custom element's bytes as UTF-8
 * JSON into the report bean. Both content views send the report's action to the push router. For
 * clients other than the user client, wrapTeacherAction first rewrites http links.
 */
package com.velviria.almanac.im.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageReportBinding
import com.velviria.almanac.im.bean.IMCustomReportBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.doubleClickExt
import app.im.message.ImMessageHelper
import com.velviria.almanac.manager.LoginManager
import almanac.alc.push.PushActionRouter

/**
 * 聊天消息-报告
 */
class IMChatMessageReportBinder : IMMessageBaseBinder<ImBinderChatMessageReportBinding>() {
    override fun onBindViewHolder(binding: ImBinderChatMessageReportBinding, data: IMItemBean, holder: RecyclerHolder) {
        val message = data.message

        binding.message = message
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.defaultIcon = ImMessageHelper.getDefaultAvatar(!data.isMale)

        // Input that is missing, empty or fails to parse gives a null bean, so the report binding
        // is null and taps route a null action.
        val bean = message.customElem?.data?.toString(Charsets.UTF_8)?.run {
            if (this.isNotEmpty()) {
                try {
                    Gson().fromJson<IMCustomReportBean>(this, ReportBeanTypeToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            else null
        }
        binding.report = bean

        // The bean is captured here, so both tap handlers route the action parsed at this bind.
        binding.vLlContent.doubleClickExt {
            PushActionRouter.dealWithAction(it.context, wrapTeacherAction(bean?.action))
        }
        binding.vLlRecordSelf.doubleClickExt {
            PushActionRouter.dealWithAction(it.context, wrapTeacherAction(bean?.action))
        }
    }

    /**
     * 非用户端时，给链接附加 is_teacher 参数并包装成 action JSON
     */
    fun wrapTeacherAction(action: String?): String? {
        // On the user client the action comes back unchanged, and so does any action that is null
        // or does not start with "http".
        if (!LoginManager.isUserClient()) {
            if (action?.startsWith("http") == true) {
                val newAction = if (action.contains("?")) {
                    "$action&is_teacher=1"
                } else {
                    "$action?is_teacher=1"
                }
                // The rewritten link is wrapped as {"action":102,"actioncontent":"<link>"} for the
                // router, instead of being passed as a raw URL.
                val json = JsonObject().apply {
                    addProperty("action", 102)
                    addProperty("actioncontent", newAction)
                }
                return json.toString()
            }
        }
        return action
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ImBinderChatMessageReportBinding {
        return ImBinderChatMessageReportBinding.inflate(inflater, parent, false)
    }

    /**
     * A TypeToken subclass carries the generic bean type to Gson at runtime.
     */
    class ReportBeanTypeToken : TypeToken<IMCustomReportBean>()
}
