/*
 * Binds one zodiac fortune card and fills two nested lists inside it. onCreateBinding gives each
 * inflated card one QuataTorDescAdapter and one QuataTorItemAdapter. onBindViewHolder reuses them
 * on every bind by casting them back and calling resetNotify. The card's ratings, score, tag and
 * lucky details come from the item's nullable info, and most fields fall back to zero or empty
 * text when info is null. The info's quataTor entries are split between the two inner adapters,
 * and both show a title with its dec lines joined by newlines.
 */
package shengxiao.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.almanac.util3.StringUtils
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorDescBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoQuatatorItemBinding

class QuataTorItemBinder :
    BaseBindingAdapter2<QuataTorItemBinder.QuataTorItemData, ShengxiaoItemQuatatorBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ShengxiaoItemQuatatorBinding {
        return ShengxiaoItemQuatatorBinding.inflate(inflater, parent, false).apply {
            // The adapters are created once per inflated card, so a bind only swaps their data;
            // onBindViewHolder casts to exactly these two types and skips the refresh if the casts
            // yield null.
            rvQuataTor.adapter = QuataTorDescAdapter()
            rvSubQuataTor.adapter = QuataTorItemAdapter()
        }
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemQuatatorBinding, item: QuataTorItemData, holder: RecyclerHolder
    ) {
        val info = item.info
        // A null info, an empty tag or a whitespace-only tag all hide tvTips; the text below is
        // still assigned either way.
        if (!info?.tag.isNullOrBlank()) {
            binding.tvTips.visibility = View.VISIBLE
        } else {
            binding.tvTips.visibility = View.GONE
        }
        binding.tvTips.text = "\"${info?.tag}\""
        // Each star field is halved before display, so a generalStar of 7 gives setMark(3.5f) and
        // a missing value gives 0.
        binding.starTotal.setMark((info?.generalStar ?: 0).toFloat() * 0.5f)
        binding.starHealth.setMark((info?.healthStar ?: 0).toFloat() * 0.5f)
        binding.starLove.setMark((info?.emotionStar ?: 0).toFloat() * 0.5f)
        binding.starWork.setMark((info?.careerStar ?: 0).toFloat() * 0.5f)
        binding.starMoney.setMark((info?.wealthStar ?: 0).toFloat() * 0.5f)

        binding.progressBar.setProgress(info?.generalScore ?: 0, 0)
        // The label repeats the same score as the bar, so both show 0 when info or generalScore is
        // null.
        binding.tvProgress.text = "${info?.generalScore ?: 0}"

        // 类型 3、4、5 不展示详细信息
        if (item.type == 3 || item.type == 4 || item.type == 5) {
            binding.llColor.isVisible = false
            binding.llCaiShen.isVisible = false
            binding.llXiShen.isVisible = false
            binding.llGuiren.isVisible = false
            binding.llNum.isVisible = false
            binding.llTaohua.isVisible = false
            binding.divider2.isVisible = false
        } else {
            binding.llColor.isVisible = true
            binding.llCaiShen.isVisible = true
            binding.llXiShen.isVisible = true
            binding.llGuiren.isVisible = true
            binding.llNum.isVisible = true
            binding.llTaohua.isVisible = true
            binding.divider2.isVisible = true

            binding.tvCaiShen.text = info?.caiShenPosition ?: ""
            binding.tvXiShen.text = info?.xiShenPosition ?: ""
            binding.tvGuiRenSX.text = info?.guiRenShenXiao ?: ""
            binding.tvLuckyColor.text = info?.luckyColor ?: ""
            binding.tvLuckyNum.text = info?.luckyNum ?: ""
            binding.tvTaoHua.text = info?.taoHuaPosition ?: ""
        }
        // 第一条单独展示，其余放入子列表
        val leftList = ArrayList<ShengXiaoQuataTor.QuataTor>()
        val rightList = ArrayList<ShengXiaoQuataTor.QuataTor>()
        // Only the first entry goes to rvQuataTor and every later one to rvSubQuataTor. A null or
        // empty quataTor leaves both lists empty, which clears rvQuataTor and hides rvSubQuataTor.
        info?.quataTor?.forEachIndexed { index, quataTor ->
            if (index == 0) {
                leftList.add(quataTor)
            } else {
                rightList.add(quataTor)
            }
        }
        (binding.rvQuataTor.adapter as QuataTorDescAdapter?)?.resetNotify(leftList)
        // With zero or one quataTor entry the sub-list is hidden without calling resetNotify, so
        // its adapter keeps whatever rows an earlier bind gave it.
        if (rightList.isEmpty()) {
            binding.rvSubQuataTor.isVisible = false
        } else {
            binding.rvSubQuataTor.isVisible = true
            (binding.rvSubQuataTor.adapter as QuataTorItemAdapter?)?.resetNotify(rightList)
        }
    }

    inner class QuataTorDescAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.QuataTor, ShengxiaoItemQuatatorDescBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemQuatatorDescBinding.inflate(
                ViewUtils.getLayoutInflater(parent), parent, false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemQuatatorDescBinding,
            data: ShengXiaoQuataTor.QuataTor
        ) {
            binding.tvTitle.text = data.title
            // Each string in dec goes on its own line.
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
        }
    }

    inner class QuataTorItemAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.QuataTor, ShengxiaoQuatatorItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoQuatatorItemBinding.inflate(
                ViewUtils.getLayoutInflater(parent), parent, false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoQuatatorItemBinding,
            data: ShengXiaoQuataTor.QuataTor
        ) {
            // The position counts within the sub-list, which starts at the second quataTor entry,
            // so that entry is at position 0 and takes the first color, the next takes the second,
            // and they alternate from there.
            if (holder.bindingAdapterPosition % 2 == 0) {
                binding.tvTitle.setTextColor(Color.parseColor("#557BD4"))
            } else {
                binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
            }
            binding.tvTitle.text = data.title
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            // The left and right padding are set to zero, while the top and bottom padding keep
            // the values from the inflated layout.
            binding.root.setPadding(0, binding.root.paddingTop, 0, binding.root.paddingBottom)
        }
    }

    /**
     * Under the rule in onBindViewHolder, a type of 3, 4 or 5 hides the lucky-detail rows, and any
     * other type shows them; info defaults to null, and the card then shows zeros, empty fields
     * and no tag.
     */
    class QuataTorItemData(
        var type: Int, var info: ShengXiaoQuataTor.Info? = null
    )
}
