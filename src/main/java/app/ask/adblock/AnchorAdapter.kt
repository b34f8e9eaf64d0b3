/*
 * Shows an anchor card with its label list, a coloured per-minute price and the number of people
 * helped, and opens a chat with the anchor when the card is clicked. Each card gets its own
 * RAdapter, in which LabelAdapter renders every String item as a label. A card click goes through
 * onAnchorClick, which opens the chat UI for the anchor's user_id and then calls the optional
 * onClick callback.
 */
package app.ask.adblock

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.getColorText
import app.almanac.util3.removePointZero
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.bean.Anchor
import com.velviria.almanac.databinding.AskItemAnchorBinding
import com.velviria.almanac.databinding.AskItemAnchorLabelBinding
import com.velviria.almanac.util.res.ResourceUtils
import almanac.alc.push.AlmanacRouter
import oms.mmc.fast.multitype.RAdapter

class AnchorAdapter constructor(
        /**
         * item被点击
         */
        val onClick: ((Anchor) -> Unit)? = null,
) : BaseBindingAdapter2<Anchor, AskItemAnchorBinding>() {

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemAnchorBinding {
        val binding = AskItemAnchorBinding.inflate(inflater, parent, false)
        val adapter = RAdapter()
        adapter.register(String::class.java, LabelAdapter())
        binding.adapter = adapter

        // 标签列表的触摸事件交给父布局处理
        binding.rvLabel.setOnTouchListener { v: View, event: MotionEvent ->
            val parent = v.parent as ViewGroup
            parent.onTouchEvent(event)
        }

        return binding
    }

    override fun onBindViewHolder(binding: AskItemAnchorBinding, data: Anchor, holder: RecyclerHolder) {
        binding.data = data
        val spannable = SpannableStringBuilder()
        // A null result from removePointZero falls back to an empty string, giving "¥/分钟". Only
        // this price part is coloured.
        spannable.append(
                ("¥" + (data.mike_price.removePointZero() ?: "") + "/分钟").getColorText(
                        ResourceUtils.getColor(R.color.im_color_eda94c)
                )
        )
        // Appended without colour; for example, consult_num 12 gives " | 帮助12人".
        spannable.append(" | 帮助" + data.consult_num + "人")
        binding.tvPrice.text = spannable

        binding.root.setMultipleClick {
            onAnchorClick(data, this, it)
        }



    }

    inner class LabelAdapter : BaseBindingAdapter2<String, AskItemAnchorLabelBinding>() {


        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemAnchorLabelBinding {
            val binding = AskItemAnchorLabelBinding.inflate(inflater, parent, false)

            return binding
        }

        override fun onBindViewHolder(binding: AskItemAnchorLabelBinding, data: String, holder: RecyclerHolder) {
            binding.tvLabel.text = data
        }
    }

    companion object {

        /**
         * The chat opens before the callback runs. When no callback is passed to the constructor,
         * only the chat opens.
         */
        private fun onAnchorClick(
                anchor: Anchor,
                anchorAdapter: AnchorAdapter,
                it: View
        ) {
            AlmanacRouter.openChatUI(
                    it.context,
                    anchor.user_id
            )
            anchorAdapter.onClick?.invoke(anchor)
        }
    }
}
