/*
 * Lists the content entries of a course as titled rows with dividers, and opens the detail page
 * for an entry when its row is tapped. Each row decides its own divider from its position and the
 * adapter's item count. The tap hands the whole ContentArray to ElreVanCourseDetailActivity.start.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding
import com.talvavan.elrevan.lib.system.bean.ContentArray
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanCourseDetailActivity
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanAdapterCourseContentBinding
import app.almanac.util3.ViewUtils

/**
 * 紫微斗数课程内容
 *
 */
class ElreVanCourseContentAdapter : BaseBindingAdapter<ContentArray, ElrevanAdapterCourseContentBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ElrevanAdapterCourseContentBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
    }

    /**
     * Divider example: with three items, only the row at position 2 equals size - 1 and hides its
     * divider; in a one-item list the only row hides it.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, binding: ElrevanAdapterCourseContentBinding, data: ContentArray) {
        // The last item has no divider
        binding.divider.isGone = holder.layoutPosition == adapterItems.size - 1
        binding.tvTitle.text = data.title
        binding.root.setOnClickListener { openContentDetail(holder, data) }
    }

    companion object {

        @JvmStatic
        private fun openContentDetail(holder: RecyclerHolder, array: ContentArray) {
            val context = holder.context
            ElreVanCourseDetailActivity.start(context, array)
        }
    }
}
