/*
 * Binds one lunar-day card in a calendar list from an AlmanacData value and the CalendarMode
 * carried in a LunarDayItem. Every bind first fills the text shared by all modes and resets every
 * mode block to a default visibility. It then reveals and wires only the blocks for the current
 * mode, then sizes and shows the advert image. Views are recycled, so each bind must set every
 * view it may have changed before. The direction-label RecyclerView and its adapter are built once
 * in onCreateBinding and only refilled during binding.
 */
package app.calendar.cards

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util.DateUtils
import app.almanac.util2.dp
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.StringUtils
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadUrl
import app.provider.ProviderRegistry
import almanac.alc.push.AlmanacRouter
import almanac.alc.push.PushActionHandler
import com.velviria.alg.belnetor.core.BelneTor
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.base.helper.DaoCalendarHelper
import com.velviria.almanac.base.helper.FestivalLoader
import com.velviria.almanac.base.helper.FoCalendarHelper
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.DirectionOptions
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockLunarDayBinding
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import oms.mmc.repository.dto.model.AdContentModel
import java.util.Calendar
import app.calendar.cards.LunarLabelDelegate.LunarLabel as LunarLabelItem

/**
 * Binding adapter for the card; getWeatherData is called on every bind in weather mode to fetch
 * that day's forecast for the given AlmanacData.
 */
