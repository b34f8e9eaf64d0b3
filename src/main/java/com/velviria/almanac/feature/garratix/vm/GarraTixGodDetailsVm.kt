/*
 * Loads the lists of draw entries, picks the current entry, plays the draw animation and records
 * the drawn number. loadData fetches the list from the server off the main thread, flattens the
 * "lao" and "xin" groups into oldList and newList, and chooses curBean from one of them by product
 * id. doSignAnim reads curBean, draws a random number, formats it into signNum and plays a chained
 * animation. Its SignAnimListener calls saveSign when the animation ends, which posts the record
 * and then opens GarraTixDecodeActivity. doSignAnim returns early while curBean is null, so a
 * successful loadData has to come first.
 */
package com.velviria.almanac.feature.garratix.vm

import account.AccountManager
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.garratix.bean.GarraTixData
import com.velviria.almanac.feature.garratix.bean.GarraTixDetail
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX
import com.velviria.almanac.feature.garratix.ui.GarraTixDecodeActivity
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.manager.TaskStateCache
import com.velviria.almanac.mvvm.LoadingViewModel
import app.almanac.util3.ToastUtils
import app.network.JsonResponseConverter
import http.HttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.random.Random
import kotlinx.coroutines.suspendCancellableCoroutine
import app.almanac.util2.ChineseNumberUtil
import app.almanac.util2.dp

/**
 * 灵签详情
 */
class GarraTixGodDetailsVm : LoadingViewModel() {
    /**
     * Entries of every "lao" group flattened into one list, replaced on each successful loadData.
     */
    private val oldList: MutableLiveData<List<GarraTixDetailX?>> = MutableLiveData()
    /**
     * Entries of every "xin" group flattened into one list, replaced on each successful loadData.
     */
    private val newList: MutableLiveData<List<GarraTixDetailX?>> = MutableLiveData()
    /**
     * Entry the draw uses; null until selectCurBean finds one, and doSignAnim does nothing while
     * it is null.
     */
    private val curBean = MutableLiveData<GarraTixDetailX?>()
    val mCurBean: MutableLiveData<GarraTixDetailX?>
        get() = curBean
    /**
     * Display text of the last drawn number, set by doSignAnim before its animation starts.
     */
    private val signNum = MutableLiveData<String?>()
    val mSignNum: MutableLiveData<String?>
        get() = signNum
    /**
     * Starts false and is replaced by AppManager.isInstallOfDay(3) on each successful load; the
     * same value decides which list selectCurBean searches.
     */
    private val isOldUser = MutableLiveData(false)
    val mIsOldUser: MutableLiveData<Boolean>
        get() = isOldUser

    val mNewList: MutableLiveData<List<GarraTixDetailX?>>
        get() = newList

    val mOldList: MutableLiveData<List<GarraTixDetailX?>>
        get() = oldList

    /**
     * One generator seeded with the creation time, shared by every draw made through this
     * instance.
     */
    private var random = Random(System.currentTimeMillis())

    /**
     * 光效旋转动画
     **/
    fun doLightAnim(animView: View) {
        // A full 0 to 360 degree turn every 3.5 s, with a linear interpolator and infinite
        // restart, gives a steady spin with no easing at the loop point; the animator is not
        // stored here.
        val animator = ObjectAnimator.ofFloat(
            animView, View.ROTATION, 0f, 360f
        )
        animator.duration = 3500
        animator.interpolator = LinearInterpolator()
        animator.repeatMode = ObjectAnimator.RESTART
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
    }

