/*
 * Builds a ConstraintLayout card that shows one day's almanac: the date with an optional cover
 * image, the lunar date, solar terms and festivals, the yi and ji lists, the xishen, caishen,
 * guishen and shengmen direction texts, the clash animals, the hour stem and branch, and a set of
 * titled detail rows. Construction inflates the layout and wires the click handlers. When an
 * orientation sensor exists, it also adds a listener that turns the compass view, and attaching to
 * or detaching from the window registers or unregisters that listener. setData stores the
 * AlmanacData, picks the green or red color mode, then repaints colors, date info and detail text
 * in that order, all from the stored data. Clicks go through onClick or per-view lambdas to the
 * routers and log an analytics event when a title is set; the optional callback supplies the date
 * picker, the cover picture data and the compass-block action.
 */
package com.velviria.almanac.almanac.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcAdapterHourItemBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorNewBinding
import com.velviria.almanac.almanac.widget.PicsurroundView
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.AlmanacManager
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.base.bean.black.ChannelLuoPanResource
import com.velviria.almanac.base.bean.black.homeLuoPanResourceConfig
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.collect.HabitCollectManager
import com.velviria.almanac.base.enum_.AlmanacType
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
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import app.daily.DailyListRouter
import app.almanac.util.DateUtils
import almanac2.AlmanacRouter as FestivalRouter
import app.callback.OnDismissListener
import almanac.alc.push.AlmanacRouter
import com.velviria.almanac.util.res.ResourceUtils as ColorHelper
import almanac.appext.EventTracker
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import app.almanac.util3.getJinFuJingStr
import app.almanac.util3.joinToString
import app.navigation.AppLauncher
import java.net.URL
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements View.OnClickListener so that many child views share one onClick dispatcher keyed by
 * view id. The callback may be null; every use goes through ?., so a null callback only disables
 * the date picker, the cover picture and the compass-block action.
 */
