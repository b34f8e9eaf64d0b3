/*
 * Drives the prayer home screen by holding the LiveData the view observes: merit value, prayer and
 * vow counts, marquee text, login state, festival text and red-dot counts. Three HTTP requests, a
 * broadcast receiver and a FuDeStore callback fill these values. configData has to run before the
 * receiver and callback deliver anything, and it also loads ruleNum and the dot state from MMKV;
 * onCleared unregisters the receiver. Each request runs a blocking call inside doIOAsyncAndAwaitX,
 * wraps the outcome in a CoroutineResultBean, then sets LiveData and reports (success, message) to
 * an optional callback. The fields qfNum, hyNum and ruleNum are shared between the callback
 * handlers and the update methods.
 */
package mmc.wish.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.basemvp.BaseSuperXViewModel
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import app.common.ext.getStringForResExt
import com.velviria.almanac.base.util.ThreadPoolManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.base.R as BaseR
import http.HttpClient
import account.AccountManager
import app.base.service.AppConstants
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager
import app.provider.ProviderRegistry
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil
import mmc.fortunetelling.pray.qifutai.util.MmkvStore
import mmc.fortunetelling.pray.qifutai.util.PrefsUtil
import app.route.QifuNavigator as UserGodListNavigator
import mmc.gongdebang.rankintro.RankIntroActivity
import mmc.wish.main.bean.FuDeBean
import mmc.wish.main.bean.QFNotificationBean
import mmc.wish.main.bean.QFNumBean
import net.garberix.ErrorInfoParser
import oms.mmc.util.ReceiverUtils as BroadcastUtil
import app.evlenix.service.FuDeCallback
import app.evlenix.service.FuDeStore
import animation2.ShieldSwitch
import animation2.TopBgStyler
import app.route.ShenFoNavigator
import almanac.alc.push.AlmanacRouter

class WishViewModel : BaseSuperXViewModel() {

    /**
     * Becomes true the first time checkGoodComment sees a logged-in user with an Activity, and
     * nothing in this class sets it back to false.
     */
    var goodCommentChecked = false
    /**
     * Value of the automatic wheel. configData loads it from KV_LJ_WISH_RESULT_NUM, updateRuleNum
     * changes it, and requestFDNumber pushes it back into FuDeStore.
     */
    private var ruleNum = 0
    /**
     * These counts are kept so that FuDeStore increments add to the last shown values. For
     * example, qfNum 10 followed by addQiFuNumber(2) displays 12.
     */
    private var qfNum = 0//祈福数量
    private var hyNum = 0//还愿数量

    /**
     * Holds the receiver that configData registered, so it can be unregistered later; it stays
     * null until configData runs.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    /**
     * Home指定主功能按钮icon
     */
    fun getWishPowerIcon(position: Int): Int {
        // Only positions 1 to 5 map to a drawable; any other position yields 0 instead of a
        // resource id.
        return when (position) {
            1 -> R.drawable.lj_plug_wish_yonghuzhufu
            2 -> R.drawable.lj_plug_wish_xuyuanshu
            3 -> R.drawable.lj_plug_wish_diandengge
            4 -> R.drawable.lj_plug_wish_cangbaoge
            5 -> R.drawable.lj_plug_wish_lingqiange
            else -> 0
        }
    }

    fun getWishPowerIconUrl(position: Int): String {
        // Unlike getWishPowerIcon, this delegates the position mapping entirely to TopBgStyler.
        return TopBgStyler.styleForHomeWishCardImgUrl(position)
    }

    /**
     * QFT首页广播
     */
    val ACTION_MARQUEE_XUWISH_BC = "lingji_xuwish_broadcast"
    val ACTION_QFT_MAIN_UPDATE_USER_PROP_NUM = "lj_action_qft_main_update_user_prop_num"
    /**
     * Of these actions, only the marquee and merit-update actions are placed in configData's
     * filter, alongside the login and date-changed actions.
     */
    val ACTION_WISH_MAIN_FUDENUM_UPDATE = "lj_action_wish_main_fudenum_update"

    //本地缓存key
    val KV_LJ_WISH_FUDE_NUM = "kv_lj_wish_fude_num"
    /**
     * Written by updateRuleNum and read back in configData, so ruleNum survives across launches.
     */
    val KV_LJ_WISH_RESULT_NUM = "kv_lj_wish_result_num"