    /**
     *详情卜签
     * */
    fun doSignAnim(viewQt: View, viewQ: View, viewBtn: View) {
        val bean = curBean.getValue()
        if (bean == null) {
            return
        }
        //随机一个数
        val signCount: Int
        // For caishen, nextInt(max) yields 0 to max-1 (max 50 gives 0..49) and ignores min.
        // Otherwise nextInt(min, max + 1) includes both ends (min 1, max 50 gives 1..50). nextInt
        // throws IllegalArgumentException when the range is empty, for example max 0 for caishen.
        if (bean.product_id == "caishen") {
            //财神特殊处理
            signCount = random.nextInt(
                if (bean.max == null) 50 else bean.max!!
            )
        } else {
            val min = if (bean.min == null) 1 else bean.min!!
            signCount = random.nextInt(
                min,
                (if (bean.max == null) 50 else bean.max!!) + 1
            )
        }
        // The number is written as Chinese numerals and placed into the garratix_gods_for_qian
        // string.
        signNum.setValue(
            viewQ.context.getString(
                R.string.garratix_gods_for_qian,
                ChineseNumberUtil.numberToChinese(signCount)
            )
        )
        // Both views are made visible at alpha 0 so their fade-ins start from nothing; the button
        // stays hidden until SignAnimListener shows it again.
        viewQt.visibility = View.VISIBLE
        viewQt.alpha = 0f
        viewQ.visibility = View.VISIBLE
        viewQ.alpha = 0f
        viewBtn.visibility = View.GONE
        // Offsets in dp: the stick rises to -120 and then settles back to -60 while it grows.
        val aTop = 0f
        val aBottom = -120f
        val aScaleBottom = -60f

        //签上移动画
        val objAnim1 = ObjectAnimator.ofFloat(
            viewQ, View.TRANSLATION_Y,
            aTop, aBottom.dp.toFloat()
        )
        objAnim1.duration = 1000
        // Starts at the offset where objAnim1 ends, so the stick does not jump between the two
        // steps.
        val objAnim3 = ObjectAnimator.ofFloat(
            viewQ, View.TRANSLATION_Y,
            aBottom.dp.toFloat(), aScaleBottom.dp.toFloat()
        )
        objAnim3.duration = 2000

        val objAnim4 = ObjectAnimator.ofFloat(viewQ, View.SCALE_X, 1f, 1.4f)
        objAnim4.duration = 2000

        val objAnim5 = ObjectAnimator.ofFloat(viewQ, View.SCALE_Y, 1f, 1.4f)
        objAnim5.duration = 2000

        val objAnim6 = ObjectAnimator.ofFloat(viewQ, View.ALPHA, 0f, 1f)
        objAnim6.duration = 500
        val objAnim8 = ObjectAnimator.ofFloat(viewQt, View.ALPHA, 0f, 1f)
        objAnim8.duration = 500
        val objAnim9 = ObjectAnimator.ofFloat(viewQt, View.ALPHA, 1f, 0f)
        objAnim9.duration = 500

        val objAnim10 = ObjectAnimator.ofFloat(viewQt, View.SCALE_X, 0.5f, 1f)
        objAnim10.duration = 500
        val objAnim11 = ObjectAnimator.ofFloat(viewQt, View.SCALE_Y, 0.5f, 1f)
        objAnim11.duration = 500

        //摇动动画
        val objAnim7 = ObjectAnimator.ofFloat(
            viewQt,
            View.ROTATION,
            0f,
            -30f,
            30f,
            -30f,
            30f,
            0f
        )
        objAnim7.duration = 3000

        // The tube fades in while growing from half size to full size.
        val animSet5 = AnimatorSet()
        animSet5.playTogether(objAnim8, objAnim10, objAnim11)

        val animSet3 = AnimatorSet()
        val animSet4 = AnimatorSet()
        val animSet6 = AnimatorSet()
        animSet6.playTogether(objAnim3, objAnim4, objAnim5)

        // The tube fades out while the stick rises.
        animSet4.playTogether(objAnim9, objAnim1)
        // Order: tube appears (0.5 s), tube shakes (3 s), stick fades in (0.5 s), tube fades as
        // stick rises (1 s), stick settles and scales to 1.4 (2 s), about 7 s in all.
        animSet3.playSequentially(animSet5, objAnim7, objAnim6, animSet4, animSet6)
        // The listener receives the number and the entry captured now, so a later change to
        // curBean does not alter what gets saved.
        animSet3.addListener(
            SignAnimListener(
                viewBtn,
                viewQt,
                viewQ,
                this,
                signCount,
                bean
            )
        )
        animSet3.start()
    }

