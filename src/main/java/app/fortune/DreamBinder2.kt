/*
 * Shows a dream section row made of a number tip and a three-column grid of labelled links. Each
 * link opens its bean's url through AppLauncher.launchWeb. onCreateBinding builds the grid and its
 * DreamChildAdapter once per inflated row. onBindViewHolder only refreshes the tip and swaps the
 * grid's data, so the child adapter lives as long as the row view.
 */
package app.fortune

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import app.navigation.AppLauncher
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.OnLineIconBean
import com.velviria.almanac.divider.GridDecoration
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorItemDreamBinding
import com.velviria.quatator.databinding.QuatatorItemDreamChildBinding
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import kotlin.random.Random

/**
 * @Description 周公解梦-梦
 */
class DreamBinder2 : BaseBindingAdapter2<DreamBinder2.DreamItem, QuatatorItemDreamBinding>() {

    override fun onBindViewHolder(
        binding: QuatatorItemDreamBinding,
        item: DreamItem,
        holder: RecyclerHolder
    ) {
        // The list may be null and is handed unchanged to the grid adapter; the safe cast turns
        // the grid update into a no-op if that adapter is missing.
        val dataList = item.list
        // A new number in [10000, 50000) is drawn on every bind, so the same row shows a different
        // value each time it is rebound.
        binding.tvNumber.text = String.format(
            holder.context.getString(R.string.quatator_dream_number_tip),
            Random.nextInt(10000, 50000).toString()
        )


        (binding.rvDream.adapter as? DreamChildAdapter)?.resetNotify(dataList)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemDreamBinding {
        val binding = QuatatorItemDreamBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false
        )

        binding.rvDream.run {
            layoutManager = GridLayoutManager(parent.context, 3)
            addItemDecoration(GridDecoration().setSizeDp(12f, 12f))
            // Keeps the inner grid from taking part in nested scrolling inside the outer list.
            setNestedScrollingEnabled(false)
            adapter = DreamChildAdapter()
        }

        return binding
    }

    inner class DreamChildAdapter : BaseBindingAdapter<OnLineIconBean, QuatatorItemDreamChildBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = QuatatorItemDreamChildBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: QuatatorItemDreamChildBinding,
            bean: OnLineIconBean
        ) {
            binding.tvLabel.text = bean.name
            // Each child view is rebound with the click for its current bean, so recycled cells
            // open the right url.
            binding.root.setMultipleClick { openLink(bean) }
        }

        private fun openLink(bean: OnLineIconBean) {
            AppLauncher.launchWeb(bean.url)
        }
    }

    /**
     * The list of link beans for the grid; null is allowed.
     */
    class DreamItem(
        var list: List<OnLineIconBean>? = null,
    )
}
