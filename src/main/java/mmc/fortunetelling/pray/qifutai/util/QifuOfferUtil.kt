/*
 * Loads the deity and offering catalogues and the user's own deity and offering records, then
 * keeps a user's deity record and offering stock in step with offering actions. Network loads go
 * through PlusNetManager with callback wrappers. Each suspend overload suspends with
 * suspendCancellableCoroutine and passes a continuation wrapper as the callback. Cached loads read
 * GodDataStore on a pooled thread through dealThread and return results on the UI thread.
 * Per-category date rules decide whether an offering is still active and which ids to reset. Offer
 * methods call the server first and only on success change the shared UserGod in place, adjust
 * UserGongPing stock and fude, and save both through GodDataStore.
 */
package mmc.fortunetelling.pray.qifutai.util

import account.AccountManager
import activityresult.IntentResultLauncher
import android.app.Activity
import android.content.Context
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.base.bean.qifu.Offer
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import app.common.ext.getStringForResExt
import com.velviria.almanac.base.util.ThreadPoolManager
import com.velviria.almanac.qifu.R
import kotlinx.coroutines.suspendCancellableCoroutine
import login.LoginUIHelper
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaAdapter
import mmc.fortunetelling.pray.qifutai.dao.BuddhaMainIconContent
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropDetail
import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.dao.GongPing
import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing
import mmc.fortunetelling.pray.qifutai.dao.Treasure
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing
import app.model.BaseData
import app.nullsafe.safeLet
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager
import app.evlenix.service.FuDeStore
import java.util.Date
import kotlin.math.roundToLong

/**
 * 供奉物处理
 */
object QifuOfferUtil {

    /**
     * 加载佛像数据
     */
    fun loadBuddhaData(context: Context?, nextCallback: ((List<God>?, String?) -> Unit)? = null) {
        // The catalogue result comes back asynchronously through GodListCallback, which is given
        // the context and nextCallback; this method returns at once and never calls nextCallback
        // itself.
        PlusNetManager.requestQFTBuddhaData(GodListCallback(context, nextCallback))
    }

    /**
     * 加载佛像数据
     */
    suspend fun loadBuddhaData(context: Context?): CoroutineResultBean<List<God>> = suspendCancellableCoroutine {
        // The continuation wrapper is passed where the callback overload expects a (List<God>?,
        // String?) -> Unit, so the coroutine stays suspended until that wrapper is invoked.
        loadBuddhaData(context, GodListContinuation(it))
    }

    /**
     * 加载用户佛像数据
     * @param isCache 是否优先读取本地缓存
     * @param isReset 读到缓存后是否仍从网络刷新
     */
    fun loadBuddhaUserData(
        context: Context?,
        isCache: Boolean,
        isReset: Boolean,
        nextCallback: ((List<UserGod>?, String?) -> Unit)? = null
    ) {
        // Cache path: the store is read on a pooled thread, then handleUserGodsLoaded decides on
        // the UI thread whether the network is also asked. The else path asks the network first
        // and falls back to the store only when the network list is null.
        if (isCache) {
            //需要缓存
            dealThread(context, {
                getAllUserGods()
            }) {
                handleUserGodsLoaded(context, nextCallback, isReset, it)
            }
        } else {
            // The lambda only forwards to handleUserGodsFetched, so a failed request can still end
            // in a local list being delivered.
            requestUserGods(context) { qftUserOfferList, desc ->
                handleUserGodsFetched(context, nextCallback, qftUserOfferList, desc)
            }
        }
    }

    /**
     * 加载用户佛像数据
     * @param isCache 是否优先读取本地缓存
     * @param isReset 读到缓存后是否仍从网络刷新
     */
    suspend fun loadUserBuddhaData(
        context: Context?,
        isCache: Boolean,
        isReset: Boolean,
    ): CoroutineResultBean<List<UserGod>> = suspendCancellableCoroutine {
        loadBuddhaUserData(context, isCache, isReset, UserGodListContinuation(it))
    }

    /**
     * 加载供品数据
     */
    fun loadPropData(context: Context?, nextCallback: ((List<GongPing>?, String?) -> Unit)? = null) {
        PlusNetManager.requestQFTPropData(null, GongPingListCallback(context, nextCallback))
    }

    /**
     * 加载供品数据
     */
    suspend fun loadPropData(context: Context?): CoroutineResultBean<List<GongPing>> = suspendCancellableCoroutine {
        loadPropData(context, GongPingListContinuation(it))
    }

    /**
     * 加载用户拥有的供品数据
     * @param isCache 是否优先读取本地缓存
     * @param isReset 读到缓存后是否仍从网络刷新
     */
    fun loadPropUserData(
        context: Context?,
        isCache: Boolean,
        isReset: Boolean,
        nextCallback: ((List<UserGongPing>?, String?) -> Unit)? = null
    ) {
        // Unlike the deity version, a non-empty cache with isReset true is not delivered here.
        // handleUserGongPingsLoaded then hands nextCallback to the network request, so the caller
        // gets only the network result. With isReset false the cached list is delivered.
        if (isCache) {
            //需要缓存
            dealThread(context, {
                getAllUserGongPings()
            }) {
                handleUserGongPingsLoaded(context, nextCallback, isReset, it)
            }
        } else {
            // Without cache there is no local fallback for offerings; whatever
            // UserGongPingListCallback does with a failure is what the caller sees.
            requestUserGongPings(context, nextCallback)
        }
    }

    /**
     * 加载用户拥有的供品数据
     * @param isCache 是否优先读取本地缓存
     * @param isReset 读到缓存后是否仍从网络刷新
     */
    suspend fun loadUserPropData(
        context: Context?,
        isCache: Boolean,
        isReset: Boolean,
    ): CoroutineResultBean<List<UserGongPing>> = suspendCancellableCoroutine {
        loadPropUserData(context, isCache, isReset, UserGongPingListContinuation(it))
    }

    /**
     * 今日花、果、香是否都已供奉
     * @param userGod UserGod?
     * @return Boolean
     */
    fun isOfferFinishGod(userGod: UserGod?): Boolean {
        // Each time field is in seconds and is multiplied by 1000 for Date. A null or 0 time maps
        // to the epoch date, which never equals today's date string. Example: flowerTime and
        // friutTime from this morning but xiangTime 0 gives false.
        val currentDate = DateUtils.getStringDateShort()
        //检测花、果、香是否都供奉了
        if (currentDate == DateUtils.dateToStr(Date((userGod?.flowerTime ?: 0L) * 1000))
            && currentDate == DateUtils.dateToStr(Date((userGod?.friutTime ?: 0L) * 1000))
            && currentDate == DateUtils.dateToStr(Date((userGod?.xiangTime ?: 0L) * 1000))
        ) {
            //都供奉了
            return true
        }
        return false
    }

