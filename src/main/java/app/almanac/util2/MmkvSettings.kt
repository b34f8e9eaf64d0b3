/*
 * Wraps one multi-process MMKV store in typed read and write helpers and builds app flags, comment
 * timing, a reward id and usage counters on top of them. Each getter opens the shared instance,
 * decodes with the caller's default, passes the result to log and returns it. saveData picks the
 * encode overload from the runtime type of the value. All the named settings below read and write
 * through these helpers, so they share one store and its keys. init must run before any other
 * call, because MMKV has to be initialized before an instance is opened.
 */
package app.almanac.util2

import android.content.Context
import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.bean.GoodComment
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.utils.Utils
import com.tencent.mmkv.MMKV
import config.ConfigStore

/**
 * @Description: MMKV 存储工具类 (Kotlin 版本)
 */
object MmkvSettings {

    /**
     * 初始化
     */
    fun init(context: Context) {
        // MMKV must be initialized with a Context before mmkvWithID can be used, so this belongs
        // in app startup.
        MMKV.initialize(context)
    }

    /**
     * 获取默认 MMKV 实例
     */
    fun defaultMMKV(): MMKV {
        // Every helper calls this on each access, so reads and writes all go to the same ID,
        // opened in multi-process mode so other processes of the app see the same values.
        return MMKV.mmkvWithID("lhl_base", MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * 移除 KEY 对应的值
     */
    fun removeValueForKey(key: String) {
        defaultMMKV()?.removeValueForKey(key)
    }

    /**
     * 获取 Int 存储数据
     */
    fun getIntData(key: String, defaultValue: Int = 0): Int {
        // The default is passed to MMKV as well, so a missing key yields defaultValue; the same
        // pattern repeats for the Float, Double, Long and Boolean getters.
        var value = defaultValue
        defaultMMKV()?.let { mmkv ->
            value = mmkv.decodeInt(key, defaultValue)
        }
        log("getIntData()", key, value)
        return value
    }

    /**
     * 获取 Float 存储数据
     */
    fun getFloatData(key: String, defaultValue: Float = 0.0f): Float {
        var value = defaultValue
        defaultMMKV()?.let { mmkv ->
            value = mmkv.decodeFloat(key, defaultValue)
        }
        log("getFloatData()", key, value)
        return value
    }

    /**
     * 获取 Double 存储数据
     */
    fun getDoubleData(key: String, defaultValue: Double = 0.0): Double {
        var value = defaultValue
        defaultMMKV()?.let { mmkv ->
            value = mmkv.decodeDouble(key, defaultValue)
        }
        log("getDoubleData()", key, value)
        return value
    }

    /**
     * 获取 Long 存储数据
     */
    fun getLongData(key: String, defaultValue: Long = 0): Long {
        var value = defaultValue
        defaultMMKV()?.let { mmkv ->
            value = mmkv.decodeLong(key, defaultValue)
        }
        log("getLongData()", key, value)
        return value
    }

    /**
     * 获取 Boolean 存储数据
     */
    fun getBoolData(key: String, defaultValue: Boolean = false): Boolean {
        var value = defaultValue
        defaultMMKV()?.let { mmkv ->
            value = mmkv.decodeBool(key, defaultValue)
        }
        log("getBoolData()", key, value)
        return value
    }

    /**
     * 获取 String 存储数据
     */
    fun getStringData(key: String, defaultValue: String? = null): String? {
        // A null from decodeString leaves value at defaultValue, so a stored string replaces the
        // default only when MMKV returns one; the ByteArray and Parcelable getters work the same
        // way.
        var value: String? = defaultValue
        defaultMMKV()?.let { mmkv ->
            mmkv.decodeString(key, defaultValue)?.let {
                value = it
            }
        }
        log("getStringData()", key, value)
        return value
    }

    /**
     * 获取 ByteArray 存储数据
     */
    fun getByteArrayData(key: String, defaultValue: ByteArray? = null): ByteArray? {
        var value: ByteArray? = defaultValue
        defaultMMKV()?.let { mmkv ->
            mmkv.decodeBytes(key, defaultValue)?.let {
                value = it
            }
        }
        log("getByteArrayData()", key, value)
        return value
    }

    /**
     * 获取 Parcelable 存储数据
     */
    fun <T : Parcelable> getParcelableData(key: String, clazz: Class<T>, defaultValue: T? = null): T? {
        var value: T? = defaultValue
        defaultMMKV()?.let { mmkv ->
            mmkv.decodeParcelable(key, clazz, defaultValue)?.let {
                value = it
            }
        }
        log("getParcelableData()", key, value)
        return value
    }

    /**
     * 数据存储
     */
    fun <T> saveData(key: String, value: T) {
        log("saveData()", key, value)
        // The branch is chosen by runtime type, for example 5 goes to the Int overload and 5L to
        // the Long overload; a value matching none of the branches is not written.
        when (value) {
            is Int -> defaultMMKV()?.encode(key, value)
            is Float -> defaultMMKV()?.encode(key, value)
            is Double -> defaultMMKV()?.encode(key, value)
            is Long -> defaultMMKV()?.encode(key, value)
            is Boolean -> defaultMMKV()?.encode(key, value)
            // A null value is routed through the String overload, since null carries no type that
            // would select another branch.
            null, is String -> defaultMMKV()?.encode(key, value as String?)
            is ByteArray -> defaultMMKV()?.encode(key, value)
            is Parcelable -> defaultMMKV()?.encode(key, value)
        }
    }

    /**
     * 日志打印
     */
    fun <T> log(tag: String, key: String, value: T) {
        // The message is assembled from tag, key and value; callers only need to pass something
        // whose toString is meaningful.
        val sb = StringBuilder()
        sb.append("\n================================================\n")
                .append("key: $key")
                .append("\nvalue: $value")
                .append("\n================================================\n")
        // 日志内容只拼接，不输出
        StringBuilder().append("\n").append(tag).append(": ").append(sb)
    }
    // ================================= 分割线 ===========================================

    /**
     * 首次安装标识
     */
    fun getFirst(): Boolean {
        // Defaults to true, so the flag reads as first install until setFirst stores false; the
        // Vip, Fate and Login flags follow the same pattern with their own keys.
        return getBoolData("is_set_first", true)
    }

    /**
     * 首次安装标识
     */
    fun setFirst(isFirst: Boolean = false) {
        // The parameter defaults to false, so a bare setFirst() call marks the first run as done.
        saveData("is_set_first", isFirst)
    }

    /**
     * 首次 VIP 标识
     */
    fun getFirstVip(): Boolean {
        return getBoolData("is_set_first_Vip", true)
    }

    /**
     * 首次 VIP 标识
     */
    fun setFirstVip(isFirst: Boolean = false) {
        saveData("is_set_first_Vip", isFirst)
    }

    /**
     * 首次 Fate 标识
     */
    fun setFirstFate(isFirst: Boolean = false) {
        saveData("is_set_first_Fate", isFirst)
    }

    /**
     * 首次 Fate 标识
     */
    fun getFirstFate(): Boolean {
        return getBoolData("is_set_first_Fate", true)
    }

    /**
     * 首次登录标识
     */
    fun getFirstLogin(): Boolean {
        return getBoolData("is_set_first_Login", true)
    }

    /**
     * 首次登录标识
     */
    fun setFirstLogin(isFirst: Boolean = false) {
        saveData("is_set_first_Login", isFirst)
    }

    /**
     * 已评价标识
     */
    @JvmStatic
    fun setIsCommented(isCommented: Boolean = true) {
        saveData("is_comment", isCommented)
    }

    /**
     * Returns true in two cases: the current channel matches a configured entry whose day check
     * passes, or the stored comment flag is true and the next-comment time has not expired. A
     * remotely configured JSON list under "good_comment" overrides the built-in list, which gives
     * each listed channel 3 days.
     */
    @JvmStatic
    fun isCommented(): Boolean {
        // 根据配置内容进行处理
        val channelList = GsonUtils.fromJson<List<GoodComment>>(
                ConfigStore.getInstance().getKey(
                        "good_comment",
                        "[{\"channel\":\"alc_360\",\"days\":3},{\"channel\":\"huawei\",\"days\":3},{\"channel\":\"oppo\",\"days\":3},{\"channel\":\"xiaomi\",\"days\":3},{\"channel\":\"vivo\",\"days\":3},{\"channel\":\"honor\",\"days\":3},{\"channel\":\"meizu\",\"days\":3},{\"channel\":\"qq\",\"days\":3}]"
                ), object : TypeToken<List<GoodComment>>() {}.type
        )
        // 当前渠道
        val channel = AppManager.getChannel(Utils.getApp())
        // 判空
        if (!channelList.isNullOrEmpty()) {
            // 当前渠道是否已满足配置的安装天数
            val isInOneMonth = channelList.any {
                // Both conditions must hold for the same entry, so a channel missing from the list
                // never reaches the install-day check.
                it.channel == channel && AppManager.isInstallOfDay(it.days)
            }
            // Matching the channel rule returns true before the stored flag is read, so
            // setIsCommented has no effect in this case.
            if (isInOneMonth) {
                return true
            }
        }
        // 是否评论过
        val isComment = getBoolData("is_comment", false)
        // 距离评论时间
        val nextTimeComment = getNextTimeComment()
        // 超出了那么这个时间，就返回未评论
        if (nextTimeComment != 0L && System.currentTimeMillis() - nextTimeComment >= (15 * 24 * 60 * 60 * 1000L)) {
            // Any stored time enables expiry: 15 days is 1,296,000,000 ms, so a time saved 16 days
            // ago returns false even when is_comment is true. A value of 0, which is also the
            // default when none is stored, skips this check.
            return false
        }
        return isComment
    }

    /**
     * 下次评论时间
     */
    fun setNextTimeComment(time: Long) {
        // Stored as a Long through saveData, which is the type getNextTimeComment decodes.
        saveData("key_next_comment", time)
    }

    fun getNextTimeComment(): Long {
        return getLongData("key_next_comment", 0)
    }

    fun setUnReceiveReward(taskId: String?) {
        // A null taskId takes the null branch of saveData and is written through the String
        // overload.
        saveData("key_unreceive_reward", taskId)
    }

    fun getUnReceiveReward(): String? {
        // Returns the empty default when nothing has been saved under this key.
        return getStringData("key_unreceive_reward", "")
    }

    fun getBaziCount(): Int {
        return getIntData("key_bazi_count", 0)
    }

    fun setBaziCount() {
        // Reads the current count and stores one more, so the first call on a fresh store writes
        // 1; the ShengXiao and ElreVan counters below work the same way.
        saveData("key_bazi_count", getBaziCount() + 1)
    }

    /**
     * 生肖次数
     */
    fun setShengXiaoCount() {
        saveData("key_shengxiao_count", getShengXiaoCount() + 1)
    }

    /**
     * 生肖次数
     */
    fun getShengXiaoCount(): Int {
        return getIntData("key_shengxiao_count", 0)
    }

    /**
     * 紫微次数
     */
    fun setElreVanCount() {
        saveData("key_elrevan_count", getElreVanCount() + 1)
    }

    /**
     * 紫微次数
     */
    fun getElreVanCount(): Int {
        return getIntData("key_elrevan_count", 0)
    }

}
