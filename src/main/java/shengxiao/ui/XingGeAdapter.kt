/*
 * Builds one character-description card per Item. The adapter's type picks the male, female or
 * general list from XingGe, and each XingGeDetail in that list is routed to one of two row layouts
 * in a nested BaseMultiTypeAdapter. Details whose title contains one of seven keywords go to
 * DetailAdapter, which styles the title by keyword. The rest go to ItemSubAdapter, which shows
 * title and text and nests a SubDescAdapter for subDec. Row adapters are created and registered
 * once per inflated card, and each bind only swaps in new items.
 */
package shengxiao.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.StringUtils
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor.XingGe
import com.velviria.almanac.base.bean.ShengXiaoQuataTor.XingGeDetail
import com.velviria.almanac.base.bean.ShengXiaoQuataTor.XingGeSubDec
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeGbItemBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeItemBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeItemSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeSubDescBinding

/**
 * type is read on every bind, so a changed value shows the next time a card is bound.
 */
class XingGeAdapter(var type: Int) : BaseBindingAdapter2<XingGeAdapter.Item, ShengxiaoXinggeItemBinding>() {

    override fun onBindViewHolder(
        binding: ShengxiaoXinggeItemBinding,
        item: Item,
        holder: RecyclerHolder
    ) {
        val sxInfo = item.data

        // 1: male, 2: female, anything else: general
        val data = when (type) {
            1 -> sxInfo?.maleXingGe
            2 -> sxInfo?.femaleXingGe
            else -> sxInfo?.generalXingGe
        }
        // Mixed list of DetailAdapter.Item and ItemSubAdapter.Item; the Item class chosen here
        // decides which registered row adapter draws the entry. A null selected list leaves it
        // empty.
        val items = ArrayList<Any>()
        data?.run {
            data.forEach {
                // Matches by substring, with both simplified and traditional spellings for two of
                // the words. A null title matches nothing and goes to ItemSubAdapter. These
                // keywords overlap with the branches in DetailAdapter.onBindViewHolder, which
                // styles titles by the same words, so the two lists must change together.
                if (it.title?.contains("优点") == true ||
                    it.title?.contains("優點") == true ||
                    it.title?.contains("缺点") == true ||
                    it.title?.contains("缺點") == true ||
                    it.title?.contains("生活") == true ||
                    it.title?.contains("感情") == true ||
                    it.title?.contains("工作") == true
                ) {
                    items.add(DetailAdapter.Item(it))
                } else {
                    items.add(ItemSubAdapter.Item(it))
                }
            }
        }

        binding.rvSub.run {
            val adapter = this.adapter as BaseMultiTypeAdapter?
            adapter?.resetNotify(items)
            // Turned off so the outer list handles scrolling over the nested rows.
            isNestedScrollingEnabled = false
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoXinggeItemBinding {
        val binding = ShengxiaoXinggeItemBinding.inflate(inflater, parent, false)
        // Maps each Item class to its row adapter. A new row kind needs a register call here and a
        // matching Item created in onBindViewHolder.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(ItemSubAdapter.Item::class.java, ItemSubAdapter())
        adapter.register(DetailAdapter.Item::class.java, DetailAdapter())
        binding.rvSub.adapter = adapter
        return binding
    }

    /**
     * data may be null; the card then gets an empty row list.
     */
    class Item(var data: XingGe? = null)

    class ItemSubAdapter : BaseBindingAdapter2<ItemSubAdapter.Item, ShengxiaoXinggeItemSubBinding>() {

        override fun onBindViewHolder(
            binding: ShengxiaoXinggeItemSubBinding,
            item: Item,
            holder: RecyclerHolder
        ) {
            val data = item.data
            binding.run {
                tvTitle.text = data?.title ?: ""
                // A null dec leaves the description empty; otherwise the entries are joined one
                // per line.
                tvDesc.text = data?.dec?.let { StringUtils.joinStr(it, "\n") }
                (rvSub.adapter as SubDescAdapter?)?.resetNotify(data?.subDec)
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ShengxiaoXinggeItemSubBinding {
            val binding = ShengxiaoXinggeItemSubBinding.inflate(
                ViewUtils.getLayoutInflater(parent),
                parent,
                false
            )
            // Each sub row owns one SubDescAdapter, refilled through resetNotify on every bind.
            binding.rvSub.adapter = SubDescAdapter()
            return binding
        }

        class Item(var data: XingGeDetail? = null)
    }

    class SubDescAdapter :
        BaseBindingAdapter<XingGeSubDec, ShengxiaoXinggeSubDescBinding>() {

        /**
         * Taken from the inflated layout so that rows which are not last can be restored to it
         * after a recycled view carried last-row padding.
         */
        private var defaultBottomPadding = 0

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoXinggeSubDescBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
            defaultBottomPadding = binding.root.paddingBottom
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoXinggeSubDescBinding,
            data: XingGeSubDec
        ) {
            binding.run {
                tvTitle.text = data.title
                tvDesc.text = StringUtils.joinStr(data.dec, "\n")
                // The final entry gets 16dp bottom padding and the others the layout default. Both
                // branches are set because views move between positions.
                if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                    root.setPadding(
                        root.paddingLeft,
                        root.paddingTop,
                        root.paddingRight,
                        ScreenUtils2.dp2px(16f)
                    )
                } else {
                    root.setPadding(
                        root.paddingLeft,
                        root.paddingTop,
                        root.paddingRight,
                        defaultBottomPadding
                    )
                }
            }
        }
    }

    class DetailAdapter : BaseBindingAdapter2<DetailAdapter.Item, ShengxiaoXinggeGbItemBinding>() {

        private var defaultBottomPadding = 0

        override fun onBindViewHolder(
            binding: ShengxiaoXinggeGbItemBinding,
            item: Item,
            holder: RecyclerHolder
        ) {
            val data = item.data
            binding.run {
                var title = data?.title ?: ""
                // The first matching branch wins, so a title containing both 生活 and 优点 is styled
                // as 生活. Titles with 生活, 感情 or 工作 keep their text. Every other title is wrapped in
                // dashes, so 缺点 shows as "-缺点-" on the default background.
                when {
                    data?.title?.contains("生活") == true -> {
                        divider.visibility = View.VISIBLE
                        tvTitle.setBackgroundResource(R.drawable.shengxiao_bg_c69b70_r4)
                    }

                    data?.title?.contains("感情") == true -> {
                        tvTitle.setBackgroundResource(R.drawable.shengxiao_bg_e04f4c_r4)
                    }

                    data?.title?.contains("工作") == true -> {
                        tvTitle.setBackgroundResource(R.drawable.shengxiao_bg_557bd4_r4)
                    }

                    // Besides its background, this row shows the divider and gets 16dp top
                    // padding.
                    data?.title?.contains("優點") == true || data?.title?.contains("优点") == true -> {
                        divider.visibility = View.VISIBLE
                        root.setPadding(
                            root.paddingLeft, ScreenUtils2.dp2px(16f),
                            root.paddingRight, root.paddingBottom
                        )
                        tvTitle.setBackgroundResource(R.drawable.shengxiao_bg_e04f4c_r4)
                        title = "-${data?.title ?: ""}-"
                    }

                    else -> {
                        tvTitle.setBackgroundResource(R.drawable.shengxiao_bg_666_r4)
                        title = "-${data?.title ?: ""}-"
                    }
                }
                tvTitle.text = title
                tvDesc.text = StringUtils.joinStr(data?.dec, "\n")
                // Runs after the when, so a last row that took the 优点 branch ends up with 16dp
                // padding at both top and bottom.
                if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                    root.setPadding(
                        root.paddingLeft,
                        root.paddingTop,
                        root.paddingRight,
                        ScreenUtils2.dp2px(16f)
                    )
                } else {
                    root.setPadding(
                        root.paddingLeft,
                        root.paddingTop,
                        root.paddingRight,
                        defaultBottomPadding
                    )
                }
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ShengxiaoXinggeGbItemBinding {
            val binding = ShengxiaoXinggeGbItemBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
            // Bottom padding of the layout as inflated; every row that is not last is reset to it
            // on bind.
            defaultBottomPadding = binding.root.paddingBottom
            return binding
        }

        /**
         * Wraps one detail whose title matched a keyword in XingGeAdapter.onBindViewHolder.
         */
        class Item(var data: XingGeDetail? = null)
    }

}
