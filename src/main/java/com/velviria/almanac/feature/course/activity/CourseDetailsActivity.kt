/*
 * Shows course details as tabbed pages: the intro tab gets CourseIntroFragment and every other tab
 * gets CourseDetailsFragment. onCreate reads the course id and sets up the title bar, retry
 * button, pager and tab strip. It then observes viewModel.tabs, whose string resource ids both
 * label the tabs and choose the fragments, and finally starts loading. initBinding only links the
 * view model to the layout.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util3.TabBinder
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.fragment.CourseDetailsFragment
import com.velviria.almanac.feature.course.fragment.CourseIntroFragment
import com.velviria.almanac.feature.course.vm.CourseDetailsVm
import com.velviria.almanac.feature.databinding.CourseActivityCourseDetailsBinding

/**
 * @描述 课程详情界面
 */
class CourseDetailsActivity : BindingBaseUI<CourseActivityCourseDetailsBinding>() {

    val viewModel by viewModels<CourseDetailsVm>()

    /**
     * Page data are string resource ids, so the tab's label resource also decides which fragment
     * the page gets.
     */
    val pagerAdapter = object : BaseFragmentPagerAdapter<Int>(this) {
        override fun onCreateFragment(data: Int, position: Int): Fragment {
            return if (data == R.string.course_details_tab_intro) {
                CourseIntroFragment()
            } else {
                CourseDetailsFragment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val courseId = intent.getStringExtra("ID")
        viewBinding.apply {
            titleBar.setLeftIconClick { finish() }
            // The retry action captures this courseId, so it reloads the same course.
            stateView.setOnRetryClickListener { loadCourse(courseId) }
            // Swiping is disabled, so pages change only through the tab strip.
            viewPager.isUserInputEnabled = false
            if (viewPager.offscreenPageLimit == -1) {
                viewPager.offscreenPageLimit = 2
            }
            // 设置内部RecyclerView的滚动效果与缓存大小
            viewPager.run {
                var recycler: RecyclerView? = null
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (child is RecyclerView) {
                        recycler = child
                        break
                    }
                }
                recycler?.overScrollMode = View.OVER_SCROLL_NEVER
                recycler?.setItemViewCacheSize(32767)
            }
            viewPager.adapter = pagerAdapter
            tabLayout.attachToPager(viewPager, true, object : TabBinder {
                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    // The tab label is the string resource at the same position in the current
                    // tabs list.
                    tab.setText(viewModel.tabs.value!![position])
                    viewModel.tabs.value?.let {
                        tab.setText(it[position])
                    }
                }
            })
        }
        // Each new tabs list replaces the pager pages, and the number of tabs sets the number of
        // pages.
        viewModel.tabs.observe(this) { tabs ->
            pagerAdapter.resetData(tabs)
        }
        loadCourse(courseId)
    }

    private fun loadCourse(courseId: String?) {
        // Shows loading first, then requests the course data followed by the page data.
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        viewModel.loadCourseData(courseId)
        viewModel.loadPageData()
    }

    override fun initBinding(binding: CourseActivityCourseDetailsBinding) {
        // Only links the view model here; widget setup happens in onCreate after super.onCreate.
        binding.vm = viewModel
    }

    companion object {
        /**
         * 启动课程详情界面
         * @param context Context
         * @param categoryId String? 课程Id
         */
        fun startUI(context: Context, categoryId: String? = null) {
            val starter = Intent(context, CourseDetailsActivity::class.java)
            // The id goes under the "ID" key that onCreate reads.
            starter.putExtra("ID", categoryId)
            if (context !is Activity) {
                // A context that is not an Activity has no task to start into, so Android requires
                // FLAG_ACTIVITY_NEW_TASK.
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
    }
}
