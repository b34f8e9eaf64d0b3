/*
 * Renders the full almanac detail card for one day and sends taps on its parts to detail screens,
 * the compass or the caller. Data comes in through setData, which stores the AlmanacData in
 * almanacData, picks the red or green colour mode from holiday and term flags, and then calls
 * refreshViews. refreshViews fills the header (date, cover picture, lunar date, term countdown,
 * festival columns) and then the body (era years, festival rows, yi/ji, gan-zhi, directions, the
 * hours grid and the duty-day rows). Most render paths and the listeners wired once from the
 * constructor dereference almanacData with !!, so non-null data must be set before a refresh or a
 * tap. Some listeners are set again on every refresh and read the data captured at that time.
 * Compass sensor readings arrive through sensorChanged and update the compass view.
 */
package com.velviria.almanac.almanac.view

import almanac.appext.EventTracker
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.SensorEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.card.adapter.ShiChenAdapter
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorDetailBinding
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.AlmanacManager
import com.velviria.almanac.base.bean.black.homeLuoPanResourceConfig
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.collect.HabitCollectManager
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.base.helper.FestivalLoader
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.feast.core.Feast
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.umeng.analytics.MobclickAgent
import app.daily.DailyListRouter
import app.almanac.util.DateUtils
import almanac2.AlmanacRouter as FestivalLauncher
import app.callback.OnDismissListener
import com.velviria.almanac.im.ext.appendColorText
import app.almanac.util3.getCurrentSolarTerms
import app.almanac.util3.getJinFuJingStr
import extensions.getLayoutInflater
import app.almanac.util3.getLiuYaoStr
import app.almanac.util3.getShiChenSimpleArray
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.timeInMillisFormat
import app.provider.ProviderRegistry
import almanac.alc.push.AlmanacRouter
import app.navigation.AppLauncher
import almanac.fortune.WuTuCalendar
import almanac.zeri.ZeriDayUtils
import java.net.URL
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Also acts as the click listener for some rows; with a null actionListener no cover picture
 * loads, the date picker does not open and compass taps do nothing, because those calls use ?. on
 * it.
 */
