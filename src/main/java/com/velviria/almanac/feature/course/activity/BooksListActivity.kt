/*
 * Shows book categories as swipeable tabs, with one list page per category, and can open on a
 * chosen category. initBinding does all setup in order: it stores the optional category id from
 * the intent, tunes the pager, attaches the tab strip and observes bookCategoryData. Loading is
 * requested last. When category data arrives, the adapter is reset. Each tab is then created, and
 * the tab whose id matches the stored id becomes the current page.
 */
package com.velviria.almanac.feature.course.activity

import android.content.Context
import android.content.Intent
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
import com.velviria.almanac.feature.course.bean.BookCategory
import com.velviria.almanac.feature.course.fragment.BooksListFragment
import com.velviria.almanac.feature.course.vm.CourseBooksVm
import com.velviria.almanac.feature.databinding.CourseActivityBookListBinding
import com.velviria.almanac.feature.databinding.CourseBookTabBinding

/**
 * @描述 图书列表界面
 */
class BooksListActivity : BindingBaseUI<CourseActivityBookListBinding>() {

    val viewModel by viewModels<CourseBooksVm>()

    /**
     * Creates one BooksListFragment per category and passes only its position, not the
     * BookCategory object.
     */
    val pagerAdapter = object : BaseFragmentPagerAdapter<BookCategory>(this) {
        override fun onCreateFragment(data: BookCategory, position: Int): Fragment {
            return BooksListFragment().setTabIndex(position)
        }
    }

    /**
     * Shared by first load and the retry button: it shows the loading state, then requests the
     * categories and the page data.
     */
    private fun loadData() {
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        viewModel.loadCategory()
        viewModel.loadPageData()
    }

    override fun initBinding(binding: CourseActivityBookListBinding) {
        // The "ID" key matches startUI. When no id was passed this is null, no tab matches, and
        // the pager stays on its first page.
        viewModel.selectedCategoryId = intent.getStringExtra("ID")
        binding.vm = viewModel
        binding.titleBar.setLeftIconClick { finish() }
        binding.stateView.setOnRetryClickListener { loadData() }
        // ------------------------- 微件初始化 -------------------------
        if (binding.viewPager.offscreenPageLimit == -1) {
            // Replaces only the default value of -1, so that pages on either side are built in
            // advance; a limit already set elsewhere is kept.
            binding.viewPager.offscreenPageLimit = 2
        }
        // 设置内部RecyclerView的滚动效果与缓存大小
        binding.viewPager.run {
            // Looks for the pager's first RecyclerView child. If there is none, the scroll and
            // cache settings below are skipped.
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
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.attachToPager(binding.viewPager, true, object : TabBinder {
            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                val item = CourseBookTabBinding.inflate(layoutInflater)
                tab.customView = item.root
                val book = pagerAdapter.getTab(position)
                item.tvTab.text = book.name
                // For example, if selectedCategoryId is "5" and the category at position 3 has id
                // "5", the pager jumps to page 3 without animation when that tab is built.
                if (book.id == viewModel.selectedCategoryId) {
                    binding.viewPager.setCurrentItem(position, false)
                }
            }

            override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                // Binds the existing custom view instead of inflating a new one. The checked state
                // sets both the selected look and the fake-bold text.
                tab.customView?.let { CourseBookTabBinding.bind(it) }?.let {
                    it.root.isSelected = checked
                    it.tvTab.paint.isFakeBoldText = checked
                }
            }
        })
        // ------------------------- 数据监听 -------------------------
        viewModel.bookCategoryData.observe(this) { data ->
            pagerAdapter.resetData(data.result)
        }
        // ------------------------- 数据加载 -------------------------
        loadData()
    }

    companion object {
        /**
         * 启动图书列表界面
         * @param context Context
         * @param categoryId 可选，图书分类的id
         */
        fun startUI(context: Context, categoryId: String? = null) {
            val starter = Intent(context, BooksListActivity::class.java)
            starter.putExtra("ID", categoryId)
            context.startActivity(starter)
        }
    }
}
