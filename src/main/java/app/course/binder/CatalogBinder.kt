/*
 * Shows a single Catalog row. onCreateViewHolder inflates the chapter-author layout without
 * attaching it to the parent, and onBindViewHolder hands the Catalog to that binding; no click
 * handling is set.
 */
package app.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.course.bean.Catalog
import com.velviria.almanac.feature.databinding.CourseBinderBookChapterAuthorBinding

class CatalogBinder : ItemViewBinder<Catalog, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: Catalog) {
        (holder.binding as CourseBinderBookChapterAuthorBinding).setData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseBinderBookChapterAuthorBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }
}
