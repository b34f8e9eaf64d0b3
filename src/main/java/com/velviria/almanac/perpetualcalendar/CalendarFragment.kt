/*
 * Drives the perpetual-calendar screen, which has a collapsing app bar over a RecyclerView of
 * calendar blocks and an optional news fragment below it. The selected date lives in the
 * activity-scoped mainActivityVm.dateObserver. The toolbar date picker, the today button and taps
 * on month cells write to it, and its observer refreshes the header, the month grid and the list.
 * Calendar-mode changes from mainActivityVm.calendarMode pass into pickerVm, the filter row, the
 * month grid and tabViewModel. initViews must build monthViewBinder before setupAdapters registers
 * it and before any observer or lifecycle callback touches it.
 */
package com.velviria.almanac.perpetualcalendar

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.appbar.AppBarLayout
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.getAlmanacModeOfNull
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.KeyDownListener
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.bean.AppThemeData
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.getCalendarModeOfNull
import com.velviria.almanac.calendar.DirectionOptions
import com.velviria.almanac.calendar.FestivalTypeOptions
import com.velviria.almanac.event.UseAppThemeEvent
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.main.vm.MainActivityVm
import com.velviria.almanac.manager.AlmanacManager2
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.perpetualcalendar.bean.SettingDirectionData
import com.velviria.almanac.perpetualcalendar.bean.SettingFeiXingData
import com.velviria.almanac.perpetualcalendar.bean.SettingHourData
import com.velviria.almanac.perpetualcalendar.bean.SettingJinFuJingData
import com.velviria.almanac.perpetualcalendar.bean.SettingPengZuData
import com.velviria.almanac.perpetualcalendar.bean.SettingRiLuData
import com.velviria.almanac.perpetualcalendar.bean.SettingTaiShenData
import com.velviria.almanac.perpetualcalendar.bean.SettingXingYaoData
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingDirectionBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingFeiXingBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingHourBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingHourItemBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingJinFuJingBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingPengZuBaiJiBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingRiLuBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingTaiShenBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingXingYaoBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarFmMainBinding
import com.velviria.almanac.perpetualcalendar.mvvm.CalendarModePickerVm
import com.velviria.almanac.perpetualcalendar.mvvm.CalendarTabViewModel
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.widget.JiuGongView
import app.almanac.util2.MmkvSettings
import app.almanac.util2.dp
import app.almanac.util.DateUtils
import com.velviria.almanac.expansion.dateFormat
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.calendar.cards.AdImageBlockBinder
import app.calendar.cards.AdvertDelegate
import app.calendar.cards.CityAdapter
import app.calendar.cards.CalendarRemindAdapter
import app.calendar.cards.DirectionOptionAdapter
import app.calendar.cards.FestivalBlock
import app.calendar.cards.FestivalTypeAdapter
import app.calendar.cards.LunarDayBinder
import app.calendar.cards.MonthBlockAdapter
import app.calendar.cards.SuggestBlockAdapter
import app.calendar.cards.VipGiftBlock
import app.calendar.cards.VipWealBlock
import app.calendar.cards.WeatherBlockAdapter
import app.calendar.cards.QuataTorDayDelegate
import app.calendar.cards.QuataTorWeekDelegate
import app.calendar.cards.ZeriTypeAdapter
import app.image.loadAssets
import app.image.loadUrl
import app.image.loadUrlWithScale
import app.weather.WeatherNavigator as ServiceCityNavigator
import app.provider.ProviderRegistry
import app.push.PushManager2
import app.theme.AppThemeStore
import advert.item.AdvertItemRegistry
import almanac.alc.push.AlmanacRouter
import almanac.alc.push.PushActionRouter
import extend.ExtendJsonHelper
import de.greenrobot.event.EventBus
import com.velviria.lamandys.liba_datapick.EventTracker
import fling.NewsFlingUtils
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import kotlin.math.abs
import kotlin.reflect.KClass
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * Also acts as a KeyDownListener so that a key press can collapse the news view, and as an
 * EventBus subscriber for theme changes.
 */
class CalendarFragment : BaseBindingFragment<CalendarFmMainBinding>(), KeyDownListener {

