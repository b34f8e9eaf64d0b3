/*
 * Shows a course class as a row holding a nested list of its chapters, and decides what a tap on a
 * chapter opens. onCreateViewHolder attaches to each class holder an adapter that maps
 * CourseChapter items to the inner node binder. Binding a class only replaces its data. A chapter
 * tap opens the video player with the chapter's url and title. If the chapter is VIP-only and
 * ServicePayManager does not report VIP, the tap opens the VIP intro page instead.
 */
package com.velviria.almanac.feature.course.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.course.bean.CourseChapter
import com.velviria.almanac.feature.course.bean.CourseClass
import com.velviria.almanac.feature.databinding.CourseDetailsBinderClassesBinding
import com.velviria.almanac.feature.databinding.CourseDetailsBinderNodeBinding
import com.velviria.almanac.feature.player.activity.VideoPlayerActivity
import com.velviria.almanac.manager.ServicePayManager
import almanac.alc.push.AlmanacRouter

class CourseDetailsClassesBinder : ItemViewBinder<CourseClass, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: CourseClass) {
        (holder.binding as CourseDetailsBinderClassesBinding).apply {
            data = item
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseDetailsBinderClassesBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(CourseChapter::class.java, CourseDetailsClassesNodeBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }


    inner class CourseDetailsClassesNodeBinder : ItemViewBinder<CourseChapter, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: CourseChapter) {
            (holder.binding as CourseDetailsBinderNodeBinding).apply {
                data = item
            }
            // Free chapters play for everyone, and VIP chapters play only for VIP users. For
            // example, a chapter with isVip true while isVip() returns false leads to the intro
            // page.
            holder.itemView.setMultipleClick {
                if (!item.isVip) {
                    openVideo(it.context, item.url, item.title)
                    // Returning here stops the VIP check below from running for free chapters.
                    return@setMultipleClick
                }
                if (ServicePayManager.isVip()) {
                    openVideo(it.context, item.url, item.title)
                } else {
                    AlmanacRouter.openVipIntroPage(it.context)
                }
            }
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerHolder {
            val binding = CourseDetailsBinderNodeBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        /**
         * url and title may be null and are passed to startUI unchanged.
         */
        fun openVideo(context: Context, url: String?, title: String?) {
            VideoPlayerActivity.startUI(context, url, title)
        }
    }
}
