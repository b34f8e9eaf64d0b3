/*
 * Holds a picked compass and its image, fetches an encrypted list of reading rules from the
 * server, and turns them into labels for the current heading. loadCompassParseData decrypts and
 * parses the list, then splits it into four direction entries and the remaining analysis entries.
 * Each onDegreeChange call rewrites every entry's text for the heading and its opposite, using the
 * entry's rule. getDirectionText reads those rewritten entries, so it shows useful text only after
 * loading has finished. savePicture asks for storage permissions, then writes the given view as a
 * JPEG.
 */
package com.velviria.almanac.luopan.vm

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.CompassParseData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.system.MultiplePermissionsLauncher
import com.velviria.almanac.utils.Utils
import app.almanac.util2.FileUtils
import app.almanac.util3.ToastUtils
import app.network.JsonResponseConverter
import http.HttpClient
import oms.mmc.util.CryptoUtils
import java.io.BufferedOutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.floor
import kotlinx.coroutines.suspendCancellableCoroutine

class CompassAiVm : LoadingViewModel() {

    val currentCompass = MutableLiveData<Compass>()
    val currentCompassBitmap = MutableLiveData<Bitmap>()
    val compassAnalyseData = MutableLiveData<List<CompassParseData>>()
    /**
     * The first four parsed entries, read by getDirectionText by position.
     */
    private val directionData = MutableLiveData<List<CompassParseData>>()

    /**
     * Created on first use in formatDegree and then reused.
     */
    private var decimalFormat: DecimalFormat? = null

    /**
     * The compass is published at once, and its image loads later off the main thread; a null img
     * is loaded as an empty string.
     */
    fun onPickerCompassChange(compass: Compass) {
        currentCompass.value = compass

        doUILaunch {
            doIOResult {
                Glide.with(Utils.getApp())
                    .asBitmap()
                    .load(compass.img ?: "")
                    .submit()
                    .get()
            }.onCheckSuccess {
                currentCompassBitmap.value = it
            }

        }
    }


    fun loadCompassParseData() {
        doUILaunch {
            loading()
            doIOResult {
                val url = ApiClient.luoPanApi + "/luopan/smart/disk"
                val params = HttpParams()
                val request = HttpClient.get<BaseBean<String>>(url)
                // Wraps the blocking OkGo call so that cancelling the coroutine also cancels the
                // call.
                val bean = suspendCancellableCoroutine<BaseBean<String>> { continuation ->
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<String>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Every resume is guarded by isActive, so a cancelled continuation is never
                    // resumed.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else {
                            // A failed response that still has a raw body becomes an
                            // HttpException; otherwise the response's own exception is used, or
                            // UnknownError if there is none.
                            val rawBody = response?.rawResponse?.body()
                            if (rawBody != null) {
                                val error = HttpException(response)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(error)
                                }
                            } else {
                                val error = response?.exception ?: UnknownError()
                                if (continuation.isActive) {
                                    continuation.resumeWithException(error)
                                }
                            }
                        }
                    }
                }

                // 返回的数据是加密的，需要先解密再解析
                val decrypted = CryptoUtils.decrypt(bean.data)
                var cryptoData: List<CompassParseData>? = null
                // If decryption gives null or empty text, or the JSON fails to parse, cryptoData
                // stays null, and the DataCheckException below sends the failure to the error
                // consumer.
                if (!decrypted.isNullOrEmpty()) {
                    try {
                        val type = object : TypeToken<List<CompassParseData>>() {}.type
                        cryptoData = Gson().fromJson(decrypted, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                return@doIOResult cryptoData ?: throw DataCheckException(bean.msg ?: "", 1006)
            }.onCheckSuccess {
                val directionData = mutableListOf<CompassParseData>()
                val compassAnalyseData = mutableListOf<CompassParseData>()

                // For example, 10 entries put indices 0 to 3 into directionData and 6 into
                // compassAnalyseData; with four or fewer entries the analysis list is empty.
                it.forEachIndexed { index, data ->
                    if (index < 4) directionData.add(data)
                    else compassAnalyseData.add(data)
                }

                this@CompassAiVm.directionData.value = directionData
                this@CompassAiVm.compassAnalyseData.value = compassAnalyseData

                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())

        }
    }

    fun savePicture(launcher: MultiplePermissionsLauncher, view: View) {
        // Nothing can be saved until a compass has been picked.
        if (currentCompass.value == null) return

        val storagePermissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).toTypedArray()