    /**
     * tabViewModel is scoped to this fragment and owns the list adapter. mainActivityVm and
     * pickerVm are scoped to the host activity, so they are shared with any other fragment of that
     * activity that requests them.
     */
    private val tabViewModel: CalendarTabViewModel by viewModels()
    private val mainActivityVm: MainActivityVm by activityViewModels()
    private val pickerVm: CalendarModePickerVm by activityViewModels()
    /**
     * Used only for the delayed restore of the floating ad. Each app bar offset change clears
     * everything pending on this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set to true on every app bar offset change and reset to false by the restore posted 600 ms
     * later.
     */
    private var floatAdHidden = false
    /**
     * Builds the click handler for page blocks. It parses the content string as JSON and compares
     * "modulename" with the almanac-mode and calendar-mode picker modules. For a match, a mode
     * parsed from "data" is applied directly, and if no mode can be parsed the picker is shown
     * anchored at the root view. Returning true marks the click as handled. Null content, any
     * other module name, or content that is not JSON (the JSONObject constructor throws and the
     * Throwable is caught) returns false and leaves the click to the default handling.
     */
    private val pageConfig by lazy {
        getDefaultPageConfig { _, _, content ->
            try {
                content?.content?.let {
                    val moduleName = JSONObject(it).optString("modulename")
                    if (moduleName == Module.AlmanacModePicker.moduleName) {
                        val data = JSONObject(it).optString("data")
                        val mode = data.getAlmanacModeOfNull()
                        if (mode != null) {
                            mainActivityVm.onAlmanacModePicker(mode)
                        } else {
                            mainActivityVm.showModePicker(viewBinding.root)
                        }
                        return@getDefaultPageConfig true
                    } else if (moduleName == Module.CalendarModePicker.moduleName) {
                        val data = JSONObject(it).optString("data")
                        val mode = getCalendarModeOfNull(data)
                        if (mode != null) {
                            mainActivityVm.onCalendarModePicker(mode)
                        } else {
                            mainActivityVm.showModePicker(viewBinding.root)
                        }
                        return@getDefaultPageConfig true
                    }
                }
            } catch (ignore: Throwable) {
            }
            return@getDefaultPageConfig false
        }
    }

