/*
 * Shows a product picker dialog and takes payment for the chosen product through the WEIXIN or
 * ALIPAY pay way. newInstance stores the type, anchor id and room id as arguments, and initViews
 * reads them back, binds PayProductVM and a ProductAdapter, then starts loadProductList. The view
 * model fetches the list, builds the title and picks the default product before it publishes
 * productData. The current selection lives in the view model, and the adapter reads and changes it
 * through two lambdas. goToPay starts the pay SDK, and a successful payment reaches onPaySuccess,
 * which dismisses the dialog with the order id as its result.
 */
package com.velviria.almanac.user.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.bindingadapter.BaseBindingAdapter2
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.singlepay.MMCV3Pay
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.databinding.ImDialogUserCallPayBinding
import com.velviria.almanac.databinding.ImItemLiveProductsBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.user.bean.LiveProduct
import com.velviria.almanac.user.bean.LiveProductData
import com.velviria.almanac.util.res.ResourceUtils
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.JsonResponseConverter
import oms.mmc.fast.multitype.RAdapter
import app.callback2.ResultCallback
import app.almanac.util2.dp
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils
import util.appendColorText
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UserPayProductDialog : BaseBindingDialog<ImDialogUserCallPayBinding>() {

    private val viewModel: PayProductVM by viewModels()

    /**
     * Builds a title-less dialog that fills the width minus 15dp of padding on each side and sits
     * centred. Touches outside it do not cancel it, so it closes only through the close button or
     * a successful payment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(15.dp, 0, 15.dp, 0)
        dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER;
            // Writing the modified attributes back through the setter is what makes the window
            // apply the new size and gravity.
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun initViews(binding: ImDialogUserCallPayBinding) {
        // These keys must match the ones newInstance writes, or the values arrive as null.
        val productType = arguments?.getString("TYPE")
        val anchorId = arguments?.getString("ID")
        val roomID = arguments?.getString("RoomId")
        binding.vm = viewModel
        // The adapter holds no selection of its own and asks the view model each time it binds a
        // row.
        val adapter: MultiTypeAdapter = RAdapter()
        adapter.register(
            LiveProduct::class.java,
            ProductAdapter({ viewModel.isPicker(it) }, { viewModel.onPicker(it) })
        )
        binding.adapter = adapter
        ViewUtils.setMultipleClick(binding.ivClose) {
            dismiss()
        }
        ViewUtils.setMultipleClick(binding.btnWechatPay) {
            viewModel.goToPay(ToastUtils.getActivity(it.context), MMCV3Pay.PayWay.WEIXIN, roomID, ::onPaySuccess)
        }
        ViewUtils.setMultipleClick(binding.btnAlipay) {
            viewModel.goToPay(ToastUtils.getActivity(it.context), MMCV3Pay.PayWay.ALIPAY, roomID, ::onPaySuccess)
        }
        // A retry repeats the first request with the same type and anchor id.
        binding.stateView.setOnRetryClickListener {
            viewModel.loadProductList(productType, anchorId)
        }
        viewModel.loadProductList(productType, anchorId)
    }

    /**
     * The order id goes back under "ID" in the result bundle, which is separate from the argument
     * bundle that uses the same key for the anchor id.
     */
    private fun onPaySuccess(orderId: String?) {
        val bundle = Bundle()
        bundle.putString("ID", orderId)
        dismissForResult(bundle)
    }

    class PayProductVM : LoadingViewModel() {

        val dialogTitle = MutableLiveData<CharSequence>()

        val productData = MutableLiveData<LiveProductData>()

        /**
         * Stays null until the loaded default or a user tap sets it. While it is null, goToPay
         * shows a toast and does not start a payment.
         */
        private var selectedProduct: LiveProduct? = null

        fun loadProductList(type: String?, anchorId: String?) {
            doUILaunch {
                loading()

                doIOResult {
                    fetchProductList(type, anchorId)
                }.onCheckSuccess(dataConsumer { liveData: LiveProductData ->
                    dialogTitle.value = if (type == "add_currency_packs") {
                        liveData.title_add
                    } else {
                        buildColoredTitle(liveData.title)
                    }
                    // If several items match default_product, the last one wins. If none matches,
                    // the earlier selection is kept.
                    liveData.list?.forEach {
                        if (it.id == liveData.default_product) {
                            selectedProduct = it
                        }
                    }
                    // Published after the selection is set, so the first bind already shows the
                    // default row as selected.
                    productData.value = liveData
                    loadingSuccess()
                })?.onCheckError(pullErrorConsumer())
            }
        }

        /**
         * Sends a GET with pack_id and an extend JSON that carries anchor_user_id. The token
         * headers are added only when ApiClient returns some.
         */
        private suspend fun fetchProductList(
            productType: String?,
            anchorId: String?
        ): BaseBean<LiveProductData> {
            val headers = ApiClient.getTokenHeader()
            val params = HttpParams().apply {
                put("pack_id", productType)
                put("extend", JsonObject().apply {
                    addProperty("anchor_user_id", anchorId)
                }.toString())
            }
            val getRequest = HttpClient.get<BaseBean<LiveProductData>>(
                ApiClient.getApi(ApiClient.getFxzHost()) + "/live/product/list/v2"
            )
            // execute() blocks until the response arrives, which is why the caller runs this
            // inside doIOResult. Cancelling the coroutine cancels the underlying call.
            return suspendCancellableCoroutine { continuation ->
                getRequest.params(params).apply {
                    if (headers != null) {
                        this.headers(headers)
                    }
                }.converter(JsonResponseConverter(object :
                    TypeToken<BaseBean<LiveProductData>>() {})).adapt().let {
                    continuation.invokeOnCancellation { _ -> it.cancel() }
                    val response = it.execute()
                    if (!continuation.isCancelled) {
                        // A failed response with a raw body becomes an HttpException. Otherwise
                        // the response's own exception is used, or UnknownError when there is
                        // none.
                        if (response == null || !response.isSuccessful) {
                            val exception = response?.rawResponse?.body()?.let {
                                HttpException(response)
                            } ?: (response?.exception ?: UnknownError())
                            // Resuming is guarded so a continuation that is no longer active is
                            // never resumed.
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            if (continuation.isActive) {
                                continuation.resume(response.body())
                            }
                        }
                    }
                }
            }
        }

        private fun buildColoredTitle(title: String?): CharSequence {
            val spannable = SpannableStringBuilder("")
            var htmlStr = title
            if (htmlStr != null) {
                var start = -1
                var end = -1
                start = htmlStr!!.indexOf("@")
                while (start != -1) {
                    spannable.append(htmlStr!!.substring(0, start))
                    htmlStr = htmlStr!!.substring(start + 1)
                    end = htmlStr!!.indexOf("@")
                    if (end != -1) {
                        val colorText = htmlStr!!.substring(0, end)
                        spannable.appendColorText(
                            colorText,
                            ResourceUtils.getColor(R.color.im_color_e04f4c)
                        )
                        htmlStr = htmlStr!!.substring(end + 1)
                    }
                    start = htmlStr!!.indexOf("@")
                }
                spannable.append(htmlStr)
            }
            return spannable
        }

        fun goToPay(
            activity: Activity?, type: MMCV3Pay.PayWay, roomID: String?,
            onSuccess: (String?) -> Unit,
        ) {
            if (selectedProduct == null) {
                ToastUtils.showToast("请选择您要购买的套餐")
                return
            }
            // The amount is read as a string and is sent both as the product's _amount parameter
            // and, if it parses, as the custom amount.
            val amount = selectedProduct!!.amount
            val products = PayParams.Products().apply {
                id = selectedProduct!!.product_id
                parameters = JsonObject().apply {
                    addProperty("_amount", amount)
                }
            }
            val params = PayParams.genPayParams(
                activity,
                "10049",
                "lianxian",
                "user",
                RecordModel(),
                listOf(products),
            )
            // customAmount is set only when the amount parses as a float, so "12.5" gives 12.5f
            // and a non-numeric value leaves it unset.
            amount?.toFloatOrNull()?.let {
                params.customAmount = it
            }
            // extendInfo is filled only when a room id was passed to newInstance.
            if (roomID != null) {
                params.extendInfo = JsonObject().apply {
                    addProperty("roomId", roomID)
                }.toString()
            }
            val finalParams = ServicePayManager.appendPayParams(params, false)
            MMCV3Pay.getInstance().startPay(activity, finalParams, type, PayCallback(onSuccess))
        }

        /**
         * The check uses ==, so LiveProduct's equals decides which row counts as picked.
         */
        fun isPicker(data: LiveProduct): Boolean {
            return data == selectedProduct
        }

        fun onPicker(data: LiveProduct) {
            selectedProduct = data
        }

        /**
         * A success passes the order id to the dialog's callback. A failure only shows the SDK's
         * message, and a cancel does nothing.
         */
        private class PayCallback(private val successCallback: (String?) -> Unit) :
            ResultCallback {
            override fun onSuccess(orderId: String?) {
                successCallback.invoke(orderId)
            }

            override fun onFail(msg: String?) {
                ToastUtils.showToast(msg)
            }

            override fun onCancel() {
                // 用户取消支付
            }
        }
    }

    /**
     * Binds one product row and shows its selected state. The row receives selection checks and
     * changes as lambdas from its creator.
     */
    inner class ProductAdapter(
        val isPicker: (LiveProduct) -> Boolean,
        val onPicker: (LiveProduct) -> Unit,
    ) :
        BaseBindingAdapter2<LiveProduct, ImItemLiveProductsBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ImItemLiveProductsBinding = ImItemLiveProductsBinding.inflate(inflater, parent, false)

        override fun onBindViewHolder(
            binding: ImItemLiveProductsBinding,
            data: LiveProduct,
            holder: RecyclerHolder,
        ) {
            binding.data = data
            binding.isSelected = isPicker(data)
            ViewUtils.setMultipleClick(binding.root) {
                // A tap on the row that is already selected is ignored. Any other tap updates the
                // selection and rebinds every row, so the old highlight clears.
                if (binding.isSelected != true) {
                    onPicker(data)
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
        }
    }

    companion object {

        /**
         * roomId defaults to null, and goToPay then sends no extendInfo.
         */
        fun newInstance(
            type: String,
            anchorId: String?,
            roomId: String? = null,
        ): UserPayProductDialog {
            val dialog = UserPayProductDialog()
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            bundle.putString("ID", anchorId)
            bundle.putString("RoomId", roomId)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Asks the pay SDK to check the order status every time the dialog resumes.
     */
    override fun onResume() {
        super.onResume()
        MMCV3Pay.getInstance().checkOrderStatus();
    }
}
