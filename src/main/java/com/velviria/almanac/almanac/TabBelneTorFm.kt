/*
 * Shows one almanac tab as a RecyclerView whose adapter is owned by BelneTorViewModel. The top
 * card is drawn by one of eight date-card binders, picked by the current AlmanacMode, and feature,
 * advert and ad-block cards follow it. The selected date lives in mainActivityVm.dateObserver.
 * Date-card binders write it through onDatePickerChange, and the dateObserver observer in
 * initViews feeds it back to refreshBelneTorView and the view model. The lazy binders read
 * dateObserver.value with !!, so a date must already be set when registerAdapterBinders touches
 * them. Broadcasts, LiveBus channels, EventBus events and AppBar scrolling also trigger refreshes,
 * title-bar state changes and a delayed float-ad toggle.
 */
package com.velviria.almanac.almanac

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.velviria.almanac.almanac.card.holder.DreamBinder
import com.velviria.almanac.almanac.card.holder.FestivalSubscribeBinder
import com.velviria.almanac.almanac.card.holder.BelneTorClassicBinder
import com.velviria.almanac.almanac.card.holder.BelneTorDetailedBinder
import com.velviria.almanac.almanac.card.holder.GarraTixBinder
import com.velviria.almanac.almanac.card.holder.LuckBinder
import oms.mmc.app.almanac_inland.version.binder.WuXingDressBinder
import com.velviria.almanac.almanac.databinding.AlmanacFmTabBelnetorBinding
import com.velviria.almanac.almanac.helper.BelneTorLoaderHelper
import com.velviria.almanac.almanac.mvvm.BelneTorMainModel
import com.velviria.almanac.almanac.mvvm.BelneTorViewModel
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.RefreshAlmanacEvent
import com.velviria.almanac.base.bean.black.tabStyleConfig
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.base.enum_.NewsTabType
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.calendar.getCalendarModeOfNull
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.main.vm.MainActivityVm
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.AccountManager
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.utils.Utils
import ad.card.AdBlockCardBinder
import ad.card.AdBlockMoreItem
import ad.card.AdvertCardBinder
import ad.card.AudioBinder as AudioCardBinder
import ad.card.CalendarCardDelegate
import ad.card.CalendarCardHolder
import ad.card.DailyCard
import ad.card.FolkloreMoreCard
import ad.card.HorizontalImageBlockItem
import ad.card.BelneTorCalendarBinder
import ad.card.BelneTorCalendarCard
import ad.card.BelnetorPagerHolder
import ad.card.MallBlockItem
import ad.card.QifuCardDelegate
import ad.card.ShiChenCardBinder
import ad.card.VipGiftBlockAdapter
import ad.card.VipWealBlockDelegate
import ad.card.QuataTorCardAdapter
import ad.card.ZeriCardItem
import ad.card.AlmanacCalendarBinder
import advert.item.AdvertItemRegistry
import app.provider.ProviderRegistry
import app.almanac.util2.dp
import extend.ExtendJsonHelper
import de.greenrobot.event.EventBus
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import mingli.tool.MingLiToolDialog
import fling.NewsFlingUtils
import bus.LiveBus
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder
import org.json.JSONObject
import java.util.Calendar
import kotlin.reflect.KClass
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.repository.dto.model.AdBlockModel

class TabBelneTorFm : BaseBindingFragment<AlmanacFmTabBelnetorBinding>() {

    /**
     * All three view models are scoped to the host activity, so other fragments of that activity
     * read and write the same instances.
     */
    private val belneTorViewModel: BelneTorViewModel by activityViewModels()
    private val mainActivityVm: MainActivityVm by activityViewModels()
    private val belneTorMainModel: BelneTorMainModel by activityViewModels()
    /**
     * Set by onDatePickerChange and read only for ClassicMode in refreshBelneTorView. It is reset
     * to false after every refresh, so it only describes the date change currently being applied.
     */
    var pageFlipped = false
    /**
     * Set to true on every AppBar offset change and cleared when the delayed float-ad task runs
     * 600 ms later.
     */
    var floatAdPending = false // 滚动等待标签

