/*
 * Builds the card list of a home tab: server page blocks decide which cards appear and in what
 * order, and each card's data is fetched separately and merged in. loadPageData picks a page code,
 * and its response goes through handleAdPageData, which sends title blocks to callbacks, keeps the
 * rest in adBlocks, starts one loader per data-backed flag and then calls initList. Each loader
 * runs its request through doIOResult inside doUILaunch, stores the result on a long-lived card
 * item, and then either rebuilds the whole list or refreshes one item. rebuildItems clears and
 * refills displayItems from pickerMode, the ad cache and adBlocks, then hands them to the adapter.
 * The view model also serves the date picker dialog, the QiFu card text and the festival picture
 * lookup.
 */
package com.velviria.almanac.almanac.mvvm

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.card.holder.DreamBinder
import com.velviria.almanac.almanac.card.holder.FestivalSubscribeBinder
import com.velviria.almanac.almanac.card.holder.GarraTixBinder
import com.velviria.almanac.almanac.card.holder.LuckBinder
import oms.mmc.app.almanac_inland.version.binder.WuXingDressBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BelneTorPicture
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.base.bean.black.HomeTabStyleConfig
import com.velviria.almanac.base.bean.black.belnetorNativeConfig
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.bean.black.quatatorEnable
import com.velviria.almanac.base.helper.FestivalLoader
import com.velviria.almanac.base.util.AdDisplayManager
import oms.mmc.widget.DatePickerView
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.AccountManager
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.BuddhaLastOfferStore
import mmc.fortunetelling.pray.qifutai.util.DateUtils as DateFormatUtil
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import app.almanac.ad.AlmanacAdCodes
import app.almanac.util.DateUtils
import app.almanac.util2.PrefsHelper
import app.callback.DateConverter
import app.callback.DatePickerDialog
import ad.card.AdBlockCardBinder
import ad.card.AdvertCardBinder
import ad.card.AudioBinder as AudioCardBinder
import ad.card.DailyCard
import ad.card.FolkloreMoreCard
import ad.card.MallBlockItem
import ad.card.QifuCardDelegate
import ad.card.ShiChenCardBinder
import ad.card.QuataTorCardAdapter
import ad.card.ZeriCardItem
import extend.ExtendJsonHelper
import oms.mmc.pangle.widget.PangleFeedView
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

/**
 * Card items are created lazily once and reused across rebuilds, so loaders change them in place
 * and each rebuild lists the same instances again.
 */
class BelneTorViewModel : LoadingViewModel() {

    /**
     * Stored for callers and passed on to luckBinder by setTabStyleConfig; the private setter
     * makes that method the only way to change it.
     */
    var homeTabStyle: HomeTabStyleConfig? = null
        private set

    val luckBinder: LuckBinder.LuckItem by lazy { LuckBinder.LuckItem(1f) }

    val toolsBinder: DailyCard.DailyCardItem by lazy { DailyCard.DailyCardItem() }
    /**
     * Null until the first successful quatator fetch, and set back to null by onArchivesChange;
     * while it is null, rebuildItems leaves the quatator card out.
     */
    private var quataTorBinder: QuataTorCardAdapter.Item? = null
    val zeriBinder: ZeriCardItem.ZeriCardData by lazy { ZeriCardItem.ZeriCardData() }
    /**
     * Starts from the stored personalized preference; personalizedRecommendationsUpdate later
     * flips enable, which decides whether the like card is listed.
     */
    val likeBinder: AdBlockCardBinder.Item by lazy {
        AdBlockCardBinder.Item(
            AlmanacPreferences.getPersonalizedEnable(Utils.getApp())
        )
    }
    val dreamBinder: DreamBinder.DreamItem by lazy { DreamBinder.DreamItem() }
    val mallBinder: MallBlockItem.MallItem by lazy { MallBlockItem.MallItem() }
    val garraTixBinder: GarraTixBinder.Item by lazy { GarraTixBinder.Item() }
    val wuXingDressBinder: WuXingDressBinder.Item by lazy { WuXingDressBinder.Item() }
    val festivalSubscribeBinder: FestivalSubscribeBinder.FestivalCardItem by lazy { FestivalSubscribeBinder.FestivalCardItem() }
    val audioBinder: AudioCardBinder.Item by lazy { AudioCardBinder.Item() }
    val folkloreDayBinder: FolkloreMoreCard.FolkloreCardItem by lazy { FolkloreMoreCard.FolkloreCardItem() }
    val folkloreShiChenBinder: ShiChenCardBinder.Item by lazy { ShiChenCardBinder.Item() }
    val qiFuBinder: QifuCardDelegate.QifuCardItem by lazy { QifuCardDelegate.QifuCardItem(priority = 2f) }
    val qiFuItemBinder: QifuCardDelegate.QiFuTaiItem by lazy { QifuCardDelegate.QiFuTaiItem() }