    /**
     * 检测某一分类当前是否仍在供奉中
     * @param userGod UserGod
     * @param propType Int
     * @return Boolean
     */
    fun isPropActiveToday(propType: Int, userGod: UserGod): Boolean {
        // The time fields are stored in seconds (see applyPropNumChange), so "now" is also taken
        // in seconds for the two-hour incense check.
        val currentTimeStamp = (System.currentTimeMillis() / 1000)
        val currentDate = DateUtils.getStringDateShort()
        // Only categories 1, 2, 3, 9, 10 and 11 can be found active. Any other type, including 5
        // and 7, falls through to false, so it is never blocked as already offered today.
        when (propType) {
            2 -> {
                //果
                if (currentDate == DateUtils.dateToStr(Date((userGod.friutTime ?: 0L) * 1000))) return true
            }
            11 -> {
                //糕点
                if (currentDate == DateUtils.dateToStr(Date((userGod.gaoliTime ?: 0L) * 1000))) return true
            }
            10 -> {
                //供食
                if (currentDate == DateUtils.dateToStr(Date((userGod.shengliTime ?: 0L) * 1000))) return true
            }
            3 -> {
                //香
                val secondSubType = getPropSecondType(userGod, 3)
                // Incense has three rules. A subtype above 1 lasts the calendar day. Otherwise,
                // xiangId 155 or any positive taocanId also lasts the day. Every other incense
                // lasts 7200 seconds after xiangTime. The same rules are repeated in
                // refreshUserGodCycles, so a change here must be made there too, or the display
                // and this check will disagree.
                if (secondSubType > 1) {
                    if (currentDate == DateUtils.dateToStr(Date((userGod.xiangTime ?: 0L) * 1000))) return true
                } else {
                    if (userGod.xiangId == 155 || userGod.taocanId ?: 0 > 0) {
                        //当天有效
                        if (currentDate == DateUtils.dateToStr(Date((userGod.xiangTime ?: 0L) * 1000))) return true
                    } else {
                        //两小时内有效
                        if (currentTimeStamp - userGod.xiangTime < 7200 && (userGod.xiangId ?: 0) > 0) return true
                    }
                }
            }
            9 -> {
                //蜡烛
                if (currentDate == DateUtils.dateToStr(Date((userGod.lazhuTime ?: 0L) * 1000))) return true
            }
            1 -> {
                //花
                if (currentDate == DateUtils.dateToStr(Date((userGod.flowerTime ?: 0L) * 1000))) return true
            }
        }
        return false
    }

    /**
     * 查找套餐中指定分类的供品id，找不到返回-1
     */
    fun findTaoCanOfferId(packageId: Int, type: Int): Int {
        //查找套餐数据
        val packagesList = GodDataStore.queryGongPingById(packageId).packages_list
        // packages_list is a JSON text on the catalogue record. A null or blank value skips
        // parsing and yields -1, which callers read as "not a package".
        if (!packagesList.isNullOrBlank()) {
            // A parse that yields null skips the loop and leads to -1.
            GsonUtils.fromJson<List<TaoCanGongPing>?>(packagesList, TaoCanListTypeToken().type)
                ?.run {
                    // The first package entry whose type matches wins. Later entries of the same
                    // type are ignored.
                    for (taoCanGongPing in this) {
                        if (taoCanGongPing.type == type) {
                            return taoCanGongPing.offerid
                        }
                    }
                }
        }
        return -1
    }

    /**
     * 应用供奉信息
     * 结合套餐
     */
    private fun applyOfferToUserGod(offer: Offer, userGod: UserGod) {
        // For each category, offerid is first treated as a package id. If that package lists an
        // item of the same category, the slot gets that item and taocanId gets the package id.
        // Otherwise offerid goes into the slot directly. Example: a type 1 offer with id 500 whose
        // package lists type 1 item 37 gives flowerId 37 and taocanId 500. An offer id with no
        // packages_list gives flowerId equal to the offer id. create_time is copied only when
        // non-null.
        when (offer.type) {
            1 -> {
                //花
                offer.offerid?.run {
                    val taoCanGongPingId = findTaoCanOfferId(toInt(), offer.type.toInt())
                    if (taoCanGongPingId > 0) {
                        //设置套餐
                        userGod.flowerId = taoCanGongPingId
                        userGod.taocanId = offer.offerid
                    } else {
                        //设置供品
                        userGod.flowerId = offer.offerid
                    }
                }
                offer.create_time?.let {
                    userGod.flowerTime = it
                }
            }
            2 -> {
                //果
                offer.offerid?.run {
                    val taoCanGongPingId = findTaoCanOfferId(toInt(), offer.type.toInt())
                    if (taoCanGongPingId > 0) {
                        //设置套餐
                        userGod.friutId = taoCanGongPingId
                        userGod.taocanId = offer.offerid
                    } else {
                        //设置供品
                        userGod.friutId = offer.offerid
                    }
                }
                offer.create_time?.let {
                    userGod.friutTime = it
                }
            }
            // The incense slot also feeds getPropSecondType, so setting taocanId here changes
            // which subtype rule applies later.
            3 -> {
                //香
                offer.offerid?.run {
                    val taoCanGongPingId = findTaoCanOfferId(toInt(), offer.type.toInt())
                    if (taoCanGongPingId > 0) {
                        //设置套餐
                        userGod.xiangId = taoCanGongPingId
                        userGod.taocanId = offer.offerid
                    } else {
                        //设置供品
                        userGod.xiangId = offer.offerid
                    }
                }
                offer.create_time?.let {
                    userGod.xiangTime = it
                }
            }
            5 -> {
                //茶
                offer.offerid?.run {
                    val taoCanGongPingId = findTaoCanOfferId(toInt(), offer.type.toInt())
                    if (taoCanGongPingId > 0) {
                        //设置套餐
                        userGod.cupId = taoCanGongPingId
                        userGod.taocanId = offer.offerid
                    } else {
                        //设置供品
                        userGod.cupId = offer.offerid
                    }
                }
                offer.create_time?.let {
                    userGod.cupTime = it
                }
            }
            7 -> {
                //屏风
                offer.offerid?.run {
                    val taoCanGongPingId = findTaoCanOfferId(toInt(), offer.type.toInt())
                    if (taoCanGongPingId > 0) {
                        //设置套餐
                        userGod.wallId = taoCanGongPingId
                        userGod.taocanId = offer.offerid
                    } else {
                        //设置供品
                        userGod.wallId = offer.offerid
                    }
                }
                offer.create_time?.let {
                    userGod.wallTime = it
                }
            }
            9 -> {
                //蜡烛
                offer.offerid?.run {
                    val taoCanGongPingId = findTaoCanOfferId(toInt(), offer.type.toInt())
                    if (taoCanGongPingId > 0) {
                        //设置套餐
                        userGod.lazhuId = taoCanGongPingId
                        userGod.taocanId = offer.offerid
                    } else {
                        //设置供品
                        userGod.lazhuId = offer.offerid
                    }
                }
                offer.create_time?.let {
                    userGod.lazhuTime = it
                }
            }
            10 -> {
                //供食
                offer.offerid?.run {
                    val taoCanGongPingId = findTaoCanOfferId(toInt(), offer.type.toInt())
                    if (taoCanGongPingId > 0) {
                        //设置套餐
                        userGod.shengliId = taoCanGongPingId
                        userGod.taocanId = offer.offerid
                    } else {
                        //设置供品
                        userGod.shengliId = offer.offerid
                    }
                }
                offer.create_time?.let {
                    userGod.shengliTime = it
                }
            }
            11 -> {
                //糕点
                offer.offerid?.run {
                    val taoCanGongPingId = findTaoCanOfferId(toInt(), offer.type.toInt())
                    if (taoCanGongPingId > 0) {
                        //设置套餐
                        userGod.gaoliId = taoCanGongPingId
                        userGod.taocanId = offer.offerid
                    } else {
                        //设置供品
                        userGod.gaoliId = offer.offerid
                    }
                }
                offer.create_time?.let {
                    userGod.gaoliTime = it
                }
            }
            else -> {
            }
        }
    }

