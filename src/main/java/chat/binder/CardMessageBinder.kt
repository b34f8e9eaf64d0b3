/*
 * Binds card messages. The custom element's JSON becomes an IMCustomCardBean. Its title fills the
 * heading, its text is shown with the first bracketed segment highlighted, and its action and
 * actioncontent go to PushActionRouter when the card is double-clicked. A missing, empty or
 * unparsable payload leaves the bean null, which blanks the title and makes the click do nothing.
 */
package chat.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.ColorTextUtil
import app.im.message.ImMessageHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageCardBinding
import com.velviria.almanac.im.bean.IMCustomCardBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.doubleClickExt
import almanac.alc.push.PushActionRouter

/**
 * 卡片消息的显示
 */
class CardMessageBinder : BaseChatMessageBinder<ImBinderChatMessageCardBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ImBinderChatMessageCardBinding {
        return ImBinderChatMessageCardBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ImBinderChatMessageCardBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        val msg = data.message
        binding.setMessage(msg)
        binding.setTimeStr(getTimeStr(holder.bindingAdapterPosition, data))
        binding.setDefaultIcon(ImMessageHelper.getDefaultAvatar(!data.isMale))

        var title: String? = null
        // bean is a var assigned inside the let lambda, so Kotlin cannot smart-cast it later. That
        // is why it is still read with ?. after the null check.
        var bean: IMCustomCardBean? = null
        msg.customElem?.data?.let {
            val json = String(it, Charsets.UTF_8)
            bean = if (json.isNotEmpty()) {
                try {
                    Gson().fromJson<IMCustomCardBean>(json, CardBeanType().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            title = bean?.title
        }

        binding.vATvTitle.text = title

        if (bean != null) {
            val text = bean?.text
            if (text != null) {
                // For the text 领取【新人礼包】奖励, begin is 2 and end is 7, so substring(2, 8) highlights
                // 【新人礼包】 with both brackets included.
                val begin = text.indexOf("【")
                val end = text.indexOf("】")
                // Requiring end > begin leaves the match empty when either bracket is absent or
                // the closing one comes first.
                val matching: String = if (begin >= 0 && end > begin) {
                    text.substring(begin, end + 1)
                } else {
                    ""
                }
                ColorTextUtil.setMatchingColorText(
                    binding.vATvDes,
                    text,
                    matching,
                    Color.parseColor("#FF5353")
                )
            }
        }

        // The lambda captures the bean parsed in this bind, so a recycled row routes with the card
        // it currently shows.
        binding.vClPackageDetail.doubleClickExt { view ->
            //卡片跳转的状况
            bean?.let {
                PushActionRouter.dealWithActionContent(
                    view.context,
                    it.action,
                    it.actioncontent,
                )
            }
        }
    }

    class CardBeanType : TypeToken<IMCustomCardBean>()
}
