/*
 * Lists a book's catalog and chapters and offers a banner to resume the last-read chapter.
 * onCreate reads the book id, shows loading and asks CourseBookChapterVm for the chapter list,
 * while initBinding hands the layout the view model and a multi-type adapter. onResume reads the
 * latest history from LastReadBookStore, shows the banner only when it belongs to this book and
 * redraws the list. Tapping the banner opens BookChapterContentActivity at the saved chapter,
 * which writes a new history entry that the next onResume picks up.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.almanac.history.LastReadBookStore
import app.almanac.util3.setMultipleClick
import app.course.binder.CatalogBinder
import app.course.binder.ChapterBinder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.Catalog
import com.velviria.almanac.feature.course.bean.Chapter
import com.velviria.almanac.feature.course.vm.CourseBookChapterVm
import com.velviria.almanac.feature.databinding.CourseActivityBookChapterListBinding

class BookChapterListActivity : BindingBaseUI<CourseActivityBookChapterListBinding>() {
    private val viewModel: CourseBookChapterVm by viewModels()
    private var bookId: String? = null
    private fun loadChapterList(bookId: String?) {
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        viewModel.loadBookChapterList(bookId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookId = intent.getStringExtra("ID")
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick { BookReadingSettingsActivity.startUI(this@BookChapterListActivity) }
        viewBinding.stateView.setOnRetryClickListener {
            loadChapterList(bookId)
        }
        loadChapterList(bookId)
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so returning from the content screen shows the entry it just
        // saved.
        val lastReadBook = LastReadBookStore.instance.lastReadBook
        // The comparison is null-safe. The banner shows only when a history entry exists for this book.
        viewBinding.clLast.visibility = if (lastReadBook != null && lastReadBook.bookId == bookId) View.VISIBLE else View.GONE
        // Skipped when the binding holds no adapter yet.
        viewBinding.adapter?.notifyDataSetChanged()
        // Texts and click handler are set whenever any history exists, even when the banner is
        // hidden for another book; the handler is replaced on each resume so it opens the newest
        // entry.
        lastReadBook?.let {
            viewBinding.tvBookName.text = lastReadBook.bookName
            viewBinding.tvChapter.text = lastReadBook.chapterName
            viewBinding.clLast.setMultipleClick {
                BookChapterContentActivity.startUI(it.context, lastReadBook.chapterId, lastReadBook.bookName)
            }
        }
    }

    override fun initBinding(binding: CourseActivityBookChapterListBinding) {
        binding.vm = viewModel
        val adapter = BaseMultiTypeAdapter()
        adapter.register(Catalog::class.java, CatalogBinder())
        // The lambda reads the catalog from bookData when it is called, not at registration, so it
        // gets whatever the view model holds then, or null before the list has loaded.
        adapter.register(Chapter::class.java, ChapterBinder {
            viewModel.bookData.value?.catalog
        })
        binding.adapter = adapter
        binding.rvList.addItemDecoration(LinearDecoration().setSizeDp(12f).setBorderBottom(80f).footerLine(true))
    }

    companion object {
        fun startUI(context: Context, bookId: String? = null) {
            val intent = Intent(context, BookChapterListActivity::class.java)
            intent.putExtra("ID", bookId)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
