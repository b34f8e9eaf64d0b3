/*
 * Refreshes a home-screen app widget as a WorkManager job. doWork loads the saved widget config
 * and, if it holds a god, requests the user's gods from the server. requestUserGods rebuilds each
 * UserGod's offering slots from its offer list through applyOffer and findTaoCanOfferId, replaces
 * the local GodDataStore copy, then picks the configured god for refreshWidgets. updateWidget
 * builds fresh RemoteViews, runs refreshGodStatus to clear offerings that are not from today,
 * draws each slot and pushes the views. Images load asynchronously, and each callback pushes the
 * same RemoteViews object again, so the widget fills in as bitmaps arrive.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.qifu.Offer
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import account.AccountManager
import app.util4.StringUtils
import image.ImageLoadCallback
import httperror.ApiError
import qifu.QiFuRequest
import qifu.QifuCallback
import mmc.fortunetelling.pray.qifutai.http.ResponseParser
import app.util.ScreenUtils2
import mmc.fortunetelling.pray.qifutai.activity.QiFuWidgetConfigActivity
import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing
import mmc.fortunetelling.pray.qifutai.dao.Treasure
import app.geometry.BitmapUtils
import mmc.fortunetelling.pray.qifutai.util.DateUtils
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import mmc.fortunetelling.pray.qifutai.util.JsonUtil
import mmc.fortunetelling.pray.qifutai.util.PrefsUtil
import org.json.JSONArray
import java.util.Date

/**
 * The one mutable field, xiangStage, is shared by every updateWidget call on this instance,
 * including the loop over several widgets in refreshWidgets; each call recomputes it before
 * reading it.
 */
class QiFuWidgetWorker(context: Context, workerParams: WorkerParameters) : BaseWidgetWorker(context, workerParams) {

    /**
     * Returns a new RemoteViews on each call, so each update starts from the layout's defaults.
     * Clicking rlPreview opens QiFuWidgetConfigActivity with this widget's id and type; widgetType
     * is null when there is no bean.
     */
    private fun createRemoteViews(context: Context, widgetId: Int, widgetBean: WidgetBean?): RemoteViews {
        val widgetType = widgetBean?.type
        // The same layout is used whatever widgetType holds.
        val viewLayoutID =
            R.layout.alc_widget_qifu
        val views = RemoteViews(context.packageName, viewLayoutID)
        val myIntent = WidgetUtils.getClickIntent(
            context,
            QiFuWidgetConfigActivity::class.java,
            widgetId,
            widgetType
        )
        views.setOnClickPendingIntent(
            R.id.rlPreview,
            myIntent
        )
        // With no bean, tvName keeps the text from the layout.
        widgetBean?.let {
            views.setTextViewText(
                R.id.tvName, widgetBean.name
            )
        }
        return views
    }

