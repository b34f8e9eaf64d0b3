/*
 * Answers two different questions: which distribution channel this package belongs to, read
 * through AppManager and matched case-insensitively by substring, and which device maker it runs
 * on, read from Build. It also checks channel lists from online config and picks a versioned
 * config entry. getInVersionConfig reads a JSON list from ConfigStore and falls back first to
 * defaultJson, then to an empty object of the element type.
 */
package com.velviria.almanac.util.alc

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.black.ChannelVersion
import com.velviria.almanac.base.bean.black.advertEnableHuaWeiConfig
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.utils.Utils
import config.ConfigStore
import oms.mmc.util.AppVersionUtil
import java.lang.reflect.ParameterizedType

/**
 * 描述：渠道黑名单与按版本下发的在线配置
 */
object BrandUtils {

    /**
     * Exact, case-sensitive marker meaning every channel.
     */
    private const val ALL = "all"

    /**
     * 当前包的渠道（与 AppManager 读取的清单渠道相同）
     */
    @JvmStatic
    fun getChannel(context: Context): String = AppManager.getChannel(context)

    /**
     * 是否华为渠道的包（渠道名含 huawei）
     */
    @JvmStatic
    fun isHuawei(context: Context): Boolean = getChannel(context).contains("huawei", ignoreCase = true)

    /**
     * 是否投放渠道的包（渠道名含 toufang）
     */
    @JvmStatic
    fun isTouFang(context: Context): Boolean = getChannel(context).contains("toufang", ignoreCase = true)

    /**
     * 是否小米渠道的包（渠道名含 xiaomi）
     */
    @JvmStatic
    fun isXiaomi(context: Context): Boolean = getChannel(context).contains("xiaomi", ignoreCase = true)

    /**
     * 是否 vivo 渠道的包（渠道名含 vivo）
     */
    @JvmStatic
    fun isVivo(context: Context): Boolean = getChannel(context).contains("vivo", ignoreCase = true)

    /**
     * 是否 OPPO 渠道的包（渠道名含 oppo）
     */
    @JvmStatic
    fun isOppo(context: Context): Boolean = getChannel(context).contains("oppo", ignoreCase = true)

    /**
     * 设备品牌（不是渠道）：小米及红米
     */
    fun isBrandXiaoMi(): Boolean = isBrand("xiaomi") || isBrand("redmi")

    /**
     * 设备品牌：OPPO 及 realme、一加
     */
    fun isBrandOppo(): Boolean = isBrand("oppo") || isBrand("realme") || isBrand("oneplus")

    /**
     * 设备品牌：vivo 及 iQOO
     */
    fun isBrandVivo(): Boolean = isBrand("vivo") || isBrand("iqoo")

    /**
     * 设备品牌：华为
     */
    fun isBrandHuawei(): Boolean = isBrand("huawei")

    /**
     * 设备品牌：魅族
     */
    fun isBrandMeizu(): Boolean = isBrand("meizu")

    /**
     * Either Build.BRAND or Build.MANUFACTURER may match, ignoring case, so sub-brands are caught
     * when their maker matches.
     */
    private fun isBrand(name: String): Boolean =
        Build.BRAND.equals(name, ignoreCase = true) || Build.MANUFACTURER.equals(name, ignoreCase = true)

    /**
     * 华为渠道的广告开关（在线配置 advert_enable_config_huawei 的开屏项）
     */
    @JvmStatic
    fun isHuaWeiAdOpen(context: Context): Boolean = advertEnableHuaWeiConfig().isSplashOpen()

    /**
     * 渠道名单里是否有当前渠道（"all" 表示所有渠道）
     */
    @JvmStatic
    fun hasChannel(channels: List<String>?): Boolean {
        // A null or empty list matches no channel.
        if (channels.isNullOrEmpty()) return false
        if (channels.contains(ALL)) return true
        // Exact equality with the current channel, unlike the substring checks above.
        return channels.contains(getChannel(Utils.getApp()))
    }

    /**
     * 取在线参数 key 的配置列表（取不到或解析失败用 defaultJson），
     * 返回版本号等于当前版本的一项，没有则取 version 为 0 的一项，都没有则是空配置
     */
    @JvmStatic
    fun <T : ChannelVersion> getInVersionConfig(
        context: Context,
        key: String,
        defaultJson: String,
        typeToken: TypeToken<out List<T>>,
    ): T? {
        val gson = Gson()
        val json = ConfigStore.getInstance().getKey(context, key, defaultJson)
        val list: List<T>? = try {
            gson.fromJson(json, typeToken.type)
        } catch (e: Exception) {
            // If defaultJson itself fails to parse, that exception reaches the caller.
            gson.fromJson(defaultJson, typeToken.type)
        }
        val versionCode = AppVersionUtil.getVersionCode(context)
        // With versionCode 120: entries [0, 120] give the 120 entry; [0, 110] give the 0 entry;
        // [110] falls to "{}" parsed as the list's element type, which needs typeToken to be a
        // parameterized type.
        return list?.firstOrNull { it.version == versionCode }
            ?: list?.firstOrNull { it.version == 0 }
            ?: gson.fromJson("{}", (typeToken.type as ParameterizedType).actualTypeArguments[0])
    }
}