class DetailBelnetorContainer(context: Context, private val actionListener: BelneTorCallback?) :
    BaseBelneTorContainer(context), View.OnClickListener {
    /**
     * Values of colorMode: red is chosen for non-make-up holidays, public holidays and days where
     * hasJieQiOrJieRi matches, green otherwise.
     */
    companion object {
        const val MODE_GREEN = 0
        const val MODE_RED = 1
    }

    /**
     * Inflated with attachToParent true, so the card layout becomes this container's child as soon
     * as the object is built.
     */
    private val binding = AlmanacItemBelnetorDetailBinding.inflate(getLayoutInflater(), this, true)
    /**
     * Null until setData runs; the render methods, init()'s listeners and onClick dereference it
     * with !!, and a tap that arrives before any data throws.
     */
    private var almanacData: AlmanacData? = null
    /**
     * Written only in updateBelneTorStatus and read through isGreenMode and getCurrentColor, so
     * the text colours and the yi/ji selected state follow the last setData.
     */
    private var colorMode: Int = MODE_GREEN
    private var guideDismissListener: OnDismissListener? = null

    init {
        // Twelve spans and no span-size lookup here, so twelve hour items fill one row.
        binding.rvHours.layoutManager = GridLayoutManager(context, 12)
        binding.rvHours.adapter = ShiChenAdapter()
        // Without an item animator, the resetNotify on every refresh redraws the hours without
        // change animations.
        binding.rvHours.itemAnimator = null

        // A non-null config is kept in the inherited luopanConfig, and its simple style swaps the
        // compass image; a null result leaves both as they were.
        val channelConfig = homeLuoPanResourceConfig(context)
        channelConfig?.let {
            luopanConfig = it
            if (it.simpleStyleEnable()) {
                binding.compassView.setImageResourse(R.mipmap.almanac_luopan_simple)
            }
        }

        // Runs after the grid setup because the overridden init() wires listeners on binding views
        // that must already exist.
        init()
    }

    /**
     * Repaints every label with the colour for the current colorMode; it has to run after each
     * change of colorMode, since the views keep the old colour otherwise.
     */
    private fun updateTextColors() {
        binding.apply {
            tvDay.setTextColor(getCurrentColor())
            tvDaySmall.setTextColor(getCurrentColor())

            tvLunarDate.setTopTextColor(getCurrentColor())
            tvSolarTerms.setTextColor(getCurrentColor())
            tvNianBa.setTopTextColor(getCurrentColor())
            tvJinFu.setTopTextColor(getCurrentColor())
            tvWeek.setTopTextColor(getCurrentColor())
            tvWuXingLabel.setTextColor(getCurrentColor())
            tvPengZuLabel.setTextColor(getCurrentColor())
            tvLuckAnimalLabel.setTextColor(getCurrentColor())
            tvTaiShen.setTopTextColor(getCurrentColor())
            tvHuangHeiDao.setTopTextColor(getCurrentColor())
            tvJieQiLabel.setTextColor(getCurrentColor())
            tvJiXingLabel.setTextColor(getCurrentColor())
            tvXiongXingLabel.setTextColor(getCurrentColor())
            tvRiLu.setTopTextColor(getCurrentColor())
            tvTwelveGod.setTopTextColor(getCurrentColor())
            tvChongSha.setTopTextColor(getCurrentColor())
            tvLiuYao.setTopTextColor(getCurrentColor())
            tvDongGongLabel.setTextColor(getCurrentColor())
            tvXuZhenJunLabel.setTextColor(getCurrentColor())
            tvFaShiLabel.setTextColor(getCurrentColor())
            tvTianYuanLabel.setTextColor(getCurrentColor())
            tvDaoLabel.setTextColor(getCurrentColor())
            tvFoJiaoLabel.setTextColor(getCurrentColor())
            tvTraditionLabel.setTextColor(getCurrentColor())
            tvNationalLabel.setTextColor(getCurrentColor())
            tvNativeLabel.setTextColor(getCurrentColor())
            tvHuangDiLabel.setTextColor(getCurrentColor())
            tvHuiLiLabel.setTextColor(getCurrentColor())
        }
    }

    /**
     * 根据黄历数据获取当前节气的 id，即在数组 R.array.alc_jieqi_id 中的下标
     */
    private fun getJieQiIndex(fullData: AlmanacData): Int {
        val calendar = fullData.solar
        val jie = fullData.jieInMonth
        val qi = fullData.qiInMonth
        var t = 0
        return if (DateUtils.getInterval(calendar, jie) < 0) {
            t = calendar[Calendar.MONTH] * 2 - 1
            if (t == -1) {
                t = 23
                Lunar.getSolarTermCalendar(calendar[Calendar.YEAR] - 1, t)
            } else {
                Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], t)
            }
            t
        } else if (DateUtils.getInterval(calendar, qi) < 0) {
            jie[Calendar.MONTH] * 2
        } else {
            t = calendar[Calendar.MONTH] * 2 + 1
            if (t == 24) {
                Lunar.getSolarTermCalendar(calendar[Calendar.YEAR] + 1, 0)
            } else {
                Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], t)
            }
            t
        }
    }

    /**
     * 候的排序 list
     */
    private val houSortArray: List<String> by lazy { mutableListOf("初", "中", "末") }

    /**
     * Resolves the colour resource on each call rather than caching it, so it tracks colorMode at
     * call time.
     */
    private fun getCurrentColor(): Int {
        return if (isGreenMode()) {
            ResourceUtils.getColor(context, R.color.alc_hl_color_green_first)
        } else {
            ResourceUtils.getColor(context, R.color.alc_hl_color_red_first)
        }
    }

    /**
     * 生成节日的 List
     */
    private fun getFestivalList(): List<Feast> {
        val list: MutableList<Feast> = ArrayList()
        // Throws when almanacData is null, unlike getFilterFeastList, which returns an empty list
        // then.
        if (almanacData!!.isQilin && AlmanacPreferences.getJrTraditional(context)) {
            list.add(Feast(0, 0, 2, 0, ResourceUtils.getString(R.string.alc_data_ql)))
        }
        if (almanacData!!.isFenghuang && AlmanacPreferences.getJrTraditional(context)) {
            list.add(Feast(0, 0, 2, 0, ResourceUtils.getString(R.string.alc_data_fh)))
        }
        if (almanacData!!.isTanbing && AlmanacPreferences.getJrTraditional(context)) {
            list.add(Feast(0, 0, 2, 0, ResourceUtils.getString(R.string.alc_data_tanbing)))
        }

        if (almanacData!!.festivalList != null) {
            for (feast in almanacData!!.festivalList!!) {
                if (AlmanacPreferences.getJrTraditional(context) && feast.festivalType == 2) {
                    list.add(feast)
                } else if (AlmanacPreferences.getJrNative(context) && feast.festivalType == 1) {
                    list.add(feast)
                } else if (AlmanacPreferences.getJrInternational(context) && feast.festivalType == 0) {
                    list.add(feast)
                } else if (AlmanacPreferences.getJrDaoJiao(context) && feast.festivalType == 3) {
                    list.add(feast)
                } else if (AlmanacPreferences.getJrFojiao(context) && feast.festivalType == 4) {
                    list.add(feast)
                }
            }
        }
        return list
    }

    /**
     * 获取根据设置的兼容后的节日列表
     */
    private fun getFilterFeastList(): List<Feast> {
        val list: MutableList<Feast> = ArrayList()
        if (almanacData?.festivalList != null) {
            for (feast in almanacData!!.festivalList!!) {
                when (feast.festivalType) {
                    0 -> if (AlmanacPreferences.getJrInternational(context)) {
                        list.add(feast)
                    }

                    1 -> if (AlmanacPreferences.getJrNative(context)) {
                        list.add(feast)
                    }

                    2 -> if (AlmanacPreferences.getJrTraditional(context)) {
                        list.add(feast)
                    }

                    3 -> if (AlmanacPreferences.getJrDaoJiao(context)) {
                        list.add(feast)
                    }

                    4 -> if (AlmanacPreferences.getJrFojiao(context)) {
                        list.add(feast)
                    }
                }
            }
        }
        return list
    }

    /**
     * 更新黄历模式 绿色还是红色
     */
    private fun updateBelneTorStatus() {
        if (almanacData!!.isHoliday && !almanacData!!.isTiaoXiu) {
            // 是放假日，并且不是调休
            colorMode = MODE_RED
            updateTextColors()
            return
        }
        colorMode =
            if (almanacData!!.isPublicHoliday || AlmanacManager.hasJieQiOrJieRi(almanacData!!.caiTuId)
            ) {
                MODE_RED
            } else {
                MODE_GREEN
            }
        updateTextColors()
    }

    /**
     * 是否是绿色模式
     */
    private fun isGreenMode(): Boolean {
        return colorMode == MODE_GREEN
    }

    /**
     * 更新年月
     */
    private fun updateYearAndCycle() {
        val solarYear = almanacData!!.solarYear
        val lunarYear = almanacData!!.lunarYear
        val lunarMonth = almanacData!!.lunarMonth
        val lunarDay = almanacData!!.lunarDay

        // Plain offset from the solar year, e.g. 2024 + 2697 = 4721.
        var year = solarYear + 2697
        binding.tvHuangDi.text = "${year}年"
        // Adds 544 when the lunar year is past the solar year, or when both are the same and the
        // lunar date is on or after month 4 day 8; otherwise it adds 543. Example for 2024 with
        // lunar 2024: month 4 day 7 gives 2567 and day 8 gives 2568; a January day still in lunar
        // 2023 gives 2567.
        if (lunarYear >= solarYear && (lunarYear != solarYear || ((lunarMonth != 4 || lunarDay >= 8) && lunarMonth >= 4))) {
            year = solarYear + 544
            binding.tvFoJiao.text = "${year}年"
        } else {
            year = solarYear + 543
            binding.tvFoJiao.text = "${year}年"
        }

        // When the provider returns null, tvHuiLi keeps whatever text it had from the previous
        // day.
        val hijraDate = AlmanacDataProvider.getHijraDate(this.almanacData!!.solar)
        if (null != hijraDate) {
            year = hijraDate.getYear()
            binding.tvHuiLi.text =
                "${year}年${hijraDate.getMonth().getValue()}月${hijraDate.getDayOfMonth()}日"
        }

        // Any exception in this block leaves tvJieQi with its previous text and is ignored.
        try {
            var data = almanacData!!
            // On a day that is not itself a term, the term the day falls in is looked up and its
            // full data is fetched, so interval counts days from that term's start.
            if (data.jieqi == -1) {
                // 没有节气，则获取当前所处节气的数据
                val solarTerms = data.getCurrentSolarTerms()
                data = AlmanacDataProvider.getFullData(context, solarTerms)
            }
            val interval = DateUtils.offsetDays(
                almanacData!!.solar,
                data.solar
            )
            val pre = resources.getStringArray(R.array.alc_data_wuhou)
            val sort = houSortArray
            // interval/5 picks the third and is capped at the last label: interval 7 gives 7/5 =
            // 1, shown as day 8 with the middle label, and interval 16 gives 3, capped to 2.
            val hou = sort[min(sort.size - 1, interval / 5)]
            val str = data.jieQiTimeStr + " 第" +
                    (interval + 1) + "天 " +
                    hou + "候 " +
                    pre[almanacData!!.wuhou]
            binding.tvJieQi.text = str
        } catch (e: Exception) {

        }

        // The five festival sections are hidden and emptied first because the loop below only
        // appends and shows them; without this reset a new day would add to the old names.
        val festivalList = getFestivalList()
        binding.llTradition.visibility = View.GONE
        binding.dividerTradition.visibility = View.GONE
        binding.llNative.visibility = View.GONE
        binding.dividerNative.visibility = View.GONE
        binding.llFo.visibility = View.GONE
        binding.dividerFo.visibility = View.GONE
        binding.llDao.visibility = View.GONE
        binding.dividerDao.visibility = View.GONE
        binding.llNational.visibility = View.GONE
        binding.dividerNational.visibility = View.GONE
        binding.tvTradition.text = ""
        binding.tvNative.text = ""
        binding.tvFo.text = ""
        binding.tvDao.text = ""
        binding.tvNational.text = ""
        // Each name is appended with a trailing space to the row for its type, so several
        // festivals of one type share one line.
        for (feast in festivalList) {
            when (feast.festivalType) {
                0 -> {
                    binding.llNational.visibility = View.VISIBLE
                    binding.dividerNational.visibility = View.VISIBLE
                    binding.tvNational.append(feast.name + " ")
                }

                1 -> {
                    binding.llNative.visibility = View.VISIBLE
                    binding.dividerNative.visibility = View.VISIBLE
                    binding.tvNative.append(feast.name + " ")
                }

                2 -> {
                    binding.llTradition.visibility = View.VISIBLE
                    binding.dividerTradition.visibility = View.VISIBLE
                    binding.tvTradition.append(feast.name + " ")
                }

                3 -> {
                    binding.llDao.visibility = View.VISIBLE
                    binding.dividerDao.visibility = View.VISIBLE
                    binding.tvDao.append(feast.name + " ")
                }

                4 -> {
                    binding.llFo.visibility = View.VISIBLE
                    binding.dividerFo.visibility = View.VISIBLE
                    binding.tvFo.append(feast.name + " ")
                }
            }
        }
        binding.tvHuangHeiDao.setTopText(almanacData!!.huangdaoStr)
        binding.tvHuangHeiDao.setBottomText(almanacData!!.xingshenStr)
        binding.tvChongSha.setTopText(almanacData!!.animalzcStr)

        binding.tvChongSha.setBottomText(almanacData!!.animalcsnsStr)
        // The yi and ji data are '#'-separated; a null value gives empty text.
        val yiStr = (almanacData?.yidata?.toString() ?: "").replace("#".toRegex(), ", ")
        binding.tvYi.text = yiStr
        val jiStr = (almanacData?.jidata?.toString() ?: "").replace("#".toRegex(), ", ")
        binding.tvJi.text = jiStr

        // Selected state marks red mode, so it relies on updateBelneTorStatus having run first, as
        // setData does.
        binding.ivYi.isSelected = !isGreenMode()
        binding.ivJi.isSelected = !isGreenMode()

        val type = LocaleManager.getResConfigCode(context)
        @Suppress("NAME_SHADOWING") var tianGan = almanacData!!.tianGanWuXingStr.toString()
        @Suppress("NAME_SHADOWING") var diZhi = almanacData!!.diZhiWuXingStr.toString()
        // With resource config 3 it keeps the text from the first space to the end, space
        // included; otherwise it takes the single character at index 1. The config-3 path relies
        // on a space being present.
        tianGan =
            if (3 != type) tianGan[1].toString() else tianGan.substring(tianGan.indexOf(" "), tianGan.length)
        diZhi =
            if (3 != type) diZhi[1].toString() else diZhi.substring(diZhi.indexOf(" "), diZhi.length)
        // cyclicalDayStr is expected to contain '#': the part before it gets the stem's element
        // and the part after it gets the branch's element.
        var gangzhi = almanacData!!.cyclicalDayStr
            .substring(0, almanacData!!.cyclicalDayStr.indexOf("#"))
        gangzhi += tianGan
        var dizhi: CharSequence = almanacData!!.cyclicalDayStr
            .substring(
                almanacData!!.cyclicalDayStr.indexOf("#") +
                        1, almanacData!!.cyclicalDayStr.length
            )
        dizhi = "$dizhi$diZhi"
        var nayin = almanacData!!.nayinwuxingStr
        if (nayin.contains("#")) {
            nayin = nayin.substring(0, nayin.indexOf("#"))
        }
        if (nayin.length >= 2) {
            nayin = nayin.substring(2, nayin.length)
        }
        nayin = "　$nayin"
        binding.tvTianGan.text = gangzhi
        binding.tvDiZhi.text = dizhi
        binding.tvNaYin.text = nayin
        binding.tvNianBa.setBottomText(almanacData!!.xingXiuFullStr)
        binding.tvTwelveGod.setBottomText(almanacData!!.jianChuStr)

        almanacData?.also {
            // After removing '#', character 0 of each year, month and day string is the stem and
            // character 1 is the branch; the hour's stem and branch come from shichenGan and
            // shichenZhi, so each row holds four space-separated parts.
            val yearGan = it.cyclicalYearStr.replace("#", "").substring(0, 1)
            val monthGan = it.cyclicalMonthStr.replace("#", "").substring(0, 1)
            val dayGan = it.cyclicalDayStr.replace("#", "").substring(0, 1)
            val hourGan = "$yearGan $monthGan $dayGan ${it.shichenGan}"

            val yearZhi = it.cyclicalYearStr.replace("#", "").substring(1, 2)
            val monthZhi = it.cyclicalMonthStr.replace("#", "").substring(1, 2)
            val dayZhi = it.cyclicalDayStr.replace("#", "").substring(1, 2)
            val hourZhi = "$yearZhi $monthZhi $dayZhi ${it.shichenZhi}"
            val baZiArray = arrayOf(hourGan, hourZhi)
            binding.tvBaZi.setText(false, "", *baZiArray)

            binding.tvXiShen.text = ResourceUtils.getString(R.string.alc_luopan_xishen_name) + it.xishenfwStr
            binding.tvGuiShen.text = ResourceUtils.getString(R.string.alc_luopan_yanggui) + it.guishenfwStr
            binding.tvCaiShen.text = ResourceUtils.getString(R.string.alc_luopan_caishen_name) + it.caishenfwStr
            binding.tvShengMen.text = ResourceUtils.getString(R.string.alc_luopan_shengmen_name) + it.shengmenfwStr

            // The adapter is given the day's data before resetNotify, so the rebound hour items
            // read the current day and not the previous one.
            val data = almanacData?.let { d -> d.getShiChenSimpleArray() }
            (binding.rvHours.adapter as ShiChenAdapter?)?.let { adapter ->
                adapter.almanacData = almanacData
            }

            (binding.rvHours.adapter as ShiChenAdapter?)?.let { adapter ->
                adapter.resetNotify(data)
            }

            binding.tvPengZu.text = it.pzGanLabel + "\n" + it.pzZhiLabel

            // luckyzodiac holds at least three indices into the animals array; the first one is
            // drawn in red and the other two follow in the default colour.
            val animals = context.resources.getStringArray(R.array.oms_mmc_animals)
            binding.tvLuckAnimal.text = ""
            binding.tvLuckAnimal.appendColorText(animals[it.luckyzodiac[0]], Color.parseColor("#E04F4C"))
            binding.tvLuckAnimal.append("  ${animals[it.luckyzodiac[1]]}  ${animals[it.luckyzodiac[2]]}")

            val taiShenStr = ResStringUtil.optContentStr(context, it.taishen)

            // Language code 4 shows the text unchanged; other languages move the last two
            // characters to a second line, e.g. "ABCDE" becomes "ABC" and "DE". A null or
            // one-character string throws inside the try, and the old bottom text stays.
            if (4 == LocaleManager.LANGUAGECODE) {
                binding.tvTaiShen.setBottomText(taiShenStr)
            } else {
                try {
                    val split = arrayOf(
                        taiShenStr!!.substring(0, taiShenStr.length - 2),
                        taiShenStr.substring(taiShenStr.length - 2)
                    )
                    binding.tvTaiShen.setBottomText(split[0] + "\n" + split[1])
                } catch (e: Exception) {

                }
            }

            // '#' separators become spaces; a null value sets null text.
            binding.tvJiXing.text = it.jishen?.replace("#", " ")
            binding.tvXiongXing.text = it.xiongshen?.replace("#", " ")
            // luHu indexes the earthly-branch string array, and the chosen name is put into the
            // format string.
            val luHu =
                context.getString(
                    R.string.alc_card_feixing_hulu,
                    context.resources.getStringArray(R.array.oms_mmc_di_zhi)[it.luHu]
                )
            binding.tvRiLu.setBottomText(luHu)
            binding.tvJinFu.setBottomText(almanacData!!.getJinFuJingStr().toString())
            // Failures inside are caught and printed there, so the rest of this method still runs.
            updateWuTuTexts()

            // 东宫值日
            val dongGong = ZeriDayUtils.getDongGongZeRi(context, it)
            binding.tvDongGong.text = dongGong
            binding.llDongGong.visibility =
                if (dongGong?.isNotBlank() == true) View.VISIBLE else View.GONE
            binding.divider5.visibility =
                if (dongGong?.isNotBlank() == true) View.VISIBLE else View.GONE

            // 许真君值日
            val xuZhenXun = ZeriDayUtils.getXuZhenJunZeRi(context, it)
            binding.tvXuZhenJun.text = xuZhenXun
            binding.llXuZhenJun.visibility =
                if (xuZhenXun?.isNotBlank() == true) View.VISIBLE else View.GONE

            // 法师值日
            val faShi = ZeriDayUtils.getFaShiZeRi(context, it)
            binding.tvFaShi.text = faShi
            binding.llFaShi.visibility = if (faShi?.isNotBlank() == true) View.VISIBLE else View.GONE

            // Set again on each refresh, so the captured data is the day that was just rendered;
            // the term id comes from getJieQiIndex, which is not limited to days that are
            // themselves terms.
            binding.tvJieQi.setOnClickListener(OnClickListener { v: View? ->
                val jieQiIds = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[getJieQiIndex(
                    it
                )]

                AlmanacRouter.openSolarTermsDetails(context, jieQiIds, it.solar.timeInMillis, null)
            })

            binding.tvTradition.setOnClickListener {
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(
                    context,
                    FestivalType.ChuanTong
                )
            }
            binding.tvNative.setOnClickListener {
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(
                    context,
                    FestivalType.Native
                )
            }
            // The Buddhist and Taoist rows both open the QianQiu festival type.
            binding.tvFo.setOnClickListener {
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(
                    context,
                    FestivalType.QianQiu
                )
            }
            binding.tvDao.setOnClickListener {
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(
                    context,
                    FestivalType.QianQiu
                )
            }
            binding.tvNational.setOnClickListener {
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(
                    context,
                    FestivalType.GuoJI
                )
            }

            // Reads almanacData at tap time, not the data captured by this block.
            binding.llPengZu.setOnClickListener(OnClickListener { v: View? ->
                AlmanacRouter.openBelneTorModelUiClick(
                    getContext(),
                    almanacData!!.solar,
                    AlmanacType.PengZuBaiJi
                )
            })

            // Replaces the listener that init() set to this; onClick has no branch for this view's
            // id.
            binding.tvBaZi.setOnClickListener(OnClickListener { v: View? ->
                AlmanacRouter.openBelneTorModelUiClick(
                    getContext(),
                    almanacData!!.solar,
                    AlmanacType.SiZhu
                )
            })
        }
    }

    /**
     * Opens festival details for the filtered festivals of the shown day. International and native
     * ids go first and all other types after, each group in list order; with no data or no
     * matching festivals it returns without launching anything.
     */
    private fun showFestivalDetails() {
        if (almanacData == null) {
            return
        }
        val feastList = getFilterFeastList()
        if (feastList.size == 0) {
            return
        }

        val ids = ArrayList<String>()

        for (feast in feastList) {
            if (feast.festivalType == 0 || feast.festivalType == 1) { // 国际和国内
                ids.add(feast.id.toString())
            }
        }

        for (feast in feastList) {
            if (feast.festivalType != 0 && feast.festivalType != 1) { // 其他节日
                ids.add(feast.id.toString())
            }
        }
        if (ids.size == 0) {
            return
        }

        // calendar
        val data = almanacData!!
        // Cleared first so the time fields are zero. solarMonth is 0-based, as Calendar.MONTH.
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = data.solarYear
        calendar[Calendar.MONTH] = data.solarMonth
        calendar[Calendar.DAY_OF_MONTH] = data.solarDay
        FestivalLauncher.launchFestDetails(context, calendar, ids.toTypedArray())

        // Both analytics calls run only after a successful launch, because every empty case has
        // already returned.
        MobclickAgent.onEvent(
            context, "belnetor_jiexi",
            "节日详情"
        )

        EventTracker.festivalClick(context, "黄历更多节日")
    }

    /**
     * The header goes first and the body second; both read almanacData and colorMode, so setData
     * sets the mode before calling this.
     */
    private fun refreshViews() {
        updateDateAndPicture()
        updateYearAndCycle()
    }

    /**
     * 更新日期图片
     */
    private fun updateDateAndPicture() {
        // Fills the header: the year-month label, the day number or cover picture, the lunar date,
        // the term or countdown to the next one, the fu/jiu period, the weekday and the vertical
        // festival columns.
        val data = almanacData!!
        val price = data.solarDay.toString()
        binding.tvDate.text =
            data.solar.timeInMillis.timeInMillisFormat("yyyy年MM月")

        // tvDaySmall is kept as the inverse of tvDay, and each later visibility change recomputes
        // it the same way.
        binding.tvDay.visibility = VISIBLE
        binding.tvDaySmall.visibility = if (binding.tvDay.visibility == GONE) VISIBLE else GONE

        // With no picture the cover is cleared and made invisible. With a picture, loading happens
        // only when the context is an Activity that is not destroyed; otherwise the cover is left
        // as it was.
        val picture = actionListener?.getBelneTorViewModel()?.getBelneTorPicture(data)
        if (picture != null) {
            if (context is Activity) {
                val activity = context as? Activity
                if (activity == null || !activity.isDestroyed) {
                    binding.ivCover.visibility = VISIBLE
                    // Three paths: an .svga file_url is parsed and animated, a .gif file_url loads
                    // through Glide as a GIF, and anything else loads image_url. The large day
                    // number is hidden once the cover is ready and shown again if loading fails.
                    if (picture.file_url?.endsWith(".svga") == true) {
                        binding.tvDay.visibility = GONE
                        binding.tvDaySmall.visibility =
                            if (binding.tvDay.visibility == GONE) VISIBLE else GONE
                        // The shared parser is initialised with this context each time before
                        // decoding.
                        val parser = SVGAParser.shareParser()
                        parser.init(context)
                        parser.decodeFromURL(
                            URL(picture.file_url),
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    binding.ivCover.fillMode = SVGAImageView.FillMode.Backward
                                    val drawable = SVGADrawable(videoItem)
                                    binding.ivCover.setImageDrawable(drawable)
                                    binding.ivCover.startAnimation()
                                }

                                override fun onError() {
                                    binding.tvDay.visibility = VISIBLE
                                    binding.tvDaySmall.visibility =
                                        if (binding.tvDay.visibility == GONE) VISIBLE else GONE
                                }
                            }
                        )
                    } else if (picture.file_url?.endsWith(".gif") == true) {
                        Glide.with(context)
                            .asGif()
                            .load(picture.file_url)
                            .addListener(object : RequestListener<GifDrawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<GifDrawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    binding.tvDay.visibility = VISIBLE
                                    binding.tvDaySmall.visibility =
                                        if (binding.tvDay.visibility == GONE) VISIBLE else GONE
                                    // Returning false lets Glide go on with its own handling of
                                    // the failure and of the loaded resource into the target.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: GifDrawable,
                                    model: Any,
                                    target: Target<GifDrawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    binding.tvDay.visibility = GONE
                                    binding.tvDaySmall.visibility =
                                        if (binding.tvDay.visibility == GONE) VISIBLE else GONE
                                    return false
                                }
                            }).into(binding.ivCover)
                    } else {
                        Glide.with(context)
                            .load(picture.image_url)
                            .addListener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    binding.tvDay.visibility = VISIBLE
                                    binding.tvDaySmall.visibility =
                                        if (binding.tvDay.visibility == GONE) VISIBLE else GONE
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    binding.tvDay.visibility = GONE
                                    binding.tvDaySmall.visibility =
                                        if (binding.tvDay.visibility == GONE) VISIBLE else GONE
                                    return false
                                }
                            }).into(binding.ivCover)
                    }
                }
            }
        } else {
            binding.ivCover.setImageDrawable(null)
            binding.ivCover.visibility = INVISIBLE
        }
        // A picture without a jump_url (or no picture at all) forwards the tap to blockTop, which
        // opens the daily preview; otherwise the jump_url opens in a web page.
        binding.ivCover.setMultipleClick { v: View? ->
            if (picture == null || picture.jump_url.isNullOrBlank()) {
                binding.blockTop.callOnClick()
            } else {
                AppLauncher.launchWeb(picture.jump_url)
            }
        }

        binding.tvDay.text = price
        binding.tvDaySmall.text = price

        // A 30-day lunar month is marked 大 and any other length 小, giving "<month>(大)<day>".
        var l = if (data.maxLunarDays == 30) "大" else "小"
        l = data.lunarMonthStr + "(" + l + ")" + data.lunarDayStr
        val py = ResStringUtil.optString(data.cyclicalYearStr)

        binding.tvLunarDate.setTopText(l)
        binding.tvLunarDate.setBottomText(String.format("\n%s年", py))

        //其他数据
        if (data.jieqi == -1) {
            val nextSt = FestivalLoader.getNextSolarTerms(data, true)
            val st = nextSt.jieqi

            val des = Lunar.getJieQiString(st)
            val cha = DateUtils.absOffsetDays(data.solar, nextSt.solar)
            binding.tvSolarTerms.text = String.format("距%s%s天", des, cha)
        } else {
            binding.tvSolarTerms.text = data.jieQiTimeStr
        }

        // Shortens the period text by turning 月 into '.' and removing 日.
        if (data.fujiuStr != null && data.fujiuStr.isNotEmpty()) {
            binding.tvFuJiu.text = String.format(
                "%s", data.fujiuStr
                    .replace("月", ".")
                    .replace("日", "")
            )
            binding.tvFuJiu.visibility = View.VISIBLE
        } else {
            binding.tvFuJiu.visibility = View.GONE
        }

        binding.tvWeek.setTopText(data.weekCNStr)
        binding.tvWeek.setBottomText(almanacData?.weekENStr?.uppercase(Locale.ROOT))
        //节日
        binding.tvFestival.text = ""

        //处理节日
        val feastList: MutableList<Feast> = ArrayList()
        if (data.isQilin) {
            feastList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_ql)))
        }
        if (data.isFenghuang) {
            feastList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_fh)))
        }
        if (data.isTanbing) {
            feastList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_tanbing)))
        }
        val compat = getFilterFeastList()
        feastList.addAll(compat)

        // maxLen is the longest name length, capped at 6.
        var maxLen = 0

        for (feast in feastList) {
            maxLen = max(maxLen, feast.name.length)
            maxLen = min(maxLen, 6)
        }
        // Runs maxLen+1 rows, and each row holds the i-th character of every name, so the names
        // read as vertical columns. Names longer than maxLen+1 show '：' in row maxLen-1 and their
        // last character in row maxLen. With maxLen 6, a 9-character name shows characters 0–4,
        // then '：', then its ninth character, while a 7-character name shows all seven and a
        // 2-character name is padded with full-width spaces.
        for (i in 0..maxLen) {
            // 按列拼接各节日名称的第 i 个字，不足处用全角空格补齐
            var temp = ""
            for (feast in feastList) {
                val name = (if (i < feast.name.length) {
                    if (feast.name.length - 1 > maxLen && i == maxLen - 1) {
                        "："
                    } else if (feast.name.length - 1 > maxLen && i == maxLen) {
                        feast.name[feast.name.length - 1]
                    } else {
                        feast.name[i]
                    }
                } else {
                    "　"
                })
                temp += name
            }
            binding.tvFestival.append(temp + "\n")
        }

        // Tapping the columns opens festival details, which use the filtered list without the
        // three synthetic entries.
        binding.tvFestival.setMultipleClick { showFestivalDetails() }

        binding.tvLiuYao.setBottomText(data.getLiuYaoStr())
    }

    /**
     * 获取下一个节气的黄历数据
     *
     * @param context 上下文
     * @param data    黄历数据
     * @return 下一个节气当天的黄历数据
     */
    fun getNextSolarTerms(context: Context, data: AlmanacData): AlmanacData {
        val calendar = Calendar.getInstance()
        calendar.time = data.solar.time
        val nextJie = data.jieInMonth
        if (DateUtils.compareCalendar(calendar, nextJie) < 0) {
            return AlmanacDataProvider.getFullData(context, nextJie)!!
        }
        val nextQi = data.qiInMonth
        if (DateUtils.compareCalendar(calendar, nextQi) < 0) {
            return AlmanacDataProvider.getFullData(context, nextQi)!!
        }
        calendar.add(Calendar.MONTH, 1)
        val index = calendar[Calendar.MONTH] * 2
        val terms =
            Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], index)
        return AlmanacDataProvider.getFullData(context, terms)!!
    }

    /**
     * Called from the constructor. These listeners read almanacData when tapped, so they always
     * act on the latest setData value.
     */
    override fun init() {
        super.init()

        // 节气
        binding.tvSolarTerms.setMultipleClick {
            // On a day that is not a term, the next term's data supplies both the id index and the
            // time passed on; otherwise the day's own term and date are used.
            var data = almanacData!!
            var nextSt: AlmanacData? = null
            if (data.jieqi < 0) {
                nextSt = getNextSolarTerms(context, almanacData!!)
                data = nextSt
            }
            val jieqi = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[data.jieqi]
            val solarTermsTime = nextSt?.solar?.timeInMillis ?: almanacData?.solar?.timeInMillis

            AlmanacRouter.openSolarTermsDetails(context, jieqi, solarTermsTime, null)
        }
        // 每日一览
        binding.blockTop.setMultipleClick { openDailyPreview() }

        binding.tvHuangHeiDao.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(getContext(), almanacData!!.solar, AlmanacType.HuangDao)
        }
        // The block and the compass report the same item code to actionListener.
        binding.blockLuoPan.setOnClickListener { actionListener?.onItemClick(almanacData!!, 22) }
        // 罗盘
        binding.compassView.setOnClickListener { actionListener?.onItemClick(almanacData!!, 22) }
        // Only these views route through onClick; tvBaZi's listener is replaced on the first
        // refresh.
        binding.tvYi.setOnClickListener(this)
        binding.tvJi.setOnClickListener(this)
        binding.llWuXing.setOnClickListener(this)
        binding.tvBaZi.setOnClickListener(this)
        binding.blockLuckyAnimal.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(
                context,
                almanacData!!.solar,
                AlmanacType.XingYunShengXiao
            )
        }
        binding.tvTaiShen.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.TaiShen)
        }

        binding.tvDate.setMultipleClick {
            actionListener?.showDatePickDialog()
        }

        binding.llJiXing.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(
                context,
                almanacData!!.solar,
                AlmanacType.JiShen
            )
        }
        binding.llXiongXing.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(
                context,
                almanacData!!.solar,
                AlmanacType.XiongSha
            )
        }
        binding.tvRiLu.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.RiLu)
        }

        binding.tvTwelveGod.setOnClickListener {
            AlmanacRouter.openBelneTorModelUiClick(
                context,
                almanacData!!.solar,
                AlmanacType.ShiErShen
            )
        }
        binding.tvLiuYao.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(
                context,
                almanacData!!.solar,
                AlmanacType.LiuYao
            )
        }
        binding.tvChongSha.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(
                context,
                almanacData!!.solar,
                AlmanacType.ChongSha
            )
        }
        binding.tvNianBa.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(
                context,
                almanacData!!.solar,
                AlmanacType.ErShiBaXiu
            )
        }
        binding.tvJinFu.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(
                context,
                almanacData!!.solar,
                AlmanacType.JinFuJing
            )
        }
        binding.btnZeri.setMultipleClick {
            // 择日跳转
            AlmanacRouter.openZeRiUi(getContext())
        }
        binding.llWuXing.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(
                context,
                almanacData!!.solar,
                AlmanacType.WuXing
            )
        }

        binding.llDongGong.setMultipleClick {
            ProviderRegistry.getInstance().featureProvider.openBookCourseMainUi(getContext())
        }
        binding.llXuZhenJun.setMultipleClick {
            ProviderRegistry.getInstance().featureProvider.openBookCourseMainUi(getContext())
        }
        binding.llFaShi.setMultipleClick {
            ProviderRegistry.getInstance().featureProvider.openBookCourseMainUi(getContext())
        }
    }

    /**
     * 每日一览事件
     */
    private fun openDailyPreview() {
        val solar = almanacData!!.solar
        //日历点击事件统计
        LogPickUtil.lunarCalendarClickEvent("每日一览", solar)
        MobclickAgent.onEvent(
            context, "belnetor_jiexi",
            "语音播报"
        )

        val data = almanacData!!
        val calendar = Calendar.getInstance()
        calendar[data.solarYear, data.solarMonth] = data.solarDay

        if (!ServicePayManager.isVip() && !qiFuConfig().isQifuOpen()) {
            DailyListRouter.launchOldDailyList(context, true, calendar.timeInMillis)
        } else {
            DailyListRouter.launchDailyList(context, true, calendar.timeInMillis)
        }

        EventTracker.calendarTodayClick(context, "黄历")
    }

    /**
     * Each matched view sets a tracking key and type, and only these send analytics; any other id
     * does nothing. The lucky-animal branch only tracks and does not navigate.
     */
    override fun onClick(v: View) {
        var momKey: String? = null
        var type = 1
        if (v.id == R.id.alc_normal_belnetor_chong_view) {
            HabitCollectManager.get().addOperate(context, "sx")
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.ChongSha)
            momKey = "生肖正冲"
            type = 3
        } else if (v.id == R.id.tvYi) {
            HabitCollectManager.get().addOperate(context, "y")
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.YiJi)
            momKey = "宜"
            type = 4
        } else if (v.id == R.id.tvJi) {
            HabitCollectManager.get().addOperate(context, "j")
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.YiJi)
            momKey = "忌"
            type = 5
        } else if (v.id == R.id.tvShiChen) {
            HabitCollectManager.get().addOperate(context, "sc")
            AlmanacRouter.openShiChenUi(context, almanacData!!.solar)
            momKey = "时辰吉凶"
            type = 7
        } else if (v.id == R.id.tvLuckAnimal) {
            momKey = "幸运生肖"
            type = 10
        } else if (v.id == R.id.tvTaiShen) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.TaiShen)
            momKey = "今日胎神"
            type = 11
        }
        if (momKey != null) {
            val cldSolar = almanacData!!.solar
            //日历点击事件统计
            LogPickUtil.lunarCalendarClickEvent(momKey, cldSolar, type)
            MobclickAgent.onEvent(context, "belnetor_jiexi", momKey)
        }
    }

    /**
     * Headings within 1 degree of the last applied value are ignored, and mTemp moves only when an
     * update is applied, so slow drift builds up until it passes 1 degree. Example: with mTemp at
     * 10.0, a reading of 10.6 is skipped, and a reading of 11.2 updates the compass and sets mTemp
     * to 11.2.
     */
    override fun sensorChanged(event: SensorEvent) {
        if (abs(mTemp - event.values[0]) < 1f) {
            return
        }
        mTemp = event.values[0]
        // degree 方向角 pitch 前后倾斜角度 roll 鸟瞰顺/逆时针倾斜角度
        binding.compassView.update(
            event.values[0],
            sinPair(event.values[1], event.values[2])
        )
    }

    /**
     * A null data throws at the first !! in updateBelneTorStatus. The status must be set before
     * refreshViews, because the colours and the yi/ji selected state read colorMode.
     */
    fun setData(data: AlmanacData?) {
        almanacData = data
        updateBelneTorStatus()
        refreshViews()
    }

    /**
     * Any Throwable is printed and ignored; fields set before the failure keep their new text and
     * the ones after keep the previous day's text.
     */
    fun updateWuTuTexts() {
        try {
            binding.tvWuTu1.text = WuTuCalendar.getWuTuDay(almanacData!!.solar)
            binding.tvWuTu2.text = WuTuCalendar.getWuTuHour(almanacData!!.lunar)
            binding.tvWuTu3.text = WuTuCalendar.getWuTuSunHour(almanacData!!.lunar)
            binding.tvWuTu4.text = WuTuCalendar.getWuTuMoonHour(almanacData!!.lunar)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Only stores the listener.
     */
    fun setOnGuideDismissListener(l: OnDismissListener?) {
        guideDismissListener = l
    }
}
