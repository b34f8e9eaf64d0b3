/*
 * Draws a category block whose binding carries a nested CategoryChildAdapter. The adapter is made
 * once when the holder is inflated and reused across recycles, while each bind only passes the
 * BookCategoryData to the binding.
 */
package app.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.feature.course.binder.CategoryChildAdapter
import com.velviria.almanac.feature.databinding.CourseBinderBlockCategoryBinding

class CategoryBinder : ItemViewBinder<BookCategoryData, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: BookCategoryData) {
        (holder.binding as CourseBinderBlockCategoryBinding).setData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // The cast in onBindViewHolder holds only because this is the binding wrapped here.
        val binding = CourseBinderBlockCategoryBinding.inflate(inflater, parent, false)
        binding.adapter = CategoryChildAdapter()
        return RecyclerHolder(binding)
    }
}
