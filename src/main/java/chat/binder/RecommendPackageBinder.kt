/*
 * Renders a recommended-package card message from the chat message's custom JSON payload, with the
 * same normal/recommend panel choice and bracket highlighting as the plain package card. Unlike
 * that card, it also parses the card's extend field into pay data. Clicks on either panel go to
 * the constructor callback with the clicked view, a flag that is true only when is_teacher equals
 * "1", and that pay data, which may be null.
 */
package chat.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.ColorTextUtil
import com.google.gson.Gson
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.bean.AskPayData
import com.velviria.almanac.databinding.ImBinderChatMessageRecommendPackageBinding
import com.velviria.almanac.im.bean.IMCustomCardBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.doubleClickExt
import com.velviria.almanac.im.ext.showForLayoutParamsExt
import com.velviria.almanac.im.ext.visibleOrGoneExt
import com.tencent.imsdk.v2.V2TIMMessage

// 推荐套餐卡片
class RecommendPackageBinder constructor(private val clickCallback: (view: View, isCanUseLib: Boolean, data: AskPayData?) -> Unit) :
    BaseChatMessageBinder<ImBinderChatMessageRecommendPackageBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessageRecommendPackageBinding {
        return ImBinderChatMessageRecommendPackageBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ImBinderChatMessageRecommendPackageBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        // Only the sender side and the time are bound; the message itself is not stored in the
        // binding.
        val message: V2TIMMessage = data.message
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.isSelf = message.isSelf
        // Parse the custom message payload; empty or malformed JSON yields null
        val doubleRecord: IMCustomCardBean? =
            message.customElem?.data?.let { bytes ->
                val json = String(bytes, Charsets.UTF_8)
                if (json.isNotEmpty()) {
                    try {
                        Gson().fromJson<IMCustomCardBean>(json, RecommendCardTypeToken().type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
            }
        // With no parsed card, both panels are hidden and no click handlers are attached in this
        // bind.
        if (doubleRecord == null) {
            binding.vClPackageDetail.visibleOrGoneExt(false)
            binding.vClPackageRecommend.visibleOrGoneExt(false)
        }
        // The card is named record so that the inner lambdas can use it for their own parameters.
        doubleRecord?.let { record ->
            when (record.type) {
                "normal" -> {
                    binding.vClPackageDetail.visibleOrGoneExt(true)
                    binding.vClPackageRecommend.visibleOrGoneExt(false)
                    binding.vATvTitle.text = record.title
                    binding.vATvDes.text = record.text
                }

                "recommend" -> {
                    binding.vClPackageDetail.visibleOrGoneExt(false)
                    binding.vClPackageRecommend.visibleOrGoneExt(true)
                    binding.vATvRecommendTitle.text = record.title
                    binding.vATvRecommendDes.text = record.text
                    record.text?.let {
                        // Example: in "Try 【Pro】", start is 4 and end is 8, giving flag "【Pro】"; a
                        // missing or misordered bracket gives "".
                        val start = it.indexOf("【", 0)
                        val end = it.indexOf("】", 0)
                        val flag = if (start >= 0 && end > start) it.substring(start, end + 1) else ""
                        ColorTextUtil.setMatchingColorText(
                            binding.vATvRecommendDes,
                            it,
                            flag,
                            Color.parseColor("#FF5353")
                        )
                    }
                }

                else -> {
                    // An unrecognised or null type hides both panels; the pay data is still parsed
                    // and the handlers are still set.
                    binding.vClPackageDetail.visibleOrGoneExt(false)
                    binding.vClPackageRecommend.visibleOrGoneExt(false)
                }
            }
            // The extend field carries the payment data as JSON
            val data = record.extend?.toString()?.let { json ->
                if (json.isNotEmpty()) {
                    // The extend value is turned into a string with toString and parsed. An empty
                    // string or a Gson exception leaves the pay data null.
                    try {
                        Gson().fromJson<AskPayData>(json, AskPayTypeToken().type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
            }
            // The clicked view, the is_teacher check and the pay data are all sent to the caller,
            // which decides what to do with them.
            binding.vClPackageDetail.doubleClickExt {
                clickCallback(it, record.is_teacher == "1", data)
            }
            binding.vClPackageRecommend.doubleClickExt {
                clickCallback(it, record.is_teacher == "1", data)
            }
        }
        // The root is made visible on every bind, whatever the parse result.
        binding.root.showForLayoutParamsExt(true)
    }
}