    /**
     * Created on the first showDatePickerDialog call and cleared when the owning lifecycle is
     * destroyed.
     */
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * The last date chosen in the picker or passed to onUpdateCalendar; the dialog reopens on it.
     */
    private var calendar = Calendar.getInstance()
    /**
     * Null until onPickerMode is first called; once set, it is the first entry of displayItems.
     */
    private var pickerMode: AlmanacMode? = null
    /**
     * Festival pictures from the preference cache, replaced by the network result when the
     * festival-image preference is on.
     */
    var belneTorPictures: List<BelneTorPicture>? = null
        private set
    val adapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }
    /**
     * Computed for the current time at construction, and again on each initList.
     */
    var almanacData: AlmanacData = AlmanacDataProvider.getFullData(Utils.getApp(), Calendar.getInstance())
        private set

    /**
     * Cleared and refilled by rebuildItems, then passed to adapter.resetNotify; the card items in
     * it are the same instances held in the fields above.
     */
    val displayItems = mutableListOf<Any>()

    /**
     * Ad cards keyed by gromoreCodeId, so there is one entry per code; rebuildItems reads only the
     * entry for the feed home-tab code 1.
     */
    private val adCache = hashMapOf<String?, AdvertCardBinder.Item>()
    /**
     * Page blocks from the last non-empty page response, with title blocks left out; their order
     * sets the order of the cards.
     */
    private val adBlocks: MutableList<AdBlockModel> by lazy { mutableListOf() }

    /**
     * Flags compared with AdBlockModel.flag in rebuildItems and handleAdPageData to pick the card
     * for each block.
     */
    val quataTorFlag = "belnetor_quatator"
    val toolsFlag = "belnetor_tools"
    val likeFlag = "belnetor_like"
    val zeriFlag = "belnetor_zeri"
    val dreamFlag = "belnetor_dream"
    val garraTixFlag = "belnetor_garratix"
    val shiChenFlag = "belnetor_shichen"
    val festivalFlag = "belnetor_festival"
    val wuXingDressFlag = "belnetor_wuxing_dress"
    val audiosFlag = "belnetor_audios"
    val omenFlag = "belnetor_omen"
    val mallFlag = "belnetor_mall"
    val qiFuFlag = "belnetor_qifu"

    /**
     * Refreshes almanacData to the current time before rebuilding, so a rebuild started by a
     * loader also picks up a change of day.
     */
    fun initList() {
        almanacData = AlmanacDataProvider.getFullData(Utils.getApp(), Calendar.getInstance())
        rebuildItems()
    }

    /**
     * Restores the cached pictures and starts the picture fetch, then resets the ad cache, which
     * rebuilds the list once.
     */
    fun loadData(context: FragmentActivity) {
        loadBelneTorPictureCache()
        advertReset(context)
    }

    fun setTabStyleConfig(tabStyle: HomeTabStyleConfig?) {
        this.homeTabStyle = tabStyle
        this.luckBinder.setTabConfg(tabStyle)
    }

    /**
     * Builds the QiFu card text from the last offering record. With no record, both day counts are
     * 0, the default god name and work text are used, and the update time is 0.
     */
    fun updateQiFuData() {
        val lastOfferGod = BuddhaLastOfferStore.getLastOfferGod()
        val joinDays = lastOfferGod?.continueDay ?: 0
        val totalDays = lastOfferGod?.allOfferDay ?: 0
        // A null or blank godType falls back to the same default suffix.
        val content = (lastOfferGod?.godType)?.let {
            if (it.isNotBlank()) {
                Utils.getApp().getString(R.string.lingji_qifu_daxian_work) + it
            } else {
                Utils.getApp().getString(R.string.lingji_qifu_daxian_work) + Utils.getApp()
                    .getString(R.string.qifu_daxian_work_02)
            }
        } ?: run {
            Utils.getApp().getString(R.string.lingji_qifu_daxian_work) + Utils.getApp()
                .getString(R.string.qifu_daxian_work_02)
        }

        val imgUrl = lastOfferGod?.godImgUrl ?: ""
        // A null or blank name falls back to the default, and the result is wrapped in 【】, so a
        // godName of X becomes 【X】.
        val daxianName = ((lastOfferGod?.godName)?.let {
            it.ifBlank { Utils.getApp().getString(R.string.qifu_daxian_name_02) }
        } ?: Utils.getApp().getString(R.string.qifu_daxian_name_02)).let {
            "【$it】"
        }

        // updateTime is in seconds and is multiplied by 1000 for Date; for example, 1,700,000,000
        // becomes 1,700,000,000,000 ms.
        val updateDate = Date((lastOfferGod?.updateTime ?: 0L) * 1000)
        // Compares the formatted day strings: it picks lingji_yuncheng_item_text3 when the update
        // falls on today's date string, and text2 otherwise.
        val chengmaoString = if (DateFormatUtil.getStringDateShort() == DateFormatUtil.dateToStr(updateDate)) {
            Utils.getApp().getString(R.string.lingji_yuncheng_item_text3)
        } else {
            Utils.getApp().getString(R.string.lingji_yuncheng_item_text2)
        }

        qiFuItemBinder.apply {
            name = daxianName
            // The format string receives totalDays first and joinDays second.
            day = Utils.getApp().getString(R.string.lingji_qifu_consecrate_prompt, totalDays, joinDays)
            this.content = content
            img = imgUrl
            status = chengmaoString
        }
    }

    /**
     * Only updates the existing card in place; rebuildItems lists the QiFu card only for VIP
     * users.
     */
    fun onUpdateQiFu() {
        updateQiFuData()
        refreshItem(qiFuBinder)
    }

    fun loadPageData(onTitleIconChange: (AdBlockModel) -> Unit, onTitleTabsChange: (AdBlockModel) -> Unit) {
        // Page code is 525 for VIP users, else 502 when QiFu is open, else 116; VIP takes
        // precedence even when QiFu is open.
        val code = if (ServicePayManager.isVip()) "525" else if (qiFuConfig().isQifuOpen()) "502" else "116"
        // The response passed to the callback goes to handleAdPageData, which fills adBlocks and
        // starts the card loaders.
        ApiClient.getPageData(code) {
            handleAdPageData(this, onTitleIconChange, onTitleTabsChange, it)
        }
    }

    /**
     * Drops every cached ad card, including those added by insertAdvertItem. When feed ads are
     * needed, it recreates only the home-tab code 1 card, with a new PangleFeedView.
     */
    fun advertReset(activity: FragmentActivity) {
        adCache.clear()
        if (AdDisplayManager.isNeedFeedAddAd(activity)) {
            val homeTabCode1 = AlmanacAdCodes.getFeedHomeTabCode1()
            adCache[homeTabCode1.gromoreCodeId] = AdvertCardBinder.Item(
                homeTabCode1, PangleFeedView(activity)
            )
        }
        rebuildItems()
    }

    /**
     * Rebuilds only after page blocks have arrived; before that the list holds at most the picker
     * mode and the ad.
     */
    fun onQiFuObserverChange() {
        if (adBlocks.isNotEmpty()) {
            initList()
        }
    }

    /**
     * The like card is listed only while enable is true.
     */
    fun personalizedRecommendationsUpdate(personalizedEnable: Boolean) {
        likeBinder.enable = personalizedEnable
        rebuildItems()
    }

    /**
     * Clearing the item first removes the previous archive's card at the next rebuild. A new item
     * is created only when the fetch for the new archive succeeds, and none is created if the
     * quatator tab is disabled.
     */
    fun onArchivesChange(archives: RecordModel) {
        quataTorBinder = null
        loadQuataTorData(archives)
    }

    /**
     * The first mode selection is logged as a first scan and later ones as clicks, because
     * pickerMode is null only before the first call.
     */
    fun onPickerMode(mode: AlmanacMode) {
        if (pickerMode == null) {
            LogPickUtil.belnetorModeFirstScan(mode.cacheValue)
        } else {
            LogPickUtil.belnetorModeClick(mode.cacheValue)
        }
        this.pickerMode = mode
        rebuildItems()
    }

    /**
     * Replaces any entry under the same code with a new Item built from the given code and feed
     * view, then rebuilds so the ad is listed.
     */
    fun insertAdvertItem(item: AdvertCardBinder.Item) {
        removeAdCache(item)
        adCache[item.adCode.gromoreCodeId] = AdvertCardBinder.Item(item.adCode, item.feedView)
        rebuildItems()
    }

    /**
     * Rebuilds only when an entry was actually removed.
     */
    fun removeAdvertItem(item: AdvertCardBinder.Item) {
        if (removeAdCache(item)) {
            rebuildItems()
        }
    }

    /**
     * Looks the entry up by gromoreCodeId. The return inside the also block exits the function
     * with true, so false means no entry had that code.
     */
    private fun removeAdCache(adItem: AdvertCardBinder.Item): Boolean {
        adCache.entries.firstOrNull {
            it.key == adItem.adCode.gromoreCodeId
        }?.also {
            adCache.remove(it.key)
            return true
        }
        return false
    }

    /**
     * Order of displayItems is pickerMode, then the home-tab ad when the native config is open,
     * then one item per kept block in adBlocks order. A block whose card has no data yet is
     * skipped. It ends with one full adapter reset.
     */
    internal fun rebuildItems() {
        displayItems.clear()

        pickerMode?.also {
            displayItems.add(it)
        }

        if (belnetorNativeConfig().isOpen()) {
            adCache[AlmanacAdCodes.getFeedHomeTabCode1().gromoreCodeId]?.also {
                displayItems.add(it)
            }
        }

        // Blocks whose extend JSON carries "qifu_enable" show only when it is true and the user has QiFu on
        val adBlocks = adBlocks.filter {
            // The helper and the parsed extend JSON are cached on the block, so each block's
            // extend string is parsed only once across rebuilds.
            if (it.json == null) {
                it.json = ExtendJsonHelper()
            }
            var qifuEnable: Boolean? = null
            val json = it.json
            if (json != null) {
                val extend = it.extend
                if (!TextUtils.isEmpty(extend)) {
                    try {
                        if (json.extendJson == null) {
                            json.extendJson = JSONObject(extend)
                        }
                        // optBoolean gives false when the key is missing, so a non-empty extend
                        // without qifu_enable also drops the block. Only an empty extend, or one
                        // that fails to parse, leaves qifuEnable null and keeps the block.
                        qifuEnable = json.extendJson?.optBoolean("qifu_enable")
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            // The block is kept when no flag was read, or when the flag is true and the account
            // has QiFu open; for example, qifu_enable true with QiFu off drops it.
            qifuEnable == null || (qifuEnable && AccountManager.getInstance().userQiFuOpen())
        }

        adBlocks.forEach { adModule ->
            when (adModule.flag) {
                quataTorFlag -> {
                    quataTorBinder?.apply {
                        adBlock = adModule
                        // Inserted at index 1, right after the first item already in displayItems,
                        // wherever its block sits in adBlocks.
                        displayItems.add(1, this)
                    }
                }
                omenFlag -> {
                    folkloreDayBinder.apply {
                        // The day, dream, garratix and audio cards are added only once their
                        // loader has stored a non-empty list.
                        if (datas.isNullOrEmpty().not()) {
                            adBlock = adModule
                            displayItems.add(this)
                        }
                    }
                }
                shiChenFlag -> {
                    folkloreShiChenBinder.apply {
                        adBlock = adModule
                        this.almanacData
                        displayItems.add(this)
                        // With the native config closed, the home-tab ad is listed only here,
                        // right after the shichen card, so it never appears twice.
                        if (!belnetorNativeConfig().isOpen()) {
                            adCache[AlmanacAdCodes.getFeedHomeTabCode1().gromoreCodeId]?.also {
                                displayItems.add(it)
                            }
                        }
                    }
                }
                toolsFlag -> {
                    toolsBinder.apply {
                        this.adBlock = adModule
                        displayItems.add(this)
                    }
                }
                likeFlag -> {
                    if (likeBinder.enable) {
                        likeBinder.apply {
                            this.adBlock = adModule
                            displayItems.add(this)
                        }
                    }
                }
                zeriFlag -> {
                    zeriBinder.apply {
                        this.adBlock = adModule
                        displayItems.add(this)
                    }
                }
                wuXingDressFlag -> {
                    // Listed once a list has been stored, even an empty one; unlike the other
                    // cards, it gets no adBlock.
                    if (wuXingDressBinder.list != null) {
                        displayItems.add(wuXingDressBinder)
                    }
                }
                dreamFlag -> {
                    dreamBinder.apply {
                        if (this.list.isNullOrEmpty().not()) {
                            this.adBlock = adModule
                            displayItems.add(this)
                        }
                    }
                }
                garraTixFlag -> {
                    garraTixBinder.apply {
                        if (this.list.isNullOrEmpty().not()) {
                            this.adBlock = adModule
                            displayItems.add(this)
                        }
                    }
                }
                festivalFlag -> {
                    festivalSubscribeBinder.apply {
                        this.adBlock = adModule
                        displayItems.add(this)
                    }
                }
                audiosFlag -> {
                    audioBinder.apply {
                        if (this.audios.isNullOrEmpty().not()) {
                            this.adBlock = adModule
                            displayItems.add(this)
                        }
                    }
                }
                mallFlag -> {
                    mallBinder.apply {
                        this.adBlock = adModule
                        displayItems.add(this)
                    }
                }
                qiFuFlag -> {
                    // Listed only for VIP users, with the QiFu item attached through
                    // setQiFuTaiItem.
                    if (ServicePayManager.isVip()) {
                        qiFuBinder
                            .setQiFuTaiItem(qiFuItemBinder)
                            .also {
                                displayItems.add(it)
                            }
                    }
                }
                else -> {
                    // Blocks with any other flag are listed as the raw AdBlockModel for the
                    // adapter to render.
                    displayItems.add(adModule)
                }
            }
        }

        // Passes displayItems to the adapter in one reset, after every item has been added.
        adapter.resetNotify(displayItems)
    }

    /**
     * Asks the adapter to update one item in place, leaving the contents and order of displayItems
     * unchanged.
     */
    fun refreshItem(item: Any) {
        adapter.updateItem(item)
    }

    /**
     * Merges the preference-based festivals with the passed subscriptions, sorts them with
     * SubscribedTimestampComparator and keeps the first 4. A null list leaves only the preference
     * festivals.
     */
    fun onSubscribeFestivalChange(favorites: List<SubscribedFestivalBean>?) {
        val favoriteList = getSubscribedFestivals()
        favorites?.also {
            favoriteList.addAll(it)
        }
        if (favoriteList.size > 1) {
            favoriteList.sortWith(SubscribedTimestampComparator())
        }
        festivalSubscribeBinder.data = favoriteList.take(4).toMutableList()
        refreshItem(festivalSubscribeBinder)
    }

    /**
     * Only stores the date the dialog reopens on; it does not rebuild or reload anything.
     */
    fun onUpdateCalendar(calendar: Calendar) {
        this.calendar = calendar
    }

    /**
     * The dialog is built with the first context and reused until that context is destroyed.
     * It opens on the last chosen date.
     */
    fun showDatePickerDialog(context: Context, onDatePicker: (Calendar) -> Unit) {
        if (datePickerDialog == null) {
            (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        datePickerDialog = null
                    }
                }
            })
            datePickerDialog = DatePickerDialog(
                context,
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        picker: DatePickerView?,
                        type: Int,
                        year: Int,
                        monthOfYear: Int,
                        dayOfMonth: Int,
                        hour: Int,
                        minute: Int,
                        date: String?
                    ) {
                        // A null conversion result is ignored, so neither the stored date nor the
                        // callback changes.
                        DateConverter.getSolarCalendar(
                            type,
                            year,
                            monthOfYear,
                            dayOfMonth,
                            hour,
                            minute,
                            date
                        )?.let {
                            onUpdateCalendar(it)
                            onDatePicker(it)
                        }
                    }
                })
        }
        datePickerDialog!!.show(calendar)
    }

    private fun loadBelneTorPictureCache() {
        // A missing or empty cache, or JSON that fails to parse, leaves the pictures null before
        // the network load.
        val cache = PrefsHelper.getPrefString(Utils.getApp(), "KEY_BELNETOR_PICTURE", null)
        var pictures: List<BelneTorPicture>? = null
        if (!cache.isNullOrEmpty()) {
            try {
                val type = object : TypeToken<List<BelneTorPicture>>() {}.type
                pictures = Gson().fromJson(cache, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        belneTorPictures = pictures
        loadBelneTorPicture()
    }

    private fun loadBelneTorPicture() {
        // Skipped when festival images are turned off, so the pictures stay as loaded from the
        // cache.
        if (!(AlmanacPreferences.getHLFestivalImg(Utils.getApp()))) return
        doUILaunch {
            val coroutineResult = doIOResult { loadBelneTorPictureData() }
            // Errors are handled without a toast. On success the list replaces the cached one, but
            // the card list is not rebuilt.
            checkResult(coroutineResult, successBack = {
                belneTorPictures = it
            }, errorResultBack = errorConsumer(showToast = false))
        }
    }

    private fun loadQuataTorData(archives: RecordModel) {
        // Skipped when the quatator home tab is off, which leaves quataTorBinder as it was.
        if (!quatatorEnable().isHomeTabOpen()) return
        doUILaunch {
            val result = doIOResult { fetchQuataTorData(archives) }
            onCheckSuccess(result, dataConsumer {
                // The item is created on the first success and reused afterwards, so later fetches
                // change only its data.
                if (quataTorBinder == null) {
                    quataTorBinder = QuataTorCardAdapter.Item()
                }
                quataTorBinder?.quatatorData = it.today
                rebuildItems()
            })
        }
    }

    private fun loadFolkloreDay() {
        doUILaunch {
            val result = doIOResult { requestFolkloreDay() }
            onCheckSuccess(result, dataConsumer {
                // An empty result keeps the previous day data; at most 5 entries are kept.
                if (it.isNotEmpty()) {
                    folkloreDayBinder.datas = it.take(5).toMutableList()
                    initList()
                }
            })
        }
    }

    private fun loadFolkloreShiChen() {
        doUILaunch {
            val result = doIOResult { requestFolkloreShiChen() }
            onCheckSuccess(result, dataConsumer {
                // The shichen card is listed whether or not it has data, so refreshing the item is
                // enough and no rebuild is needed.
                folkloreShiChenBinder.folkloreData = it
                refreshItem(folkloreShiChenBinder)
            })
        }
    }

    private fun loadHotDream() {
        doUILaunch {
            val result = doIOResult { loadHotDreamData() }
            onCheckSuccess(result, dataConsumer {
                // Stores the hot list, then rebuilds so the dream card is listed once that list is
                // non-empty.
                dreamBinder.list = it.hot
                initList()
            })
        }
    }

    private fun loadHotGarraTix() {
        doUILaunch {
            val result = doIOResult { loadHotGarraTixData() }
            onCheckSuccess(result, dataConsumer {
                // Stores list xin when AppManager.isInstallOfDay(3) is true, and list lao
                // otherwise.
                if (AppManager.isInstallOfDay(3)) {
                    garraTixBinder.list = it.xin
                } else {
                    garraTixBinder.list = it.lao
                }
                initList()
            })
        }
    }

    private fun loadFestival() {
        doUILaunch {
            val result = doIOResult { loadFestivalSubscriptions() }
            // Result handling is delegated to FestivalSuccessConsumer, which is given this view
            // model.
            onCheckSuccess(result, FestivalSuccessConsumer(this@BelneTorViewModel))
        }
    }

    private fun loadFmRandom() {
        doUILaunch {
            val result = doIOResult { requestRandomFmAudios() }
            onCheckSuccess(result, httpCheckConsumer {
                // A missing or empty list changes nothing. Otherwise two random audios are kept,
                // or fewer if the list is shorter, and the list is rebuilt.
                it?.list?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                    audioBinder.audios = list.shuffled().take(2).toMutableList()
                    initList()
                }
            })
        }
    }

    private fun loadWuXingData() {
        doUILaunch {
            // Shows loading first. When onCheckSuccess returns a non-null value, that value goes
            // through onCheckError with the pull error consumer.
            loading()
            onCheckSuccess(doIOResult { com.velviria.almanac.almanac.mvvm.loadWuXingData() }, WuXingSuccessConsumer(this@BelneTorViewModel))?.let {
                onCheckError(it, pullErrorConsumer())
            }
        }
    }

    /**
     * Collects festivals from each enabled source, where either the Buddhist or the Taoist setting
     * enables the QianQiu source. It then sorts the combined list with NewFeastComparator and
     * wraps the first 4 as SubscribedFestivalBean.
     */
    internal fun getSubscribedFestivals(): MutableList<SubscribedFestivalBean> {
        val festivals = mutableListOf<NewFeast>()
        val app = Utils.getApp()
        val jrFojiao = AlmanacPreferences.getJrFojiao(app)
        val jrDaoJiao = AlmanacPreferences.getJrDaoJiao(app)
        val jrJieqi = AlmanacPreferences.getJrJieqi(app)

        if (jrFojiao || jrDaoJiao) {
            val qianQiu = FestivalLoader.getQianQiu(Utils.getApp(), Calendar.getInstance(), 4)
            festivals.addAll(qianQiu)
        }
        if (jrJieqi) {
            val jieQi = FestivalLoader.getJieQi(Utils.getApp(), Calendar.getInstance(), 4)
            festivals.addAll(jieQi)
        }
        if (festivals.size > 1) {
            festivals.sortWith(NewFeastComparator())
        }
        return festivals.take(4).map { SubscribedFestivalBean(it) }.toMutableList()
    }

    /**
     * A mapId other than -1 matches map_id as a string. A mapId of -1 matches by time, a string of
     * seconds, on the same day as almanacData.solar, and a blank time counts as 0. The first match
     * in list order wins.
     */
    private fun findPicture(mapId: Int, almanacData: AlmanacData): BelneTorPicture? {
        belneTorPictures?.forEach {
            if (mapId != -1) {
                if (mapId.toString() == it.map_id) return it
            } else {
                val date = Calendar.getInstance().apply {
                    timeInMillis = (it.time?.takeIf { time -> time.isNotEmpty() }?.toLong() ?: 0L) * 1000
                }
                if (DateUtils.isSameDay(almanacData.solar, date)) return it
            }
        }
        return null
    }

    /**
     * True when any festival in the list has this id; a null list gives false.
     */
    private fun hasFestival(almanacData: AlmanacData, id: Int): Boolean {
        almanacData.festivalList?.forEach {
            if (it.id == id) {
                return true
            }
        }
        return false
    }

    /**
     * Returns null when festival images are off. Otherwise festival ids 320, 301 and 302 are
     * checked in that order. Failing those, a jieqi value gives mapId = jieqi - 2, plus 24 if
     * negative, plus 330; for example, jieqi 5 gives 333, and jieqi 0 gives -2 + 24 = 22, so 352.
     */
    fun getBelneTorPicture(data: AlmanacData): BelneTorPicture? {
        var mapId: Int
        if (!(AlmanacPreferences.getHLFestivalImg(Utils.getApp()))) return null
        if (hasFestival(data, 320)) {
            mapId = 320
        } else if (hasFestival(data, 301)) {
            mapId = 301
        } else if (hasFestival(data, 302)) {
            mapId = 302
        } else {
            val jieQi = data.jieqi
            // With no jieqi, the first festival whose picture has an image or file URL wins.
            // Failing that, a picture matched by date is used.
            if (jieQi == -1) {
                var result: BelneTorPicture? = null
                data.festivalList?.forEach { festival ->
                    val picture = findPicture(festival.id, data)
                    if (picture?.image_url.isNullOrEmpty().not() || picture?.file_url.isNullOrEmpty().not()) {
                        result = picture
                        return result
                    }
                }
                return findPicture(-1, data)
            }
            var index = jieQi - 2
            if (index < 0) {
                index += 24
            }
            mapId = index + 330
        }
        return findPicture(mapId, data)
    }

    private fun handleAdPageData(
        model: BelneTorViewModel,
        onTitleIconChange: (AdBlockModel) -> Unit,
        onTitleTabsChange: (AdBlockModel) -> Unit,
        it: AdDataModel?
    ) {
        // A null or empty response returns before adBlocks is touched, so the previous blocks and
        // cards stay.
        if (it?.data.isNullOrEmpty()) return
        val noTitle = mutableListOf<AdBlockModel>()
        // Title icon and title tabs blocks go to the callbacks and never become cards; all other
        // blocks keep their server order.
        it?.data?.forEach { ad ->
            when (ad.flag) {
                "title_left_icon" -> {
                    onTitleIconChange(ad)
                }
                "belnetor_title_tabs" -> {
                    onTitleTabsChange(ad)
                }
                else -> {
                    noTitle.add(ad)
                }
            }
        }
        model.adBlocks.also {
            it.clear()
            it.addAll(noTitle)
        }
        // Starts one loader per data-backed flag; the tools, like, zeri, mall and qifu cards need
        // no fetch here.
        model.adBlocks.forEach {
            when (it.flag) {
                model.quataTorFlag -> {
                    val currentArchives = ArchiveManager.currentArchives.value!!
                    model.loadQuataTorData(currentArchives)
                }
                model.omenFlag -> {
                    model.loadFolkloreDay()
                }
                model.shiChenFlag -> {
                    model.loadFolkloreShiChen()
                }
                model.dreamFlag -> {
                    model.loadHotDream()
                }
                model.garraTixFlag -> {
                    model.loadHotGarraTix()
                }
                model.festivalFlag -> {
                    model.loadFestival()
                }
                model.wuXingDressFlag -> {
                    model.loadWuXingData()
                }
                model.audiosFlag -> {
                    model.loadFmRandom()
                }
            }
        }

        // Renders at once with whatever data the cards hold. Each loader rebuilds or refreshes
        // again when its data arrives, so cards appear as their results come in.
        model.initList()
    }

}
