/*
 * Shows a block of book categories. The outer binder inflates the block and gives it its own
 * multi-type adapter, where CategoryChildBinder draws each BookCategory, and a
 * FlexboxLayoutManager lays them out. Binding a BookCategoryData only sets the block's data
 * variable. Tapping a child opens BooksListActivity with that category's id, then logs the tap
 * with the current isPure() result and the category name.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.course.activity.BooksListActivity
import com.velviria.almanac.feature.course.bean.BookCategory
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.feature.databinding.CourseBinderBlockCategoryBinding
import com.velviria.almanac.feature.databinding.CourseBinderBlockCategoryChildBinding
import com.velviria.almanac.util.LogPickUtil

/**
 * 书籍分类
 */
class BookCategoryBinder(val isPure: () -> Boolean) :
    ItemViewBinder<BookCategoryData, RecyclerHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerHolder {
        val binding = CourseBinderBlockCategoryBinding.inflate(inflater, parent, false)
        // A new adapter and layout manager are made per view holder, so a recycled holder keeps
        // its own, and later binds only swap the data.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(BookCategory::class.java, CategoryChildBinder())

        val layoutManager = FlexboxLayoutManager(binding.root.context)
        // SPACE_BETWEEN spreads the children of each flex line across the full width, with the
        // first and last at the edges.
        layoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN)
        binding.layoutManager = layoutManager
        binding.adapter = adapter

        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: BookCategoryData) {
        // The cast holds because onCreateViewHolder above builds every holder of this binder from
        // CourseBinderBlockCategoryBinding.
        val bind = holder.binding as CourseBinderBlockCategoryBinding
        bind.data = item
    }

    /**
     * It is an inner class so the click handler can read the outer isPure lambda.
     */
    inner class CategoryChildBinder : ItemViewBinder<BookCategory,RecyclerHolder>() {

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerHolder {
            val binding = CourseBinderBlockCategoryChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: BookCategory) {
            val bind = holder.binding as CourseBinderBlockCategoryChildBinding
            bind.data = item
            holder.itemView.setMultipleClick {
                BooksListActivity.startUI(it.context, item.id)

                // isPure is invoked when the tap happens, so the logged flag reflects the state at
                // that moment, not at bind time.
                LogPickUtil.courseMainCategoryClick(
                    isPure.invoke(),
                    item.name
                )
            }
        }
    }

}