    /**
     * 解析接口数据
     */
    fun parseQftResponse(response: String?, isContent: Boolean = true): BaseData {
        // Null or empty input, and input that is not a JSON object, both give status -50 and the
        // data-error message with no content.
        return BaseData().apply {
            if (response.isNullOrEmpty()) {
                this.status = -50
                this.msg = R.string.lingji_data_error.getStringForResExt()
            } else {
                val jsonObject = try {
                    JSONObject(response)
                } catch (e: Exception) {
                    this.status = -50
                    this.msg = R.string.lingji_data_error.getStringForResExt()
                    e.printStackTrace()
                    return@apply
                }
                try {
                    // optInt returns 0 when "status" is missing or not numeric, so a response
                    // without a status parses with status 0 instead of -50.
                    this.status = jsonObject.optInt("status")
                } catch (e: Exception) {
                    this.status = -50
                    this.msg = R.string.lingji_data_error.getStringForResExt()
                    e.printStackTrace()
                }
                try {
                    // optString returns a nested object's JSON text as well, so "content" may be
                    // an object or a string holding JSON. When "content" is missing, optString
                    // yields "" and JSONObject("") throws. The exception is caught, content stays
                    // at its default, and the status already read is kept.
                    val contentStr = jsonObject.optString("content")
                    this.content =
                        if (isContent) JSONObject(contentStr).optString("data") else {
                            contentStr
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 获取用户佛像供奉物品的次级分类
     * 有套餐时从套餐中按分类查找，否则支持香、蜡烛；找不到返回-1
     * @param userGod UserGod
     * @param type Int
     * @return Int
     */
    fun getPropSecondType(userGod: UserGod, type: Int): Int {
        // With a package, the package entries are searched by category, and entries with a null
        // subclassification are skipped. The slot's own item is not consulted on this branch.
        // Without a package, only candle (9) and incense (3) are looked up, from the item in that
        // slot. Every miss returns -1, which callers treat the same as any value not above 1.
        if ((userGod.taocanId ?: 0) > 0) {
            //套餐存在，从套餐中查找
            val gongPing = GodDataStore.queryGongPingById(userGod.taocanId)
            GsonUtils.fromJson<List<TaoCanGongPing>?>(gongPing?.packages_list, TaoCanListTypeToken().type)
                ?.run {
                    for (taoCanGongPing in this) {
                        if (taoCanGongPing.type == type) {
                            taoCanGongPing.subclassification?.let { return it.toInt() }
                        }
                    }
                }
        } else {
            when (type) {
                9 -> {
                    //蜡烛
                    if (userGod.lazhuId != null && userGod.lazhuId!! > 0) {
                        GodDataStore.queryGongPingById(userGod.lazhuId!!)?.subclassification?.let { return it.toInt() }
                    }
                }
                3 -> {
                    //香
                    if (userGod.xiangId != null && userGod.xiangId!! > 0) {
                        GodDataStore.queryGongPingById(userGod.xiangId!!)?.subclassification?.let { return it.toInt() }
                    }
                }
                else -> {
                    //其他分类暂不处理
                }
            }
        }
        return -1
    }

    /**
     * 重置过期的供奉物品，并计算停供天数
     */
    fun refreshUserGodCycles(userGodList: List<UserGod>) {
        // Each deity is reset in place. Callers that show or save the list see the reset ids
        // afterwards.
        userGodList.forEach { userGod ->
            val currentTimeStamp = (System.currentTimeMillis() / 1000)
            val currentDate = DateUtils.getStringDateShort()

            val lazhuUpdateTime =
                DateUtils.dateToStr(Date((userGod.lazhuTime ?: 0L) * 1000L))
            val flowerUpdateTime =
                DateUtils.dateToStr(Date((userGod.flowerTime ?: 0L) * 1000L))
            val fruitUpdateTime =
                DateUtils.dateToStr(Date((userGod.friutTime ?: 0L) * 1000L))
            val xiangUpdateTime =
                DateUtils.dateToStr(Date((userGod.xiangTime ?: 0L) * 1000L))
            // Only ids are cleared to -1; the times keep their old values, so later date checks
            // still see the old date. Tea, screen, food and cake slots are never reset here.
            if (currentDate != lazhuUpdateTime) {
                //day不一致，重置
                userGod.lazhuId = -1
            }
            if (currentDate != flowerUpdateTime) {
                //day不一致，重置
                userGod.flowerId = -1
            }
            if (currentDate != fruitUpdateTime) {
                //day不一致，重置
                userGod.friutId = -1
            }
            // The same incense rules as isPropActiveToday, applied in reverse: a slot is cleared
            // exactly when that check would report incense inactive.
            if (getPropSecondType(userGod, 3) > 1) {
                if (currentDate != xiangUpdateTime) {
                    //day不一致，重置
                    userGod.xiangId = -1
                }
            } else {
                if (currentDate != xiangUpdateTime) {
                    //day不一致，重置
                    userGod.xiangId = -1
                } else {
                    if (userGod.xiangId == 155 || userGod.taocanId ?: 0 > 0) {
                        //当天有效，继续保留
                    } else {
                        if (currentTimeStamp - userGod.xiangTime < 7200 && (userGod.xiangId ?: 0) > 0) {
                            //2小时内供奉的，继续保留
                        } else {
                            userGod.xiangId = -1
                        }
                    }
                }
            }
            //计算距上次完成供奉的间隔天数
            val lifeContinue =
                DateUtils.getTwoDay(currentDate, DateUtils.dateToStr(Date((userGod.update_time ?: 0L) * 1000L)))
            // Gaps above 1 are reduced by one, while 0 and 1 are kept. Example: a gap of 3 days
            // gives stop_days 2, and a gap of 1 gives 1.
            lifeContinue.let { continueDay ->
                val actualLife = if (continueDay > 1) continueDay - 1 else continueDay
                userGod.stop_days = actualLife
            }
        }
    }

    /**
     * 重置用户佛像供奉物品，并按订单信息重新设置
     */
    fun resetUserGodOffers(userGodList: List<UserGod>) {
        // The record is rebuilt only from its offering list. Every slot, time and the package are
        // cleared first, so nothing stale survives an offer missing from the list.
        userGodList.forEach { userGod ->
            userGod.flowerId = -1
            userGod.flowerTime = 0
            userGod.friutId = -1
            userGod.friutTime = 0
            userGod.xiangId = -1
            userGod.xiangTime = 0
            userGod.cupId = -1
            userGod.cupTime = 0
            userGod.wallId = -1
            userGod.wallTime = 0
            userGod.lazhuId = -1
            userGod.lazhuTime = 0
            userGod.shengliId = -1
            userGod.shengliTime = 0
            userGod.gaoliId = -1
            userGod.gaoliTime = 0
            // taocanId is cleared so that it is set again only if some offer in the list resolves
            // as a package in applyOfferToUserGod. With several package offers, the last one in
            // list order stays.
            userGod.taocanId = -1
            userGod.taocanTime = 0
            userGod.offering.forEach { offer ->
                //刷新套餐信息到UserGod
                applyOfferToUserGod(offer, userGod)
            }
        }
    }

    /**
     * 更新供奉天数
     */
    fun updateOfferFinishDays(userGod: UserGod) {
        // Counters change at most once per day. The update only runs when flower, fruit and
        // incense are all dated today and update_time is not, and it then sets update_time to now,
        // so a second call on the same day does nothing.
        val currentDate = DateUtils.getStringDateShort()
        val updateDate = DateUtils.dateToStr(Date((userGod.update_time ?: 0L) * 1000L))
        if (isOfferFinishGod(userGod) && currentDate != updateDate) {
            //今日花、果、香都已供奉，且今日尚未更新
            var distanceTime = 1
            // distanceTime stays 1 only when dateToStr returns an empty or null date string.
            if (!updateDate.isNullOrEmpty()) {
                distanceTime = DateUtils.getTwoDay(currentDate, updateDate)
            }
            // A gap of 0 or 1 days counts as consecutive. Example: completed yesterday,
            // continue_days 4, becomes 5.
            if (distanceTime <= 1) {
                //连续供奉
                userGod.continue_days = userGod.continue_days + 1
            } else {
                // Long streaks have extra tolerance. With continue_days 90 and a gap of 4 days,
                // the streak becomes 91. A gap of 6 leaves it at 90, neither extended nor reset.
                // With continue_days 50 and a gap of 4, it resets to 1. total_days rises by one in
                // every case.
                if ((userGod.continue_days ?: 0) >= 81) {
                    //连续天数达到81天后，间隔不超过5天仍计为连续
                    if (distanceTime <= 5) {
                        userGod.continue_days = userGod.continue_days + 1
                    }
                } else {
                    //重新计算连续天数
                    userGod.continue_days = 1
                }
            }
            //累计天数+1
            userGod.total_days = userGod.total_days + 1
            // Stored in seconds, like every other time field this file reads.
            userGod.update_time = System.currentTimeMillis() / 1000
            //叠加福气值
            userGod.hearts = userGod.hearts + QiFuHelper.getHearts(QiFuHelper.ADD_GONGPING)
        }
    }

    /**
     * Runs a store query. Callers here run it on a pooled thread through dealThread.
     */
    fun getAllUserGods(): List<UserGod> {
        return GodDataStore.queryAllUserGods()
    }

    fun handleUserGodsLoaded(
        context: Context?,
        nextCallback: ((List<UserGod>?, String?) -> Unit)?,
        isReset: Boolean,
        userGods: List<UserGod>?
    ) {
        // An empty or null cache is treated like a miss, so the network result goes to
        // nextCallback. With a non-empty cache the caller is answered from cache, and isReset
        // starts a second request with a null callback. That request's result never reaches this
        // caller.
        if (userGods.isNullOrEmpty()) {
            //数据为空，走网络更新
            requestUserGods(context, nextCallback)
        } else {
            //直接回调
            nextCallback?.invoke(userGods, null)
            if (isReset) {
                requestUserGods(context, null)
            }
        }
    }

    /**
     * The error text is passed on only when the list is null. A non-null local list, even an empty
     * one, is delivered with a null message.
     */
    private fun deliverUserGods(
        nextCallback: ((List<UserGod>?, String?) -> Unit)?,
        desc: String?,
        qftUserOfferList: List<UserGod>?
    ) {
        if (qftUserOfferList == null) {
            nextCallback?.invoke(null, desc)
        } else {
            nextCallback?.invoke(qftUserOfferList, null)
        }
    }

    fun handleUserGodsFetched(
        context: Context?,
        nextCallback: ((List<UserGod>?, String?) -> Unit)?,
        qftUserOfferList: List<UserGod>?,
        desc: String?
    ) {
        // loadAllUserGods returns a non-null list, so after a failed request the caller receives
        // the local list, possibly empty. The network's desc is dropped.
        if (qftUserOfferList == null) {
            //未请求到有效数据，尝试使用本地数据
            dealThread(context, {
                loadAllUserGods()
            }) {
                deliverUserGods(nextCallback, desc, it)
            }
        } else {
            //直接回调
            nextCallback?.invoke(qftUserOfferList, null)
        }
    }

    /**
     * Used both for the main fetch and for the silent refresh with a null callback.
     */
    private fun requestUserGods(context: Context?, nextCallback: ((List<UserGod>?, String?) -> Unit)?) {
        PlusNetManager.requestQFTUserBuddhaData(UserGodListCallback(context, nextCallback))
    }

    /**
     * Returns the same query as getAllUserGods; it is the store read used for the network-failure
     * fallback.
     */
    private fun loadAllUserGods(): List<UserGod> {
        return GodDataStore.queryAllUserGods()
    }

    fun getAllUserGongPings(): List<UserGongPing> {
        return GodDataStore.queryAllUserGongPing()
    }

    fun handleUserGongPingsLoaded(
        context: Context?,
        nextCallback: ((List<UserGongPing>?, String?) -> Unit)?,
        reset: Boolean,
        userGongPings: List<UserGongPing>?
    ) {
        // An empty cache always goes to the network with the caller's callback, whatever the value
        // of reset.
        if (userGongPings.isNullOrEmpty()) {
            //数据为空，走网络更新
            requestUserGongPings(context, nextCallback)
        } else {
            // With reset, the cached list is discarded and only the network answer reaches
            // nextCallback.
            if (reset) {
                requestUserGongPings(context, nextCallback)
            } else {
                //直接回调
                nextCallback?.invoke(userGongPings, null)
            }
        }
    }

    private fun requestUserGongPings(context: Context?, nextCallback: ((List<UserGongPing>?, String?) -> Unit)?) {
        PlusNetManager.requestQFTUserPropData(UserGongPingListCallback(context, nextCallback))
    }

    /**
     * 在子线程执行任务，结果回到主线程处理
     */
    fun <T> dealThread(
        context: Context?,
        doThreadBlock: (() -> T),
        doUiThreadBlock: ((T) -> Unit)
    ) {
        // The block runs on the cached pool, and its result is posted to the UI thread through
        // runOnUiThread with the given context. If doThreadBlock throws, the executor task ends
        // there and doUiThreadBlock is never called, so callers' completion callbacks are skipped.
        ThreadPoolManager.getInstance().getCachedThreadPool().execute {
            val result = doThreadBlock.invoke()
            ThreadPoolManager.runOnUiThread(context) {
                doUiThreadBlock.invoke(result)
            }
        }
    }

    /**
     * 判断是否为三佛
     */
    fun isThreeBuddha(godId: Int): Boolean {
        // 三佛id [23, 25, 7]
        return (godId == 23 || godId == 25 || godId == 7)
    }

    /**
     * 解析供品详情
     */
    fun convertDetailContent(content: String?): BuddhaPropDetail? {
        // Null or empty content gives null without calling Gson.
        if (!content.isNullOrEmpty()) {
            return GsonUtils.fromJson(content, BuddhaPropDetail::class.java)
        }
        return null
    }

    /**
     * 将用户佛像数据转换为列表展示数据，末尾追加一个空佛位
     */
    fun analysisUserGodData(
        userGodList: List<UserGod>,
        content: BuddhaMainIconContent?,
        model: AdContentModel?,
        refreshCallback: ((List<UserGod>) -> Unit)? = null
    ): List<BuddhaAdapter.BuddhaItem> {
        // Cycles are refreshed in place before any item is built. Stale slots are therefore
        // already -1 and shown empty, and refreshCallback receives the same mutated list before
        // the items exist.
        refreshUserGodCycles(userGodList)
        refreshCallback?.invoke(userGodList)
        val list = ArrayList<BuddhaAdapter.BuddhaItem>()
        // Computed once, so every item in one call shares the same lunar day.
        val curLunarDay = DateUtils.getCurLunarDay()
        userGodList.forEach { userGod ->
            val item = BuddhaAdapter.BuddhaItem()
            item.leftTopAd = model
            item.leftTopResImg = content?.xiang
            // A fixed fallback image is used when content or its package field is null.
            item.rightTopResImg = content?.`package` ?: "https://img.example/other/9242f392936264-156x200.webp"
            item.isHasGod = true
            item.isNeedWish = userGod.is_init == 1
            // A godid that is null or not positive leaves the deity fields unset; the item still
            // counts as having a deity.
            if ((userGod.godid ?: 0) > 0) {
                val god = GodDataStore.queryGodById(userGod.godid)
                item.buddhaType = god?.faction ?: 0
                item.godName = god?.name
                item.godType = god?.type?.toString()
                // For any of the three grouped deities, all three images are loaded from ids 23,
                // 25 and 7. The user's own deity is not placed in a particular position.
                if (isThreeBuddha(god.id.toInt())) {
                    item.leftBuddhaImg = GodDataStore.queryGodById(23).url
                    item.centerBuddhaImg = GodDataStore.queryGodById(25).url
                    item.rightBuddhaImg = GodDataStore.queryGodById(7).url
                } else {
                    item.centerBuddhaImg = god.url
                }
            }
            if ((userGod.wallId ?: 0) > 0) {
                item.screenImg = GodDataStore.queryGongPingById(userGod.wallId).url
            }
            if ((userGod.flowerId ?: 0) > 0) {
                item.flowerImg = GodDataStore.queryGongPingById(userGod.flowerId).url
            }
            if ((userGod.friutId ?: 0) > 0) {
                item.fruitImg = GodDataStore.queryGongPingById(userGod.friutId).url
            }
            // Incense prefers the dynamic image from the item's detail_content JSON. Width and
            // height become null when they are not numeric text. The static url is used only when
            // the detail has no dynamic_img.
            if ((userGod.xiangId ?: 0) > 0) {
                val gongPing = GodDataStore.queryGongPingById(userGod.xiangId)
                val dynamicImg = convertDetailContent(gongPing.detail_content)?.dynamic_img
                if (dynamicImg != null) {
                    item.incenseImg = dynamicImg.image_url
                    item.incenseWidth = dynamicImg.width?.toFloatOrNull()
                    item.incenseHeight = dynamicImg.height?.toFloatOrNull()
                } else {
                    item.incenseImg = gongPing.url
                }
            }
            // The subtype is computed even when the incense slot is empty. It can still come from
            // a package entry.
            item.showYanIncenseType = getPropSecondType(userGod, 3)
            if ((userGod.cupId ?: 0) > 0) {
                item.cupImg = GodDataStore.queryGongPingById(userGod.cupId).url
            }
            // One candle item fills both the left and the right candle image.
            if ((userGod.lazhuId ?: 0) > 0) {
                val gongPing = GodDataStore.queryGongPingById(userGod.lazhuId)
                item.leftCandleImg = gongPing.url
                item.rightCandleImg = gongPing.url
            }
            if ((userGod.gaoliId ?: 0) > 0) {
                item.cakeImg = GodDataStore.queryGongPingById(userGod.gaoliId).url
            }
            if ((userGod.shengliId ?: 0) > 0) {
                item.foodImg = GodDataStore.queryGongPingById(userGod.shengliId).url
            }
            // treasure is a JSON text. Lamp and treasure images come from its nested objects and
            // stay null when parsing gives null.
            if (!userGod.treasure.isNullOrEmpty()) {
                val treasure = GsonUtils.fromJson(userGod.treasure, Treasure::class.java)
                item.lampImg = treasure?.lamp?.r_image
                item.cbgImg = treasure?.treasure?.r_image
            }
            val totalDays = userGod.total_days ?: 0
            val stopDays = userGod.stop_days ?: 0
            val continueDays = userGod.continue_days ?: 0
            //每累计7天升一级，停供超过3天或未连续供奉时不显示
            var headType = totalDays / 7
            if (totalDays > 0 && stopDays > 3 || continueDays < 1) {
                headType = -1
            }
            item.animBuddhaHeadType = headType
            item.isShowGiftAnim = (userGod.taocanId ?: 0) > 0
            userGod.continue_days?.let { item.continueDays = it }
            userGod.godid?.let { item.godId = it }
            userGod.id?.let { item.userGodId = it }
            userGod.god_fude?.let { item.qfNum = it }
            userGod.create_time?.let { item.createTime = it.toLong() }
            item.userGod = userGod
            item.lunarDay = curLunarDay
            list.add(item)
        }
        // The trailing item without a deity is always added, so the result holds one more item
        // than the input, and an empty input gives a list of one.
        val emptyItem = BuddhaAdapter.BuddhaItem()
        emptyItem.isHasGod = false
        list.add(emptyItem)
        return list
    }

    /**
     * 更新佛像套餐供品信息
     * @param userGod UserGod
     * @param giftProp BuddhaPropData?
     */
    fun addPropGiftGodToDB(context: Context?, userGod: UserGod, giftProp: BuddhaPropData?, nextCallback: (() -> Unit)? = null) {
        // The Boolean from applyPropToUserGod is discarded. nextCallback runs on the UI thread
        // after the writes.
        dealThread(context, {
            applyPropToUserGod(giftProp, userGod)
        }) {
            nextCallback?.invoke()
        }
    }

    /**
     * 应用套餐供品数据（同步福德值、供奉天数、库存）
     * @param giftProp BuddhaPropData?
     * @param userGod UserGod
     * @return Boolean
     */
    private fun applyPropToUserGod(giftProp: BuddhaPropData?, userGod: UserGod): Boolean {
        //更新套餐包含的各分类供品
        val currentTimeStamp = (System.currentTimeMillis() / 1000)
        // Package entries carry their category and id as strings. A missing or non-numeric offerid
        // becomes 0 and is skipped. A category outside the listed ones, such as 12, is ignored.
        // Every slot that is set gets the same timestamp.
        giftProp?.packages_list?.forEach { packageProp ->
            val offerId = packageProp.offerid?.toIntOrNull() ?: 0
            when (packageProp.type) {
                "1" -> {
                    if (offerId > 0) {
                        userGod.flowerId = offerId
                        userGod.flowerTime = currentTimeStamp
                    }
                }
                "2" -> {
                    if (offerId > 0) {
                        userGod.friutId = offerId
                        userGod.friutTime = currentTimeStamp
                    }
                }
                "3" -> {
                    if (offerId > 0) {
                        userGod.xiangId = offerId
                        userGod.xiangTime = currentTimeStamp
                    }
                }
                "5" -> {
                    if (offerId > 0) {
                        userGod.cupId = offerId
                        userGod.cupTime = currentTimeStamp
                    }
                }
                "9" -> {
                    if (offerId > 0) {
                        userGod.lazhuId = offerId
                        userGod.lazhuTime = currentTimeStamp
                    }
                }
                "10" -> {
                    if (offerId > 0) {
                        userGod.shengliId = offerId
                        userGod.shengliTime = currentTimeStamp
                    }
                }
                "11" -> {
                    if (offerId > 0) {
                        userGod.gaoliId = offerId
                        userGod.gaoliTime = currentTimeStamp
                    }
                }
                "7" -> {
                    if (offerId > 0) {
                        userGod.wallId = offerId
                        userGod.wallTime = currentTimeStamp
                    }
                }
            }
        }

        //福德值
        userGod.god_fude = (userGod.god_fude ?: 0L) + getOfferPropNeedAddQFNum(giftProp, true)

        //更新套餐id
        giftProp?.id?.let {
            userGod.taocanId = it.toInt()
            userGod.taocanTime = currentTimeStamp
        }

        //刷新连续/累计天数
        updateOfferFinishDays(userGod)

        // The user's stock of the package itself drops by one. With no stock record for that id
        // nothing is changed. The stock is saved before the deity record.
        giftProp?.id?.let {
            //减少库存（找到套餐，库存-1）
            val taoCanGongPing = GodDataStore.queryUserGongPingById(it.toInt())
            taoCanGongPing?.run {
                this.nums = this.nums!! - 1
                GodDataStore.saveUserGongPing(this)
            }
        }
        GodDataStore.saveUserGod(userGod)
        return true
    }

    /**
     * 更新佛像供品信息
     * @param userGod UserGod
     * @param giftProp BuddhaPropData?
     */
    fun addPropGodToDB(
        context: Context?,
        giftProp: BuddhaPropData?,
        status: Int,
        num: Int,
        userGod: UserGod,
        needRefreshDays: Boolean,
        nextCallback: (() -> Unit)? = null
    ) {
        // The positional order here matters: status becomes the category (oldPropStatus) and num
        // becomes the item id (newPropStatus) of applyPropNumChange. offerPropToGod passes the
        // category and giftProp.id in that order.
        dealThread(context, {
            applyPropNumChange(status, userGod, num, needRefreshDays, giftProp)
        }) {
            nextCallback?.invoke()
        }
    }

    /**
     * 增加用户供品库存
     * @param num 增加的数量
     * @param offerId 供品id
     */
    fun increaseUserPropNum(context: Context?, num: Int, offerId: Int, nextCallback: ((Int) -> Unit)?) {
        // A negative existing stock is replaced, not added to. Example: existing -2 plus 3 saves
        // 3, while existing 4 plus 3 saves 7. The saved object is a new UserGongPing carrying only
        // offerid and nums.
        dealThread(context, {
            val existedUserGongPing = GodDataStore.queryUserGongPingById(offerId)
            var targetNum = num
            existedUserGongPing?.let {
                //现有库存为负数时不累加
                if ((it.nums ?: 0) >= 0) {
                    targetNum += it.nums ?: 0
                }
            }
            val newUserGongPing = UserGongPing().apply {
                this.offerid = offerId
                this.nums = targetNum
            }
            GodDataStore.saveUserGongPing(newUserGongPing)
            // The true is discarded; nextCallback receives the offerId on the UI thread.
            true
        }) {
            nextCallback?.invoke(offerId)
        }
    }

    /**
     * 更新用户供品库存
     * @param oldNum 指定的数量，为空时取供品数据中的数量
     */
    fun addUserPropNumToDB(context: Context?, propStatus: Int, oldNum: Int? = null, nextCallback: ((Int) -> Unit)? = null) {
        // nextCallback receives propStatus, the item id whose stock was written.
        dealThread(context, {
            saveUserPropNum(propStatus, oldNum)
        }) {
            nextCallback?.invoke(propStatus)
        }
    }

    private fun saveUserPropNum(propStatus: Int, oldNum: Int? = null): Boolean {
        //更新用户供品库
        val existedUserGongPing = GodDataStore.queryUserGongPingById(propStatus)
        // Without an explicit count, the catalogue count is used, with negatives taken as 0.
        // Example: a catalogue count of -1 and existing stock 5 save 5. An explicit oldNum of 2
        // with existing stock 5 saves 7.
        var needUpdateNum = oldNum
        if (needUpdateNum == null) {
            val gongPing = GodDataStore.queryGongPingById(propStatus)
            //供品数量为负数时按0计算
            needUpdateNum =
                if ((gongPing?.nums ?: 0) < 0) {
                    0
                } else {
                    gongPing?.nums ?: 0
                }
        }
        //累加库存
        var targetNum: Int = needUpdateNum
        existedUserGongPing?.let {
            //现有库存为负数时不累加
            if ((it.nums ?: 0) >= 0) {
                targetNum += it.nums ?: 0
            }
        }
        val newUserGongPing = UserGongPing().apply {
            this.offerid = propStatus
            this.nums = targetNum
        }
        GodDataStore.saveUserGongPing(newUserGongPing)
        return true
    }

    /**
     * 更新佛像供品信息并同步库存
     * @param oldPropStatus 供品分类
     * @param newPropStatus 供品id
     * @param userGod UserGod
     * @param giftProp BuddhaPropData?
     */
    private fun applyPropNumChange(
        oldPropStatus: Int,
        userGod: UserGod,
        newPropStatus: Int,
        needRefreshDays: Boolean,
        giftProp: BuddhaPropData?,
    ): Boolean {
        //更新userGod供品属性
        var oldActivePropId = 0//被新物品覆盖掉的旧物品id

        // Tea (5) and screen (7) change only the id, never the time field. Only the screen keeps
        // the replaced id, for the stock return below.
        val currentTimeStamp = (System.currentTimeMillis() / 1000)
        when (oldPropStatus) {
            1 -> {
                //花
                userGod.flowerId = newPropStatus
                userGod.flowerTime = currentTimeStamp
            }
            2 -> {
                //果
                userGod.friutId = newPropStatus
                userGod.friutTime = currentTimeStamp
            }
            3 -> {
                //香
                userGod.xiangId = newPropStatus
                userGod.xiangTime = currentTimeStamp
            }
            5 -> {
                //茶
                userGod.cupId = newPropStatus
            }
            7 -> {
                //屏风
                oldActivePropId = userGod.wallId
                userGod.wallId = newPropStatus
            }
            9 -> {
                //蜡烛
                userGod.lazhuId = newPropStatus
                userGod.lazhuTime = currentTimeStamp
            }
            10 -> {
                //供食
                userGod.shengliId = newPropStatus
                userGod.shengliTime = currentTimeStamp
            }
            11 -> {
                //糕点
                userGod.gaoliId = newPropStatus
                userGod.gaoliTime = currentTimeStamp
            }
        }

        //刷新连续/累计天数
        if (needRefreshDays) {
            updateOfferFinishDays(userGod)
        }

        when (oldPropStatus) {
            //屏风被替换时，旧屏风退回库存
            7 -> {
                // Swapping screens moves stock both ways. Example: replacing wallId 150 with 160
                // adds 1 to the stock of 150 and takes 1 from 160. With no previous screen, the
                // fallback id 149 named in the code comment receives the +1 instead. A missing
                // stock record on either side skips only that side.
                var finalActivePropId = oldActivePropId
                //没有旧屏风时，默认退回id为149的屏风
                if (oldActivePropId <= 0) {
                    finalActivePropId = 149
                }
                val existed = GodDataStore.queryUserGongPingById(finalActivePropId)
                existed?.run {
                    this.nums = this.nums!! + 1
                    GodDataStore.saveUserGongPing(this)
                }
                //当前供奉物品库存-1
                val currentUsedProp = GodDataStore.queryUserGongPingById(newPropStatus)
                currentUsedProp?.run {
                    this.nums = this.nums!! + -1
                    GodDataStore.saveUserGongPing(this)
                }
            }
            else -> {
                //当前供奉物品库存-1
                val existed = GodDataStore.queryUserGongPingById(newPropStatus)
                existed?.run {
                    this.nums = this.nums!! + -1
                    GodDataStore.saveUserGongPing(this)
                }
            }
        }

        //福德值
        userGod.god_fude = (userGod.god_fude ?: 0L) + getOfferPropNeedAddQFNum(giftProp, needRefreshDays)
        GodDataStore.saveUserGod(userGod)
        return true
    }

    /**
     * 获取供奉一个物品获得的福德值数量
     * @param propData BuddhaPropData?
     * @return Long
     */
    fun getOfferPropNeedAddQFNum(propData: BuddhaPropData?, isOfferFinish: Boolean): Long {
        // A null propData returns 0 even when isOfferFinish is true, and so do types 7 and 12.
        if (propData == null) return 0L
        val type = propData.type
        if (type == "7" || type == "12") {
            // 屏风及类型12不计算
            return 0L
        }
        // 优先使用grant_fude_num，没有值时按价格计算
        var score = (propData.grant_fude_num?.toLongOrNull() ?: 0L)
        // The price path runs only when grant_fude_num is missing, non-numeric, zero or negative.
        // Example: grant_fude_num "30" gives 30, or 40 with the finish bonus.
        if (score <= 0L) {
            val currentSaveNum = propData.nums?.toIntOrNull()
            var realNum = 1
            // A count that is missing, non-numeric, zero or negative leaves realNum at 1, so the
            // division never divides by zero.
            if (currentSaveNum != null && currentSaveNum >= 1) {
                realNum = propData.nums?.toIntOrNull() ?: 0
            }
            val currentScore = propData.score ?: 0
            if (currentScore > 0) {
                //单价的十分之一，不足1按1计算
                val currentScoreTemp = currentScore.toFloat() / realNum / 10f
                // The price is spread per unit and divided by ten, with at least 1. Example: score
                // 200 and nums "2" give 10. Score 5 gives 0.5 and is raised to 1. Score 125 and
                // nums "1" give 12.5, which roundToLong makes 13. A score of 0 adds nothing here.
                score += if (currentScoreTemp < 1f) {
                    1L
                } else {
                    currentScoreTemp.roundToLong()
                }
            }
        }
        //完成供奉额外+10
        if (isOfferFinish) {
            score += 10
        }
        return score
    }

    /**
     * 供奉完成后处理对应的任务
     */
    fun finishOfferTask(propData: BuddhaPropData?, isGift: Boolean) {
        //有价格或包含商品时才处理任务
        var packagePrice: Int? = null
        // Tasks fire only for tea, incense and screen items that have a positive score or a
        // non-empty product list. Other types, or items with neither, trigger nothing from this
        // block.
        propData?.run {
            packagePrice = this.score
            val hasPrice = (packagePrice != null && packagePrice!! > 0)
            val hasPackage = (this.products?.list != null && this.products?.list!!.isNotEmpty())
            if (hasPrice || hasPackage) {
                when (this.type) {
                    "5" -> {
                        //茶
                        FuDeStore.task_GongCha()
                    }
                    "3" -> {
                        //香
                        FuDeStore.task_GongXiang()
                    }
                    "7" -> {
                        //屏风
                        FuDeStore.task_GongPingFeng()
                    }
                }
            }
        }
        // Independent of propData. A priced incense offered with isGift true calls task_GongXiang
        // twice.
        if (isGift) {
            FuDeStore.task_GongXiang()
        }
    }

    /**
     * 是否更新供奉完成时间
     * 今日已供奉花、果，本次供香且今日尚未更新时返回true
     * @param propType Int?
     * @param userGod UserGod?
     * @return Boolean
     */
    fun isUpdateOfferLastProp(propType: Int?, userGod: UserGod?): Boolean {
        // True only when incense (3) is offered while flower and fruit are already dated today and
        // update_time is not, which is exactly when this incense completes the day's three
        // offerings. xiangDate is computed from flowerTime and mianDate from friutTime.
        if (userGod != null) {
            val currentTimeDate = DateUtils.getStringDateShort()
            val xiangDate = DateUtils.dateToStr(Date((userGod.flowerTime ?: 0L) * 1000L))
            val mianDate = DateUtils.dateToStr(Date((userGod.friutTime ?: 0L) * 1000L))
            if (currentTimeDate == xiangDate && currentTimeDate == mianDate && propType != null && propType == 3
                && currentTimeDate != DateUtils.dateToStr(Date((userGod.update_time ?: 0L) * 1000L))
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 奖励供品
     */
    fun prizeCupProp(
        context: Context?, cupGiftId: Int, godId: String, userGodId: String,
        callback: ((Boolean, String?) -> Unit)
    ) {
        // The result and the cupGiftId handling belong to PropNumCallback; this only issues the
        // request.
        PlusNetManager.requestQFTPrizeCup(godId, userGodId, PropNumCallback(context, cupGiftId, callback))
    }

    /**
     * 购买赠送供品
     */
    fun buyGiftProp(
        activity: Activity?,
        launcher: IntentResultLauncher,
        godType: Int,
        giftType: Int,
        payId: String,
        selfPoint: String,
        v3PayPoint: String,
        num: String,
        h5Url: String?,
        originalPrice: Float?,
        callback: ((Boolean, String) -> Unit)
    ) {
        // All purchase details are carried by QifuBuyOrderCallback; this method only starts the
        // order request.
        PlusNetManager.requestQFTBuyGift(payId, selfPoint, QifuBuyOrderCallback(callback, v3PayPoint, num, activity, h5Url, originalPrice, launcher, giftType, godType))
    }

    /**
     * 使用福币购买赠送供品，福币不足时直接回调失败
     */
    fun buyGiftPropScore(
        context: Context?,
        propId: String?,
        needScore: Int?,
        point: String?,
        callback: ((Boolean, String) -> Unit)
    ) {
        // The balance check uses the locally held user info. When the handler or user info is null
        // the balance counts as 0, so any positive needScore fails without a request. A null
        // needScore counts as 0 and always passes.
        val score = AccountManager.getMsgHandler()?.userInFo?.score ?: 0
        if (score < (needScore ?: 0)) {
            callback.invoke(false, R.string.lj_plug_qf_fubibuzu.getStringForResExt())
            return
        }
        PlusNetManager.requestQFTBuyGiftProp(propId, point, QifuFubiBuyCallback(needScore, context, propId, point, callback))
    }

    /**
     * 购买供品
     */
    fun buyProp(
        context: Context?,
        type: Int,
        color: Int?,
        propData: BuddhaPropData,
        callback: ((Int, String) -> Unit)
    ) {
        PlusNetManager.requestQFTBuyProp(type, QifuPropBuyCallback(color, propData, context, type, callback))
    }

    /**
     * 供奉赠品：检查佛像和赠品数量后发起请求
     */
    private fun offerGiftGod(
        context: Context?,
        giftProp: BuddhaPropData,
        userGod: UserGod?,
        nextCallback: ((Boolean, Int, Int, Int, String?) -> Unit)
    ) {
        // Requires a deity record and a parsed gift count above 0. The request is sent only when
        // neither flower nor fruit is dated today. If either one is, the guide message is returned
        // and the three numbers are 0.
        if (userGod != null && (giftProp.nums?.toIntOrNull() ?: 0) > 0) {
            val today = DateUtils.getStringDateShort()
            if (today != DateUtils.dateToStr(Date((userGod.flowerTime ?: 0L) * 1000L)) && today != DateUtils.dateToStr(Date((userGod.friutTime ?: 0L) * 1000L))) {
                PlusNetManager.requestQFTOfferGift(
                    userGod.id?.toString(),
                    userGod.godid?.toString(),
                    userGod.wishid?.toString(),
                    giftProp.id?.toString(),
                    GongfengGiftCallback(giftProp, context, userGod, nextCallback)
                )
            } else {
                nextCallback(false, 0, 0, 0, R.string.qifu_guide_text5.getStringForResExt())
            }
        } else {
            if (userGod == null) {
                //佛像数据错误
                nextCallback(false, 0, 0, 0, R.string.qifutai_gongfeng_no_god_error.getStringForResExt())
            } else {
                //赠品数量不足
                nextCallback(false, 0, 0, 0, R.string.lj_plug_qf_no_enough_gift_num.getStringForResExt())
            }
        }
    }

    /**
     * 供奉请求（需要清除）
     * @param giftProp BuddhaPropData?
     * @param userGod UserGod?
     */
    private fun clearOfferProp(
        giftProp: BuddhaPropData?,
        userGod: UserGod?,
        nextCallback: ((Boolean, Boolean, Int, Int, String?) -> Unit)
    ) {
        // The flag is computed before the request, sent with it, and passed into
        // GongfengResultCallback, so the later local update uses the same decision the server
        // received.
        val type = giftProp?.type?.toIntOrNull()
        val needUpdateLastTime = isUpdateOfferLastProp(type, userGod)
        val userGodId = userGod?.id?.toString()
        val godId = userGod?.godid?.toString()
        val wishId = userGod?.wishid?.toString()
        val offerId = giftProp?.id?.toString()
        PlusNetManager.requestQFTOfferPropClear(userGodId, godId, wishId, offerId, needUpdateLastTime, GongfengResultCallback(needUpdateLastTime, nextCallback))
    }

    /**
     * 供奉请求（不清除，用于屏风）
     * @param giftProp BuddhaPropData?
     * @param userGod UserGod?
     */
    fun offerPropNotClear(
        giftProp: BuddhaPropData?,
        userGod: UserGod?,
        nextCallback: ((Boolean, Boolean, Int, Int, String?) -> Unit)
    ) {
        // The screen request also sends the current wallId, which is read before
        // applyPropNumChange replaces it.
        val userGodId = userGod?.id?.toString()
        val godId = userGod?.godid?.toString()
        val wallId = userGod?.wallId?.toString()
        val wishId = userGod?.wishid?.toString()
        val offerId = giftProp?.id?.toString()
        PlusNetManager.requestQFTOfferPropNotClear(userGodId, godId, wallId, wishId, offerId, SimpleGongfengCallback(nextCallback))
    }

    /**
     * 供奉供品
     * @param prop 供品
     * @param userGod 用户佛像
     */
    fun offerProp(
        context: Context?,
        prop: BuddhaPropData?,
        userGod: UserGod?,
        callback: ((Boolean, Boolean, Int, Int, Int, String?) -> Unit)
    ) {
        // A type string that is not numeric gives a null type. In that case and when prop or
        // userGod is null, offerPropToGod is never reached and callback is not called here.
        val type = prop?.type?.toIntOrNull()
        safeLet(prop, type, userGod) { giftProp, propType, userGodAvailable ->
            offerPropToGod(callback, prop, userGod, context, giftProp, propType, userGodAvailable)
        }
    }

    /**
     * 检查该分类是否仍在供奉中，否则发起供奉并在成功后更新本地数据
     */
    private fun offerPropToGod(
        callback: ((Boolean, Boolean, Int, Int, Int, String?) -> Unit),
        prop: BuddhaPropData?,
        userGod: UserGod?,
        context: Context?,
        giftProp: BuddhaPropData,
        propType: Int,
        userGodAvailable: UserGod
    ) {
        // The check runs before any request, so an active category returns a message without
        // touching server or store. Incense under a package, or with a subtype above 1, gets
        // text7. Other incense gets text6, and every other category gets text5.
        if (isPropActiveToday(propType, userGodAvailable)) {
            if (propType == 3 && userGodAvailable.taocanId > 0) {
                callback(false, false, 0, 0, 0, R.string.qifu_guide_text7.getStringForResExt())
            } else if (propType == 3 && getPropSecondType(userGodAvailable, 3) > 1) {
                callback(false, false, 0, 0, 0, R.string.qifu_guide_text7.getStringForResExt())
            } else if (propType == 3) {
                callback(false, false, 0, 0, 0, R.string.qifu_guide_text6.getStringForResExt())
            } else {
                callback(false, false, 0, 0, 0, R.string.qifu_guide_text5.getStringForResExt())
            }
        } else {
            // On success, the reported total is grant_score_num, parsed with non-numeric taken as
            // 0, plus both server scores. The local update then uses propType as the category and
            // giftProp.id as the item id. callback fires only after the store writes and
            // finishOfferTask, on the UI thread. On failure nothing local changes.
            val offerCallback: (Boolean, Boolean, Int, Int, String?) -> Unit =
                { isSuccess, isUpdateLastProp, rewardScore, extraScore, msg ->
                    if (isSuccess) {
                        val totalScore = (prop?.grant_score_num?.toIntOrNull() ?: 0) + rewardScore + extraScore
                        addPropGodToDB(context, prop, propType, giftProp.id ?: 0, userGodAvailable, isUpdateLastProp) {
                            finishOfferTask(giftProp, false)
                            callback(true, isUpdateLastProp, totalScore, rewardScore, extraScore, null)
                        }
                    } else {
                        callback(false, isUpdateLastProp, 0, 0, 0, msg)
                    }
                }
            // Only screens use the request that does not clear. Every other category goes through
            // clearOfferProp and its last-offer flag.
            if (propType == 7) {
                offerPropNotClear(prop, userGod, offerCallback)
            } else {
                clearOfferProp(prop, userGod, offerCallback)
            }
        }
    }

    /**
     * 供奉赠品
     * @param godId 佛像id
     * @param propData BuddhaPropData
     */
    fun offerPropGift(
        context: Context?,
        godId: Int,
        propData: BuddhaPropData,
        callback: ((Boolean, Int, Int, Int, String?) -> Unit)
    ) {
        // The store read runs on a pooled thread. offerGiftGod then runs on the UI thread and may
        // receive null, which it reports as a deity error.
        dealThread(context, {
            //获取userGod
            GodDataStore.queryUserGodByGodId(godId)
        }) { userGod ->
            offerGiftGod(context, propData, userGod, callback)
        }
    }

    /**
     * 刷新余额
     */
    fun refreshQFScoreAndUserInfo(
        context: Context?,
        nextCallback: ((Int?, String?) -> Unit)? = null
    ) {
        // The result and the balance passed to nextCallback are produced by ScoreCallback.
        LoginUIHelper().getUserInFo(context, ScoreCallback(nextCallback))
    }

    /**
     * 发送佛像数据
     */
    fun requestQFTSendBuddhaData(
        context: Context?,
        godId: Int,
        userGodId: Long,
        nextCallback: ((Boolean, String?) -> Unit)? = null
    ) {
        // userGodId is given to SendBuddhaDataCallback as well as to the request, so the callback
        // can act on that record.
        PlusNetManager.requestQFTSendBuddhaData(godId, userGodId, SendBuddhaDataCallback(context, nextCallback, userGodId))
    }

    /**
     * 增加福币数量
     * @param score Int
     */
    fun addQFCoinNum(score: Int) {
        // Changes only the in-memory balance on the current user info and saves nothing. With no
        // user info the amount is dropped.
        val userInFo = AccountManager.getMsgHandler().userInFo
        if (userInFo != null) {
            userInFo.score += score
        }
    }

    /**
     * 获取用户福币数量
     * @return Int
     */
    fun getQFCoinNum(): Int {
        // Reports 0 when there is no user info, the same figure buyGiftPropScore uses for its
        // check.
        val userInFo = AccountManager.getMsgHandler().userInFo
        return if (userInFo != null) {
            userInFo.score
        } else {
            0
        }
    }

}
