/*
 * Binds book categories as tappable entries that switch tabs by posting a TabIndex event on the
 * default EventBus rather than by calling a listener. The layout receives the whole category
 * through binding.data.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util3.setMultipleClick
import app.tab.TabIndex
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.course.bean.BookCategory
import com.velviria.almanac.feature.databinding.CourseBinderBlockCategoryChildBinding
import de.greenrobot.event.EventBus
class CategoryChildAdapter : BaseBindingAdapter<BookCategory, CourseBinderBlockCategoryChildBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return CourseBinderBlockCategoryChildBinding.inflate(LayoutInflater.from(parent.context), parent, false);
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: CourseBinderBlockCategoryChildBinding, data: BookCategory) {
        binding.data = data

        binding.root.setMultipleClick {
            // The "belnetor_data" category maps to index 0, the others follow their position.
            val index = if (data.id == "belnetor_data") 0 else holder.layoutPosition + 1
            // The index is worked out at tap time. Because of the +1 offset, the item at position
            // 2 posts index 3, and index 0 is left for the belnetor_data category wherever that
            // category sits.
            EventBus.getDefault().post(TabIndex(0, index))
        }
    }
}
