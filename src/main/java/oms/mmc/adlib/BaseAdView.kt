/*
 * Provides the shared base for an ad-hosting layout: it holds per-platform placement ids, event
 * keys and a candidate ad list, and turns an online JSON config into a weighted random order of
 * platforms to try. parsePlatformList is the entry for ordering; before reading the config, it
 * checks a single-platform override and then the debug overrides. For the chosen config entry,
 * getRandomPlatform draws platforms without replacement and mapAdTypeCode stamps each with a
 * numeric slot code. Settings such as code ids must be applied before mRequestAdList is filled,
 * and startRequest fires the request and then records statistics and a log entry.
 */
package oms.mmc.adlib

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.google.gson.Gson

import java.util.Arrays
import java.util.Random

import kit.app.util.PreferenceUtil

import oms.mmc.adlib.bean.AdConfig
import oms.mmc.adlib.bean.AdConfig.ConfigBean.PlatformListBean
import oms.mmc.adlib.feed.BaseFeedAd
import oms.mmc.adlib.splash.BaseSplashAd
import oms.mmc.adlib.util.AdSdkLog
import oms.mmc.adlib.util.EventUtil
import oms.mmc.adlib.util.LogPickUtil
import oms.mmc.adlib.video.BaseVideoAd

/**
 * 描述：闪屏广告或者信息流广告的展示View, 可用于代码中添加
 *
 */
open class BaseAdView : RelativeLayout {

    /**
     * Log tag passed to every AdSdkLog call in this class.
     */
    val TAG = "CN_AD_SDK"


    /**
     * 从配置文件获取配置信息
     */
    var mConfigBean: AdConfig.ConfigBean? = null

    /**
     * Candidate ads in request order; filled once by addAdList, and while it is non-empty,
     * setUpSettings refuses to run.
     */
    var mRequestAdList: MutableList<BaseAdInfo> ? = null

    /**
     * 当前正在请求的广告的下标
     */
    var currentRequestIndex = 0

    /**
     * 广告展示情况监听
     */
    var mAdViewListener: AdViewListener? = null

    /**
     * 运营如果只配置了一个平台, 就禁止轮询机制
     */
    private var justOneAdEnabled = false
    /**
     * 单个平台的广告id
     */
    private var justOneAdType: Int = -1


    /**
     * 请求事件，点击事件对应的key
     */
    var requestEventKey: String ? = null ;
    var showEventKey : String ? = null ;
    var clickEventKey : String ? = null ;

    var mGdtCodeId: String ? = null ;
    var mJrttCodeId : String ?= null ;
    var mBaiDuCodeId: String ? = null ;
    var mAdViewCodeId : String ? = null ;

    /**
     * 是否自动加载信息流
     */
    var isAutoLoad = false


    /**
     * 信息流布局类型
     */
    var mFeedLayoutType = 0


    /**
     * Code ids come from XML attributes and stay null when an attribute is absent, until
     * setUpSettings or setupJrttCode overwrites them.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs , 0)
    constructor(context: Context, attrs: AttributeSet? ,defStyleAttr: Int ) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BaseAdView)
        mGdtCodeId = ta.getString(R.styleable.BaseAdView_ad_gdt_code_id)
        mJrttCodeId = ta.getString(R.styleable.BaseAdView_ad_jrt_code_id)
        mBaiDuCodeId = ta.getString(R.styleable.BaseAdView_ad_baidu_code_id)
        mAdViewCodeId = ta.getString(R.styleable.BaseAdView_ad_adview_code_id)

        isAutoLoad = ta.getBoolean(R.styleable.BaseAdView_isAutoLoad , false)
        mFeedLayoutType = ta.getInt(R.styleable.BaseAdView_feed_layout_type , 0)
        // The TypedArray must be recycled after all reads, so every attribute is read before this
        // call.
        ta.recycle()
    }


    /**
     * The request is started before any statistics are sent, so the event and log entry follow the
     * actual call. The statistics code is 0 for splash, 1 for feed and 2 for video. An ad that is
     * none of these three kinds is reported as -1.
     */
    fun startRequest(adInfo: BaseAdInfo) {
        AdSdkLog.i(TAG, "BaseAdView , start request ad ,adInfo = $adInfo")
        adInfo.requestAd()
        var adTypeStub = -1
        if (adInfo is BaseSplashAd) { // 开屏
            adTypeStub = 0
        } else if (adInfo is BaseFeedAd) { // 信息流
            adTypeStub = 1
        } else if (adInfo is BaseVideoAd) { // 视频
            adTypeStub = 2
        }
        // 统计类型中  0 是闪屏广告  1是信息流广告  2是视频广告
        EventUtil.splashAdRequest(context, adInfo.currentType, adTypeStub)


        LogPickUtil.logRequestAd(moduleName , pageName ,adInfo.adCodeId , adInfo.currentType)
    }



