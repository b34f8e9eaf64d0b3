/*
 * Shows a bottom-anchored dialog listing platform introduction entries fetched from the server.
 * The dialog binds an activity-scoped view model whose LiveData holds the fetched data, registers
 * the list adapters, and calls loadData only when nothing is cached and no request is running.
 * loadData runs a blocking GET inside an IO coroutine and turns the response into either a resumed
 * value or a thrown exception. It then either publishes the body to data or passes the failure to
 * the view model's error consumer.
 */
package com.velviria.almanac.ask.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.R
import com.velviria.almanac.ask.bean.AskPlatformIntroData
import com.velviria.almanac.ask.bean.PlatformIntro
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.AskDialogPlatformIntroBinding
import com.velviria.almanac.databinding.AskItemPlatformIntroBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.mvvm.LoadingViewModel
import app.ask.adblock.TeacherAuthAdapter
import app.bindingadapter.BaseBindingAdapter2
import app.network.JsonResponseConverter
import app.almanac.util3.setMultipleClick
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.multitype.RAdapter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AskPlatformIntroDialog : BaseBindingDialog<AskDialogPlatformIntroBinding>() {

    /**
     * Scoped to the activity, so the fetched data and the request flag outlive each dialog
     * instance and are reused when the dialog is shown again.
     */
    val vm: AskPlatformIntroVm by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            // Writing the changed attributes back to the window applies the full width, wrapped
            // height and bottom gravity.
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: AskDialogPlatformIntroBinding) {
        binding.vm = vm

        val adapter = RAdapter()
        adapter.register(PlatformIntro::class.java, PlatformIntroAdapter())
        binding.adapter = adapter

        binding.btnClose.setMultipleClick {
            dismiss()
        }

        // Skips the request when data is already cached or a load is still running, for example
        // when the dialog is dismissed and reopened during a slow response.
        if (vm.data.value == null && !vm.isRequesting) {
            vm.loadData()
        }
    }

    inner class PlatformIntroAdapter : BaseBindingAdapter2<PlatformIntro, AskItemPlatformIntroBinding>() {
        override fun onBindViewHolder(binding: AskItemPlatformIntroBinding, data: PlatformIntro, holder: RecyclerHolder) {
            binding.data = data
        }

        /**
         * Each item row gets its own nested adapter, which renders the row's String entries with
         * TeacherAuthAdapter.
         */
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemPlatformIntroBinding {
            val binding = AskItemPlatformIntroBinding.inflate(inflater, parent, false)

            val adapter = RAdapter()
            adapter.register(String::class.java, TeacherAuthAdapter())
            binding.adapter = adapter

            return binding
        }
    }

    class AskPlatformIntroVm : LoadingViewModel() {

        val data = MutableLiveData<AskPlatformIntroData>()

        /**
         * Set to true before the IO call and back to false once it returns; the private setter
         * leaves loadData as the only place that changes it.
         */
        var isRequesting = false
            private set

        fun loadData() {
            doUILaunch {
                isRequesting = true
                loading()
                val result = doIOResult {
                    val httpParams = HttpParams().apply {
                        put("type", "1")
                    }
                    val url = ApiClient.getApi(ApiClient.fxzHost) + "/live/consult/agreement"
                    // Read once before the request; the header is attached only when it is
                    // non-null.
                    val tokenHeader = ApiClient.tokenHeader
                    val request = HttpClient.get<BaseBean<AskPlatformIntroData>>(url)
                    // Runs the request synchronously and hands its outcome to the coroutine
                    suspendCancellableCoroutine<BaseBean<AskPlatformIntroData>> { continuation ->
                        request.params(httpParams)
                        if (tokenHeader != null) {
                            request.headers(tokenHeader)
                        }
                        // The anonymous TypeToken keeps the full generic type
                        // BaseBean<AskPlatformIntroData> for JSON parsing despite type erasure.
                        request.converter(JsonResponseConverter(object : TypeToken<BaseBean<AskPlatformIntroData>>() {}))
                        val call = request.adapt()
                        // Cancelling the coroutine also cancels the HTTP call, which stops the
                        // blocking execute below.
                        continuation.invokeOnCancellation { call.cancel() }
                        val response = call.execute()
                        // After cancellation nothing is resumed, so a late response is dropped.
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
                                // Otherwise the call's own exception is used, or UnknownError when
                                // the response is null or records no exception.
                                val exception = response?.exception ?: UnknownError()
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            }
                        }
                    }
                }
                // Cleared before the result is handled, so a later initViews can start a new
                // request after a failure.
                isRequesting = false
                // On success the body is stored in data and the loading state is marked done. The
                // error branch is chained with a safe call on whatever onCheckSuccess returns.
                result.onCheckSuccess(dataConsumer {
                    data.value = it
                    loadingSuccess()
                })?.onCheckError(pullErrorConsumer())
            }
        }

    }

}
