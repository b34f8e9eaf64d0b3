/*
 * A compass view model that fetches encrypted parse data, decrypts it and splits it in two: the
 * first four entries become the direction items and the rest become the analysis list. Each degree
 * change rewrites every item's itemPos from the degree and its itemLoc from the opposite degree,
 * then re-posts both LiveData lists. It also loads the picked compass image as a Bitmap through
 * Glide, and saves a snapshot of a view as a JPEG once storage permissions are granted. Until
 * loadCompassParseData succeeds, onDegreeChange only posts empty lists and getDirectionText
 * returns null.
 */
package com.velviria.almanac.almanac.luopan.vm

import android.Manifest
import android.graphics.Bitmap
import android.view.View

import androidx.core.view.drawToBitmap
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.CompassParseData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.expansion.ContextUtils
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.system.ActivityLauncher2
import com.velviria.almanac.utils.PictureUtils
import com.velviria.almanac.utils.Utils

import convert.ResponseConverter

import java.io.BufferedOutputStream
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.floor

import kotlinx.coroutines.suspendCancellableCoroutine

import oms.mmc.util.FuDeHelper

class CompassAiVm : LoadingViewModel() {

    /**
     * Created on the first formatDegree call and reused after that.
     */
    private var decimalFormat: DecimalFormat? = null

    /**
     * 当前罗盘
     */
    val currentCompass = MutableLiveData<Compass>()

    /**
     * 当前罗盘Bitmap
     */
    val currentCompassBitmap = MutableLiveData<Bitmap>()

    /**
     * 罗盘解析数据
     */
    val compassAnalyseData = MutableLiveData<List<CompassParseData>>()

    /**
     * 上四格
     */
    private val directionItems = MutableLiveData<List<CompassParseData>>()

    /**
     * Index 0 gives the first item's itemPos with the degree, and index 1 gives the second item's
     * itemLoc with the opposite degree. Any other index gives itemPos alone. An index past the
     * list's end throws inside runCatching, so the method returns null.
     */
    fun getDirectionText(degree: Float, index: Int): String? {
        runCatching {
            val compassParseData = directionItems.value?.get(index)

            return when (index) {
                0 -> compassParseData?.itemPos + "  ${formatDegree(degree)}°"
                1 -> {
                    // Opposite direction: 200 becomes 20 and 90 becomes 270, while exactly 180
                    // becomes 360.
                    val tempDegree = if (degree > 180) degree - 180 else degree + 180
                    compassParseData?.itemLoc + "  ${formatDegree(tempDegree)}°"
                }
                else -> compassParseData?.itemPos
            }
        }.onFailure {
            it.printStackTrace()
        }

        return null
    }

    /**
     * 解析数据文字显示
     */
    private fun resolveItemText(originDegree: Float, compassParseData: CompassParseData): String {
        val defaultValue = "未知"
        // The rule string picks how the degree maps to an index. An unknown rule, a failed
        // computation or an index outside the list all give 未知.
        return when (compassParseData.rule) {
            "step" -> {
                runCatching {
                    compassParseData.items.getOrNull(
                        stepIndex(
                            originDegree,
                            compassParseData.start,
                            compassParseData.step
                        )
                    )
                }.onFailure {
                    it.printStackTrace()
                }.getOrNull() ?: defaultValue
            }
            "range" -> {
                runCatching {
                    compassParseData.range_items.getOrNull(
                        rangeIndex(
                            originDegree,
                            compassParseData.range
                        )
                    )
                }.onFailure {
                    it.printStackTrace()
                }.getOrNull() ?: defaultValue
            }
            "step_and_range" -> {
                val items = runCatching {
                    compassParseData.items.getOrNull(
                        stepIndex(
                            originDegree,
                            compassParseData.start,
                            compassParseData.step
                        )
                    )
                }.onFailure {
                    it.printStackTrace()
                }.getOrNull()
                // The range lookup uses the degree's offset inside its step. With start 7.5 and
                // step 15, degree 40 gives (40 - 7.5) % 15 = 2.5. A degree below start, such as 3,
                // gives 3 + 7.5 = 10.5.
                val newDegree =
                    if (originDegree < compassParseData.start) originDegree + compassParseData.start else (originDegree - compassParseData.start) % compassParseData.step

                val range_items = runCatching {
                    compassParseData.range_items.getOrNull(
                        rangeIndex(
                            newDegree,
                            compassParseData.range
                        )
                    )
                }.onFailure {
                    it.printStackTrace()
                }.getOrNull()
                (items ?: defaultValue) + " " + (range_items ?: defaultValue)
            }
            else -> defaultValue
        }
    }