    /**
     * Mutates usergod in place: it sets flowerId, friutId and xiangId to -1 when those offerings
     * do not date from today, and sets stop_days after a gap. It may also change xiangStage and
     * the burner views in remoteViews. updateWidget calls it after setting xiangStage and before
     * drawing the slots, so the drawing reads the cleared ids. Stored times are in seconds, and a
     * null time throws at the !! conversions.
     */
    fun refreshGodStatus(usergod: UserGod, remoteViews: RemoteViews) {
        val flowerTime = usergod.flowerTime
        val friutTime = usergod.friutTime
        val xiangTime = usergod.xiangTime
        val lazhuTime = usergod.lazhuTime
        val updatetime = usergod.update_time
        // Times in seconds are multiplied by 1000 to get the milliseconds Date expects.
        val flowerDate = Date(flowerTime?.times(1000)!!)
        val friutDate = Date(friutTime?.times(1000)!!)
        val xiangDate = Date(xiangTime?.times(1000)!!)
        val lazhuDate = Date(updatetime?.times(1000)!!)
        // Kept in seconds so it can be subtracted directly from xiangTime in the two-hour check
        // below.
        val nowTime = System.currentTimeMillis() / 1000
        // Offerings are compared by day string, not by timestamp, so anything made earlier on the
        // same calendar day still counts as today's.
        val nowDate = DateUtils.getStringDateShort()
        //花
        if (nowDate != DateUtils.dateToStr(flowerDate)) {
            usergod.flowerId = -1
        }
        //果
        if (nowDate != DateUtils.dateToStr(friutDate)) {
            usergod.friutId = -1
        }
        //香
        if (xiangStage == 2) {
            //清空大香
            if (nowDate != DateUtils.dateToStr(xiangDate)) {
                usergod.xiangId = -1
                xiangStage = getSubclassificationByType(usergod, "3")
            }
        } else {
            if (nowDate == DateUtils.dateToStr(xiangDate)) {
                // An xiangId of 155 and any item bought as part of a set (taocanId > 0) are exempt
                // from the two-hour expiry. taocanId must be non-null here.
                if (usergod.xiangId != 155 && usergod.taocanId!! <= 0) {
                    // Worked example: xiangTime 10000 and nowTime 17200 give 7200 >= 7200, so the
                    // item expires. An id already at -1 resets the background whatever its age.
                    if (nowTime - xiangTime!! >= 2 * 3600 || usergod.xiangId == -1) {
                        //清空过期小香
                        remoteViews.setInt(
                            R.id.qifu_xianglu, "setBackgroundResource",
                            R.drawable.lingji_qifutai_xiang0
                        )
                        // Clearing the bitmap leaves only the empty background resource set on the
                        // line above.
                        remoteViews.setImageViewBitmap(R.id.qifu_xianglu, null)
                        usergod.xiangId = -1
                    }
                }
            } else {
                // The item is from another day. The background is reset and the id is cleared,
                // which makes updateWidget draw the empty image in stage 1.
                remoteViews.setInt(
                    R.id.qifu_xianglu, "setBackgroundResource",
                    R.drawable.lingji_qifutai_xiang0
                )
                usergod.xiangId = -1
            }
        }

        // The preference keys below are made per user by appending this id.
        val userId = AccountManager.getMsgHandler().userInFo?.id ?: ""
        //打卡天数
        val qifutai_last_index = PrefsUtil.get(
            AlmanacApplication.getContext(),
            "qifutai_last_daxian_index" + userId,
            1
        ) as Int
        //跨度时间
        val dayNum = DateUtils.getTwoDay(
            nowDate,
            DateUtils.dateToStr(lazhuDate)
        )

        // Worked example: dayNum 3, continue_days 40 and a stored index equal to godid reset the
        // stored continue-day counter to 0 and set stop_days to 2.
        if (dayNum > 1) {
            if (usergod.continue_days!! < 81) {
                if (qifutai_last_index == usergod.godid) {
                    PrefsUtil.put(
                        AlmanacApplication.getContext(),
                        "qifutai_last_daxian_continue_day" + userId,
                        0
                    )
                }
            }
            // Streaks above 81 tolerate a longer gap. With continue_days 100, a dayNum of 4 keeps
            // the counter and a dayNum of 6 resets it. A value of exactly 81 matches neither
            // branch, so it is never reset here.
            if (dayNum > 2 && usergod.continue_days!! > 81) {
                if (dayNum > 5) {
                    if (qifutai_last_index == usergod.godid) {
                        PrefsUtil.put(
                            AlmanacApplication.getContext(),
                            "qifutai_last_daxian_continue_day" + userId,
                            0
                        )
                    }
                }
            }
            // Set on every gap longer than one day, whether or not the counter was reset.
            usergod.stop_days = dayNum - 1
        }
    }

    /**
     * Set by updateWidget through getSubclassificationByType and possibly lowered inside
     * refreshGodStatus. It then selects the small or big burner view. Any value other than 2 is
     * treated as the small burner.
     */
    @JvmField
    var xiangStage = 1//1小香2大香

    /**
     * Reads "ID" (the saved config id for WidgetPrefs) and "widgetId" (-1 refreshes every
     * installed widget of that config). With no config or no qiFuConfig, nothing is drawn or
     * scheduled. Success is returned whatever the request callbacks do.
     */
    override suspend fun doWork(): Result {
        val serviceID = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("widgetId", -1)
        val widgetBean = WidgetPrefs.getWidgetById(applicationContext, serviceID)
        val usergod = widgetBean?.qiFuConfig
        if (usergod != null) {
            requestUserGods(usergod, widgetId, widgetBean)
            startPeriodicUpdateWork(serviceID, widgetBean?.type, 3)
        }

        return Result.success()
    }

