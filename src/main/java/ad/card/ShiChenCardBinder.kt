/*
 * Binds the home-page card for the current two-hour period (ShiChen): it loads the day's
 * AlmanacData, highlights the current period in a 12-column grid, fills the period and direction
 * labels, starts a weather lookup and shows a folklore list. onCreateViewHolder builds the two
 * nested adapters and the listeners that need only the binding. onBindViewHolder picks the period
 * index, hands it and the list to ShiChenAdapter2, then reads the selected entry back to fill the
 * header text. Most label taps log a label and then re-fire the card's own click. The direction
 * labels open the compass screen instead. The attach and detach callbacks share attachTimeMillis
 * to log how long the card stayed on screen.
 */
package ad.card

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.ViewUtils
import app.almanac.util3.getShiChenArray
import app.weather.WeatherFacade
import com.drakeet.multitype.ItemViewBinder
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacItemCardShichenBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardShichenChildBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardShichenFolkloreBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.bean.folklore.Folklore
import com.velviria.almanac.bean.folklore.FolkloreData
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.LogPickUtil
import almanac2.AlmanacRouter
import almanac.alc.push.PushActionRouter
import oms.mmc.repository.dto.model.AdBlockModel
import java.util.Calendar

class ShiChenCardBinder : ItemViewBinder<ShiChenCardBinder.Item, RecyclerHolder>() {

    /**
     * A single value for the whole binder, not per holder: it is set on attach and read on detach
     * to compute the logged on-screen duration.
     */
    private var attachTimeMillis: Long = 0

