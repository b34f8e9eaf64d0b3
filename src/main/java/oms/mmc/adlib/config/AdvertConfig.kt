/*
 * Stores the ad configuration text, a label and a user id in the app's default SharedPreferences,
 * and picks which configuration string the ad code uses. Every read goes through getSpValue and
 * every write through putSpValue, both using the context from AdManager. When
 * OnLineParamsUtils.isUseLocalJson() is true, the label and the current configuration ignore
 * whatever is stored. changeUserAdvertConfig saves a non-empty id before asking HttpApiClient to
 * update the remote configuration.
 */
package oms.mmc.adlib.config

import android.preference.PreferenceManager
import android.text.TextUtils

import androidx.annotation.RestrictTo

import oms.mmc.adlib.AdManager
import oms.mmc.adlib.OnLineKey
import oms.mmc.adlib.http.HttpApiClient
import oms.mmc.adlib.util.OnLineParamsUtils

/**
 * 配置保存到本地
 */
object AdvertConfig {
    /**
     * 获取sp保存的值
     *
     * @param key   key
     * @param value 默认值
     * @return 获取sp保存的值
     */
    private fun getSpValue(key: String?, value: String?): String? {
        // getString returns the given default when the key has never been written, so callers
        // choose between null and an empty string.
        return PreferenceManager.getDefaultSharedPreferences(AdManager.getInstance().context)
            .getString(key, value)
    }

    /**
     * 保存key value到sp中
     *
     * @param key   key
     * @param value value
     */
    private fun putSpValue(key: String?, value: String?) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after a save already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(AdManager.getInstance().context)
            .edit().putString(key, value).apply()
    }

    /**
     * 获取保存到本地的数据
     *
     * @return 保存到本地的数据
     */
    val spAdvertConfig: String?
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        get() {
            // The null default lets useAdvertConfig tell "never saved" apart from a saved value.
            return getSpValue("cn_ad_user_config", null)
        }

    /**
     * 获取此配置集合的用户自定义标签
     */
    val useAdvertLabel: String
        get() {
            // In local-JSON mode a fixed label is returned and the stored label is ignored.
            if (OnLineParamsUtils.isUseLocalJson()) {
                return "使用CN_AD_SDK本地广告配置";
            }
            // The elvis keeps the result non-null even though the platform call is typed as
            // nullable.
            return getSpValue("cn_ad_user_label", "") ?: ""
        }

    /**
     * 获取当前使用的广告配置
     *
     * @return 当前使用的广告配置
     */
    val useAdvertConfig: String
        get() {
            //如果是使用sdk中的json，则直接使用
            return if (OnLineParamsUtils.isUseLocalJson()) {
                // Local JSON gives VALUE_CONFIG. Otherwise a saved configuration wins, and with
                // nothing saved the code falls back to VALUE_CONFIG.
                OnLineKey.VALUE_CONFIG
            } else spAdvertConfig ?: OnLineKey.VALUE_CONFIG
        }

    /**
     * 保存返回的配置信息
     *
     * @param res res
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun saveSpAdvertConfig(res: String?) {
        // Passing null removes the key, so useAdvertConfig falls back to the default again.
        putSpValue("cn_ad_user_config", res)
    }

    /**
     *
     * 保存返回的此配置集合的用户自定义标签
     *
     * @param label label
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun saveSpAdvertLabel(label: String?) {
        putSpValue("cn_ad_user_label", label)
    }

    /**
     * 保存到本地
     *
     * @param id 用户自定义id
     */
    fun saveUserCenterId(id: String?) {
        putSpValue("cn_ad_user_id", id)

    }

    /**
     * 获取用户自己设置的id
     *
     * @return 用户id
     */
    val userCenterId: String
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        get() {
            return getSpValue("cn_ad_user_id", "") ?: ""
        }

    /**
     * 更改用户广告配置
     *
     * @param userCenterId 用户自定义的ID
     */
    fun changeUserAdvertConfig(userCenterId: String) {
        //保存id
        if(!TextUtils.isEmpty(userCenterId)){
            // An empty id is not saved, so the earlier id stays, but the remote request below
            // still runs with the empty id.
            saveUserCenterId(userCenterId)
        }
        //远程请求
        HttpApiClient.updateRemoteConfig(userCenterId)
    }

    /**
     * 设置默认的广告配置
     *
     * @param config 配置信息
     */
    fun setDefaultAdConfig(config: String) {
        // This goes to OnLineKey, not to SharedPreferences, so any configuration already saved is
        // left as it is.
        OnLineKey.setDefaultValue("cn_ad_user_config", config)
    }
}
