/*
 * Binds an Anchor to a list row that shows a colored price, a help count and an inner list of
 * label strings. Clicking the row opens the chat screen for the anchor's user_id and then calls
 * the optional onClick callback. Each row built in onCreateBinding gets its own RAdapter with
 * AnchorLabelBinder registered for String items, so the label strings are bound by the inner
 * class. Touches on the label list are handed to its parent's onTouchEvent.
 */
package com.velviria.almanac.ask.binder

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.R
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.bean.Anchor
import com.velviria.almanac.databinding.AskItemAnchorBinding
import com.velviria.almanac.databinding.AskItemAnchorLabelBinding
import app.almanac.util3.getColorText
import app.almanac.util3.removePointZero
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.util.res.ResourceUtils
import oms.mmc.fast.multitype.RAdapter
import almanac.alc.push.AlmanacRouter

/**
 * 主播数据
 */
class AnchorBinder @JvmOverloads constructor(val onClick: ((Anchor) -> Unit)? = null) : ItemBinder<Anchor, AskItemAnchorBinding>() {
    override fun onBindViewHolder(binding: AskItemAnchorBinding, data: Anchor, holder: RecyclerHolder) {
        binding.data = data
        // The price and the consult count are joined into one spannable, and only the price part
        // is colored. If removePointZero yields null, the text falls back to "¥/分钟".
        binding.tvPrice.text = SpannableStringBuilder().apply {
            append(
                "¥${data.mike_price.removePointZero() ?: ""}/分钟".getColorText(ResourceUtils.getColor(R.color.im_color_eda94c))
            )
            append(" | 帮助${data.consult_num}人")
        }
        // The listener is set again on every bind, so a recycled row always acts on its current
        // Anchor.
        binding.root.setMultipleClick {
            // The chat screen is opened before onClick runs, so the callback cannot stop the
            // navigation.
            AlmanacRouter.openChatUI(it.context,data.user_id)
            onClick?.invoke(data)
        }
    }

    /**
     * Suppresses the lint warning raised when a touch listener does not call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemAnchorBinding {
        return AskItemAnchorBinding.inflate(inflater, parent, false).apply {
            adapter = RAdapter().apply {
                register(String::class.java, AnchorLabelBinder())
            }
            // The parent's result becomes this listener's result. When the parent consumes the
            // event, rvLabel's own touch handling is skipped.
            rvLabel.setOnTouchListener { v, event ->
                // 把触摸事件交给父布局处理
                (v.parent as ViewGroup).onTouchEvent(event)
            }
        }
    }

    /**
     * Shows each label string as plain text inside the anchor row.
     */
    inner class AnchorLabelBinder : ItemBinder<String, AskItemAnchorLabelBinding>() {
        override fun onBindViewHolder(binding: AskItemAnchorLabelBinding, data: String, holder: RecyclerHolder) {
            binding.tvLabel.text = data
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemAnchorLabelBinding {
            return AskItemAnchorLabelBinding.inflate(inflater, parent, false)
        }
    }
}
