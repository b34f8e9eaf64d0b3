/*
 * Shows the text of one book chapter and records it as the last-read entry. onCreate reads the
 * chapter id and book name from the intent, stores the Traditional Chinese setting and asks
 * CourseBookChapterVm to load the chapter while the state view shows loading. Each chapterData
 * emission is saved to LastReadBookStore. onResume reapplies text colour, size and background from
 * ReadingSettingsUtils, and reloads when the Chinese setting changed, for example after a visit to
 * BookReadingSettingsActivity. startUI writes the extras under the keys onCreate reads.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import app.almanac.history.LastReadBookStore
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.BookHistory
import com.velviria.almanac.feature.course.util.ReadingSettingsUtils
import com.velviria.almanac.feature.course.vm.CourseBookChapterVm
import com.velviria.almanac.feature.databinding.CourseActivityBookChapterContentBinding

class BookChapterContentActivity : BindingBaseUI<CourseActivityBookChapterContentBinding>() {
    private val viewModel: CourseBookChapterVm by viewModels()
    private var chapterId: String? = null
    /**
     * Holds the setting used for the last load; onResume compares it with the current setting to
     * decide whether to reload.
     */
    private var traditionalChinese = false
    private fun loadChapter(chapterId: String?) {
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        viewModel.loadBookChapterContent(chapterId, traditionalChinese)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chapterId = intent.getStringExtra("ID")
        val bookName = intent.getStringExtra("EXTRA1")
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick { BookReadingSettingsActivity.startUI(this@BookChapterContentActivity) }
        viewBinding.stateView.setOnRetryClickListener { loadChapter(chapterId) }
        // Read before the first loadChapter so the first request uses the current setting; it also
        // keeps the onResume that follows onCreate from loading a second time.
        traditionalChinese = ReadingSettingsUtils.isTraditionalChinese()
        loadChapter(chapterId)
        // The history entry takes chapterId from the intent, not from the loaded content; category
        // id and title are null when the emitted value is null.
        viewModel.chapterData.observe(this) { contentArticle ->
            LastReadBookStore.instance.saveBookHistory(
                BookHistory(
                    chapterId,
                    contentArticle?.category?.id,
                    bookName,
                    contentArticle?.title,
                    System.currentTimeMillis()
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.tvContent.setTextColor(ReadingSettingsUtils.getThemeTextColor())
        viewBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, ReadingSettingsUtils.getCurrentFontSize().toFloat())
        viewBinding.stateView.setBackgroundColor(ReadingSettingsUtils.getThemeBackgroundColor())
        // Reload the chapter when the Traditional Chinese setting has changed
        if (traditionalChinese && !ReadingSettingsUtils.isTraditionalChinese()) {
            // Example: the last load used true and the setting now reads false, so the flag
            // becomes false and the chapter is fetched again; an unchanged setting loads nothing.
            traditionalChinese = false
            loadChapter(chapterId)
        } else if (!traditionalChinese && ReadingSettingsUtils.isTraditionalChinese()) {
            traditionalChinese = true
            loadChapter(chapterId)
        }
    }

    override fun initBinding(binding: CourseActivityBookChapterContentBinding) {
        binding.vm = viewModel
    }

    companion object {
        /**
         * bookName defaults to an empty string, not null, so callers that omit it still pass a
         * value.
         */
        fun startUI(context: Context, chapterId: String? = null, bookName: String? = "") {
            val intent = Intent(context, BookChapterContentActivity::class.java)
            intent.putExtra("ID", chapterId)
            intent.putExtra("EXTRA1", bookName)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
