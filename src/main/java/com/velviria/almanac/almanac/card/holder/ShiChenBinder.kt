/*
 * Renders a home-screen card for the current two-hour period: its name, time range, jixiong,
 * animal and organ values, four direction strings, the current temperature and an optional
 * folklore list. onCreateViewHolder inflates the layout once, installs a twelve-column period grid
 * and a two-column folklore grid, and sends most label taps through logAndClick to the root view.
 * onBindViewHolder fills in almanac data, picks the grid cell from the current hour, and starts an
 * asynchronous weather request whose callback writes into the same holder. The attach and detach
 * hooks share attachTime to log how long the card stayed on screen.
 */
package com.velviria.almanac.almanac.card.holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.drakeet.multitype.ItemViewBinder
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacItemCardShichenBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardShichenChildBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardShichenFolkloreBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.algorithmic.AlmanacCalculator
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.bean.folklore.Folklore
import com.velviria.almanac.bean.folklore.FolkloreData
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.expansion.AlmanacExt
import com.velviria.almanac.im.ext.appendColorText
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.LogPickUtil

import dispatcher.ModuleDispatcher
import failure.RequestFailure
import navigation.CalendarNavigator
import weather.WeatherManager
import weatherapi.WeatherApi
import weatherbean.NowWeatherResponse

import java.util.Calendar

import oms.mmc.repository.dto.model.AdBlockModel

class ShiChenBinder : ItemViewBinder<ShiChenBinder.Item, RecyclerHolder>() {

    /**
     * One timestamp for the whole binder, not one per holder; set on attach and read on detach.
     */
    private var attachTime = 0L

    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {

        // When the item has no almanac data, today's data is computed again on every bind, because
        // the result is not stored back into the item.
        val almanacData = item.almanacData ?: AlmanacCalculator.getFullData(holder.context, Calendar.getInstance())
        // The period list is built once and kept on the item, so later binds of the same item
        // reuse it.
        if (item.shiChenList == null) {
            item.shiChenList = AlmanacExt.getShiChenArray(almanacData!!, holder.context)
        }
        val binding = holder.binding as AlmanacItemCardShichenBinding
        // The current hour is mapped to a period index, and a result of 12 is folded to 0 so the
        // index stays within the twelve grid columns.
        var pos = Lunar.getLunarTime(Calendar.getInstance()[Calendar.HOUR_OF_DAY])
        if (pos == 12) {
            pos = 0
        }
        (binding.rvShiChen.adapter as ShiChenAdapter).apply {
            selectPosition = pos
            resetNotify(item.shiChenList)
        }.currentShiChen.let { currentShiChen ->
            // 时辰
            binding.tvCurrentTime.text = binding.root.context.getString(R.string.alc_shichen_label_shichen, currentShiChen.name)
            // 时辰范围
            binding.tvTimeInterval.text = currentShiChen.time
            // 时辰吉凶
            binding.tvLabelYiJi.text = currentShiChen.jixiong
            // 时辰相冲
            binding.tvLabelAnimal.text = currentShiChen.animal
            // 当前器官
            binding.tvLabelOrgan.text = currentShiChen.organ
        }

        // 喜 财 生 贵
        binding.tvLabelXi.text = almanacData.xishenfwStr
        binding.tvLabelCai.text = almanacData.caishenfwStr
        binding.tvLabelSheng.text = almanacData.shengmenfwStr
        binding.tvLabelGui.text = almanacData.guishenfwStr


        // 当前天气（先判断城市）
        loadWeather(holder, binding.root.context)

        // The label taps wired in onCreateViewHolder log first and then call callOnClick on this
        // same root view.
        binding.root.setMultipleClick {
            // 吉时
            ModuleDispatcher.dealWithModule(it.context, Module.AuspiciousTime)
        }


        // All five links open the same screen for the same date; only the logged label differs.
        binding.labelXi.setOnClickListener { openLuoFei(binding, almanacData, "喜位") }
        binding.labelCai.setOnClickListener { openLuoFei(binding, almanacData, "财位") }
        binding.labelSheng.setOnClickListener { openLuoFei(binding, almanacData, "生位") }
        binding.labelGui.setOnClickListener { openLuoFei(binding, almanacData, "贵位") }
        binding.tvMoreLuoPan.setOnClickListener { openLuoFei(binding, almanacData, "更多罗盘") }

        // 时辰民俗征兆
        binding.blockFolklore.isVisible = item.folkloreData != null
        (binding.rvFolklore.adapter as? FolkloreAdapter)?.resetNotify(item.folkloreData?.getFolkloreList(pos))
    }

    /**
     * Logs the label, then launches with the data's solar value and a fixed 0 argument.
     */
    private fun openLuoFei(binding: AlmanacItemCardShichenBinding, almanacData: AlmanacData, label: String) {
        LogPickUtil.homeShiChenCardClickEvent(label)
        CalendarNavigator.launchLuoFei(binding.root.context, almanacData.solar, 0)
    }