    //点击状态key
    val KV_LJ_WISH_IS_GO_WODEQIFU = "kv_lj_wish_is_go_wodeqifu"
    /**
     * These flags become true once the user opens the matching page. While a flag is false (the
     * default), updateDotNums shows a dot count of 1 for that entry.
     */
    val KV_LJ_WISH_IS_GO_FUDEBANG = "kv_lj_wish_is_go_fudebang"
    val KV_LJ_WISH_IS_GO_MEIRIXIUXING = "kv_lj_wish_is_go_meirixiuxing"

    /**
     * Kept as a String because the server value may carry a unit and because the loading text is
     * shown here while the request runs. As a result, addFuDeZhi only adds to it when the text
     * parses as an Int.
     */
    val mFDNumber = MutableLiveData("")
    val mQFNumber = MutableLiveData("")
    /**
     * Set to true when ACTION_WISH_MAIN_FUDENUM_UPDATE arrives; requestFDNumber sets it back to
     * false as soon as it starts.
     */
    val mIsNeedUpdateQFNumber = MutableLiveData(false)

    //轮播文案
    val mNotificationMsg = MutableLiveData("")

    val mCSList = MutableLiveData<List<Any>>()

    fun preloadQFTData() {
    }

    /** 登录状态下标记已检查过好评 */
    fun checkGoodComment() {
        // The flag is only set when all three conditions hold, so a logged-out check leaves it
        // false and a later call can still set it.
        if (activity is Activity && !goodCommentChecked && AccountManager.getMsgHandler().isLogin) {
            goodCommentChecked = true
        }
    }

    val location: String
        get() {
            // The tab name depends on the shield switch at the moment the property is read; it is
            // not cached.
            return if (ShieldSwitch.isShieldQiFu()) {
                "shield-qifu-tab"
            } else "qifu-tab"
        }

    fun requestCSData(pageId: String?) {
    }

    val mLoginStatus = MutableLiveData(false)
    val mQFDotNum = MutableLiveData(0)
    val mFDBDotNum = MutableLiveData(0)
    val mRuleDotNum = MutableLiveData(0)
    val mFestivalStr = MutableLiveData("")

    /**
     * Passing isDealRule = true refreshes only the rule dot. updateRuleNum does this, so a wheel
     * change leaves the prayer and ranking dots untouched.
     */
    fun updateDotNums(isDealRule: Boolean = false) {
        if (!isDealRule) {
            mQFDotNum.value = if (MmkvStore.getBoolData(KV_LJ_WISH_IS_GO_WODEQIFU, false)) 0 else 1
            mFDBDotNum.value = if (MmkvStore.getBoolData(KV_LJ_WISH_IS_GO_FUDEBANG, false)) 0 else 1
        }
        mRuleDotNum.value = if (MmkvStore.getBoolData(KV_LJ_WISH_IS_GO_MEIRIXIUXING, false)) 0 else 1
    }

    /** 用户主动点击行为，将影响是否还要再显示点点 */
    fun goUI(type: Int) {
        // If no Activity is available, every type returns here, including the else branch.
        val mActivity = activity as? Activity ?: return
        when (type) {
            //我的祈福
            1 -> {
                EventTagUtil.onEvent("V550_qifu_wodeqifu_click")
                // Types 1, 2 and 3 each clear their dot right away and persist the flag, so the
                // dot stays hidden on later updateDotNums calls.
                UserGodListNavigator.launchUserGodListActivity(mActivity, 100)
                //消除点点
                mQFDotNum.value = 0
                MmkvStore.saveData(KV_LJ_WISH_IS_GO_WODEQIFU, true)
            }

            //福德榜
            2 -> {
                EventTagUtil.onEvent("V550_qifu_fudebang_click")
                ShenFoNavigator.sfd_launchRanking(mActivity)
                //消除点点
                mFDBDotNum.value = 0
                MmkvStore.saveData(KV_LJ_WISH_IS_GO_FUDEBANG, true)
            }

            //祈福台()/每日修行
            3 -> {
                AlmanacRouter.goQiFuTai(mActivity)
                //消除点点
                mRuleDotNum.value = 0
                MmkvStore.saveData(KV_LJ_WISH_IS_GO_MEIRIXIUXING, true)
            }

            // Listing 4 and 6 explicitly makes them do nothing instead of falling through to the
            // login prompt in the else branch.
            4, 6 -> {
            }

            5 -> {
                AlmanacRouter.goGalmeRio(mActivity, "0")
            }

            7 -> {
                // If the registry has no feature provider, nothing opens.
                val featureProvider = ProviderRegistry.getInstance().featureProvider
                featureProvider?.openGarraTixMain(mActivity)
            }
            //我的总福德值
            8 -> {
                EventTagUtil.onEvent("V550_qifu_wodezongfudezhi_click")
                // A logged-out user is sent to login instead of the rank intro page.
                if (AccountManager.getMsgHandler().isLogin) {
                    RankIntroActivity.launchActivity(mActivity)
                } else AccountManager.getMsgHandler().msgClick.goLogin(mActivity)
            }
            //去祈福台
            9 -> {
                EventTagUtil.onEvent("V550_qifu_qifutai_click")
                AlmanacRouter.goQiFuTai(mActivity)
            }
            else -> AccountManager.getMsgHandler().msgClick?.goLogin(activity)
        }
    }

