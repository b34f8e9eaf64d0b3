/*
 * Renders a chat card message. It sets the shared message fields, then parses the custom element's
 * UTF-8 payload into an IMCustomCardBean. The bean's title and text are shown with the first
 * bracketed span colored, and taps on the detail container go through PushActionRouter with the
 * card's action.
 */
package com.velviria.almanac.im.binder

import app.almanac.util3.ColorTextUtil
import almanac.alc.push.PushActionRouter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageCardBinding
import com.velviria.almanac.im.bean.IMCustomCardBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.doubleClickExt
import com.velviria.almanac.im.ext.matchingTextExt
import app.im.message.ImMessageHelper

/**
 * @des  IM 聊天 卡片消息dataBinder
 */
class IMChatMessageCardBinder : IMMessageBaseBinder<ImBinderChatMessageCardBinding>() {
    // 泛型解析
    class CardBeanTypeToken : TypeToken<IMCustomCardBean>()

    override fun onBindViewHolder(
        binding: ImBinderChatMessageCardBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        val message = data.message
        binding.message = message
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.defaultIcon = ImMessageHelper.getDefaultAvatar(!data.isMale)

        // 转换卡片 json
        val cardBean =
            message.customElem?.data?.toString(Charsets.UTF_8)?.let {
                // An empty payload and JSON that Gson rejects both give a null bean, so the title
                // is cleared and a tap routes nothing.
                if (it.isNotEmpty()) try {
                    Gson().fromJson<IMCustomCardBean>(it, CardBeanTypeToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } else null
            }
        binding.apply {
            vATvTitle.text = cardBean?.title
            // Cleared before the optional text is applied, so a recycled row keeps no earlier
            // description when the bean has no text.
            vATvDes.text = null
            cardBean?.text?.let {
                val firstIndex = it.indexOf("【")
                val lastIndex = it.indexOf("】")
                // The span runs from the first 【 to the first 】, both included: "Get 【VIP】 now"
                // gives firstIndex 4 and lastIndex 8, so the target is "【VIP】". With no 】 after
                // the 【, the target is empty.
                val target = if (firstIndex >= 0 && lastIndex > firstIndex) it.substring(firstIndex, lastIndex + 1)
                else ""
                ColorTextUtil.setMatchingColorText(vATvDes, it, target, Color.parseColor("#FF5353"))
            }
            // Registered on every bind, even without a bean; the handler then skips routing.
            vClPackageDetail.doubleClickExt { view ->
                cardBean?.let { PushActionRouter.dealWithActionContent(view.context, it.action, it.actioncontent) }
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessageCardBinding {
        return ImBinderChatMessageCardBinding.inflate(inflater, parent, false)
    }
}