    /**
     * The nested grids and their adapters are created here once per holder, which is why
     * onBindViewHolder can cast rvShiChen.adapter without a null check.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacItemCardShichenBinding.inflate(inflater, parent, false)
        // Twelve spans with one span per cell put twelve periods in each row.
        binding.rvShiChen.layoutManager = GridLayoutManager(parent.context, 12)
        binding.rvShiChen.isNestedScrollingEnabled = false
        binding.rvShiChen.adapter = ShiChenAdapter()
        // Every touch on the grid is handed to the root view. When the root consumes it, the grid
        // does not handle the touch itself.
        binding.rvShiChen.setOnTouchListener { v, event -> binding.root.onTouchEvent(event) }
        binding.rvShiChen.setOnClickListener { logAndClick("时辰列", binding.root) }
        binding.tvMore.setOnClickListener { logAndClick("更多时辰宜忌", binding.root) }
        binding.labelYiJi.setOnClickListener { logAndClick("时辰宜忌", binding.root) }
        binding.labelWeather.setOnClickListener { logAndClick("当前温度", binding.root) }
        binding.labelAnimal.setOnClickListener { logAndClick("时辰相冲", binding.root) }
        binding.labelOrgan.setOnClickListener { logAndClick("当前器官", binding.root) }
        binding.tvMoreShiChen.setOnClickListener { logAndClick("解锁更多时辰宜忌", binding.root) }
        binding.rvFolklore.layoutManager = GridLayoutManager(binding.root.context, 2)
        binding.rvFolklore.addItemDecoration(GridDecoration().setSizeDp(12f, 8f))
        binding.rvFolklore.adapter = FolkloreAdapter()
        return RecyclerHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        attachTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Reports the milliseconds since the most recent attach under a fixed event name.
        LogPickUtil.homeCardScan("homepage_watchEveryHour_click", System.currentTimeMillis() - attachTime)
    }

    /**
     * Mutable card data, and any field may be null. The binder fills in shiChenList itself when it
     * is missing.
     */
    data class Item(
        var almanacData: AlmanacData? = null,
        var shiChenList: List<ShiChen>? = null,
        var folkloreData: FolkloreData? = null,
        var adBlock: AdBlockModel? = null
    )

    /**
     * Requests current weather for the first stored city only. With a null or empty city list
     * nothing is requested, and the temperature label keeps its current text.
     */
    private fun loadWeather(holder: RecyclerHolder, context: Context) {
        WeatherManager.getAllCity(context)?.let {
            if (it.isNotEmpty()) {
                WeatherManager.getWeatherNowData(it[0].city, "黄历", WeatherCallback(holder))
            }
        }
    }


    inner class ShiChenAdapter : BaseBindingAdapter<ShiChen, AlmanacItemCardShichenChildBinding>() {

        /**
         * Every row is redrawn on change, because both the previously highlighted cell and the new
         * one must be rebound.
         */
        var selectPosition = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Reads the adapter's list at selectPosition as it stands when called.
         */
        val currentShiChen: ShiChen
            get() = getItem(selectPosition)

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlmanacItemCardShichenChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlmanacItemCardShichenChildBinding, data: ShiChen) {
            binding.apply {
                tvShiChen.text = data.name
                tvLuck.text = data.jixiong

                // Name color and background are reset before the branch because holders are
                // recycled. Without the reset, a cell that was once selected would keep its
                // highlight. tvLuck needs no reset because every branch sets its color.
                tvShiChen.setTextColor(Color.parseColor("#1B1E27"))
                shiChenLabel.background = null

                if (selectPosition == holder.bindingAdapterPosition) {
                    tvShiChen.setTextColor(Color.parseColor("#C69B70"))
                    tvLuck.setTextColor(Color.parseColor("#C69B70"))
                    shiChenLabel.setBackgroundResource(R.mipmap.almanac_card_shichen_bg)
                } else {
                    // jixiongIndex 1 gets one color, and any other value gets the other.
                    if (data.jixiongIndex == 1) {
                        tvLuck.setTextColor(Color.parseColor("#E04F4C"))
                    } else {
                        tvLuck.setTextColor(Color.parseColor("#01832B"))
                    }
                }
            }
        }

    }


    /**
     * Holds the holder captured at bind time, so a late response writes into whatever item that
     * holder shows when the response arrives.
     */
    class WeatherCallback(private val holder: RecyclerHolder) : WeatherApi.NowWeatherCallback {
        override fun onSuccess(response: NowWeatherResponse.Result?) {
            val binding = holder.binding as AlmanacItemCardShichenBinding
            // A null response or temperature yields "-", so the label reads "-℃". A failure leaves
            // the label unchanged.
            binding.tvLabelWeather.text = response?.now?.temperature ?: "-"
            binding.tvLabelWeather.append("℃")
        }

        override fun onFail(error: RequestFailure?) {
        }
    }

    /**
     * Each row shows the folklore module, a full-width colon, then the content in a second color.
     * Tapping a row logs the tap and opens the same module as the card.
     */
    inner class FolkloreAdapter : BaseBindingAdapter<Folklore, AlmanacItemCardShichenFolkloreBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlmanacItemCardShichenFolkloreBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlmanacItemCardShichenFolkloreBinding, data: Folklore) {
            // Text is set before appending, so a recycled row starts fresh instead of piling up
            // old content.
            binding.tvFolklore.text = "${data.module}："
            binding.tvFolklore.appendColorText(data.content, Color.parseColor("#666666"))
            binding.root.setMultipleClick {
                LogPickUtil.homeShiChenCardClickEvent("时辰民俗征兆")
                ModuleDispatcher.dealWithModule(it.context, Module.AuspiciousTime)
            }
        }

    }

    companion object {
        // Logs the click and forwards it to the card's root view
        private fun logAndClick(s: String, view: View) {
            LogPickUtil.homeShiChenCardClickEvent(s)
            // callOnClick runs the root's attached click listener directly, without the press
            // feedback or accessibility event that performClick would add.
            view.callOnClick()
        }
    }

}