    /**
     * 每次回到View的时候更新登录状态
     */
    fun onDealViewShow() {
        // Only the login flag is refreshed here; none of the counts are refetched.
        updateLoginStatus()
    }

    /**
     * 更新福德值
     */
    fun updateFDNum(num: Int) {
        mFDNumber.value = num.toString()
        // The number is persisted alongside the displayed text so the latest merit value is kept
        // in MMKV.
        MmkvStore.saveData(KV_LJ_WISH_FUDE_NUM, num)
    }

    /** 更新祈福数量 */
    fun updateQFNum(qfNum: Int, hyNum: Int) {//祈福量 还愿量
        this.qfNum = qfNum
        this.hyNum = hyNum
        // With no activity, getString is not called and mQFNumber becomes null, while qfNum and
        // hyNum are still updated.
        mQFNumber.value = this.activity?.getString(
            R.string.qifu_main_entrance_text, this.qfNum.toString(),
            this.hyNum.toString()
        )
    }

    /** 更新规则数量 */
    fun updateRuleNum(num: Int) {
        ruleNum = num
        MmkvStore.saveData(KV_LJ_WISH_RESULT_NUM, num)
        // The new value is saved before the rule dot is re-read.
        updateDotNums(true)
    }

    /** 更新登录状态 */
    fun updateLoginStatus() {
        mLoginStatus.value = AccountManager.getMsgHandler().isLogin
    }

    /** 定义广播 */
    fun configData() {
        //广播定义
        val filter = IntentFilter().apply {
            addAction(ACTION_MARQUEE_XUWISH_BC)
            addAction("mmc.talvavan.login.action")
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(ACTION_WISH_MAIN_FUDENUM_UPDATE)//添加祈福业完成，福德值动画
        }
        // The receiver is kept in a field so that a later configData and onCleared unregister it. It is
        // registered on the application, which outlives the activities this model serves.
        broadcastReceiver?.let { activity?.applicationContext?.unregisterReceiver(it) }
        // Actions arriving through this receiver are handled in the lambda below.
        broadcastReceiver = registerBroadcastReceiver(activity?.applicationContext, filter) { _, intent ->
            when (intent?.action) {
                //轮播
                ACTION_MARQUEE_XUWISH_BC -> {
                    // New text is appended to the current marquee rather than replacing it. For
                    // example, "A" plus an extra "B" gives "AB".
                    val sb = StringBuffer()
                    mNotificationMsg.value?.let { sb.append(it) }
                    intent.getStringExtra("makestrcast")?.let { sb.append(it) }
                    mNotificationMsg.value = sb.toString()
                }
                //福德值
                "mmc.talvavan.login.action" -> {
                    // A refetch happens only when the login broadcast names this app's package.
                    if (activity?.packageName == intent.getStringExtra("talvavan_login_pkg")) requestFDNumber()
                }
                //日期变化时，刷新首页节日活动
                Intent.ACTION_DATE_CHANGED -> requestFestivalData()
                //通知首页福德数需要更新
                ACTION_WISH_MAIN_FUDENUM_UPDATE -> mIsNeedUpdateQFNumber.value = true
            }

        }

        //福德值回调
        FuDeStore.registerCallMeiRiXiuXingMainView(object : FuDeCallback {
            //祈福祈福轮盘自增
            override fun addQiFuNumber(n: Int) {
                // Every FuDeStore callback posts to the UI thread before touching LiveData,
                // because LiveData.value may only be set on the main thread.
                ThreadPoolManager.runOnUiThread(activity) { updateQFNum(qfNum + n, hyNum) }
            }

            override fun addHaiYuanNumber(n: Int) {
                ThreadPoolManager.runOnUiThread(activity) { updateQFNum(qfNum, hyNum + n) }
            }

            override fun guideUser(type: Int) {
            }

            //初始化自动轮盘的数值
            override fun setObtainNumber(n: Int) {
                ThreadPoolManager.runOnUiThread(activity) {
                    updateRuleNum(n)
                }
            }

            //给自动轮盘一个偏移值
            override fun addObtainNumer() {
                ThreadPoolManager.runOnUiThread(activity) {
                    updateRuleNum(ruleNum + 1)
                }
            }

            //每日修行签到
            override fun addFuDeZhi(n: Int) {
                ThreadPoolManager.runOnUiThread(activity) {
                    // The current text is parsed before adding. For example, "120" with n = 5
                    // becomes 125, but while the loading text or a value with a unit is shown, the
                    // increment is dropped.
                    mFDNumber.value?.toIntOrNull()?.let { updateFDNum(it + n) }
                }
            }

            //设置福德值
            override fun setFuDeZhi(n: Int) {
                ThreadPoolManager.runOnUiThread(activity) { updateFDNum(n) }
            }
        })

        // This read runs after the callback is registered; updateDotNums then sets all three dots
        // from the stored flags.
        ruleNum = MmkvStore.getIntData(KV_LJ_WISH_RESULT_NUM, 0)
        updateDotNums()
    }

