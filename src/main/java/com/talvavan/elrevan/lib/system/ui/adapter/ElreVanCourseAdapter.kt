/*
 * Shows course titles as a list and opens the course sub-page for the tapped row. Binding sets
 * only the title and a click listener; the row's position and title are read when the tap happens
 * and passed to ElreVanCourseSubActivity.start.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.talvavan.elrevan.lib.system.bean.ElreVanCourse
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanCourseSubActivity
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanAdapterCourseBinding
import app.almanac.util3.ViewUtils

/**
 * 紫微斗数课程
 *
 */
class ElreVanCourseAdapter : BaseBindingAdapter<ElreVanCourse, ElrevanAdapterCourseBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ElrevanAdapterCourseBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: ElrevanAdapterCourseBinding, data: ElreVanCourse) {
        binding.tvTitle.text = data.title
        binding.root.setOnClickListener { openCourse(holder, data) }
    }

    companion object {

        @JvmStatic
        private fun openCourse(holder: RecyclerHolder, course: ElreVanCourse) {
            val context = holder.context
            // layoutPosition is read at tap time, not at bind time, so the index passed on matches
            // the row's place in the list when it is tapped.
            val position: Int = holder.layoutPosition
            ElreVanCourseSubActivity.start(context, position, course.title)
        }
    }
}
