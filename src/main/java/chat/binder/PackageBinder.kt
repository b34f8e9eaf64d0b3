/*
 * Renders a card message for a plain package or a recommended package from the chat message's
 * custom JSON payload. The payload's type field picks the detail panel ("normal"), the recommend
 * panel ("recommend") or neither. For a recommended card, the first bracketed span in its text is
 * coloured. Clicks on either panel are routed through PushActionRouter using the card's action and
 * action content, and the root is always made visible.
 */
package chat.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.ColorTextUtil
import almanac.alc.push.PushActionRouter
import com.google.gson.Gson
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessagePackageBinding
import com.velviria.almanac.im.bean.IMCustomCardBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.doubleClickExt
import com.velviria.almanac.im.ext.showForLayoutParamsExt
import com.velviria.almanac.im.ext.visibleOrGoneExt
import com.tencent.imsdk.v2.V2TIMMessage

// 普通套餐卡片
class PackageBinder constructor() :
    BaseChatMessageBinder<ImBinderChatMessagePackageBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessagePackageBinding {
        return ImBinderChatMessagePackageBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ImBinderChatMessagePackageBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        // Only the sender side and the time are bound here; the message object itself is not
        // passed to the binding.
        val message: V2TIMMessage = data.message
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.isSelf = message.isSelf
        // Parse the custom message payload; empty or malformed JSON yields null
        val doubleRecord: IMCustomCardBean? =
            message.customElem?.data?.let { bytes ->
                val json = String(bytes, Charsets.UTF_8)
                if (json.isNotEmpty()) {
                    try {
                        Gson().fromJson<IMCustomCardBean>(json, CardTypeToken().type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
            }
        // A null record hides both panels and skips the click setup; the root is still handled below.
        if (doubleRecord == null) {
            // Both panels are hidden so a reused row does not keep showing an earlier card.
            binding.vClPackageDetail.visibleOrGoneExt(false)
            binding.vClPackageRecommend.visibleOrGoneExt(false)
        }
        doubleRecord?.let {
            // Only the exact strings "normal" and "recommend" show a panel; any other value,
            // including null, hides both.
            when (it.type) {
                "normal" -> {
                    binding.vClPackageDetail.visibleOrGoneExt(true)
                    binding.vClPackageRecommend.visibleOrGoneExt(false)
                    binding.vATvTitle.text = it.title
                    binding.vATvDes.text = it.text
                }

                "recommend" -> {
                    binding.vClPackageDetail.visibleOrGoneExt(false)
                    binding.vClPackageRecommend.visibleOrGoneExt(true)
                    binding.vATvRecommendTitle.text = it.title
                    binding.vATvRecommendDes.text = it.text
                    it.text?.let {
                        // For "Buy 【VIP】 now", start is 4 and end is 8, so flag is "【VIP】". If
                        // either bracket is missing or the closing one comes first, flag is "".
                        val start = it.indexOf("【", 0)
                        val end = it.indexOf("】", 0)
                        val flag = if (start >= 0 && end > start) it.substring(start, end + 1) else ""
                        // The highlight is a fixed colour parsed from a hex literal, applied to
                        // the matching span in the description view.
                        ColorTextUtil.setMatchingColorText(
                            binding.vATvRecommendDes,
                            it,
                            flag,
                            Color.parseColor("#FF5353")
                        )
                    }
                }

                else -> {
                    // Unknown types hide both panels, but the click handlers below are still
                    // attached.
                    binding.vClPackageDetail.visibleOrGoneExt(false)
                    binding.vClPackageRecommend.visibleOrGoneExt(false)
                }
            }
            // Handlers go on both panels whatever the type. Inside the lambda, it still refers to
            // the parsed card, because the lambda names its own parameter view.
            binding.vClPackageDetail.doubleClickExt { view ->
                PushActionRouter.dealWithActionContent(view.context, it.action, it.actioncontent)
            }
            binding.vClPackageRecommend.doubleClickExt { view ->
                PushActionRouter.dealWithActionContent(view.context, it.action, it.actioncontent)
            }
        }
        // The root is shown on every bind, including when parsing failed and both panels are
        // hidden.
        binding.root.showForLayoutParamsExt(true)
    }
}
