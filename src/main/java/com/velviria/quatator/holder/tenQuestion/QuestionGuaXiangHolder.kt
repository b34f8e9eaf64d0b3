/*
 * Shows the head of a ten-question result: the data-binding bean, a title from resources, a list
 * of gua entries and a lock box. Each bind builds a fresh GuaContentAdapter from
 * answer.guaXiang.guaXiangList and attaches it to vRvGua, so rows never share adapter state. The
 * lock box stays visible while ArchiveManager.isBaZiUnlock() is false.
 */
package com.velviria.quatator.holder.tenQuestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.bean.fate.TenQuestionData
import com.velviria.quatator.bean.fate.TenQuestionGuaXiangX
import com.velviria.quatator.databinding.FateHolderTenquestionHeadBinding

class QuestionGuaXiangHolder : BaseBindingAdapter2<TenQuestionData, FateHolderTenquestionHeadBinding>() {

    /**
     * An adapter kept on this holder; each bound row is given its own adapter.
     */
    val guaAdapter = GuaContentAdapter()

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderTenquestionHeadBinding {
        return FateHolderTenquestionHeadBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: FateHolderTenquestionHeadBinding,
        data: TenQuestionData,
        holder: RecyclerHolder
    ) {
        binding.bean = data
        // The title comes from the string resource on every bind, so no per-item title is read
        // from data.
        binding.tvGuaTitle.text = holder.getString(R.string.fateTodayGua)
        val rowAdapter = GuaContentAdapter()
        // A null answer, guaXiang or guaXiangList yields an empty list; toMutableList hands the
        // adapter its own copy of the list.
        rowAdapter.addItemIfEmpty((data.answer?.guaXiang?.guaXiangList ?: arrayListOf()).toMutableList())
        binding.vRvGua.adapter = rowAdapter

        binding.vLockBox.isVisible = !ArchiveManager.isBaZiUnlock()
    }

    /**
     * Single-layout adapter: addTypeMap registers no extra types, so getDefaultLayout supplies
     * fate_item_ten_question_gua for every item.
     */
    class GuaContentAdapter : BaseRvAdapter<TenQuestionGuaXiangX>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_ten_question_gua
        }

        override fun onDataUpdate(holder: Bra, position: Int, any: TenQuestionGuaXiangX) {
            // sign is passed to string with a line-break argument; a null sign leaves the text
            // null.
            holder.getTextView(R.id.vTvContent).text = any.sign?.string("\n")
            holder.getTextView(R.id.vTvName).text = any.name
        }
    }
}