    /**
     * Only the first call takes effect: once mRequestAdList exists, later calls return without
     * adding anything. Because the list is new and empty at that point, inserting at index 0 or
     * appending gives the same order.
     */
    fun addAdList(adList: ArrayList<BaseAdInfo>, isInsertFront: Boolean) {
        if (null != mRequestAdList) {
            return
        }
        mRequestAdList = ArrayList()
        if (isInsertFront) {
            mRequestAdList!!.addAll(0, adList)
        } else {
            mRequestAdList!!.addAll(adList)
        }

    }


    /**
     * Each type is followed by a comma, including the last, so types 5 and 2 give "5,2,". A null
     * or empty list gives "".
     */
    fun joinAdTypes(list: List<BaseAdInfo>?): String {
        var adTypes = ""
        if (list != null && !list.isEmpty()) {
            for (info in list) {
                adTypes = adTypes + info.currentType + ","
            }
        }
        return adTypes
    }




    companion object {
        /**
         * Every callback has an empty default body, so a listener overrides only the events it
         * needs; onAdFailed receives the number of failures so far.
         */
        open class AdViewListener {
            open fun onStartRequest() {}
            open fun onAdShow() {}
            open fun onCloseAd() {}
            open fun onGetVideoReward() {}
            open fun onAdFailed(failedCount: Int) {}
        }
    }

    /**
     * 设置各平台的广告位id及信息流布局类型
     */
    @JvmOverloads
    fun setUpSettings(gdtCodeId: String? , jrttCodeId: String? , baiduCodeId: String? , adViewCodeId : String?, layoutType: Int = 0) {
        // Fails fast once candidate ads exist, because they were already built from the previous
        // ids.
        if (mRequestAdList != null && mRequestAdList!!.size > 0) {
            throw  IllegalStateException("要在start()之前调用该方法")
        }

        this.mGdtCodeId = gdtCodeId
        this.mJrttCodeId = jrttCodeId
        this.mBaiDuCodeId = baiduCodeId
        this.mAdViewCodeId = adViewCodeId
        this.mFeedLayoutType = layoutType

    }

