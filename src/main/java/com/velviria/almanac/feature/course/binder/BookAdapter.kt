/*
 * Binds MainCourse items as tinted book covers. A click logs the tap and then dispatches the
 * course's content through PushActionHandler. The VIP badge comes from item.isVip, the tint from
 * the layout position, and the title size is 12sp for names over four characters. The owner
 * supplies the isPure lambda, and it is read only when a cover is clicked.
 */
package com.velviria.almanac.feature.course.binder

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.MainCourse
import com.velviria.almanac.feature.databinding.CourseAdapterBookBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.LogPickUtil
import almanac.alc.push.AlmanacRouter
import almanac.alc.push.PushActionHandler

/**
 * isPure is a function rather than a value, so each click log sees its current result instead of
 * the result at construction time.
 */
class BookAdapter(val isPure: () -> Boolean) :
    BaseBindingAdapter<MainCourse, CourseAdapterBookBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return CourseAdapterBookBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: CourseAdapterBookBinding, item: MainCourse) {
        binding.ivVip.setVisibility(if (item.isVip) View.VISIBLE else View.GONE)
        binding.ivBg.setImageResource(R.drawable.alc_bg_book)
        binding.ivBg.setColor(0, getColorForPosition(holder.getLayoutPosition()))

        binding.tvName.text = item.name
        binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (item.name != null && item.name!!.length > 4) 12f else 14f)


        binding.root.setMultipleClick {
            // Logging runs before the VIP check, so a tap is logged even when it only leads to the
            // VIP intro page.
            LogPickUtil.courseMainBookClick(
                isPure.invoke(),
                item.name
            )
            // A non-VIP course, or a VIP course for a VIP user, passes content_type and content to
            // a new PushActionHandler. Only a VIP course for a non-VIP user is redirected to the
            // intro page.
            if (!item.isVip) {
                PushActionHandler().handleEvent(it.context, item.content_type, item.content)
            } else {
                if (ServicePayManager.isVip()) {
                    PushActionHandler().handleEvent(it.context, item.content_type, item.content)
                } else {
                    AlmanacRouter.openVipIntroPage(it.context)
                }
            }
        }
    }

    // Cover tint, cycling through eight colours by position.
    @ColorInt
    fun getColorForPosition(position: Int): Int {
        // This method is public, unlike the private copies in BookBinder and BelneTorChartBinder,
        // so code outside the adapter can call it; position 9 gives 9 % 8 = 1, the second entry.
        return when ((position % 8)) {
            0 -> Color.parseColor("#D87802")
            1 -> Color.parseColor("#9A4E0F")
            2 -> Color.parseColor("#9A370F")
            3 -> Color.parseColor("#6F2502")
            4 -> Color.parseColor("#6F2502")
            5 -> Color.parseColor("#FFDDC1")
            6 -> Color.parseColor("#335D33")
            else -> Color.parseColor("#B58761")
        }
    }

}
