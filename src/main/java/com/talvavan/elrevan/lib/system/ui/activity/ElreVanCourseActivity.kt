/*
 * Shows the course list from the view model. initViews first attaches the adapter, then asks the
 * view model to load the courses with this activity as context. Every list that courseList then
 * publishes replaces the adapter's items.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.talvavan.elrevan.lib.system.ui.adapter.ElreVanCourseAdapter
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanCourseViewModel
import com.velviria.almanac.base.activity.BindingBaseUI
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityCourseBinding

/**
 * 紫微斗数课程目录；a course opens ElreVanCourseSubActivity with its index.
 */
class ElreVanCourseActivity : BindingBaseUI<ElrevanActivityCourseBinding>() {

    private val viewModel by viewModels<ElreVanCourseViewModel>()

    private val courseAdapter: ElreVanCourseAdapter by lazy { ElreVanCourseAdapter() }

    override fun initBinding(binding: ElrevanActivityCourseBinding) {

    }

    override fun initViews() {
        viewBinding.rvList.adapter = courseAdapter

        viewModel.getCourseType(this)

        viewModel.courseList.observe(this) { list ->
            courseAdapter.resetNotify(list)
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ElreVanCourseActivity::class.java)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK. An Activity context starts it in the current task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