    /**
     * Built on first use and shown only for item clicks of type 22 in itemListener.
     */
    private val itemDetailDialog by lazy { MingLiToolDialog(activity) }
    /**
     * The ad-item callback parses the item's content as JSON and branches on its "modulename". It
     * returns true for the two mode-picker modules and false otherwise, including when content is
     * null or parsing throws. For example, with modulename equal to
     * Module.AlmanacModePicker.moduleName and a "data" that maps to a mode, that mode is applied;
     * if "data" maps to nothing, the picker opens anchored at the root view.
     */
    private val pageConfig by lazy {
        getDefaultPageConfig { commerce, pos, adItem ->
            try {
                // A null item or null content gives a null adData, so the when subject is null and
                // the else branch returns false.
                val adData = adItem?.content?.let { JSONObject(it) }
                when (adData?.optString("modulename")) {
                    Module.AlmanacModePicker.moduleName -> {
                        // A null result from the lookup opens the picker instead of applying a
                        // mode.
                        val moduleName = adData?.optString("data").getAlmanacModeOfNull()
                        if (moduleName != null) {
                            mainActivityVm.onAlmanacModePicker(moduleName)
                        } else {
                            mainActivityVm.showModePicker(viewBinding.root)
                        }
                        return@getDefaultPageConfig true
                    }

                    Module.CalendarModePicker.moduleName -> {
                        val moduleName = getCalendarModeOfNull(adData?.optString("data"))
                        if (moduleName != null) {
                            mainActivityVm.onCalendarModePicker(moduleName)
                        } else {
                            mainActivityVm.showModePicker(viewBinding.root)
                        }
                        return@getDefaultPageConfig true
                    }

                    else -> return@getDefaultPageConfig false
                }
            } catch (e: Throwable) {
                // Any exception from JSON parsing or the view-model calls lands here, and the
                // lambda then falls through to return false.
                e.printStackTrace()
            }
            return@getDefaultPageConfig false
        }
    }

    /**
     * One listener instance is handed to every date-card binder, so item clicks, date-picker
     * requests and view-model access behave the same in all modes.
     */
    private val itemListener = object : BelneTorCallback {

        override fun onGuideFinish() {

        }

        override fun onItemClick(data: AlmanacData, type: Int) {
            // Only type 22 is acted on; every other type is ignored.
            when (type) {
                22 -> {
                    itemDetailDialog.show(data)
                }
            }
        }

        override fun showDatePickDialog() {
            // Goes through showDatePicker, so the navigation click is logged and the chosen date
            // is applied as a non-flip change.
            this@TabBelneTorFm.showDatePicker()
        }

        override fun getBelneTorViewModel(): BelneTorViewModel {
            return belneTorViewModel
        }
    }
    //region 老黄历布局
    private val traditionalBinder by lazy {
        // Each binder is created on first access and takes the current date with !!. Every
        // binder's date callback goes to onDatePickerChange. Binders whose callback has one
        // argument rely on the default pageFlipped = true.
        val calendar = mainActivityVm.dateObserver.value!!
        CalendarCardDelegate(calendar, viewBinding.rvContent, itemListener) { calendar ->
            onDatePickerChange(calendar)
        }
    }
    private val classicBinder by lazy {
        val calendar = mainActivityVm.dateObserver.value!!
        // Classic, zeRi, fo and dao binders pass the flip flag from their own callback instead of
        // the default.
        BelneTorClassicBinder(calendar, viewBinding.rvContent, itemListener) { calendar, pageFlipped ->
            onDatePickerChange(calendar, pageFlipped)
        }
    }

    private val zeRiBinder by lazy {
        val calendar = mainActivityVm.dateObserver.value!!
        CalendarCardHolder(this, calendar, viewBinding.rvContent, itemListener) { calendar, pageFlipped ->
                onDatePickerChange(calendar, pageFlipped)
            }
    }

