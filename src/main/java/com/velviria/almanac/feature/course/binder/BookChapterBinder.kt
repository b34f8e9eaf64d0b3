/*
 * Binds one Chapter row of an appendix or contents list to CourseBinderBookChapterBinding. Tapping
 * the row opens BookChapterContentActivity for that chapter's id.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.course.activity.BookChapterContentActivity
import com.velviria.almanac.feature.course.bean.Chapter
import com.velviria.almanac.feature.databinding.CourseBinderBookChapterBinding

/**
 * 附录、目录列表 Binder
 */
class BookChapterBinder : ItemViewBinder<Chapter, RecyclerHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerHolder {
        val binding = CourseBinderBookChapterBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: Chapter) {
        val bind = holder.binding as CourseBinderBookChapterBinding
        bind.data = item
        // The click lambda captures this bind's item, so the listener must be set again on every
        // bind for a recycled row to open the chapter it now shows.
        holder.itemView.setMultipleClick {
            BookChapterContentActivity.startUI(it.context, item.id)
        }

    }
}