class LunarDayBinder(
    /**当前城市*/
    private val getCity: () -> String?,
    /**天气数据*/
    private val getWeatherData: (AlmanacData) -> WeatherDaliy?,
) : BaseBindingAdapter2<LunarDayBinder.LunarDayItem, CalendarBlockLunarDayBinding>() {

    /**
     * Works in a fixed order: shared date and yi/ji text, a reset of all mode blocks, the branch
     * for data.mode, the advert, then the yi/ji click. A later step may override visibility set by
     * an earlier one.
     */
    override fun onBindViewHolder(
        binding: CalendarBlockLunarDayBinding,
        data: LunarDayItem,
        holder: RecyclerHolder
    ) {
        val almanacData = data.data
        // A lunar month of exactly 30 days is labelled 大 and any other length 小; for example,
        // maxLunarDays 29 gives month, then (小), then the day string.
        binding.tvDate.text = "${almanacData.lunarMonthStr}(${if (almanacData.maxLunarDays == 30) "大" else "小"})${almanacData.lunarDayStr}"
        val finDateStr = holder.getString(
            R.string.alc_card_week_in_year,
            almanacData.solar.get(Calendar.WEEK_OF_YEAR),
        )
        // Fills the sexagenary format with the year, month and space-padded day strings, and the
        // hour stem and branch joined into one argument.
        val lunarTimeValue = holder.getString(
            R.string.alc_yueli_gz2,
            almanacData.cyclicalYearStr, almanacData.cyclicalMonthStr, ResStringUtil.optStringWithSpace(almanacData.cyclicalDayStr),
            almanacData.shichenGan + almanacData.shichenZhi
        )
        // The week-of-year text and weekday come first; the ganzhi text is then appended in grey
        // by ColorTextUtil, so this assignment must run before that append.
        binding.tvLunarDate.text = String.format("$finDateStr\t\t${almanacData.weekCNStr}")
        ColorTextUtil.appendColorText(binding.tvLunarDate, "\t\t$lunarTimeValue", Color.parseColor("#999999"))

        //宜
        binding.tvYi.text = almanacData.yidata.toString().replace("#", "  ")
        //忌
        binding.tvJi.text = almanacData.jidata.toString().replace("#", "  ")

        //日期详情
        if (almanacData.jieqi == -1) {//距离下个节气
            // A jieqi value of -1 makes the card count the days until the next solar term; for
            // example, a term 5 days away gives 距, the term name, then 5天.
            val nextJieQi = FestivalLoader.getNextSolarTerms(almanacData, true)
            val days = DateUtils.absOffsetDays(almanacData.solar, nextJieQi.solar)
            binding.tvData1.text = String.format(
                "距%s%s天",
                Lunar.getJieQiString(nextJieQi.jieqi), days
            )
        } else {
            // On a solar-term day, the term's time string is shown instead of a countdown.
            binding.tvData1.text = almanacData.jieQiTimeStr
        }
        //伏九信息
        almanacData.fujiuStr?.let {
            // The fu/jiu text is added on a new line in short form; for example, 7月15日 becomes
            // 7.15.
            if (it.isNotEmpty()) {
                binding.tvData1.append(
                    "\n${
                        it.replace("月", ".").replace("日", "")
                    }"
                )
            }
        }

        //默认隐藏所有其他模式下的卡片
        binding.blockInfo.visibility = View.VISIBLE
        // This reset gives the traditional layout: the info block is visible, the other blocks are
        // hidden and info is not clickable. Without it, a recycled card would keep the blocks of
        // whatever mode it showed before.
        binding.blockWeather.visibility = View.GONE
        binding.blockFoDao.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.llFestival.visibility = View.GONE
        binding.blockDirection.visibility = View.GONE
        binding.vLine.visibility = View.VISIBLE
        binding.blockInfo.setOnClickListener(null)
        binding.blockInfo.isClickable = false
        //选吉日
        binding.root.setMultipleClick {
            LogPickUtil.calendarLunarClickEvent("择吉日")
            AlmanacRouter.openZeRiUi(it.context)
        }
        /* 模式：节日模式(Festival),佛历(Fo),道历(Dao)；方位(Direction)；天气(Weather)；传统(Traditional)*/
        when (data.mode) {
            // The Fo and Dao branches differ only in helper, icon and the index passed to
            // openFoDaoFestival (0 here, 1 for Dao). Both replace the info block with the year
            // block.
            CalendarMode.FoMode -> { //佛历模式 Fo,道历模式 Dao
                //节日文案
                val festivalFoStr = FoCalendarHelper.getFoFestivalStr(holder.context, almanacData, " ")
                // The divider and festival row appear only when the helper returns festival text;
                // 、 separators are shown as spaces.
                binding.divider.visibility = if (festivalFoStr.isNotEmpty()) View.VISIBLE else View.GONE
                binding.llFestival.visibility = if (festivalFoStr.isNotEmpty()) View.VISIBLE else View.GONE
                binding.vLine.visibility = View.GONE
                binding.tvFestival.text = festivalFoStr.replace("、", " ")
                //显示年数相关
                binding.blockFoDao.visibility = View.VISIBLE
                binding.blockInfo.visibility = View.GONE
                binding.blockWeather.visibility = View.GONE
                binding.ivFoDao.setImageResource(R.drawable.calendar_icon_foli)
                binding.tvFoDaoYear.text = "${FoCalendarHelper.getFoYear(almanacData.solar)}年"
                //日历卡片
                binding.blockFoDao.setMultipleClick {
                    ProviderRegistry.getInstance().almanacProvider.openFoDaoFestival(it.context, 0)
                }
                binding.llFestival.setMultipleClick {
                    ProviderRegistry.getInstance().almanacProvider.openFoDaoFestival(it.context, 0)
                }
            }
            // Mirrors the Fo branch, with Dao helpers, the Dao icon and index 1.
            CalendarMode.DaoMode -> {
                //节日文案
                val festivalDaoStr = DaoCalendarHelper.getDaoFestivalStr(holder.context, almanacData, " ")
                binding.divider.visibility = if (festivalDaoStr.isNotEmpty()) View.VISIBLE else View.GONE
                binding.llFestival.visibility = if (festivalDaoStr.isNotEmpty()) View.VISIBLE else View.GONE
                binding.vLine.visibility = View.GONE
                binding.tvFestival.text = festivalDaoStr.replace("、", " ")
                //显示年数相关
                binding.blockFoDao.visibility = View.VISIBLE
                binding.blockInfo.visibility = View.GONE
                binding.blockWeather.visibility = View.GONE
                binding.ivFoDao.setImageResource(R.drawable.calendar_icon_daoli)
                binding.tvFoDaoYear.text = "${DaoCalendarHelper.getDaoYear(almanacData.solar)}年"
                //日历卡片
                binding.blockFoDao.setMultipleClick {
                    ProviderRegistry.getInstance().almanacProvider.openFoDaoFestival(it.context, 1)
                }
                binding.llFestival.setMultipleClick {
                    ProviderRegistry.getInstance().almanacProvider.openFoDaoFestival(it.context, 1)
                }
            }
            // Festival mode keeps the info block and shows the joined term and festival names;
            // with no names, the festival row stays hidden.
            CalendarMode.FestivalMode -> {
                val name = joinFestivalNames(almanacData)
                binding.llFestival.visibility = if (name.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvFestival.text = name
                //点击事件
                binding.blockInfo.setMultipleClick {
                    LogPickUtil.calendarLunarClickEvent("节日助手")
                    AlmanacRouter.openFestivalHelper(it.context)
                }
                binding.llFestival.setMultipleClick {
                    ProviderRegistry.getInstance().notesProvider.openFestivalUtils(it.context, FestivalType.Recommend)
                }
            }
            // Direction mode keeps the info block visible and shows four direction labels, rebuilt
            // on every bind.
            CalendarMode.DirectionMode -> {
                //显示label布局
                binding.blockDirection.visibility = View.VISIBLE
                val labelList: MutableList<LunarLabelItem> = buildDirectionItems(almanacData)
                updateDirectionAdapter(binding.rvLabels, labelList)
            }
            CalendarMode.WeatherMode -> {
                val weatherDaily = getWeatherData.invoke(almanacData)
                // Weather counts as present only when the high temperature is a non-empty string.
                // A null forecast or an empty high keeps the info block in place of the weather
                // block.
                val containsWeather = weatherDaily?.high?.isNotEmpty() == true
                binding.blockWeather.visibility = if (containsWeather) View.VISIBLE else View.GONE
                binding.blockInfo.visibility = if (containsWeather) View.GONE else View.VISIBLE
                binding.blockFoDao.visibility = View.GONE
                weatherDaily?.let {
                    binding.tvWeather.text = it.text_day
                    //湿度
                    binding.tvWeather.append(" 湿度${it.humidity}%")
                    //天气状态
                    try {
                        // code_day is parsed with toInt, so a non-numeric code throws here. The
                        // catch covers that and any failure of the icon lookup, printing the error
                        // and leaving the icon unchanged.
                        val weatherIconId = ProviderRegistry.getInstance().weatherProvider.getWeatherIconId(
                            Utils.getApp(), it.code_day.toInt()
                        )
                        binding.ivWeatherIcon.setImageResource(weatherIconId)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // 天气信息
                    binding.tvTemperatureRange.text = String.format(
                        "${it.low}℃~${it.high}℃"
                    )
                }
                binding.blockWeather.setMultipleClick {
                    LogPickUtil.calendarLunarClickEvent("天气")
                    ProviderRegistry.getInstance().homeProvider?.openMainActivity(it.context,"weather")
                }
            }
            else -> { //传统
                // Traditional (any other mode) makes the info block open the solar-term details
                // page.
                binding.blockInfo.setMultipleClick {
                    openSolarTermDetails(it.context, almanacData)
                }
            }
        }
        //广告
        val adContent = data.adContent
        // The advert is only considered when the ad model has a non-empty image URL; a null
        // adContent counts as no advert.
        val enableAdvert = adContent?.img?.isNotEmpty() == true //是否显示广告图
        val enableFoOrDaoAdvert = (data.mode == CalendarMode.FoMode || data.mode == CalendarMode.DaoMode)
        //佛历、道历模式下需会员或祈福开启才显示
        if (enableFoOrDaoAdvert && !(ServicePayManager.isVip() || qiFuConfig().isQifuOpen())) {
            binding.ivAdvert.visibility = View.GONE
        } else {
            val visible = if (enableFoOrDaoAdvert) enableAdvert else enableAdvert
            binding.ivAdvert.visibility = if (visible) View.VISIBLE else View.GONE
        }
        val layoutParams = binding.ivAdvert.layoutParams
        // Width and height come from the ad model through the dp extension; when either is null,
        // that side falls back to WRAP_CONTENT.
        layoutParams.width = adContent?.width?.dp ?: ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = adContent?.height?.dp ?: ViewGroup.LayoutParams.WRAP_CONTENT
        binding.ivAdvert.loadUrl(adContent?.img)
        // The layout params are assigned back to the view so that the new size is applied.
        binding.ivAdvert.layoutParams = layoutParams
        binding.ivAdvert.setMultipleClick {
            //判断类型，处理页面跳转
            PushActionHandler().handleEvent(holder.context, data.adContent?.contentType, data.adContent?.content)
        }
        // The yi/ji block opens the explanation page for the card's solar date with the YiJi type.
        binding.blockYiJi.setMultipleClick {
            AlmanacRouter.openBelneTorExplainUI(it.context, almanacData.solar, AlmanacType.YiJi)
        }
    }

    /**
     * Refills the label adapter that onCreateBinding installed. If the RecyclerView holds any
     * other adapter, the safe cast yields null and nothing is updated; otherwise every item in the
     * range is then marked changed.
     */
    private fun updateDirectionAdapter(
        recyclerView: RecyclerView,
        labelList: List<LunarLabelItem>,
    ) {
        (recyclerView.adapter as? BaseMultiTypeAdapter)?.let {
            it.resetNotify(labelList)
            it.notifyItemRangeChanged(0, it.itemCount)
        }
    }

    /**
     * 构造方位Label数据
     */
    private fun buildDirectionItems(data: AlmanacData): MutableList<LunarLabelItem> {
        // Always produces exactly four labels in this order: XiShen, CaiShen, GuiShen, ShengMen.
        // Each has its own colour and direction string, and all share the card's solar date.
        val labelList = mutableListOf<LunarLabelItem>()
        labelList += LunarLabelItem(
            labelColor = Color.parseColor("#D35334"), labelText = DirectionOptions.XiShen.text,
            text = data.xishenfwStr, calendar = data.solar,
        )
        labelList += LunarLabelItem(
            labelColor = Color.parseColor("#F8B143"), labelText = DirectionOptions.CaiShen.text,
            text = data.caishenfwStr, calendar = data.solar,
        )
        labelList += LunarLabelItem(
            labelColor = Color.parseColor("#557BD4"), labelText = DirectionOptions.GuiShen.text,
            text = data.guishenfwStr, calendar = data.solar,
        )
        labelList += LunarLabelItem(
            labelColor = Color.parseColor("#4EAEAA"), labelText = DirectionOptions.ShengMen.text,
            text = data.shengmenfwStr, calendar = data.solar,
        )
        return labelList
    }

    /**
     * Runs once per created view holder. The label adapter, its LunarLabel delegate and the grid
     * spacing are set up here, so binding only swaps data and decorations never stack up.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockLunarDayBinding {
        val binding = CalendarBlockLunarDayBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(LunarLabelItem::class.java, LunarLabelDelegate())
        binding.rvLabels.addItemDecoration(GridDecoration().setSizeDp(10F, 10F))
        // With no item animator, the full-range change notifications on each bind do not play
        // change animations.
        binding.rvLabels.itemAnimator = null
        binding.rvLabels.adapter = adapter
        return binding
    }

    /*拼接节日和节气名称 。 Festival*/
    private fun joinFestivalNames(almanacData: AlmanacData): String {
        // The day's solar term name, if any, comes first, then the festival names in list order,
        // joined by single spaces. A day with neither gives an empty result, which hides the
        // festival row.
        val festivalList = mutableListOf<String>()
        //农历日取节气
        if (almanacData.jieqi != -1) {
            festivalList += Lunar.getJieQiString(almanacData.jieqi)
        }
        //节日
        almanacData.festivalList?.let {
            festivalList += it.map { it.name }
        }
        return StringUtils.joinStr(festivalList, " ")
    }

    /**
     * 打开节气详情
     */
    private fun openSolarTermDetails(context: Context, data: AlmanacData) {
        // Any negative jieqi is replaced with the index and date of the next solar term. Otherwise
        // the day's own term index and solar date are used.
        var solarTermsIndex = data.jieqi
        var nextJieqi: BelneTor? = null
        if (solarTermsIndex < 0) {
            //距离下个节气
            nextJieqi = FestivalLoader.getNextSolarTerms(data)
            solarTermsIndex = nextJieqi.jieqi
        }
        val solarTermsArray = ResourceUtils.getStringArray(R.array.alc_jieqi_id)
        // The term index is used directly as a position in the alc_jieqi_id string array, so it
        // must fall inside that array.
        val solarTermsId = solarTermsArray[solarTermsIndex]
        val jiequDateMillis = nextJieqi?.solar?.timeInMillis ?: data.solar?.timeInMillis
        AlmanacRouter.openSolarTermsDetails(context, solarTermsId, jiequDateMillis, null)
    }

    /**
     * Mutable holder for one card: the day's almanac data, the display mode (default
     * TraditionalMode) and an optional advert, null by default.
     */
    class LunarDayItem(
        var data: AlmanacData,
        var mode: CalendarMode = CalendarMode.TraditionalMode,
        var adContent: AdContentModel? = null,
    )
}
