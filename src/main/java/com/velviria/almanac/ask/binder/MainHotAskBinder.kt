/*
 * Binds a HotAsk to a hot-question row on the main page. A click logs the question's content and
 * then opens AskPostActivity, passing the whole item as a JSON string.
 */
package com.velviria.almanac.ask.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.activity.AskPostActivity
import com.velviria.almanac.ask.bean.HotAsk
import com.velviria.almanac.databinding.AskItemMainHotAskBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toJson
import com.velviria.almanac.util.LogPickUtil

/**
 * 主页热门问题
 */
class MainHotAskBinder : ItemBinder<HotAsk, AskItemMainHotAskBinding>() {
    override fun onBindViewHolder(binding: AskItemMainHotAskBinding, data: HotAsk, holder: RecyclerHolder) {
        binding.data = data
        // The listener is set again on every bind, so a recycled row logs and opens its current
        // HotAsk.
        binding.root.setMultipleClick {
            LogPickUtil.askMainHotClick(data.content)
            // The full HotAsk is serialized with toJson instead of passing single fields.
            AskPostActivity.startUI(it.context, data.toJson())
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemMainHotAskBinding {
        return AskItemMainHotAskBinding.inflate(inflater, parent, false)
    }
}
