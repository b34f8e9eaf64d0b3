/*
 * Renders one day of almanac data as a card with a year-and-date header, optional cover artwork, a
 * festival column and detail blocks, and keeps a compass view turned to sensor readings. The
 * layout binding is inflated once at construction, and init wires every click handler. setData
 * stores the AlmanacData, picks a green or red accent from the day's holiday and solar-term flags,
 * and then fills the header (bindDayInfo) before the details (bindDetails). Most click handlers
 * read almanacData with !! at tap time, so setData must run before the user can tap them. Taps
 * open AlmanacRouter screens or report back through callback.
 */
package com.velviria.almanac.almanac.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.SensorEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.card.adapter.ShiChenAdapter
import com.velviria.almanac.almanac.databinding.AlmanacBinderBelnetorModeFoBinding
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.AlmanacManager
import com.velviria.almanac.base.bean.black.homeLuoPanResourceConfig
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.collect.HabitCollectManager
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.helper.FestivalLoader
import com.velviria.almanac.base.helper.FoCalendarHelper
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
import almanac.alc.push.AlmanacRouter
import almanac.appext.EventTracker
import app.almanac.util.DateUtils
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.getJinFuJingStr
import extensions.getLayoutInflater
import app.almanac.util3.getLiuYaoStr
import app.almanac.util3.getShiChenSimpleArray
import app.almanac.util3.setMultipleClick
import app.daily.DailyListRouter
import almanac2.AlmanacRouter as FestivalRouter
import app.navigation.AppLauncher
import app.provider.ProviderRegistry
import java.net.URL
import java.util.Calendar
import java.util.Locale
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The class is open so a subclass can override foDaoType, getFoDaoYearStr and getFoDaoFestivalStr
 * and show another calendar's year and festival text in the same layout. A null callback turns off
 * the date picker, the compass taps and the cover picture.
 */
open class FoBelnetorContainer(context: Context, val callback: BelneTorCallback?) : BaseBelneTorContainer(context), View.OnClickListener {

    /**
     * colorMode only ever holds these two values, and currentColor treats anything other than
     * MODE_RED as green.
     */
    companion object {
        /** 顶部色彩模式：绿色 */
        const val MODE_GREEN = 0
        /** 顶部色彩模式：红色 */
        const val MODE_RED = 1
    }

    /** 节日页类型（0佛诞节，1道诞节） */
    protected open val foDaoType = 0

    /** 佛历年份，如“佛历2568” */
    protected open fun getFoDaoYearStr(data: AlmanacData): String =
        context.getString(R.string.alc_belnetor_foli) + FoCalendarHelper.getFoYear(data.solar)

    /** 当日佛教节日，无则为空 */
    protected open fun getFoDaoFestivalStr(data: AlmanacData): String = FoCalendarHelper.getFoFestivalStr(context, data)

    /**
     * Starts green and changes only in updateColorMode, which then recolours the text straight
     * away.
     */
    private var colorMode = MODE_GREEN
    /**
     * Passing true attaches the inflated layout to this container as its child, and the init block
     * below relies on this property being set because it appears later in the class.
     */
    private val binding: AlmanacBinderBelnetorModeFoBinding = AlmanacBinderBelnetorModeFoBinding.inflate(getLayoutInflater(), this, true)
    
    /**
     * Looked up from resources on every read instead of being cached, so it always matches the
     * current colorMode.
     */
    private val currentColor: Int
        get() = when (colorMode) {
            MODE_RED -> ResourceUtils.getColor(context, R.color.alc_hl_color_red_first)
            else -> ResourceUtils.getColor(context, R.color.alc_hl_color_green_first)
        }