class NewBelnetorContainer(context: Context, private val callback: BelneTorCallback?)
    : ConstraintLayout(context), View.OnClickListener {

    /**
     * Inflated with attachToParent true straight into this layout. It is declared above the init
     * block, and Kotlin runs property initializers and init blocks in declaration order, so it is
     * ready when init() runs.
     */
    private val binding = AlmanacItemBelnetorNewBinding.inflate(ViewUtils.getLayoutInflater(this), this, true)
    /**
     * Null until setData is called. Nearly every click handler and fill method dereferences it
     * with !!, so setData must run before the card is shown or tapped.
     */
    private var almanacData: AlmanacData? = null
    /**
     * Holds MODE_GREEN or MODE_RED. setData chooses it, and isGreenMode, currentColor and
     * getAnimalResId read it.
     */
    private var colorMode = MODE_GREEN

    /**
     * Bound in init() to the zhengchong view, not to binding.compassView. binding.compassView is
     * the compass that receives sensor updates; this view shows the clash texts and takes the
     * current color.
     */
    private lateinit var compassView: PicsurroundView
    private lateinit var chongZhengView: ImageView
    private lateinit var chongChongView: ImageView
    private lateinit var shichenGanView: TextView
    private lateinit var shichenZhiView: TextView
    private lateinit var shichenJixiongView: TextView
    private lateinit var xiLeftView: TextView
    private lateinit var caiLeftView: TextView
    private lateinit var guiLeftView: TextView
    private lateinit var shengLeftView: TextView
    private lateinit var xiValueView: TextView
    private lateinit var caiValueView: TextView
    private lateinit var guiValueView: TextView
    private lateinit var shengValueView: TextView

    /**
     * Loaded in init() from homeLuoPanResourceConfig. While it stays null the compass block is
     * always clickable; otherwise its clickEnable() decides.
     */
    var luoPanResource: ChannelLuoPanResource? = null
    var sensorManager: SensorManager? = null
    /**
     * Holds the default Sensor.TYPE_ORIENTATION sensor, or null when the device has none.
     */
    var magneticSensor: Sensor? = null
    private var sensorListener: SensorEventListener? = null
    /**
     * Azimuth of the last accepted sensor event. It starts at 0, so the first event must differ
     * from 0 by at least 1 degree to trigger a redraw.
     */
    private var lastCompassValue: Float = 0.toFloat()
    /**
     * Set once in init(). When false, no listener was created and registerSensor and
     * unregisterSensor do nothing.
     */
    private var hasSensor: Boolean = false
    private var onGuideDismissListener: OnDismissListener? = null

    init {
        // Runs during construction, so listeners are wired and the sensor is registered before the
        // view is attached.
        init()
    }

    /**
     * Order matters here. Click wiring and view lookups come first because the method returns
     * early when no orientation sensor exists, and only the sensor setup follows that return.
     */
    fun init() {
        val homeLuoPan = homeLuoPanResourceConfig(context)
        if (homeLuoPan != null) {
            this.luoPanResource = homeLuoPan
            // simpleStyleEnable swaps the compass image for the simple variant; otherwise the
            // layout's own image stays.
            if (homeLuoPan.simpleStyleEnable()) {
                binding.compassView.setImageResourse(R.mipmap.almanac_luopan_simple)
            }
        }
        binding.tvSolarTerms.setOnClickListener(this)
        binding.tvFestival.setOnClickListener(this)
        binding.blockTop.setOnClickListener(this)
        binding.tvHuangHeiDao.setOnClickListener(this)
        binding.blockLuoPan.setOnClickListener(this)
        binding.compassView.setOnClickListener(this)
        binding.tvYi.setOnClickListener(this)
        binding.tvJi.setOnClickListener(this)
        binding.tvWuXing.setOnClickListener(this)
        binding.tvBaZi.setOnClickListener(this)
        binding.tvPengZu.setOnClickListener(this)
        binding.tvLuckAnimal.setOnClickListener(this)
        binding.tvTaiShen.setOnClickListener(this)
        // These views use ViewUtils.setMultipleClick instead of setOnClickListener, so their
        // handlers never pass through onClick. The date text hands off to the callback's date
        // picker and does nothing when the callback is null.
        ViewUtils.setMultipleClick(binding.tvDate) {
            callback?.showDatePickDialog()
        }

        ViewUtils.setMultipleClick(binding.tvWuHo) {
            // Each of these lambdas logs with a fixed index (12 to 15) and opens the matching
            // AlmanacType page. They read almanacData at click time, not at wiring time.
            LogPickUtil.lunarCalendarClickEvent("物候", almanacData!!.solar, 12)
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.WuHou)
        }
        ViewUtils.setMultipleClick(binding.tvLuckStar) {
            LogPickUtil.lunarCalendarClickEvent("每日吉星", almanacData!!.solar, 13)
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.JiShen)
        }
        ViewUtils.setMultipleClick(binding.tvRiLu) {
            LogPickUtil.lunarCalendarClickEvent("日禄", almanacData!!.solar, 14)
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.RiLu)
        }
        // tvTwelveGod uses a plain click listener rather than setMultipleClick, but like the three
        // above it is handled here and not in onClick.
        binding.tvTwelveGod.setOnClickListener {
            LogPickUtil.lunarCalendarClickEvent("金符经", almanacData!!.solar, 15)
            AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.JinFuJing)
        }

        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when the device lacks the sensor type, which leads to the
        // early return below.
        magneticSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION)

        // This view id is handled in onClick, where it opens the ChongSha page.
        findViewById<View>(R.id.alc_normal_belnetor_chong_view).setOnClickListener(this)

        compassView = findViewById(R.id.alc_normal_belnetor_zhengchong_view)
        chongZhengView = findViewById(R.id.alc_normal_belnetor_chong_zheng_view)
        chongChongView = findViewById(R.id.alc_normal_belnetor_chong_chong_view)
        shichenGanView = findViewById(R.id.alc_normal_belnetor_shichen_gan_text)
        shichenZhiView = findViewById(R.id.alc_normal_belnetor_shichen_zhi_text)
        shichenJixiongView = findViewById(R.id.alc_normal_belnetor_shichen_jixiong_text)
        xiLeftView = findViewById(R.id.alc_normal_belnetor_jishen_xi_left)
        caiLeftView = findViewById(R.id.alc_normal_belnetor_jishen_cai_left)
        guiLeftView = findViewById(R.id.alc_normal_belnetor_jishen_gui_left)
        shengLeftView = findViewById(R.id.alc_normal_belnetor_jishen_sheng_left)

        xiValueView = findViewById(R.id.alc_normal_belnetor_jishen_xi_tv)
        caiValueView = findViewById(R.id.alc_normal_belnetor_jishen_cai_tv)
        guiValueView = findViewById(R.id.alc_normal_belnetor_jishen_gui_tv)
        shengValueView = findViewById(R.id.alc_normal_belnetor_jishen_sheng_tv)

        // Without a sensor no listener exists, so for the life of this view both registerSensor
        // and unregisterSensor see hasSensor false and do nothing.
        if (null == magneticSensor) {
            hasSensor = false
            return
        }

        hasSensor = true
        // Only value changes are used; accuracy changes are ignored.
        sensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                sensorChanged(event)
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

            }
        }
        // Registers right away. onAttachedToWindow registers again, and onDetachedFromWindow
        // unregisters.
        registerSensor()
    }

    /**
     * The argument must be non-null, because the !! below throws on null. colorMode is set before
     * setDateView and notifyDataChange because both read it, the latter through getAnimalResId for
     * the animal icons.
     */
    fun setData(data: AlmanacData?) {
        almanacData = data
        //节假日颜色判断
        colorMode = if (almanacData!!.isHoliday && !almanacData!!.isTiaoXiu) {
            MODE_RED
        } else {
            if (almanacData!!.isPublicHoliday || AlmanacManager.hasJieQiOrJieRi(almanacData!!.caiTuId)) MODE_RED else MODE_GREEN
        }
        setDateView()
        notifyDataChange()
        onDataUpdated()
    }

    fun setOnGuideDismissListener(listener: OnDismissListener?) {
        onGuideDismissListener = listener
    }

    /**
     * Acts only when a listener was created, and the catch swallows any failure from the manager.
     */
    private fun unregisterSensor() {
        try {
            if (hasSensor) {
                sensorManager?.let { manager ->
                    sensorListener?.let { listener ->
                        manager.unregisterListener(listener)
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Converts both angles from degrees to radians and returns their sines, with angleZG's sine
     * first and angleYG's second. It always returns a two-element array.
     */
    private fun computeSinCos(angleYG: Float, angleZG: Float): DoubleArray? {
        val sin_YY = Math.sin(Math.toRadians(angleZG.toDouble()))
        val sin_ZZ = Math.sin(Math.toRadians(angleYG.toDouble()))
        return doubleArrayOf(sin_YY, sin_ZZ)
    }

    /**
     * Called for each orientation event. Per the Android orientation sensor, values[0] is the
     * azimuth, values[1] the pitch and values[2] the roll, all in degrees.
     */
    private fun sensorChanged(event: SensorEvent) {
        // 方向传感器不是太敏感。前后相差不到1时，不刷新指南针
        if (Math.abs(lastCompassValue - event.values[0]) < 1) return
        lastCompassValue = event.values[0]

        // Pitch and roll are passed as angleYG and angleZG, so the array handed to update holds
        // sin(roll) first and sin(pitch) second.
        val sidus = computeSinCos(event.values[1], event.values[2])
        binding.compassView.update(event.values[0], sidus)
    }

    /**
     * Every guard must hold. SENSOR_DELAY_GAME requests a fast update rate.
     */
    private fun registerSensor() {
        if (hasSensor
            && sensorManager != null
            && sensorListener != null
            && magneticSensor != null
        ) {
            sensorManager!!.registerListener(sensorListener, magneticSensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    /**
     * Ties sensor registration to window attachment, so a detached card stops receiving
     * orientation events.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerListener(true)
    }

    override fun onDetachedFromWindow() {
        // Unregisters before calling super, so the listener stops before the view's own detach
        // handling runs.
        registerListener(false)
        super.onDetachedFromWindow()
    }

    /**
     * Looks up the color resource on every read, so the result always matches the current
     * colorMode. The inner hour adapter also reads it.
     */
    private val currentColor: Int
        get() = if (isGreenMode) {
            ColorHelper.getColor(context, R.color.alc_hl_color_green_first)
        } else ColorHelper.getColor(context, R.color.alc_hl_color_red_first)

    /**
     * Public entry for hosts that start or stop compass updates. true registers and false
     * unregisters, and exceptions from either are swallowed.
     */
    fun registerListener(isRegister: Boolean) {
        try {
            if (isRegister) {
                registerSensor()
            } else {
                unregisterSensor()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * 获取节日
     */
    private fun getFilterFeastList(): List<Feast> {
        // A festival is kept only when its type is 0 to 4 and the matching AlmanacPreferences
        // toggle is on; any other type is dropped. The result is an empty list when there is no
        // data or no festival list.
        val showFestivals = ArrayList<Feast>()
        if (almanacData != null) {
            val tmpFestivals = almanacData!!.festivalList
            if (tmpFestivals != null) {
                for (f in tmpFestivals) {
                    when (f.festivalType) {
                        0 -> if (AlmanacPreferences.getJrInternational(context)) showFestivals.add(f)
                        1 -> if (AlmanacPreferences.getJrNative(context)) showFestivals.add(f)
                        2 -> if (AlmanacPreferences.getJrTraditional(context)) showFestivals.add(f)
                        3 -> if (AlmanacPreferences.getJrDaoJiao(context)) showFestivals.add(f)
                        4 -> if (AlmanacPreferences.getJrFojiao(context)) showFestivals.add(f)
                    }
                }
            }
        }
        return showFestivals
    }

    /**
     * 获取下一个节气当日的黄历数据
     */
    fun getNextSolarTerms(context: Context, data: AlmanacData): AlmanacData {
        // Tries jieInMonth first, then qiInMonth, and takes the first one for which
        // DateUtils.compareCalendar against the given day is negative. If neither qualifies, it
        // looks up a term in the following month.
        val calendar = Calendar.getInstance()
        calendar.time = data.solar.time
        return if (DateUtils.compareCalendar(calendar, data.jieInMonth) < 0) {
            // A null from getFullData throws at the !! in any of the three branches.
            AlmanacDataProvider.getFullData(context, data.jieInMonth)!!
        } else if (DateUtils.compareCalendar(calendar, data.qiInMonth) < 0) {
            AlmanacDataProvider.getFullData(context, data.qiInMonth)!!
        } else {
            // After moving one month ahead, the term index is that month's 0-based number times
            // two. A November date (MONTH 10) becomes December with index 22. A December date
            // rolls into January of the next year with index 0, because YEAR is read after the
            // add.
            calendar.add(Calendar.MONTH, 1)
            val month = calendar[Calendar.MONTH] * 2
            val termCalendar = Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], month)
            AlmanacDataProvider.getFullData(context, termCalendar)!!
        }
    }

    /**
     * Handles every view registered with this in init(). Each branch sets clickTitle and
     * clickIndex for the shared logging at the end, and branches that log for themselves or need
     * no logging leave clickTitle null. clickIndex stays 1 when a branch does not set it, as for
     * tvHuangHeiDao.
     */
    override fun onClick(v: View) {
        var clickTitle: String? = null
        var clickIndex = 1
        val id = v.id
        when (id) {
            R.id.tvSolarTerms -> {
                //查看节气详情
                clickTitle = null
                clickIndex = 0
                openSolarTermDetails()
            }

            R.id.tvFestival -> run {
                //查看节日详情
                clickTitle = null
                clickIndex = 0
                // Logged right here without an index, because this branch leaves clickTitle null.
                LogPickUtil.lunarCalendarClickEvent("节日节气", almanacData!!.solar)
                openFestivalDetails()
            }

            R.id.blockTop -> {
                //查看每日一览
                clickTitle = null
                clickIndex = 0
                openDailyList()
            }

            R.id.tvHuangHeiDao -> {
                //黄道黑道
                clickTitle = "黄道黑道"
                openHuangdaoDetail()
            }

            R.id.blockLuoPan -> {
                // A missing resource keeps the block clickable. The callback receives the fixed
                // code 22 along with the stored data.
                val resource = luoPanResource
                if (resource == null || resource.clickEnable()) {
                    clickTitle = "吉神方位"
                    clickIndex = 2
                    callback?.onItemClick(almanacData!!, 22)
                }
            }

            R.id.compassView -> {
                // Re-enters onClick for blockLuoPan, which does its own logging, so this branch
                // clears the title to avoid logging twice.
                binding.blockLuoPan.callOnClick()
                clickTitle = null
                clickIndex = 0
            }

            R.id.alc_normal_belnetor_chong_view -> {
                // HabitCollectManager records an operation key before the page opens. tvYi and
                // tvJi open the same YiJi page and differ only in their key, title and index.
                HabitCollectManager.get().addOperate(context, "sx")
                AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.ChongSha)
                clickTitle = "生肖正冲"
                clickIndex = 3
            }

            R.id.tvYi -> {
                HabitCollectManager.get().addOperate(context, "y")
                AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.YiJi)
                clickTitle = "宜"
                clickIndex = 4
            }

            R.id.tvJi -> {
                HabitCollectManager.get().addOperate(context, "j")
                AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.YiJi)
                clickTitle = "忌"
                clickIndex = 5
            }

            R.id.tvWuXing -> {
                AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.WuXing)
                clickTitle = "今日五行"
                clickIndex = 6
            }

            R.id.tvBaZi -> {
                AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.SiZhu)
                clickTitle = "今日八字"
                clickIndex = 8
            }

            R.id.tvPengZu -> {
                AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.PengZuBaiJi)
                clickTitle = "彭祖百忌"
                clickIndex = 9
            }

            R.id.tvLuckAnimal -> {
                AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.XingYunShengXiao)
                clickTitle = "幸运生肖"
                clickIndex = 10
            }

            R.id.tvTaiShen -> {
                AlmanacRouter.openBelneTorModelUiClick(context, almanacData!!.solar, AlmanacType.TaiShen)
                clickTitle = "今日胎神"
                clickIndex = 11
            }
        }
        // Only clicks with a title reach analytics, through both LogPickUtil and MobclickAgent
        // under the belnetor_jiexi event.
        if (clickTitle != null) {
            LogPickUtil.lunarCalendarClickEvent(clickTitle, almanacData!!.solar, clickIndex)
            MobclickAgent.onEvent(context, "belnetor_jiexi", clickTitle)
        }
    }

    /**
     * Called last by setData; its body is empty.
     */
    fun onDataUpdated() {
        //数据变更啦
    }

    /**
     * Date info is filled before the detail views. Both read almanacData and the colorMode that
     * setData chose.
     */
    private fun notifyDataChange() {
        setDateInfo()
        //设置宜忌信息
        setyijijishenView()
    }

    private val isGreenMode: Boolean
        get() = colorMode == MODE_GREEN

    /**
     * 设置黄历绿色或者红色
     */
    private fun setDateView() {
        val leftDrawable = ColorHelper.getDrawable(context, if (isGreenMode) R.drawable.alc_shape_green_guide else R.drawable.alc_shape_red_guide)
        leftDrawable.setBounds(0, 0, leftDrawable.intrinsicWidth, leftDrawable.intrinsicHeight)
        // Every text color below comes from currentColor, so these colors follow the mode chosen
        // in setData.
        binding.tvDay.setTextColor(currentColor)
        binding.tvDaySmall.setTextColor(currentColor)
        binding.tvLunarDate.setTextColor(currentColor)
        binding.tvWeek.setTextColor(currentColor)
        binding.tvWuXing.setTextColor(currentColor)
        binding.tvPengZu.setTextColor(currentColor)
        binding.tvLuckAnimal.setTextColor(currentColor)
        binding.tvBaZi.setTextColor(currentColor)
        binding.tvTaiShen.setTextColor(currentColor)
        binding.tvHuangHeiDao.setTopTextColor(currentColor)
        binding.tvWuHo.setTextColor(currentColor)
        binding.tvLuckStar.setTextColor(currentColor)
        binding.tvRiLu.setTextColor(currentColor)
        binding.tvTwelveGod.setTextColor(currentColor)

        compassView.setTopTextColor(currentColor)

        // Each of the four direction labels gets the round-outline background and text color that
        // match the mode.
        val greenRound = ColorHelper.getDrawable(context, R.drawable.alc_shape_green_round_line)
        val redRound = ColorHelper.getDrawable(context, R.drawable.alc_shape_red_round_line)
        xiLeftView.setBackgroundDrawable(if (isGreenMode) greenRound else redRound)
        xiLeftView.setTextColor(currentColor)
        caiLeftView.setBackgroundDrawable(if (isGreenMode) greenRound else redRound)
        caiLeftView.setTextColor(currentColor)
        guiLeftView.setBackgroundDrawable(if (isGreenMode) greenRound else redRound)
        guiLeftView.setTextColor(currentColor)
        shengLeftView.setBackgroundDrawable(if (isGreenMode) greenRound else redRound)
        shengLeftView.setTextColor(currentColor)
    }

    /**
     * 设置吉神方位、宜忌、干支五行等黄历信息
     */
    private fun setyijijishenView() {
        //=====================吉神方位===========================
        xiValueView.text = almanacData!!.xishenfwStr
        // The four direction strings come straight from AlmanacData with no formatting.
        caiValueView.text = almanacData!!.caishenfwStr
        guiValueView.text = almanacData!!.guishenfwStr
        shengValueView.text = almanacData!!.shengmenfwStr

        //=====================黄道黑道===========================
        binding.tvHuangHeiDao.setTopText(almanacData!!.huangdaoStr)
        binding.tvHuangHeiDao.setBottomText(almanacData!!.xingshenStr)

        //=====================冲（刑）===========================
        compassView.setTopText(almanacData!!.animalzcStr)
        compassView.setBottomText(almanacData!!.animalcsnsStr)
        // Both icons depend on colorMode through getAnimalResId. animal is the day's own animal
        // and animalzc the clashed one.
        val resId = getAnimalResId(almanacData!!.animal)
        chongZhengView.setImageResource(resId)

        // 被冲生肖图标水平翻转后显示
        val resId2 = getAnimalResId(almanacData!!.animalzc)
        val sourceBitmap = BitmapFactory.decodeResource(context.resources, resId2)
        val matrix = Matrix()
        // A matrix with -1 at scaleX and 1 at scaleY mirrors the bitmap left to right. The decoded
        // source is recycled once the mirrored copy has been made.
        matrix.setValues(floatArrayOf(-1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f))
        val reverseBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true)
        sourceBitmap.recycle()
        chongChongView.setImageBitmap(reverseBitmap)

        // Yi and ji items arrive joined by '#'. When LocaleManager.LANGUAGECODE is 4 they become a
        // comma-separated list; otherwise formatLines packs them into at most two lines. Empty
        // data leaves the text empty, and the ji block below follows the same rules.
        var yidata: CharSequence = almanacData?.yidata?.toString() ?: ""
        binding.tvYi.also {
            if (yidata.isNotEmpty()) {
                if (4 == LocaleManager.LANGUAGECODE) {
                    yidata = yidata.replace("#".toRegex(), ", ")
                } else {
                    yidata = formatLines(yidata.split("#").toTypedArray())
                }
            }
            it.text = yidata
        }

        var jidata: CharSequence = almanacData?.jidata?.toString() ?: ""
        binding.tvJi.also {
            if (jidata.isNotEmpty()) {
                if (4 == LocaleManager.LANGUAGECODE) {
                    jidata = jidata.replace("#".toRegex(), ", ")
                } else {
                    jidata = formatLines(jidata.split("#").toTypedArray())
                }
            }
            it.text = jidata
        }

        // The top compound drawables of tvYi and tvJi switch between the green and red icons with
        // the mode.
        val yiDrawable = ResourceUtils.getDrawable(if (isGreenMode) R.drawable.almanac_yi_green else R.drawable.almanac_yi_red)
        binding.tvYi.setCompoundDrawablesWithIntrinsicBounds(null, yiDrawable, null, null)
        val jiDrawable = ResourceUtils.getDrawable(if (isGreenMode) R.drawable.almanac_ji_green else R.drawable.almanac_ji_red)
        binding.tvJi.setCompoundDrawablesWithIntrinsicBounds(null, jiDrawable, null, null)

        // This listener is replaced on every setData and reads almanacData at click time.
        binding.tvShiChen.setOnClickListener {
            AlmanacRouter.openShiChenUi(context, almanacData!!.solar)
        }

        shichenGanView.text = almanacData!!.shichenGanStr
        shichenZhiView.text = almanacData!!.shichenZhiStr
        shichenJixiongView.text = almanacData!!.shichenjixiongStr


        //==========================干支五行信息=============================

        val tgStr = context.getString(R.string.almanac_belnetor_tiangan)
        val dzStr = context.getString(R.string.almanac_belnetor_dizhi)
        val nyStr = context.getString(R.string.almanac_belnetor_nayin)
        val xnStr = context.getString(R.string.alc_hl_home_xingxiu)
        val sesStr = context.getString(R.string.alc_hl_home_shi_er_shen)
        // langcode comes from getResConfigCode, separate from LocaleManager.LANGUAGECODE used
        // above. The value 3 selects the space-based split below.
        val langcode = LocaleManager.getResConfigCode(context)
        val tgResult = almanacData!!.tianGanWuXingStr.toString()
        val dzResult = almanacData!!.diZhiWuXingStr.toString()
        // For langcode 3 the suffix starts at the first space, space included, so the string must
        // contain a space. Otherwise only the character at index 1 is kept: "ab" gives "b".
        var tianGanYiJian = if (3 == langcode) {
            tgResult.substring(tgResult.indexOf(" "), tgResult.length)
        } else {
            tgResult.substring(1, 2)
        }
        var diZhiYiJian = if (3 == langcode) {
            dzResult.substring(dzResult.indexOf(" "))
        } else {
            dzResult.substring(1, 2)
        }

        val ganzhi = almanacData!!.cyclicalDayStr
        // cyclicalDayStr holds the stem and the branch around '#'. "X#Y" gives gan "X" and zhi
        // "Y", and each is then followed by its element suffix.
        val gan = ganzhi!!.substring(0, ganzhi.indexOf("#"))
        val tgwx = gan + tianGanYiJian
        val zhi = ganzhi.substring(ganzhi.indexOf("#") + 1, ganzhi.length)
        val dzwx = zhi + diZhiYiJian
        // nayin keeps the part before the first '#' and then drops its first two characters.
        // "abcd#ef" gives "cd", and a two-character value becomes empty.
        var nayin = almanacData!!.nayinwuxingStr
        if (nayin!!.contains("#")) {
            nayin = nayin.substring(0, nayin.indexOf("#"))
        }
        if (nayin.length >= 2) {
            nayin = nayin.substring(2, nayin.length)
        }
        // diZhiYiJian is reused to hold the nayin text behind a full-width space, after its branch
        // value has already gone into dzwx.
        diZhiYiJian = "　$nayin"
        val wxStr = context.resources.getString(R.string.alc_hl_home_wuxing)
        // Five rows: stem, branch, nayin, xingxiu and jianchu. This is the only setText call here
        // that passes true; all the others pass false.
        val titleContents = arrayOf(
                "$tgStr $tgwx",
                "$dzStr $dzwx",
                "$nyStr $diZhiYiJian",
                "$xnStr ${almanacData!!.xingXiuStr}",
                "$sesStr ${almanacData!!.jianChuStr}"
        )
        binding.tvWuXing.setText(true, wxStr, *titleContents)

        almanacData?.apply {
            val title = context.resources.getString(R.string.alc_hl_home_today_bazi)
            // With '#' removed, each cyclical string must have at least two characters. Row one
            // takes the first character of the year, month and day plus shichenGan, and row two
            // the second characters plus shichenZhi; "A#B" puts 'A' in row one and 'B' in row two.
            val bazi = arrayOf(
                    "${cyclicalYearStr.replace("#", "").substring(0, 1)} ${cyclicalMonthStr.replace("#", "").substring(0, 1)} ${cyclicalDayStr.replace("#", "").substring(0, 1)} ${shichenGan}",
                    "${cyclicalYearStr.replace("#", "").substring(1, 2)} ${cyclicalMonthStr.replace("#", "").substring(1, 2)} ${cyclicalDayStr.replace("#", "").substring(1, 2)} ${shichenZhi}"
            )
            binding.tvBaZi.setText(false, title, *bazi)

            // 彭祖百忌
            val pengzuTitle = context.resources.getString(R.string.alc_hl_home_pengzhubaiji)
            binding.tvPengZu.setText(false, pengzuTitle, pzGanLabel, pzZhiLabel)

            // 生肖
            val luckyAnimalTitle = context.resources.getString(R.string.alc_hl_home_luck_animal)
            // luckyzodiac must hold at least three valid indexes into the animal array. The first
            // index gets its own row, and the next two share the second row, separated by two
            // spaces.
            val animalStr = context.resources.getStringArray(R.array.oms_mmc_animals)
            binding.tvLuckAnimal.setText(false, luckyAnimalTitle,
                    animalStr[luckyzodiac[0]], "${animalStr[luckyzodiac[1]]}  ${animalStr[luckyzodiac[2]]}")

            //今日胎神
            val taishenTitle = context.resources.getString(R.string.alc_hl_home_today_taishen)
            val taishenStr = ResStringUtil.optContentStr(context, taishen)
            var ts1 = ""
            var ts2 = ""
            // Outside LANGUAGECODE 4, the last two characters move to a second row: "abcde" gives
            // "abc" and "de". A null or one-character string throws inside the try, and the
            // tvTaiShen text is then left unchanged.
            if (4 != LocaleManager.LANGUAGECODE) {
                try {
                    ts1 = taishenStr!!.substring(0, taishenStr.length - 2)
                    ts2 = taishenStr.substring(taishenStr.length - 2)
                    binding.tvTaiShen.setText(false, taishenTitle, ts1, ts2)
                } catch (e: Exception) {

                }
            } else {
                binding.tvTaiShen.setText(false, taishenTitle, taishenStr)
            }

            //物候
            val wuhouTitle = context.getString(R.string.alc_hl_home_wuho)
            val wuhouArray = context.resources.getStringArray(R.array.alc_data_wuhou)
            // wuhou is an index into alc_data_wuhou and must lie within its bounds.
            binding.tvWuHo.setText(false, wuhouTitle, wuhouArray[almanacData!!.wuhou])

            //日吉星
            val jishenTitle = context.getString(R.string.alc_hl_home_day_jixing)
            val jishen = almanacData?.jishen

            // Stars are split on '#' and grouped four per row, and each item gets a leading space.
            // "a#b#c#d#e" gives the rows " a b c d" and " e", and a null jishen gives no rows.
            val rilixinjiData = jishen?.split("#".toRegex())?.chunked(4) ?: emptyList()
            val rilixinji = Array(rilixinjiData.size) {""}
            rilixinjiData.forEachIndexed { index, list ->
                var line = ""
                list.forEach {
                    line = "$line $it"
                }
                rilixinji[index] = line
            }
            binding.tvLuckStar.setText(false, jishenTitle, *rilixinji)


            //日禄
            val rilinTitle = context.getString(R.string.alc_card_feixing_rilu)
            val ruHu = almanacData!!.luHu
            val zhis = context.resources.getStringArray(R.array.oms_mmc_di_zhi)
            // luHu indexes oms_mmc_di_zhi, and the chosen branch is formatted into the hulu string
            // resource.
            val rileninji = "${context.getString(R.string.alc_card_feixing_hulu, zhis[ruHu])}"
            binding.tvRiLu.setText(false, rilinTitle, rileninji)

            //金符经
            val jinfuTitle = context.getString(R.string.alc_hl_home_jinfujing)
            binding.tvTwelveGod.setText(false, jinfuTitle, almanacData!!.getJinFuJingStr())

        }
    }

    /**
     * Opens the HuangDao page for the stored date. It is reached only through the tvHuangHeiDao
     * branch of onClick.
     */
    private fun openHuangdaoDetail() {
        AlmanacRouter.openBelneTorModelUiClick(context, this.almanacData!!.solar, AlmanacType.HuangDao)
    }

    /**
     * 设置日期、封面图、节气与节日信息
     */
    private fun setDateInfo() {
        val day = almanacData!!.solarDay.toString()
        binding.tvDate.text = DateFormatUtil.timeInMillisFormat(almanacData!!.solar.timeInMillis, "yyyy年MM月")
        // Starts with the large day visible, and tvDaySmall is always set to the opposite state,
        // so only one of the two shows. The cover branches below hide the large day while a cover
        // is displayed.
        binding.tvDay.visibility = View.VISIBLE
        binding.tvDaySmall.visibility = if (binding.tvDay.visibility != View.GONE) View.GONE else View.VISIBLE
        // The picture comes from the callback's view model. With no callback or no picture, the
        // cover is cleared and made invisible.
        val data = callback?.getBelneTorViewModel()?.getBelneTorPicture(this.almanacData!!)
        if (data != null) {
            // If the context is not an Activity, or the Activity is destroyed, loading is skipped
            // and the cover keeps whatever it showed before.
            if (context is Activity && !(context as Activity).isDestroyed) {
                binding.ivCover.visibility = View.VISIBLE
                // The loader is chosen by the file_url suffix: .svga goes to SVGAParser, .gif goes
                // to Glide as a GIF, and anything else loads image_url through Glide.
                if (data.file_url != null && data.file_url!!.endsWith(".svga")) {
                    // For SVGA the large day is hidden before decoding starts and comes back only
                    // if parsing fails.
                    binding.tvDay.visibility = View.GONE
                    binding.tvDaySmall.visibility = if (binding.tvDay.visibility != View.GONE) View.GONE else View.VISIBLE
                    val parser = SVGAParser.shareParser()
                    parser.init(context)
                    parser.decodeFromURL(URL(data.file_url), object : SVGAParser.ParseCompletion {
                        override fun onError() {
                            binding.tvDay.visibility = View.VISIBLE
                            binding.tvDaySmall.visibility = if (binding.tvDay.visibility != View.GONE) View.GONE else View.VISIBLE
                        }

                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // FillMode.Backward is set before the drawable is attached, and the
                            // animation starts once the drawable is in place.
                            binding.ivCover.fillMode = SVGAImageView.FillMode.Backward
                            val drawable = SVGADrawable(videoItem)
                            binding.ivCover.setImageDrawable(drawable)
                            binding.ivCover.startAnimation()
                        }

                    })
                } else if (data.file_url != null && data.file_url!!.endsWith(".gif")) {
                    Glide.with(context).asGif().load(data.file_url)
                            .addListener(object : RequestListener<GifDrawable> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                                    binding.tvDay.visibility = View.VISIBLE
                                    binding.tvDaySmall.visibility = if (binding.tvDay.visibility != View.GONE) View.GONE else View.VISIBLE
                                    // Returning false from these Glide callbacks lets Glide go on
                                    // to set the result or error on the target. The callbacks only
                                    // switch which day label shows.
                                    return false
                                }

                                override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    binding.tvDay.visibility = View.GONE
                                    binding.tvDaySmall.visibility = if (binding.tvDay.visibility != View.GONE) View.GONE else View.VISIBLE
                                    return false
                                }
                            }).into(binding.ivCover)
                } else {
                    Glide.with(context).load(data.image_url)
                            .addListener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                    binding.tvDay.visibility = View.VISIBLE
                                    binding.tvDaySmall.visibility = if (binding.tvDay.visibility != View.GONE) View.GONE else View.VISIBLE
                                    return false
                                }

                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    binding.tvDay.visibility = View.GONE
                                    binding.tvDaySmall.visibility = if (binding.tvDay.visibility != View.GONE) View.GONE else View.VISIBLE
                                    return false
                                }
                            }).into(binding.ivCover)
                }
            }
        } else {
            binding.ivCover.setImageDrawable(null)
            binding.ivCover.visibility = View.INVISIBLE
        }
        // Rebound on every call. When jump_url is blank or missing, a tap acts like a blockTop
        // click and opens the daily list; otherwise the URL goes to AppLauncher.launchWeb.
        ViewUtils.setMultipleClick(binding.ivCover) {
            if (data?.jump_url.isNullOrBlank()) {
                binding.blockTop.callOnClick()
            } else {
                AppLauncher.launchWeb(data?.jump_url)
            }
        }
        binding.tvDay.text = day
        binding.tvDaySmall.text = day
        // A lunar month of exactly 30 days is marked 大, and any other length 小. The ganzhi year is
        // then appended on a new line in a smaller fixed color.
        val type = if (almanacData!!.maxLunarDays == 30) "大" else "小"
        val chineseDate = "${almanacData!!.lunarMonthStr}(${type})${almanacData!!.lunarDayStr}"
        binding.tvLunarDate.text = chineseDate
        ColorTextUtil.appendColorAndSize(binding.tvLunarDate, String.format("\n%s年", ResStringUtil.optString(almanacData!!.cyclicalYearStr)), Color.parseColor("#A16D32"), R.dimen.dp_12)

        if (almanacData!!.jieqi == -1) {//如果当日无节气
            // Finds the next solar term through FestivalLoader and shows the absolute number of
            // days to it. For a term five days ahead the text reads 距, the term name, 5 and 天.
            val finalNextSolarTerms = FestivalLoader.getNextSolarTerms(almanacData!!, true)
            val name = Lunar.getJieQiString(finalNextSolarTerms!!.jieqi)
            val distance = DateUtils.absOffsetDays(almanacData!!.solar, finalNextSolarTerms.solar)
            binding.tvSolarTerms.text = java.lang.String.format("距%s%s天", name, distance)
        } else {//如果当日有节气
            binding.tvSolarTerms.text = almanacData!!.jieQiTimeStr
        }
        // fujiuStr goes on its own line in red, with 月 turned into a dot and 日 removed.
        if (almanacData!!.fujiuStr != null && almanacData!!.fujiuStr!!.isNotEmpty()) {
            ColorTextUtil.appendColorAndSize(binding.tvSolarTerms, String.format("\n%s", almanacData!!.fujiuStr!!.replace("月", ".").replace("日", "")), ContextCompat.getColor(context, R.color.alc_base_red), R.dimen.dp_14)
        }
        binding.tvWeek.text = almanacData!!.weekCNStr + "\n"
        ColorTextUtil.appendColorAndSize(binding.tvWeek, almanacData!!.weekENStr?.uppercase().toString().trimIndent(), Color.parseColor("#A16D32"), R.dimen.dp_12)
        // tvFestival is cleared here because the rows below are added with append.
        binding.tvFestival.text = ""

        val feastList = ArrayList<Feast>()
        // The Qilin, Fenghuang and Tanbing markers come first, as Feast entries that carry only a
        // name; the preference-filtered festivals follow.
        if (almanacData!!.isQilin) {
            feastList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_ql)))
        }
        if (almanacData!!.isFenghuang) {
            feastList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_fh)))
        }
        if (almanacData!!.isTanbing) {
            feastList.add(Feast(0, 0, 0, 0, ResourceUtils.getString(R.string.alc_data_tanbing)))
        }
        feastList.addAll(getFilterFeastList())
        // 计算长名
        var longNameMax = 0
        // longNameMax ends as the longest name length, capped at 6. An empty list leaves it at 0,
        // which still produces one row holding a lone newline.
        for (feast in feastList) {
            longNameMax = Math.max(longNameMax, feast.name.length)
            if (longNameMax > 6) {//最多显示6个字的长度的名字
                longNameMax = 6
            }
        }
        // 节日名按列竖排，每行取各节日名的第 i 个字
        for (i in 0..longNameMax) {
            var line = ""
            for (feast in feastList) {
                line += if (i < feast.name.length) {
                    if (feast.name.length - 1 > longNameMax && i == longNameMax - 1) {
                        '：'
                    } else if (feast.name.length - 1 > longNameMax && i == longNameMax) {
                        feast.name[feast.name.length - 1]
                    } else {
                        feast.name[i]
                    }
                } else '　'
            }
            binding.tvFestival.append(line+"\n")
        }
    }

    /**
     * Ids of types 0 and 1 are listed first, followed by all other types, and each group keeps its
     * list order. solarMonth is 0-based, as Calendar.MONTH. clear()
     * leaves the time of day at midnight.
     */
    private fun openFestivalDetails() {
        if (almanacData != null) {
            // Uses the same preference-filtered list as the festival text but leaves out the
            // Qilin, Fenghuang and Tanbing markers. When only markers are shown, a tap opens
            // nothing.
            val cache = getFilterFeastList()
            if (cache.isNotEmpty()) {
                val feast_ids = ArrayList<String>()
                for (f in cache) {
                    if (f.festivalType == 0 || f.festivalType == 1) {
                        feast_ids.add(f.id.toString())
                    }
                }
                for (f in cache) {
                    if (f.festivalType != 0 && f.festivalType != 1) {
                        feast_ids.add(f.id.toString())
                    }
                }

                if (feast_ids.size == 0) return

                val instance = Calendar.getInstance()
                instance.clear()
                instance[Calendar.YEAR] = almanacData!!.solarYear
                instance[Calendar.MONTH] = almanacData!!.solarMonth
                instance[Calendar.DAY_OF_MONTH] = almanacData!!.solarDay
                FestivalRouter.launchFestDetails(context, instance, feast_ids.toTypedArray())
                MobclickAgent.onEvent(context, "belnetor_jiexi", "节日详情")
                EventTracker.festivalClick(context, "黄历更多节日")
            }
        }
    }

    /**
     * 打开节气详情页面
     */
    private fun openSolarTermDetails() {
        // A negative jieqi means no term falls on this day; the next term's data then supplies
        // both the index and the date. The index must lie within alc_jieqi_id.
        var jieqi = almanacData!!.jieqi
        //如果无节气则跳转下一个节气
        var nextSolarTerms: AlmanacData? = null
        if (jieqi < 0) {
            nextSolarTerms = getNextSolarTerms(context, almanacData!!)
            jieqi = nextSolarTerms.jieqi
        }
        val jieqis = ResourceUtils.getStringArray(R.array.alc_jieqi_id)
        var id = jieqis[jieqi]
        // Uses the next term's date when one was looked up, and the stored day otherwise.
        val solar = nextSolarTerms?.solar ?: almanacData?.solar
        AlmanacRouter.openSolarTermsDetails(context, id, solar?.timeInMillis, null)
    }


    private fun openDailyList() {
        LogPickUtil.lunarCalendarClickEvent("每日一览", almanacData!!.solar)
        MobclickAgent.onEvent(context, "belnetor_jiexi", "语音播报")
        // Unlike openFestivalDetails, the calendar is not cleared, so it keeps the current time of
        // day combined with the stored date.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = almanacData!!.solarYear
        calendar[Calendar.MONTH] = almanacData!!.solarMonth
        calendar[Calendar.DAY_OF_MONTH] = almanacData!!.solarDay
        // VIP users, or an open qifu config, get the new daily list; everyone else gets the old
        // one.
        if (ServicePayManager.isVip()
                || qiFuConfig().isQifuOpen()) {
            DailyListRouter.launchDailyList(context, true, calendar.timeInMillis)
        } else {
            DailyListRouter.launchOldDailyList(context, true, calendar.timeInMillis)
        }
        EventTracker.calendarTodayClick(context, "黄历")
    }

    /**
     * 根据生肖的序号值得到生肖图标
     *
     * @param animal 生肖的序号值
     * @return 对应图标
     */

    fun getAnimalResId(animal: Int): Int {
        return try {
            var resName = ""
            // Builds names such as almanac_animal_red_3 for animal 3 in red mode. getIdentifier
            // returns 0 rather than throwing when no drawable matches, so the fallback covers only
            // thrown exceptions.
            resName = if (colorMode == MODE_RED) "almanac_animal_red_" else "almanac_animal_green_"
            resources.getIdentifier("$resName$animal", "drawable", context.packageName)
        } catch (e: Exception) {
            R.drawable.almanac_animal_green_0
        }
    }

    /**
     * An inner class, so rows can read the outer currentColor and context. Its own almanacData
     * must be set before a row is tapped, because the click handler dereferences it with !!.
     */
    inner class ShiChenJXAdapter : BaseBindingAdapter<ShiChen, AlcAdapterHourItemBinding>() {

        var almanacData: AlmanacData? = null

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcAdapterHourItemBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcAdapterHourItemBinding, data: ShiChen) {
            // Only the current hour takes the mode color; every other row is black.
            binding.tvGanZhi.setTextColor(if (data.isCurrentHour) currentColor else Color.BLACK)
            binding.tvJiXiong.setTextColor(if (data.isCurrentHour) currentColor else Color.BLACK)
            // Each character of the hour name goes on its own line, which gives a vertical label.
            binding.tvGanZhi.text = data.name?.toList().joinToString("\n")
            binding.tvJiXiong.text = data.jixiong
            ViewUtils.setMultipleClick(binding.root) {
                AlmanacRouter.openShiChenUi(this@NewBelnetorContainer.context, almanacData!!.solar)
                LogPickUtil.lunarCalendarClickEvent("时辰吉凶", almanacData!!.solar, 7)
                MobclickAgent.onEvent(this@NewBelnetorContainer.context, "belnetor_jiexi", "时辰吉凶")
            }
        }
    }

    /**
     * Items of up to two characters count as short and fill a line three at a time. Output is held
     * to two lines: a short item past that limit is skipped, and a long item that would start a
     * third line ends the loop. Example: ["ab","cd","ef","gh","ijklm"] gives "ab cd ef \ngh ", and
     * "ijklm" is dropped.
     */
    private fun formatLines(ss: Array<String>): String {
        val sb = StringBuilder()
        // Counts the short items on the current line; it resets when a short item starts a new
        // line and after every long item.
        var count = 0
        val linejiao = 2//限制字符刻度
        var line = 0//已经排多少行
        var lastJiao = false//上一个是否是角标
        for (item in ss) {
            //判断角标个数
            if (item.length <= linejiao) {
                // A short item that directly follows a long one first moves the line count on.
                if (lastJiao) {
                    line++
                }
                if (count >= 3 || line > 2) {
                    if (line + 1 <= 2) {
                        sb.append("\n").append(item).append(" ")
                        count = 0
                        line++
                    }
                } else {
                    sb.append(item).append(" ")
                    // The first short item on a line is the one that counts that line.
                    if (count == 0) {
                        line++
                    }
                }

                lastJiao = false
                count++

            } else {
                val nextLine = line + 1
                if (nextLine > 2) {
                    break
                }
                if (nextLine != 1 && !lastJiao) {
                    sb.append("\n")
                }
                sb.append(item)
                // line is raised by 2 only for the newline test below and is then reset to
                // nextLine, so a long item counts as a single line.
                line += 2
                if (line <= 2 && line < ss.size) {
                    sb.append("\n")
                }
                line = nextLine
                lastJiao = true
                count = 0
            }
        }

        return sb.toString()
    }

    companion object {
        /**
         * The two values colorMode takes; MODE_RED also selects the red animal drawables in
         * getAnimalResId.
         */
        const val MODE_GREEN = 0
        const val MODE_RED = 1
    }

}