    /**
     * Each field may be null. almanacData falls back to today's data, shiChenList is filled in and
     * cached on first bind, and a null folkloreData hides the folklore block.
     */
    data class Item(
        var almanacData: AlmanacData? = null,
        var shiChenList: List<ShiChen>? = null,
        var folkloreData: FolkloreData? = null,
        var adBlock: AdBlockModel? = null,
    )

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(AlmanacItemCardShichenBinding.inflate(inflater, parent, false).apply {
            // There are 12 spans per row, so a full day's list of periods can lay out as one row.
            rvShiChen.layoutManager = GridLayoutManager(parent.context, 12)
            rvShiChen.isNestedScrollingEnabled = false
            rvShiChen.adapter = ShiChenAdapter2()
            // Touches on the inner grid are handed to the card root's onTouchEvent, and its result
            // decides whether the grid consumes them, so the card still reacts when the grid is
            // pressed.
            rvShiChen.setOnTouchListener { v, event -> return@setOnTouchListener forwardTouch(this, v, event) }
            // These listeners capture only the binding, so they are set once per holder; the ones
            // that need almanacData are set in onBindViewHolder.
            rvShiChen.setOnClickListener { onShiChenListClick(this, it) }
            tvMore.setOnClickListener { onMoreYiJiClick(this, it) }
            labelYiJi.setOnClickListener { onYiJiLabelClick(this, it) }
            labelWeather.setOnClickListener { onWeatherLabelClick(this, it) }
            labelAnimal.setOnClickListener { onAnimalLabelClick(this, it) }
            labelOrgan.setOnClickListener { onOrganLabelClick(this, it) }
            tvMoreShiChen.setOnClickListener { onUnlockMoreClick(this, it) }
            rvFolklore.layoutManager = GridLayoutManager(root.context, 2)
            rvFolklore.addItemDecoration(GridDecoration().setSizeDp(12F, 8F))
            rvFolklore.adapter = FolkloreAdapter()
        })
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        // The fallback data is built fresh for each bind and is not stored back into the item,
        // unlike shiChenList below.
        val almanacData = item.almanacData ?: AlmanacDataProvider.getFullData(holder.context, Calendar.getInstance())
        if (item.shiChenList == null) {
            // The list is written into the item, so later binds of the same item reuse it instead
            // of recomputing it.
            item.shiChenList = almanacData.getShiChenArray(holder.context)
        }
        val binding = holder.binding as AlmanacItemCardShichenBinding
        // The current hour of day is mapped through Lunar.getLunarTime, and a result of 12 wraps
        // to index 0. The same index also selects the folklore list below.
        val checkShiChenIndex: Int = Lunar.getLunarTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)).let { if (it == 12) 0 else it }
        val adapter = binding.rvShiChen.adapter as ShiChenAdapter2
        // Setting selectPosition already triggers a full refresh. It must be set before
        // getCurrentShiChen, which reads the entry at this index from the list just passed to
        // resetNotify.
        adapter.selectPosition = checkShiChenIndex
        adapter.resetNotify(item.shiChenList)
        val currentShiChen = adapter.getCurrentShiChen()
        binding.tvCurrentTime.text = binding.root.context.getString(R.string.alc_shichen_label_shichen, currentShiChen.name)
        binding.tvTimeInterval.text = currentShiChen.time

        binding.tvLabelYiJi.text = currentShiChen.jixiong
        binding.tvLabelAnimal.text = currentShiChen.animal
        binding.tvLabelOrgan.text = currentShiChen.organ

        binding.tvLabelXi.text = almanacData.xishenfwStr
        binding.tvLabelCai.text = almanacData.caishenfwStr
        binding.tvLabelSheng.text = almanacData.shengmenfwStr
        binding.tvLabelGui.text = almanacData.guishenfwStr

        // This is asynchronous: the temperature label is filled later by WeatherCallback. Until
        // then it keeps its previous text.
        loadWeather(holder, binding.root.context)

        // The root's click handler is replaced on every bind, and clickRoot re-fires it, so most
        // label taps end in the AuspiciousTime module.
        ViewUtils.setMultipleClick(binding.root) { onCardClick(it) }
        // These handlers capture this bind's almanacData, so they are set again on each bind.
        binding.labelXi.setOnClickListener { onXiLabelClick(binding, almanacData, it) }
        binding.labelCai.setOnClickListener { onCaiLabelClick(binding, almanacData, it) }
        binding.labelSheng.setOnClickListener { onShengLabelClick(binding, almanacData, it) }
        binding.labelGui.setOnClickListener { onGuiLabelClick(binding, almanacData, it) }
        binding.tvMoreLuoPan.setOnClickListener { onMoreLuoPanClick(binding, almanacData, it) }

        // 时辰民俗
        binding.blockFolklore.visibility = if (item.folkloreData == null) View.GONE else View.VISIBLE
        (binding.rvFolklore.adapter as? FolkloreAdapter)?.resetNotify(item.folkloreData?.getFolkloreList(checkShiChenIndex)?.filterNotNull())
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        // Overwritten by whichever holder attaches last, because the field is shared.
        attachTimeMillis = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // The logged duration is measured from the latest attach of any holder handled by this
        // binder.
        LogPickUtil.homeCardScan("homepage_watchEveryHour_click", System.currentTimeMillis() - attachTimeMillis)
    }

    private fun loadWeather(holder: RecyclerHolder, context: Context) {
        // Weather is skipped when there is no city list or it is empty. Only the first city is
        // used.
        val localCityList = WeatherFacade.getAllCity(context) ?: return
        if (localCityList.size == 0) return
        val localCity = localCityList[0].city
        WeatherFacade.getWeatherNowData(localCity, "黄历", WeatherCallback(holder))
    }

    private fun forwardTouch(binding: AlmanacItemCardShichenBinding, view: View, event: MotionEvent): Boolean {
        return binding.root.onTouchEvent(event)
    }

    private fun onShiChenListClick(binding: AlmanacItemCardShichenBinding, view: View) {
        clickRoot("时辰列", binding.root)
    }

    private fun onMoreYiJiClick(binding: AlmanacItemCardShichenBinding, view: View) {
        clickRoot("更多时辰宜忌", binding.root)
    }

    private fun onYiJiLabelClick(binding: AlmanacItemCardShichenBinding, view: View) {
        clickRoot("时辰宜忌", binding.root)
    }

    private fun onWeatherLabelClick(binding: AlmanacItemCardShichenBinding, view: View) {
        clickRoot("当前温度", binding.root)
    }

    private fun onAnimalLabelClick(binding: AlmanacItemCardShichenBinding, view: View) {
        clickRoot("时辰相冲", binding.root)
    }

    private fun onOrganLabelClick(binding: AlmanacItemCardShichenBinding, view: View) {
        clickRoot("当前器官", binding.root)
    }

    private fun onUnlockMoreClick(binding: AlmanacItemCardShichenBinding, view: View) {
        clickRoot("解锁更多时辰宜忌", binding.root)
    }

    // Logs the clicked label, then forwards the click to the whole card
    private fun clickRoot(label: String, view: View) {
        LogPickUtil.homeShiChenCardClickEvent(label)
        // callOnClick runs the root's OnClickListener, if any, so each labelled tap behaves like a
        // tap on the card after its own log event.
        view.callOnClick()
    }

    private fun onCardClick(view: View) {
        PushActionRouter.dealWithModule(view.context, Module.AuspiciousTime)
    }

    private fun onXiLabelClick(binding: AlmanacItemCardShichenBinding, data: AlmanacData, view: View) {
        openLuoPan(binding, data, "喜位")
    }

    private fun onCaiLabelClick(binding: AlmanacItemCardShichenBinding, data: AlmanacData, view: View) {
        openLuoPan(binding, data, "财位")
    }

    private fun onShengLabelClick(binding: AlmanacItemCardShichenBinding, data: AlmanacData, view: View) {
        openLuoPan(binding, data, "生位")
    }

    private fun onGuiLabelClick(binding: AlmanacItemCardShichenBinding, data: AlmanacData, view: View) {
        openLuoPan(binding, data, "贵位")
    }

    private fun onMoreLuoPanClick(binding: AlmanacItemCardShichenBinding, data: AlmanacData, view: View) {
        openLuoPan(binding, data, "更多罗盘")
    }

    private fun openLuoPan(binding: AlmanacItemCardShichenBinding, data: AlmanacData, label: String) {
        LogPickUtil.homeShiChenCardClickEvent(label)
        // All five direction labels log their own label but open the same screen with the day's
        // solar date.
        AlmanacRouter.launchLuoFei(binding.root.context, data.solar, 0)
    }

    /**
     * Inner class, so it can reach the binder's members. It holds the selected index that drives
     * both the highlight and getCurrentShiChen.
     */
    inner class ShiChenAdapter2 : BaseBindingAdapter<ShiChen, AlmanacItemCardShichenChildBinding>() {
        var selectPosition: Int = 0
            set(value) {
                // Every change redraws all items, so the old and the new highlighted cells both
                // update.
                field = value
                notifyDataSetChanged()
            }

        fun getCurrentShiChen(): ShiChen {
            // The lookup is by position in the current data, so it depends on resetNotify having
            // already supplied a list that is long enough.
            return getData(selectPosition)
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlmanacItemCardShichenChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlmanacItemCardShichenChildBinding, item: ShiChen) {
            binding.tvShiChen.text = item.name
            binding.tvLuck.text = item.jixiong
            // Colours and background are reset first because holders are recycled and may still
            // carry the highlight from an earlier position.
            binding.tvShiChen.setTextColor(Color.parseColor("#1B1E27"))
            binding.shiChenLabel.background = null
            // The highlight is chosen by the holder's live adapter position compared with
            // selectPosition, not by item identity.
            if (selectPosition == holder.bindingAdapterPosition) {
                binding.tvShiChen.setTextColor(Color.parseColor("#C69B70"))
                binding.tvLuck.setTextColor(Color.parseColor("#C69B70"))
                binding.shiChenLabel.setBackgroundResource(R.mipmap.almanac_card_shichen_bg)
            } else {
                // For items that are not selected, the luck text colour depends only on whether
                // jixiongIndex equals 1. The selected cell uses the accent colour instead.
                val color = if (item.jixiongIndex == 1) "#E04F4C" else "#01832B"
                binding.tvLuck.setTextColor(Color.parseColor(color))
            }
        }
    }

    inner class FolkloreAdapter : BaseBindingAdapter<Folklore, AlmanacItemCardShichenFolkloreBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlmanacItemCardShichenFolkloreBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlmanacItemCardShichenFolkloreBinding, item: Folklore) {
            // The module name is written followed by a full-width colon, then the content is
            // appended in grey, so the line shows the label and the text in two colours.
            binding.tvFolklore.text = item.module.toString() + "："
            ColorTextUtil.appendColorText(binding.tvFolklore, item.content, Color.parseColor("#666666"))
            // The click handler is set again on each bind. Every folklore item logs the same event
            // and opens the same AuspiciousTime module.
            ViewUtils.setMultipleClick(binding.root) { onFolkloreClick(it) }
        }

        private fun onFolkloreClick(view: View) {
            LogPickUtil.homeShiChenCardClickEvent("时辰民俗征兆")
            PushActionRouter.dealWithModule(view.context, Module.AuspiciousTime)
        }
    }
}
