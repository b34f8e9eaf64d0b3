/*
 * Lists the chapters of a book, flags the one read last, and opens its content on tap. The
 * last-read state is read from LastReadBookStore on each bind, so the flag refreshes only when a
 * row is rebound. The book name is fetched through getBookName only when a row is clicked.
 */
package app.course.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.course.activity.BookChapterContentActivity
import com.velviria.almanac.feature.course.bean.Catalog
import com.velviria.almanac.feature.course.bean.Chapter
import com.velviria.almanac.feature.databinding.CourseBinderBookChapterBinding
import app.almanac.history.LastReadBookStore
import app.almanac.util3.setMultipleClick

class ChapterBinder(val getBookName: () -> Catalog?) : ItemViewBinder<Chapter, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: Chapter) {
        val binding = holder.binding as CourseBinderBookChapterBinding
        binding.data = item

        // Mark the chapter that was read last
        val lastBook = LastReadBookStore.instance.lastReadBook
        // With no stored book the safe call yields null, and the mark is shown only on an exact id
        // match.
        binding.ivMark.visibility = if (item.id == lastBook?.chapterId) View.VISIBLE else View.GONE

        holder.itemView.setMultipleClick { openChapter(this, item, it) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseBinderBookChapterBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }

    companion object {
        private fun openChapter(binder: ChapterBinder, chapter: Chapter, view: View) {
            // Evaluated at click time rather than bind time; a null Catalog passes a null name to
            // startUI.
            val catalog = binder.getBookName()
            BookChapterContentActivity.startUI(view.context, chapter.id, catalog?.name)
        }
    }
}
