/*
 * Shows a full-width dialog pinned to the bottom of the screen, where the user writes a report
 * about another user and submits it. newInstance stores the type, the reported user and the target
 * id as fragment arguments, and initViews reads them back under the same keys. The nested view
 * model checks the text, then posts a form request inside a coroutine while a loading dialog is
 * shown. The dialog closes only when the server's reply passes its check.
 */
package com.velviria.almanac.im.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.R
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.databinding.ImDialogTipOffBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.mvvm.LoadingViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import app.network.JsonResponseConverter
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick

class TipOffDialog : BaseBindingDialog<ImDialogTipOffBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog.window?.attributes
        // The width fills the screen, the height wraps the content and the gravity is bottom, so
        // the panel sits along the lower edge.
        lp?.run {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            // The edited attributes are assigned back to the window so that they take effect.
            dialog.window!!.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }



    override fun initViews(binding: ImDialogTipOffBinding) {
        // These values come from the bundle built in newInstance; without those arguments all
        // three are null.
        val type = arguments?.getString("TYPE")
        val beReportUserID = arguments?.getString("USER")
        val reportID = arguments?.getString("ID")

        viewModel.bindDefaultDialog(this, this)

        binding.vATvCancel.setMultipleClick { dismiss() }

        binding.vATvSubmit.setMultipleClick {
            val content = binding.vAEtContent.text.toString()
            viewModel.submit(content, type, beReportUserID, reportID) {
                dismiss()
            }
        }
    }

    val viewModel : TipsOffVm by viewModels()
    class TipsOffVm : LoadingViewModel() {
        fun submit(
            content: String?,
            type: String?, beReportUserID: String?,
            reportID: String?,
            onSuccess: () -> Unit
        ) {
            // Null, empty and whitespace-only text such as "   " shows a toast and sends nothing.
            if (content?.trim().isNullOrEmpty()) {
                ToastUtils.showToast(R.string.im_tip_check_input_text)
                return
            }
            showLoadingDialog(doUILaunch {
                val resultApi = doIOResult {
                    val json = JsonObject()
                    // The check above trims the text, but the value sent here is the untrimmed
                    // text.
                    json.addProperty("desc", content)
                    // The report target key depends on the report type
                    when (type) {
                        "chat" -> json.addProperty("anchor_user_id", reportID)
                        "quick" -> json.addProperty("unique_id", reportID)
                        "voice" -> json.addProperty("live_room_id", reportID)
                    }
                    // For type "voice", text "spam" and id "42", the content field carries
                    // {"desc":"spam","live_room_id":"42"}. For any other type, no target key is
                    // added.
                    val params = HttpParams()
                    params.put("be_report_user", beReportUserID)
                    params.put("content", json.toString())
                    params.put("type", type)
                    val url = ApiClient.getApi(ApiClient.getFxzHost()) + "/live/consult/report"
                    val headers = ApiClient.getTokenHeader()
                    val request = com.lzy.okgo.OkGo.post<BaseBean<Any>>(url)
                    // This wraps a blocking call in a suspend point; if the coroutine is
                    // cancelled, the HTTP call is cancelled too.
                    suspendCancellableCoroutine<BaseBean<Any>> { cont ->
                        request.params(params)
                        if (headers != null) {
                            request.headers(headers)
                        }
                        request.converter(JsonResponseConverter(object : TypeToken<BaseBean<Any>>() {}))
                        val call = request.adapt()
                        cont.invokeOnCancellation { call.cancel() }
                        // execute is synchronous, so it blocks the calling thread until the reply
                        // arrives or fails.
                        val response = call.execute()
                        // The isCancelled and isActive checks stop the continuation from being
                        // resumed after it has been cancelled.
                        if (!cont.isCancelled) {
                            if (response != null && response.isSuccessful) {
                                val body = response.body()
                                if (cont.isActive) {
                                    cont.resume(body)
                                }
                            } else if (response?.rawResponse?.body() != null) {
                                val error = HttpException(response)
                                if (cont.isActive) {
                                    cont.resumeWithException(error)
                                }
                            } else {
                                val exception = response?.exception ?: UnknownError()
                                if (cont.isActive) {
                                    cont.resumeWithException(exception)
                                }
                            }
                        }
                    }
                }
                // The server message is shown even when httpCheck fails. In that case onSuccess is
                // not called, so the dialog stays open. Errors go to errorConsumer.
                resultApi.onCheckSuccess { data ->
                    dismissLoadingDialog()
                    ToastUtils.showToast(data.msg)
                    if (data.httpCheck()) {
                        onSuccess()
                    }
                }?.onCheckError(errorConsumer())
            })
        }

    }
    companion object {
        /**
         * The keys here must match the ones initViews reads.
         */
        fun newInstance(type: String, beReportUserID: String?, reportID: String?): TipOffDialog {
            val dialog = TipOffDialog()
            val args = Bundle()
            args.putString("TYPE", type)
            args.putString("USER", beReportUserID)
            args.putString("ID", reportID)
            dialog.arguments = args
            return dialog
        }
    }
}
