/*
 * Fills one RecyclerView row for the LiuNian emotion section from a LiuNianItem, showing the
 * ganQingSingle rows and the ganQingBoth rows in two nested lists that are hidden when their part
 * is absent. Each nested list gets a new adapter on every bind, which is then filled with that
 * part's dec entries. The two adapters handle the row types: ContentAdapter shows plain title and
 * text, while EmotionBothAdapter shows either joined strings or a grid of colored stems, branches,
 * tags and a colored riZangGan block. After the lists, an unlock check decides whether the content
 * box wraps its content or is cut to a fixed height under a visible lock box.
 */
package com.velviria.quatator.holder.liuNian

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.google.gson.Gson
import com.velviria.almanac.base.adapter.BaseRvAdapter
import app.common.ext.dp2pxExt
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.R
import com.velviria.quatator.bean.fate.LiuNianData
import com.velviria.quatator.bean.fate.LiuNianDecXX
import com.velviria.quatator.bean.fate.LiuNianEmotionDec
import com.velviria.quatator.bean.fate.LiuNianGangQingDec
import com.velviria.quatator.bean.fate.LiuNianTianGan
import com.velviria.quatator.databinding.FateHolderLiunianEmotionBinding

/**
 * Stateless apart from the views: every value shown comes from the LiuNianItem passed to
 * onBindViewHolder.
 */
