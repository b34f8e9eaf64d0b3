/*
 * Binds a custom card message that recommends a package: the message's custom payload is decoded
 * from JSON into a card bean, whose type decides which of two panels is shown and filled with its
 * title and text. The card's extend object is then decoded again into payment data. A double tap
 * on either panel hands the tapped view, a teacher flag and that data to the click callback given
 * to the constructor. Decoding failures are logged and skip the panel binding rather than
 * throwing.
 */
package com.velviria.almanac.im.binder

import app.almanac.util3.ColorTextUtil
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.bean.AskPayData
import com.velviria.almanac.databinding.ImBinderChatMessageRecommendPackageBinding
import com.velviria.almanac.im.bean.IMCustomCardBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.doubleClickExt
import com.velviria.almanac.im.ext.matchingTextExt
import com.velviria.almanac.im.ext.showForLayoutParamsExt
import com.velviria.almanac.im.ext.visibleOrGoneExt

/**
 * 缘主推荐套餐消息
 */
class IMChatMessageRecommendPackageBinder(val clickCallback: (view: View, isTeacher:Boolean, askData: AskPayData?)->Unit) :
    IMMessageBaseBinder<ImBinderChatMessageRecommendPackageBinding>() {

    override fun onBindViewHolder(
        binding: ImBinderChatMessageRecommendPackageBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        val message = data.message
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.isSelf = message.isSelf

        val customElem = message.customElem
        customElem?.data?.let {
            // The payload bytes are decoded with Kotlin's default UTF-8. An empty string or
            // malformed JSON yields a null bean, and then nothing below runs except the final call
            // on the root view.
            val text = String(it)
            val customBean: IMCustomCardBean? = if (text.isNotEmpty()) {
                try {
                    Gson().fromJson<IMCustomCardBean>(
                        text, object :
                            TypeToken<IMCustomCardBean>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }

            // Type "normal" shows the detail panel, "recommend" shows the recommend panel, and any
            // other value, including null, hides both.
            customBean?.let {cardBean->
                when (cardBean.type) {
                    "normal" -> {
                        binding.vClPackageDetail.visibleOrGoneExt(true)
                        binding.vClPackageRecommend.visibleOrGoneExt(false)
                        binding.vATvTitle.text = cardBean.title
                        binding.vATvDes.text = cardBean.text
                    }
                    "recommend" -> {
                        binding.vClPackageDetail.visibleOrGoneExt(false)
                        binding.vClPackageRecommend.visibleOrGoneExt(true)
                        binding.vATvRecommendTitle.text = cardBean.title
                        binding.vATvRecommendDes.text = cardBean.text
                        cardBean.text?.let { des ->
                            //1.找到【的位置
                            val index1 = des.indexOf("【")
                            //2.找到】的位置
                            val index2 = des.indexOf("】")
                            //3.截取【】之间的内容
                            val contentInBrackets = if (index1 >= 0 && index2 > index1) {
                                // The end index is index2 + 1, so the brackets themselves are part
                                // of the match: for "Try 【Plan A】 now", index1 is 4, index2 is 11
                                // and the match is "【Plan A】". Without a 【 followed later by a 】,
                                // the match is an empty string.
                                des.substring(index1, index2 + 1)
                            } else {
                                ""
                            }
                            // The whole description and the bracketed match go to ColorTextUtil
                            // together with the #FF5353 color.
                            Color.parseColor("#FF5353").let { normalTextColor ->
                                //4.设置匹配文字的颜色
                                ColorTextUtil.setMatchingColorText(binding.vATvRecommendDes,
                                    des,
                                    contentInBrackets,
                                    normalTextColor
                                )
                            }
                        }
                    }
                    else -> {
                        binding.vClPackageDetail.visibleOrGoneExt(false)
                        binding.vClPackageRecommend.visibleOrGoneExt(false)
                    }
                }

                // extend is serialized back to JSON text and parsed as AskPayData with the same
                // log-and-null handling as the card itself, so the callback may receive null.
                val extendBean:AskPayData? = cardBean.extend?.let {jsonObject->
                    val text = jsonObject.toString()
                    if (text.isNotEmpty()) {
                        try {
                            Gson().fromJson<AskPayData>(
                                text, object :
                                    TypeToken<AskPayData>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                }

                // Both panels report the same flag and data; is_teacher counts as true only when
                // it equals the string "1".
                binding.vClPackageDetail.doubleClickExt{
                    clickCallback.invoke(it, cardBean.is_teacher == "1", extendBean)
                }
                binding.vClPackageRecommend.doubleClickExt{
                    clickCallback.invoke( it, cardBean.is_teacher == "1", extendBean)
                }
            }
        }

        binding.root.showForLayoutParamsExt(true)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessageRecommendPackageBinding {
        return ImBinderChatMessageRecommendPackageBinding.inflate(inflater, parent, false)
    }

}
