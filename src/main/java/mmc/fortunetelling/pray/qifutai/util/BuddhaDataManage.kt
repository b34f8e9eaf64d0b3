/*
 * Gathers the shrine screen's data and offering rules in one singleton. Network calls go through
 * PlusNetManager, and each call hands its arguments to a callback object that receives the
 * response. Local database work goes through dealThread, which runs a block on a worker pool and
 * then passes its result to a block on the UI thread. The suspend overloads wrap the callback
 * versions with suspendCancellableCoroutine. Each UserGod keeps an id and a time for every
 * offering slot. These fields are rebuilt from its offering list, cleared once stale, tested by
 * the is* checks, and mapped into BuddhaAdapter items for display.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.app.Activity
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.base.bean.qifu.Offer
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import app.common.ext.getStringForResExt
import com.velviria.almanac.base.util.ThreadPoolManager as ThreadUtils
import com.velviria.almanac.qifu.R
import activityresult.IntentResultLauncher as ArchivesLauncher
import kotlinx.coroutines.suspendCancellableCoroutine
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaAdapter
import mmc.fortunetelling.pray.qifutai.dao.BuddhaMainIconContent
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropDetail
import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.dao.GongPing
import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing
import mmc.fortunetelling.pray.qifutai.dao.Treasure
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import app.model.BaseData as ApiResult
import account.AccountManager as LoginHelper
import app.evlenix.service.FuDeStore
import app.nullsafe.safeLet
import login.LoginUIHelper as UserInfoFetcher
import java.util.Date
import kotlin.math.roundToLong

@Suppress("UNUSED_PARAMETER")
object BuddhaDataManage {


    /**
     * Returns at once. The request carries only propId, and the response, along with score,
     * propData and context, goes to BuyPropCallback.
     */
    fun buyProp(context: Context?, propId: Int, score: Int?, propData: BuddhaPropData, callback: (Int, String) -> Unit) {
        PlusNetManager.requestQFTBuyProp(propId, BuyPropCallback(score, propData, context, propId, callback))
    }

    fun buyGiftProp(activity: Activity?, launcher: ArchivesLauncher, propId: Int, propType: Int, payId: String, selfPoint: String,
                    v3PayPoint: String, num: String, payName: String?, pay: Float?, callback: (Boolean, String?) -> Unit) {
        // Only payId and selfPoint go into the request. Every other argument is passed to
        // BuyGiftPropCallback, which handles the response.
        PlusNetManager.requestQFTBuyGift(
            payId, selfPoint,
            BuyGiftPropCallback(callback, v3PayPoint, num, activity, payName, pay, launcher, propType, propId)
        )
    }

    fun buyGiftPropScore(context: Context?, nums: String?, score: Int?, giftId: String?, callback: (Boolean, String) -> Unit) {
        // 校验福币是否充足
        val userScore = LoginHelper.getMsgHandler()?.userInFo?.score ?: 0
        // A null score counts as 0, so it always passes the check. Missing user info counts as a
        // balance of 0.
        val buyNum = score ?: 0
        // Example: a balance of 30 against a score of 50 reports failure through the callback with
        // the resource message, and no request is sent.
        if (userScore < buyNum) {
            callback.invoke(false, R.string.lj_plug_qf_fubibuzu.getStringForResExt())
            return
        }
        PlusNetManager.requestQFTBuyGiftProp(nums, giftId, BuyGiftPropScoreCallback(score, context, nums, giftId, callback))
    }

    fun loadBuddhaData(context: Context?, callback: ((List<God>?, String?) -> Unit)? = null) {
        // The callback may be null. Whether a null callback is allowed is up to
        // LoadBuddhaDataCallback.
        PlusNetManager.requestQFTBuddhaData(LoadBuddhaDataCallback(context, callback))
    }

    fun loadBuddhaUserData(context: Context?, isFromDB: Boolean, isMustRefreshNet: Boolean, callback: ((List<UserGod>?, String?) -> Unit)? = null) {
        // On the database path, isMustRefreshNet goes to LoadUserGodDataCallback, which runs on
        // the UI thread after the query. On the network path isMustRefreshNet is not used.
        if (isFromDB) {
            // The explicit function type lets QueryAllUserGods be passed as the worker block and
            // fixes dealThread's type parameter.
            val task: () -> List<UserGod>? = QueryAllUserGods
            dealThread<List<UserGod>?>(context, task, LoadUserGodDataCallback(context, callback, isMustRefreshNet))
        } else {
            // Here the caller's callback is wrapped in UserGodResultCallback. The prop version
            // below passes its callback unwrapped.
            requestUserBuddhaData(context, UserGodResultCallback(context, callback))
        }

    }

    fun requestUserBuddhaData(context: Context?, callback: ((List<UserGod>?, String?) -> Unit)? = null) {
        PlusNetManager.requestQFTUserBuddhaData(UserGodListCallback(context, callback))
    }

    fun loadPropData(context: Context?, callback: ((List<GongPing>?, String?) -> Unit)? = null) {
        PlusNetManager.requestQFTPropData(null, LoadPropDataCallback(context, callback))
    }

    fun loadPropUserData(context: Context?, isFromDB: Boolean, isMustRefreshNet: Boolean, callback: ((List<UserGongPing>?, String?) -> Unit)? = null) {
        if (isFromDB) {
            val task: () -> List<UserGongPing>? = LoadPropUserDataSource
            // Follows the same pattern as loadBuddhaUserData. LoadPropUserDataSource runs off the
            // UI thread and LoadPropUserDataCallback receives its result on the UI thread.
            dealThread<List<UserGongPing>?>(context, task, LoadPropUserDataCallback(context, callback, isMustRefreshNet))
        } else {
            // On the network path the callback is passed straight through, so isMustRefreshNet has
            // no effect here.
            requestUserPropData(context, callback)
        }

    }

    fun requestUserPropData(context: Context?, callback: ((List<UserGongPing>?, String?) -> Unit)? = null) {
        PlusNetManager.requestQFTUserPropData(UserGongPingListCallback(context, callback))
    }

    // 获取金身数据
    suspend fun loadUserBuddhaData(context: Context?, isFirstFromDB: Boolean, isMustRefreshNet: Boolean): CoroutineResultBean<List<UserGod>>? = suspendCancellableCoroutine {
        // The continuation is handed to LoadUserBuddhaDataResumeCallback, and the coroutine stays
        // suspended until that object resumes it. Nothing here registers cancellation handling.
        loadBuddhaUserData(context, isFirstFromDB, isMustRefreshNet, LoadUserBuddhaDataResumeCallback(it))
    }

    // 获取供品数据
    suspend fun loadUserPropData(context: Context?, isFirstFromDB: Boolean, isMustRefreshNet: Boolean): CoroutineResultBean<List<UserGongPing>>? = suspendCancellableCoroutine {
        // Follows the same pattern as loadUserBuddhaData. The coroutine resumes only when
        // LoadUserPropDataResumeCallback resumes the continuation.
        loadPropUserData(context, isFirstFromDB, isMustRefreshNet, LoadUserPropDataResumeCallback(it))
    }

    suspend fun loadBuddhaData(context: Context?): CoroutineResultBean<List<God>>? = suspendCancellableCoroutine {
        // With two arguments this call resolves to the callback overload of loadBuddhaData, not to
        // this suspend one, so there is no recursion.
        loadBuddhaData(context, GodListContinuation(it))
    }

    suspend fun loadPropData(context: Context?): CoroutineResultBean<List<GongPing>>? = suspendCancellableCoroutine {
        // Resolves to the two-argument callback overload of loadPropData in the same way.
        loadPropData(context, LoadPropDataResumeCallback(it))
    }


    // 领取奖励
    fun prizeCupProp(context: Context?, cupId: Int, godId: String, userGodId: String, callback: (Boolean, String?) -> Unit) {
        // cupId is not sent in the request. It goes only to PrizeCupPropCallback.
        PlusNetManager.requestQFTPrizeCup(godId, userGodId, PrizeCupPropCallback(context, cupId, callback))
    }

    // 刷新用户福币&用户信息
    fun refreshQFScoreAndUserInfo(context: Context?, callback: ((Int?, String) -> Unit)? = null) {
        // A new UserInfoFetcher is created on each call. The optional callback is wrapped in
        // UserScoreCallback.
        UserInfoFetcher().getUserInFo(context, UserScoreCallback(callback))
    }

    //=========================================================================供奉处理相关=============================================================

    @Suppress("UNCHECKED_CAST")
    fun offerProp(
        context: Context?,
        propData: BuddhaPropData?,
        userGod: UserGod?,
        callback: (Boolean, Boolean, Int, Int, Int, String?) -> Unit
    ) {
        // propData.type is converted with toIntOrNull, so a non-numeric type reaches safeLet as
        // null together with the other two values.
        safeLet(
            propData, propData?.type?.toIntOrNull(), userGod,
            OfferPropCallback(callback, propData, userGod, context)
        )
    }

    fun clearOfferProp(propData: BuddhaPropData?, userGod: UserGod?, callback: (Boolean, Boolean, Int, Int, String?) -> Unit) {
        val type = propData?.type?.toIntOrNull()
        // The flag is computed locally before the request, from today's flower and fruit, the
        // incense type and update_time. The same value goes both to the server and to
        // GongfengResultCallback.
        val isUpdateLastProp = isUpdateOfferLastProp(type, userGod)
        // When propData or userGod is null, the id strings sent are null.
        PlusNetManager.requestQFTOfferPropClear(
            userGod?.id?.toString(), userGod?.godid?.toString(), userGod?.wishid?.toString(), propData?.id?.toString(), isUpdateLastProp,
            GongfengResultCallback(isUpdateLastProp, callback)
        )
    }

    fun offerPropNotClear(propData: BuddhaPropData?, userGod: UserGod?, callback: (Boolean, Boolean, Int, Int, String?) -> Unit) {
        // Unlike clearOfferProp, this request sends wallId and has no last-prop flag.
        PlusNetManager.requestQFTOfferPropNotClear(
            userGod?.id?.toString(),
            userGod?.godid?.toString(),
            userGod?.wallId?.toString(),
            userGod?.wishid?.toString(),
            propData?.id?.toString(),
            GongfengSimpleCallback(callback)
        )
    }


    fun offerPropGift(
        context: Context?,
        continueDay: Int,
        propData: BuddhaPropData,
        callback: (Boolean, Int, Int, Int, String?) -> Unit
    ) {
        // OfferPropGiftGodSource(continueDay) runs on the worker pool, and OfferPropGiftCallback
        // handles its result on the UI thread.
        dealThread(context, OfferPropGiftGodSource(continueDay), OfferPropGiftCallback(propData, callback, context))
    }

    fun requestQFTSendBuddhaData(context: Context?, qifuTaiId: Int, friendId: Long, callback: ((Boolean, String?) -> Unit)? = null) {
        PlusNetManager.requestQFTSendBuddhaData(qifuTaiId, friendId, SendBuddhaDataCallback(context, callback, friendId))
    }

    fun addUserPropNumToDB(context: Context?, propId: Int, num: Int? = null, finishCallback: ((Int) -> Unit)? = null) {
        // A null num is passed into the task as it is. finishCallback receives the Int result on
        // the UI thread.
        dealThread(context, AddUserPropNumToDbTask(propId, num), AddUserPropNumToDbCallback(finishCallback, propId))
    }

    fun addUserGiftNumToDB(context: Context?, nums: Int, giftId: Int, callback: ((Int) -> Unit)? = null) {
        dealThread(context, AddUserGiftNumToDbTask(giftId, nums), AddUserGiftNumToDbCallback(callback, giftId))
    }

    fun addPropGiftGodToDB(context: Context?, userGod: UserGod, giftProp: BuddhaPropData?, callback: (() -> Unit)? = null) {
        dealThread(context, AddPropGiftGodToDbTask(giftProp, userGod), AddPropGiftGodToDbCallback(callback))
    }

    fun addPropGodToDB(context: Context?, prop: BuddhaPropData?, propId: Int, isAddNum: Int, userGod: UserGod, isFinishTask: Boolean, callback: (() -> Unit)? = null) {
        dealThread(context, AddPropGodToDbTask(propId, userGod, isAddNum, isFinishTask, prop), AddPropGodToDbCallback(callback))
    }

    /**
     * 解析返回结果
     */
    fun parseResponse(result: String?, isNeedSecondContent: Boolean = true): ApiResult = ApiResult().apply {
        // Null or empty input sets status -50 and the error message. content is left untouched.
        if (result.isNullOrEmpty()) {
            status = -50
            msg = R.string.lingji_data_error.getStringForResExt()
            return@apply
        }
        // The parse runs outside both try blocks, so input that is not a JSON object throws
        // JSONException to the caller instead of producing status -50.
        val json = JSONObject(result!!)
        try {
            // optInt returns 0 when "status" is missing, so a missing status gives 0, not -50.
            status = json.optInt("status")
        } catch (e: Exception) {
            status = -50
            msg = R.string.lingji_data_error.getStringForResExt()
            e.printStackTrace()
        }
        try {
            val strContent = json.optString("content")
            // Example: for content "{\"data\":\"x\"}", content becomes "x". If "content" is
            // missing, optString returns "", the nested parse throws, and content keeps its
            // default.
            if (isNeedSecondContent) {
                content = JSONObject(strContent).optString("data")
            } else {
                content = strContent
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 解析 BuddhaPropDetail
     */
    fun convertDetailContent(content: String?): BuddhaPropDetail? {
        // Gson is not called for null or empty input.
        return if (!content.isNullOrEmpty()) {
            GsonUtils.fromJson(content, BuddhaPropDetail::class.java)
        } else {
            null
        }
    }

    /**
     * 重置过期的供奉
     */

    fun resetExpiredOffers(userGodList: List<UserGod>) {
        // Changes the UserGod objects in place. Each slot whose time falls on another calendar day
        // is set to -1, and a null time is read as the epoch, so it is cleared. cupId, wallId,
        // shengliId, gaoliId and taocanId are never cleared here.
        for (god in userGodList) {
            val currTime = System.currentTimeMillis() / 1000
            val currDate = DateUtils.getStringDateShort()
            if (currDate != DateUtils.dateToStr(Date((god.lazhuTime ?: 0L) * 1000L))) {
                god.lazhuId = -1
            }
            if (currDate != DateUtils.dateToStr(Date((god.flowerTime ?: 0L) * 1000L))) {
                god.flowerId = -1
            }
            if (currDate != DateUtils.dateToStr(Date((god.friutTime ?: 0L) * 1000L))) {
                god.friutId = -1
            }
            // The second type is read from the current taocanId and xiangId, before xiangId may be
            // cleared below.
            if (getPropSecondType(god, 3) > 1) {
                if (currDate != DateUtils.dateToStr(Date((god.xiangTime ?: 0L) * 1000L))) {
                    god.xiangId = -1
                }
            } else {
                if (currDate != DateUtils.dateToStr(Date((god.xiangTime ?: 0L) * 1000L))) {
                    god.xiangId = -1
                } else if (god.xiangId != 155) {
                    // 非套餐的香两小时后失效
                    if ((god.taocanId ?: 0) <= 0) {
                        // Example: incense offered three hours ago on the same day, with no
                        // package, gives 10800 ≥ 7200, so it is cleared. Within two hours, xiangId
                        // is cleared only if it is already ≤ 0.
                        if (currTime - god.xiangTime < 60 * 60 * 2) {
                            if ((god.xiangId ?: 0) <= 0) {
                                god.xiangId = -1
                            }
                        } else {
                            god.xiangId = -1
                        }
                    }
                }
            }
            // 停止供奉天数
            val compareDate = DateUtils.dateToStr(Date((god.update_time ?: 0L) * 1000L))
            // stop_days is the day gap from update_time to today, minus one when the gap is over
            // 1, so a last update three days back gives 2. A gap of 0 or 1 is stored as is.
            val twoDay = DateUtils.getTwoDay(currDate, compareDate)
            if (twoDay > 1) {
                god.stop_days = twoDay - 1
            } else {
                god.stop_days = twoDay
            }
        }
    }

    /**
     * 重置所有供奉
     */
    fun resetUserGodOffers(userGodList: List<UserGod>) {
        // All slots are first set to -1 with time 0. The offering list is then replayed in order,
        // so a later offer of the same type overwrites an earlier one. taocanId ends up as the
        // last offer that resolved through a package.
        for (god in userGodList) {
            god.flowerId = -1
            god.flowerTime = 0
            god.friutId = -1
            god.friutTime = 0
            god.xiangId = -1
            god.xiangTime = 0
            god.cupId = -1
            god.cupTime = 0
            god.wallId = -1
            god.wallTime = 0
            god.lazhuId = -1
            god.lazhuTime = 0
            god.shengliId = -1
            god.shengliTime = 0
            god.gaoliId = -1
            god.gaoliTime = 0
            god.taocanId = -1
            god.taocanTime = 0
            val offers = god.offering
            for (offer in offers) {
                applyOfferToGod(offer, god)
            }
        }
    }

    /**
     * Types 1, 2, 3, 5, 7, 9, 10 and 11 each fill one slot, and any other type, null included,
     * changes nothing. If offerid is a package containing an item of the same type, the slot gets
     * that item's id and taocanId gets the package id. Example: a type 3 offer 300 whose package
     * lists a type 3 item with id 42 sets xiangId 42 and taocanId 300. Otherwise the slot gets
     * offerid itself. create_time is copied only when it is non-null.
     */
    fun applyOfferToGod(offer: Offer, userGod: UserGod) {
        when (offer.type) {
            1 -> {
                if (offer.offerid != null) {
                    val offerId = findOfferIdByType(offer.offerid!!, offer.type!!)
                    if (offerId > 0) {
                        userGod.flowerId = offerId
                        userGod.taocanId = offer.offerid
                    } else {
                        userGod.flowerId = offer.offerid
                    }
                }
                if (offer.create_time != null) {
                    userGod.flowerTime = offer.create_time
                }
            }
            2 -> {
                if (offer.offerid != null) {
                    val offerId = findOfferIdByType(offer.offerid!!, offer.type!!)
                    if (offerId > 0) {
                        userGod.friutId = offerId
                        userGod.taocanId = offer.offerid
                    } else {
                        userGod.friutId = offer.offerid
                    }
                }
                if (offer.create_time != null) {
                    userGod.friutTime = offer.create_time
                }
            }
            3 -> {
                if (offer.offerid != null) {
                    val offerId = findOfferIdByType(offer.offerid!!, offer.type!!)
                    if (offerId > 0) {
                        userGod.xiangId = offerId
                        userGod.taocanId = offer.offerid
                    } else {
                        userGod.xiangId = offer.offerid
                    }
                }
                if (offer.create_time != null) {
                    userGod.xiangTime = offer.create_time
                }
            }
            5 -> {
                if (offer.offerid != null) {
                    val offerId = findOfferIdByType(offer.offerid!!, offer.type!!)
                    if (offerId > 0) {
                        userGod.cupId = offerId
                        userGod.taocanId = offer.offerid
                    } else {
                        userGod.cupId = offer.offerid
                    }
                }
                if (offer.create_time != null) {
                    userGod.cupTime = offer.create_time
                }
            }
            7 -> {
                if (offer.offerid != null) {
                    val offerId = findOfferIdByType(offer.offerid!!, offer.type!!)
                    if (offerId > 0) {
                        userGod.wallId = offerId
                        userGod.taocanId = offer.offerid
                    } else {
                        userGod.wallId = offer.offerid
                    }
                }
                if (offer.create_time != null) {
                    userGod.wallTime = offer.create_time
                }
            }
            9 -> {
                if (offer.offerid != null) {
                    val offerId = findOfferIdByType(offer.offerid!!, offer.type!!)
                    if (offerId > 0) {
                        userGod.lazhuId = offerId
                        userGod.taocanId = offer.offerid
                    } else {
                        userGod.lazhuId = offer.offerid
                    }
                }
                if (offer.create_time != null) {
                    userGod.lazhuTime = offer.create_time
                }
            }
            10 -> {
                if (offer.offerid != null) {
                    val offerId = findOfferIdByType(offer.offerid!!, offer.type!!)
                    if (offerId > 0) {
                        userGod.shengliId = offerId
                        userGod.taocanId = offer.offerid
                    } else {
                        userGod.shengliId = offer.offerid
                    }
                }
                if (offer.create_time != null) {
                    userGod.shengliTime = offer.create_time
                }
            }
            11 -> {
                if (offer.offerid != null) {
                    val offerId = findOfferIdByType(offer.offerid!!, offer.type!!)
                    if (offerId > 0) {
                        userGod.gaoliId = offerId
                        userGod.taocanId = offer.offerid
                    } else {
                        userGod.gaoliId = offer.offerid
                    }
                }
                if (offer.create_time != null) {
                    userGod.gaoliTime = offer.create_time
                }
            }
        }
    }

    /**
     * Treats taoCanId as a package GongPing and returns the offerid of the first item in
     * packages_list whose type matches. A blank list, or no match, gives -1, which callers read as
     * not a package. A matching item must carry an offerid.
     */
    fun findOfferIdByType(taoCanId: Int, type: Int): Int {
        val packagesList = GodDataStore.queryGongPingById(taoCanId).packages_list
        if (packagesList.isNullOrBlank()) {
            return -1
        }
        val listType = object : TypeToken<List<TaoCanGongPing>>() {}.type
        val offerList: List<TaoCanGongPing>? = GsonUtils.fromJson(packagesList, listType)
        for (item in offerList ?: emptyList()) {
            if (item.type == type) {
                return item.offerid!!
            }
        }
        return -1
    }


    /**
     * True for exactly these three ids. analysisUserGodData uses it to pick the three-image
     * layout.
     */
    fun isThreeBuddha(godId: Int): Boolean {
        return godId == 23 || godId == 25 || godId == 7
    }

    /**
     * 处理本地数据
     */

    fun analysisUserGodData(
        userGodList: List<UserGod>,
        buddhaContent: BuddhaMainIconContent?,
        topLeftAd: AdContentModel?, userGodCallback: ((List<UserGod>) -> Unit)? = null
    ): MutableList<BuddhaAdapter.BuddhaItem?> {

        // 处理过期供奉
        resetExpiredOffers(userGodList)

        // The callback gets the caller's own list after the stale slots have been cleared, before
        // any items are built, so it sees the changed objects.
        userGodCallback?.invoke(userGodList)
        val buddhaGodList = mutableListOf<BuddhaAdapter.BuddhaItem?>()

        // Read once and shared by every item.
        val lunarDay = DateUtils.getCurLunarDay()

        for (god in userGodList) {

            val buddhaItem = BuddhaAdapter.BuddhaItem()
            buddhaItem.leftTopAd = topLeftAd
            buddhaItem.leftTopResImg = buddhaContent?.xiang
            // If buddhaContent or its package field is null, the fixed image URL is used.
            buddhaItem.rightTopResImg = buddhaContent?.`package`
                ?: "https://cdn.example/other/9242f392936264-156x200.webp"

            buddhaItem.isHasGod = true
            buddhaItem.isNeedWish = god.is_init == 1

            // If godid is null or ≤ 0, no god images are set and buddhaType keeps the item's
            // default.
            if ((god.godid ?: 0) > 0) {
                val saveGod = GodDataStore.queryGodById(god.godid!!)
                buddhaItem.buddhaType = saveGod?.faction ?: 0
                buddhaItem.godName = saveGod?.name
                buddhaItem.godType = saveGod?.type?.toString()
                // With godid set, that god must exist in GodDataStore. Ids 23, 25 and 7 are drawn
                // together as a left, center and right trio, whichever of them was chosen.
                if (isThreeBuddha(saveGod!!.id)) {
                    buddhaItem.leftBuddhaImg = GodDataStore.queryGodById(23).url
                    buddhaItem.centerBuddhaImg = GodDataStore.queryGodById(25).url
                    buddhaItem.rightBuddhaImg = GodDataStore.queryGodById(7).url
                } else {
                    buddhaItem.centerBuddhaImg = saveGod.url
                }
            }

            // Every slot check below skips ids ≤ 0, so the -1 set by the resets leaves that image
            // empty.
            if ((god.wallId ?: 0) > 0) {
                buddhaItem.screenImg = GodDataStore.queryGongPingById(god.wallId!!).url
            }

            if ((god.flowerId ?: 0) > 0) {
                buddhaItem.flowerImg = GodDataStore.queryGongPingById(god.flowerId!!).url
            }

            if ((god.friutId ?: 0) > 0) {
                buddhaItem.fruitImg = GodDataStore.queryGongPingById(god.friutId!!).url
            }

            if ((god.xiangId ?: 0) > 0) {
                val saveGongPing = GodDataStore.queryGongPingById(god.xiangId!!)
                // Incense prefers the animated image in detail_content, whose width and height
                // strings become null when they are not numeric. Otherwise the static url is used.
                val content = convertDetailContent(saveGongPing.detail_content)
                if (content != null && content.dynamic_img != null) {
                    buddhaItem.incenseImg = content.dynamic_img?.image_url
                    buddhaItem.incenseWidth = content.dynamic_img?.width?.toFloatOrNull()
                    buddhaItem.incenseHeight = content.dynamic_img?.height?.toFloatOrNull()
                } else {
                    buddhaItem.incenseImg = saveGongPing.url
                }

            }
            // 获取燃香第二个类型
            buddhaItem.showYanIncenseType = getPropSecondType(god, 3)
            if ((god.cupId ?: 0) > 0) {
                buddhaItem.cupImg = GodDataStore.queryGongPingById(god.cupId!!).url
            }
            if ((god.lazhuId ?: 0) > 0) {
                val saveGongPing = GodDataStore.queryGongPingById(god.lazhuId!!)
                // The same candle url fills both sides.
                buddhaItem.leftCandleImg = saveGongPing.url
                buddhaItem.rightCandleImg = saveGongPing.url
            }
            if ((god.gaoliId ?: 0) > 0) {
                buddhaItem.cakeImg = GodDataStore.queryGongPingById(god.gaoliId!!).url
            }
            if ((god.shengliId ?: 0) > 0) {
                buddhaItem.foodImg = GodDataStore.queryGongPingById(god.shengliId!!).url
            }
            if (!god.treasure.isNullOrEmpty()) {
                // treasure is a JSON string. lamp and treasure each give an image, and either may
                // be null.
                val saveTreasure: Treasure? = GsonUtils.fromJson(god.treasure, Treasure::class.java)
                buddhaItem.lampImg = saveTreasure?.lamp?.r_image
                buddhaItem.cbgImg = saveTreasure?.treasure?.r_image
            }
            var heartStage = -1
            val totalDays = god.total_days ?: 0
            val stopDays = god.stop_days ?: 0
            val continueDays = god.continue_days ?: 0

            // Example: total 15, stop 2 and continue 3 give stage 2. Total 15 with stop 5 gives
            // -1. A continue of 0 always gives -1, and total 0 with continue ≥ 1 gives 0.
            if ((totalDays <= 0 || stopDays <= 3) && continueDays >= 1) {
                heartStage = totalDays / 7
            }
            buddhaItem.animBuddhaHeadType = heartStage

            //------------- 处理赠礼 -------------
            buddhaItem.isShowGiftAnim = ((god.taocanId ?: 0) > 0)

            // Only non-null fields are copied, so null ones keep the item's defaults.
            god.continue_days?.let { buddhaItem.continueDays = it }
            god.godid?.let { buddhaItem.godId = it.toInt() }
            god.id?.let { buddhaItem.userGodId = it.toLong() }
            god.god_fude?.let { buddhaItem.qfNum = it.toLong() }
            god.create_time?.let { buddhaItem.createTime = it.toLong() }
            buddhaItem.userGod = god
            buddhaItem.lunarDay = lunarDay


            buddhaGodList.add(buddhaItem)
        }

        // 添加创建项
        val emptyItem = BuddhaAdapter.BuddhaItem().apply {
            isHasGod = false
        }
        // The trailing item without a god is always added, so the result has one more item than
        // userGodList, and exactly one item for an empty list.
        buddhaGodList.add(emptyItem)

        return buddhaGodList
    }


    /**
     * 刷新连续供奉天数
     */

    fun updateContinueDays(god: UserGod) {

        val currDate = DateUtils.getStringDateShort()
        val compareDate = DateUtils.dateToStr(Date((god.update_time ?: 0L) * 1000L))
        // This runs at most once a day. It needs flower, fruit and incense all offered today and
        // update_time not yet today, and it then sets update_time to now. It also adds
        // getHearts(ADD_GONGPING) to hearts.
        if (isOfferFinishGod(god) && currDate != compareDate) {
            // An empty compareDate counts as 1 day, so the streak grows.
            val days = if (compareDate.isNullOrEmpty()) 1 else DateUtils.getTwoDay(currDate, compareDate)
            // A gap of at most one day adds 1. A longer gap resets the streak to 1, unless the
            // streak is already ≥ 81. In that case a gap of up to 5 days still adds 1, and a
            // longer gap leaves it unchanged. Examples: 81 with a gap of 4 becomes 82, 81 with a
            // gap of 6 stays 81, and 10 with a gap of 2 becomes 1. total_days grows by 1 in every
            // case.
            if (days <= 1) {
                god.continue_days = god.continue_days + 1
            } else if ((god.continue_days ?: 0) >= 81) {
                if (days <= 5) {
                    god.continue_days = god.continue_days + 1
                }
            } else {
                god.continue_days = 1
            }
            god.total_days = god.total_days + 1
            god.update_time = System.currentTimeMillis() / 1000
            val minutesHearts = QiFuHelper.getHearts(QiFuHelper.ADD_GONGPING)
            god.hearts = god.hearts + minutesHearts
        }
    }

    fun finishOfferTask(propData: BuddhaPropData?, isTaoCan: Boolean) {
        // Type-specific tasks fire only when the prop has a positive score or a non-empty products
        // list. Types other than 7, 5 and 3 fire none.
        if ((propData?.score ?: 0) <= 0 && propData?.products?.list.isNullOrEmpty()) {

        } else {
            when (propData?.type) {
                "7" -> {// 供屏风
                    FuDeStore.task_GongPingFeng()
                }
                "5" -> {// 供茶
                    FuDeStore.task_GongCha()
                }
                "3" -> {// 供香
                    FuDeStore.task_GongXiang()
                }
            }
        }
        // 完全供香
        if (isTaoCan) {
            // This runs whatever the type, so a paid incense offer with isTaoCan true calls
            // task_GongXiang twice.
            FuDeStore.task_GongXiang()
        }
    }

    fun getOfferPropNeedAddQFNum(propData: BuddhaPropData?, isOfferFinish: Boolean): Long {
        // Types 7 and 12, and a null prop, earn nothing.
        if (propData == null || propData.type == "7" || propData.type == "12") {
            return 0L
        }
        // A positive grant_fude_num is used as it is. Otherwise, when score > 0, the value is
        // score / nums / 10, floored at 1 and then rounded. Example: score 50 and nums 2 give 2.5,
        // which rounds to 3. Score 5 and nums 1 give 0.5, which becomes 1. A nums below 1 or
        // non-numeric counts as 1.
        var addNumOrSingle = propData.grant_fude_num?.toLongOrNull() ?: 0L
        var propNum = 1
        if ((propData.nums?.toIntOrNull() ?: 0) >= 1) {
            propNum = propData.nums?.toIntOrNull() ?: 0
        }
        val propCoin = propData.score ?: 0
        if (addNumOrSingle <= 0L && propCoin > 0) {
            val addNumOrSingleF: Float = (propData.score ?: 0).toFloat() / propNum / 10F
            addNumOrSingle += if (addNumOrSingleF < 1) {
                1L
            } else {
                addNumOrSingleF.roundToLong()
            }
        }
        // A completed day adds a flat 10 on top. Example: 3 becomes 13.
        return if (isOfferFinish) addNumOrSingle + 10 else addNumOrSingle
    }

    /**
     * view交互
     */

    fun getQFCoinNum(): Int {
        return LoginHelper.getMsgHandler().userInFo?.score ?: 0
    }

    fun addQFCoinNum(num: Int) {
        // Does nothing when there is no user info. A negative num lowers the in-memory score.
        LoginHelper.getMsgHandler().userInFo?.let {
            it.score = it.score + num
        }
    }

    /**
     * For a package, the first item of the given type with a non-null subclassification is
     * returned. The return inside forEach leaves the whole function. Without a package, only types
     * 3 and 9 are looked up, and their stored subclassification string is read with toIntOrNull.
     * Anything unmatched or non-numeric gives -1. Example: no package and a xiangId whose
     * subclassification is "2" give 2.
     */
    fun getPropSecondType(userGod: UserGod, type: Int): Int {
        var propId: Int? = null
        if ((userGod.taocanId ?: 0) > 0) {
            val offerList = GsonUtils.fromJson<List<TaoCanGongPing>>(
                GodDataStore.queryGongPingById(userGod.taocanId!!)?.packages_list,
                object : TypeToken<List<TaoCanGongPing>>() {}.type
            )
            offerList?.forEach {
                if (it.type != null && it.type == type) {
                    it.subclassification?.let { subType -> return subType }
                }
            }
        } else {
            propId = when (type) {
                3 -> {
                    userGod.xiangId
                }
                9 -> {
                    userGod.lazhuId
                }
                else -> null
            }
            if ((propId ?: 0) > 0) {
                val saveGongPing = GodDataStore.queryGongPingById(propId!!)
                return saveGongPing?.subclassification?.toIntOrNull() ?: -1
            }
        }
        return -1
    }

    fun isOfferedToday(propType: Int, userGod: UserGod): Boolean {
        val currTime = System.currentTimeMillis() / 1000
        var time = false
        val currDate = DateUtils.getStringDateShort()
        // Types 5 and 7, and any type not listed, always give false.
        when (propType) {
            1 -> {
                if (currDate == DateUtils.dateToStr(Date((userGod.flowerTime ?: 0L) * 1000L))) {
                    time = true
                }
            }
            2 -> {
                if (currDate == DateUtils.dateToStr(Date((userGod.friutTime ?: 0L) * 1000L))) {
                    time = true
                }
            }
            3 -> {
                // Incense whose second type is > 1 follows the calendar-day rule. Other incense
                // outside a package, except id 155, is valid for 7200 seconds with no date check,
                // so incense lit at 23:30 still counts at 00:30. Everything else uses the day
                // rule.
                if (getPropSecondType(userGod, propType) > 1) {
                    if (currDate == DateUtils.dateToStr(Date((userGod.xiangTime ?: 0L) * 1000L))) {
                        time = true
                    }
                } else if (userGod.xiangId != 155 && (userGod.taocanId ?: 0) <= 0) {
                    // 非套餐的香两小时内有效
                    if (currTime - userGod.xiangTime < 60 * 60 * 2 && (userGod.xiangId ?: 0) > 0) {
                        time = true
                    }
                } else {
                    if (currDate == DateUtils.dateToStr(Date((userGod.xiangTime ?: 0L) * 1000L))) {
                        time = true
                    }
                }
            }
            9 -> {
                if (currDate == DateUtils.dateToStr(Date((userGod.lazhuTime ?: 0L) * 1000L))) {
                    time = true
                }
            }
            10 -> {
                if (currDate == DateUtils.dateToStr(Date((userGod.shengliTime ?: 0L) * 1000L))) {
                    time = true
                }
            }
            11 -> {
                if (currDate == DateUtils.dateToStr(Date((userGod.gaoliTime ?: 0L) * 1000L))) {
                    time = true
                }
            }
        }
        return time
    }

    fun isOfferFinishGod(userGod: UserGod?): Boolean {
        val currDate = DateUtils.getStringDateShort()
        // Incense is checked here only by calendar day, not by the two-hour rule. A null userGod
        // reads every time as the epoch and returns false.
        return currDate == DateUtils.dateToStr(Date((userGod?.flowerTime ?: 0L) * 1000L)) &&
                currDate == DateUtils.dateToStr(Date((userGod?.friutTime ?: 0L) * 1000L)) &&
                currDate == DateUtils.dateToStr(Date((userGod?.xiangTime ?: 0L) * 1000L))
    }

    fun isUpdateOfferLastProp(propType: Int?, userGod: UserGod?): Boolean {
        val currDate = DateUtils.getStringDateShort()
        if (currDate == DateUtils.dateToStr(Date((userGod?.flowerTime ?: 0L) * 1000L)) &&
            currDate == DateUtils.dateToStr(Date((userGod?.friutTime ?: 0L) * 1000L))
        ) {
            // True only when flower and fruit are both already offered today, the prop is incense
            // and update_time is not today. That is the same condition under which
            // updateContinueDays would count this day.
            if (propType != null && propType == 3 && currDate != DateUtils.dateToStr(Date((userGod?.update_time ?: 0L) * 1000L))) {
                return true
            }
        }
        return false
    }

    /**
     * 底层处理
     */
    fun <T> dealThread(context: Context?, doThreadBlock: () -> T, doUiThreadBlock: (T) -> Unit) {
        // The block's result, null included, is posted to the UI thread through context. If
        // doThreadBlock throws, the exception stays on the pool thread and doUiThreadBlock never
        // runs.
        ThreadUtils.getInstance().cachedThreadPool.execute {
            doThreadBlock.invoke().let { result ->
                ThreadUtils.runOnUiThread(context) {
                    doUiThreadBlock.invoke(result)
                }
            }
        }
    }
}
