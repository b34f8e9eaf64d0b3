/*
 * Renders a gift-package message in one of two styles, chosen by the parsed bean's type. Each bind
 * hides both the detail and recommend containers, then parses the custom element's UTF-8 payload
 * into an IMCustomCardBean. "normal" shows the detail container with title and text, "recommend"
 * shows the recommend container with the first bracketed span colored, and any other type keeps
 * both hidden. Both containers route taps through PushActionRouter with the bean's action, and the
 * row root is shown through its layout params at the end of every bind.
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
import com.velviria.almanac.databinding.ImBinderChatMessagePackageBinding
import com.velviria.almanac.im.bean.IMCustomCardBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.doubleClickExt
import com.velviria.almanac.im.ext.matchingTextExt
import com.velviria.almanac.im.ext.showForLayoutParamsExt
import com.velviria.almanac.im.ext.visibleOrGoneExt

/**
 * @des  IM 聊天 礼包消息dataBinder
 */
class IMChatMessagePackageBinder : IMMessageBaseBinder<ImBinderChatMessagePackageBinding>() {

    // 礼包泛型解析 复用 IMCustomCardBean
    class PackageBeanTypeToken : TypeToken<IMCustomCardBean>()

    override fun onBindViewHolder(
        binding: ImBinderChatMessagePackageBinding,
        data: IMItemBean,
        holder: RecyclerHolder,
    ) {
        val message = data.message
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        // isSelf 绑定
        binding.isSelf = message.isSelf

        // 解析礼包 json
        binding.vClPackageDetail.visibleOrGoneExt(false)
        /**
         * Hiding both up front means a recycled row never shows the earlier message's style when
         * the payload is missing or fails to parse.
         */
        binding.vClPackageRecommend.visibleOrGoneExt(false)
        message.customElem?.data?.let {
            val packageJson = it.toString(Charsets.UTF_8)
            // An empty payload or JSON that fails to parse gives a null bean. Both containers then
            // stay hidden.
            val bean = if (packageJson.isNotEmpty()) try {
                Gson().fromJson<IMCustomCardBean>(packageJson, PackageBeanTypeToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } else null

            // Each branch below sets both containers explicitly, so what is visible depends only
            // on type. The tap handlers after the when are attached to both containers whenever a
            // bean parsed, including the one that stays hidden.
            bean?.let { bean ->
                when (bean.type) {
                    // 礼包样式
                    "normal" -> {
                        binding.vClPackageDetail.visibleOrGoneExt(true)
                        binding.vClPackageRecommend.visibleOrGoneExt(false)

                        binding.vATvTitle.text = bean.title
                        binding.vATvDes.text = bean.text
                    }
                    // 推荐样式
                    "recommend" -> {
                        binding.vClPackageDetail.visibleOrGoneExt(false)
                        binding.vClPackageRecommend.visibleOrGoneExt(true)

                        binding.vATvRecommendTitle.text = bean.title
                        binding.vATvRecommendDes.text = bean.text
                        // 消息部分变红色
                        bean.text?.let {
                            val firstIndex = it.indexOf("【")
                            val lastIndex = it.indexOf("】")
                            // Example: "Buy 【Pack】" gives firstIndex 4 and lastIndex 9, so the
                            // target is "【Pack】". With no 】 after the first 【, the target is
                            // empty.
                            val target = if (firstIndex >= 0 && lastIndex > firstIndex) it.substring(firstIndex, lastIndex + 1)
                            else ""
                            ColorTextUtil.setMatchingColorText(binding.vATvRecommendDes, it, target, Color
                                .parseColor("#FF5353"))
                        }
                    }
                    else -> {
                        // An unknown type shows neither container, yet the row itself is still
                        // shown below.
                        binding.vClPackageDetail.visibleOrGoneExt(false)
                        binding.vClPackageRecommend.visibleOrGoneExt(false)
                    }
                }
                // 处理跳转
                binding.vClPackageDetail.doubleClickExt { view ->
                    PushActionRouter.dealWithActionContent(view.context, bean.action, bean.actioncontent)
                }
                // Both handlers capture this bean, so a tap on either container uses the action of
                // the message bound last.
                binding.vClPackageRecommend.doubleClickExt { view ->
                    PushActionRouter.dealWithActionContent(view.context, bean.action, bean.actioncontent)
                }
            }
        }
        // 通过 LayoutParams 显示 item
        binding.root.showForLayoutParamsExt(true)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessagePackageBinding {
        return ImBinderChatMessagePackageBinding.inflate(inflater, parent, false)
    }
}
