/*
 * Shows a trait card whose horizontal inner list holds one page for each trait text that is not
 * null: general, then male, then female. On each bind, CharacterCardAdapter builds that page list
 * and hands it to CharacterCardListAdapter. That adapter sizes each page and passes the first
 * detail's sub-entries to CharacterDetailAdapter, which lists them as bullets. The card's total
 * button and each page's detail button both read the int stored under "key_last_shengxiao" and
 * open the trait screen. Both also log through the outer logEvent, which is why the nested
 * adapters are inner classes.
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
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.XingGeCard
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemXinggeBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemXinggeSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeViewBinding
import com.velviria.almanac.util.res.ResourceUtils
import almanac.appext.AnalyticsEvents
import app.almanac.util2.MmkvSettings
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.StringUtils
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.provider.ProviderRegistry

/**
 * 生肖性格卡片
 */
class CharacterCardAdapter(var currentType: Int) :
    BaseBindingAdapter2<CharacterCardAdapter.CharacterItem, ShengxiaoItemXinggeBinding>() {

    /**
     * The layout manager and inner adapter are set once per created view, so later binds only swap
     * data; the horizontal orientation lets pages scroll sideways.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemXinggeBinding {
        val binding = ShengxiaoItemXinggeBinding.inflate(inflater, parent, false)
        binding.rvSub.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        binding.rvSub.adapter = CharacterCardListAdapter()
        return binding
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemXinggeBinding,
        item: CharacterItem, holder: RecyclerHolder) {
        val detailXingGe = item.data
        // Rebuilt on every bind; when data is null, or all three fields are null, an empty list is
        // handed to the inner adapter.
        val list = ArrayList<XingGeCard>()
        val generalXingGe = detailXingGe?.generalXingGe
        if (generalXingGe != null) {
            val title = ResourceUtils.getString(R.string.shengxiao_total_xingge)
            list.add(XingGeCard(title, generalXingGe))
        }
        val maleXingGe = detailXingGe?.maleXingGe
        if (maleXingGe != null) {
            val title = ResourceUtils.getString(R.string.shengxiao_male_xingge)
            list.add(XingGeCard(title, maleXingGe))
        }
        val femaleXingGe = detailXingGe?.femaleXingGe
        if (femaleXingGe != null) {
            val title = ResourceUtils.getString(R.string.shengxiao_female_xingge)
            list.add(XingGeCard(title, femaleXingGe))
        }
        (binding.rvSub.adapter as CharacterCardListAdapter?)?.resetNotify(list)

        // Turning off nested scrolling keeps the inner list out of the parent's nested scroll
        // handling.
        binding.rvSub.isNestedScrollingEnabled = false

        // The click handler is replaced on each bind, so it uses the holder and context bound
        // last.
        binding.tvTotal.setMultipleClick {
            val index = MmkvSettings.getIntData("key_last_shengxiao")
            ProviderRegistry.getInstance().shengxiaoProvider.openXingGeUI(holder.context, index)
            logEvent(holder.context, "button")
        }
    }

    private fun logEvent(context: Context, source: String) {
        // currentType is read when the click happens, not at bind time, so changing the var later
        // also changes the event sent by views already on screen.
        val event = when (currentType) {
            0 -> "v565_zodiac_today_characterCard_click"
            1 -> "v565_zodiac_tomorrow_characterCard_click"
            2 -> "v565_zodiac_week_characterCard_click"
            3 -> "v565_zodiac_month_characterCard_click"
            else -> ""
        }
        AnalyticsEvents.onEvent(context, event, source)
    }

    /**
     * A null data value yields a card with no pages.
     */
    class CharacterItem(var data: ShengXiaoQuataTor.XingGe? = null)

    inner class CharacterCardListAdapter : BaseBindingAdapter<XingGeCard, ShengxiaoXinggeViewBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoXinggeViewBinding.inflate(parent.getLayoutInflater(), parent, false)
            binding.rvSub.adapter = CharacterDetailAdapter()

            val screenWidth = getScreenWidth(parent.context)
            // Each page takes three quarters of the screen width; on a 1080 px wide screen that is
            // 810 px plus a 12 dp right margin, so part of the next page stays in view.
            val itemStandardWidth = (0.75 * screenWidth).toInt()

            binding.root.layoutParams = ViewGroup.MarginLayoutParams(itemStandardWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                rightMargin = ScreenUtils2.dp2px(12f)
            }

            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoXinggeViewBinding,
            item: XingGeCard) {
            // Only the first entry of the card's list is shown: its dec lines become the
            // description and its subDec entries feed the nested list.
            val detailXingGe = item.list[0] as ShengXiaoQuataTor.XingGeDetail?
            binding.tvTitle.text = item.title ?: ""
            binding.tvDesc.text = detailXingGe?.dec?.let { StringUtils.joinStr(it, "\n") }

            (binding.rvSub.adapter as CharacterDetailAdapter?)?.resetNotify(detailXingGe?.subDec)

            binding.tvDetail.setMultipleClick {
                val index = MmkvSettings.getIntData("key_last_shengxiao")
                // The page's own position goes along with the index; if generalXingGe was null,
                // the male page sits at position 0 instead of 1.
                ProviderRegistry.getInstance().shengxiaoProvider.openXingGeUI(holder.context, index, holder.bindingAdapterPosition)
                logEvent(holder.context, "content")
            }
        }

        /**
         * Uses the full display width in pixels from the context's resources, not the width of the
         * parent view.
         */
        fun getScreenWidth(context: Context): Int {
            val displayMetrics: DisplayMetrics = context.getResources().getDisplayMetrics()
            return displayMetrics.widthPixels
        }
    }

    inner class CharacterDetailAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.XingGeSubDec, ShengxiaoItemXinggeSubBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemXinggeSubBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemXinggeSubBinding,
            item: ShengXiaoQuataTor.XingGeSubDec) {
            // Each sub-entry title gets a bullet prefix, and its dec lines are joined with a
            // newline below it.
            binding.tvTitle.text = "•" + item.title
            binding.tvDesc.text = StringUtils.joinStr(item.dec,"\n")
        }
    }
}