class LiuNianEmotionHolder : BaseItemHolder<LiuNianEmotionHolder.LiuNianItem, FateHolderLiunianEmotionBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderLiunianEmotionBinding {
        val binding = FateHolderLiunianEmotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each binding gets its own pair of adapters, created at inflation and replaced with
        // fresh ones on every bind.
        binding.vRvContent.adapter = ContentAdapter()
        binding.vRvBothList.adapter = EmotionBothAdapter()
        return binding
    }

    override fun onBindViewHolder(holder: BaseItemHolder.SelfRViewHolder<FateHolderLiunianEmotionBinding>, data: LiuNianItem, viewBinding: FateHolderLiunianEmotionBinding) {
        // A null data returns before anything is touched, so a recycled row keeps whatever the
        // previous item left in its views.
        val item = data.data ?: return
        val year = data.year
        // 感情单主
        if (item.ganQingSingle == null) {
            viewBinding.vRvContent.visibility = View.GONE
        } else {
            viewBinding.vRvContent.visibility = View.VISIBLE
            // Both branches write the same vTvTitle, so when both parts are present the
            // ganQingBoth title set below is the one shown.
            viewBinding.vTvTitle.text = item.ganQingSingle.title
            // A new adapter is set before filling, so the list starts from an adapter of its own
            // rather than one still holding rows from a previously bound item.
            viewBinding.vRvContent.adapter = ContentAdapter()
            (viewBinding.vRvContent.adapter as ContentAdapter?)?.addItemIfEmpty(item.ganQingSingle.dec?.toMutableList())
        }
        // 感情双主
        if (item.ganQingBoth == null) {
            viewBinding.vRvBothList.visibility = View.GONE
        } else {
            viewBinding.vRvBothList.visibility = View.VISIBLE
            viewBinding.vTvTitle.text = item.ganQingBoth.title
            viewBinding.vRvBothList.adapter = EmotionBothAdapter()
            (viewBinding.vRvBothList.adapter as EmotionBothAdapter?)?.addItemIfEmpty(item.ganQingBoth.dec?.toMutableList())
        }

        // A null year is checked as 2025; either unlock check alone is enough to show the full
        // content.
        if (ArchiveManager.isBaZiUnlock() || ServicePayManager.isLiuYearUnLock( year = year ?: 2025)) {
            viewBinding.vLockBox.visibility = View.GONE
            // The params are assigned back because changing the height field alone does not make
            // the view lay itself out again.
            val layoutParams = viewBinding.vLlContentBox.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinding.vLlContentBox.layoutParams = layoutParams
        } else {
            viewBinding.vLockBox.visibility = View.VISIBLE
            val layoutParams = viewBinding.vLlContentBox.layoutParams
            // Locked rows keep only 200dp of content visible, with vLockBox shown.
            layoutParams.height = 200f.dp2pxExt()
            viewBinding.vLlContentBox.layoutParams = layoutParams
        }


    }

    inner class ContentAdapter : BaseRvAdapter<LiuNianDecXX>() {

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int = R.layout.fate_item_liunian

        override fun onDataUpdate(holder: Bra, position: Int, any: LiuNianDecXX) {
            holder.getTextView(R.id.vTvTitle).text = any.title
            // A null dec sets null text, which a TextView shows as empty.
            holder.getTextView(R.id.vTvContent).text = any.dec?.string("\n")
        }

    }

    inner class EmotionBothAdapter : BaseRvAdapter<LiuNianGangQingDec>() {

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int = R.layout.fate_item_liunian_emotion

        /**
         * Sets VISIBLE explicitly on the non-null path because a recycled row may have been hidden
         * by an earlier null tag.
         */
        fun setTag(holder: Bra, @IdRes id: Int, tag: String?) {
            if (tag == null) {
                holder.getTextView(id).visibility = View.GONE
            } else {
                holder.getTextView(id).visibility = View.VISIBLE
                holder.getTextView(id).text = tag
            }
        }

        override fun onDataUpdate(holder: Bra, position: Int, any: LiuNianGangQingDec) {
            holder.getTextView(R.id.vTvTitle).text = any.title
            // dec is untyped: a list is shown as plain text with its entries separated by blank
            // lines, and anything else is treated as the structured form.
            if (any.dec is List<*>) {
                @Suppress("UNCHECKED_CAST")
                holder.getTextView(R.id.vTvContent).text = (any.dec as MutableList<String>).string("\n\n")
                holder.getLinearLayout(R.id.vLlBox).visibility = View.GONE
                holder.getTextView(R.id.vTvContent).visibility = View.VISIBLE
            } else {
                try {
                    holder.getTextView(R.id.vTvContent).visibility = View.GONE
                    val gson = Gson()
                    // The untyped value is serialized and parsed again, which is how it becomes a
                    // typed LiuNianEmotionDec.
                    val dec = gson.fromJson(gson.toJson(any.dec), LiuNianEmotionDec::class.java)
                    holder.getLinearLayout(R.id.vLlBox).visibility = View.VISIBLE
                    // 流年天干 地支
                    holder.getTextView(R.id.vTvGOne).text = dec.tianGan?.get(0)?.value
                    holder.getTextView(R.id.vTvGOne).setTextColor(Color.parseColor(dec.tianGan?.get(0)?.color))
                    holder.getTextView(R.id.vTvGTwo).text = dec.tianGan?.get(1)?.value
                    holder.getTextView(R.id.vTvGTwo).setTextColor(Color.parseColor(dec.tianGan?.get(1)?.color))
                    holder.getTextView(R.id.vTvGThree).text = dec.tianGan?.get(2)?.value
                    holder.getTextView(R.id.vTvGThree).setTextColor(Color.parseColor(dec.tianGan?.get(2)?.color))
                    holder.getTextView(R.id.vTvGFour).text = dec.tianGan?.get(3)?.value
                    holder.getTextView(R.id.vTvGFour).setTextColor(Color.parseColor(dec.tianGan?.get(3)?.color))
                    holder.getTextView(R.id.vTvZOne).text = dec.diZhi?.get(0)?.value
                    holder.getTextView(R.id.vTvZOne).setTextColor(Color.parseColor(dec.diZhi?.get(0)?.color))
                    holder.getTextView(R.id.vTvZTwo).text = dec.diZhi?.get(1)?.value
                    holder.getTextView(R.id.vTvZTwo).setTextColor(Color.parseColor(dec.diZhi?.get(1)?.color))
                    holder.getTextView(R.id.vTvZThree).text = dec.diZhi?.get(2)?.value
                    holder.getTextView(R.id.vTvZThree).setTextColor(Color.parseColor(dec.diZhi?.get(2)?.color))
                    holder.getTextView(R.id.vTvZFour).text = dec.diZhi?.get(3)?.value
                    holder.getTextView(R.id.vTvZFour).setTextColor(Color.parseColor(dec.diZhi?.get(3)?.color))
                    // 标签
                    setTag(holder = holder, id = R.id.vTvTagOne, tag = dec.tianGan?.get(0)?.tag)
                    setTag(holder = holder, id = R.id.vTvTagTwo, tag = dec.tianGan?.get(1)?.tag)
                    setTag(holder = holder, id = R.id.vTvTagThree, tag = dec.tianGan?.get(2)?.tag)
                    setTag(holder = holder, id = R.id.vTvTagFour, tag = dec.tianGan?.get(3)?.tag)
                    setTag(holder = holder, id = R.id.vTvTagLineOne, tag = dec.diZhi?.get(0)?.tag)
                    setTag(holder = holder, id = R.id.vTvTagLineTwo, tag = dec.diZhi?.get(1)?.tag)
                    setTag(holder = holder, id = R.id.vTvTagLineThree, tag = dec.diZhi?.get(2)?.tag)
                    setTag(holder = holder, id = R.id.vTvTagLineFour, tag = dec.diZhi?.get(3)?.tag)

                    // 命主
                    holder.getTextView(R.id.vTvShiShenThree).text = "${any.title[0]}命"
                    val targetType = SpannableStringBuilder().apply {
                        var lastIndex = 0
                        // Each non-null value becomes one line colored by its own color; e.g.
                        // values "A" and "BC" give "A\nBC" with spans 0..1 and 2..4, and the
                        // newline stays uncolored.
                        dec.riZangGan?.forEachIndexed { index, item ->
                            if (item.value != null) {
                                // Elvis binds tighter than !=, so this compares index with size
                                // minus one; inside the loop riZangGan is non-null, so the
                                // fallback is never used.
                                if (index != dec.riZangGan?.size?.minus(1) ?: ArrayList<LiuNianTianGan>().size.minus(1)) {
                                    this@apply.append(item.value + "\n")
                                    this@apply.setSpan(ForegroundColorSpan(Color.parseColor(item.color)), lastIndex, (item.value?.length ?: 0) + lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    // lastIndex moves past the appended newline, so the next span
                                    // starts at the next value; a null value is skipped and adds
                                    // no line.
                                    lastIndex = length
                                } else {
                                    this@apply.append(item.value)
                                    this@apply.setSpan(ForegroundColorSpan(Color.parseColor(item.color)), lastIndex, (item.value?.length ?: 0) + lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    lastIndex = length
                                }
                            }
                        }
                    }

                    holder.getTextView(R.id.vTvZgThree).text = targetType
                } catch (e: Exception) {
                    // Views set before the failure keep their new values, while later ones keep
                    // what they showed before.
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Both fields may be null: a null data skips the bind and a null year is checked as 2025.
     */
    data class LiuNianItem(var data: LiuNianData? = null, var year: Int? = null) {
        override fun toString(): String = "Item(data=$data, year=$year)"
    }

}