    /**
     * A smooth scroller that ignores snapPreference and always returns the offset that puts the
     * view's centre on the box's centre. For example, with a box of 0..1000 and a view at
     * 700..900, it returns 500 - 800 = -300, which moves the view up by 300 so that its centre
     * lands at 500.
     */
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }

    /**
     * One shared instance. smoothScrollTo resets targetPosition before each use. The first access
     * calls requireContext, so it must happen while the fragment is attached.
     */
    private val scroller by lazy {
        CenterSmoothScroller(requireContext())
    }

    /**
     * Inflated against rvContent only for layout params, without attaching; MonthBlockAdapter
     * places it in the list. Because it reads viewBinding, the first access has to come after the
     * view exists.
     */
    private val monthBinding: CalendarBlockMonthBinding by lazy {
        CalendarBlockMonthBinding.inflate(LayoutInflater.from(context), viewBinding.rvContent, false)
    }

    /**
     * Holds the option chips of the month block's filter row. The calendarMode observer swaps its
     * item list per mode, and registering all four option types lets any of those lists render.
     * Every selection check and pick goes to pickerVm. Luck-day and city picks also centre the
     * tapped chip, and monthBinding is only read at click time.
     */
    private val filterAdapter = BaseMultiTypeAdapter().apply {
        register(ZeriType::class.java, ZeriTypeAdapter(isSelected = {
            pickerVm.isLuckDaySelected(it)
        }, onPicker = { type, position ->
            monthBinding.rvFilters.smoothScrollTo(position, 0L)
            pickerVm.onLuckDayPicker(type)
        }))
        register(FestivalTypeOptions::class.java, FestivalTypeAdapter(isFestivalSelected = {
            pickerVm.isFestivalSelected(it)
        }, onFestivalChange = {
            pickerVm.onFestivalChange(it)
        }))
        register(DirectionOptions::class.java, DirectionOptionAdapter(isSelected = {
            pickerVm.isDirectionSelected(it)
        }, onPicker = {
            pickerVm.onDirectionPicker(it)
        }))
        // The city picker is launched with the application context rather than this fragment's
        // context.
        register(CityInfo::class.java, CityAdapter(showCityPicker = {
            ServiceCityNavigator.launchCityChoice(Utils.getApp())
        }, isCitySelected = {
            pickerVm.isCitySelected(it)
        }, onPickerCity = { city, position ->
            monthBinding.rvFilters.smoothScrollTo(position, 0L)
            pickerVm.onCityPicker(city)
        }))
    }

    /**
     * Null when there is no city filter or when it has no city. It is passed as a function
     * reference, so LunarDayBinder reads the current value at bind time.
     */
    private val cityFilterName: String?
        get() = pickerVm.cityFilter?.city

    /**
     * Assigned in initViews. setupAdapters, the observers and onResume/onPause all use it, and a
     * read before the assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var monthViewBinder: MonthBlockAdapter

    /**
     * Kept separate from mainHandler so that cancelling a pending scroll never cancels the
     * float-ad restore, and the reverse.
     */
    private val scrollHandler by lazy { Handler(Looper.getMainLooper()) }


    override fun initViews() {
        // Subscribes for UseAppThemeEvent. EventBus calls onEventMainThread on the main thread.
        EventBus.getDefault().register(this)
        // The dialog is requested only when the stored "calendar_mode_guide" flag is true; it
        // defaults to false when the flag is absent.
        if (MmkvSettings.getBoolData("calendar_mode_guide", false)) {
            mainActivityVm.postShowAlertDialog()
        }
        // Null makes updateTopBackground fall back to AppThemeStore.currentAppTheme.
        updateTopBackground(null)
        viewBinding.toolbar.let { toolbarBinding ->

            tabViewModel.titleLeftIcon.observe(this) {
                // Only the first ad in adList is used. The icon is sized from that ad's width and
                // height in dp and hidden when its image URL is null or empty. A click is
                // forwarded to pageConfig's listener at position 0. When adList is null or empty,
                // the icon keeps whatever state it had before.
                it.let { leftIcon ->
                    val ivNews = toolbarBinding.ivNews
                    val newsContents = leftIcon.adList
                    if (newsContents != null && newsContents.isNotEmpty()) {
                        val adContent = newsContents[0]
                        val layoutParams = ivNews.layoutParams
                        layoutParams.width = adContent.width.dp
                        layoutParams.height = adContent.height.dp
                        ivNews.layoutParams = layoutParams
                        ivNews.isVisible = !adContent.img.isNullOrEmpty()
                        ivNews.loadUrl(adContent.img ?: "")
                        ivNews.setMultipleClick {
                            pageConfig.listener?.onClick(
                                leftIcon, 0,
                                adContent
                            )
                        }
                    }
                }
            }

            // VIP users, or users with qiFu open, get the message area. Everyone else gets the
            // mode-switch animation in ivAdvert. INVISIBLE rather than GONE keeps the hidden
            // view's space in the toolbar.
            if (ServicePayManager.isVip() || qiFuConfig().isQifuOpen()) {
                // vip布局，或者已开启祈福
                toolbarBinding.layoutMessage.visibility = View.VISIBLE // 回到万年历头部 显示消息按钮
                ProviderRegistry.getInstance()?.notificationProvider?.apply {

                    // The notification provider's message view is added only when it returns one.
                    // onResume later reads it back as the first child of layoutMessage.
                    val view: View? = getMessageView(requireActivity())
                    if (view != null) {
                        toolbarBinding.layoutMessage?.addView(view)
                    }
                }
                toolbarBinding.ivAdvert.visibility = View.INVISIBLE
            } else {
                // 非vip布局
                toolbarBinding.layoutMessage.visibility = View.INVISIBLE // 回到万年历头部 隐藏消息提醒
                toolbarBinding.ivAdvert.visibility = View.VISIBLE // 回到万年历头部 显示模式切换

                val layoutParams = toolbarBinding.ivAdvert.layoutParams
                // Fixed 74 x 24 dp slot for the mode-switch asset. A click opens the mode picker
                // anchored at the icon.
                layoutParams.width = 74.dp
                layoutParams.height = 24.dp
                toolbarBinding.ivAdvert.layoutParams = layoutParams
                toolbarBinding.ivAdvert.loadAssets("base_title_mode.svga")
                toolbarBinding.ivAdvert.setMultipleClick {
                    mainActivityVm.showModePicker(it)
                }
            }
            toolbarBinding.tvDate.setMultipleClick {
                LogPickUtil.navigationClickEvent("切换日期")
                // The picked date is written to dateObserver, whose observer below then refreshes
                // the header, the grid and the list.
                tabViewModel.showDatePickerDialog(requireContext()) {
                    mainActivityVm.dateObserver.value = it
                }
            }
            toolbarBinding.tvBackBelneTor.text = "返回万年历"
            toolbarBinding.tvBackBelneTor.setMultipleClick {
                LogPickUtil.navigationClickEvent("返回万年历")
                // Collapsing the news view is done by expanding the app bar again.
                setNewsExpanded(false)
            }
            toolbarBinding.ivToday.setMultipleClick {
                LogPickUtil.navigationClickEvent("回到今日")
                // Setting a new Calendar instance counts as a change even on the same day, so
                // every view bound to the date refreshes.
                mainActivityVm.dateObserver.value = Calendar.getInstance()
            }
        }
        // Change animations are turned off so that items rebound on a date change update in place
        // instead of cross-fading.
        viewBinding.rvContent.layoutManager = LinearLayoutManager(context)
        (viewBinding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        viewBinding.rvContent.adapter = tabViewModel.adapter

        // The grid starts on the shared selected date, or on now if nothing is selected yet.
        val pickerDate = mainActivityVm.dateObserver.value ?: Calendar.getInstance()

        monthBinding.rvFilters.adapter = filterAdapter
        monthViewBinder = MonthBlockAdapter(monthBinding)
        // Grid cell callback. Tapping the day that is already selected, inside the displayed
        // month, opens a target. Any other tap only selects the day. For example, with March 5
        // selected, tapping March 5 in the March grid opens the target, while tapping March 6
        // selects March 6. A null selection falls back to 0L, which matches no ordinary day.
        monthViewBinder.initMonthView(pickerDate, pickerVm.calendarDecor, { date, isSameMonth, mode ->
            LogPickUtil.calendarCardClickEvent(date)
            val selectDate = mainActivityVm.dateObserver.value?.timeInMillis ?: 0L
            if (isSameMonth && DateUtils.isSameDay(selectDate, date.timeInMillis)) {
                // With no mode, or no actioncontent, the main activity opens on the
                // "key_almanac_fragment" page.
                if (mode == null || mode.actioncontent.isNullOrBlank()) {
                    // 打开黄历
                    ProviderRegistry.getInstance().homeProvider?.openMainActivity(
                        activity,
                        "key_almanac_fragment"
                    )
                } else {
                    // For action "102", actioncontent is parsed as JSON and its "modulename" is
                    // opened as an inner URL. A parse failure is only printed, and nothing opens.
                    // Any other action passes the raw actioncontent to PushActionRouter.
                    if ("102" == mode.action) {
                        try {
                            val actionContent = JSONObject(mode.actioncontent).optString("modulename")
                            PushManager2.getInstance().customerMagHandler
                                .openInnerUrl(context, actionContent)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        PushActionRouter.dealWithModule(activity, mode.actioncontent)
                    }
                }
            }
            // Runs after any navigation, so the tapped day always becomes the selected date.
            mainActivityVm.dateObserver.value = date
        })
        // calendarMode must already hold a value here; `!!` throws when it is null.
        pickerVm.onModePicker(mainActivityVm.calendarMode.value!!)
        // Must follow the creation of monthViewBinder, because setupAdapters registers it with the
        // list adapter.
        setupAdapters(requireActivity(), this)

        // LiveData passes the current value once the owner is active, so this also draws the
        // initial state. A null calendar mode is treated as TraditionalMode.
        mainActivityVm.dateObserver.observe(this@CalendarFragment) { date ->

            updateHeader(date)
            monthViewBinder.setDate(date)

            tabViewModel.onUpdateCalendar(date, mainActivityVm.calendarMode.value ?: CalendarMode.TraditionalMode)
        }

        // isExpanded here means the news view is expanded, that is, the app bar is fully
        // collapsed. For example, with a height of 600, an offset of -600 gives true and -599
        // gives false.
        viewBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val absOffset = abs(verticalOffset)
            if (absOffset == appBarLayout.height) {
                updateToolbarStyle(true)
            } else if (absOffset < appBarLayout.height) {
                updateToolbarStyle(false)
            }
        })
        // A one-shot listener: it removes itself first, so it runs on the first layout pass only.
        // It resizes appToolbar only once the coordinator has a non-zero measured height.
        viewBinding.coordinatorLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBinding.coordinatorLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height = viewBinding.coordinatorLayout.height
                if (height > 0) {
                    updateAppToolbarHeight()
                }
            }
        })

        // Fires when the news SDK reports its init state. If the coordinator is already measured,
        // the height is updated at once; otherwise the update waits for the next layout pass.
        ProviderRegistry.getInstance().newsProvider?.pangleNewsSdkInitObserver(this) {
            if (viewBinding.coordinatorLayout.height > 0) {
                updateAppToolbarHeight()
            } else {
                viewBinding.coordinatorLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                    OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewBinding.coordinatorLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        updateAppToolbarHeight()
                    }
                })
            }
            // Only an explicit true shows the news container; false and null leave it as it is.
            if (it == true) {
                viewBinding.newsParent.visibility = View.VISIBLE
                ProviderRegistry.getInstance().newsProvider?.apply {
                    val newsFm = newsFragment
                    newsFm?.let {
                        // commitAllowingStateLoss lets the replacement go through even after the
                        // state has been saved, at the cost of not restoring it with that state.
                        childFragmentManager.beginTransaction()
                            .replace(R.id.newsParent, it, "NewsFragment").commitAllowingStateLoss()
                    }
                }
            }
        }

        // Each archive change is handed to tabViewModel together with the current context.
        ArchiveManager.currentArchives.observe(viewLifecycleOwner) {
            tabViewModel.onRecordModelChange(requireContext(), it)
        }
        // When AD_CLEAR_UNLOCK emits, tabViewModel resets the ads in the list.
        ServicePayManager.AD_CLEAR_UNLOCK.observe(this) {
            tabViewModel.advertReset(requireActivity())
        }
        // Picks the filter chips for the new mode. Modes other than these four leave
        // filterAdapter's previous items untouched. The grid is then switched, date images are
        // reloaded, and the grid is redrawn before the list changes mode. The guide view is posted
        // to tvDate so that it runs after the toolbar's next layout pass.
        mainActivityVm.calendarMode.observe(this) {
            pickerVm.onModePicker(it)
            if (it == CalendarMode.LuckDayMode) {
                filterAdapter.resetNotify(pickerVm.luckDayFilterOptions)
            } else if (it == CalendarMode.FestivalMode) {
                filterAdapter.resetNotify(pickerVm.festivalFilterOptions)
            } else if (it == CalendarMode.DirectionMode) {
                filterAdapter.resetNotify(pickerVm.directionFilterOptions)
            } else if (it == CalendarMode.WeatherMode) {
                filterAdapter.resetNotify(pickerVm.cityOptions)
            }
            monthViewBinder.onModeChange(it)
            pickerVm.loadDateImage()
            monthViewBinder.postInvalidate()

            tabViewModel.onModeChange(it)

            viewBinding.toolbar.tvDate.post {
                ProviderRegistry.getInstance().homeProvider.showCalendarGuideView(this)
            }
        }
        // Date images reach the grid asynchronously, after loadDateImage.
        pickerVm.dateImageData.observe(this) {
            monthViewBinder.setDateImages(it)
        }
        // A filter selection changes how cells and lunar rows are drawn, so both are refreshed.
        pickerVm.onFilterOptionsSelected.observe(this) {
            monthViewBinder.postInvalidate()
            tabViewModel.updateLunarBinder()
        }
        AlmanacManager2.cityObserver.observe(this) { cityInfo ->
            val index = pickerVm.updateCityList(filterAdapter, cityInfo)
            if (index != -1) {
                monthBinding.rvFilters.smoothScrollTo(index, 300L)
            }
        }
        BroadcastManager.let { broadcastManager ->
            broadcastManager.registerLoginBroadcast(this) {
                // After a login, the grid's setting override is cleared (null action, inactive)
                // and the page data is reloaded.
                monthViewBinder.setShowSetting(null, false)
                tabViewModel.loadPageData(requireContext())
            }
            broadcastManager.registerCalendarModeBroadcast(this) {
                mainActivityVm.onCalendarModePicker(it)
            }
            // The four grid-display settings toggle the month grid with the active flag. Any other
            // setting action rebuilds the list instead.
            broadcastManager.registerCalendarSettingBroadcast(this) { action, active ->
                when (action) {
                    "SETTING_CALENDAR_GANZHI",
                    "SETTING_CALENDAR_NIANBA",
                    "SETTING_CALENDAR_HUANGDAO",
                    "SETTING_CALENDAR_SHIERSHEN"
                    -> monthViewBinder.setShowSetting(action, active)

                    else -> {
                        tabViewModel.updateList()
                    }
                }
            }
            broadcastManager.registerBroadcast(this, arrayOf("com.velviria.almanac.action.CalendarSetting.WEEK")) {
                // A change in the week-start setting re-lays the grid.
                monthViewBinder.updateWeekStart()
            }
            broadcastManager.registerBroadcast(this, arrayOf("com.velviria.almanac.action.CalendarSetting.Festival")) {
                // The festival setting reloads the festivals of the current week, always computed
                // from now rather than from the selected date.
                tabViewModel.loadFestivalOfWeek(Calendar.getInstance())
            }
        }


        // Acts as a debounce for the floating ad. Every offset change hides the ad, cancels any
        // pending restore and posts a new one 600 ms later. For example, offset changes at 0, 200
        // and 400 ms bring the ad back at 1000 ms.
        viewBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            floatAdHidden = true
            ProviderRegistry.getInstance().homeProvider.showFloatAd(
                this@CalendarFragment,
                !floatAdHidden
            )

            if (floatAdHidden) {
                mainHandler.apply {
                    removeCallbacksAndMessages(null)
                    postDelayed({
                        floatAdHidden = false
                        ProviderRegistry.getInstance().homeProvider.showFloatAd(
                            this@CalendarFragment,
                            !floatAdHidden
                        )
                    }, 600L)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The page name is set before the base class's onViewCreated runs.
        EventTracker.getInstance().setPageName(this, "万年历Fragment")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onLazyLoad() {
        // Re-applies the cached calendar mode through mainActivityVm, which fires the calendarMode
        // observer, then loads the list data.
        mainActivityVm.onCalendarModePicker(mainActivityVm.getCacheCalendarMode())
        tabViewModel.loadData(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Refreshes today's record and the message count each time the page becomes visible. The
        // count targets the first child of layoutMessage, which is the view added in initViews.
        tabViewModel.loadTodayRecord(requireContext())
        viewBinding.toolbar.layoutMessage?.getChildAt(0)?.let { messageView ->
            ProviderRegistry.getInstance()?.notificationProvider?.getMessageCount(messageView)
        }
        monthViewBinder.startSVGAAnim(true)
    }

    override fun onPause() {
        // Stops any news fling on the app bar before the fragment pauses, then halts the grid's
        // SVGA animation.
        NewsFlingUtils.stopNewsFling(viewBinding.appbarLayout)
        super.onPause()
        monthViewBinder.startSVGAAnim(false)
    }

    override fun onDestroyView() {
        // Pairs with the register in initViews, which runs again for every new view. Theme
        // events stop reaching this fragment once its view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription normally ends in onDestroyView; this releases it if it is still held.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Consumes the key, whatever keyCode is, only while the news title is showing, that is, while
     * the app bar is fully collapsed. The key then collapses the news view. Without a view it
     * returns false at once, so viewBinding is never touched.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (view == null) {
            return false
        }
        if (viewBinding.toolbar.titleNewsLayout.visibility == View.VISIBLE) {
            setNewsExpanded(false)
            return true
        }
        return false
    }

    /**
     * Named for EventBus's main-thread delivery; this is the subscriber method that EventBus
     * invokes.
     */
    fun onEventMainThread(event: UseAppThemeEvent) {
        updateTopBackground(event.data)
    }

    /**
     * The top image is hidden for the default theme, or when the theme has no top image. Clearing
     * the drawable releases the previous image.
     */
    private fun updateTopBackground(data: AppThemeData?) {
        val appTheme = data ?: AppThemeStore.currentAppTheme
        if (appTheme.topBgImage.isNullOrBlank() || appTheme.isDefault) {
            viewBinding.ivTopBg.setImageDrawable(null)
            viewBinding.ivTopBg.visibility = View.GONE
        } else {
            viewBinding.ivTopBg.visibility = View.VISIBLE
            viewBinding.ivTopBg.loadUrlWithScale(appTheme.topBgImage)
        }
    }

    /**
     * When the app bar is fully collapsed (isExpanded), the toolbar turns white, shows the news
     * title and hides the bottom bar. Otherwise it shows the almanac title, in the base red for
     * the default or imageless theme, or transparent so that the theme's top image shows through.
     */
    private fun updateToolbarStyle(isExpanded: Boolean) {
        val appTheme = AppThemeStore.currentAppTheme
        val bgColor = if (isExpanded) {
            Color.WHITE
        } else if (appTheme.isDefault || appTheme.topBgImage.isNullOrBlank()) {
            ResourceUtils.getColor(R.color.alc_base_red)
        } else {
            Color.TRANSPARENT
        }

        viewBinding.toolbar.titleAlmanacLayout.isVisible = !isExpanded
        viewBinding.toolbar.titleNewsLayout.isVisible = isExpanded
        viewBinding.toolbar.root.setBackgroundColor(bgColor)
        ProviderRegistry.getInstance().homeProvider.hiddenBottomBar(activity, isExpanded)
    }

    private fun updateAppToolbarHeight() {
        // appToolbar's height is 0 once the news SDK is initialised. Otherwise it is the
        // coordinator height minus 50 dp, for example 1800 - 150 = 1650 px at density 3. The same
        // height applies when there is no news provider; the `?: let` branch runs only when
        // newsProvider is null.
        var cLHeight = viewBinding.appToolbar.layoutParams
        ProviderRegistry.getInstance().newsProvider?.apply {
            if (pangleNewsSdkIsInit()) {
                cLHeight.height = 0
            } else {
                cLHeight.height = viewBinding.coordinatorLayout.height - 50.dp
            }
        } ?: let {
            cLHeight.height = viewBinding.coordinatorLayout.height - 50.dp
        }
        viewBinding.appToolbar.layoutParams = cLHeight
    }

    // 更新头部日期的显示
    fun updateHeader(date: Calendar) {
        // The toolbar shows the solar year and month. The today button is hidden while the shown
        // month is the current month. The news title shows the lunar date and a solar line.
        // solarMonth is zero-based, so solarMonth 2 with solarDay 5 gives "3月5日".
        viewBinding.toolbar.let {
            val fullData = AlmanacDataProvider.getFullData(context, date)
            it.tvDate.text = date.time.dateFormat("yyyy年MM月")
            it.ivToday.isVisible = !DateUtils.isSameMonth(date, Calendar.getInstance())

            it.tvNewsDate.text = String.format("${fullData.lunarYearStr}年${fullData.lunarMonthStr}${fullData.lunarDayStr}")
            it.tvNewsLunarDate.text =
                String.format("${fullData.solarMonth + 1}月${fullData.solarDay}日${fullData.weekCNStr}")
        }
    }

    fun setNewsExpanded(expanded: Boolean) {
        // Collapsing the news view scrolls the news back to the top first. Both directions animate
        // the app bar.
        if (!expanded) {
            ProviderRegistry.getInstance().newsProvider?.scrollTop(viewBinding.newsParent)
        }
        viewBinding.appbarLayout.setExpanded(!expanded, true)
    }

    // 延迟后将列表平滑滚动，使目标项居中
    fun RecyclerView.smoothScrollTo(position: Int, delay: Long = 0L) {
        // Cancels any pending scroll, so only the most recent request runs. The scroll is issued
        // only for a LinearLayoutManager, because CenterSmoothScroller is a LinearSmoothScroller.
        // With no layout manager, nothing scrolls.
        scrollHandler.removeCallbacksAndMessages(null)
        scrollHandler.postDelayed({
            val manager = layoutManager
            if (manager == null || manager is LinearLayoutManager) {
                scroller.targetPosition = position
                manager?.startSmoothScroll(scroller)
            }
        }, delay)
    }

    /**
     * 配置 RV的布局
     */
    fun setupAdapters(activity: FragmentActivity, owner: LifecycleOwner) {
        // Maps every list item type to its binder. The month block reuses the monthViewBinder
        // already built in initViews.
        tabViewModel.adapter.register(
            MonthBlockAdapter.MonthBlockItem::class.java,
            monthViewBinder
        )

        // The advert delegate inserts and removes its own rows through tabViewModel.
        tabViewModel.adapter.register(
            AdvertDelegate.Item::class.java,
            AdvertDelegate(object : AdvertItemRegistry<AdvertDelegate.Item> {
                override fun addAdvertItem(loaderItem: AdvertDelegate.Item) {
                    tabViewModel.insertAdvertItem(loaderItem)
                }

                override fun removeAdvertItem(viewItem: AdvertDelegate.Item) {
                    tabViewModel.removeAdvertItem(viewItem)
                }

            })
        )

        // Lunar-day rows read the current city name and look up weather by each item's solar date.
        tabViewModel.adapter.register(
            LunarDayBinder.LunarDayItem::class.java, LunarDayBinder(
                getCity = ::cityFilterName,
                getWeatherData = { pickerVm.getWeatherData(it.solar) })
        )

        // The setting rows use the inner binders below, which read tabViewModel when clicked.
        tabViewModel.adapter.register(SettingHourData::class.java, HourBinder())
        tabViewModel.adapter.register(SettingPengZuData::class.java, PengZuBinder())
        tabViewModel.adapter.register(SettingTaiShenData::class.java, TaiShenBinder())
        tabViewModel.adapter.register(SettingXingYaoData::class.java, XingYaoBinder())
        tabViewModel.adapter.register(SettingJinFuJingData::class.java, JinFuJingBinder())
        tabViewModel.adapter.register(SettingFeiXingData::class.java, FeiXingBinder())
        tabViewModel.adapter.register(SettingRiLuData::class.java, RiLuBinder())
        tabViewModel.adapter.register(SettingDirectionData::class.java, DirectionBinder())

        tabViewModel.adapter.register(CalendarRemindAdapter.Item::class.java, CalendarRemindAdapter())
        tabViewModel.adapter.register(WeatherBlockAdapter.Item::class.java, WeatherBlockAdapter())
        tabViewModel.adapter.register(FestivalBlock.Item::class.java, FestivalBlock())
        tabViewModel.adapter.register(QuataTorDayDelegate.Item::class.java, QuataTorDayDelegate())
        tabViewModel.adapter.register(QuataTorWeekDelegate.Item::class.java, QuataTorWeekDelegate())
        tabViewModel.adapter.register(SuggestBlockAdapter.SuggestItem::class.java, SuggestBlockAdapter())


        // Adds three block delegates, plus any the news provider contributes. The last lambda is
        // the linker that chooses a delegate class for each block model.
        createBlockAdapter(activity, tabViewModel.adapter, pageConfig, { _, list ->
            list.add(VipGiftBlock(pageConfig))
            list.add(AdImageBlockBinder(pageConfig))
            list.add(VipWealBlock(pageConfig))

            ProviderRegistry.getInstance().newsProvider?.addViewDelegateBinder(list, owner, pageConfig)
        }) {
            // Parses the block's extend string once and caches it in extendJson, then reads
            // "customize_layout". When the key is missing, optString gives an empty string, which
            // matches no case. When parsing fails, customLayout stays null.
            if (it.json == null) {
                it.json = ExtendJsonHelper()
            }
            var customLayout: String? = null
            it.json?.apply {
                if (!TextUtils.isEmpty(it.extend)) {
                    try {
                        if (extendJson == null) {
                            extendJson = JSONObject(it.extend)
                        }
                        extendJson?.apply {
                            customLayout = optString("customize_layout")
                        }
                    } catch (ignore: Exception) {
                        ignore.message
                    }
                }
            }
            if (null != customLayout) {
                // Three layout names map to fixed delegates; any other value falls through to the
                // news linker.
                when (customLayout) {
                    "vertical_recycler_image" -> return@createBlockAdapter AdImageBlockBinder::class
                    "horizontal_recycler_image" -> return@createBlockAdapter VipGiftBlock::class
                    "image_columns3" -> return@createBlockAdapter VipWealBlock::class
                    else -> {

                    }
                }
            }

            // The news provider's linker class is used when it supplies one, and
            // LinearVerticalAdBlockViewBinder otherwise. The cast is unchecked, so a class of the
            // wrong type surfaces only when it is used.
            var mClass: Class<*>? = null
            ProviderRegistry.getInstance().newsProvider?.getNewsClassLinker(it)?.apply {
                mClass = this
            }
            @Suppress("UNCHECKED_CAST")
            return@createBlockAdapter (mClass?.kotlin as KClass<out ItemViewDelegate<AdBlockModel, *>>?) ?: LinearVerticalAdBlockViewBinder::class
        }
    }

    /**
     * Each row binding gets its own RAdapter for ShiChen items, created once at inflation rather
     * than on every bind.
     */
    inner class HourBinder : BaseBindingAdapter2<SettingHourData, CalendarBlockSettingHourBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): CalendarBlockSettingHourBinding {
            return CalendarBlockSettingHourBinding.inflate(inflater, parent, false).also {
                val adapter = RAdapter()
                adapter.register(ShiChen::class.java, HourItemBinder())
                it.adapter = adapter
            }
        }

        override fun onBindViewHolder(
            binding: CalendarBlockSettingHourBinding,
            data: SettingHourData,
            holder: RecyclerHolder
        ) {
            binding.data = data
        }

        /**
         * Tapping any hour opens the ShiChen screen for tabViewModel.pickerCalendar as it is at
         * click time, not for the tapped hour.
         */
        inner class HourItemBinder() : BaseBindingAdapter2<ShiChen, CalendarBlockSettingHourItemBinding>() {

            override fun onBindViewHolder(
                binding: CalendarBlockSettingHourItemBinding,
                data: ShiChen,
                holder: RecyclerHolder
            ) {
                binding.data = data

                binding.root.setMultipleClick {
                    AlmanacRouter.openShiChenUi(it.context, tabViewModel.pickerCalendar)
                }
            }

            override fun onCreateBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): CalendarBlockSettingHourItemBinding {
                return CalendarBlockSettingHourItemBinding.inflate(inflater, parent, false)
            }
        }
    }

    /**
     * A tap opens the PengZuBaiJi explanation for the date picked at that moment.
     */
    inner class PengZuBinder : BaseBindingAdapter2<SettingPengZuData, CalendarBlockSettingPengZuBaiJiBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): CalendarBlockSettingPengZuBaiJiBinding {
            return CalendarBlockSettingPengZuBaiJiBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: CalendarBlockSettingPengZuBaiJiBinding,
            data: SettingPengZuData,
            holder: RecyclerHolder
        ) {
            binding.data = data

            binding.root.setMultipleClick {
                AlmanacRouter.openBelneTorExplainUI(it.context, tabViewModel.pickerCalendar, AlmanacType.PengZuBaiJi)
            }
        }
    }

    /**
     * A tap opens the TaiShen explanation for the date picked at that moment.
     */
    inner class TaiShenBinder : BaseBindingAdapter2<SettingTaiShenData, CalendarBlockSettingTaiShenBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): CalendarBlockSettingTaiShenBinding {
            return CalendarBlockSettingTaiShenBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: CalendarBlockSettingTaiShenBinding,
            data: SettingTaiShenData,
            holder: RecyclerHolder
        ) {
            binding.data = data

            binding.root.setMultipleClick {
                AlmanacRouter.openBelneTorExplainUI(it.context, tabViewModel.pickerCalendar, AlmanacType.TaiShen)
            }
        }
    }

    /**
     * A tap opens the JiShen explanation for the date picked at that moment.
     */
    inner class XingYaoBinder : BaseBindingAdapter2<SettingXingYaoData, CalendarBlockSettingXingYaoBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): CalendarBlockSettingXingYaoBinding {
            return CalendarBlockSettingXingYaoBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: CalendarBlockSettingXingYaoBinding,
            data: SettingXingYaoData,
            holder: RecyclerHolder
        ) {
            binding.data = data

            binding.root.setMultipleClick {
                AlmanacRouter.openBelneTorExplainUI(it.context, tabViewModel.pickerCalendar, AlmanacType.JiShen)
            }
        }
    }

    /**
     * A tap opens the JinFuJing explanation for the date picked at that moment.
     */
    inner class JinFuJingBinder : BaseBindingAdapter2<SettingJinFuJingData, CalendarBlockSettingJinFuJingBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): CalendarBlockSettingJinFuJingBinding {
            return CalendarBlockSettingJinFuJingBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: CalendarBlockSettingJinFuJingBinding,
            data: SettingJinFuJingData,
            holder: RecyclerHolder
        ) {
            binding.data = data

            binding.root.setMultipleClick {
                AlmanacRouter.openBelneTorExplainUI(it.context, tabViewModel.pickerCalendar, AlmanacType.JinFuJing)
            }
        }
    }

    /**
     * Binds data only; the row has no click action.
     */
    inner class DirectionBinder : BaseBindingAdapter2<SettingDirectionData, CalendarBlockSettingDirectionBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): CalendarBlockSettingDirectionBinding {
            return CalendarBlockSettingDirectionBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: CalendarBlockSettingDirectionBinding,
            data: SettingDirectionData,
            holder: RecyclerHolder
        ) {
            binding.data = data
        }
    }

    /**
     * The four grids are styled once, when the binding is inflated, so a rebind only swaps their
     * data. A tap opens the FeiXing screen for the date picked at that moment.
     */
    inner class FeiXingBinder : BaseBindingAdapter2<SettingFeiXingData, CalendarBlockSettingFeiXingBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): CalendarBlockSettingFeiXingBinding {
            return CalendarBlockSettingFeiXingBinding.inflate(inflater, parent, false).also {
                styleJiuGong(it.gongYear)
                styleJiuGong(it.gongMonth)
                styleJiuGong(it.gongDay)
                styleJiuGong(it.gongHour)
            }
        }

        /**
         * The grid gets a 1 dp border, 5 dp corners, sp15 text and a fixed border colour.
         */
        private fun styleJiuGong(view: JiuGongView) {
            view.setBorderSize(1f.dp.toFloat())
            view.setRoundSize(5f.dp.toFloat())
            view.setTextSize(ResourceUtils.getDimen(R.dimen.sp15).toInt())
            view.setBorderColor(Color.parseColor("#d2af8d"))
        }

        override fun onBindViewHolder(
            binding: CalendarBlockSettingFeiXingBinding,
            data: SettingFeiXingData,
            holder: RecyclerHolder
        ) {
            binding.gongYear.setData(data.jiuGongYear)
            binding.gongMonth.setData(data.jiuGongMonth)
            binding.gongDay.setData(data.jiuGongDay)
            binding.gongHour.setData(data.jiuGongHour)

            binding.root.setMultipleClick {
                AlmanacRouter.openFeiXingUi(it.context, tabViewModel.pickerCalendar)
            }
        }
    }

    /**
     * A tap opens the RiLu explanation for the date picked at that moment.
     */
    inner class RiLuBinder : BaseBindingAdapter2<SettingRiLuData, CalendarBlockSettingRiLuBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): CalendarBlockSettingRiLuBinding {
            return CalendarBlockSettingRiLuBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: CalendarBlockSettingRiLuBinding,
            data: SettingRiLuData,
            holder: RecyclerHolder
        ) {
            binding.data = data

            binding.root.setMultipleClick {
                AlmanacRouter.openBelneTorExplainUI(it.context, tabViewModel.pickerCalendar, AlmanacType.RiLu)
            }
        }
    }
}
