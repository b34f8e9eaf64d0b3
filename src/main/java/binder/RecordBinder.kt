/*
 * Shows one saved record as its name and an avatar chosen by isMale. It passes the record to the
 * caller's lambdas: onPick on a tap and onDeleteRequest on a long press. The binder removes
 * nothing itself.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriRecordsBinding

/**
 * 一份档案：点击选中它，长按请求删除
 */
class RecordBinder(
    private val onPick: (RecordModel) -> Unit,
    private val onDeleteRequest: (RecordModel) -> Unit
) : BaseBindingAdapter2<RecordModel, AlmanacBinderZeriRecordsBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderZeriRecordsBinding {
        return AlmanacBinderZeriRecordsBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: AlmanacBinderZeriRecordsBinding, data: RecordModel, holder: RecyclerHolder) {
        binding.tvName.text = data.name
        binding.ivAvatar.setImageResource(if (data.isMale) R.drawable.base_avatar_man else R.drawable.base_avatar_woman)
        // Both listeners are set again on every bind, so a recycled view reports the record it
        // shows now, not an earlier one.
        binding.root.setMultipleClick {
            onPick(data)
        }
        binding.root.setOnLongClickListener {
            onDeleteRequest(data)
            // Returning true consumes the long press, so the tap handler does not also fire.
            true
        }
    }
}