    /**
     *加载数据
     * */
    fun loadData(type: String?) {
        doUILaunch {
            val baseBeanResult =
                doIOResult {
                    val params = HttpParams()
                    // Sent as the query parameter version=v2 on the list request.
                    params.put("version", "v2")
                    val request = HttpClient.get<BaseBean<GarraTixData>>("${ApiClient.appV3Api}/garratix/list")
                    // Wraps the blocking call.execute() in a cancellable suspension so the result
                    // can be returned from doIOResult.
                    suspendCancellableCoroutine<BaseBean<GarraTixData>> { continuation ->
                        request.params(params)
                        request.converter(JsonResponseConverter(object : TypeToken<BaseBean<GarraTixData>>() {}))
                        val call = request.adapt()
                        // Registered before execute, so cancelling the coroutine cancels the call
                        // that is still running.
                        continuation.invokeOnCancellation(LoadDataCancelHandler(call))
                        val response = call.execute()
                        // Outcome: a successful response resumes with its body; a failure that
                        // still has a raw body becomes HttpException; otherwise the response's
                        // exception or UnknownError is thrown. The isActive checks stop a resume
                        // after cancellation.
                        if (!continuation.isCancelled) {
                            if (response != null && response.isSuccessful) {
                                if (continuation.isActive) {
                                    continuation.resume(response.body())
                                }
                            } else if (response?.rawResponse?.body() != null) {
                                if (continuation.isActive) {
                                    continuation.resumeWithException(HttpException(response))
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
            checkResult(baseBeanResult, dataConsumer {
                // A null group list or a group with a null list contributes nothing, so both
                // results may be empty.
                val oldList = flattenDetails(it.lao)
                val newList = flattenDetails(it.xin)
                // Read once and used for both mIsOldUser and the selection, so the two always
                // agree.
                val oldUser = AppManager.isInstallOfDay(3)
                mOldList.setValue(oldList)
                mNewList.setValue(newList)
                //刷新新老用户
                mIsOldUser.setValue(oldUser)
                loadingSuccess()
                // Runs after loadingSuccess, so the page shows as loaded even when no entry can be
                // selected.
                selectCurBean(type, oldUser, oldList, newList)
            }, pullErrorConsumer())
        }
    }

    private fun selectCurBean(
        type: String?,
        oldUser: Boolean,
        oldList: List<GarraTixDetailX>?,
        newList: List<GarraTixDetailX>?
    ) {
        // runCatching swallows the IndexOutOfBoundsException from get(0) when the chosen list is
        // empty and the type has no match; curBean then keeps its earlier value.
        runCatching {
            val outBean: GarraTixDetailX?
            if (oldUser) {
                // Falls back to the first entry when type matches nothing; for example, an unknown
                // id on a non-empty list selects index 0.
                outBean = findByProductId(oldList, type)
                    ?: oldList?.get(0)
            } else {
                outBean = findByProductId(newList, type)
                    ?: newList?.get(0)
            }
            if (outBean != null) curBean.setValue(outBean)
        }
    }

    private fun findByProductId(list: List<GarraTixDetailX>?, id: String?): GarraTixDetailX? {
        // Returns the first match in list order. A null id matches an entry whose product_id is
        // also null.
        return list?.firstOrNull {
            it.product_id == id
        }
    }

    /**
     * Keeps group order and entry order and always returns a new list, empty when details is null.
     */
    private fun flattenDetails(details: List<GarraTixDetail>?): List<GarraTixDetailX> {
        val xs: MutableList<GarraTixDetailX> = ArrayList()
        details?.forEach {
            it.list?.let { list ->
                xs.addAll(list)
            }
        }
        return xs
    }

    fun saveSign(context: Context, signCount: Int, signType: String?) {
        // Set before the request starts, so it stays true even when the save fails.
        TaskStateCache.todayGarraTixTaskState = true
        // The job is kept so the loading dialog shown below is tied to this request.
        val job = doUILaunch {
            val baseBeanResult =
                doIOResult {
                    val params = HttpParams()
                    params.put("type", signType)
                    params.put("num", signCount)
                    params.put("userId", AccountManager.getMsgHandler().userId)
                    params.put("orderId", "")
                    val request = HttpClient.post<BaseBean<Any>>("${ApiClient.appV3Api}/qianwen/record")
                    suspendCancellableCoroutine<BaseBean<Any>> { continuation ->
                        request.params(params)
                        request.converter(JsonResponseConverter(object : TypeToken<BaseBean<Any>>() {}))
                        val call = request.adapt()
                        // Same cancel-then-execute pattern as loadData, applied to the record
                        // request.
                        continuation.invokeOnCancellation(SaveSignCancelHandler(call))
                        val response = call.execute()
                        if (!continuation.isCancelled) {
                            if (response != null && response.isSuccessful) {
                                if (continuation.isActive) {
                                    continuation.resume(response.body())
                                }
                            } else if (response?.rawResponse?.body() != null) {
                                if (continuation.isActive) {
                                    continuation.resumeWithException(HttpException(response))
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
            // Only on success is the dialog dismissed and the decode screen opened with the same
            // number and type; failures go to errorConsumer.
            checkResult(baseBeanResult, httpCheckConsumer {
                dismissLoadingDialog()
                GarraTixDecodeActivity.startUI(
                    context,
                    signCount,
                    signType
                )
            }, errorConsumer())
        }
        // Shown right after launch, using the job returned by doUILaunch.
        showLoadingDialog(job, true, ToastUtils.getResString(R.string.garratix_save_tips))
    }

}