    /**
     *  动态申请权限
     */
    fun requestPermissions(){
        // The dialog is requested when either permission is missing. The cast requires the view's
        // context to be an Activity; any other context throws ClassCastException.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((context as Activity), arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1414)
        }
    }


    /**
     * -1 means no debug override; parsePlatformList uses these values only while the AdManager log
     * switch is on.
     */
    private var debugSplashType : Int = -1
    private var debugFeedType : Int = -1
    /**
     * 设置调试状态下的广告id
     */
    fun setDebugModelAdType(splashType : Int , feedType : Int){
        this.debugSplashType = splashType
        this.debugFeedType = feedType
    }

    /**
     * 设置事件的key
     */

    fun setEventKey(requestKey : String? , showEventKey : String?, clickKey : String?){
        this.requestEventKey = requestKey
        this.showEventKey = showEventKey
        this.clickEventKey = clickKey
    }


    /**
     * 设置只请求一个平台的广告,轮询方式和竞价失败方式就会失效
     */
    fun setJustOneAdType(platformType: Int) {
        // Takes priority over both debug overrides and the online config in parsePlatformList, as
        // long as platformType is not -1.
        justOneAdEnabled = true
        justOneAdType = platformType
    }

    var moduleName: String? = null
    var pageName: String? = null

    /**
     * 设置记录广告日志的所在模块，页面信息
     */

    fun setLogPickInfo(moduleName: String? ,pageName: String?){
        this.moduleName = moduleName
        this.pageName = pageName
    }

    /**
     * 只设置记录广告日志的页面信息，模块不变
     */
    fun setLogPickInfo(pageName: String?) {
        this.pageName = pageName
    }

    /**
     * 设置穿山甲的广告位id, 要在start()之前调用
     */
    fun setupJrttCode(jrttCodeId: String?) {
        this.mJrttCodeId = jrttCodeId
    }

    /**
     * 请求前的准备: 从第一个平台开始请求
     */
    fun prepareRequest() {
        // Restarts the walk through mRequestAdList at its first entry.
        currentRequestIndex = 0
    }

    /**
     * 运营配置的平台是否可以请求, 子类按已设置的广告位id过滤
     */
    open fun filterPlatform(platform: PlatformListBean): Boolean {
        // The base class accepts every platform; subclasses can return false to drop a platform
        // whose placement id is not set.
        return true
    }

    /**
     * 设置广告展示情况监听
     */
    fun setOnAdViewListener(listener: AdViewListener) {
        mAdViewListener = listener
    }


    /**
     * 解析不同类型的广告的时候的需要走的平台
     */
    fun parsePlatformList(onlineData: String, adType: Int): List<AdConfig.ConfigBean.PlatformListBean>? {
        // Each override list holds one bean with only adTypeInt set; type and percent keep their
        // defaults, so callers must rely on adTypeInt.
        if (justOneAdEnabled && justOneAdType != -1) { // 运营只配置了一个平台的时候，直接返回 不用看运营配置的比例

            val list = ArrayList<AdConfig.ConfigBean.PlatformListBean>()

            PlatformListBean().apply {
                adTypeInt = justOneAdType
                list.add(this)
            }

            return list
        }

        if (AdManager.getInstance().getIsLogOn() && debugSplashType != -1 && adType == 0) { // 调试模式下，且请求的开屏的时候

            val list = ArrayList<AdConfig.ConfigBean.PlatformListBean>()

            PlatformListBean().apply {
                adTypeInt = debugSplashType
                list.add(this)
            }

            return list
        }

        if (AdManager.getInstance().getIsLogOn() && debugFeedType != -1 && adType == 1) { // 调试模式下，且请求的信息流的时候

            val list = ArrayList<AdConfig.ConfigBean.PlatformListBean>()

            PlatformListBean().apply {
                adTypeInt = debugFeedType
                list.add(this)
            }

            return list
        }
        
        // 拉取配置
        val mList: List<AdConfig.ConfigBean>
        val bean = Gson().fromJson(onlineData, AdConfig::class.java)
        if (bean != null) {
            // 获取发布版本
            val version = "1.0.2"

            // adType 0 selects splash and 2 selects video; any other value, including 1, selects
            // feed.
            mList = when(adType){
                0 ->   bean.splash
                2 ->  bean.video
                else -> bean.feed
            }


            // An entry whose version matches exactly wins and stops the scan. A "default" entry is
            // kept only as a fallback, and with several defaults the last one seen wins. If
            // neither kind is found, the method returns null.
            mConfigBean = null
            for(mBean in mList){
                val mVersion = mBean.version
                if (mVersion == "default") {
                    mConfigBean = mBean
                } else if (mVersion == version) {
                    mConfigBean = mBean
                    break
                }
            }

            if (mConfigBean != null) {
                return getRandomPlatform(adType, mConfigBean)
            }
        }
        return null
    }


    /**
     * Counts how often each generated platform order appears, keyed by the order's string form.
     */
    private val listCounts = HashMap<String, Int>()
    /**
     * 根据运营配置的平台权重随机生成平台的请求顺序
     * @param configBean 运营配置的数据
     * @return 按权重随机排序后的平台
     */
    private fun getRandomPlatform(adType: Int, configBean: AdConfig.ConfigBean?): List<PlatformListBean> {
        val realPlatforms = ArrayList<PlatformListBean>()
        configBean?.let {
            val sourcePlatforms: Collection<PlatformListBean> = configBean.platformList
            if (!sourcePlatforms.isEmpty()) {
                val copyPlatforms  = ArrayList<PlatformListBean>()
                copyPlatforms.addAll(sourcePlatforms)
                // Each pass draws one platform by weight and removes it from the pool, so the
                // result holds every configured platform exactly once. Higher weights tend to come
                // first.
                while (copyPlatforms.size > 0) {
                    val bean = getRandomPlatform(copyPlatforms)
                    bean.adTypeInt = mapAdTypeCode(adType, bean)
                    realPlatforms.add(bean)
                    copyPlatforms.remove(bean)
                }
            }
        }

        val typeArray = realPlatforms.map {
            it.type
        }.toTypedArray()
        // The key looks like "[toutiao, gdt]", so identical orders share one counter.
        val key = Arrays.toString(typeArray)
        AdSdkLog.i(TAG, "generate list:$key")
        if (listCounts.containsKey(key)) {
            listCounts[key] = Integer.valueOf(listCounts[key]!! +1)
        } else {
            listCounts[key] = 1
        }


        return realPlatforms
    }

    /**
     * 根据权重计算随机平台
     */
    private fun getRandomPlatform(mSourcePlatforms: List<PlatformListBean>): PlatformListBean {
        // A single candidate is returned without drawing, so its percent is irrelevant. With more
        // candidates the percents must sum to a positive number, as nextInt requires.
        if (mSourcePlatforms.size == 1) {
            return mSourcePlatforms[0]
        }
        var allPercent = 0
        for (bean in mSourcePlatforms) {
            allPercent += bean.percent
        }
        // Picks a point in [0, allPercent) and walks the cumulative weights. With weights 50, 40,
        // 8 and 2, the total is 100. Position 45 falls under 50 and picks the first platform.
        // Position 70 becomes 20 after subtracting 50, which is under 40, so it picks the second.
        var position = Random().nextInt(allPercent)
        val size = mSourcePlatforms.size
        for (i in 0 until size) {
            val currentPercent = mSourcePlatforms[i].percent
            if (position < currentPercent) {
                return mSourcePlatforms[i]
            }
            position -= currentPercent
        }
        return mSourcePlatforms[0]
    }

    /**
     * 将运营配置的平台类型转换成广告位置类型 例如闪屏—头条的type  5   信息流-头条的type为12
     * @param adType 广告所属类型(0 开屏、1 信息流、2 视频)
     * @param bean  运营配置的平台
     */
    private fun mapAdTypeCode(adType: Int, bean: PlatformListBean): Int {
        // shunli and talvavan have no video code, so a video request for them gets the feed code
        // 11.
        when (bean.type) {
            "toutiao" -> return if (adType == 0) 5 else if (adType == 2) 21 else 12
            "gdt" -> return if (adType == 0) 2 else if (adType == 2) 22 else 11
            "shunli" -> return if (adType == 0) 0 else 11
            "baidu" -> return if (adType == 0) 6 else if (adType == 2) 23 else 13
            "adview" -> return if (adType == 0) 7 else if (adType == 2) 24 else 14
            "talvavan" -> return if (adType == 0) 8 else 11
        }
        // Any type not listed above, such as "linghit" in the default config, gets the toutiao
        // codes: 5 for splash, 21 for video and 12 for feed.
        return if (adType == 0) {
            5
        } else if (adType == 2) {
            21
        } else {
            12
        }
    }
    val clickTimesKey = "ad_lib_adview_click_time_"
    val KEY_LAST_CLICK_AD_TYPE = "ad_lib_last_click_type_" ;
    /**
     * Keeps one persistent counter per slot code; for example, adType 5 is stored under
     * "ad_lib_adview_click_time_5" and starts from 0.
     */
    fun incrementClickCount(adType : Int) {
        val value = PreferenceUtil.get(context , clickTimesKey + adType , 0) as Int ;
        PreferenceUtil.put(context , clickTimesKey + adType , value + 1)
    }

    fun isNonEmpty(text: String?): Boolean {
        return !TextUtils.isEmpty(text)
    }

    /**
     * Has the same shape that parsePlatformList expects, with splash, feed and video arrays. Each
     * array holds one entry whose version is "default", so the fallback branch always selects it.
     * The percents are relative weights and need not total 100; the feed weights sum to 125.
     */
    val defaultAdConfigJson = "{\"splash\":[{\"platformList\":[{\"type\":\"toutiao\",\"percent\":50},{\"type\":\"gdt\",\"percent\":40},{\"type\":\"adview\",\"percent\":8},{\"type\":\"linghit\",\"percent\":2}],\"version\":\"default\"}],\"feed\":[{\"platformList\":[{\"type\":\"toutiao\",\"percent\":50},{\"type\":\"gdt\",\"percent\":40},{\"type\":\"adview\",\"percent\":30},{\"type\":\"baidu\",\"percent\":5}],\"version\":\"default\"}],\"video\":[{\"platformList\":[{\"type\":\"toutiao\",\"percent\":50},{\"type\":\"baidu\",\"percent\":50},{\"type\":\"adview\",\"percent\":50}],\"version\":\"default\"}]}"

}
