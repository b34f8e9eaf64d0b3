/*
 * Renders one books block in a multi-type list. Each holder is inflated with its own BookAdapter,
 * which receives the isPure callback. Each bind pushes a BookListItemData into the binding and
 * makes the whole row open the books list screen.
 */
package app.course.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.course.activity.BooksListActivity
import com.velviria.almanac.feature.course.bean.MainCourse
import com.velviria.almanac.feature.course.binder.BookAdapter
import com.velviria.almanac.feature.databinding.CourseBinderBlockBooksBinding
import app.almanac.util3.setMultipleClick

class BooksBinder(val isPure: () -> Boolean) : ItemViewBinder<BooksBinder.BookListItemData, RecyclerHolder>() {
    /**
     * title and subTitle are string resource ids, not text, so they must be resolved against a
     * context before display.
     */
    data class BookListItemData(@StringRes val title: Int, @StringRes val subTitle: Int, val list: List<MainCourse>) {
        override fun toString(): String {
            return "ItemData(title=$title, subTitle=$subTitle, list=$list)"
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: BookListItemData) {
        (holder.binding as CourseBinderBlockBooksBinding).setData(item)
        holder.itemView.setMultipleClick { openBooksList(it) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseBinderBlockBooksBinding.inflate(inflater, parent, false)
        // The nested adapter is created once per inflated holder, not per bind, so recycled rows
        // keep the same adapter instance.
        binding.adapter = BookAdapter(isPure)
        return RecyclerHolder(binding)
    }

    companion object {
        private fun openBooksList(view: View) {
            BooksListActivity.startUI(view.context)
        }
    }
}