    private val bigBinder by lazy {
        val calendar = mainActivityVm.dateObserver.value!!
        BelnetorPagerHolder(this, calendar, viewBinding.rvContent, itemListener) { calendar ->
            onDatePickerChange(calendar)
        }
    }
    private val detailedBinder by lazy {
        val calendar = mainActivityVm.dateObserver.value!!
        BelneTorDetailedBinder(this, calendar, viewBinding.rvContent, itemListener) { calendar ->
            onDatePickerChange(calendar)
        }
    }
    private val quickBinder by lazy {
        val calendar = mainActivityVm.dateObserver.value!!
        // This is the only binder that also receives settings updates: setShowSetting,
        // updateWeekStart and updateFeastSetting come from the login and calendar-setting
        // broadcasts in initViews.
        AlmanacCalendarBinder(
            this,
            calendar,
            viewBinding.rvContent,
            itemListener
        ) { calendar ->
            onDatePickerChange(calendar)
        }
    }
    private val foBinder by lazy {
        val calendar = mainActivityVm.dateObserver.value!!
        BelneTorCalendarCard(this, calendar, viewBinding.rvContent, itemListener) { calendar, pageFlipped ->
                onDatePickerChange(calendar, pageFlipped)
            }
    }
    private val daoBinder by lazy {
        val calendar = mainActivityVm.dateObserver.value!!
        BelneTorCalendarBinder(this, calendar, viewBinding.rvContent, itemListener) { calendar, pageFlipped ->
                onDatePickerChange(calendar, pageFlipped)
            }
    }
    //endregion

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * @param calendar 历法对象
     * @param pageFlipped 是否为翻页操作
     */
    private fun onDatePickerChange(calendar: Calendar, pageFlipped: Boolean = true) {
        // Stored before the date is written because assigning LiveData value on the main thread
        // notifies active observers at once. refreshBelneTorView therefore reads this flag during
        // the assignment below.
        this.pageFlipped = pageFlipped
        // 埋点 统一为点击
        if (pageFlipped) {
            // Only page turns are logged; picker selections arrive with false and skip the event.
            LogPickUtil.lunarCalendarClickEvent("翻页", calendar)
        }
        // This is the single place where the tab changes the shared date; the observer in
        // initViews then refreshes the card and the view model.
        mainActivityVm.dateObserver.value = calendar
    }

    fun showDatePicker() {
        // The picked date is applied with pageFlipped = false, so no flip event is logged and the
        // classic binder receives false.
        LogPickUtil.navigationClickEvent("切换日期")
        belneTorViewModel.showDatePickerDialog(requireActivity()) {
            onDatePickerChange(it, false)
        }
    }


