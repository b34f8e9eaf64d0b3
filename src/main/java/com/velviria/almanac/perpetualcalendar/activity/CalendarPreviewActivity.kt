/*
 * Shows a preview of one perpetual-calendar display mode, chosen by an integer Intent extra,
 * before the user adopts it. initViews registers a month block and a per-day lunar item in
 * CalendarTabViewModel's shared adapter. It then pushes the chosen mode into the picker, main and
 * list view models and fills the filter row with that mode's options. A date picked in the month
 * view goes through MainActivityVm.dateObserver, and onDateChanged passes it back to both the
 * month block and the list. Filter selections live in CalendarModePickerVm, and the use button
 * posts the mode on EventBus and closes the page.
 */
package com.velviria.almanac.perpetualcalendar.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drakeet.multitype.ItemViewDelegate
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.DateImageResp
import com.velviria.almanac.base.bean.DateJumpAction
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.DirectionOptions
import com.velviria.almanac.calendar.FestivalTypeOptions
import com.velviria.almanac.event.UseCalendarModeEvent
import com.velviria.almanac.main.vm.MainActivityVm
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import com.velviria.almanac.perpetualcalendar.databinding.CalendarActivityPreviewBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthBinding
import com.velviria.almanac.perpetualcalendar.mvvm.CalendarModePickerVm
import com.velviria.almanac.perpetualcalendar.mvvm.CalendarTabViewModel
import com.velviria.almanac.utils.Utils
import app.weather.WeatherNavigator
import app.almanac.util3.setMultipleClick
import almanac.alc.push.AlmanacRouter
import app.calendar.cards.CityAdapter
import app.calendar.cards.DirectionOptionAdapter
import app.calendar.cards.FestivalTypeAdapter
import app.calendar.cards.LunarDayBinder
import app.calendar.cards.MonthBlockAdapter
import app.calendar.cards.ZeriTypeAdapter
import de.greenrobot.event.EventBus
import java.util.Calendar

/**
 * 万年历预览页面
 */
class CalendarPreviewActivity : BindingBaseUI<CalendarActivityPreviewBinding>() {
    private val calendarTabVm by viewModels<CalendarTabViewModel>()
    /**
     * Obtained with viewModels, so this instance is kept in this activity's ViewModelStore and its
     * date and mode state starts fresh for each preview page.
     */
    private val mainVm by viewModels<MainActivityVm>()
    private val modePickerVm by viewModels<CalendarModePickerVm>()
    /**
     * Lazy, so inflation waits until initViews uses it and viewBinding already exists; false means
     * rvContent only supplies layout params and does not get the view attached by this call.
     */
    private val monthBinding by lazy {
        CalendarBlockMonthBinding.inflate(LayoutInflater.from(this), viewBinding.rvContent, false)
    }
    /**
     * Assigned in initViews before any observer or callback that reads it is registered; any
     * earlier use would throw UninitializedPropertyAccessException.
     */
    private lateinit var monthViewBinder: MonthBlockAdapter
    /**
     * Keeps the running lock-icon pulse so it can be cancelled when VIP unlocks, when a new pulse
     * starts, or on destroy; null until the first start and after destroy.
     */
    private var unlockAnimatorSet: AnimatorSet? = null
    /**
     * Each delegate gets a checked predicate and a pick callback, both forwarding to modePickerVm,
     * so selection state stays in the view model and the list itself only holds options;
     * resetNotify in initViews and onModeChanged decides which option list is shown.
     */
    private val filterAdapter = BaseMultiTypeAdapter().apply {
        // 吉日 黄历
        register(ZeriType::class.java,
            ZeriTypeAdapter(::isLuckDayChecked, ::onLuckDayPicked) as ItemViewDelegate<ZeriType, *>
        )

        // 节日类型
        register(FestivalTypeOptions::class.java,
            FestivalTypeAdapter(::isFestivalChecked, ::onFestivalPicked) as ItemViewDelegate<FestivalTypeOptions, *>)

        // 方向类型
        register(
            DirectionOptions::class.java,
            DirectionOptionAdapter(::isDirectionChecked, ::onDirectionPicked) as ItemViewDelegate<DirectionOptions, *>
        )

        // 天气城市
        register(CityInfo::class.java,
            CityAdapter(::launchCityChoice, ::isCityChecked, ::onCityPicked) as ItemViewDelegate<CityInfo, *>
        )
    }

