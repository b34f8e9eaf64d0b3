/*
 * Binds the "add" item at the end of the record list; the item is a plain string shown as its
 * label.
 */
package binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriRecordsBinding

/**
 * 档案列表末尾的"添加"项：列表里是一条字符串，点它打开档案管理
 */
class AddRecordBinder(private val onAddClick: () -> Unit) :
    BaseBindingAdapter2<String, AlmanacBinderZeriRecordsBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderZeriRecordsBinding {
        return AlmanacBinderZeriRecordsBinding.inflate(inflater, parent, false).apply {
            // The grey text colour is set once when the view is created, because it is the same
            // for every bind.
            tvName.setTextColor(Color.parseColor("#999999"))
        }
    }

    override fun onBindViewHolder(binding: AlmanacBinderZeriRecordsBinding, data: String, holder: RecyclerHolder) {
        binding.tvName.text = data
        // The listener is set again on each bind and ignores data, so every such row calls the
        // same onAddClick.
        binding.root.setMultipleClick {
            onAddClick()
        }
    }
}
