/*
 * Shows a course class row whose layout carries a nested list of chapter rows, and makes each
 * chapter row open a video or, for members-only chapters, the VIP intro page. The outer view
 * holder builds one multi-type adapter when it is created and hands it to the layout binding.
 * Binding a class only sets it as layout data, while each chapter row binds its own data and click
 * handler.
 */
package app.course.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.course.bean.CourseChapter
import com.velviria.almanac.feature.course.bean.CourseClass
import com.velviria.almanac.feature.databinding.CourseDetailsBinderClassesBinding
import com.velviria.almanac.feature.databinding.CourseDetailsBinderNodeBinding
import com.velviria.almanac.feature.player.activity.VideoPlayerActivity
import com.velviria.almanac.manager.ServicePayManager
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.setMultipleClick

class CourseClassBinder : ItemViewBinder<CourseClass, RecyclerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseDetailsBinderClassesBinding.inflate(inflater, parent, false)
        // 设置adapter
        val multiAdapter = BaseMultiTypeAdapter()
        // The adapter is made once per view holder, so recycled class rows reuse it, and
        // CourseChapter is the only item type it has a binder for.
        multiAdapter.register(CourseChapter::class.java, CourseChapterBinder())
        binding.adapter = multiAdapter
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: CourseClass) {
        holder.getBinding<CourseDetailsBinderClassesBinding>().apply {
            data = item
        }
    }

    //region CourseChapter
    inner class CourseChapterBinder : ItemViewBinder<CourseChapter, RecyclerHolder>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = CourseDetailsBinderNodeBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: CourseChapter) {
            holder.getBinding<CourseDetailsBinderNodeBinding>().apply {
                data = item
            }
            // Free chapters open the player for everyone. A chapter flagged isVip opens it only
            // when ServicePayManager reports the user as VIP, so a non-member tapping a VIP
            // chapter lands on the intro page. The listener is set again on every bind, so a
            // recycled row always acts on its current item.
            holder.itemView.setMultipleClick { view ->
                if (!item.isVip) {
                    openVideo(view.context, item.url, item.title)
                    return@setMultipleClick
                }
                if (ServicePayManager.isVip()) {
                    openVideo(view.context, item.url, item.title)
                } else {
                    AlmanacRouter.openVipIntroPage(view.context)
                }
            }
        }

        /**
         * The url and title are passed to the player as they are, including when null.
         */
        fun openVideo(context: Context, path: String?, name: String?) {
            VideoPlayerActivity.startUI(context, path, name)
        }

    }
    //endregion
}
