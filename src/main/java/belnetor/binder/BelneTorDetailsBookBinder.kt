/*
 * Renders a section with a row of three book tabs and a text area showing the selected book's
 * content for one AlmanacData. onCreateBinding creates a BookAdapter2 for the nested list once per
 * view. That adapter's selection callback rewrites this view's tvBookContent. Each
 * onBindViewHolder rebuilds the tabs, puts the selection back on the first tab and shows that
 * tab's DONGGONG text. The tvMore click opens one of two feature screens through ProviderRegistry,
 * depending on VIP status or the qiFu config.
 */
package belnetor.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.provider.ProviderRegistry
import almanac.zeri.ZeriDayUtils
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcAdapterBookTabBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorDetailBookBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.enum_.ZeRiBook
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

class BelneTorDetailsBookBinder : BaseBindingAdapter2<BelneTorDetailsBookBinder.BookData, AlmanacItemBelnetorDetailBookBinding>() {

    override fun onBindViewHolder(
        binding: AlmanacItemBelnetorDetailBookBinding,
        data: BookData,
        holder: RecyclerHolder
    ) {
        // The order matters: position 0 must be DONGGONG to match currentSelect = 0 and the
        // default text below. Positions 0 to 2 also choose the unselected border colors in
        // getTabColor.
        val list = mutableListOf<BookItem>(
            BookItem(ZeRiBook.DONGGONG, data.data),
            BookItem(ZeRiBook.YUXIAJI, data.data),
            BookItem(ZeRiBook.FASHI, data.data),
        )

        // The cast relies on onCreateBinding having installed a BookAdapter2 on rvList, and throws
        // a ClassCastException if any other adapter is there.
        val adapter = binding.rvList.adapter as BookAdapter2
        // A recycled view may still hold an earlier tab selection, so the selection is forced back
        // to the first tab. The setter already calls notifyDataSetChanged before the list is
        // replaced.
        adapter.currentSelect = 0
        adapter.resetNotify(list)

        binding.tvBookContent.text =
            ZeriDayUtils.getDongGongZeRi(holder.context, data.data)

        binding.tvMore.setMultipleClick {
            // Either VIP status or an open qiFu config leads to the book course screen. All other
            // users get the handbook screen. Nothing happens when featureProvider is null.
            if (ServicePayManager.isVip() || qiFuConfig().isQifuOpen()) {
                ProviderRegistry.getInstance()
                    .featureProvider?.openBookCourseMainUi(holder.context)
            } else {
                ProviderRegistry.getInstance()
                    .featureProvider?.openHandbookUi(holder.context)
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacItemBelnetorDetailBookBinding {
        return AlmanacItemBelnetorDetailBookBinding.inflate(inflater, parent, false)
            .apply {
                // The callback gets the clicked book's type number and maps it to the matching
                // ZeriDayUtils text. Any type not listed clears the text to an empty string. The
                // lambda captures this binding, so each item view only updates its own content.
                rvList.adapter = BookAdapter2 { zeRiBook, data ->
                    tvBookContent.text = when (zeRiBook) {
                        ZeRiBook.DONGGONG.type -> ZeriDayUtils.getDongGongZeRi(parent.context, data)
                        ZeRiBook.FASHI.type -> ZeriDayUtils.getFaShiZeRi(parent.context, data)
                        ZeRiBook.YUXIAJI.type -> ZeriDayUtils.getXuZhenJunZeRi(parent.context, data)
                        else -> ""
                    }
                }
                // The decoration is added here, once per created view. Adding it in
                // onBindViewHolder would stack one more 10dp spacing on every rebind.
                rvList.addItemDecoration(GridDecoration().setSizeDp(10f,10f))
            }
    }

    // Border color of an unselected tab, by its position
    fun getTabColor(layoutPosition: Int): Int = when (layoutPosition) {
        0 -> Color.parseColor("#D87802")
        1 -> Color.parseColor("#9A4E0F")
        2 -> Color.parseColor("#9A370F")
        else -> Color.parseColor("#B58761")
    }

    class BookData(val data: AlmanacData)

    class BookItem(val zeRiBook: ZeRiBook, val date: AlmanacData)

    /**
     * The class is inner so that its bind code can call the outer getTabColor.
     */
    inner class BookAdapter2(
        val onItemSelect: (Int, data: AlmanacData) -> Unit
    ) : BaseBindingAdapter<BookItem, AlcAdapterBookTabBinding>() {

        /**
         * The setter calls notifyDataSetChanged so that both the previously selected tab and the
         * new one redraw with their new styles.
         */
        var currentSelect = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcAdapterBookTabBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcAdapterBookTabBinding,
            data: BookItem
        ) {
            // Only the tab whose current position equals currentSelect is drawn as selected. For
            // example, currentSelect 1 highlights the second tab only.
            val selected = (currentSelect == holder.layoutPosition)

            binding.tvName.isSelected = selected
            // A selected tab drops its background image and passes #ffbb63 as the first setColor
            // argument with 0 as the second. An unselected tab restores alc_bg_book and passes 0
            // first, with its position color second.
            if (selected) {
                binding.ivBg.setImageBitmap(null)
                binding.ivBg.setColor(Color.parseColor("#ffbb63"), 0)
            } else {
                binding.ivBg.setImageResource(R.drawable.alc_bg_book)
                binding.ivBg.setColor(0, getTabColor(holder.layoutPosition))
            }
            binding.tvName.text = data.zeRiBook.bookName
            binding.root.setMultipleClick {
                // layoutPosition is read when the click happens, not when the tab was bound. All
                // tabs are refreshed before the callback swaps the content text.
                currentSelect = holder.layoutPosition
                onItemSelect(data.zeRiBook.type, data.date)
            }
        }
    }
}