    /**
     * 获取罗盘解析数据
     */
    fun loadCompassParseData() {
        doUILaunch {
            loading()
            val result = doIOResult {
                // No query parameters are added; the empty HttpParams is attached as is.
                val url = ApiClient.luoPanApi + "/luopan/smart/disk"
                val params = HttpParams()
                val request: Request<BaseBean, *> = OkGo.get(url)
                // 同步执行请求，协程取消时同时取消请求
                val response: BaseBean = suspendCancellableCoroutine { continuation ->
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(ResponseConverter(object : TypeToken<BaseBean>() {}))
                    val call = request.adapt()
                    // Cancelling the coroutine cancels the OkGo call. execute() blocks, so the
                    // resume checks below skip a continuation that was cancelled meanwhile.
                    continuation.invokeOnCancellation { call.cancel() }
                    val callResult = call.execute()
                    if (!continuation.isCancelled) {
                        if (callResult != null && callResult.isSuccessful) {
                            if (continuation.isActive) {
                                continuation.resume(callResult.body())
                            }
                        } else if (callResult?.rawResponse?.body() != null) {
                            if (continuation.isActive) {
                                continuation.resumeWithException(HttpException(callResult))
                            }
                        } else {
                            val exception = callResult?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }

                // The data field is cast to String before decryption. An empty decryption or JSON
                // that fails to parse both end as null.
                val decParseData = FuDeHelper.decrypt(response.data as String)
                val parseData: List<CompassParseData>? =
                    if (decParseData.isNullOrEmpty()) null else try {
                        Gson().fromJson<List<CompassParseData>>(
                            decParseData,
                            object : TypeToken<List<CompassParseData>>() {}.type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                // A null result turns into DataCheckException code 1006, carrying the server msg
                // or an empty string.
                parseData ?: throw DataCheckException(response.msg ?: "", 1006)
            }
            result.onCheckSuccess { list ->
                val directionList = mutableListOf<CompassParseData>()
                val analyseData = mutableListOf<CompassParseData>()
                // Split by position: items 0 to 3 go to directionList and every later item goes to
                // analyseData.
                list.forEachIndexed { index, item ->
                    if (index < 4) {
                        directionList.add(item)
                    } else {
                        analyseData.add(item)
                    }
                }

                directionItems.value = directionList
                compassAnalyseData.value = analyseData

                // loadingSuccess is called only on this path; errors go to pullErrorConsumer
                // instead.
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 格式化度数，去除小数点后面的 0
     */
    private fun formatDegree(degree: Float): String {
        // With pattern 0.## and FLOOR rounding, 123.456 formats as 123.45 and 90.0 as 90. Extra
        // decimals are cut off, never rounded up.
        if (decimalFormat == null) {
            decimalFormat = DecimalFormat("0.##")
            decimalFormat?.roundingMode = RoundingMode.FLOOR
        }
        return decimalFormat?.format(degree) ?: ""
    }

    /**
     * 计算区间下标
     */
    private fun rangeIndex(originDegree: Float, range: List<Float>): Int {
        // Returns the index just before the first boundary greater than the degree. With range [0,
        // 10, 20], degree 15 stops at 20 (index 2) and returns 1. A degree below the first
        // boundary returns -1, which getOrNull maps to null. A degree at or past every boundary
        // returns 0.
        range.forEachIndexed { index, range ->
            if (originDegree < range) {
                return index - 1
            }
        }
        return 0
    }

    /**
     * 计算步进下标
     */
    private fun stepIndex(originDegree: Float, start: Float, nextStep: Float): Int {
        // With start 0, the index is floor(degree / step), so step 15 and degree 40 give 2. With a
        // non-zero start, degrees below start or at/above 360 - start share index 0. Otherwise the
        // index is shifted by one: start 7.5, step 15, degree 40 gives floor(32.5 / 15) + 1 = 3,
        // and degree 355 gives 0.
        return when {
            start == 0F -> floor(originDegree / nextStep).toInt()
            originDegree < start -> 0
            originDegree >= 360 - start -> 0
            else -> floor((originDegree - start) / nextStep).toInt() + 1
        }
    }

    /**
     * 度数变化，更改解析数据
     */
    fun onDegreeChange(degree: Float) {
        // The items are changed in place, so observers holding the list see the new text once the
        // value is set again below.
        directionItems.value?.let {
            it.forEach { data ->
                data.itemPos = resolveItemText(degree, data)
                data.itemLoc = resolveItemText(if (degree > 180) degree - 180 else 180 + degree, data)
            }
        }
        // Setting the same list again notifies observers. A missing list is replaced by an empty
        // one.
        directionItems.value = directionItems.value ?: mutableListOf()

        compassAnalyseData.value?.let {
            it.forEach { data ->
                data.itemPos = resolveItemText(degree, data)
                data.itemLoc = resolveItemText(if (degree > 180) degree - 180 else 180 + degree, data)
            }
        }
        compassAnalyseData.value = compassAnalyseData.value ?: mutableListOf()
    }

    /**
     * 罗盘变化
     */
    fun onPickerCompassChange(compass: Compass) {
        // The compass is published right away, while its bitmap follows once Glide finishes.
        currentCompass.value = compass
        doUILaunch {
            val result = doIOResult {
                // submit().get() blocks until the image loads, which is why it runs inside
                // doIOResult. A failure only leaves currentCompassBitmap unchanged, because no
                // error branch is attached.
                Glide.with(Utils.getApp())
                    .asBitmap()
                    .load(compass.img ?: "")
                    .submit()
                    .get()
            }
            result.onCheckSuccess {
                currentCompassBitmap.value = it
            }
        }
    }

    /**
     * 保存图片到本地
     */
    fun saveBitmapToGallery(view: View) {
        // When no picture URI can be obtained, nothing is saved and no toast is shown.
        val uri = PictureUtils.getPicturesUri() ?: return
        doUILaunch {
            val result = doIOResult {

                // The view is drawn to a bitmap at its current size.
                val bitmap = view.drawToBitmap()
                val outputStream = Utils.getApp().contentResolver.openOutputStream(uri)

                // use closes the buffered stream and, through it, the content resolver stream.
                // JPEG quality 100 keeps the maximum quality setting.
                BufferedOutputStream(outputStream).use { bufferedOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream)
                    bufferedOutputStream.flush()
                }
                uri
            }

            result.onCheckSuccess {
                ContextUtils.showToast(R.string.base_bitmap_save_success)
            }.onCheckError {
                // The error's toString is shown to the user as the toast text.
                ContextUtils.showToast(it.toString())
            }
        }
    }

    /**
     * Both the read and write storage permissions are requested together.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Returns without requesting permissions when no compass has been picked yet.
     */
    fun savePicture(launcher: ActivityLauncher2, view: View) {
        if (currentCompass.value == null) {
            return
        }

        launcher.launch(storagePermissions) {
            // A null permission result stops the callback.
            val permissionResult = it ?: return@launch
            val activity = ContextUtils.getActivity(view.context)
            // When the activity is found and isNeverDenied reports true, the denied dialog is
            // shown instead of saving. Otherwise the image is saved only when isPermissionOpen
            // reports true.
            if (activity != null && permissionResult.isNeverDenied(activity)) {
                permissionResult.showDeniedDialog(activity)
            } else if (permissionResult.isPermissionOpen()) {
                saveBitmapToGallery(view)
            }
        }
    }
}
