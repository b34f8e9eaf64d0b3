/*
 * Configures a 4x4 home-screen widget that previews one of the signed-in user's gods together with
 * its current offerings. initViews wires the title bar, the name field and the buttons, reads any
 * god stored in the widget's config and starts QiFuWidgetWorker. Each onResume then fetches the
 * user's gods from the server, rebuilds every god's offering ids and times from its offer list
 * through applyOffer and findTaoCanOfferId, stores them through GodDataStore and redraws the
 * preview with showGodView. showGodView sets layoutMode before resetExpiredOfferings reads it.
 * Saving serialises currentGod as the widget config, stores a snapshot of the preview and
 * schedules a widget refresh.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.content.ComponentName
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import app.almanac.util3.ToastUtils
import app.db.WidgetDbUtil
import app.image.load
import app.provider.ProviderRegistry
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.bean.qifu.Offer
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.util.KeyboardUtils
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.AlcActivityQifuConfigBinding
import com.velviria.almanac.qifu.service.QiFuWidgetWorker
import app.almanac.util3.DateFormatUtil
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import config.DefaultConfigAccess
import account.AccountManager
import image.ImageLoader2
import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing
import mmc.fortunetelling.pray.qifutai.dao.Treasure
import mmc.fortunetelling.pray.qifutai.dialog.GodPickerDialog
import app.geometry.BitmapUtils
import mmc.fortunetelling.pray.qifutai.util.DateUtils
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import mmc.fortunetelling.pray.qifutai.util.JsonUtil
import mmc.fortunetelling.pray.qifutai.util.QifutaiConstants
import mmc.fortunetelling.pray.qifutai.util.PrefsUtil
import app.util4.StringUtils
import httperror.ApiError
import org.json.JSONArray
import qifu.QiFuRequest
import qifu.QifuCallback
import mmc.fortunetelling.pray.qifutai.http.ResponseParser
import java.util.Calendar
import java.util.Date

/**
 * 祈福桌面小部件设置 Activity
 */
class QiFuWidgetConfigActivity : BaseWidgetConfigActivity<AlcActivityQifuConfigBinding>(){
    /**
     * Backs the god picker and gates saving. It is replaced as a whole only when the server
     * returns a non-empty list, so a failed or empty response leaves the previous contents
     * untouched, and an empty list makes save show a toast instead.
     */
    var userGods = arrayListOf<UserGod>()
    /**
     * Offering level returned by getOfferingLevel for type "3". A value of 2 selects the large
     * censer view qifuXiangluBig, and any other value selects qifuXianglu. It is set in
     * showGodView before resetExpiredOfferings runs, and that method may recompute it.
     */
    var layoutMode = 1
    /**
     * The god that is previewed and saved. It is seeded from the widget's stored config, then
     * replaced by the matching entry of each freshly loaded list, or by the first entry when
     * nothing matches. On save it is serialised into widget.config.
     */
    var currentGod: UserGod? = null

    override fun initBinding(binding: AlcActivityQifuConfigBinding) {
    }