    override fun initBinding(binding: CalendarActivityPreviewBinding) {
        // 视图 绑定
    }

    override fun initViews() {
        // 标题
        viewBinding.titleBar.setLeftIconClick { finish() }

        viewBinding.run {
            rvContent.layoutManager = LinearLayoutManager(this@CalendarPreviewActivity)
            (rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rvContent.adapter = calendarTabVm.adapter
        }
        // 月份布局
        val calendar = mainVm.dateObserver.value ?: Calendar.getInstance()
        // 筛选选项布局
        monthBinding.rvFilters.adapter = filterAdapter
        // initMonthView receives the stored date, or the current time when dateObserver has no
        // value yet, plus the picker's decor and onDateJumped as the jump callback.
        monthViewBinder = MonthBlockAdapter(monthBinding)
        monthViewBinder.initMonthView(calendar, modePickerVm.calendarDecor, ::onDateJumped)
        // 日历项
        calendarTabVm.adapter.register(
            MonthBlockAdapter.MonthBlockItem::class.java, monthViewBinder as ItemViewDelegate<MonthBlockAdapter.MonthBlockItem, *>
        )
        // City name and weather are passed as function references, so every bind reads the
        // picker's current city and weather data rather than values captured here.
        calendarTabVm.adapter.register(
            LunarDayBinder.LunarDayItem::class.java,
            LunarDayBinder(::getSelectedCityName, ::getWeatherForDate) as ItemViewDelegate<LunarDayBinder.LunarDayItem, *>
        )
        // Called only after both delegates are registered, so the list's item classes have a
        // delegate when the list binds.
        calendarTabVm.updatePreviewList()

        // 面板类型
        val type = intent.getIntExtra(TYPE, 0)
        // Values 1 to 7 map to modes, and anything else, including the default 0 when the extra is
        // missing, gives TraditionalMode; for example start(ctx, 3) yields LuckDayMode, the title
        // "择吉万年历" and the luck-day filter row.
        var predefinedTabType = when (type) {
            1 -> CalendarMode.ImageMode
            2 -> CalendarMode.WeatherMode
            3 -> CalendarMode.LuckDayMode
            4 -> CalendarMode.FoMode
            5 -> CalendarMode.DaoMode
            6 -> CalendarMode.FestivalMode
            7 -> CalendarMode.DirectionMode
            else -> CalendarMode.TraditionalMode
        }
        modePickerVm.onModePicker(predefinedTabType)

        viewBinding.titleBar.setBarTitle(getTitleForMode(predefinedTabType))

        // 模式选择板块
        when (predefinedTabType) {
            // Only these four modes have a filter row; for the other modes resetNotify is not
            // called.
            CalendarMode.LuckDayMode -> filterAdapter.resetNotify(modePickerVm.luckDayFilterOptions)
            CalendarMode.FestivalMode -> filterAdapter.resetNotify(modePickerVm.festivalFilterOptions)
            CalendarMode.DirectionMode -> filterAdapter.resetNotify(modePickerVm.directionFilterOptions)
            CalendarMode.WeatherMode -> filterAdapter.resetNotify(modePickerVm.cityOptions)
            else -> {}
        }

        // 模式切换
        mainVm.run {
            // If calendarMode holds a value, LiveData delivers it once the activity is started, so
            // onModeChanged repeats this setup for that mode, including a loadDateImage call.
            onCalendarModePreviewPicker(predefinedTabType)
            calendarMode.observe(this@CalendarPreviewActivity) { onModeChanged(it) }
        }

        monthViewBinder.onModeChange(predefinedTabType)
        // 延迟切换列表模式
        val mode = predefinedTabType
        // The month block switches mode at once, but the list switches 100 ms later on the main
        // looper.
        Handler(Looper.getMainLooper()).postDelayed({
            calendarTabVm.onModeChange(mode)
        }, 100L)

        // 筛选
        modePickerVm.onFilterOptionsSelected.observe(this) { onFilterOptionsSelected(it) }

        // Only image mode loads pictures here; onModeChanged loads them for any mode it receives.
        if (CalendarMode.ImageMode == mode) {
            // 唯美图片 获取图片数据
            modePickerVm.loadDateImage()
        }
        // Registered after the load call; LiveData still hands the latest value to the observer
        // when it becomes active.
        modePickerVm.dateImageData.observe(this) { onDateImagesChanged(it) }

        // 时间变化
        mainVm.dateObserver.observe(this) { onDateChanged(it) }
        // 更新日历
        monthViewBinder.setDate(Calendar.getInstance())

        viewBinding.vMask.setMultipleClick {
            // 打开高级功能介绍页
            AlmanacRouter.openVipIntroPage(this)
        }

        // vip 高级功能
        ServicePayManager.VIP_UNLOCK.observe(this) { updateVipViews(mode, it) }
        // Receives the mode from the Intent, not the current value of calendarMode.
        viewBinding.tvUse.setMultipleClick { onUseClick(mode) }
    }

    private fun getSelectedCityName(): String? {
        return modePickerVm.cityFilter?.city
    }

    private fun getWeatherForDate(almanacData: AlmanacData): WeatherDaliy? {
        return modePickerVm.getWeatherData(almanacData.solar)
    }

    private fun onDateImagesChanged(resp: DateImageResp?) {
        monthViewBinder.setDateImages(resp)
    }

    /**
     * The flag is ignored; every emission only redraws the month view.
     */
    private fun onFilterOptionsSelected(it: Boolean) {
        monthViewBinder.postInvalidate()
    }

    /**
     * 模式切换
     */
    private fun onModeChanged(mode: CalendarMode?) {
        // Assumes calendarMode never emits null; a null value throws here before any view is
        // touched.
        modePickerVm.onModePicker(mode!!)
        // 模式选择板块
        when (mode) {
            CalendarMode.LuckDayMode -> filterAdapter.resetNotify(modePickerVm.luckDayFilterOptions)
            CalendarMode.FestivalMode -> filterAdapter.resetNotify(modePickerVm.festivalFilterOptions)
            CalendarMode.DirectionMode -> filterAdapter.resetNotify(modePickerVm.directionFilterOptions)
            CalendarMode.WeatherMode -> filterAdapter.resetNotify(modePickerVm.cityOptions)
            else -> {}
        }

        // Unlike the start-up path, the month view and the list switch in the same call here, with
        // no delay.
        monthViewBinder.onModeChange(mode)
        calendarTabVm.onModeChange(mode)
        // 重新更新唯美图片数据
        modePickerVm.loadDateImage()
        monthViewBinder.postInvalidate()
    }

    /**
     * 日期选择
     */
    private fun onDateJumped(it: Calendar, actual: Boolean, action: DateJumpAction?) {
        // Only the date is used; writing it triggers onDateChanged, which updates both the month
        // block and the list.
        mainVm.dateObserver.value = it
    }

    private fun onDateChanged(calendar: Calendar?) {
        monthViewBinder.setDate(calendar!!)
        // Falls back to TraditionalMode when calendarMode has no value yet.
        calendarTabVm.onUpdatePreviewCalendar(calendar, mainVm.calendarMode.value ?: CalendarMode.TraditionalMode)
    }

    /**
     * A mode is locked when mode.isVip is true and the user is not a member; for example a VIP
     * mode with isVip false shows the lock icon and mask and hides the use button, and every other
     * case shows the reverse.
     */
    private fun updateVipViews(mode: CalendarMode, isVip: Boolean) {
        viewBinding.run {
            ivUnlock.isVisible = !isVip && mode.isVip
            tvUse.isVisible = !(mode.isVip && !isVip)
            vMask.isVisible = !isVip && mode.isVip
        }

        // The animation runs only while the lock icon shows. Each start replaces the earlier
        // AnimatorSet.
        if (!isVip && mode.isVip) {
            startUnlockAnimation()
        } else {
            unlockAnimatorSet?.cancel()
        }
    }

    /**
     * 选中
     */
    private fun onUseClick(it: CalendarMode) {
        // Delivers the mode to any subscriber of UseCalendarModeEvent on the default bus, then
        // closes the preview.
        EventBus.getDefault().post(UseCalendarModeEvent(it))
        finish()
    }

    private fun isLuckDayChecked(it: ZeriType): Boolean {
        return modePickerVm.isLuckDaySelected(it)
    }

    /**
     * The index is ignored; the picker receives only the type.
     */
    private fun onLuckDayPicked(type: ZeriType?, i: Int) {
        modePickerVm.onLuckDayPicker(type)
    }


    private fun isFestivalChecked(it: FestivalTypeOptions): Boolean {
        return modePickerVm.isFestivalSelected(it)
    }

    private fun onFestivalPicked(it: FestivalTypeOptions, ) {
        modePickerVm.onFestivalChange(it)
    }

    private fun isDirectionChecked(it: DirectionOptions): Boolean {
        return modePickerVm.isDirectionSelected(it)
    }

    private fun onDirectionPicked(it: DirectionOptions, ) {
        modePickerVm.onDirectionPicker(it)
    }

    private fun launchCityChoice() {
        // Launched with the application context from Utils, not this activity.
        WeatherNavigator.launchCityChoice(Utils.getApp())
    }

    private fun isCityChecked(it: CityInfo): Boolean {
        return modePickerVm.isCitySelected(it)
    }

    private fun onCityPicked(city: CityInfo, i: Int) {
        modePickerVm.onCityPicker(city)
    }

    /**
     * 解锁图标缩放动画
     */
    private fun startUnlockAnimation() {
        // Each axis scales from 0.8 to 1.0 and back, each leg taking the set's 1000 ms, and
        // repeats forever until cancelled.
        val scaleX = ObjectAnimator.ofFloat(viewBinding.ivUnlock, "scaleX", 0.8f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(viewBinding.ivUnlock, "scaleY", 0.8f, 1.0f)
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        scaleX.repeatMode = ValueAnimator.REVERSE
        scaleY.repeatMode = ValueAnimator.REVERSE
        // Cancelling the old set first keeps two endless sets from driving the same icon.
        unlockAnimatorSet?.cancel()
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 1000L
        animatorSet.start()
        unlockAnimatorSet = animatorSet
    }

    override fun onDestroy() {
        // The set repeats forever, so it is stopped here and the reference dropped.
        unlockAnimatorSet?.cancel()
        unlockAnimatorSet = null
        super.onDestroy()
    }

    /**
     * Modes not listed fall to the else branch and get the traditional title.
     */
    private fun getTitleForMode(mode: CalendarMode): String {
        return when (mode) {
            CalendarMode.TraditionalMode -> "传统万年历"
            CalendarMode.WeatherMode -> "天气万年历"
            CalendarMode.LuckDayMode -> "择吉万年历"
            CalendarMode.DirectionMode -> "吉位万年历"
            CalendarMode.FestivalMode -> "节日万年历"
            CalendarMode.FoMode -> "佛历万年历"
            CalendarMode.DaoMode -> "道历万年历"
            CalendarMode.ImageMode -> "彩图万年历"
            else -> "传统万年历"
        }
    }

    companion object {
        private const val TYPE = "TYPE"

        @JvmStatic
        fun start(context: Context?, type: Int = 0) {
            val intent = Intent(context, CalendarPreviewActivity::class.java)
            intent.putExtra(TYPE, type)
            // A non-Activity context, including null, gets FLAG_ACTIVITY_NEW_TASK, which Android
            // requires when starting an activity outside an activity task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // With a null context nothing is started.
            context?.startActivity(intent)
        }
    }
}
