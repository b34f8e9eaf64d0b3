/*
 * Renders RecordBean entries as read-only rows showing the animal image, a 放生 label with the name,
 * a 数量 label with buy_num, and created_at. The adapter keeps no state and sets no click handling.
 */
package com.velviria.almanac.torranix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.torranix.bean.RecordBean
import com.velviria.almanac.torranix.databinding.SlgItemFangshengRecordBinding

import app.image.load
import extensions.getLayoutInflater

class FangShengRecordAdapter : BaseBindingAdapter<RecordBean, SlgItemFangshengRecordBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SlgItemFangshengRecordBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: SlgItemFangshengRecordBinding,
        data: RecordBean
    ) {
        binding.ivIcon.load(data.animal_img)
        binding.tvName.text = "放生：${data.name}"
        binding.tvNum.text = "数量：${data.buy_num}"
        // created_at is shown exactly as the record holds it, without formatting.
        binding.tvTime.text = data.created_at
    }
}
