package com.velviria.almanac.feature.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.course.bean.Book
import com.velviria.almanac.feature.course.vm.CourseBooksVm
import com.velviria.almanac.feature.databinding.CourseBinderBookListBinding
import com.velviria.almanac.feature.databinding.CourseFragmentBookListBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ServicePayManager
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.ViewUtils

class BooksListFragment : BaseBindingFragment<CourseFragmentBookListBinding>() {

    /**
     * Activity-scoped, so every BooksListFragment in the activity binds the same CourseBooksVm;
     * tabIndex is what tells them apart.
     */
    val viewModel by activityViewModels<CourseBooksVm>()

    /**
     * Holds the index given before the view exists (also kept in the arguments); the observer in
     * initViews passes it to the binding once the fragment starts.
     */
    val tabIndex = MutableLiveData<Int>()

    inner class BookViewBinder : ItemViewBinder<Book, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: Book) {
            (holder.binding as CourseBinderBookListBinding).setData(item)
            ViewUtils.setMultipleClick(holder.itemView) {
                onBookClick(item, it)
            }
        }

        // VIP books open only for members; others are sent to the VIP intro page
        private fun onBookClick(book: Book, it: View) {
            if (book.isVip) {
                if (ServicePayManager.isVip()) {
                    AlmanacRouter.openBookUi(it.context, book.id)
                } else {
                    AlmanacRouter.openVipIntroPage(it.context)
                }
            } else {
                AlmanacRouter.openBookUi(it.context, book.id)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            return RecyclerHolder(CourseBinderBookListBinding.inflate(inflater, parent, false))
        }
    }

    override fun initViews() {
        // A fragment rebuilt by the system has only its arguments left to say which tab it shows.
        arguments?.let { tabIndex.value = it.getInt("INDEX") }
        // Also fires again if setTabIndex is called later, keeping the binding in step.
        tabIndex.observe(this) {
            this.viewBinding.setTabIndex(it)
        }
    }

    /**
     * Returns the fragment so it can be created and given its tab in one expression.
     */
    fun setTabIndex(index: Int): Fragment {
        this.tabIndex.value = index
        arguments = Bundle().apply { putInt("INDEX", index) }
        return this
    }

    override fun initBinding(binding: CourseFragmentBookListBinding) {
        binding.setVm(viewModel)
        binding.setAdapter(BaseMultiTypeAdapter().apply {
            register(Book::class.java, BookViewBinder())
        })
    }
}
