package com.velviria.almanac.perpetualcalendar.binder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.DirectionOptions
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.expansion.ContextUtils
import com.velviria.almanac.im.ext.appendColorText
import com.velviria.almanac.im.ext.appendSizeText
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.binder.LabelBinder.LabelItem
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockLunarDayBinding
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ContentUtils
import com.velviria.almanac.utils.Utils
import fastday.FastDayUtils
import festival.FestivalColorHelper
import health.HealthLauncher
import almanac.alc.push.AlmanacRouter
import service.ServiceHub
import java.util.Calendar
import kotlin.math.min

/**
 * Binds the lunar-day card. The display block and click target depend on DayItem.mode. getCity and
 * getWeatherData are called on each bind in weather mode only.
 */
class LunarDayBinder(
    private val getCity: () -> String,
    private val getWeatherData: (AlmanacData) -> WeatherDaliy?
) : ItemBinder<LunarDayBinder.DayItem, CalendarBlockLunarDayBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(binding: CalendarBlockLunarDayBinding, data: DayItem, holder: RecyclerHolder) {
        val dayItem = data.data
        // A month of exactly 30 days is marked 大 and any other length 小. For example, maxLunarDays
        // 29 gives "…(小)…".
        val dataStr =
            "${dayItem.lunarMonthStr}(${if (dayItem.maxLunarDays == 30) "大" else "小"})${dayItem.lunarDayStr}"
        binding.tvDate.text = dataStr
        val week = holder.getString(R.string.alc_card_week_in_year, dayItem.solar.get(Calendar.WEEK_OF_YEAR))
        val time = holder.getString(
            R.string.alc_yueli_gz2,
            dayItem.cyclicalYearStr,
            dayItem.cyclicalMonthStr,
            ContentUtils.optStringWithSpace(dayItem.cyclicalDayStr)!!,
            (dayItem.shichenGan + dayItem.shichenZhi)
        )
        binding.tvLunarDate.text = String.format("$week\t\t${dayItem.weekCNStr}")
        binding.tvLunarDate.appendColorText("\t\t$time", Color.parseColor("#999999"))

        // Views are recycled, so every optional block is hidden first and each mode re-shows only
        // its own. Without this, a weather or festival block from an earlier bind would stay
        // visible.
        binding.blockYiJi.isVisible = false
        binding.blockFestival.isVisible = false
        binding.blockWeather.isVisible = false
        when (data.mode) {
            CalendarMode.TraditionalMode,
            CalendarMode.LuckDayMode -> {
                binding.blockYiJi.isVisible = true
                binding.tvYi.text = dayItem.yidata.toString().replace("#", "  ")
                binding.tvJi.text = dayItem.jidata.toString().replace("#", "  ")
                binding.btnZeRi.text = ContextUtils.getResString(R.string.calendar_block_lunar_zeri)
                // The root click listener is replaced on every bind. The logged label is read from
                // btnZeRi when the click happens, which is the text set for the current mode.
                binding.root.setMultipleClick {
                    LogPickUtil.calendarLunarClickEvent(binding.btnZeRi.text.toString())
                    AlmanacRouter.openZeRiUi(it.context)
                }
            }
            CalendarMode.FastDayMode -> {
                binding.blockFestival.isVisible = true
                binding.btnZeRi.text = "静心修养"
                bindLabels(binding.rvLabels, buildFastDayLabels(dayItem))
                binding.root.setMultipleClick {
                    LogPickUtil.calendarLunarClickEvent(binding.btnZeRi.text.toString())
                    HealthLauncher.launchHealth(it.context, dayItem.solar.timeInMillis)
                }
            }
            CalendarMode.FestivalMode -> {
                val labels = buildFestivalLabels(dayItem)
                binding.blockFestival.isVisible = labels.isNotEmpty()
                binding.btnZeRi.text = "节日助手"
                bindLabels(binding.rvLabels, labels)
                binding.rvLabels.requestLayout()
                binding.root.setMultipleClick {
                    LogPickUtil.calendarLunarClickEvent(binding.btnZeRi.text.toString())
                    AlmanacRouter.openFestivalHelper(it.context)
                }
            }
            CalendarMode.DirectionMode -> {
                binding.blockFestival.isVisible = true
                binding.btnZeRi.text = "吉神罗盘"
                bindLabels(binding.rvLabels, buildDirectionLabels(dayItem))
                binding.root.setMultipleClick {
                    LogPickUtil.calendarLunarClickEvent(binding.btnZeRi.text.toString())
                    AlmanacRouter.openCompassUi(it.context)
                }
            }
            CalendarMode.WeatherMode -> {
                val weather = getWeatherData.invoke(dayItem)
                // The block is shown only when the high temperature is non-empty. The text fields
                // are still filled for any non-null weather, even when the block stays hidden.
                binding.blockWeather.isVisible = !weather?.high.isNullOrEmpty()
                binding.btnZeRi.setText("天气详情")
                if (weather != null) {
                    binding.tvTemperature.text = weather.high
                    binding.tvTemperature.appendSizeText("℃", ContextUtils.getResDimension(R.dimen.sp21))
                    binding.tvWeather.text = weather.text_day
                    binding.tvWeather.append("(湿度：${weather.humidity}%)")
                    // code_day.toInt() throws on a non-numeric code, and the provider lookup may
                    // fail. On failure the icon keeps whatever image the recycled view already
                    // had.
                    runCatching {
                        val provider = ServiceHub.getInstance().weatherProvider
                        binding.ivWeatherIcon.setImageResource(provider.getWeatherIconId(Utils.getApp(), weather.code_day.toInt()))
                    }.onFailure {
                        it.printStackTrace()
                    }
                    binding.tvCity.text = getCity()
                    binding.tvMsg.text = "${weather.wind_direction}风${weather.wind_scale}级"
                    binding.tvTemperatureRange.text = String.format("${weather.low}℃/${weather.high}℃")
                }
                binding.root.setMultipleClick {
                    LogPickUtil.calendarLunarClickEvent(binding.btnZeRi.text.toString())
                    ServiceHub.getInstance().homeProvider?.openMainActivity(it.context, "weather")
                }
            }
        }
        // The resource slot is loaded on every bind, whatever the mode.
        OnlineDataManager.dealImgOnline(
            binding.root.context,
            binding.ivAdvert,
            "alc_calendar_today_rili_card_res",
            "",
            0,
            null,
            "v583_wll_nl_ziyuan_click",
            "万年历首页_农历旁资源位点击"
        )
    }

    fun bindLabels(rv: RecyclerView, items: List<LabelItem>) {
        val adapter = rv.adapter
        if (adapter is BaseMultiTypeAdapter) {
            adapter.resetNotify(items)
            // Refreshes every row after the reset. Nothing is bound if the adapter is not a
            // BaseMultiTypeAdapter, but onCreateBinding always installs one.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    fun buildFestivalLabels(data: AlmanacData): List<LabelItem> {
        val list = ArrayList<LabelItem>()
        // -1 means the day has no solar term.
        if (data.jieqi != -1) {
            val color = FestivalColorHelper.getFestivalTypeColor(FestivalType.JieQi)
            list.add(LabelItem(color, "节气", Lunar.getJieQiString(data.jieqi)))
        }
        // Types 3 and 4 share the 千秋诞辰 label, and any other type code is skipped. A null list adds
        // nothing.
        data.festivalList?.forEach { when (it.festivalType) {
            0 -> {
                val color = FestivalColorHelper.getFestivalTypeColor(FestivalType.GuoJI)
                list.add(LabelItem(color, "国际节日", it.name))
            }
            1 -> {
                val color = FestivalColorHelper.getFestivalTypeColor(FestivalType.JieQi)
                list.add(LabelItem(color, "国内节日", it.name))
            }
            2 -> {
                val color = FestivalColorHelper.getFestivalTypeColor(FestivalType.ChuanTong)
                list.add(LabelItem(color, "传统节日", it.name))
            }
            3,
            4 -> {
                val color = FestivalColorHelper.getFestivalTypeColor(FestivalType.QianQiu)
                list.add(LabelItem(color, "千秋诞辰", it.name))
            }
            else -> {
            }
        } }
        // Only lunar days 1 and 15 get this label.
        when (data.lunarDay) {
            1, 15 -> {
                val color = FestivalColorHelper.getFestivalTypeColor(FestivalType.ChuYiShiWu)
                list.add(LabelItem(color, "初一十五", data.getLunarMonthDay()))
            }
        }
        // Caps the card at 4 labels. Order decides what is cut: solar term, then festivals, then
        // 初一十五. For example, a solar term, three festivals and lunarDay 1 give 5 labels, and 初一十五
        // is dropped.
        return list.subList(0, min(4, list.size))
    }

    /**
     * "下个斋日" is always added, so this list is never empty. FastDayMode shows its block without
     * checking.
     */
    fun buildFastDayLabels(data: AlmanacData): List<LabelItem> {
        val list = ArrayList<LabelItem>()
        if (FastDayUtils.isFastDay(data.lunarDay, data.lunarMonth)) {
            val color = Color.parseColor("#557BD4")
            list.add(LabelItem(color, "斋日", data.getLunarMonthDay()))
        }
        val color = Color.parseColor("#E9AA6B")
        list.add(
            LabelItem(
                color,
                "下个斋日",
                FastDayUtils.getNextFastDay(data.solar).getLunarMonthDay()
            )
        )
        return list
    }

    fun buildDirectionLabels(data: AlmanacData): List<LabelItem> {
        val list = ArrayList<LabelItem>()
        list.add(LabelItem(Color.parseColor("#D35334"), DirectionOptions.XiShen.text, data.xishenfwStr))
        list.add(LabelItem(Color.parseColor("#F8B143"), DirectionOptions.CaiShen.text, data.caishenfwStr))
        list.add(LabelItem(Color.parseColor("#557BD4"), DirectionOptions.GuiShen.text, data.guishenfwStr))
        list.add(LabelItem(Color.parseColor("#4EAEAA"), DirectionOptions.ShengMen.text, data.shengmenfwStr))
        return list
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CalendarBlockLunarDayBinding {
        val binding = CalendarBlockLunarDayBinding.inflate(inflater, parent, false)

        val adapter = BaseMultiTypeAdapter()
        // 标签
        adapter.register<LabelItem>(LabelBinder())

        binding.rvLabels.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        // Every bind reports a change for the whole range, so the item animator is removed to stop
        // labels animating on each refresh.
        binding.rvLabels.itemAnimator = null
        binding.rvLabels.adapter = adapter

        return binding
    }

    /**
     * mode defaults to TraditionalMode when the caller does not choose one.
     */
    class DayItem(
        /** 日期数据 */
        var data: AlmanacData,
        /** 模块 */
        var mode: CalendarMode = CalendarMode.TraditionalMode,
    )
}
