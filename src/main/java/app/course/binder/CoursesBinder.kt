/*
 * Renders a course block: a titled row holding a nested list of MainCourse items.
 * onCreateViewHolder gives each block its own BaseMultiTypeAdapter, with CourseChildBinder
 * registered for MainCourse. onBindViewHolder passes the block data to the binding and wires the
 * row tap to the block's optional more action. Tapping a child logs the click with the isPure
 * result and the course name, then forwards its content_type and content to PushActionHandler.
 */
package app.course.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.course.bean.CourseBlock
import com.velviria.almanac.feature.course.bean.MainCourse
import com.velviria.almanac.feature.databinding.CourseBinderBlockCoursesBinding
import com.velviria.almanac.feature.databinding.CourseBinderBlockCoursesChildBinding
import com.velviria.almanac.util.LogPickUtil
import almanac.alc.push.PushActionHandler
import app.almanac.util3.setMultipleClick

class CoursesBinder(val isPure: () -> Boolean) : ItemViewBinder<CoursesBinder.CoursesItemData, RecyclerHolder>() {
    data class CoursesItemData(@StringRes val title: Int, @StringRes val subTitle: Int, val data: CourseBlock) {
        override fun toString(): String {
            return "ItemData(title=$title, subTitle=$subTitle, data=$data)"
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: CoursesItemData) {
        (holder.binding as CourseBinderBlockCoursesBinding).setData(item)
        holder.itemView.setMultipleClick { openMore(item, it) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseBinderBlockCoursesBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        // Only MainCourse is registered, so the nested list must hold MainCourse items alone.
        adapter.register(MainCourse::class.java, CourseChildBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    /**
     * Declared inner so that it can reach the outer isPure through this@CoursesBinder.
     */
    inner class CourseChildBinder : ItemViewBinder<MainCourse, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: MainCourse) {
            (holder.binding as CourseBinderBlockCoursesChildBinding).setData(item)
            holder.itemView.setMultipleClick { playCourse(this@CoursesBinder, item, it) }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = CourseBinderBlockCoursesChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        private fun playCourse(binder: CoursesBinder, course: MainCourse, view: View) {
            // isPure is called at each tap, so the logged value reflects the state at click time
            // rather than at inflation.
            LogPickUtil.courseMainVideoClick(binder.isPure(), course.name)
            PushActionHandler().handleEvent(view.context, course.content_type, course.content)
        }
    }

    companion object {
        private fun openMore(item: CoursesItemData, view: View) {
            // When the block has no more entry, tapping the row does nothing.
            item.data.more?.let { more ->
                val handler = PushActionHandler()
                handler.handleEvent(view.context, more.content_type, more.content)
            }
        }
    }
}