    /**
     * Maps item classes to delegates on the shared adapter. Passing all eight lazy binders to
     * to(...) constructs every one of them here, so dateObserver must hold a value when this runs.
     */
    private fun registerAdapterBinders() {
        belneTorViewModel.adapter.also {
            it.register(AlmanacMode::class).to(
                traditionalBinder,
                bigBinder,
                zeRiBinder,
                detailedBinder,
                quickBinder,
                classicBinder,
                foBinder,
                daoBinder
            ).withKotlinClassLinker { index, item ->
                when (item) {
                    // Each mode must map to the binder that refreshBelneTorView updates for the
                    // same mode. Any unlisted mode falls back to the traditional layout, matching
                    // the else branch there.
                    AlmanacMode.ZeRiMode -> CalendarCardHolder::class
                    AlmanacMode.BigMode -> BelnetorPagerHolder::class
                    AlmanacMode.DetailedMode -> BelneTorDetailedBinder::class
                    AlmanacMode.QuickMode -> AlmanacCalendarBinder::class
                    AlmanacMode.ClassicMode -> BelneTorClassicBinder::class
                    AlmanacMode.FoMode -> BelneTorCalendarCard::class
                    AlmanacMode.DaoMode -> BelneTorCalendarBinder::class
                    else -> CalendarCardDelegate::class
                }
            }
            // LuckBinder's callback writes the chosen value into belneTorMainModel.luckType for
            // other observers of that model.
            it.register(
                LuckBinder.LuckItem::class.java,
                LuckBinder {
                    belneTorMainModel.luckType.value = it
                }
            )

            // The feature cards from here through the audio card take no callbacks; each item
            // class maps to exactly one delegate.
            it.register(
                QifuCardDelegate.QifuCardItem::class.java,
                QifuCardDelegate()
            )
            it.register(
                FolkloreMoreCard.FolkloreCardItem::class.java,
                FolkloreMoreCard()
            )
            it.register(
                ShiChenCardBinder.Item::class.java,
                ShiChenCardBinder()
            )
            it.register(
                ZeriCardItem.ZeriCardData::class.java,
                ZeriCardItem()
            )
            it.register(
                GarraTixBinder.Item::class.java,
                GarraTixBinder()
            )
            it.register(
                DreamBinder.DreamItem::class.java,
                DreamBinder()
            )
            it.register(
                WuXingDressBinder.Item::class.java,
                WuXingDressBinder()
            )
            it.register(
                FestivalSubscribeBinder.FestivalCardItem::class.java,
                FestivalSubscribeBinder()
            )
            it.register(
                AudioCardBinder.Item::class.java,
                AudioCardBinder()
            )
            // Mall, QuataTor, ad-block and daily cards share pageConfig, so their ad-item clicks
            // go through the mode-picker callback above.
            it.register(
                MallBlockItem.MallItem::class.java,
                MallBlockItem(pageConfig)
            )
            it.register(
                QuataTorCardAdapter.Item::class.java,
                QuataTorCardAdapter(pageConfig)
            )
            it.register(
                AdBlockCardBinder.Item::class.java,
                AdBlockCardBinder(pageConfig)
            )
            // DailyCard reaches the page model through this bridge: the today request sets
            // toTodayDaily, and the news request sets isNewsTitleBar to true.
            it.register(
                DailyCard.DailyCardItem::class.java,
                DailyCard(pageConfig, object : DailyCard.BelnetorApi {
                    override fun toTodayDaily() {
                        belneTorMainModel.toTodayDaily.value = true
                    }

                    override fun toNewsTab(tab: NewsTabType) {
                        belneTorMainModel.isNewsTitleBar.value = true
                    }
                })
            )
            // The view model owns the list contents, so advert items are inserted and removed
            // through it rather than by the binder.
            it.register(
                AdvertCardBinder.Item::class.java,
                AdvertCardBinder(object : AdvertItemRegistry<AdvertCardBinder.Item> {
                    override fun addAdvertItem(loaderItem: AdvertCardBinder.Item) {
                        belneTorViewModel.insertAdvertItem(loaderItem)
                    }

                    override fun removeAdvertItem(viewItem: AdvertCardBinder.Item) {
                        belneTorViewModel.removeAdvertItem(viewItem)
                    }

                })
            )
            // The list lambda adds the block delegates the linker can return. The trailing lambda
            // picks one delegate class per AdBlockModel in this order: the customize_layout match,
            // then the news provider linker, then the ask-IM linker, then
            // LinearVerticalAdBlockViewBinder.
            createBlockAdapter(
                requireActivity(),
                it,
                pageConfig,
                { activity, list ->
                    list.add(AdBlockMoreItem(pageConfig))
                    list.add(VipGiftBlockAdapter(pageConfig))
                    list.add(HorizontalImageBlockItem(pageConfig))
                    list.add(VipWealBlockDelegate(pageConfig))
                    // 注册资讯相关视图
                    ProviderRegistry.getInstance().newsProvider?.addViewDelegateBinder(list, this@TabBelneTorFm, pageConfig)
                    // 注册问答IM相关视图
                    ProviderRegistry.getInstance().askImProvider?.addViewDelegateBinder(list, pageConfig)
                }
            ) {
                // The helper is attached to the model, so the extend JSON is parsed once per item
                // and cached in extendJson for later binds.
                if (it.json == null) it.json = ExtendJsonHelper()
                var customizeLayout: String? = null
                val jsonData = it.json
                // Parsing happens only when extend is non-empty. A parse failure is caught and
                // leaves customizeLayout null, so the item goes on to the provider linkers.
                if (jsonData != null && !TextUtils.isEmpty(it.extend)) {
                    try {
                        if (jsonData.extendJson == null && !TextUtils.isEmpty(it.extend)) {
                            jsonData.extendJson = JSONObject(it.extend)
                        }
                        // 获取对应的广告位布局
                        if (jsonData.extendJson != null) {
                            // opt returns null for a missing key, which leaves customizeLayout
                            // null.
                            customizeLayout = jsonData.extendJson!!.opt("customize_layout") as String?
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }

                // Layout strings other than the four listed fall through to the provider linkers
                // and the default.
                if (customizeLayout != null) {
                    // 对应广告位布局数据
                    when (customizeLayout) {
                        "vertical_recycler_image" -> return@createBlockAdapter VipGiftBlockAdapter::class
                        "home_tab_columns2" -> return@createBlockAdapter AdBlockMoreItem::class
                        "horizontal_recycler_image" -> return@createBlockAdapter HorizontalImageBlockItem::class
                        "image_columns3" -> return@createBlockAdapter VipWealBlockDelegate::class
                    }
                }
                // 资讯相关视图
                @Suppress("UNCHECKED_CAST")
                ProviderRegistry.getInstance().newsProvider?.getNewsClassLinker(it)?.run { return@createBlockAdapter this.kotlin as KClass<out ItemViewDelegate<AdBlockModel, *>> }
                // 问答IM相关视图
                @Suppress("UNCHECKED_CAST")
                ProviderRegistry.getInstance().askImProvider?.getAdBlockClassLinker(it)?.run { return@createBlockAdapter this as KClass<out ItemViewDelegate<AdBlockModel, *>> }
                // 默认
                return@createBlockAdapter LinearVerticalAdBlockViewBinder::class
            }
        }
    }


    /**
     * Removes itself after the first layout pass, so the toolbar is sized once, when the
     * coordinator first has a measured height.
     */
    private class OneShotLayoutListener(
        private val view: View,
        private val fm: TabBelneTorFm
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            fm.adjustToolbarHeight()
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Added from the news SDK init callback when the coordinator has no height yet; it likewise
     * removes itself after one layout pass.
     */
    private class LayoutListener(
        private val view: View,
        private val fm: TabBelneTorFm
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            fm.adjustToolbarHeight()
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * 调整工具栏高度：资讯SDK已初始化时为0，否则为容器高度减去50dp
     */
    fun adjustToolbarHeight() {
        // Example: with a coordinator 800 px tall and 50.dp coming to 150 px, the toolbar gets 650
        // px. Once the news SDK reports it is initialised, the toolbar collapses to 0.
        val layoutParams = viewBinding.appToolbar.layoutParams
        if (ProviderRegistry.getInstance().newsProvider?.pangleNewsSdkIsInit() == true) {
            layoutParams.height = 0
        } else {
            layoutParams.height = viewBinding.coordinatorLayout.height - 50.dp
        }
        // Reassigning the params makes the view request a new layout with the new height.
        viewBinding.appToolbar.layoutParams = layoutParams
    }

    private fun initLoaderData() {
        // The helper is tagged with this class's simple name. It is added as a lifecycle observer
        // before requesting data so it follows the fragment's lifecycle, and it requests with the
        // application context.
        val almanacLoaderHelper = BelneTorLoaderHelper(TabBelneTorFm::class.java.simpleName)
        lifecycle.addObserver(almanacLoaderHelper)
        almanacLoaderHelper.requestData(Utils.getApp())
    }

    /**
     * @param calendar 显示的日历
     * 更新老黄历页面
     */
    private fun refreshBelneTorView(calendar: Calendar) {
        // The mode is read at call time rather than passed in. The else branch covers
        // TraditionalMode and a null mode.
        when (mainActivityVm.almanacMode.value) {
            AlmanacMode.ClassicMode -> {
                // Only the classic binder receives the flip flag.
                classicBinder.updateBelneTorView(calendar, pageFlipped)
            }
            AlmanacMode.BigMode -> {
                bigBinder.updateBelneTorView(calendar)
            }
            AlmanacMode.DetailedMode -> {
                detailedBinder.updateBelneTorView(calendar)
            }
            AlmanacMode.QuickMode -> {
                quickBinder.updateBelneTorView(calendar)
            }
            AlmanacMode.ZeRiMode -> {
                zeRiBinder.updateBelneTorView(calendar)
            }
            AlmanacMode.FoMode -> {
                foBinder.updateBelneTorView(calendar)
            }
            AlmanacMode.DaoMode -> {
                daoBinder.updateBelneTorView(calendar)
            }
            else -> {
                traditionalBinder.updateBelneTorView(calendar) // 其余情况使用传统模式
            }
        }
        // Reset so that a later refresh caused by something other than a page turn, such as a mode
        // change, does not carry a stale true.
        pageFlipped = false
    }

    private fun refreshPageData() {
        // Runs from initViews, on login and on VIP record changes. The first callback sets the
        // title's left icon and the second rebuilds the tabs.
        belneTorViewModel.loadPageData({
            belneTorMainModel.titleLeftIcon.value = it
        }, {
            // ============ 设置Tab数据 ============
            belneTorMainModel.updateTabs(it)
        })
    }

    override fun initViews() {
        // Paired with the unregister in onDestroy; this registration is what delivers
        // RefreshAlmanacEvent to onEventMainThread.
        EventBus.getDefault().register(this)
        // 防止adapter产生闪烁
        (viewBinding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // 初始化显示的样式
        belneTorViewModel.onPickerMode(mainActivityVm.almanacMode.value!!)
        // 设置顶部tab的样式
        belneTorViewModel.setTabStyleConfig(tabStyleConfig())
        // ============ 监听AppBar状态变化 ============
        viewBinding.appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val abs = Math.abs(verticalOffset)
            // True only when the AppBar is fully collapsed. Example: with totalScrollRange 400 and
            // 100dp = 300 px, an offset of -350 shows the float date, while -400 switches to the
            // title bar and hides it.
            val isTitleBar = abs >= appBarLayout.totalScrollRange
            // Written only on a change, so observers are not re-notified on every scroll pixel.
            if (belneTorMainModel.isNewsTitleBar.value != isTitleBar) {
                belneTorMainModel.isNewsTitleBar.value = isTitleBar
            }
            // The parent fragment must be a NewBelneTorFragment; the cast throws otherwise.
            if (abs > dp2pxExt(100f) && !isTitleBar) {
                (parentFragment as NewBelneTorFragment).showFloatDate(true, isTitleBar)
            } else {
                (parentFragment as NewBelneTorFragment).showFloatDate(false, isTitleBar)
            }
        }
        // A non-null value is assumed. False scrolls the news list to the top and expands the
        // AppBar; true collapses it.
        belneTorMainModel.isNewsClickAction.observe(this) {
            if (!it!!) { // 收起时把资讯列表滚动到顶部
                ProviderRegistry.getInstance().newsProvider?.scrollTop(viewBinding.newsParent)
            }
            viewBinding.appbarLayout.setExpanded(!it, true)
        }
        // The adapter is set before the delegates are registered, and all of this runs before any
        // data is loaded below.
        viewBinding.rvContent.adapter = belneTorViewModel.adapter
        registerAdapterBinders()

        // Archives and festival subscriptions are tied to the view lifecycle, while most other
        // observers below use the fragment lifecycle.
        ArchiveManager.currentArchives.observe(viewLifecycleOwner) {
            belneTorViewModel.onArchivesChange(it!!)
        }

        LiveBus.get().with("festival_subscribe", List::class.java).observe(viewLifecycleOwner) {
            // The LiveBus value is cast unchecked to a list of SubscribedFestivalBean.
            belneTorViewModel.onSubscribeFestivalChange(it as List<SubscribedFestivalBean>?)
        }
        // 广告去除更新
        ServicePayManager.AD_CLEAR_UNLOCK.observe(this) {
            // Resets adverts whenever the ad-removal unlock state emits.
            belneTorViewModel.advertReset(this.requireActivity())
        }
        // 起符信息变化
        AccountManager.getInstance().qiFuObserve.observe(this) {
            // Refreshes the view model's state whenever the account's qiFuObserve emits.
            belneTorViewModel.onQiFuObserverChange()
        }

        LiveBus.get().with("recommend_enable").observe(this, Observer {
            // The "recommend_enable" value is cast to Boolean before being passed on.
            belneTorViewModel.personalizedRecommendationsUpdate(it as Boolean)
        })
        val view = viewBinding.coordinatorLayout
        // Sizes the toolbar after the coordinator's first layout, when its height is known.
        view.viewTreeObserver.addOnGlobalLayoutListener(OneShotLayoutListener(view, this))
        ProviderRegistry.getInstance().newsProvider?.pangleNewsSdkInitObserver(this) {
            // If the coordinator is already laid out the toolbar is sized at once; otherwise
            // sizing waits for the next layout pass.
            if (viewBinding.coordinatorLayout.height > 0) {
                adjustToolbarHeight()
            } else {
                viewBinding.coordinatorLayout.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(viewBinding.coordinatorLayout, this@TabBelneTorFm))
            }
            // When the SDK reports init, the news container is shown and filled with the
            // provider's fragment. commitAllowingStateLoss lets this commit even after state has
            // been saved.
            if (it) {
                viewBinding.newsParent.visibility = View.VISIBLE
                ProviderRegistry.getInstance().newsProvider?.newsFragment?.run {
                    childFragmentManager.beginTransaction().replace(R.id.newsParent, this, "NewsFragment").commitAllowingStateLoss()
                }
            }
        }
        // Loading starts only after every observer above is in place.
        initLoaderData()
        belneTorViewModel.initList()
        belneTorViewModel.loadData(requireActivity())
        refreshPageData()
        // ============ 老黄历显示模式切换 ============
        mainActivityVm.almanacMode.observe(this) {
            // The view model switches list mode first, then the card is redrawn with the current
            // date, which must be non-null.
            belneTorViewModel.onPickerMode(it!!)
            refreshBelneTorView(mainActivityVm.dateObserver.value!!)
        }
        // ============ 日历数据 ============
        mainActivityVm.dateObserver.observe(this) {
            /**
             * 通过监听 mainActivityVm.dateObserver 中的日期来更新页面
             */
            refreshBelneTorView(it!!)
            // The card is redrawn before the view model receives the new date.
            belneTorViewModel.onUpdateCalendar(it)
        }

        // ============ 登录状态更新 ============
        BroadcastManager.registerLoginBroadcast(this) {
            // On login, quick settings are reset with a null type and false, and the page data is
            // reloaded.
            quickBinder.setShowSetting(null, false)
            refreshPageData()
        }
        // ============ 老黄历显示模式 ============
        BroadcastManager.registerAlmanacModeBroadcast(this) {
            // A mode broadcast goes through the same entry point used for the cached mode at the
            // end of initViews.
            mainActivityVm.onAlmanacModePicker(it)
        }

        // 日历设置更新
        BroadcastManager.registerCalendarSettingBroadcast(this) { type, state ->
            quickBinder.setShowSetting(type, state)
        }

        // 周首日设置更新
        BroadcastManager.registerBroadcast(this, arrayOf("com.velviria.almanac.action.CalendarSetting.WEEK")) {
            // Only the quick binder reacts to a week-start change.
            quickBinder.updateWeekStart()
        }

        // 节日设置更新
        BroadcastManager.registerBroadcast(this, arrayOf("com.velviria.almanac.action.CalendarSetting.Festival")) {
            // Festival settings always update the quick binder. The traditional card is redrawn
            // only when traditional mode is showing and a date exists.
            quickBinder.updateFeastSetting()
            if (mainActivityVm.almanacMode.value == AlmanacMode.TraditionalMode) {
                mainActivityVm.dateObserver.value?.let {
                    traditionalBinder.updateBelneTorView(it)
                }
            }
        }
        // 选中显示模式
        mainActivityVm.onAlmanacModePicker(mainActivityVm.getCacheAlmanacMode())

        // Debounces the float ad: each offset change hides it and restarts a 600 ms timer, and the
        // ad reappears only after 600 ms without movement. Offsets at 0, 200 and 400 ms show it
        // again at 1000 ms.
        viewBinding.appbarLayout.addOnOffsetChangedListener { p0, verticalOffset ->
            floatAdPending = true
            ProviderRegistry.getInstance().homeProvider.showFloatAd(this, false)
            if (floatAdPending) {
                // Clears every pending message on this handler, including the previous show task.
                mainHandler.removeCallbacksAndMessages(null)
                mainHandler.postDelayed({
                    floatAdPending = false
                    ProviderRegistry.getInstance().homeProvider.showFloatAd(this, true)
                }, 600)
            }
        }

        // vip更新
        ServicePayManager.VIP_RECORD.observe(this) {
            // A VIP record change reloads page data, as login does.
            refreshPageData()
        }
    }

    override fun onDestroy() {
        // Drops any pending float-ad task so it cannot run after the fragment is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Called by EventBus on the main thread. It redraws only the traditional card, and only when a
     * date is set.
     */
    fun onEventMainThread(refreshAlmanacEvent: RefreshAlmanacEvent) {
        if (mainActivityVm.almanacMode.value == AlmanacMode.TraditionalMode) {
            mainActivityVm.dateObserver.value?.let {
                traditionalBinder.updateBelneTorView(it)
            }
        }
    }

    override fun onPause() {
        // 停止首页资讯滚动
        NewsFlingUtils.stopNewsFling(viewBinding.appbarLayout)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The qiFu update runs on every resume, but only for VIP users.
        if (ServicePayManager.isVip()) {
            // vip更新起符信息
            belneTorViewModel.onUpdateQiFu()
        }
    }

}
