/*
 * Reads remote configuration values from `ConfigStore` by key, with a default from the caller, and
 * turns them into typed values, JSON beans, and config-driven images and click actions on views.
 * The typed getters fall back when a value is empty or won't parse: Int falls back to the parsed
 * default, Double and Float to zero, Boolean to false. `dealImgOnline` gets its image and link
 * from `getNormalImgBean`, hides the view when there is nothing to show, loads the image, and
 * binds a click that logs analytics and then calls the listener or opens a web page.
 * `titleIconOnLine` follows the same pattern with a built-in JSON default. The fixed-key getters
 * at the end read single settings, and several of them count only a value that parses to 1 as
 * enabled.
 */
package com.velviria.almanac.base.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.OnLineIconBean
import com.velviria.almanac.base.view.SvgaFixImageView
import com.velviria.almanac.manager.AdManager2
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.alc.BrandUtils
import app.almanac.ad.AlmanacAdCodes
import app.almanac.util2.JsonUtils
import app.almanac.util3.setMultipleClick
import app.image.loadRound
import app.image.loadUrl
import app.navigation.AppLauncher
import oms.mmc.util.ViewClickListener
import analytics.Analytics
import config.ConfigStore
import java.io.Serializable

object OnlineDataManager {

    /**
     * 设置在线图片点击事件
     */
    fun dealImgOnline(
        activity: Activity,
        imageView: ImageView,
        key: String?,
        defValue: String?,
        resId: Int,
        listener: OnImgClickListener?
    ): Boolean {
        // Passes empty event id and parameter, so the analytics step inside the click is always
        // skipped.
        return dealImgOnline(activity, imageView, key, defValue, resId, listener, "", "")
    }

    /**
     * 设置在线图片点击事件
     */
    @JvmStatic
    fun dealImgOnline(
        context: Context,
        imageView: ImageView,
        key: String?,
        defValue: String?,
        resId: Int,
        listener: OnImgClickListener?,
        eventId: String?,
        eventParam: String?
    ): Boolean {
        // On Huawei devices the view is hidden and config is never read.
        if (BrandUtils.isHuawei(context.applicationContext)) {
            imageView.visibility = View.GONE
            return false
        }
        // Null when the config value is empty or fails to parse as `OnlineNormalImageBean`.
        val normal = getNormalImgBean(key, defValue)
        if (normal == null) {
            imageView.visibility = View.GONE
            return false
        }
        imageView.visibility = View.VISIBLE
        imageView.loadRound(normal.img, 5f, resId)
        // With an empty `content` no click listener is set here, so any listener already on a
        // reused view stays attached.
        if (!TextUtils.isEmpty(normal.content)) {
            imageView.setOnClickListener(object : ViewClickListener() {
                override fun onSafeClick(v: View) {
                    if (!TextUtils.isEmpty(eventId)) {
                        Analytics.onEvent(AlmanacApplication.getApplication(), eventId, eventParam)
                    }
                    // The analytics event fires before either branch. A non-null listener replaces
                    // the default web launch.
                    if (listener == null) {
                        AppLauncher.launchWeb(normal.content)
                    } else
                        listener.onClickImgListener(v, normal)
                }
            })
        }
        // True means the view is visible, whether or not a click handler was attached.
        return true
    }

    /**
     * 获取在线参数的String值
     * @param key key对应的值
     * @param defValue 默认值
     * @return
     */
    @JvmStatic
    fun getStringValue(key: String?, defValue: String?): String {
        return ConfigStore.getInstance().getKey(AlmanacApplication.getApplication(), key, defValue)
    }

    /**
     * 获取在线参数的Boolean值
     * @param key key对应的值
     * @param defValue 默认值
     * @return
     */
    @JvmStatic
    fun getBooleanValue(key: String?, defValue: String?): Boolean {
        val value = ConfigStore.getInstance().getKey(AlmanacApplication.getApplication(), key, defValue)
        // Only the exact string "true" gives true. "TRUE", "1" and an empty value all give false.
        return if (!TextUtils.isEmpty(value)) {
            "true" == value
        } else false
    }

    /**
     * 获取在线参数的Int值
     * @param key key对应的值
     * @param defValue 默认值
     * @return
     */
    fun getIntValue(key: String?, defValue: String): Int {
        val value = ConfigStore.getInstance().getKey(AlmanacApplication.getApplication(), key, defValue)
        // An empty value or one that isn't an integer falls through to `defValue`. For example,
        // value "abc" with `defValue` "3" returns 3.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // `defValue` must itself be an integer string, because it is parsed here without a try.
        return Integer.parseInt(defValue)
    }

