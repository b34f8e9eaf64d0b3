/*
 * Shows the course hall as one recycler list: a multi-type adapter renders category, audio,
 * book-list and course items from the fragment-scoped CourseMainVm, which the layout binding also
 * receives. initViews wires the retry and pull-to-refresh handlers and starts the first category
 * load. onResume fills a "last read" panel from LastReadBookStore, and onDestroy logs the view
 * model's isPure flag.
 */
package com.velviria.almanac.feature.course.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.course.binder.BooksBinder
import app.course.binder.CategoryBinder
import app.course.binder.CoursesBinder
import app.course.binder.FmAudioBinder
import app.almanac.history.LastReadBookStore
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.activity.BookChapterContentActivity
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.feature.course.vm.CourseMainVm
import com.velviria.almanac.feature.databinding.CourseFragmentClassBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.bcpage.config.BCPageConfig

/**
 * 黄历课堂界面
 */
internal class BelneTorClassFragment : BaseBindingFragment<CourseFragmentClassBinding>() {

    /**
     * viewModels() scopes this view model to the fragment, so the adapter binders and the destroy
     * log read the same instance.
     */
    private val courseMainVm: CourseMainVm by viewModels()

    /**
     * Built on first access, which is the createBlockAdapter call in initBinding.
     */
    private val pageConfig: BCPageConfig by lazy { getDefaultPageConfig() }

    override fun initViews() {
        viewBinding.apply {
            // Retry uses the default non-forced refresh, so the loading state is shown again.
            stateView.setOnRetryClickListener {
                refreshCategory()
            }
            // Pull-to-refresh forces an update and skips the loading state view.
            smartRefresh.setOnRefreshListener {
                refreshCategory(true)
            }
        }
        refreshCategory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing is logged when isPure has no value yet.
        courseMainVm.isPure.value?.let { isPure ->
            LogPickUtil.courseMainScan(isPure)
        }
    }

    override fun onResume() {
        super.onResume()
        // The store is read again on each resume, so the panel shows its current value whenever
        // the fragment returns to the foreground.
        LastReadBookStore.instance.lastReadBook.let {
            // With no history the panel is hidden, and the block below is skipped, leaving the old
            // text and click handler in place.
            viewBinding.clLast.isVisible = it != null
            it?.let { history ->
                viewBinding.apply {
                    tvBookName.text = history.bookName
                    tvChapter.text = history.chapterName
                    // The click handler is replaced on each resume and captures that resume's
                    // chapter id and book name.
                    clLast.setMultipleClick { view ->
                        BookChapterContentActivity.startUI(view.context, history.chapterId, history.bookName)
                    }
                }
            }
        }
    }

    override fun initBinding(binding: CourseFragmentClassBinding) {
        binding.vm = courseMainVm
        val adapter = BaseMultiTypeAdapter().apply {
            register(
                BookCategoryData::class.java,
                CategoryBinder()
            )
            register(
                FmAudioBinder.Item::class.java,
                FmAudioBinder()
            )
            register(
                BooksBinder.BookListItemData::class.java,
                BooksBinder {
                    // The lambda reads isPure each time it is called, and a null value counts as
                    // false.
                    courseMainVm.isPure.value == true
                }
            )
            register(
                CoursesBinder.CoursesItemData::class.java,
                CoursesBinder {
                    courseMainVm.isPure.value == true
                }
            )
        }
        // The cast throws ClassCastException if createBlockAdapter returns some other adapter
        // type.
        binding.adapter = createBlockAdapter(requireActivity(), adapter, pageConfig) as BaseMultiTypeAdapter
        binding.rvList.addItemDecoration(LinearDecoration()
            .setSizeDp(10f)
            .setBorderBottom(80f)
            .footerLine(true))
    }

    private fun refreshCategory(isForceUpdate:Boolean = false) {
        // For example, refreshCategory() shows the loading text, while refreshCategory(true) only
        // calls loadCategory(true).
        if(!isForceUpdate) {
            viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        }
        courseMainVm.loadCategory(isForceUpdate)
    }

}