    override fun initViews() {
        // Only showGodView dismisses this dialog, and each branch of the callback in loadUserGods
        // ends in a call to showGodView.
        showLoadingDialog()
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_qifu))
        viewBinding.titleBar.setLeftIconClick{finish()}
        viewBinding.titleBar.setRightIconClick{ ProviderRegistry.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)}
        // Seeds currentGod from the stored config so that loadUserGods can reselect the same god
        // when the list arrives, instead of falling back to the first god.
        loadConfigAndStartWorker()

        // The fromSource value 1 selects the save label and the analytics event names here. The
        // same split is repeated on save and in showGodPicker.
        if (fromSource == 1){
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V570_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V570_widgetDetails_desktop_show", type2)
        }
        // Falls back to the default title when there is no widget bean or the bean has no name.
        val title = widget?.name ?: getString(R.string.alc_wdt_qifu)
        widgetName = title
        viewBinding.tvName.setText(widgetName)
        viewBinding.btnGongFeng.setOnClickListener {
            viewBinding.tvName.clearFocus()
            ProviderRegistry.getInstance().qifuProvider.gotoQiFuTai(this, 0, null)
        }
        viewBinding.btnSwitch.setOnClickListener { showGodPicker() }
        viewBinding.btnQiFu.setOnClickListener {
            viewBinding.tvName.clearFocus()
            val bundle = Bundle()
            // Passes the selected god's godid to mode 9, or -1 when no god is selected yet.
            bundle.putInt("godid", currentGod?.godid?:-1)
            ProviderRegistry.getInstance().qifuProvider.gotoQiFuTai(this, 9, bundle)
        }
        viewBinding.btnSave.setOnClickListener {
            // Saving needs at least one loaded god. Otherwise the toast asks the user to choose a
            // god.
            if (userGods.isNotEmpty()) {
                if (fromSource == 1) {
                    uploadEvent("V570_widgetDetails_save", type2)
                } else {
                    uploadEvent("V570_widgetDetails_desktop_save", type2)
                }
                viewBinding.tvName.clearFocus()
                // The name is read again here and trimmed, so it replaces the untrimmed value
                // stored by the Done handler below.
                widgetName = viewBinding.tvName.text.toString().trim()
                // The activity stays open when addWidgetToDesktop returns false.
                if (addWidgetToDesktop(this)) {
                    finish()
                }
            } else {
                ToastUtils.showToast(this, "请选择神明")
            }
        }
        viewBinding.tvName.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                widgetName = viewBinding.tvName.text.toString()
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs after the keyboard is closed.
            false
        }
    }

    private fun loadConfigAndStartWorker() {
        val bean = widget
        // Yields null when no widget bean exists, and currentGod then stays null until the list
        // loads.
        currentGod = bean?.getQiFuConfig()
        // Started with widgetDbId and appWidgetId as they are before any save.
        QiFuWidgetWorker.start(this, widgetDbId, appWidgetId)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the preview each time the screen returns to the foreground,
        // including after the screens opened by btnGongFeng or btnQiFu.
        loadUserGods()
    }

    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ProviderRegistry.getInstance().widgetProvider.widgetComponent4x4)
    }

    override fun saveWidget(id: Int) {
        // Reuses the existing bean when editing, so its fields carry over. An id of -1 keeps
        // whatever id the bean already has.
        val widget = this.widget ?: WidgetBean()
        if (id != -1) widget.id = id
        widget.size = 4
        // The icon is a bitmap of rlPreview as currently drawn, so showGodView must already have
        // rendered the chosen god.
        widget.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview)
        widget.name = widgetName
        widget.type = type2
        widget.config = GsonUtils.toJson(currentGod)
        // The id returned by insertOrUpdate becomes widgetDbId and is then linked to appWidgetId
        // in WidgetPrefs.
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(widget.size))
        // The refresh is posted on the calling thread's Looper after 1500 ms and passes the newly
        // stored widgetDbId.
        Handler().postDelayed({ ProviderRegistry.getInstance().qifuProvider.updateQiFuWidget(this, widgetDbId, -1) }, 1500)
    }

    /**
     * Colours the first four characters and the last character #965C0F, and everything from index
     * 4 up to the last character with my_lamp_item_status1. For a 7-character text, indices 0–3
     * are brown, 4–5 are highlighted and 6 is brown. The text needs at least five characters for
     * the middle span range to be valid.
     */
    fun buildColoredText(text: String): SpannableString {
        val colorHighlight = resources.getColor(R.color.my_lamp_item_status1)
        val colorPrefix = Color.parseColor("#965C0F")
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(colorPrefix), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(colorHighlight), 4, text.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(colorPrefix), text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }

    /**
     * Derives a level, usually 1 or 2, for an offering type code ("3" reads xiangId, "9" reads
     * lazhuId). A god with a package uses the package's packages_list entries. Otherwise the level
     * comes from the single offering's subclassification. Example: taocanId -1, type "3" and
     * xiangId -1 give 1, while the same god with type "9" gives 2.
     */
    fun getOfferingLevel(userGod: UserGod, type: String): Int {
        var result = 1
        // taocanId must be non-null. loadUserGods sets it to -1 before applying offers, so this
        // branch runs only when an offer came from a package.
        if (userGod.taocanId!!> 0) {
            // Returns the default 1 when the package record is not found.
            val pin = GodDataStore.queryGongPingById(userGod.taocanId!!) ?: return result
            try {
                val packagesListJson = pin.packages_list
                if (!TextUtils.isEmpty(packagesListJson)) {
                    val packagesList = JSONArray(packagesListJson)
                    val length = packagesList.length()
                    for (i in 0 until length) {
                        val packagesBean = packagesList.optJSONObject(i)
                        val packageType = packagesBean.optString("type")
                        if (type == packageType) {
                            // The first entry whose "type" string equals the requested code wins.
                            // A missing subclassification yields 2, and if no entry matches the
                            // result stays 1.
                            result = packagesBean.optInt("subclassification", 2)
                            return result
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A JSON parse failure yields 2 rather than the default 1.
                result = 2
            }
        } else {
            // Without a package, the offering id is taken from xiangId for "3" and from lazhuId
            // for "9". Other type codes leave it at 0, which falls through to the final else.
            var offeringPinId = 0
            if ("3" == type) {
                offeringPinId = userGod.xiangId!!
            } else if ("9" == type) {
                offeringPinId = userGod.lazhuId!!
            }
            if (offeringPinId > 0) {
                val offeringPin = GodDataStore.queryGongPingById(offeringPinId)
                if (offeringPin != null && offeringPin.subclassification != null) {
                    result = offeringPin.subclassification!!.toInt()
                } else {
                    if ("3" == type) {
                        result = 1
                    } else if ("9" == type) {
                        result = 2
                    }
                }
            } else {
                // With no offering id, only type "9" returns 2, and every other code keeps 1.
                if ("3" != type && "9" == type) {
                    result = 2
                }
            }
        }
        return result
    }

    // 在套餐的供品列表中查找指定类型的供品 id，找不到返回 -1
    fun findTaoCanOfferId(packagesId: Int, type: Int): Int {
        val pin = GodDataStore.queryGongPingById(packagesId!!)
        val packagesListJson = pin.packages_list
        if (StringUtils.isEmpty(packagesListJson)) {
            return -1
        } else {
            // The offer's own id is treated as a package id. Example: offer 40 whose packages_list
            // holds {type 1, offerid 12} gives findTaoCanOfferId(40, 1) = 12, so applyOffer stores
            // flowerId 12 and taocanId 40.
            val list = JsonUtil.getInstance().jsonToList(TaoCanGongPing::class.java, packagesListJson)
            for (taoCanGongPing in list) {
                val t = taoCanGongPing.type
                if (t != null && t == type) {
                    return taoCanGongPing.offerid!!
                }
            }
            return -1
        }
    }

    fun loadUserGods() {
        // userId is passed as null when there is no user info.
        val userInfo = AccountManager.getMsgHandler().getUserInFo()
        QiFuRequest.getInstance().RequestUserGods(
            userInfo?.userId,
            object :QifuCallback() {
                override fun onError(error: ApiError?) {
                    Toast.makeText(this@QiFuWidgetConfigActivity, R.string.lingji_netword_unusual, Toast.LENGTH_SHORT).show()
                    showGodView(null)
                }

                override fun onSuccess(response: String?) {
                    val result = ResponseParser.convertData(response)
                    if (result.isSuccess) {
                        val gods = JsonUtil.getInstance().jsonToList(UserGod::class.java, result.content)
                        // Every slot is reset to -1 and time 0 before the offers are applied, so a
                        // slot with no offer reads as empty. showGodView and resetExpiredOfferings
                        // treat -1 as "no offering".
                        for (god in gods) {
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
                            god.taocanId = -1
                            god.taocanTime = 0
                            // Offers are applied in list order, so a later offer of the same type
                            // overwrites an earlier one.
                            for (offer in god.offering) {
                                applyOffer(offer, god)
                            }
                        }
                        // The local store is wiped and rewritten only when at least one god was
                        // returned.
                        if (gods.size > 0) {
                            GodDataStore.deleteAllUserGod()
                            GodDataStore.saveUserGodList(gods)
                            userGods.clear()
                            userGods.addAll(gods)
                            var found = false
                            for (god in userGods) {
                                // A match needs both id and godid to be equal, so the same godid
                                // under a different record id is not treated as the same god.
                                if (god!!.id == currentGod?.id && god.godid == currentGod?.godid) {
                                    currentGod = god
                                    found = true
                                    break
                                }
                            }
                            // Covers both a first-time configuration and a saved god that is no
                            // longer in the user's list.
                            if (currentGod == null || !found) {
                                currentGod = gods[0]
                            }
                            showGodView(currentGod)
                        }else{
                            showGodView(null)
                        }
                    } else {
                        showGodView(null)
                    }
                }
            }
        )
    }

    fun showGodView(userGod: UserGod?) {
        dismissLoadingDialog()
        // A null god hides the god panel and shows the empty state without touching any offering
        // views.
        if (userGod == null) {
            viewBinding.clEmpty.visibility = View.VISIBLE
            viewBinding.clGod.visibility = View.GONE
            return
        }
        // Computed before resetExpiredOfferings, because that method branches on layoutMode to
        // decide how incense expires.
        layoutMode = getOfferingLevel(userGod, "3")
        viewBinding.clEmpty.visibility = View.GONE
        viewBinding.clGod.visibility = View.VISIBLE

        val god = GodDataStore.queryGodById(userGod.godid!!)
        viewBinding.tvGodName.text = "「" + god.name + "」"
        viewBinding.tvLeftTime.text = buildColoredText(getString(R.string.qifu_wish_text5, userGod.total_days))
        viewBinding.tvContinueTime.text = buildColoredText(getString(R.string.qifu_need_day_pray_finish, userGod.continue_days))
        ImageLoader2.getInstance().displayGodImage(this, god.url, viewBinding.ivGod, QifutaiConstants.getGodRid(this, userGod.id?.toInt()?:0), null)
        viewBinding.tvHeartValue.text = getString(R.string.qifu_lotus_chengxianzhi) + userGod.hearts
        val calendar = Calendar.getInstance()
        // create_time is in seconds and is multiplied by 1000 for Calendar milliseconds.
        // update_time below is handled the same way.
        calendar.setTimeInMillis(userGod.create_time!! * 1000L)
        viewBinding.tvGQTime.text = "恭請於" + DateFormatUtil.dateFormat(calendar.time, "yyyy年MM月dd日")

        // Must run before the offering images are drawn, because it sets expired flower, fruit and
        // incense ids to -1, and the checks below then show the empty placeholders.
        resetExpiredOfferings(userGod)
        // The prayed-today state comes from update_time's date string. It switches both status
        // badges between the two backgrounds, colours and labels together.
        val isToday = DateUtils.isToday(DateUtils.dateToStr(Date(userGod.update_time!! * 1000L)))
        viewBinding.qifuFude.text = "福德值：" + userGod.god_fude
        viewBinding.qifuStatus.setBackgroundResource(if (isToday) R.drawable.alc_bg_b0230f_r12 else R.drawable.alc_bg_f0be2d_r12)
        viewBinding.tvStatus.setBackgroundResource(if (isToday) R.drawable.alc_bg_qifu_done else R.drawable.alc_bg_qifu_no)
        viewBinding.qifuStatus.text = if (isToday) "今日已祈福" else "今日未祈福"
        viewBinding.qifuStatus.setTextColor(if (isToday) Color.parseColor("#F0BE2D") else Color.parseColor("#B0230F"))
        viewBinding.tvStatus.setTextColor(if (isToday) Color.parseColor("#F0BE2D") else Color.parseColor("#B0230F"))
        viewBinding.tvStatus.text = if (isToday) "今日已祈福" else "今日未祈福"

        // Any of godids 7, 25 and 23 shows all three images, loading 23 into qifuGod0, 25 into
        // qifuGod and 7 into qifuGod2. Any other god fills only qifuGod and hides the other two
        // views.
        if (userGod.godid == 7 || userGod.godid == 25 || userGod.godid == 23) {
            ImageLoader2.getInstance().displayGodImage(this, GodDataStore.queryGodById(23).url, viewBinding.qifuGod0, R.drawable.qifu_qingxian, null)
            ImageLoader2.getInstance().displayGodImage(this, GodDataStore.queryGodById(25).url, viewBinding.qifuGod, R.drawable.qifu_qingxian, null)
            ImageLoader2.getInstance().displayGodImage(this, GodDataStore.queryGodById(7).url, viewBinding.qifuGod2, R.drawable.qifu_qingxian, null)
            viewBinding.qifuGod0.visibility = View.VISIBLE
            viewBinding.qifuGod.visibility = View.VISIBLE
            viewBinding.qifuGod2.visibility = View.VISIBLE
        } else {
            ImageLoader2.getInstance().displayGodImage(this, god.url, viewBinding.qifuGod, QifutaiConstants.getGodRid(this, userGod.id?.toInt()?:0), null)
            viewBinding.qifuGod0.visibility = View.GONE
            viewBinding.qifuGod.visibility = View.VISIBLE
            viewBinding.qifuGod2.visibility = View.GONE
        }

        // A wall id of -1 or 0 keeps the default gp_149 image.
        if (userGod.wallId!! > 0) {
            val pin = GodDataStore.queryGongPingById(userGod.wallId!!)
            viewBinding.qifuWallpaper.load(pin.url, ResourceUtils.getDrawable(R.drawable.gp_149))
        } else {
            viewBinding.qifuWallpaper.setImageResource(R.drawable.gp_149)
        }

        // A fruit slot of -1 shows the empty plate as the background and clears any previously
        // loaded image.
        if (userGod.friutId == -1) {
            viewBinding.qifuPlate.setBackgroundResource(R.drawable.qifu_plate)
            viewBinding.qifuPlate.setImageBitmap(null)
        } else {
            val pin = GodDataStore.queryGongPingById(userGod.friutId!!)
            viewBinding.qifuPlate.load(pin.url, ResourceUtils.getDrawable(R.drawable.gp_0))
        }

        // A lamp with an r_image loads that image and starts the star animation. Otherwise the
        // default lamp is shown and the star is stopped and hidden.
        val treasure = GsonUtils.fromJson(userGod.treasure, Treasure::class.java)
        if (treasure?.lamp != null && treasure.lamp.r_image != null) {
            val lampUrl = treasure.lamp.r_image
            "treasure.getLamp().getR_image()" + treasure.lamp.r_image
            viewBinding.qifuGalmerio.load(lampUrl, ResourceUtils.getDrawable(R.drawable.lamp_default))
            val scale = AnimationUtils.loadAnimation(this, R.anim.alc_up_alpha_anim)
            viewBinding.qifuStar.startAnimation(scale)
            viewBinding.qifuStar.visibility = View.VISIBLE
        } else {
            viewBinding.qifuGalmerio.setImageResource(R.drawable.lamp_default)
            viewBinding.qifuStar.clearAnimation()
            viewBinding.qifuStar.visibility = View.GONE
        }

        if (userGod.flowerId == -1) {
            viewBinding.qifuVase1.setImageResource(R.drawable.qifu_vase)
            viewBinding.qifuVase2.setImageResource(R.drawable.qifu_vase)
        } else {
            val pin = GodDataStore.queryGongPingById(userGod.flowerId!!)
            // The second vase gets the BitmapUtils.getFlipBitmap copy of the placeholder until
            // displayFlower loads into both views. If the placeholder cannot be decoded, both
            // vases show the empty vase.
            var decodeResource = BitmapFactory.decodeResource(resources, R.drawable.gp_0)
            if (decodeResource != null) {
                var createBitmap = BitmapUtils.getFlipBitmap(decodeResource)
                val drawable = BitmapDrawable(resources, createBitmap)
                viewBinding.qifuVase2.setImageDrawable(drawable)
                ImageLoader2.getInstance().displayFlower(
                    this,
                    pin.url,
                    viewBinding.qifuVase1,
                    R.drawable.gp_0,
                    viewBinding.qifuVase2
                )
            } else {
                viewBinding.qifuVase1.setImageResource(R.drawable.qifu_vase)
                viewBinding.qifuVase2.setImageResource(R.drawable.qifu_vase)
            }
        }

        // Picks which censer view is visible. The incense image below is loaded into the same
        // view.
        if (layoutMode == 2) {
            viewBinding.qifuXianglu.visibility = View.GONE
            viewBinding.qifuXiangluBig.visibility = View.VISIBLE
        } else {
            viewBinding.qifuXianglu.visibility = View.VISIBLE
            viewBinding.qifuXiangluBig.visibility = View.GONE
        }

        // With no incense, only layoutMode 1 resets the censer to the empty image. In layoutMode
        // 2, qifuXiangluBig keeps whatever it last showed.
        if (userGod.xiangId == -1) {
            if (layoutMode == 1) {
                viewBinding.qifuXianglu.setImageResource(R.drawable.lingji_qifutai_xiang0)
                viewBinding.qifuXianglu.visibility = View.VISIBLE
                viewBinding.qifuXiangluBig.visibility = View.GONE
            }
        } else {
            val pin = GodDataStore.queryGongPingById(userGod.xiangId!!)
            if (layoutMode == 1) {
                viewBinding.qifuXianglu.load(pin.url, ResourceUtils.getDrawable(R.drawable.lingji_qifutai_xiang0))
            } else {
                viewBinding.qifuXiangluBig.load(pin.url, ResourceUtils.getDrawable(R.drawable.lingji_qifutai_xiang0))
            }
        }
    }

    // 清除已过期的供品，并在中断祈福时重置大仙连续天数
    fun resetExpiredOfferings(userGod: UserGod?) {
        // userGod must be non-null. Times are Unix seconds and are multiplied by 1000 for Date.
        val flowerTime = userGod!!.flowerTime
        val friutTime = userGod.friutTime
        val xiangTime = userGod.xiangTime
        val lazhuTime = userGod.lazhuTime
        val updateTime = userGod.update_time
        val flowerDate = Date(flowerTime * 1000L)
        val friutDate = Date(friutTime * 1000L)
        val xiangDate = Date(xiangTime * 1000L)
        val lazhuDate =  Date(updateTime * 1000L)
        // Current time in seconds, comparable with xiangTime below.
        val currentTime = System.currentTimeMillis() / 1000L
        val currentDateStr = DateUtils.getStringDateShort()
        val flowerDateStr = DateUtils.dateToStr(flowerDate)
        val friutDateStr = DateUtils.dateToStr(friutDate)
        val xiangDateStr = DateUtils.dateToStr(xiangDate)
        val lazhuDateStr = DateUtils.dateToStr(lazhuDate)

        // An offering expires once its date string differs from today's. A slot reset to time 0
        // dates to the epoch, so it never matches today.
        if (currentDateStr != flowerDateStr) {
            userGod.flowerId = -1
        }
        if (currentDateStr != friutDateStr) {
            userGod.friutId = -1
        }
        // In layoutMode 2, incense from an earlier day is cleared and the level is recomputed,
        // which now follows the no-offering path unless a package applies.
        if (layoutMode == 2) {
            if (currentDateStr != xiangDateStr) {
                userGod.xiangId = -1
                layoutMode = getOfferingLevel(userGod, "3")
            }
        } else {
            // In layoutMode 1, incense from today that is neither id 155 nor part of a package
            // expires 7200 s after xiangTime. Example: lit at 10:00, it is kept at 11:30 (diff
            // 5400) and cleared at 12:30 (diff 9000).
            if (currentDateStr == xiangDateStr) {
                if (userGod.xiangId != 155 && userGod.taocanId!! <= 0) {
                    val diff = currentTime - xiangTime
                    if (diff < 7200) {
                        if (userGod.xiangId == -1) {
                            viewBinding.qifuXianglu.setBackgroundResource(R.drawable.lingji_qifutai_xiang0)
                            viewBinding.qifuXianglu.setImageBitmap(null)
                            userGod.xiangId = -1
                        }
                    } else {
                        viewBinding.qifuXianglu.setBackgroundResource(R.drawable.lingji_qifutai_xiang0)
                        viewBinding.qifuXianglu.setImageBitmap(null)
                        userGod.xiangId = -1
                    }
                }
            } else {
                viewBinding.qifuXianglu.setBackgroundResource(R.drawable.lingji_qifutai_xiang0)
                userGod.xiangId = -1
            }
        }

        // Suffix for the per-user preference keys, or "" when there is no user info.
        val userId = if (AccountManager.getMsgHandler().getUserInFo() != null) {
            AccountManager.getMsgHandler().getUserInFo()?.id
        } else {
            ""
        }
        // Days between today and update_time's date as computed by DateUtils.getTwoDay. Nothing
        // below runs unless this is greater than 1.
        val days = DateUtils.getTwoDay(currentDateStr, lazhuDateStr)
        if (days> 1) {
            // The stored continue-day counter is reset to 0 only when the stored god index equals
            // this god's godid, so a lapse on another god leaves the counter alone.
            if (userGod.continue_days!! < 81) {
                val lastGodId = PrefsUtil.get(
                    AlmanacApplication.getContext(),
                    "qifutai_last_daxian_index$userId",
                    1
                ) as Int
                if (userGod.godid != null && lastGodId == userGod.godid) {
                    PrefsUtil.put(
                        AlmanacApplication.getContext(),
                        "qifutai_last_daxian_continue_day$userId",
                        0
                    )
                }
            }
            // This branch needs days greater than 5 and continue_days above 81.
            if (days> 2 && userGod.continue_days!! > 81 && days > 5) {
                val lastGodId = PrefsUtil.get(
                    AlmanacApplication.getContext(),
                    "qifutai_last_daxian_index$userId",
                    1
                ) as Int
                if (userGod.godid != null && lastGodId == userGod.godid) {
                    PrefsUtil.put(
                        AlmanacApplication.getContext(),
                        "qifutai_last_daxian_continue_day$userId",
                        0
                    )
                }
            }
            // Example: a gap of 3 days sets stop_days to 2. The value is left unchanged when days
            // is 1 or less.
            userGod.stop_days = days - 1
        }
    }

    /**
     * Maps offer type codes to slots: 1 flower, 2 fruit, 3 incense, 5 cup, 7 wall and 9 lazhu, and
     * ignores all other codes. For 1, 2, 3 and 9, a package lookup that finds a matching entry
     * stores the entry's offerid in the slot and the package id in taocanId. Times are copied only
     * when present.
     */
    fun applyOffer(offer: Offer, god: UserGod) {
        val type = offer.type
        if (type == 1) {
            if (offer.offerid != null) {
                val taoCanId = findTaoCanOfferId(offer.offerid!!, 1)
                if (taoCanId > 0) {
                    god.flowerId = taoCanId
                    god.taocanId = offer.offerid!!
                } else {
                    god.flowerId = offer.offerid
                }
            }
            if (offer.create_time != null) {
                god.flowerTime = offer.create_time!!
            }
        } else if (type == 2) {
            if (offer.offerid != null) {
                val taoCanId = findTaoCanOfferId(offer.offerid!!, 2)
                if (taoCanId > 0) {
                    god.friutId = taoCanId
                    god.taocanId = offer.offerid
                } else {
                    god.friutId = offer.offerid
                }
            }
            if (offer.create_time != null) {
                god.friutTime = offer.create_time!!
            }
        } else if (type == 3) {
            if (offer.offerid != null) {
                val taoCanId = findTaoCanOfferId(offer.offerid!!, 3)
                if (taoCanId > 0) {
                    god.xiangId = taoCanId
                    god.taocanId = offer.offerid
                } else {
                    god.xiangId = offer.offerid
                }
            }
            if (offer.create_time != null) {
                god.xiangTime = offer.create_time!!
            }
        } else if (type == 5) {
            if (offer.offerid != null) {
                god.cupId = offer.offerid
            }
            if (offer.create_time != null) {
                god.cupTime = offer.create_time!!
            }
        } else if (type == 7) {
            if (offer.offerid != null) {
                god.wallId = offer.offerid
            }
            if (offer.create_time != null) {
                god.wallTime = offer.create_time!!
            }
        } else if (type == 9) {
            if (offer.offerid != null) {
                val taoCanId = findTaoCanOfferId(offer.offerid!!, 9)
                if (taoCanId > 0) {
                    god.lazhuId = taoCanId
                    god.taocanId = offer.offerid
                } else {
                    god.lazhuId = offer.offerid
                }
            }
            if (offer.create_time != null) {
                god.lazhuTime = offer.create_time!!
            }
        }
    }

    fun showGodPicker() {
        viewBinding.tvName.clearFocus()
        // The dialog receives the current id and godid together with the loaded list. Its result
        // bundle carries the chosen god under "Data", which is redrawn and then logged with its
        // godid.
        GodPickerDialog.newInstance(currentGod?.id, currentGod?.godid, userGods)
            .showNow(this, supportFragmentManager, this.javaClass.name) { requestKey, result ->
                currentGod = result.getSerializable("Data") as UserGod?
                showGodView(currentGod)
                val god = currentGod
                if (fromSource== 1) {
                    uploadEvent("V570_widgetDetails_edit", "${type2}_神明选择_${god?.godid}")
                } else {
                    uploadEvent("V570_widgetDetails_desktop_edit", "${type2}_神明选择_${god?.godid}")
                }
            }
    }
}
