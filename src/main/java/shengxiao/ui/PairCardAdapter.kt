/*
 * Shows a pairing card whose horizontal inner list holds up to two ranking pages, male then
 * female. Each page is built only when both the item data and that ranking are non-null.
 * PairCardListAdapter sizes each page, titles it by its type and hands its entries to
 * PairDetailAdapter. That adapter shows one row per entry with a rank badge, an icon, a score and
 * a tag. The card's total button opens the ranking screen with the int stored under
 * "key_last_shengxiao", and a row tap opens the pairing screen with two indexes. All taps log
 * through the outer logEvent with "button" or "content" as the source.
 */
package shengxiao.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.PaiHangCard
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPaihangSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPeiduiBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPaihangViewBinding
import com.velviria.almanac.util.res.ResourceUtils
import almanac.appext.AnalyticsEvents
import app.almanac.util2.MmkvSettings
import app.almanac.util2.ScreenUtils2
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.provider.ProviderRegistry

/**
 * 生肖配对排行卡片
 */
class PairCardAdapter(var currentType: Int) :
    BaseBindingAdapter2<PairCardAdapter.PairItem, ShengxiaoItemPeiduiBinding>() {

    /**
     * The layout manager and inner adapter are created once per view, so each bind only replaces
     * the page list.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemPeiduiBinding {
        val binding = ShengxiaoItemPeiduiBinding.inflate(inflater, parent, false)
        binding.rvSub.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        binding.rvSub.adapter = PairCardListAdapter()
        return binding
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemPeiduiBinding,
        item: PairItem, holder: RecyclerHolder) {
        val detailXingGe = item.data
        // A null data value gives an empty list, so the card shows no pages.
        val list = ArrayList<PaiHangCard>()
        val maleXingGe = detailXingGe?.malePaiHang
        if (detailXingGe != null && maleXingGe != null) {
            // Card type 0 marks the male ranking and 1 the female one, and PairCardListAdapter
            // picks the title suffix from it. Only the first four entries are kept, one per rank
            // badge; a shorter list is kept whole.
            list.add(PaiHangCard(0, detailXingGe.animals, maleXingGe.subList(0, minOf(4, maleXingGe.size))))
        }
        val femaleXingGe = detailXingGe?.femalePaiHang
        if (detailXingGe != null && femaleXingGe != null) {
            // subList returns a view backed by the female ranking, not a copy, just as in the male
            // branch.
            list.add(PaiHangCard(1, detailXingGe.animals, femaleXingGe.subList(0, minOf(4, femaleXingGe.size))))
        }
        (binding.rvSub.adapter as PairCardListAdapter?)?.resetNotify(list)

        // Turning off nested scrolling keeps the inner list out of the parent's nested scroll
        // handling.
        binding.rvSub.isNestedScrollingEnabled = false

        // Replaced on every bind, so the handler uses the holder bound last.
        binding.tvTotal.setMultipleClick {
            val index = MmkvSettings.getIntData("key_last_shengxiao")
            ProviderRegistry.getInstance().shengxiaoProvider.openPaiHangUI(holder.context, index)
            logEvent(holder.context, "button")
        }
    }

    /**
     * Also called from row taps in PairDetailAdapter; currentType is read when the click happens,
     * so a later change to the var affects views already shown.
     */
    fun logEvent(context: Context, source: String) {
        val event = when (currentType) {
            0 -> "v565_zodiac_today_pairCard_click"
            1 -> "v565_zodiac_tomorrow_pairCard_click"
            2 -> "v565_zodiac_week_pairCard_click"
            3 -> "v565_zodiac_month_pairCard_click"
            else -> ""
        }
        AnalyticsEvents.onEvent(context, event, source)
    }

    class PairItem(var data: ShengXiaoQuataTor.PaiHang? = null)

    inner class PairCardListAdapter : BaseBindingAdapter<PaiHangCard, ShengxiaoPaihangViewBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoPaihangViewBinding.inflate(parent.getLayoutInflater(), parent, false)
            binding.rvSub.adapter = PairDetailAdapter()

            val screenWidth = getScreenWidth(parent.context)
            // Each page is three quarters of the screen width; at 1080 px that is 810 px plus a 12
            // dp right margin, which leaves part of the next page in view.
            val itemStandardWidth = (0.75 * screenWidth).toInt()

            binding.root.layoutParams = ViewGroup.MarginLayoutParams(itemStandardWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                rightMargin = ScreenUtils2.dp2px(12f)
            }

            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoPaihangViewBinding,
            item: PaiHangCard) {

            // Type 0 gets the male suffix; any other value, not only 1, gets the female one.
            if (item.type == 0) {
                binding.tvTitle.text = (item.title ?: "") + "•男易配"
            } else {
                binding.tvTitle.text = (item.title ?: "") + "•女易配"
            }

            (binding.rvSub.adapter as PairDetailAdapter?)?.resetNotify(item.list)
        }

        /**
         * Reads the full display width in pixels from resources rather than measuring the parent.
         */
        fun getScreenWidth(context: Context): Int {
            val displayMetrics: DisplayMetrics = context.getResources().getDisplayMetrics()
            return displayMetrics.widthPixels
        }
    }

    inner class PairDetailAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.PaiHangDetail, ShengxiaoItemPaihangSubBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemPaihangSubBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemPaihangSubBinding,
            item: ShengXiaoQuataTor.PaiHangDetail) {
            // This is the row's place within its page, at most 3 because each ranking was cut to
            // four entries; position 2 shows shengxiao_icon_index3, and any later position would
            // reuse the first badge.
            val position = holder.bindingAdapterPosition
            val resId = when (position) {
                0 -> R.drawable.shengxiao_icon_index1
                1 -> R.drawable.shengxiao_icon_index2
                2 -> R.drawable.shengxiao_icon_index3
                3 -> R.drawable.shengxiao_icon_index4
                else -> R.drawable.shengxiao_icon_index1
            }
            binding.ivSort.setImageResource(resId)
            // The icon drawable is looked up by name, so an itsAnimalsIndex of 7 selects the
            // drawable named shengxiao_icon_7; only the paired side's icon is shown.
            binding.ivIcon.setImageResource(
                ResourceUtils.getDrawableId(holder.context, "shengxiao_icon_" + item.itsAnimalsIndex)
            )

            // The title always puts animals before itsAnimals, whichever side is male, and the
            // score gets a 分 suffix.
            binding.tvTitle.text = item.animals + " 配 " + item.itsAnimals
            binding.tvScore.text = item.score.toString() + "分"
            binding.tvDesc.text = item.tag

            // The tap is logged with source content first, and then one of two calls opens the
            // pairing screen.
            binding.root.setMultipleClick {
                logEvent(holder.context,  "content")
                // 男方生肖在前，女方生肖在后
                if (item.animals?.contains("男") == true) {
                    // When animals contains the male mark, animalsIndex goes first; otherwise the
                    // two are swapped, so animalsIndex 2 and itsAnimalsIndex 5 open as (5, 2). A
                    // null index is sent as 0.
                    ProviderRegistry.getInstance().shengxiaoProvider
                        .openShengXiaoPeiDuiUI(holder.context, item.animalsIndex ?: 0, item.itsAnimalsIndex ?: 0)
                } else {
                    ProviderRegistry.getInstance().shengxiaoProvider
                        .openShengXiaoPeiDuiUI(holder.context, item.itsAnimalsIndex ?: 0, item.animalsIndex ?: 0)
                }
            }
        }
    }
}
