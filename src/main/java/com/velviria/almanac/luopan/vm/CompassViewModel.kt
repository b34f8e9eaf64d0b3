/*
 * Holds the state of a compass (luopan) screen in LiveData and turns raw headings into named
 * directions and sector names. Callers first call init with a time, direction ordinal and compass
 * name; this fills almanacData and directionData. loadCompassData then fetches the compass list,
 * picks a saved or requested theme and routes it through onCompassClick, which persists it and
 * loads its bitmap. The FM audio list and page ad blocks are fetched alongside it. The date
 * picker, direction toggle and compass taps update the same LiveData the view observes.
 */
package com.velviria.almanac.luopan.vm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.alg.belnetor.core.BelneTor
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.AudioSource
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.bean.DirectionType
import com.velviria.almanac.base.bean.black.fmAudioBlack
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import oms.mmc.widget.DatePickerView
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.luopan.LuoPanBuyActivity
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import com.umeng.analytics.MobclickAgent
import app.network.JsonResponseConverter
import app.callback.DateConverter
import app.callback.DatePickerDialog
import http.HttpClient
import app.almanac.util2.JsonUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import almanac.alc.push.AlmanacRouter
import app.almanac.util2.MmkvSettings
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CompassViewModel : LoadingViewModel() {

    //region Property
    /**
     * 选择万年历数据
     */
    val almanacData = MutableLiveData<AlmanacData>()

    /**
     * 音频列表
     */
    val audiosLiveData = MutableLiveData<List<AudioSource>>()
    /**
     * Compass themes from the last successful fetch; loadCompassData picks its selection from this
     * list.
     */
    val compassListData = MutableLiveData<List<Compass>>()
    /**
     * Page blocks left after loadPageData removes the floating compass entry.
     */
    val pageListData = MutableLiveData<List<AdBlockModel>>()
    /**
     * Receives the block flagged "compass_floating"; if several carry that flag, the last one seen
     * wins.
     */
    val floatingData = MutableLiveData<AdBlockModel>()

    /**
     * 选中的指南针数据
     */
    val compassData = MutableLiveData<Compass>()

    /**
     * Image of the selected compass, decoded by Glide on the IO side; it stays unset if that load
     * fails.
     */
    val compassBitmap = MutableLiveData<Bitmap>()
    /**
     * Null means no god direction is highlighted; onChangeDirection sets it back to null when the
     * same type is chosen twice.
     */
    val directionData = MutableLiveData<DirectionType?>()

    /**
     * Built lazily by showDatePickerDialog and cleared when the owning lifecycle is destroyed.
     */
    var datePicker: DatePickerDialog? = null

    /**
     * Tag requested by init; it is used only while no compass is selected yet.
     */
    private var compassName: String? = null
    //endregion

    val fangWeiNames by lazy { loadFangWeiNames() }
    /**
     * Indexed 0..7 by getDirection, so the array needs at least eight entries; fangWeiNames is
     * indexed 0..23 by getFangWei.
     */
    val fangXiangNames by lazy { loadFangXiangNames() }

    private fun loadPageData() {
        // Runs asynchronously; a null response leaves both page LiveData values as they were.
        ApiClient.getPageData("222") { data ->
            data?.let {
                //过滤出指南针（悬浮）
                val filterData = it.data.filter { item ->
                    if (item.flag == "compass_floating") {
                        floatingData.value = item
                        return@filter false
                    }
                    true
                }
                pageListData.value = filterData
            }
        }
    }

    /**
     * Returns null if there is no direction or no almanac loaded yet. Each known type fills its
     * string with the same direction text twice; any other type gives an empty string.
     */
    fun formatDirectionDesc(direction: DirectionType?): String? {
        if (direction == null) return null
        val value = almanacData.value ?: return null
        return when (direction) {
            DirectionType.Cai -> ResourceUtils.getString(R.string.almanac_cai_desc, value.caishenfwStr, value.caishenfwStr)
            DirectionType.Yin -> ResourceUtils.getString(R.string.almanac_yin_desc, value.yinguishenfwStr, value.yinguishenfwStr)
            DirectionType.Yang -> ResourceUtils.getString(R.string.almanac_yang_desc, value.guishenfwStr, value.guishenfwStr)
            DirectionType.Xi -> ResourceUtils.getString(R.string.almanac_xi_desc, value.xishenfwStr, value.xishenfwStr)
            DirectionType.Sheng -> ResourceUtils.getString(R.string.almanac_sheng_desc, value.shengmenfwStr, value.shengmenfwStr)
            else -> ""
        }
    }

    fun getDirection(orientation: Float): String {
        // Truncation toward zero plus a round-up when the remainder is at least 1°. For example,
        // 100° gives 77.5 / 45 = 1 with remainder 32.5, so index 2. Anything under 22.5° gives 0,
        // and 8 (past 337.5°) is north again.
        var direction = ((orientation - 22.5).toFloat() / 45f).toInt()
        // Negative remainders (headings under 22.5°) truncate to zero or below and never bump the
        // index.
        if (((orientation - 22.5).toFloat() % 45f).toInt() > 0) {
            direction++
        }
        // Keeps at most two decimals, rounding half up: 90.0 shows as "90" and 100.5 as "100.5".
        val dec = DecimalFormat("0.##")
        dec.roundingMode = RoundingMode.HALF_UP

        // Indexes past 7 wrap to north, and Math.max clamps any negative index to 0.
        return fangXiangNames[if (direction > 7) 0 else Math.max(0, direction)] + " " + Utils.getApp().getString(R.string.alc_luopan_fangwei_jiaodu, dec.format(orientation))
    }

    /**
     * Splits the circle into 24 sectors of 15° offset by 7.5°. For example, 20° gives 12.5 / 15 =
     * 0 with remainder 12.5, so index 1. At 360° the result is 23 + 1 = 24, which wraps to 0.
     */
    fun getFangWei(orientation: Float): String {
        var index = ((orientation - 7.5) / 15.0).toInt()
        if (((orientation - 7.5) % 15.0).toInt() > 0) {
            index++
        }
        return fangWeiNames[if (index > 23 || index < 0) 0 else index]
    }

    /**
     * Must run before showFeiXingUI, because that call dereferences almanacData with !!.
     */
    fun init(timeInMillis: Long, direction: Int, compassName: String?) {
        this.compassName = compassName
        onCalendarPicker(timeInMillis)

        // Matches the raw int against enum ordinals; unknown values fall back to Cai.
        directionData.value = when (direction) {
            DirectionType.Yin.ordinal -> DirectionType.Yin
            DirectionType.Yang.ordinal -> DirectionType.Yang
            DirectionType.Xi.ordinal -> DirectionType.Xi
            DirectionType.Sheng.ordinal -> DirectionType.Sheng
            else -> DirectionType.Cai
        }
    }

    fun loadCompassData() {
        doUILaunch {
            loading()
            // The blocking call.execute() runs inside doIOResult, so it never occupies the UI
            // thread; invokeOnCancellation cancels the underlying call if the coroutine is
            // cancelled.
            val requestResult = doIOResult<BaseBean<List<Compass>>> {
                val url = ApiClient.getLuoPanApi() + "/luopan/pic"
                val params = HttpParams().apply {
                    put("channel", "5")
                    put("type", "1")
                }
                val request = HttpClient.get<BaseBean<List<Compass>>>(url)
                suspendCancellableCoroutine { continuation ->
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    // Uses today-valid caching, so repeated opens on the same day can be served
                    // from cache.
                    request.cacheTime(2)
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<List<Compass>>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        // A failed response with a raw body becomes an HttpException; without one,
                        // the response's own exception or UnknownError is thrown. Nothing is
                        // resumed if the coroutine was already cancelled.
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val exception = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }

            // On success the list is published and loading is marked finished before the selection
            // logic runs, so an empty list still ends the loading state.
            requestResult.checkResult(dataConsumer {
                compassListData.value = it
                loadingSuccess()
                // Audio is fetched only when the blacklist check allows it.
                if (fmAudioBlack(Utils.getApp()).isLuopanOpen()) { //判断是否黑名单
                    loadFMData()
                }

                if (it.isNotEmpty()) {
                    var selectedCompass: Compass? = null
                    // Holds the theme JSON saved by onCompassClick; unparsable JSON is logged and
                    // ignored.
                    val cache = MmkvSettings.getStringData("COMPASS_THEME")
                    if (!cache.isNullOrEmpty()) {
                        try {
                            selectedCompass = Gson().fromJson(cache, object : TypeToken<Compass>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val value = compassData.value
                    // The current selection's tag takes priority over the name passed to init.
                    val type = value?.tag ?: compassName
                    for (item in it) {
                        // A tag match stops the loop. An id match only swaps the cached copy for
                        // the fresh list item and keeps scanning for a tag match.
                        if (type == item.tag) {
                            selectedCompass = item
                            break
                        }
                        if (selectedCompass?.id == item.id) {
                            selectedCompass = item
                        }
                    }
                    // A missing theme or a locked one falls back to the first list entry.
                    val compass = if (selectedCompass == null || !ServicePayManager.isUnLockCompass(selectedCompass?.tag)) {
                        it[0]
                    } else {
                        selectedCompass!!
                    }
                    val app = Utils.getApp()
                    // Passes isUnLock = true, so this path always persists and applies the theme
                    // and never opens the purchase screen.
                    onCompassClick(app, compass, true)
                }
            }, pullErrorConsumer())
        }
        // Starts right after the compass request is launched, without waiting for it.
        loadPageData()
    }

    /**
     * 映射方向与指南针选项列表position关系
     * ----------------
     * index    方向
     * 0        阴贵神
     * 1        阳贵神
     * 2        喜神
     * 3        生门
     * 4        财神
     * ----------------
     * @param type 指南针当前方向
     */
    fun mappingDirectionForCompassIndex(type: DirectionType): Int =
        when (type) {
            // These indices are list positions, so they differ from the enum ordinals that init
            // maps.
            DirectionType.Cai -> 4
            DirectionType.Sheng -> 3
            DirectionType.Xi -> 2
            DirectionType.Yang -> 1
            else -> 0
        }

    //控件操作
    fun onCalendarPicker(timeInMillis: Long) {
        // Builds the calendar from the epoch millis and recomputes the full almanac for that
        // moment.
        val calendar = Calendar.getInstance().also { it.timeInMillis = timeInMillis }
        almanacData.value = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)
    }

    fun onChangeDirection(type: DirectionType) {
        // Choosing the current type again deselects it.
        if (type == directionData.value) {
            directionData.value = null
        } else {
            directionData.value = type
        }
    }

    fun onCompassClick(context: Context, compass: Compass, isUnLock: Boolean) {
        // A compass equal to the current one is ignored, so repeat taps do no persist and no
        // reload.
        if (compassData.value == compass) return
        if (isUnLock) {
            // Persists the theme before updating the LiveData; loadCompassData reads this key to
            // restore the choice.
            MmkvSettings.saveData("COMPASS_THEME", JsonUtils.toJson(compass))
            compassData.value = compass
            doUILaunch {
                val requestResult = doIOResult {
                    // submit().get() blocks, which is why it sits inside doIOResult; a null image
                    // URL is passed as an empty string.
                    Glide.with(Utils.getApp()).asBitmap().load(compass.img ?: "").submit().get()
                }
                requestResult.onCheckSuccess {
                    this@CompassViewModel.compassBitmap.value = it
                }
            }
        } else {
            // Locked themes only log an analytics event and open the purchase screen; the
            // selection is unchanged.
            MobclickAgent.onEvent(context, "v586_hl_luopan_detail_buy")
            context.startActivity(Intent(context, LuoPanBuyActivity::class.java))
        }
    }

    fun showDatePickerDialog(context: Context) {
        // The dialog is built with the first context passed in and is reused by every later call
        // until that context is destroyed.
        if (datePicker == null) {
            (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // Removing itself and dropping the dialog lets the next call build a fresh one. A
                // context that is not a LifecycleOwner never clears it.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        datePicker = null
                    }
                }
            })
            datePicker = DatePickerDialog(context, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    assistCalendar: DatePickerView?,
                    selectType: Int,
                    solarYear: Int,
                    solarMonth: Int,
                    solarDay: Int,
                    lunarHour: Int,
                    lunarMinute: Int,
                    content: String?
                ) {
                    // A date that the converter cannot turn into a solar calendar leaves
                    // almanacData unchanged.
                    DateConverter.getSolarCalendar(selectType, solarYear, solarMonth, solarDay, lunarHour, lunarMinute, content)?.let {
                        onCalendarPicker(it.timeInMillis)
                    }
                }
            })
        }
        // Opens on the currently loaded solar date, or on now if no almanac is loaded.
        datePicker!!.show(almanacData.value?.solar ?: Calendar.getInstance())
    }

    fun showDialog(activity: FragmentActivity?) {
        // A null activity is ignored silently.
        if (activity == null) return
        val defaultDialogConfig = getDefaultDialogConfig(activity, "belnetor_luopan")
        BCDialogManager.showDialog(activity, defaultDialogConfig)
    }

    fun showFeiXingUI(context: Context) {
        // Throws if almanacData has not been set by init or onCalendarPicker.
        AlmanacRouter.openFeiXingUi(context, almanacData.value!!.solar)
    }

    /**
     * 映射方位索引，偏移4位（即对向方位）
     *
     * @return 对应映射过方位角的key值
     */
    fun mapFangWeiIndex(index: Int): Int {
        // Swaps each of the eight indices with the one four steps away, so 2 maps to 6 and 6 maps
        // to 2; any out-of-range value gives 4.
        return when (index) {
            0 -> 4
            1 -> 5
            2 -> 6
            3 -> 7
            4 -> 0
            5 -> 1
            6 -> 2
            7 -> 3
            else -> 4
        }
    }

    fun loadFMData() {
        doUILaunch {
            val requestResult = doIOResult<BaseBean<ArrayList<AudioSource>>> {
                // Uses the same execute-and-resume pattern as loadCompassData, without cache
                // settings.
                val fmList = ApiClient.getFMList(2)
                suspendCancellableCoroutine { continuation ->
                    fmList.converter(JsonResponseConverter(object : TypeToken<BaseBean<ArrayList<AudioSource>>>() {}))
                    val call = fmList.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val exception = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }
            // Failures are reported with showToast = false, so a failed audio fetch stays quiet on
            // screen.
            requestResult.checkResult(
                Consumer { bean -> audiosLiveData.value = bean.data },
                errorConsumer(showToast = false)
            )
        }
    }

    /**
     * 各神方位角（单位：度）
     */
    fun getFangWei(belnetor: BelneTor): IntArray =
        mapFangWeiIndex(BelneTorFactory.DATA_FANWEI[belnetor.cyclicalDay % 10][4].toInt()).times(45).let {
            val yangFW = mapFangWeiIndex(BelneTorFactory.DATA_FANWEI[belnetor.cyclicalDay % 10][3].toInt()).times(45)
            val caiFW = mapFangWeiIndex(BelneTorFactory.DATA_FANWEI[belnetor.cyclicalDay % 10][0].toInt()).times(45)
            val shengmenFW = mapFangWeiIndex(BelneTorFactory.DATA_FANWEI_SHENGMEN[belnetor.cyclicalDay].toInt()).times(45)
            val xiFW = mapFangWeiIndex(BelneTorFactory.DATA_FANWEI[belnetor.cyclicalDay % 10][2].toInt()).times(45)
            intArrayOf(it, yangFW, caiFW, shengmenFW, xiFW)
        }
}

/**
 * Reads the names from resources on first access through the lazy property.
 */
private fun loadFangWeiNames(): Array<String> =
    ResourceUtils.getStringArray(R.array.alc_luopan_fangwei)

private fun loadFangXiangNames(): Array<String> =
    ResourceUtils.getStringArray(R.array.alc_luopan_fangxiang)
