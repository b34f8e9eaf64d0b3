/*
 * Binds a dream-interpretation row: a counter line plus a three-column grid of OnLineIconBean
 * labels, each opening its url through AppLauncher.launchWeb. The grid's layout manager, spacing
 * and inner DreamAdapter are installed once, when the binding is created. Each bind then gives the
 * DreamItem's list to that adapter and formats a fresh random number into the tip string.
 */
package com.velviria.quatator.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.OnLineIconBean
import com.velviria.almanac.divider.GridDecoration
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorItemDreamBinding
import com.velviria.quatator.databinding.QuatatorItemDreamChildBinding
import kotlin.random.Random
import app.navigation.AppLauncher

/**
 * Describe:周公解梦布局
 */
class FortuneDreamBinder : ItemBinder<FortuneDreamBinder.DreamItem, QuatatorItemDreamBinding>() {

    override fun onBindViewHolder(
        binding: QuatatorItemDreamBinding,
        item: DreamItem,
        holder: RecyclerHolder
    ) {
        val list = item.list
        // The upper bound is exclusive, so the value falls in 10000..49999. It is redrawn on every
        // rebind, so a row scrolled back into view shows a different number.
        val randomNumberTimes = Random.nextInt(10000, 50000)
        binding.tvNumber.text =
            String.format(holder.context.getString(R.string.quatator_dream_number_tip), "$randomNumberTimes")
        (binding.rvDream.adapter as DreamAdapter?)?.resetNotify(list)
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemDreamBinding {
        val binding = QuatatorItemDreamBinding.inflate(parent.getLayoutInflater(), parent, false)
        binding.rvDream.layoutManager = GridLayoutManager(parent.context, 3)
        binding.rvDream.addItemDecoration(GridDecoration().setSizeDp(12f, 12f))
        // Turning nested scrolling off keeps the inner grid from taking scroll gestures away from
        // the outer list.
        binding.rvDream.isNestedScrollingEnabled = false
        binding.rvDream.adapter = DreamAdapter()
        return binding
    }

    inner class DreamAdapter : BaseBindingAdapter<OnLineIconBean, QuatatorItemDreamChildBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return QuatatorItemDreamChildBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: QuatatorItemDreamChildBinding,
            bean: OnLineIconBean
        ) {
            binding.tvLabel.text = bean.name
            binding.root.setMultipleClick { AppLauncher.launchWeb(bean.url) }
        }
    }

    /**
     * list defaults to null and can be reassigned. A bind passes whatever it holds at that moment.
     */
    class DreamItem(var list: List<OnLineIconBean>? = null)
}
