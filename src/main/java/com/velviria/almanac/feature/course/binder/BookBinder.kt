/*
 * Renders a titled block of books as one multitype list item that holds its own nested adapter.
 * onCreateViewHolder inflates the block, gives its binding a new HandBookAdapter and wraps it in a
 * RecyclerHolder. onBindViewHolder then only assigns the ItemData to the binding's data variable
 * and leaves the layout to pass it on. HandBookAdapter draws each Book as a tinted cover and sends
 * clicks to the book screen or to the VIP intro page.
 */
package com.velviria.almanac.feature.course.binder

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.Book
import com.velviria.almanac.feature.databinding.CourseAdapterBookBinding
import com.velviria.almanac.feature.databinding.CourseBinderHandBookBinding
import com.velviria.almanac.manager.ServicePayManager
import almanac.alc.push.AlmanacRouter

class BookBinder : ItemViewBinder<BookBinder.ItemData, RecyclerHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseBinderHandBookBinding.inflate(inflater, parent, false);
        // Each view holder gets one HandBookAdapter, and it is kept across rebinds, so a recycled
        // holder reuses it for the next ItemData.
        binding.adapter = HandBookAdapter()
        return RecyclerHolder(binding)
    }

    /**
     * The cast to CourseBinderHandBookBinding holds because every holder this binder binds was
     * built by onCreateViewHolder above.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: ItemData) {
        (holder.binding as CourseBinderHandBookBinding).data = item
    }

    /**
     * Both fields are nullable, and as a data class ItemData compares equal by title and list.
     */
    data class ItemData(val title: String?, val list: List<Book>?)

    class HandBookAdapter : BaseBindingAdapter<Book, CourseAdapterBookBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return CourseAdapterBookBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: CourseAdapterBookBinding,
            item: Book
        ) {

            binding.ivVip.setVisibility(if (item.isVip) View.VISIBLE else View.GONE)

            binding.ivBg.setImageResource(R.drawable.alc_bg_book)
            // The tint depends on the slot, not on the book, so a book that moves changes colour;
            // position 16 gives 16 % 8 = 0, the first entry.
            binding.ivBg.setColor(0, getColorForPosition(holder.layoutPosition))
            binding.tvName.text = item.name
            binding.tvName.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (item.name != null && item.name!!.length > 4) 12f else 14f
            )


            binding.root.setMultipleClick {
                // Only a VIP book for a user whom ServicePayManager does not report as VIP goes to
                // the intro page; every other case opens the book by its id.
                if (!item.isVip) {
                    AlmanacRouter.openBookUi(it.context, item.id)
                } else {
                    if (ServicePayManager.isVip()) {
                        AlmanacRouter.openBookUi(it.context, item.id)
                    } else {
                        AlmanacRouter.openVipIntroPage(it.context)
                    }
                }
            }

        }

        // Cover tint, cycling through eight colours by position.
        @ColorInt
        private fun getColorForPosition(position: Int): Int {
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
}
