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
import com.velviria.almanac.almanac.databinding.AlmanacBinderBelnetorModeBigBinding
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
import app.callback.OnDismissListener
import almanac.appext.EventTracker
import almanac.alc.push.AlmanacRouter
import almanac2.AlmanacRouter as FestivalRouter
import app.almanac.util.DateUtils
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils
import app.almanac.util3.getCurrentSolarTerms
import app.almanac.util3.getJinFuJingStr
import app.almanac.util3.getLiuYaoStr
import app.almanac.util3.getShiChenSimpleArray
import app.daily.DailyListRouter
import app.navigation.AppLauncher
import app.provider.ProviderRegistry
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import java.net.URL
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Big-mode almanac view for one AlmanacData. setData must be called before any click, since most
 * handlers dereference almanacData with !!.
 */
class BigBelnetorContainer(
    context: Context, private val belneTorCallback: BelneTorCallback?
) : BaseBelneTorContainer(context), View.OnClickListener {

    /**
     * Inflated attached to this container, so the layout's views become its children.
     */
    private val binding: AlmanacBinderBelnetorModeBigBinding =
        AlmanacBinderBelnetorModeBigBinding.inflate(
            ViewUtils.getLayoutInflater(this), this, true
        )
    /**
     * Either MODE_GREEN or MODE_RED.
     */
    var colorMode: Int = MODE_GREEN

    var almanacData: AlmanacData? = null
    var guideDismissListener: OnDismissListener? = null

    init {
        // Twelve spans, so twelve items fill one row.
        binding.rvHours.layoutManager = GridLayoutManager(context, 12)
        binding.rvHours.adapter = ShiChenAdapter(true)
        // No item animator, so resetNotify redraws without change animations.
        binding.rvHours.itemAnimator = null
        // A null config keeps the existing luopanConfig and the default compass image.
        val config = homeLuoPanResourceConfig(context)
        if (config != null) {
            luopanConfig = config
            if (config.simpleStyleEnable()) {
                binding.compassView.setImageResourse(R.mipmap.almanac_luopan_simple)
            }
        }
        // Runs after binding is assigned, because the override dereferences binding views.
        init()
    }

    private fun getCurrentColor(): Int {
        return if (isGreenMode()) {
            ResourceUtils.getColor(context, R.color.alc_hl_color_green_first)
        } else {
            ResourceUtils.getColor(context, R.color.alc_hl_color_red_first)
        }
    }

    /**
     * Visible festival ids are sent with types 0 and 1 first and every other type after them.
     * Nothing opens when no festival passes the settings.
     */
    fun openFestivalDetails() {
        almanacData?.let {
            val feastList = getFilterFeastList()
            if (feastList.size == 0) {
                return
            }

            val feastIds = mutableListOf<String>()
            feastList.forEach {
                if (it.festivalType == 0 || it.festivalType == 1) {
                    feastIds.add(it.id.toString())
                }
            }
            feastList.forEach {
                if (it.festivalType != 0 && it.festivalType != 1) {
                    feastIds.add(it.id.toString())
                }
            }
            if (feastIds.size == 0) {
                return
            }

            val gregorianNowDate = Calendar.getInstance()
            // clear() zeroes the time fields, so the date is midnight. solarMonth is 0-based, as
            // Calendar.MONTH.
            gregorianNowDate.clear()
            gregorianNowDate.set(Calendar.YEAR, it.solarYear)
            gregorianNowDate.set(Calendar.MONTH, it.solarMonth)
            gregorianNowDate.set(Calendar.DAY_OF_MONTH, it.solarDay)

            FestivalRouter.launchFestDetails(context, gregorianNowDate, feastIds.toTypedArray())
            MobclickAgent.onEvent(context, "belnetor_jiexi", "节日详情")
            EventTracker.festivalClick(context, "黄历更多节日")
        }
    }

    /**
     * Needs almanacData set. A negative jieqi means the day is not a term day, so the next term's
     * id and date are used instead.
     */
    fun openSolarTermDetails() {
        var nextSolarTerms: AlmanacData?
        var jieQi = almanacData!!.jieqi
        if (jieQi < 0) {
            nextSolarTerms = getNextSolarTerms(context, almanacData!!)
            jieQi = nextSolarTerms.jieqi
        } else {
            nextSolarTerms = null
        }
        // jieQi indexes alc_jieqi_id, so it must lie within that array.
        val solarTermsId = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[jieQi]
        val gregorianTime = nextSolarTerms?.solar ?: almanacData?.solar
        AlmanacRouter.openSolarTermsDetails(context, solarTermsId, gregorianTime?.timeInMillis, null)
    }

    /**
     * Returns a solar term index from 0 to 23. Before this month's jie the index is 2*MONTH-1,
     * between jie and qi it is 2*jieMONTH, and after qi it is 2*MONTH+1. For example, a May day
     * after qi gives 2*4+1 = 9, and a January day before its jie gives -1, which wraps to 23.
     */
    fun getSolarTermIndex(data: AlmanacData): Int {
        val solar: Calendar = data.solar
        val jieCalendar: Calendar = data.jieInMonth
        val qiCalendar: Calendar = data.qiInMonth
        var curr: Int
        if (DateUtils.getInterval(solar, jieCalendar) < 0) {
            //判断在 同月节气 之前
            curr = 2 * solar.get(Calendar.MONTH) - 1
            if (curr == -1) {
                //冬至跨年
                Lunar.getSolarTermCalendar(solar.get(Calendar.YEAR) - 1, 23)
                curr = 23
            } else {
                Lunar.getSolarTermCalendar(solar.get(Calendar.YEAR), curr)
            }
        } else if (DateUtils.getInterval(solar, qiCalendar) < 0) {
            curr = 2 * jieCalendar.get(Calendar.MONTH)
        } else {
            curr = 2 * solar.get(Calendar.MONTH) + 1
            if (curr == 24) {
                //小寒 跨年
                Lunar.getSolarTermCalendar(solar.get(Calendar.YEAR) + 1, 0)
            } else {
                Lunar.getSolarTermCalendar(solar.get(Calendar.YEAR), curr)
            }
        }
        return curr
    }

    /**
     * The list is built once and holds the 初/中/末 labels indexed by pentad.
     */
    private val houSortLazy by lazy { createHouSortLabels() }

    private fun getHouSortArray(): List<String> {
        return houSortLazy
    }

    //候的序号
    private fun createHouSortLabels() = mutableListOf("初", "中", "末")

    /**
     * Red when the day is a holiday that is not a make-up workday, a public holiday, or has a term
     * or festival flagged by caiTuId. Otherwise green.
     */
    fun updateColorMode() {
        colorMode = when {
            almanacData!!.isHoliday && !almanacData!!.isTiaoXiu -> {
                MODE_RED
            }
            almanacData!!.isPublicHoliday -> {
                MODE_RED
            }
            AlmanacManager.hasJieQiOrJieRi(almanacData!!.caiTuId) -> {
                MODE_RED
            }
            else -> {
                MODE_GREEN
            }
        }
        applyTextColors()
    }

    /**
     * Re-applies the current mode color to every date and label view. A new label has to be listed
     * here to follow the mode.
     */
    fun applyTextColors() {
        binding.tvDay.setTextColor(getCurrentColor())
        binding.tvDaySmall.setTextColor(getCurrentColor())
        binding.tvLunarDate.setTextColor(getCurrentColor())
        binding.tvSolarTerms.setTextColor(getCurrentColor())
        binding.tvNianBa.setTopTextColor(getCurrentColor())
        binding.tvJinFu.setTopTextColor(getCurrentColor())
        binding.tvWeek.setTopTextColor(getCurrentColor())
        binding.tvWuXingLabel.setTextColor(getCurrentColor())
        binding.tvPengZuLabel.setTextColor(getCurrentColor())
        binding.tvLuckAnimalLabel.setTextColor(getCurrentColor())
        binding.tvTaiShenLabel.setTextColor(getCurrentColor())
        binding.tvHuangHeiDao.setTopTextColor(getCurrentColor())
        binding.tvJieQiLabel.setTextColor(getCurrentColor())
        binding.tvJiXingLabel.setTextColor(getCurrentColor())
        binding.tvXiongXingLabel.setTextColor(getCurrentColor())
        binding.tvRiLu.setTopTextColor(getCurrentColor())
        binding.tvTwelveGod.setTopTextColor(getCurrentColor())
        binding.tvChongSha.setTopTextColor(getCurrentColor())
        binding.tvLiuYao.setTopTextColor(getCurrentColor())
        binding.tvDaoLabel.setTextColor(getCurrentColor())
        binding.tvFoJiaoLabel.setTextColor(getCurrentColor())
        binding.tvTraditionLabel.setTextColor(getCurrentColor())
        binding.tvNationalLabel.setTextColor(getCurrentColor())
        binding.tvNativeLabel.setTextColor(getCurrentColor())
        binding.tvHuangDiLabel.setTextColor(getCurrentColor())
        binding.tvHuiLiLabel.setTextColor(getCurrentColor())
    }

    fun isGreenMode(): Boolean {
        return colorMode == MODE_GREEN
    }

    fun bindDayViews() {
        val day = almanacData!!.solarDay.toString()
        binding.tvDate.text =
            DateFormatUtil.timeInMillisFormat(almanacData!!.solar.timeInMillis, "yyyy年MM月")
        binding.tvDay.visibility = View.VISIBLE
        // tvDay and tvDaySmall are kept mutually exclusive: the small day shows exactly when the
        // big one is gone.
        binding.tvDaySmall.visibility = if (binding.tvDay.visibility == View.GONE) VISIBLE else GONE

        val picture = belneTorCallback?.getBelneTorViewModel()?.getBelneTorPicture(almanacData!!)
        // Glide rejects a destroyed Activity, so the cover is loaded only while the host Activity
        // is alive.
        if (picture != null && context is Activity && !(context as Activity).isDestroyed) {
            binding.ivCover.visibility = View.VISIBLE
            // For svga the big day number is hidden before parsing and restored in onError. For
            // gif and still images it is hidden only once the resource is ready.
            if (picture.file_url?.endsWith(".svga") == true) {//svga
                binding.tvDay.visibility = View.GONE
                binding.tvDaySmall.visibility =
                    if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                val svgaParser: SVGAParser = SVGAParser.shareParser()
                svgaParser.init(context)
                svgaParser.decodeFromURL(
                    URL(picture.file_url),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding.ivCover.fillMode = SVGAImageView.FillMode.Backward
                            val drawable = SVGADrawable(videoItem)
                            binding.ivCover.setImageDrawable(drawable)
                            binding.ivCover.startAnimation()
                        }

                        override fun onError() {
                            binding.tvDay.visibility = View.VISIBLE
                            binding.tvDaySmall.visibility =
                                if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE
                        }
                    })
            } else if (picture.file_url?.endsWith(".gif") == true) {//gif
                Glide.with(context).asGif().load(picture.file_url)
                    .addListener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.tvDay.visibility = View.VISIBLE
                            binding.tvDaySmall.visibility =
                                if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE

                            // Returning false lets Glide continue with its normal handling of the
                            // target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.tvDay.visibility = View.GONE
                            binding.tvDaySmall.visibility =
                                if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE

                            return false
                        }
                    }).into(binding.ivCover)
            } else {//普通图片
                // Still images load image_url, while the svga and gif branches use file_url.
                Glide.with(context).load(picture.image_url)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.tvDay.visibility = View.VISIBLE
                            binding.tvDaySmall.visibility =
                                if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE

                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.tvDay.visibility = View.GONE
                            binding.tvDaySmall.visibility =
                                if (binding.tvDay.visibility == View.GONE) View.VISIBLE else View.GONE

                            return false
                        }
                    }).into(binding.ivCover)
            }
        } else if (picture == null) {
            binding.ivCover.setImageDrawable(null)
            binding.ivCover.visibility = View.INVISIBLE
        }
        // A blank jump_url falls back to the top block's click, which opens the daily list.
        ViewUtils.setMultipleClick(binding.ivCover) {
            if (picture?.jump_url.isNullOrBlank()) {
                binding.blockTop.callOnClick()
            } else {
                AppLauncher.launchWeb(picture?.jump_url)
            }
        }
        binding.tvDay.text = day
        binding.tvDaySmall.text = day

        // A 30-day lunar month is marked 大 and any other length 小, giving "month(大)day".
        val maxLunarDays = if (almanacData!!.maxLunarDays == 30) "大" else "小"
        val lunarDate =
            almanacData!!.lunarMonthStr + "(" + maxLunarDays + ")" + almanacData!!.lunarDayStr
        val mLunarNian =
            String.format("%s年", ResStringUtil.optString(almanacData!!.cyclicalYearStr))
        binding.tvLunarDate.text = lunarDate
        binding.tvGanZhiYear.text = mLunarNian
        if (almanacData!!.jieqi == -1) {
            val nextSolarTerms = FestivalLoader.getNextSolarTerms(
                almanacData!!, true
            )
            // absOffsetDays gives a non-negative count, shown as "距<term>N天".
            val day1 = DateUtils.absOffsetDays(almanacData!!.solar, nextSolarTerms.solar)
            val solarTerms = String.format(
                "距%s%s天",
                Lunar.getJieQiString(nextSolarTerms.jieqi),
                day1
            )
            binding.tvSolarTerms.text = solarTerms
        } else {
            binding.tvSolarTerms.text = almanacData!!.jieQiTimeStr
        }

        if (almanacData!!.fujiuStr != null && !almanacData!!.fujiuStr.isEmpty()) {
            // "X月Y日" is shown as "X.Y".
            val fuJiu = almanacData!!.fujiuStr.replace("月", ".").replace("日", "")
            binding.tvFuJiu.text = String.format("%s", fuJiu)
            binding.tvFuJiu.visibility = View.VISIBLE
        } else {
            binding.tvFuJiu.visibility = View.GONE
        }

        binding.tvWeek.setTopText(almanacData!!.weekCNStr)
        binding.tvWeek.setBottomText(almanacData?.weekENStr?.uppercase(Locale.ROOT))

        // Festival names are drawn vertically: row i holds the i-th character of every name, and a
        // full-width space pads names that are too short, so columns stay aligned.
        binding.tvFestival.text = ""
        val festivalList: MutableList<Feast> = ArrayList()

        // Qilin, Fenghuang and Tanbing are added here whatever the festival settings say; only the
        // entries from getFilterFeastList follow the preferences.
        if (almanacData!!.isQilin) {
            festivalList.add(
                Feast(
                    0,
                    0,
                    0,
                    0,
                    ResourceUtils.getString(R.string.alc_data_ql)
                )
            )
        }

        if (almanacData!!.isFenghuang) {
            festivalList.add(
                Feast(
                    0,
                    0,
                    0,
                    0,
                    ResourceUtils.getString(R.string.alc_data_fh)
                )
            )
        }
        if (almanacData!!.isTanbing) {
            festivalList.add(
                Feast(
                    0,
                    0,
                    0,
                    0,
                    ResourceUtils.getString(R.string.alc_data_tanbing)
                )
            )
        }
        festivalList.addAll(getFilterFeastList())

        // maxLength is capped at 6, and rows run from 0 to maxLength inclusive, so there are at
        // most 7 rows. A 7-character name fits exactly. For a 9-character name, rows 0 to 4 show
        // characters 0 to 4, row 5 shows "：" and row 6 shows the last character.
        var maxLength = 0
        for (feast in festivalList) {
            maxLength = Math.min(Math.max(maxLength, feast.name.length), 6)
        }
        if (maxLength >= 0) {
            for (i in 0..maxLength) {
                var rowTxt = ""
                for (feast in festivalList) {
                    rowTxt += if (i < feast.name.length) {
                        if (feast.name.length - 1 > maxLength && i == maxLength - 1) {
                            "："
                        } else if (feast.name.length - 1 > maxLength && i == maxLength) {
                            feast.name[feast.name.length - 1]
                        } else {
                            feast.name[i]
                        }
                    } else {
                        "　"
                    }
                }
                binding.tvFestival.append(rowTxt + "\n")
            }
        }
        ViewUtils.setMultipleClick(binding.tvFestival) { openFestivalDetails() }
        binding.tvLiuYao.setBottomText(almanacData?.getLiuYaoStr())
    }

    override fun init() {
        super.init()
        ViewUtils.setMultipleClick(binding.llSolarTerms) { openSolarTermDetails() }
        ViewUtils.setMultipleClick(binding.blockTop) { onVoiceBroadcastClick() }
        ViewUtils.setMultipleClick(binding.tvHuangHeiDao) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.HuangDao)
        }
        binding.blockLuoPan.setOnClickListener {
            belneTorCallback?.onItemClick(almanacData!!, 22)
        }
        binding.compassView.setOnClickListener {
            belneTorCallback?.onItemClick(almanacData!!, 22)
        }
        binding.tvYi.setOnClickListener(this)
        binding.tvJi.setOnClickListener(this)
        binding.llWuXing.setOnClickListener(this)
        binding.tvBaZi.setOnClickListener(this)
        ViewUtils.setMultipleClick(binding.blockLuckyAnimal) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.XingYunShengXiao)
        }
        ViewUtils.setMultipleClick(binding.tvTaiShen) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.TaiShen)
        }
        ViewUtils.setMultipleClick(binding.tvDate) {
            belneTorCallback?.showDatePickDialog()
        }
        ViewUtils.setMultipleClick(binding.llJiXing) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.JiShen)
        }
        ViewUtils.setMultipleClick(binding.llXiongXing) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.XiongSha)
        }
        ViewUtils.setMultipleClick(binding.tvRiLu) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.RiLu)
        }
        binding.tvTwelveGod.setOnClickListener { v: View? ->
            AlmanacRouter.openBelneTorModelUiClick(
                context, almanacData!!.solar, AlmanacType.ShiErShen
            )
        }
        ViewUtils.setMultipleClick(binding.tvLiuYao) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.LiuYao)
        }
        ViewUtils.setMultipleClick(binding.tvChongSha) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.ChongSha)
        }
        ViewUtils.setMultipleClick(binding.tvNianBa) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.ErShiBaXiu)
        }
        ViewUtils.setMultipleClick(binding.tvJinFu) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.JinFuJing)
        }
        ViewUtils.setMultipleClick(binding.btnZeri) {
            AlmanacRouter.openZeRiUi(context)
        }
        ViewUtils.setMultipleClick(binding.llWuXing) {
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.WuXing)
        }
    }

    /**
     * The Calendar starts from now and only the date fields are replaced, so the current time of
     * day is kept. VIP users, or users with qifu open, get the newer daily list.
     */
    fun onVoiceBroadcastClick() {
        val gregorianTime = almanacData!!.solar
        LogPickUtil.lunarCalendarClickEvent("每日一览", gregorianTime)
        MobclickAgent.onEvent(context, "belnetor_jiexi", "语音播报")
        val instance = Calendar.getInstance()
        instance[Calendar.YEAR] = almanacData!!.solarYear
        instance[Calendar.MONTH] = almanacData!!.solarMonth
        instance[Calendar.DAY_OF_MONTH] = almanacData!!.solarDay
        if (ServicePayManager.isVip() || qiFuConfig().isQifuOpen()) {
            DailyListRouter.launchDailyList(context, true, instance.timeInMillis)
        } else {
            DailyListRouter.launchOldDailyList(context, true, instance.timeInMillis)
        }
        EventTracker.calendarTodayClick(context, "黄历")
    }

    /**
     * editColumn feeds the habit record, while editLabel and clickIndex feed analytics. Analytics
     * is sent only when an id matched and set a label.
     */
    override fun onClick(v: View) {
        var editColumn: String? = null
        var editLabel: String? = null
        var clickIndex = 1
        val id = v.id
        if (id == R.id.alc_normal_belnetor_chong_view) {
            editColumn = "sx"
            editLabel = "生肖正冲"
            clickIndex = 3
            HabitCollectManager.get().addOperate(context, editColumn)
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.ChongSha)
        } else if (id == R.id.tvYi) {
            editColumn = "y"
            editLabel = "宜"
            clickIndex = 4
            HabitCollectManager.get().addOperate(context, editColumn)
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.YiJi)
        } else if (id == R.id.tvJi) {
            editColumn = "j"
            editLabel = "忌"
            clickIndex = 5
            HabitCollectManager.get().addOperate(context, editColumn)
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.YiJi)
        } else if (id == R.id.tvShiChen) {
            editColumn = "sc"
            editLabel = "时辰吉凶"
            clickIndex = 7
            HabitCollectManager.get().addOperate(context, editColumn)
            AlmanacRouter.openShiChenUi(context, almanacData!!.solar)
        } else if (id == R.id.tvLuckAnimal) {
            editLabel = "幸运生肖"
            clickIndex = 10
        } else if (id == R.id.tvTaiShen) {
            editLabel = "今日胎神"
            clickIndex = 11
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.TaiShen)
        }
        if (editLabel != null) {
            val gregorianTime = almanacData!!.solar
            LogPickUtil.lunarCalendarClickEvent(editLabel, gregorianTime, clickIndex)
            MobclickAgent.onEvent(context, "belnetor_jiexi", editLabel)
        }
    }

    /**
     * Types 0 to 4 are gated by the international, native, traditional, Daoist and Buddhist
     * settings. Qilin, Fenghuang and Tanbing are added as type 2 only when traditional is on. A
     * feast matches at most one branch.
     */
    private fun getFestivalList(): List<Feast> {
        val mFeastList: MutableList<Feast> = ArrayList()
        if (almanacData!!.isQilin && AlmanacPreferences.getJrTraditional(context)) {
            mFeastList.add(
                Feast(
                    0,
                    0,
                    2,
                    0,
                    ResourceUtils.getString(R.string.alc_data_ql)
                )
            )
        }
        if (almanacData!!.isFenghuang && AlmanacPreferences.getJrTraditional(context)) {
            mFeastList.add(
                Feast(
                    0,
                    0,
                    2,
                    0,
                    ResourceUtils.getString(R.string.alc_data_fh)
                )
            )
        }
        if (almanacData!!.isTanbing && AlmanacPreferences.getJrTraditional(context)) {
            mFeastList.add(
                Feast(
                    0,
                    0,
                    2,
                    0,
                    ResourceUtils.getString(R.string.alc_data_tanbing)
                )
            )
        }

        if (almanacData!!.festivalList != null) {
            for (feast in almanacData!!.festivalList) {
                if (AlmanacPreferences.getJrTraditional(context) && feast.festivalType == 2) {
                    mFeastList.add(feast)
                } else if (AlmanacPreferences.getJrNative(context) && feast.festivalType == 1) {
                    mFeastList.add(feast)
                } else if (AlmanacPreferences.getJrInternational(context) && feast.festivalType == 0) {
                    mFeastList.add(feast)
                } else if (AlmanacPreferences.getJrDaoJiao(context) && feast.festivalType == 3) {
                    mFeastList.add(feast)
                } else if (AlmanacPreferences.getJrFojiao(context) && feast.festivalType == 4) {
                    mFeastList.add(feast)
                }
            }
        }

        return mFeastList
    }

    //根据设置里的内容展示隐藏节日
    private fun getFilterFeastList(): List<Feast> {
        // An empty list is returned when there is no data. Types outside 0 to 4 are always
        // dropped.
        val mFeastList = mutableListOf<Feast>()
        if (almanacData != null && almanacData!!.festivalList != null) {
            for (feast in almanacData!!.festivalList) {
                when (feast.festivalType) {
                    0 -> {
                        if (AlmanacPreferences.getJrInternational(context)) {
                            mFeastList.add(feast)
                        }
                    }
                    1 -> {
                        if (AlmanacPreferences.getJrNative(context)) {
                            mFeastList.add(feast)
                        }
                    }
                    2 -> {
                        if (AlmanacPreferences.getJrTraditional(context)) {
                            mFeastList.add(feast)
                        }
                    }
                    3 -> {
                        if (AlmanacPreferences.getJrDaoJiao(context)) {
                            mFeastList.add(feast)
                        }
                    }
                    4 -> {
                        if (AlmanacPreferences.getJrFojiao(context)) {
                            mFeastList.add(feast)
                        }
                    }
                }
            }
        }

        return mFeastList
    }

    /**
     * Picks the first term after the given day. That is this month's jie if the day is before it,
     * otherwise this month's qi if the day is before that, otherwise the jie of next month at
     * index 2*MONTH. For example, a late December day past its qi rolls to January of the next
     * year and gets index 0.
     */
    fun getNextSolarTerms(context: Context, data: AlmanacData): AlmanacData {
        val instance = Calendar.getInstance()
        instance.time = data.solar.time
        val result: AlmanacData = when {
            DateUtils.compareCalendar(
                instance, data.jieInMonth
            ) < 0 -> AlmanacDataProvider.getFullData(context, data.jieInMonth)!!
            DateUtils.compareCalendar(
                instance, data.qiInMonth
            ) < 0 -> AlmanacDataProvider.getFullData(context, data.qiInMonth)!!
            else -> {
                // Calendar.add carries the year, so December becomes January of year+1. Only YEAR
                // and MONTH are read after this, so day clamping does not matter.
                instance.add(Calendar.MONTH, 1)
                val curr = 2 * instance[Calendar.MONTH]
                // getFullData must return non-null for the term dates, or the !! throws.
                AlmanacDataProvider.getFullData(
                    context,
                    Lunar.getSolarTermCalendar(instance[Calendar.YEAR], curr)
                )!!
            }
        }
        return result
    }

    override fun sensorChanged(event: SensorEvent) {
        // Heading changes under 1 are ignored to avoid redrawing on sensor jitter. mTemp holds the
        // last applied value.
        if (Math.abs(mTemp - event.values[0]) < 1) {
            return
        }
        mTemp = event.values[0]
        val index = sinPair(event.values[1], event.values[2])
        binding.compassView.update(event.values[0], index)
    }

    /**
     * The data must be non-null: updateColorMode dereferences it with !!. The color mode is set
     * before refreshViews so that ivYi/ivJi selection and label colors follow the new day.
     */
    fun setData(data: AlmanacData?) {
        almanacData = data
        updateColorMode()
        refreshViews()
    }

    fun setOnGuideDismissListener(listener: OnDismissListener?) {
        guideDismissListener = listener
    }

    private fun refreshViews() {
        bindDayViews()
        bindCalendarDates()
    }

    fun bindCalendarDates() {
        val data = almanacData!!
        val solarYear = data.solarYear
        val lunarYear = data.lunarYear
        val lunarMonth = data.lunarMonth
        val lunarDay = data.lunarDay
        // Huangdi year is the solar year + 2697, so 2024 gives 4721.
        binding.tvHuangDi.text = "${solarYear + 2697}年"
        // 农历四月初八之前佛历加543，否则加544
        if (lunarYear < solarYear || (lunarYear == solarYear && (lunarMonth < 4 || lunarMonth == 4 && lunarDay < 8))) {
            binding.tvFoJiao.text = "${solarYear + 543}年"
        } else {
            binding.tvFoJiao.text = "${solarYear + 544}年"
        }
        AlmanacDataProvider.getHijraDate(data.solar)?.let {
            binding.tvHuiLi.text = "${it.year}年${it.month.value}月${it.dayOfMonth}日"
        }

        // Any failure here leaves tvJieQi with its previous text instead of aborting the rest of
        // the bind.
        try {
            // 节气
            var jieQiInfo = data
            // jieqi == -1 means the day itself is not a term day, so the data of the current
            // term's start day is loaded to measure the offset.
            if (jieQiInfo.jieqi == -1) {
                val currentSolarTerms = almanacData!!.getCurrentSolarTerms()
                jieQiInfo = AlmanacDataProvider.getFullData(context, currentSolarTerms)
            }
            // The day offset into the current term selects the pentad. Offsets 0 to 4 give 初, 5 to
            // 9 give 中, and 10 or more give 末 (the index is clamped to 2). An offset of 7 shows
            // "第8天 中候".
            val interval = DateUtils.offsetDays(almanacData!!.solar, jieQiInfo.solar)
            val solarTermsDay = ToastUtils.getStringArray(R.array.alc_data_wuhou)
            val date = getHouSortArray()[Math.min(getHouSortArray().size - 1, interval / 5)]
            binding.tvJieQi.text =
                "${jieQiInfo.jieQiTimeStr} 第${interval + 1}天 ${date}候 ${solarTermsDay[almanacData!!.wuhou]}"
        } catch (e: Exception) {
        }

        // Every festival row is hidden and cleared first, so names from a previously bound day
        // never linger.
        val festivalList = getFestivalList()
        binding.llTradition.visibility = GONE
        binding.dividerTradition.visibility = GONE
        binding.llNative.visibility = GONE
        binding.dividerNative.visibility = GONE
        binding.llFo.visibility = GONE
        binding.dividerFo.visibility = GONE
        binding.llDao.visibility = GONE
        binding.dividerDao.visibility = GONE
        binding.llNational.visibility = GONE
        binding.dividerNational.visibility = GONE
        binding.tvTradition.text = ""
        binding.tvNative.text = ""
        binding.tvFo.text = ""
        binding.tvDao.text = ""
        binding.tvNational.text = ""
        for (feast in festivalList) {
            when (feast.festivalType) {
                2 -> {
                    binding.llTradition.visibility = VISIBLE
                    binding.dividerTradition.visibility = VISIBLE
                    binding.tvTradition.append(feast.name + " ")
                }
                1 -> {
                    binding.llNative.visibility = VISIBLE
                    binding.dividerNative.visibility = VISIBLE
                    binding.tvNative.append(feast.name + " ")
                }
                4 -> {
                    binding.llFo.visibility = VISIBLE
                    binding.dividerFo.visibility = VISIBLE
                    binding.tvFo.append(feast.name + " ")
                }
                3 -> {
                    binding.llDao.visibility = VISIBLE
                    binding.dividerDao.visibility = VISIBLE
                    binding.tvDao.append(feast.name + " ")
                }
                0 -> {
                    binding.llNational.visibility = VISIBLE
                    binding.dividerNational.visibility = VISIBLE
                    binding.tvNational.append(feast.name + " ")
                }
                else -> {}
            }
        }

        binding.tvHuangHeiDao.setTopText(data.huangdaoStr)
        binding.tvHuangHeiDao.setBottomText(data.xingshenStr)
        binding.tvChongSha.setTopText(data.animalzcStr)
        binding.tvChongSha.setBottomText(data.animalcsnsStr)
        // Yi/ji items are '#'-separated and are shown comma-separated.
        binding.tvYi.text = data.yidata?.toString()?.replace("#".toRegex(), ", ") ?: ""
        binding.tvJi.text = data.jidata?.toString()?.replace("#".toRegex(), ", ") ?: ""
        binding.ivYi.isSelected = !isGreenMode()
        binding.ivJi.isSelected = !isGreenMode()

        val lunarCode: Int = LocaleManager.getResConfigCode(context)
        var tianGan = data.tianGanWuXingStr.toString()
        var diZhi = data.diZhiWuXingStr.toString()
        // When the code is not 3, only the character at index 1 is kept. Otherwise the text from
        // the first space to the end is kept, leading space included.
        tianGan = if (3 != lunarCode) tianGan[1].toString()
        else tianGan.substring(tianGan.indexOf(" ", 0), tianGan.length)

        diZhi = if (3 != lunarCode) diZhi[1].toString()
        else diZhi.subSequence(diZhi.indexOf(" ", 0), diZhi.length).toString()
        val zhiCycle = data.cyclicalDayStr
        // cyclicalDayStr is "stem#branch". Each half is joined with its own element text, so the
        // string must contain '#'.
        val shouCycleGan = zhiCycle.substring(0, zhiCycle.indexOf("#", 0)) + tianGan
        val shouCycleZhi = zhiCycle.substring(zhiCycle.indexOf("#", 0) + 1, zhiCycle.length) + diZhi


        var wuxingStr = data.nayinwuxingStr
        if (wuxingStr.contains("#")) {
            wuxingStr = wuxingStr.substring(0, wuxingStr.indexOf("#", 0))
        }
        if (wuxingStr.length >= 2) {
            wuxingStr = wuxingStr.substring(2, wuxingStr.length)
        }

        wuxingStr = """　$wuxingStr"""
        binding.tvTianGan.text = shouCycleGan
        binding.tvDiZhi.text = shouCycleZhi
        binding.tvNaYin.text = wuxingStr
        binding.tvNianBa.setBottomText(data.xingXiuFullStr)
        binding.tvTwelveGod.setBottomText(data.jianChuStr)
        data.apply {
            // Row 0 holds the stems (first character) of year, month, day and hour, and row 1
            // holds the branches (second character). Each cyclical string needs at least two
            // characters after '#' is removed.
            val childArray = Array(2) { "" }
            childArray[0] = "${
                cyclicalYearStr.replace("#", "").substring(0, 1)
            } ${
                cyclicalMonthStr.replace("#", "").substring(0, 1)
            } ${
                cyclicalDayStr.replace("#", "").substring(0, 1)
            } ${shichenGan}"
            childArray[1] = "${
                cyclicalYearStr.replace("#", "").substring(1, 2)
            } ${
                cyclicalMonthStr.replace("#", "").substring(1, 2)
            } ${
                cyclicalDayStr.replace("#", "").substring(1, 2)
            } ${shichenZhi}"
            binding.tvBaZi.setText(false, "", *childArray)
            binding.tvXiShen.text = "${ResourceUtils.getString(R.string.alc_luopan_xishen_name)}${xishenfwStr}"
            binding.tvGuiShen.text = "${ResourceUtils.getString(R.string.alc_luopan_yanggui)}${guishenfwStr}"
            binding.tvCaiShen.text = "${ResourceUtils.getString(R.string.alc_luopan_caishen_name)}${caishenfwStr}"
            binding.tvShengMen.text = "${ResourceUtils.getString(R.string.alc_luopan_shengmen_name)}${shengmenfwStr}"

            val shiChenList = almanacData?.let { it.getShiChenSimpleArray() }
            val shiChenAdapter = binding.rvHours.adapter as ShiChenAdapter?
            shiChenAdapter?.almanacData = almanacData
            shiChenAdapter?.resetNotify(shiChenList)
            binding.tvPengZu.text = "${pzGanLabel}\n${pzZhiLabel}"
            val resLuckArr = context.resources.getStringArray(R.array.oms_mmc_animals)
            binding.tvLuckAnimal.text = ""
            // Only the first lucky zodiac gets the accent color. luckyzodiac must hold at least
            // three valid indices into oms_mmc_animals.
            ColorTextUtil.appendColorText(
                binding.tvLuckAnimal, resLuckArr[luckyzodiac[0]], Color.parseColor("#E04F4C")
            )
            binding.tvLuckAnimal.append("  ${resLuckArr[luckyzodiac[1]]}  ${resLuckArr[luckyzodiac[2]]}")
            val taishen = ResStringUtil.optContentStr(context, taishen)
            // The last two characters go on a second line. A null or too-short text throws and is
            // swallowed, so the previous text stays.
            if (4 != LocaleManager.LANGUAGECODE) {
                try {
                    val front = taishen!!.substring(0, taishen.length - 2)
                    val behind = taishen.substring(taishen.length - 2)
                    binding.tvTaiShen.text = "${front}\n${behind}"
                } catch (e: Exception) {
                }
            } else {
                binding.tvTaiShen.text = taishen
            }

            binding.tvJiXing.text = jishen?.replace("#", " ")
            binding.tvXiongXing.text = xiongshen?.replace("#", " ")

            // luHu indexes the earthly branch array.
            val feixingStr = context.getString(
                R.string.alc_card_feixing_hulu, resources.getStringArray(R.array.oms_mmc_di_zhi)[luHu]
            )
            binding.tvRiLu.setBottomText(feixingStr)

            binding.tvJinFu.setBottomText(almanacData!!.getJinFuJingStr().toString())

            // These listeners are reset on every bind. The jieqi one passes the AlmanacData
            // captured at this bind, while the others read almanacData when clicked.
            binding.tvJieQi.setOnClickListener { onSolarTermClick(this) }
            binding.tvTradition.setOnClickListener {
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(
                    context, FestivalType.ChuanTong
                )
            }
            binding.tvNative.setOnClickListener {
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(
                    context, FestivalType.Native
                )
            }
            binding.tvFo.setOnClickListener {
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(
                    context, FestivalType.QianQiu
                )
            }
            binding.tvDao.setOnClickListener {
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(
                    context, FestivalType.QianQiu
                )
            }
            binding.tvNational.setOnClickListener {
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(
                    context, FestivalType.GuoJI
                )
            }
            binding.llPengZu.setOnClickListener {
                AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.PengZuBaiJi)
            }
            binding.tvBaZi.setOnClickListener {
                AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.SiZhu)
            }
        }
    }

    /**
     * data must be non-null. The index comes from getSolarTermIndex.
     */
    private fun onSolarTermClick(data: AlmanacData?) {
        var type: String = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[getSolarTermIndex(data!!)]
        AlmanacRouter.openSolarTermsDetails(context, type, data.solar.timeInMillis, null)
    }

    companion object {
        const val MODE_GREEN = 0
        const val MODE_RED = 1
    }
}