        launcher.launch(storagePermissions) { result ->
            if (result == null)
                return@launch
            val topActivity = ToastUtils.getActivity(view.context)
            // When isNeverDenied holds for the top activity, the denial dialog is shown instead of
            // saving; otherwise saving needs isPermissionOpen.
            if (topActivity != null && result.isNeverDenied(topActivity)) {
                result.showDeniedDialog(
                    topActivity
                )
                return@launch
            }
            if (result.isPermissionOpen)
                saveToGallery(view)
        }
    }

    private fun saveToGallery(view: View) {
        // With no output Uri the method returns silently, with no toast.
        val insertUri = FileUtils.getPicturesUri() ?: return

        doUILaunch {
            doIOResult {
                // The view is captured at its current size and compressed at JPEG quality 100; use
                // closes the stream once the data is flushed.
                val comBitmap = view.drawToBitmap()
                val outputStream = Utils.getApp().contentResolver.openOutputStream(insertUri)
                BufferedOutputStream(outputStream).use { bos ->
                    comBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    bos.flush()
                }

                return@doIOResult insertUri
            }.onCheckSuccess {
                ToastUtils.showToast(R.string.base_bitmap_save_success)
            }.onCheckError {
                ToastUtils.showToast(it.toString())
            }
        }
    }

    /**
     * Index 0 gives the entry's itemPos with the heading, index 1 gives itemLoc with the opposite
     * heading, and any other index gives only itemPos. An index past the list throws inside get,
     * and the catch returns null.
     */
    fun getDirectionText(degree: Float, index: Int): String? = try {
        val data = directionData.value?.get(index)
        when (index) {
            0 -> {
                "${data?.itemPos}  ${formatDegree(degree)}°"
            }
            1 -> {
                // Opposite heading: 200 gives 20 and 90 gives 270, while exactly 180 gives 360.
                var reverseDegree = if (degree > 180f) degree - 180 else degree + 180
                "${data?.itemLoc}  ${formatDegree(reverseDegree)}°"
            }
            else -> {
                data?.itemPos
            }

        }

    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

    /**
     * FLOOR truncates to two decimals, so 12.349 gives "12.34" and 5.0 gives "5".
     */
    private fun formatDegree(degree: Float): String {
        if (decimalFormat == null) {
            decimalFormat = DecimalFormat("0.##")
            decimalFormat?.roundingMode = RoundingMode.FLOOR
        }
        return decimalFormat?.format(degree) ?: ""
    }

    /**
     * Entries are changed in place, so the lists are assigned back to their LiveData to notify
     * observers.
     */
    fun onDegreeChange(degree: Float) {
        directionData.value?.forEach {
            it.itemPos = resolveItemText(degree, it)

            var reverseDegree = if (degree > 180f) degree - 180 else degree + 180
            it.itemLoc = resolveItemText(reverseDegree, it)
        }

        // A list that was never loaded is replaced by an empty one rather than left null.
        directionData.value = directionData.value ?: mutableListOf()

        compassAnalyseData.value?.forEach {
            it.itemPos = resolveItemText(degree, it)

            var reverseDegree = if (degree > 180f) degree - 180 else degree + 180
            it.itemLoc = resolveItemText(reverseDegree, it)

        }
        compassAnalyseData.value = compassAnalyseData.value ?: mutableListOf()
    }


    /**
     * Each rule maps the heading to an index into its own list. An unknown rule, a failed lookup
     * or an index outside the list gives "未知".
     */
    private fun resolveItemText(degree: Float, data: CompassParseData): String {

        var degreeText = "未知"
        when (data.rule) {

            "range" -> {
                // 策略1: 按照range查找id，然后根据id取出values找到对应字符串
                degreeText = (try {
                    val index = findRangeIndex(degree, data.range)
                    data.range_items.getOrNull(index)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }) ?: "未知"
            }

            "step" -> {
                // 策略2: 按照step规则取出values中的某一个对应字符串
                degreeText = (try {
                    val index = findStepIndex(degree, data.start, data.step)
                    data.items.getOrNull(index)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }) ?: "未知"
            }

            "step_and_range" -> {
                // 消除start区间内的误差，由于查找range依赖step中的range，需要根据step进一步修正degree，才能准确找到range中的id
                val stepItemText = (try {
                    val stepIndex = findStepIndex(degree, data.start, data.step)
                    data.items.getOrNull(stepIndex)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }) ?: "未知"

                // Example with start 7.5 and step 15: degree 40 has step index 3 and range degree
                // 32.5 % 15 = 2.5, while degree 3 has step index 0 and range degree 10.5.
                val revisedRangeDegree = if (degree < data.start) {
                    degree + data.start
                } else {
                    (degree - data.start) % data.step
                }
                val rangeItemText = (try {
                    val rangeIndex = findRangeIndex(revisedRangeDegree, data.range)
                    data.range_items.getOrNull(rangeIndex)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }) ?: "未知"

                // If either half fails, that half shows "未知" and the other half still appears.
                degreeText = "$stepItemText $rangeItemText"


            }
        }
        return degreeText
    }

    /**
     * 返回第一个大于degree的边界的前一个下标，degree不小于所有边界时返回0
     */
    private fun findRangeIndex(degree: Float, range: List<Float>): Int {
        // Example with range [0, 10, 20]: degree 15 gives 1, degree 25 gives 0, and degree -1
        // gives -1, which getOrNull turns into null.
        range.forEachIndexed { index, rangeDegree ->
            if (degree < rangeDegree)
                return index - 1
        }
        return 0
    }

    /**
     * 按照起始角度start和步长step计算degree所在的下标
     */
    private fun findStepIndex(degree: Float, start: Float, step: Float): Int {

        // start不为0时，start之前以及360 - start之后的区间对应下标0，所以其余区间+1
        return if (start == 0f) {
            floor(degree / step).toInt()
        } else if (degree < start || degree >= 360 - start) {
            0
        } else {
            floor((degree - start) / step).toInt() + 1
        }
    }
}
