/*
 * Shows the recommended-books block. ItemData carries the title and subtitle resource ids and a
 * list of MainCourse entries, and the outer binder hands it to the block layout with a nested
 * adapter whose rows BookBinder draws. Tapping the block opens BooksListActivity with no category
 * id. Tapping a book logs it with isPure() and its name, then passes its content_type and content
 * to PushActionHandler. For VIP content and a user who is not a member, it opens the VIP intro
 * page instead.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.course.activity.BooksListActivity
import com.velviria.almanac.feature.course.bean.MainCourse
import com.velviria.almanac.feature.databinding.CourseBinderBlockBooksBinding
import com.velviria.almanac.feature.databinding.CourseBinderBlockBooksChildBinding
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.LogPickUtil
import almanac.alc.push.PushActionHandler
import navigation.AlmanacRouter

/**
 * 推荐书籍
 */
class CourseBooksBinder(val isPure: () -> Boolean) : ItemViewBinder<CourseBooksBinder.ItemData, RecyclerHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerHolder {
        val binding = CourseBinderBlockBooksBinding.inflate(inflater, parent, false)
        // The adapter is built once per view holder, and later binds only change the data
        // variable.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(MainCourse::class.java, BookBinder())
        binding.adapter = adapter

        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: ItemData) {
        val bind = holder.binding as CourseBinderBlockBooksBinding
        bind.data = item
        // The whole block is clickable and opens the book list without a category argument, unlike
        // the category block, which passes an id.
        holder.itemView.setMultipleClick {
            BooksListActivity.startUI(it.context)
        }
    }

    inner class BookBinder : ItemViewBinder<MainCourse,RecyclerHolder>(){

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerHolder {
            val binding = CourseBinderBlockBooksChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: MainCourse) {
            val bind = holder.binding as CourseBinderBlockBooksChildBinding
            bind.data = item
            holder.itemView.setMultipleClick {
                LogPickUtil.courseMainBookClick(
                    isPure.invoke(),
                    item.name
                )

                // The VIP check runs inside the click handler, so a membership gained after the
                // row was bound takes effect on the next tap.
                if (!item.isVip) {
                    PushActionHandler().handleEvent(it.context, item.content_type, item.content)
                } else {
                    // VIP 内容：已是会员则打开，否则进入会员介绍页
                    if (ServicePayManager.isVip()) {
                        PushActionHandler().handleEvent(it.context, item.content_type, item.content)
                    } else {
                        AlmanacRouter.openVipIntroPage(it.context)
                    }
                }
            }

        }
    }

    /**
     * title and subTitle are string resource ids, not text, so they must be resolved through a
     * Context before display. The list holds the books meant for the nested adapter.
     */
    data class ItemData(
        @StringRes val title: Int,
        @StringRes val subTitle: Int,
        val list: List<MainCourse>
    )
}
