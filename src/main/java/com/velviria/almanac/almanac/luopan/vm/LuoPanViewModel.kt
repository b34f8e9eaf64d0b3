/*
 * Turns a heading in degrees into named direction sectors, derives five daily direction angles
 * from an almanac day, and loads compass themes, audio entries and page blocks into LiveData for
 * observers. loadLuoPan is the loading entry point: it restores a saved theme, fetches the theme
 * list, picks the current theme, may then trigger loadFMData, and separately starts loadPageData.
 * Both network loads wrap a blocking OkGo call in a cancellable coroutine inside doIOResult, and
 * publish results from their success callbacks. Name arrays are read from resources once, on first
 * use.
 */
package com.velviria.almanac.almanac.luopan.vm

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.algorithmic.AlmanacCalculator
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.AudioSource
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.bean.CompassData
import com.velviria.almanac.base.bean.black.fmAudioBlack
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.utils.Utils
import converter.ResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LuoPanViewModel : LoadingViewModel() {
    /**
     * Filled by loadFMData with the data list of the audio response.
     */
    val audiosLiveData = MutableLiveData<List<AudioSource>>()
    /**
     * Holds the full compass list from the latest successful loadLuoPan.
     */
    val luoPanLiveData = MutableLiveData<List<Compass>>()
    /**
     * Holds the page block flagged "block_button_daoliu"; every other block goes to pageListData.
     */
    val buttonPageData = MutableLiveData<AdBlockModel>()
    val pageListData = MutableLiveData<List<AdBlockModel>>()

    /**
     * Resolved on the first getFangweiNames call and reused afterward; getFangWei indexes it from
     * 0 to 23.
     */
    private val fangweiNamesLazy = lazy {
        ResourceUtils.getStringArray(R.array.alc_luopan_fangwei)
    }
    /**
     * Resolved on the first getFangxiangNames call and reused; getDirection indexes it from 0 to
     * 7.
     */
    private val fangxiangNamesLazy = lazy {
        ResourceUtils.getStringArray(R.array.alc_luopan_fangxiang)
    }

    /**
     * The compass chosen by loadLuoPan: the list entry matching the saved theme's id, else the
     * saved theme, else the first entry.
     */
    val pickerCompass = MutableLiveData<Compass?>()



    /**
     * Splits the circle into 45-degree sectors offset by 22.5; an index past 7 wraps to 0. For
     * 100: f = 77.5, 77.5 / 45 truncates to 1, and the remainder 32.5 is positive, so the index is
     * 2.
     */
    fun getDirection(orientation: Float): String {
        val f = orientation - 22.5f
        val remainder = (f / 45).toInt()
        // Only a remainder of at least one whole degree rounds up: at 68, f is 45.5, the remainder
        // 0.5 truncates to 0, so the index stays 1.
        val i = if ((f % 45).toInt() > 0) remainder + 1 else remainder
        // Shows at most two decimals, rounding half up, so 100.0 prints as "100".
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        val jiaodu = decimalFormat.format(orientation.toDouble())
        val s = Utils.getApp().getString(
            R.string.alc_luopan_fangwei_jiaodu,
            jiaodu
        )
        // Negative indices clamp to 0, e.g. 10 gives f = -12.5 and index 0; 350 gives 7 plus a
        // remainder of 12, so index 8, which wraps to 0.
        return getFangxiangNames()[if (i > 7) 0 else Math.max(0, i)] + " " + s
    }

    fun getFangWei(orientation: Float): String {
        // Splits the circle into 24 sectors of 15 degrees offset by 7.5, with the same round-up
        // rule as getDirection; for 100, d is 92.5, which truncates to 6, and the remainder 2.5
        // truncates to 2, so the index is 7.
        val d = orientation - 7.5
        val temp = (d / 15).toInt()
        val i = if ((d % 15).toInt() > 0) temp + 1 else temp
        // At 355, d is 347.5, giving 23 plus a remainder of 2, so 24 falls back to 0.
        val index = if (i > 23 || i < 0) 0 else i
        return getFangweiNames()[index]
    }

    /**
     * Five direction angles in degrees (multiples of 45) for the given day.
     */
    fun getFangWeiArray(context: Context, calendar: Calendar): IntArray {
        val array = IntArray(5)
        val factor = AlmanacCalculator.getFullData(context, calendar)
        // The day's cyclical number mod 10 selects the DATA_FANWEI row, while DATA_FANWEI_SHENGMEN
        // is indexed by the full number.
        val tgNum = factor.cyclicalDay % 10

        val chars = BelneTorFactory.DATA_FANWEI[tgNum]
        val xi = toDirectionIndex(chars[4])
        val fu = toDirectionIndex(chars[3])
        val caiShen = toDirectionIndex(chars[0])
        val shengMen = toDirectionIndex(BelneTorFactory.DATA_FANWEI_SHENGMEN[factor.cyclicalDay])
        val taiSui = toDirectionIndex(chars[2])
        // Entries 0, 1, 2 and 4 come from row positions 4, 3, 0 and 2; each direction index from 0
        // to 7, times 45, gives 0 to 315 degrees.
        array[0] = xi * 45
        array[1] = fu * 45
        array[2] = caiShen * 45
        array[3] = shengMen * 45
        array[4] = taiSui * 45
        return array
    }

    /**
     * Shifts codes 1 to 7 by four around an eight-step ring, so 4 maps to 0 and 7 to 3; any other
     * code, including 0 and 8, maps to 4.
     */
    fun toDirectionIndex(fw: Int) = when (fw) {
        1 -> 5
        2 -> 6
        3 -> 7
        4 -> 0
        5 -> 1
        6 -> 2
        7 -> 3
        else -> 4
    }

    fun getFangweiNames(): Array<String> {
        return fangweiNamesLazy.value
    }

    fun getFangxiangNames(): Array<String> {
        return fangxiangNamesLazy.value
    }

    fun loadLuoPan() {
        // A saved theme JSON that is missing, empty or unparsable leaves cache null; parse errors
        // are printed, not thrown.
        val string = MmkvSettings.getStringData("COMPASS_THEME")
        var cache: Compass? = null
        if (!string.isNullOrEmpty()) {
            cache = try {
                Gson().fromJson<Compass>(string, object : TypeToken<Compass>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        doUILaunch {
            doIOResult {
                val request = ApiClient.getLuoPanList("1")
                // Executes the request synchronously and resumes with its body or failure
                suspendCancellableCoroutine<CompassData> { continuation ->
                    request.converter(ResponseConverter(object : TypeToken<CompassData>() {}))
                    val call = request.adapt()
                    // Cancelling the coroutine also cancels the underlying call.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // After execute returns, a cancelled continuation is not resumed, and the
                    // isActive checks keep it from being resumed twice.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            if (continuation.isActive) continuation.resume(response.body())
                        } else if (response?.rawResponse?.body() != null) {
                            if (continuation.isActive) continuation.resumeWithException(HttpException(response))
                        } else {
                            val error = response?.exception ?: UnknownError()
                            if (continuation.isActive) continuation.resumeWithException(error)
                        }
                    }
                }
            }.onCheckSuccess { compassData ->
                luoPanLiveData.value = compassData.data
                // Prefers the list entry whose id matches the saved theme, so the server's copy
                // replaces the cached one.
                var compass = compassData.data?.find { item ->
                    item.id == cache?.id
                }
                if (compass == null) {
                    // Falls back to the saved theme even when it is absent from the list, then to
                    // the first entry; runCatching turns an empty list's index error into null.
                    compass = cache ?: runCatching { compassData.data?.get(0) }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                }
                // When nothing is chosen, pickerCompass keeps its previous value.
                compass?.let {
                    pickerCompass.value = it
                }
                loadingSuccess()
                // Audio loads only after the compass list succeeds and when the isLuopanOpen flag
                // is set.
                if (Utils.getApp().fmAudioBlack().isLuopanOpen) {
                    loadFMData()
                }
            }?.onCheckError(pullErrorConsumer())
        }
        // Starts right after the compass load is launched, without waiting for it, and runs
        // whatever that load's outcome.
        loadPageData()
    }

    fun loadPageData() {
        ApiClient.getPageData("222") {
            // A null result ends here and leaves both LiveData values unchanged.
            if (it == null) return@getPageData
            val list = mutableListOf<AdBlockModel>()
            it.data.forEach { model: AdBlockModel ->
                if (model.flag == "block_button_daoliu") {
                    buttonPageData.value = model
                } else {
                    list.add(model)
                }
            }
            pageListData.value = list
        }
    }


    /**
     * Shares the blocking-call pattern of loadLuoPan; within this class it runs only from
     * loadLuoPan's success path.
     */
    fun loadFMData() {
        doUILaunch {
            doIOResult {
                val request = ApiClient.getFMList(2)
                // Executes the request synchronously and resumes with its body or failure
                suspendCancellableCoroutine<BaseBean<ArrayList<AudioSource>>> { continuation ->
                    request.converter(ResponseConverter(object : TypeToken<BaseBean<ArrayList<AudioSource>>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            if (continuation.isActive) continuation.resume(response.body())
                        } else if (response?.rawResponse?.body() != null) {
                            if (continuation.isActive) continuation.resumeWithException(HttpException(response))
                        } else {
                            val error = response?.exception ?: UnknownError()
                            if (continuation.isActive) continuation.resumeWithException(error)
                        }
                    }
                }
            }.checkResult({
                // Only the response's data list is published.
                audiosLiveData.value = it.data
            }, errorConsumer(showErrorPage = false))
        }
    }

    /**
     * A null activity shows nothing; otherwise the dialog config is built for the
     * "belnetor_luopan" key.
     */
    fun showDialog(activity: FragmentActivity?) {
        if (activity == null) return
        BCDialogManager.showDialog(
            activity, getDefaultDialogConfig(activity, "belnetor_luopan")
        )
    }


}