    /**
     * 注册广播接收器
     * @param context 上下文对象
     * @param intentFilter IntentFilter对象
     * @param receiveCallback 接收
     */
    fun registerBroadcastReceiver(
        context: Context?,
        intentFilter: IntentFilter,
        receiveCallback: (Context?, Intent?) -> Unit
    ): BroadcastReceiver {
        // The receiver forwards every broadcast unchanged to receiveCallback.
        val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                receiveCallback(context, intent)
            }
        }
        BroadcastUtil.registerReceiver(context, broadcastReceiver, intentFilter, false)
        return broadcastReceiver
    }

    /**
     * 请求福德值
     */
    fun requestFDNumber(callback: ((Boolean, String?) -> Unit)? = null) {
        doUILaunchX {
            // The flag is cleared before the request, so it is false whether or not the request
            // succeeds.
            mIsNeedUpdateQFNumber.value = false//福德值祈福之后的动画结束
            //报错也要重置为初始值
            FuDeStore.setFuDeZhi(0)
            // ruleNum is pushed into the store so its wheel matches the saved value.
            FuDeStore.setObtainNumber(ruleNum)
            mFDNumber.value = getStringForResExt(R.string.qifuzhuye_getting_data)
            // Without a user id, no network call is made: the display shows "0" and the callback
            // gets the please-login text.
            if (AccountManager.getMsgHandler().userInFo?.id.isNullOrEmpty()) {
                mFDNumber.value = "0"
                callback?.invoke(false, getStringForResExt(R.string.lingji_please_login))
                return@doUILaunchX
            }
            val bean = doIOAsyncAndAwaitX {
                val params = HttpParams()
                params.put("user_id", AccountManager.getMsgHandler().userInFo?.id)
                val headers = PlusNetManager.addCommonParams()
                val request = HttpClient.get<FuDeBean>("${AppConstants.RANK_BASE_URL}/api/v1/user/fude/total")
                // The synchronous execute is wrapped in suspendCoroutine, and every branch resumes
                // exactly once. A null response or a thrown exception both produce the
                // alc_data_error text with code -1.
                suspendCoroutine<CoroutineResultBean<FuDeBean>> { continuation ->
                    val type = object : TypeToken<FuDeBean>() {}.type
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter<FuDeBean>(type))
                    try {
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                continuation.resume(CoroutineResultBean(response.body(), true))
                            } else {
                                val errorInfo = ErrorInfoParser.getErrorInfo(response)
                                continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                            }
                        } else {
                            continuation.resume(
                                CoroutineResultBean(null, false, getStringForResExt(BaseR.string.alc_data_error), -1)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(
                            CoroutineResultBean(null, false, getStringForResExt(BaseR.string.alc_data_error), -1)
                        )
                    }
                }
            }
            // When fude parses as an Int, it is also stored in FuDeStore and saved to prefs. A
            // value that does not parse skips both steps but is still displayed.
            val fude = bean.bean?.data?.fude
            if (fude != null) {
                fude.toIntOrNull()?.let {
                    FuDeStore.setFuDeZhi(it)
                    PrefsUtil.put(
                        AlmanacApplication.getApplication(),
                        "gongdezhi_number",
                        fude
                    )
                }
                mFDNumber.value = fude//返回出来的数值有可能会带单位
                callback?.invoke(true, null)
                return@doUILaunchX
            }
            mFDNumber.value = "0"
            // The message comes from the response body when it has one, otherwise from the
            // wrapper's error text.
            callback?.invoke(false, bean.bean?.msg ?: bean.msg)
        }
    }

    /** 请求祈福数量 */
    fun requestQFNumber(callback: ((Boolean, String?) -> Unit)? = null) {
        doUILaunchX {
            val qfBean = doIOAsyncAndAwaitX {

                val params = HttpParams()
                params.put("type", "pray")
                val headers = PlusNetManager.addCommonParams()
                val request = HttpClient.get<QFNumBean>("${AppConstants.QIFU_BASE_URL}/api/v4/statistics/show")
                suspendCoroutine<CoroutineResultBean<QFNumBean>> { continuation ->
                    val type = object : TypeToken<QFNumBean>() {}.type
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter<QFNumBean>(type))
                    try {
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                continuation.resume(CoroutineResultBean(response.body(), true))
                            } else {
                                val errorInfo = ErrorInfoParser.getErrorInfo(response)
                                continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                            }
                        } else {
                            continuation.resume(
                                CoroutineResultBean(null, false, getStringForResExt(BaseR.string.alc_data_error), -1)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(
                            CoroutineResultBean(null, false, getStringForResExt(BaseR.string.alc_data_error), -1)
                        )
                    }
                }
            }
            val responseBean = qfBean.bean
            val content = responseBean?.content
            // When the body or its content is missing, the callback gets the error and the
            // displayed count keeps its last value.
            if (responseBean == null || content == null) {
                callback?.invoke(false, qfBean.msg)
                return@doUILaunchX
            }
            val total = content.total
            //数值拿不到的情况下 需要显示一些兜底数值
            val prayedNum = total?.prayed?.toIntOrNull() ?: 886256
            val votiveNum = total?.votive?.toIntOrNull() ?: 386
            updateQFNum(prayedNum, votiveNum)
            callback?.invoke(true, null)
        }
    }

    fun requestFestivalData() {
    }

    /** 拉轮播 */
    fun requestQFNotify(callback: ((Boolean, String?) -> Unit)? = null) {
        doUILaunchX {
            //拉接口
            val notificationBean = doIOAsyncAndAwaitX {
                val params = HttpParams()
                params.put("type", "votive")
                val headers = PlusNetManager.addCommonParams()
                val request = HttpClient.get<QFNotificationBean>("${AppConstants.QIFU_BASE_URL}/api/v4/broadcast/show")
                suspendCoroutine<CoroutineResultBean<QFNotificationBean>> { continuation ->
                    val type = object : TypeToken<QFNotificationBean>() {}.type
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter<QFNotificationBean>(type))
                    try {
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                continuation.resume(CoroutineResultBean(response.body(), true))
                            } else {
                                val errorInfo = ErrorInfoParser.getErrorInfo(response)
                                continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                            }
                        } else {
                            continuation.resume(
                                CoroutineResultBean(null, false, getStringForResExt(BaseR.string.alc_data_error), -1)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(
                            CoroutineResultBean(null, false, getStringForResExt(BaseR.string.alc_data_error), -1)
                        )
                    }
                }
            }

            // A null data list reports failure, while an empty list falls through and leaves the
            // marquee unchanged.
            val data = notificationBean.bean?.content?.data
            if (data == null) {
                callback?.invoke(false, notificationBean.msg)
                return@doUILaunchX
            }
            //没有轮播数据，不显示轮播
            val result = StringBuffer()
            // Each item's content is followed by a run of &nbsp; entities, which space the entries
            // apart in the scrolling text.
            for (data1 in data) {
                result.append(data1.content)
                    .append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
            }
            // When the text ends up empty, neither mNotificationMsg nor the callback is touched.
            if (result.isNotEmpty()) {
                mNotificationMsg.value = result.toString()
                callback?.invoke(true, null)
            }

        }
    }

    override fun onCleared() {
        // The receiver was registered on the application context, so it is unregistered on the
        // same context before the base cleanup runs.
        broadcastReceiver?.let { activity?.applicationContext?.unregisterReceiver(it) }
        super.onCleared()
    }
}
