/*
 * Shows a row of three book tabs for one almanac day, with the selected book's text below them.
 * onCreateBinding builds one BookAdapter per inflated view. Its selection callback picks a text
 * function by book type and writes the result into the same view's tvBookContent. onBindViewHolder
 * refills the tabs with the new day and moves the selection back to the first tab. Selection lives
 * in the adapter's currentSelect, and each change redraws every tab. The more link opens the book
 * course screen through the feature provider, but only when one is registered.
 */
package com.velviria.almanac.almanac.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcAdapterBookTabBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorDetailBookBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.enum_.ZeRiBook
import com.velviria.almanac.divider.GridDecoration
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import app.provider.ProviderRegistry
import almanac.zeri.ZeriDayUtils.getDongGongZeRi
import almanac.zeri.ZeriDayUtils.getFaShiZeRi
import almanac.zeri.ZeriDayUtils.getXuZhenJunZeRi

class BelneTorDetailsBookBinder : ItemBinder<BelneTorDetailsBookBinder.BookDateData, AlmanacItemBelnetorDetailBookBinding>() {


    override fun onBindViewHolder(binding: AlmanacItemBelnetorDetailBookBinding, data: BookDateData, holder: RecyclerHolder) {
        // List order sets the tab positions: 0 is DONGGONG, 1 is YUXIAJI and 2 is FASHI. Position
        // also picks each tab's unselected color in getBookColor.
        val listData1 = mutableListOf(
            BookItem(ZeRiBook.DONGGONG, data.data),
            BookItem(ZeRiBook.YUXIAJI, data.data),
            BookItem(ZeRiBook.FASHI, data.data)
        )
        (binding.rvList.adapter as BookAdapter).currentSelect = 0
        (binding.rvList.adapter as BookAdapter).resetNotify(listData1)

        // Each bind selects the DONGGONG tab and shows its text.
        binding.tvBookContent.text = getDongGongZeRi(holder.context, data.data)

        binding.tvMore.setMultipleClick {
            ProviderRegistry.getInstance().featureProvider?.openBookCourseMainUi(holder.context)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemBelnetorDetailBookBinding {
        val binding = AlmanacItemBelnetorDetailBookBinding.inflate(inflater, parent, false)
        // The callback gets the tapped tab's own date, so the text below always matches the day
        // from the last bind. Type codes other than the three books clear the text.
        binding.rvList.adapter = BookAdapter { type, date ->
            binding.tvBookContent.text = when (type) {
                ZeRiBook.DONGGONG.type -> {
                    getDongGongZeRi(parent.context, date)
                }
                ZeRiBook.FASHI.type -> {
                    getFaShiZeRi(parent.context, date)
                }
                ZeRiBook.YUXIAJI.type -> {
                    getXuZhenJunZeRi(parent.context, date)
                }
                else -> {
                    ""
                }
            }
        }

        // The decoration is added once per inflated view; adding it on every bind would stack
        // extra spacing each time.
        binding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        return binding
    }


    /**
     * Maps a tab position to its unselected color: positions 0 to 2 each have their own color, and
     * any other position uses a shared fallback.
     */
    fun getBookColor(index: Int):Int{
        return when(index){
            0-> Color.parseColor("#D87802")
            1->Color.parseColor("#9A4E0F")
            2->Color.parseColor("#9A370F")
            else ->Color.parseColor("#B58761")
        }
    }
    inner class BookAdapter(val onItemSelect: (Int, AlmanacData) -> Unit) :
        BaseBindingAdapter<BookItem, AlcAdapterBookTabBinding>() {

        /**
         * Holds the highlighted tab's position and is compared with holder.layoutPosition; every
         * assignment, even of the same value, redraws all rows.
         */
        var currentSelect: Int = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcAdapterBookTabBinding, data: BookItem) {

            val isSelect = currentSelect ==  holder.layoutPosition

            binding.tvName.isSelected=isSelect

            // The selected tab drops its background image and takes a single fill color, while the
            // others show the book drawable colored by their position.
            if(isSelect){
                binding.ivBg.setImageBitmap(null)
                binding.ivBg.setColor(Color.parseColor("#ffbb63"),0)
            }else{
                binding.ivBg.setImageResource(R.drawable.alc_bg_book)
                binding.ivBg.setColor(0,getBookColor(holder.layoutPosition))
            }

            binding.tvName.text = data.zeRiBook.bookName

            binding.root.setMultipleClick {
                // The position is read when the click happens, not when the row was bound, and the
                // redraw runs before the callback updates the text below.
                currentSelect = holder.layoutPosition

                onItemSelect.invoke(data.zeRiBook.type, data.date)

            }
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcAdapterBookTabBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

    }


    class BookItem(
        val zeRiBook: ZeRiBook,
        val date: AlmanacData
    )


    /**
     * Wraps the single day whose book texts the row shows.
     */
    class BookDateData(val data: AlmanacData);
}
