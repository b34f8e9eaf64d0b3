/*
 * Shows a course block as a card with a nested list of its courses, and sends taps on the card or
 * on a course to PushActionHandler. onCreateViewHolder gives each card holder its own adapter,
 * which maps MainCourse items to the inner CoursesBinder. Binding a card then only sets its
 * ItemData. The isPure lambda is shared with the inner binder and is read at tap time, so the
 * click log gets the value current when a course is tapped.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.course.bean.CourseBlock
import com.velviria.almanac.feature.course.bean.MainCourse
import com.velviria.almanac.feature.databinding.CourseBinderBlockCoursesBinding
import com.velviria.almanac.feature.databinding.CourseBinderBlockCoursesChildBinding
import com.velviria.almanac.util.LogPickUtil
import almanac.alc.push.PushActionHandler

/**
 * isPure is a function, not a Boolean, so every course click reads it fresh; it is used only for
 * the click log.
 */
class CourseCoursesBinder(val isPure: () -> Boolean) :
    ItemViewBinder<CourseCoursesBinder.ItemData, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: ItemData) {
        (holder.binding as CourseBinderBlockCoursesBinding).apply {
            data = item
        }
        // A tap on the card does nothing when the block has no more entry; otherwise that entry's
        // content_type and content are handed to the push handler.
        holder.itemView.setMultipleClick { view ->
            item.data.more?.let {
                PushActionHandler().handleEvent(
                    view.context,
                    it.content_type,
                    it.content
                )
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseBinderBlockCoursesBinding.inflate(inflater, parent, false)
        // Each holder gets one adapter here, which is kept across rebinds; the layout receives it
        // through the binding's adapter variable.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(MainCourse::class.java, CoursesBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    data class ItemData(
        @StringRes
        val title: Int,
        @StringRes
        val subTitle: Int,
        val data: CourseBlock
    )

    /**
     * Declared inner so that its click handler can call the outer isPure.
     */
    inner class CoursesBinder : ItemViewBinder<MainCourse, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: MainCourse) {
            (holder.binding as CourseBinderBlockCoursesChildBinding).apply {
                data = item
            }
            holder.itemView.setMultipleClick {
                // The click is logged with the course name before the push action runs.
                LogPickUtil.courseMainVideoClick(isPure(), item.name)
                PushActionHandler().handleEvent(
                    it.context,
                    item.content_type,
                    item.content
                )
            }
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerHolder {
            val binding = CourseBinderBlockCoursesChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