    /**
     * Only updateColorMode calls this, so the accent changes only when setData runs.
     */
    private fun applyTextColors() {
        val color = currentColor
        // 顶部日期区域颜色
        binding.tvDay.setTextColor(color)
        binding.tvDaySmall.setTextColor(color)
        binding.tvLunarDate.setTopTextColor(color)
        binding.tvSolarTerms.setTextColor(color)
        binding.tvNianBa.setTopTextColor(color)
        binding.tvJinFu.setTopTextColor(color)
        binding.tvWeek.setTopTextColor(color)
        // 标题/图标颜色跟随当前主色调
        binding.tvWuXingLabel.setTextColor(color)
        binding.tvPengZuLabel.setTextColor(color)
        binding.tvLuckAnimalLabel.setTextColor(color)
        binding.tvTaiShen.setTopTextColor(color)
        binding.tvHuangHeiDao.setTopTextColor(color)
        binding.tvJiXingLabel.setTextColor(color)
        binding.tvXiongXingLabel.setTextColor(color)
        binding.tvRiLu.setTopTextColor(color)
        binding.tvTwelveGod.setTopTextColor(color)
        binding.tvChongSha.setTopTextColor(color)
        binding.tvLiuYao.setTopTextColor(color)
    }
    /**
     * Null until the first setData. Most handlers and bind methods dereference it with !!.
     */
    private var almanacData: AlmanacData? = null

    /**
     * Rebuilt on every read. It keeps each festival whose festivalType 0 to 4 is switched on in
     * AlmanacPreferences and drops any other type. For example, with traditional festivals on and
     * Buddhist ones off, a list holding types 2 and 4 yields only the type-2 entry. With no data
     * it returns an empty list.
     */
    private val filterFeastList: List<Feast>
        get() {
            val filterList = mutableListOf<Feast>()
            val list = almanacData?.festivalList ?: return filterList
            for (festival in list) {
                when (festival.festivalType) {
                    0 -> if (AlmanacPreferences.getJrInternational(context)) {
                        filterList.add(festival)
                    }
                    1 -> if (AlmanacPreferences.getJrNative(context)) {
                        filterList.add(festival)
                    }
                    2 -> if (AlmanacPreferences.getJrTraditional(context)) {
                        filterList.add(festival)
                    }
                    3 -> if (AlmanacPreferences.getJrDaoJiao(context)) {
                        filterList.add(festival)
                    }
                    4 -> if (AlmanacPreferences.getJrFojiao(context)) {
                        filterList.add(festival)
                    }
                }
            }
            return filterList
        }

    /**
     * The 12-column grid lays the hour adapter out in one row of twelve cells. Turning off the
     * item animator keeps resetNotify from animating every rebind. When the config enables the
     * simple style, the compass image is swapped before init wires the clicks.
     */
    init {
        binding.rvHours.layoutManager = GridLayoutManager(context, 12)
        binding.rvHours.adapter = ShiChenAdapter()
        binding.rvHours.itemAnimator = null
        val config = homeLuoPanResourceConfig(context)
        if (config != null) {
            luopanConfig = config
            if (config.simpleStyleEnable()) {
                binding.compassView.setImageResourse(R.mipmap.almanac_luopan_simple)
            }
        }
        init()
    }