    /**
     * 获取供品类型对应的子分类
     */
    fun getSubclassificationByType(usergod: UserGod, type: String): Int {
        // In set mode (taocanId > 0), returns the "subclassification" of the first packages_list
        // entry whose "type" matches, defaulting to 2 when that key is absent. An unknown set, an
        // empty list or no matching entry falls through to 1. In single mode, type "3" reads
        // xiangId and "9" reads lazhuId. The result comes from that item, with defaults of 1 for
        // "3" and 2 for "9".
        if (usergod.taocanId!! > 0) {
            val taocandetails = GodDataStore.queryGongPingById(usergod.taocanId!!)
            if (taocandetails != null) {
                try {
                    val productStr = taocandetails.packages_list
                    if (!TextUtils.isEmpty(productStr)) {
                        val array = JSONArray(productStr)
                        val len = array.length()
                        for (i in 0 until len) {
                            val jsonobj = array.optJSONObject(i)
                            // optJSONObject gives null for a non-object entry. Calling optString
                            // on it throws, which the catch below turns into 2.
                            if (type == jsonobj.optString("type")) {
                                return jsonobj.optInt("subclassification", 2)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure while parsing the set's JSON yields 2, not the final fallback of
                    // 1.
                    return 2
                }
            }
        } else {//单品上面的子分类
            // For types other than "3" and "9", the id stays 0 and no branch matches, so the
            // method ends at the final return of 1.
            var gongpingid = 0
            if (type == "3") {
                gongpingid = usergod.xiangId!!
            } else if (type == "9") {
                gongpingid = usergod.lazhuId!!
            }
            if (gongpingid > 0) {
                val gongping = GodDataStore.queryGongPingById(gongpingid)
                if (gongping != null && gongping.subclassification != null) {
                    return gongping.subclassification!!.toInt()
                } else {
                    if (type == "3") {
                        return 1
                    } else if (type == "9") {
                        return 2
                    }
                }
            } else {
                if (type == "3") {
                    return 1
                } else if (type == "9") {
                    return 2
                }
            }
        }

        // Reached for other types in single mode, and in set mode when the set or a matching entry
        // is missing.
        return 1
    }

    /**
     * Returns the offerid of the first entry in the set's packages_list whose type equals type. It
     * returns -1 when packages_list is empty or no entry matches. applyOffer reads a result above
     * 0 as meaning the offer is a set containing an item of that kind. The lookup result is
     * dereferenced without a null check.
     */
    fun findTaoCanOfferId(
        taocanId: Int,
        type: Int
    ): Int {
        val taocan = GodDataStore.queryGongPingById(taocanId)
        val packages_jsonStr = taocan.packages_list
        if (StringUtils.isEmpty(packages_jsonStr)) {
            return -1
        }
        val taocanproducts = JsonUtil.getInstance().jsonToList(
            TaoCanGongPing::class.java, packages_jsonStr
        )
        for (tcPingProduct in taocanproducts) {
            val gongpingtype = tcPingProduct.type
            if (gongpingtype == null || gongpingtype != type) {
                continue
            }
            val gongPingId = tcPingProduct.offerid
            // The first match wins, and a matching entry must carry an offerid.
            return gongPingId!!
        }
        return -1
    }

    /**
     * Sets the bitmap on the given views and pushes them again, so an image that arrives after the
     * last updateAppWidget still reaches the widget.
     */
    fun loadImageIntoView(url: String, viewId: Int, remoteViews: RemoteViews, widgetId: Int) {
        // onFail leaves the views as they were. Because callers pass one shared RemoteViews, each
        // push also carries every bitmap set by earlier callbacks.
        ImageLoadUtils.loadImageToBitmap(applicationContext, url, false, object : ImageLoadCallback {
            override fun onFail() {
            }

            override fun onSuccess(bitmap: Bitmap?) {
                remoteViews.setImageViewBitmap(viewId, bitmap)
                AppWidgetManager.getInstance(applicationContext).updateAppWidget(widgetId, remoteViews)
            }
        })
    }

    /**
     * semoUserGod is the god stored in the widget config. It is only used to find the matching
     * fresh entry; what is drawn always comes from the server list or the placeholder. Every
     * failure path ends in the placeholder widget.
     */
    fun requestUserGods(semoUserGod: UserGod?, widgetId: Int, widgetBean: WidgetBean?) {
        val userId = AccountManager.getMsgHandler().userInFo?.userId
        QiFuRequest.getInstance().RequestUserGods(userId, object : QifuCallback() {
            override fun onSuccess(response: String?) {
                // A non-success response draws the placeholder without touching local data.
                val apiData = ResponseParser.convertData(response)
                if (apiData.isSuccess) {
                    val userGods =
                        JsonUtil.getInstance().jsonToList(UserGod::class.java, apiData.content)
                    // Every slot is reset to -1 with time 0 before the offers are replayed, so the
                    // server's offering list is the only source. A later offer of the same type
                    // overwrites an earlier one, and any set offer overwrites taocanId.
                    for (userGod in userGods) {
                        //供品位处理
                        userGod.flowerId = -1
                        userGod.flowerTime = 0L
                        userGod.friutId = -1
                        userGod.friutTime = 0L
                        userGod.xiangId = -1
                        userGod.xiangTime = 0L
                        userGod.cupId = -1
                        userGod.cupTime = 0L
                        userGod.wallId = -1
                        userGod.wallTime = 0L
                        userGod.lazhuId = -1
                        userGod.lazhuTime = 0L
                        userGod.taocanId = -1
                        userGod.taocanTime = 0L
                        val offers = userGod.offering
                        for (offer in offers) {
                            applyOffer(offer, userGod)
                        }
                    }
                    // An empty list leaves GodDataStore untouched.
                    if (userGods.size > 0) {
                        // Deleting before saving replaces the stored list as a whole. In the
                        // reverse order, the delete would wipe the new list.
                        GodDataStore.deleteAllUserGod()
                        GodDataStore.saveUserGodList(userGods)

                        // Matching both id and godid swaps in the freshly rebuilt object. If the
                        // configured god is no longer in the list, flag stays false and the
                        // placeholder is drawn.
                        var flag = false
                        var showUserGod: UserGod? = semoUserGod
                        for (userGod in userGods) {
                            if (userGod.id == showUserGod?.id && userGod.godid == showUserGod?.godid) {
                                showUserGod = userGod
                                flag = true
                                break
                            }
                        }
                        refreshWidgets(if (flag) showUserGod else null, widgetId, widgetBean)
                    } else {//这个情况说明没有选择桌面供神
                        refreshWidgets(null, widgetId, widgetBean)
                    }
                } else {
                    refreshWidgets(null, widgetId, widgetBean)
                }
            }

            // Network or API errors also draw the placeholder.
            override fun onError(error: ApiError?) {
                refreshWidgets(null, widgetId, widgetBean)
            }
        })
    }

    /**
     * A null usergod draws the empty placeholder. Otherwise godid must be non-null. The order
     * matters: xiangStage, then refreshGodStatus, then each slot read from the cleared ids, and
     * finally one synchronous push at the end. Image callbacks may land before or after that push,
     * and each one pushes again with its bitmap added.
     */
    fun updateWidget(usergod: UserGod?, widgetId: Int, widgetBean: WidgetBean?) {
        val remoteViews = createRemoteViews(applicationContext, widgetId, widgetBean)
        if (usergod != null) {
            // The result is used only in the branch for gods other than 7, 25 and 23.
            val godBean = GodDataStore.queryGodById(usergod.godid!!)
            remoteViews.setTextViewText(
                R.id.qifu_fude,
                "福德值：${usergod.god_fude}"
            )
            // Must run before refreshGodStatus, which reads this value and may lower it.
            xiangStage = getSubclassificationByType(usergod, "3")
            refreshGodStatus(usergod, remoteViews)
            // update_time is in seconds, like the other times, and must be non-null.
            val isToday =
                DateUtils.isToday(DateUtils.dateToStr(Date(usergod.update_time!! * 1000)))
            remoteViews.setInt(
                R.id.qifu_status,
                "setBackgroundResource",
                if (isToday) R.drawable.alc_bg_b0230f_r12 else R.drawable.alc_bg_f0be2d_r12
            )
            remoteViews.setTextViewText(
                R.id.qifu_status,
                if (isToday) "今日已祈福" else "今日未祈福"
            )
            remoteViews.setTextColor(
                R.id.qifu_status,
                Color.parseColor(if (isToday) "#F0BE2D" else "#B0230F")
            )
            
            // For any of godid 7, 25 or 23, the images of gods 23, 25 and 7 go into qifu_god0,
            // qifu_god and qifu_god2 in that order, whichever of the three is chosen.
            if (usergod.godid == 7 || usergod.godid == 25 || usergod.godid == 23) {
                loadImageIntoView(GodDataStore.queryGodById(23).url, R.id.qifu_god0, remoteViews, widgetId)
                loadImageIntoView(GodDataStore.queryGodById(25).url, R.id.qifu_god, remoteViews, widgetId)
                loadImageIntoView(GodDataStore.queryGodById(7).url, R.id.qifu_god2, remoteViews, widgetId)
                remoteViews.setViewVisibility(R.id.qifu_god0, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.qifu_god, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.qifu_god2, View.VISIBLE)
            } else {
                // Only the centre image is loaded. INVISIBLE keeps the side slots' space, so the
                // layout does not shift.
                loadImageIntoView(godBean.url, R.id.qifu_god, remoteViews, widgetId)
                remoteViews.setViewVisibility(R.id.qifu_god0, View.INVISIBLE)
                remoteViews.setViewVisibility(R.id.qifu_god, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.qifu_god2, View.INVISIBLE)
            }

            //画像
            if (usergod.wallId!! <= 0) {
                // A wallId of 0 or -1 (the reset value) uses the local gp_149 drawable with top
                // corners rounded at 10dp converted to pixels. On failure the view keeps the
                // layout's image.
                ImageLoadUtils.loadTopRoundResource(
                    applicationContext,
                    R.drawable.gp_149,
                    ScreenUtils2.dp2px(10f).toFloat(),
                    object : ImageLoadCallback {
                        override fun onFail() {
                        }

                        override fun onSuccess(bitmap: Bitmap) {
                            remoteViews.setImageViewBitmap(R.id.qifu_wallpaper, bitmap)
                            val appWidgetManager = AppWidgetManager.getInstance(
                                applicationContext
                            )
                            appWidgetManager.updateAppWidget(widgetId, remoteViews)
                        }
                    })
            } else {
                // Otherwise the wall item's url is loaded the same way. Its lookup must succeed.
                val picId = usergod.wallId!!
                val picBean =
                    GodDataStore.queryGongPingById(picId)
                ImageLoadUtils.loadTopRoundBitmap(
                    applicationContext,
                    picBean.url,
                    ScreenUtils2.dp2px(10f).toFloat(),
                    object : ImageLoadCallback {
                        override fun onFail() {
                        }

                        override fun onSuccess(bitmap: Bitmap) {
                            remoteViews.setImageViewBitmap(
                                R.id.qifu_wallpaper,
                                bitmap
                            )
                            AppWidgetManager.getInstance(applicationContext)
                                .updateAppWidget(widgetId, remoteViews)
                        }
                    })
            }
            //供品
            //果品为-1时显示默认果盘
            if (usergod.friutId != null && usergod.friutId == -1) {
                // Only -1 shows the default plate. Any other id is looked up, and a null id throws
                // at the !! below.
                remoteViews.setImageViewResource(
                    R.id.qifu_plate,
                    R.drawable.qifu_plate
                )
            } else {
                val friutGongpBean =
                    GodDataStore.queryGongPingById(
                        usergod.friutId!!
                    )
                // An item without a url also falls back to the default plate instead of loading.
                if (friutGongpBean.url.isNullOrBlank()) {
                    remoteViews.setImageViewResource(
                        R.id.qifu_plate,
                        R.drawable.qifu_plate
                    )
                } else {
                    loadImageIntoView(friutGongpBean.url, R.id.qifu_plate, remoteViews, widgetId)
                }
            }
            //命灯
            val starType = GsonUtils.fromJson(
                usergod.treasure,
                Treasure::class.java
            )
            // The lamp is drawn only when treasure parses and carries lamp.r_image. Clearing
            // rl_star before addView stops copies of the star layout from stacking.
            if (starType != null && starType.lamp != null && starType.lamp!!.r_image != null) {
                val view = RemoteViews(
                    applicationContext.packageName,
                    R.layout.alc_wdt_qifu_star
                )
                remoteViews.removeAllViews(R.id.rl_star)
                remoteViews.addView(R.id.rl_star, view)
                ImageLoadUtils.loadImageToBitmap(
                    applicationContext,
                    starType.lamp!!.r_image!!,
                    false,
                    object : ImageLoadCallback {
                        override fun onFail() {
                            // This change is not pushed by itself. It reaches the widget only if
                            // the final push in updateWidget, or another callback's push, happens
                            // after it.
                            remoteViews.setImageViewResource(
                                R.id.qifu_galmerio,
                                R.drawable.lamp_default
                            )
                        }

                        override fun onSuccess(bitmap: Bitmap?) {
                            remoteViews.setImageViewBitmap(R.id.qifu_galmerio, bitmap)
                            val appWidgetManager = AppWidgetManager.getInstance(
                                applicationContext
                            )
                            appWidgetManager.updateAppWidget(widgetId, remoteViews)
                        }
                    })
            } else {
                // Without lamp data the star container is emptied and the default lamp is shown.
                remoteViews.removeAllViews(R.id.rl_star)
                remoteViews.setImageViewResource(
                    R.id.qifu_galmerio,
                    R.drawable.lamp_default
                )
            }
            //花瓶
            if (usergod.flowerId != null && usergod.flowerId == -1) {
                // Both vases show the same default image when there is no flower for today.
                remoteViews.setImageViewResource(
                    R.id.qifu_vase1,
                    R.drawable.qifu_vase
                )
                remoteViews.setImageViewResource(
                    R.id.qifu_vase2,
                    R.drawable.qifu_vase
                )
            } else {
                val flowerGongPingBean =
                    GodDataStore.queryGongPingById(
                        usergod.flowerId!!
                    )
                // gp_0 is shown mirrored in qifu_vase2 while the flower image loads. If it fails
                // to decode, both vases fall back to the default.
                val icon: Bitmap? = BitmapFactory.decodeResource(
                    ResourceUtils.getResources(),
                    R.drawable
                        .gp_0
                )
                if (icon != null) {
                    remoteViews.setImageViewBitmap(
                        R.id.qifu_vase2, BitmapUtils.getFlipBitmap(
                            icon
                        )
                    )
                    ImageLoadUtils.loadImageToBitmap(
                        applicationContext,
                        flowerGongPingBean.url,
                        false,
                        object :
                            ImageLoadCallback {
                            override fun onFail() {
                                // Like the lamp's onFail, this does not push, so it shows only if
                                // a later push of these views happens.
                                remoteViews.setImageViewResource(
                                    R.id.qifu_vase1,
                                    R.drawable.qifu_vase
                                )
                                remoteViews.setImageViewResource(
                                    R.id.qifu_vase2,
                                    R.drawable.qifu_vase
                                )
                            }

                            override fun onSuccess(bitmap: Bitmap?) {
                                // qifu_vase2 gets a flipped copy of the same bitmap, so the two
                                // vases mirror each other. The callback requires a non-null
                                // bitmap.
                                remoteViews.setImageViewBitmap(R.id.qifu_vase1, bitmap)
                                remoteViews.setImageViewBitmap(
                                    R.id.qifu_vase2, BitmapUtils.getFlipBitmap(
                                        bitmap!!
                                    )
                                )
                                val appWidgetManager =
                                    AppWidgetManager.getInstance(
                                        applicationContext
                                    )
                                appWidgetManager.updateAppWidget(widgetId, remoteViews)
                            }
                        })
                } else {
                    remoteViews.setImageViewResource(
                        R.id.qifu_vase1,
                        R.drawable.qifu_vase
                    )
                    remoteViews.setImageViewResource(
                        R.id.qifu_vase2,
                        R.drawable.qifu_vase
                    )
                }
            }

            // Only one burner view is visible at a time. Any stage other than 2 shows the small
            // one.
            if (xiangStage == 2) {
                remoteViews.setViewVisibility(R.id.qifu_xianglu, View.GONE)
                remoteViews.setViewVisibility(R.id.qifu_xianglu_big, View.VISIBLE)
            } else {
                remoteViews.setViewVisibility(R.id.qifu_xianglu, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.qifu_xianglu_big, View.GONE)
            }
            
            //香
            if (usergod.xiangId != null && usergod.xiangId == -1) {
                // In stage 2 nothing is set here, so the big burner keeps the layout's image.
                if (xiangStage == 1) {
                    remoteViews.setImageViewResource(
                        R.id.qifu_xianglu,
                        R.drawable.lingji_qifutai_xiang0
                    )
                    remoteViews.setViewVisibility(R.id.qifu_xianglu, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.qifu_xianglu_big, View.GONE)
                }
            } else {
                // The lookup must succeed. The loaded image goes to the small or big burner
                // depending on the stage, and a failure leaves that view unchanged.
                val xianggaoGongPingBean =
                    GodDataStore.queryGongPingById(
                        usergod.xiangId!!
                    )
                if (xiangStage == 1) {
                    ImageLoadUtils.loadImageToBitmap(
                        applicationContext,
                        xianggaoGongPingBean.url,
                        false,
                        object :
                            ImageLoadCallback {
                            override fun onFail() {
                            }

                            override fun onSuccess(bitmap: Bitmap?) {
                                remoteViews.setImageViewBitmap(R.id.qifu_xianglu, bitmap)
                                val appWidgetManager =
                                    AppWidgetManager.getInstance(
                                        applicationContext
                                    )
                                appWidgetManager.updateAppWidget(widgetId, remoteViews)
                            }
                        })
                } else {
                    ImageLoadUtils.loadImageToBitmap(
                        applicationContext,
                        xianggaoGongPingBean.url,
                        false,
                        object :
                            ImageLoadCallback {
                            override fun onFail() {
                            }

                            override fun onSuccess(bitmap: Bitmap?) {
                                remoteViews.setImageViewBitmap(R.id.qifu_xianglu_big, bitmap)
                                val appWidgetManager =
                                    AppWidgetManager.getInstance(
                                        applicationContext
                                    )
                                appWidgetManager.updateAppWidget(widgetId, remoteViews)
                            }
                        })
                }
            }
        } else {//未选择桌面的供神
            //默认图
            remoteViews.setImageViewResource(
                R.id.qifu_vase1,
                R.drawable.lingji_qifutai_vase
            )
            // Placeholder state: nothing loads asynchronously, so the push at the end of
            // updateWidget is the only update. The fude text and wallpaper keep whatever the
            // layout provides.
            remoteViews.setImageViewResource(
                R.id.qifu_vase2,
                R.drawable.lingji_qifutai_vase
            )
            remoteViews.setImageViewResource(
                R.id.qifu_plate,
                R.drawable.lingji_qifutai_plate_empty
            )
            remoteViews.setViewVisibility(R.id.qifu_xianglu_big, View.GONE)
            remoteViews.setViewVisibility(R.id.qifu_xianglu, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.qifu_god0, View.INVISIBLE)
            remoteViews.setViewVisibility(R.id.qifu_god2, View.INVISIBLE)
            remoteViews.setImageViewResource(
                R.id.qifu_xianglu,
                R.drawable.lingji_qifutai_xiang_empty
            )
            remoteViews.setImageViewResource(R.id.qifu_god, R.drawable.qifu_qingxian)
            remoteViews.setImageViewResource(R.id.qifu_galmerio, R.drawable.lamp_default)
            remoteViews.setTextViewText(R.id.qifu_status, "今日未祈福")
            remoteViews.setTextColor(R.id.qifu_status, Color.parseColor("#B0230F"))
            remoteViews.setInt(
                R.id.qifu_status,
                "setBackgroundResource",
                R.drawable.alc_bg_f0be2d_r12
            )
            // Clears the star layout that an earlier update with lamp data may have added.
            remoteViews.removeAllViews(R.id.rl_star)
        }
        // Sends the views with everything set synchronously so far. Bitmaps from later callbacks
        // arrive through their own pushes.
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        appWidgetManager.updateAppWidget(widgetId, remoteViews)
    }

    /**
     * Types 1, 2, 3 and 9 check whether the offer is a set. For example, set 500 with a type-1
     * entry of offerid 42 gives flowerId 42 and taocanId 500, while a single item 500 gives
     * flowerId 500. Types 5 and 7 assign directly, and other types are ignored. A null create_time
     * leaves the slot's time at the 0 set by requestUserGods.
     */
    fun applyOffer(offer: Offer, userGod: UserGod) {
        when (offer.type) {
            1 -> {//鲜花
                if (offer.offerid != null) {
                    //判断套餐
                    val taocanOfferId =
                        findTaoCanOfferId(offer.offerid!!, 1)
                    if (taocanOfferId > 0) {
                        userGod.flowerId = taocanOfferId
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
                    val taocanOfferId =
                        findTaoCanOfferId(offer.offerid!!, 2)
                    if (taocanOfferId > 0) {
                        userGod.friutId = taocanOfferId
                        userGod.taocanId = offer.offerid
                    } else {
                        userGod.friutId = offer.offerid
                    }
                }
                if (offer.create_time != null) {
                    userGod.friutTime = offer.create_time
                }
            }

            3 -> {//香炉
                if (offer.offerid != null) {
                    val taocanOfferId =
                        findTaoCanOfferId(offer.offerid!!, 3)
                    if (taocanOfferId > 0) {
                        userGod.xiangId = taocanOfferId
                        userGod.taocanId = offer.offerid
                    } else {
                        userGod.xiangId = offer.offerid
                    }
                }
                if (offer.create_time != null) {
                    userGod.xiangTime = offer.create_time
                }
            }

            // Types 5 and 7 never consult set contents and never change taocanId.
            5 -> {
                if (offer.offerid != null) {
                    userGod.cupId = offer.offerid
                }
                if (offer.create_time != null) {
                    userGod.cupTime = offer.create_time
                }
            }

            7 -> {
                if (offer.offerid != null) {
                    userGod.wallId = offer.offerid
                }
                if (offer.create_time != null) {
                    userGod.wallTime = offer.create_time
                }
            }

            9 -> {//蜡烛
                if (offer.offerid != null) {
                    val taocanOfferId =
                        findTaoCanOfferId(offer.offerid!!, 9)
                    if (taocanOfferId > 0) {
                        userGod.lazhuId = taocanOfferId
                        userGod.taocanId = offer.offerid
                    } else {
                        userGod.lazhuId = offer.offerid
                    }
                }
                if (offer.create_time != null) {
                    userGod.lazhuTime = offer.create_time
                }
            }

            else -> {

            }
        }
    }

    /**
     * With widgetId -1, every installed widget recorded for this config id gets the same god.
     * updateWidget recomputes xiangStage for each one in turn.
     */
    fun refreshWidgets(usergod: UserGod?, widgetId: Int, widgetBean: WidgetBean?) {//-1时刷新全部已安装的小部件
        if (widgetId != -1) {//小部件
            updateWidget(usergod, widgetId, widgetBean)
        } else {
            val installSList =
                WidgetPrefs.getInstallWidgets(widgetBean?.id ?: -1)
            for (sId in installSList) {
                updateWidget(usergod, sId, widgetBean)
            }
        }
    }

    companion object {
        /**
         * Hands id and widgetId to startOneTimeWork together with this worker class.
         */
        fun start(context: Context?, id: Int, widgetId: Int) {
            startOneTimeWork(context, id, widgetId, QiFuWidgetWorker::class.java)
        }
    }
}