    /**
     * 获取在线参数的Double值
     * @param key key对应的值
     * @param defValue 默认值
     * @return
     */
    fun getDoubleValue(key: String?, defValue: String?): Double {
        val value = ConfigStore.getInstance().getKey(AlmanacApplication.getApplication(), key, defValue)
        // Unlike `getIntValue`, a failed parse returns 0.0, not `defValue`. For example, stored
        // "x" with `defValue` "2.0" gives 0.0, and stored "1.5" gives 1.5.
        if (!TextUtils.isEmpty(value)) {
            try {
                return value!!.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return 0.0
    }

    /**
     * 获取在线参数的Float值
     * @param key key对应的值
     * @param defValue 默认值
     * @return
     */
    fun getFloatValue(key: String?, defValue: String?): Float {
        val value = ConfigStore.getInstance().getKey(AlmanacApplication.getApplication(), key, defValue)
        // Same fallback as the Double getter: an empty or unparsable value gives 0f, and
        // `defValue` matters only as the `ConfigStore` default.
        if (!TextUtils.isEmpty(value)) {
            try {
                return value!!.toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return 0f
    }

    /**
     * 获取在线参数的JSON值
     *
     * @param key      key对应的值
     * @param defValue 默认值
     * @return
     */
    fun <T> getJsonBean(key: String?, defValue: String?, clazz: Class<T>?): T? {
        val value = ConfigStore.getInstance().getKey(AlmanacApplication.getApplication(), key, defValue)
        // An empty value returns null without calling the parser.
        return if (!TextUtils.isEmpty(value)) GsonUtils.fromJson(value, clazz) else null
    }

    /**
     * 获取在线配置统一图片和链接格式值
     * @param key
     * @param defValue 默认值
     * @return
     */
    fun getNormalImgBean(key: String?, defValue: String?): OnlineNormalImageBean? {
        // Parse exceptions are caught and printed, so bad JSON returns null like an empty value.
        val value = ConfigStore.getInstance().getKey(AlmanacApplication.getApplication(), key, defValue)
        if (!TextUtils.isEmpty(value)) {
            try {
                return GsonUtils.fromJson(value, OnlineNormalImageBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * `img` is the image URL loaded in `dealImgOnline`, and `content` is passed to `launchWeb` or
     * to the listener. `title` is not read in this object.
     */
    class OnlineNormalImageBean(var img: String, var content: String, var title: String) :
        Serializable

    interface OnImgClickListener {
        fun onClickImgListener(view: View?, normalImageBean: OnlineNormalImageBean?)
    }

    /**
     * 线上参数获取 首页title 顶部icon 配置
     */
    fun titleIconOnLine(context: Context, image: SvgaFixImageView) {
        // Hiding the view first keeps it hidden when the JSON can't be turned into a bean and the
        // method returns early.
        image.visibility = View.GONE
        val svgStr = ConfigStore.getInstance().getKey(
            context, "home_title_icon",
            "{\"icon\":\"https://cdn.example/audio/e243bc68d641ce.svga\",\"url\":\"https://web.example/zhishangceshi/index?channel=appzxcs_az_1002_tc\", \"action\":\"web\"}"
        )
        // A null bean returns here, leaving the view gone and without a click handler.
        val itemBean = JsonUtils.getBean(svgStr, OnLineIconBean::class.java) ?: return
        image.visibility = View.VISIBLE
        // The ".svg" check also matches ".svga" URLs, so those load through `loadUrl`, while all
        // other icons load through Glide.
        if (itemBean.icon != null && itemBean.icon!!.contains(".svg")) {
            image.loadUrl(itemBean.icon, null)
        } else {
            Glide.with(context).load(itemBean.icon).into(image)
        }
        // An empty `url` shows a full-screen video ad in place of a web page. The cast at the ad
        // call needs the view to be hosted in an Activity.
        image.setMultipleClick {
            LogPickUtil.navigationClickEvent("测算")
            if (TextUtils.isEmpty(itemBean.url)) {
                AdManager2.showFullVideo(
                    image.context as Activity,
                    AlmanacAdCodes.getVideoNavigationIconCode(),
                    null,
                    true,
                    true
                )
            } else {
                AppLauncher.launchWeb(itemBean.url)
            }
        }
    }

    /**
     * 是否关闭通知栏
     * @return
     */
    fun getEnableNotify(defaultValue: String?): String {
        // Unlike the other lookups here, this one passes no context.
        return ConfigStore.getInstance().getKey("v660_isEnableNotify", defaultValue)
    }

    /**
     * 紫微大师入口图片配置
     */
    fun getElreVanDaShiImage(defaultValue: String = ""): String {
        return ConfigStore.getInstance().getKey("elrevan_dashi_image", defaultValue)
    }

    fun getElreVanYear(defaultValue: Int = 2026): Int {
        // Non-numeric config falls back to the default. For example, "2030" gives 2030 and "abc"
        // gives 2026.
        return ConfigStore.getInstance().getKey("elrevan_unlock_year", "$defaultValue").toIntOrNull()
            ?: defaultValue
    }

    /**
     * 佛道是否免费
     */
    fun isFoDaoFree(): Boolean {
        // Only a value that parses to 1 counts as free. "01" parses to 1 and gives true, while
        // "true" fails `toIntOrNull` and gives false.
        return ConfigStore.getInstance().getKey("fo_dao_free", "0").toIntOrNull() == 1
    }

    /**
     * 八字解锁年份
     */
    fun getBaziYear(defaultValue: Int = 2040): Int {
        // Same parse-or-default rule as `getElreVanYear`, with 2040 as the default.
        return ConfigStore.getInstance().getKey("bazi_unlock_date", "$defaultValue").toIntOrNull()
            ?: defaultValue
    }

    /**
     * 是否显示解锁弹窗
     */
    fun isShowBaZiUnlockDialog(): Boolean {
        // Only a value that parses to 1 enables the dialog, and a missing key reads as "0".
        return ConfigStore.getInstance().getKey("show_bazi_unlock_dialog", "0").toIntOrNull() == 1
    }

    /**
     * Returns the raw string, with no parsing or empty check.
     */
    fun getVipVideoConfig(defaultValue: String  = ""): String {
        return ConfigStore.getInstance().getKey("vip_video_link",  defaultValue)
    }

    /**
     * Same raw lookup as `getVipVideoConfig`, under a different key.
     */
    fun getBaZiVipVideoConfig(defaultValue: String  = ""): String {
        return ConfigStore.getInstance().getKey("bazi_vip_video_link",  defaultValue)
    }

}