    /**
     * Calls super.init() first so the base container's setup runs before these handlers are
     * attached.
     */
    override fun init() {
        super.init()
        binding.tvSolarTerms.setMultipleClick {
            openSolarTermsDetails()
        }
        binding.blockTop.setMultipleClick {
            openDailyPreview()
        }
        binding.tvLunarDate.setMultipleClick { }
        binding.tvWeek.setMultipleClick { }

        // Each of these handlers opens the detail screen for one AlmanacType on the day currently
        // shown, reading almanacData when tapped rather than when wired.
        binding.tvHuangHeiDao.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.HuangDao)
        }
        // Both the compass block and the compass image report the same item code, 22, to the
        // callback, and a tap does nothing when callback is null.
        binding.blockLuoPan.setOnClickListener {
            callback?.onItemClick(almanacData!!, 22)
        }
        binding.compassView.setOnClickListener {
            callback?.onItemClick(almanacData!!, 22)
        }
        binding.tvYi.setOnClickListener(this)
        binding.tvJi.setOnClickListener(this)

        binding.llWuXing.setOnClickListener(this)
        binding.tvBaZi.setOnClickListener(this)

        // Passes foDaoType so a subclass that overrides it opens its own festival page.
        binding.tvFoFestival.setMultipleClick {
            ProviderRegistry.getInstance().almanacProvider.openFoDaoFestival(it.context, foDaoType)
        }

        binding.blockLuckyAnimal.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.XingYunShengXiao)
        }

        binding.tvTaiShen.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.TaiShen)
        }
        binding.tvDate.setMultipleClick {
            callback?.showDatePickDialog()
        }

        binding.llJiXing.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.JiShen)
        }
        binding.llXiongXing.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.XiongSha)
        }
        binding.tvRiLu.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.RiLu)
        }
        binding.tvTwelveGod.setOnClickListener {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.ShiErShen)
        }
        binding.tvLiuYao.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.LiuYao)
        }
        binding.tvChongSha.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.ChongSha)
        }
        binding.tvNianBa.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.ErShiBaXiu)
        }
        binding.tvJinFu.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.JinFuJing)
        }
        binding.btnZeri.setMultipleClick {
            AlmanacRouter.openZeRiUi(context)
        }
        binding.llWuXing.setMultipleClick {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.WuXing)
        }
    }

    /**
     * Matches the tapped view's id to a habit tag, a destination, an analytics label and a
     * sub-position. For example, tapping tvJi records "j", opens the YiJi screen and logs "忌" with
     * sub-position 5. tvLuckAnimal only logs and opens nothing. A view with no matching branch
     * leaves type null, so nothing is logged.
     */
    override fun onClick(v: View) {
        var type: String? = null
        var subPosition = 1
        if (R.id.alc_normal_belnetor_chong_view == v.id) {
            HabitCollectManager.get().addOperate(context, "sx")
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.ChongSha)
            type = "生肖正冲"
            subPosition = 3
        } else if (R.id.tvYi == v.id) {
            HabitCollectManager.get().addOperate(context, "y")
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.YiJi)
            type = "宜"
            subPosition = 4
        } else if (R.id.tvJi == v.id) {
            HabitCollectManager.get().addOperate(context, "j")
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.YiJi)
            type = "忌"
            subPosition = 5
        } else if (R.id.tvShiChen == v.id) {
            HabitCollectManager.get().addOperate(context, "sc")
            AlmanacRouter.openShiChenUi(context, almanacData!!.solar)
            type = "时辰吉凶"
            subPosition = 7
        } else if (R.id.tvLuckAnimal == v.id) {
            type = "幸运生肖"
            subPosition = 10
        } else if (R.id.tvTaiShen == v.id) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.TaiShen)
            type = "今日胎神"
            subPosition = 11
        }
        // Logging runs only after a branch has set type, so both the click log and the analytics
        // event carry the same label.
        if (type != null) {
            LogPickUtil.lunarCalendarClickEvent(type, almanacData!!.solar, subPosition)
            MobclickAgent.onEvent(context, "belnetor_jiexi", type)
        }
    }

    /**
     * Skips readings within 1 of the last applied value mTemp to avoid redrawing on jitter. With
     * mTemp at 120.0, a reading of 120.6 is ignored, while 121.2 is applied and becomes the new
     * mTemp. Because each reading is compared with the last applied value, slow drift still gets
     * through once it adds up to 1.
     */
    override fun sensorChanged(event: SensorEvent) {
        if (abs(mTemp - event.values[0]) < 1) {
            return
        }
        mTemp = event.values[0]
        binding.compassView.update(event.values[0], sinPair(event.values[1], event.values[2]))
    }

    /**
     * data must not be null, because updateColorMode dereferences it with !!. The colour mode is
     * set before refreshViews so that bindDetails reads the new mode when it sets the ivYi and
     * ivJi selection.
     */
    fun setData(data: AlmanacData?) {
        this.almanacData = data
        updateColorMode()
        refreshViews()
    }

    /** 根据节令状态自动判断绿色/红色模式 */
    private fun updateColorMode() {
        val data = almanacData!!
        // The first matching case wins. A holiday that is not flagged isTiaoXiu is red. A public
        // holiday, or a caiTuId for which hasJieQiOrJieRi is true, is also red. For example,
        // isHoliday and isTiaoXiu both true, with no public holiday and no term, gives green.
        colorMode = when {
            data.isHoliday && !data.isTiaoXiu -> MODE_RED
            data.isPublicHoliday || AlmanacManager.hasJieQiOrJieRi(data.caiTuId) -> MODE_RED
            else -> MODE_GREEN
        }
        applyTextColors()
    }

    private fun isGreenMode(): Boolean = colorMode == MODE_GREEN


    /**
     * The header is filled first, then the detail blocks. Both read the same almanacData.
     */
    private fun refreshViews() {
        bindDayInfo()
        bindDetails()
    }

    private fun bindDetails() {
        binding.tvHuangHeiDao.setTopText(almanacData!!.huangdaoStr)
        binding.tvHuangHeiDao.setBottomText(almanacData!!.xingshenStr)
        binding.tvChongSha.setTopText(almanacData!!.animalzcStr)
        binding.tvChongSha.setBottomText(almanacData!!.animalcsnsStr)

        // The yi and ji lists are stored '#'-separated, so "A#B" is shown as "A, B". A null list
        // shows an empty string.
        binding.tvYi.text = almanacData?.yidata?.toString()?.replace("#".toRegex(), ", ") ?: ""
        binding.tvJi.text = almanacData?.jidata?.toString()?.replace("#".toRegex(), ", ") ?: ""

        // The icons switch to their selected state whenever the card is in red mode.
        binding.ivYi.isSelected = !isGreenMode()
        binding.ivJi.isSelected = !isGreenMode()


        // For resource config code 3, the element text keeps everything from its first space
        // onward, space included. For any other code it keeps only the character at index 1, so
        // "XY" yields "Y".
        val code = LocaleManager.getResConfigCode(context)
        val tianganWuXing = almanacData!!.tianGanWuXingStr.toString()
        val dizhiWuXing = almanacData!!.diZhiWuXingStr.toString()
        val wuXingStr = if (3 != code) tianganWuXing[1].toString() else tianganWuXing.substring(tianganWuXing.indexOf(" "), tianganWuXing.length)
        val wuXingStr2 = if (3 != code) dizhiWuXing[1].toString() else dizhiWuXing.substring(dizhiWuXing.indexOf(" "), dizhiWuXing.length)

        // The day string is split at its first '#'. Given "A#B", tvTianGan shows "A" plus the stem
        // element and tvDiZhi shows "B" plus the branch element.
        val cyclicalDayStr = almanacData!!.cyclicalDayStr
        val tgStr = cyclicalDayStr.substring(0, cyclicalDayStr.indexOf("#")) + wuXingStr
        val dzStr = cyclicalDayStr.substring(cyclicalDayStr.indexOf("#") + 1, cyclicalDayStr.length) + wuXingStr2
        // The text is cut at the first '#' and then loses its first two characters. "ABCD#E"
        // becomes "ABCD" and then "CD", and a two-character value ends up empty.
        var naYinStr = almanacData!!.nayinwuxingStr
        if (naYinStr.contains("#")) {
            naYinStr = naYinStr.substring(0, naYinStr.indexOf("#"))
        }

        if (naYinStr.length >= 2) {
            naYinStr = naYinStr.substring(2, naYinStr.length)
        }
        binding.tvTianGan.text = tgStr
        binding.tvDiZhi.text = dzStr
        // A leading full-width space is put before the trimmed text.
        binding.tvNaYin.text = "　$naYinStr"
        binding.tvNianBa.setBottomText(almanacData!!.xingXiuFullStr)  //宿星

        binding.tvTwelveGod.setBottomText(almanacData!!.jianChuStr)  //十二神
        if (almanacData != null) {
            // Builds the two rows of the four-pillar grid. After removing '#', row one takes the
            // first character of the year, month and day strings plus shichenGan, and row two
            // takes the second characters plus shichenZhi. A year string "A#B" gives "A" on row
            // one and "B" on row two. Any of these strings with fewer than two characters left
            // throws.
            val cliZhuStrs = arrayOfNulls<String>(2)
            val one1 = almanacData!!.cyclicalYearStr.replace("#", "").substring(0, 1)
            val one2 = almanacData!!.cyclicalMonthStr.replace("#", "").substring(0, 1)
            val one3 = almanacData!!.cyclicalDayStr.replace("#", "").substring(0, 1)
            val one4 = almanacData!!.shichenGan
            cliZhuStrs[0] = "$one1 $one2 $one3 $one4"
            val two1 = almanacData!!.cyclicalYearStr.replace("#", "").substring(1, 2)
            val two2 = almanacData!!.cyclicalMonthStr.replace("#", "").substring(1, 2)
            val two3 = almanacData!!.cyclicalDayStr.replace("#", "").substring(1, 2)
            val two4 = almanacData!!.shichenZhi
            cliZhuStrs[1] = "$two1 $two2 $two3 $two4"

            binding.tvBaZi.setText(false, "", *cliZhuStrs)
            binding.tvXiShen.text = ResourceUtils.getString(R.string.alc_luopan_xishen_name) + almanacData!!.xishenfwStr
            binding.tvGuiShen.text = ResourceUtils.getString(R.string.alc_luopan_yanggui) + almanacData!!.guishenfwStr
            binding.tvCaiShen.text = ResourceUtils.getString(R.string.alc_luopan_caishen_name) + almanacData!!.caishenfwStr
            binding.tvShengMen.text = ResourceUtils.getString(R.string.alc_luopan_shengmen_name) + almanacData!!.shengmenfwStr

            // The adapter gets almanacData before resetNotify so that rebinding cells see the new
            // day.
            val data = almanacData?.let { it.getShiChenSimpleArray() }

            (binding.rvHours.adapter as ShiChenAdapter?)?.almanacData = almanacData
            (binding.rvHours.adapter as ShiChenAdapter?)?.resetNotify(data)


            binding.tvPengZu.text = java.lang.String.format("%s\n%s", almanacData!!.pzGanLabel, almanacData!!.pzZhiLabel)


            // luckyzodiac must hold at least three valid indices into the animal array. The first
            // animal is tinted, and the other two follow, each after two spaces.
            val animals = context.resources.getStringArray(R.array.oms_mmc_animals)

            binding.tvLuckAnimal.text = ""

            ColorTextUtil.appendColorText(binding.tvLuckAnimal, animals[almanacData!!.luckyzodiac[0]], Color.parseColor("#E04F4C"))
            binding.tvLuckAnimal.append("  " + animals[almanacData!!.luckyzodiac[1]] + "  " + animals[almanacData!!.luckyzodiac[2]])

            val taiShenStr = ResStringUtil.optContentStr(context, almanacData!!.taishen)
            // Except when LANGUAGECODE is 4, the last two characters go onto a second line, so
            // "ABCDE" shows as "ABC\nDE". A null or shorter string throws inside the try, and the
            // bottom text is then not updated.
            if (LocaleManager.LANGUAGECODE != 4) {
                try {
                    val taiShenStrs = arrayOfNulls<String>(2)

                    taiShenStrs[0] = taiShenStr!!.substring(0, taiShenStr.length - 2)
                    taiShenStrs[1] = taiShenStr.substring(taiShenStr.length - 2)
                    binding.tvTaiShen.setBottomText(taiShenStrs[0] + "\n" + taiShenStrs[1])
                } catch (ignored: Exception) {
                }

            } else {
                binding.tvTaiShen.setBottomText(taiShenStr)
            }

            // '#' separators become spaces. A null list sets null text.
            binding.tvJiXing.text = almanacData!!.jishen?.replace("#", " ")
            binding.tvXiongXing.text = almanacData!!.xiongshen?.replace("#", " ")

            // luHu is used as an index into the branch-name array, and the result fills the
            // placeholder of the card string.
            val scoreText = context.getString(R.string.alc_card_feixing_hulu, resources.getStringArray(R.array.oms_mmc_di_zhi)[almanacData!!.luHu])
            binding.tvRiLu.setBottomText(scoreText)

            binding.tvJinFu.setBottomText(almanacData!!.getJinFuJingStr().toString())

            // These listeners are replaced on every bind and read almanacData only when tapped.
            binding.llPengZu.setOnClickListener {
                AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.PengZuBaiJi)
            }

            binding.tvBaZi.setOnClickListener {
                AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.SiZhu)
            }
        }
    }

    /**
     * The header shows the year label from getFoDaoYearStr with "年" appended, then the solar year
     * and month. tvDay and tvDaySmall are kept mutually exclusive: the small day appears only
     * while the big one is GONE.
     */
    private fun bindDayInfo() {
        val day = almanacData!!.solarDay.toString()
        val yearStr = getFoDaoYearStr(almanacData!!) + "年"
        binding.tvDate.text = yearStr + " " + DateFormatUtil.timeInMillisFormat(almanacData!!.solar.timeInMillis, "yyyy年MM月")
        binding.tvDay.visibility = View.VISIBLE
        binding.tvDaySmall.visibility = if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE

        // Cover art comes from the callback's view model. It is loaded only when the context is a
        // live Activity, and otherwise the cover is left as it was. The file_url suffix picks the
        // path: ".svga" goes through SVGAParser, ".gif" through Glide's GIF loader, and anything
        // else loads image_url as a still image.
        val belneTorPicture = callback?.getBelneTorViewModel()?.getBelneTorPicture(almanacData!!)
        if (belneTorPicture != null) {
            val activity = context as? Activity
            if (activity != null && !activity.isDestroyed) {
                binding.ivCover.visibility = View.VISIBLE
                if (belneTorPicture.file_url?.endsWith(".svga") == true) {

                    // For SVGA the big day is hidden before decoding starts and is shown again
                    // only if parsing fails.
                    binding.tvDay.visibility = View.GONE
                    binding.tvDaySmall.visibility = if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                    val parser = SVGAParser.shareParser()
                    parser.init(context)
                    val call = object : SVGAParser.ParseCompletion {
                        override fun onError() {
                            binding.tvDay.visibility = View.VISIBLE
                            binding.tvDaySmall.visibility = if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                        }

                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding.ivCover.fillMode = SVGAImageView.FillMode.Backward
                            val drawable = SVGADrawable(videoItem)
                            binding.ivCover.setImageDrawable(drawable)
                            binding.ivCover.startAnimation()
                        }
                    }
                    parser.decodeFromURL(URL(belneTorPicture.file_url), call)
                } else if (belneTorPicture.file_url?.endsWith(".gif") == true) {
                    // Each listener returns false so Glide still places the resource into ivCover
                    // itself. The big day hides when the image is ready and comes back when
                    // loading fails.
                    Glide.with(context).asGif().load(belneTorPicture.file_url).addListener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                            binding.tvDay.visibility = View.VISIBLE
                            binding.tvDaySmall.visibility = if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                            return false
                        }

                        override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            binding.tvDay.visibility = View.GONE
                            binding.tvDaySmall.visibility = if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                            return false
                        }
                    }).into(binding.ivCover)
                } else {
                    Glide.with(context).load(belneTorPicture.image_url).addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            binding.tvDay.visibility = View.VISIBLE
                            binding.tvDaySmall.visibility = if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            binding.tvDay.visibility = View.GONE
                            binding.tvDaySmall.visibility = if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                            return false
                        }
                    }).into(binding.ivCover)
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the cover's space in the layout when there is no
            // picture.
            binding.ivCover.setImageDrawable(null)
            binding.ivCover.visibility = View.INVISIBLE
        }

        // A blank or missing jump_url sends the tap on to blockTop, which opens the daily preview.
        // Otherwise the URL opens in a web page.
        binding.ivCover.setMultipleClick {
            if (belneTorPicture?.jump_url.isNullOrBlank()) {
                binding.blockTop.callOnClick()
            } else {
                AppLauncher.launchWeb(belneTorPicture?.jump_url)
            }
        }

        binding.tvDay.text = day
        binding.tvDaySmall.text = day

        // 农历日期（带大小月标注）
        val monthSize = if (almanacData!!.maxLunarDays == 30) "大" else "小"
        val lunarMonthText = "${almanacData!!.lunarMonthStr}($monthSize)${almanacData!!.lunarDayStr}"
        binding.tvLunarDate.setTopText(lunarMonthText)
        // The leading newline drops the cyclical year one line below the top text.
        binding.tvLunarDate.setBottomText(String.format("\n%s年", ResStringUtil.optString(almanacData!!.cyclicalYearStr)))

        // 节气/距离下一个节气天数
        if (almanacData!!.jieqi == -1) {
            val tempData = FestivalLoader.getNextSolarTerms(almanacData!!, true)
            val jieQi = Lunar.getJieQiString(tempData.jieqi)
            val cha = DateUtils.absOffsetDays(almanacData!!.solar, tempData.solar)
            binding.tvSolarTerms.text = String.format("距%s%s天", jieQi, cha)
        } else {
            binding.tvSolarTerms.text = almanacData!!.jieQiTimeStr
        }

        // 伏九
        if (almanacData!!.fujiuStr?.isNotEmpty() == true) {
            // A value such as "7月15日" is shown as "7.15".
            val content = almanacData!!.fujiuStr.replace("月", ".").replace("日", "")
            binding.tvFuJiu.text = String.format("%s", content)
            binding.tvFuJiu.visibility = View.VISIBLE
        } else {
            binding.tvFuJiu.visibility = View.GONE
        }

        binding.tvWeek.setTopText(almanacData!!.weekCNStr)
        // Locale.ROOT keeps the uppercasing independent of the device language.
        binding.tvWeek.setBottomText(almanacData!!.weekENStr?.uppercase(Locale.ROOT))
        binding.tvFestival.text = ""
        // The three flagged markers come first, ahead of the festivals that pass the preference
        // filter.
        val stringList = mutableListOf<Feast>()
        if (almanacData!!.isQilin) {
            stringList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_ql)))
        }
        if (almanacData!!.isFenghuang) {
            stringList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_fh)))
        }
        if (almanacData!!.isTanbing) {
            stringList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_tanbing)))
        }
        stringList.addAll(filterFeastList)
        // dateLength is the longest name, capped at 6. Each output line i holds the i-th character
        // of every name, and shorter names are padded with a full-width space. The loop runs
        // dateLength + 1 times.
        var dateLength = 0
        for (lunar in stringList) {
            dateLength = min(max(dateLength, lunar.name.length), 6)
        }
        // 行号于汉字节日
        for (i in 0..dateLength) {
            var tempLine = ""
            for (j in stringList.indices) {
                var tempChar: Any
                val lunar = stringList[j]
                tempChar = if (i < lunar.name.length) {
                    if (lunar.name.length - 1 > dateLength && i == dateLength - 1) {
                        "："
                    } else if (lunar.name.length - 1 > dateLength && i == dateLength) {
                        lunar.name[lunar.name.length - 1]
                    } else {
                        lunar.name[i]
                    }
                } else {
                    "　"
                }
                tempLine += tempChar
            }
            binding.tvFestival.append("$tempLine\n")
        }
        binding.tvFestival.setMultipleClick { openFestivalDetails() }

        // The festival label is hidden whenever the subclass-overridable lookup returns an empty
        // string.
        val foHoliday = getFoDaoFestivalStr(almanacData!!)
        binding.tvFoFestival.visibility = if (foHoliday.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvFoFestival.text = foHoliday
        binding.tvLiuYao.setBottomText(almanacData?.getLiuYaoStr())
    }

    /**
     * Returns early when there is no data or no festival passes the filter. The id list puts
     * festival types 0 and 1 first and then the rest, keeping the original order within each
     * group. Types [2, 0, 4, 1] with ids [a, b, c, d] give [b, d, a, c].
     */
    private fun openFestivalDetails() {
        almanacData ?: return
        val filterFeastList = this.filterFeastList
        if (filterFeastList.size == 0) {
            return
        }
        val listId = mutableListOf<String>()

        for (feast in filterFeastList) {
            if (feast.festivalType == 0
                    || feast.festivalType == 1) {
                listId.add(feast.id.toString())
            }
        }

        for (feast in filterFeastList) {
            if (feast.festivalType != 0
                    && feast.festivalType != 1) {
                listId.add(feast.id.toString())
            }
        }

        if (listId.size == 0) return

        // clear() zeroes the time fields so only the date is passed. solarMonth is zero-based, as
        // Calendar.MONTH.
        val cY: Calendar = Calendar.getInstance().apply {
            clear()
            set(Calendar.YEAR, almanacData!!.solarYear)

            set(Calendar.MONTH, almanacData!!.solarMonth)
            set(Calendar.DAY_OF_MONTH, almanacData!!.solarDay)
        }
        // Sends the chosen date together with the ordered ids, then records the two analytics
        // events.
        FestivalRouter.launchFestDetails(context, cY, listId.toTypedArray())
        MobclickAgent.onEvent(context, "belnetor_jiexi", "节日详情")
        EventTracker.festivalClick(context, "黄历更多节日")
    }

    /**
     * On a day that is not a term, this uses the local getNextSolarTerms and takes the index and
     * date of the next term. On a term day it uses that term's index with today's date, because
     * data stays null and timeMillis falls back to almanacData. The index picks the id from
     * alc_jieqi_id.
     */
    private fun openSolarTermsDetails() {
        val item: Int
        val data: AlmanacData?
        if (almanacData!!.jieqi < 0) {
            val tempData = getNextSolarTerms(context, almanacData!!)
            item = tempData.jieqi
            data = tempData
        } else {
            item = almanacData!!.jieqi
            data = null
        }

        val jieqiId = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[item]
        val timeMillis: Long? = data?.solar?.timeInMillis ?: almanacData?.solar?.timeInMillis
        AlmanacRouter.openSolarTermsDetails(context, jieqiId, timeMillis, null)
    }

    /**
     * Unlike openFestivalDetails this calendar is not cleared, so timeInMillis carries the current
     * clock time on the shown date. VIP users, or users with qiFuConfig open, get the newer daily
     * list, and everyone else gets the older one.
     */
    private fun openDailyPreview() {
        val solar = almanacData!!.solar
        LogPickUtil.lunarCalendarClickEvent("每日一览", solar)
        MobclickAgent.onEvent(context, "belnetor_jiexi", "语音播报")
        // 实例化一个默认的时区日历，并初始化为当前时间
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, almanacData!!.solarYear)
            set(Calendar.MONTH, almanacData!!.solarMonth)
            set(Calendar.DAY_OF_MONTH, almanacData!!.solarDay)
        }
        if (ServicePayManager.isVip() || qiFuConfig().isQifuOpen()) {
            DailyListRouter.launchDailyList(context, true, calendar.timeInMillis)
        } else {
            DailyListRouter.launchOldDailyList(context, true, calendar.timeInMillis)
        }
        EventTracker.calendarTodayClick(context, "黄历")
    }

    /**
     * Works on a copy of data.solar so the shown day is never changed. It takes jieInMonth when
     * compareCalendar is negative for it, and otherwise qiInMonth under the same test. When
     * neither applies, it moves one month ahead and loads term index month * 2 of that month; a
     * day in May (month 4) gives June (5) and index 10. add(MONTH, 1) clamps the day, so Jan 31
     * becomes the end of February, and December rolls into January of the next year with index 0.
     */
    fun getNextSolarTerms(context: Context, data: AlmanacData): AlmanacData {
        var nextData: AlmanacData? = null
        val solar = Calendar.getInstance()
        solar.time = data.solar.time
        if (DateUtils.compareCalendar(solar, data.jieInMonth) < 0) {
            nextData = AlmanacDataProvider.getFullData(context, data.jieInMonth)
        } else if (DateUtils.compareCalendar(solar, data.qiInMonth) < 0) {
            nextData = AlmanacDataProvider.getFullData(context, data.qiInMonth)
        } else {
            solar.add(Calendar.MONTH, 1)
            val jieqi = (solar[Calendar.MONTH] * 2)
            nextData = AlmanacDataProvider.getFullData(context, Lunar.getSolarTermCalendar(solar[Calendar.YEAR], jieqi))
        }
        return nextData!!
    }

}
