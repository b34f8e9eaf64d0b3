/*
 * Backs a form for posting a paid question. It loads page blocks, the product offer and, per
 * category, a list of suggested questions, and it holds the user's category, question text, chosen
 * question and birth records in LiveData. Choosing a category clears the chosen question, loads
 * that category's list and shows a shuffled sample of up to six. Submitting checks the title and
 * category, then builds record JSON by record_type, opening a record picker if the record is still
 * missing. It posts the question, optionally starts payment, and falls back to a fetched
 * record_type "4" question when none was picked. Every request runs a synchronous HTTP call inside
 * suspendCancellableCoroutine within doIOResult.
 */
package com.velviria.almanac.ask.vm

import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.R
import com.velviria.almanac.ask.activity.AskDetailsActivity
import com.velviria.almanac.ask.bean.AskCategory
import com.velviria.almanac.ask.bean.AskProductData
import com.velviria.almanac.ask.bean.AskSubmitData
import com.velviria.almanac.ask.bean.HotAsk
import com.velviria.almanac.ask.bean.HotAskData
import com.velviria.almanac.ask.dialog.AskCategoryDialog
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import util.appendColorText
import util.appendSizeTextForResource
import app.almanac.util3.removePointZero
import app.network.JsonResponseConverter
import http.HttpClient
import account.AccountManager
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.repository.dto.model.AdBlockModel
import pay.PayOrderListener
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AskPostVm : LoadingViewModel() {
    /**
     * Holds the question text. init and onHotAskPicker set it, with onHotAskPicker(null) resetting
     * it to "". It is sent as the question on submit, and when empty it blocks both submit and the
     * record picker.
     */
    val editQuestionTitle = MutableLiveData<CharSequence>()
    val editAskContent = MutableLiveData<CharSequence>()

    /**
     * Single-person record, used when the question's record_type is null, "1", "3" or "4";
     * onHotAskPicker clears it when the record_type of the newly picked question differs from the
     * old one.
     */
    val recordModelData = MutableLiveData<RecordModel>()
    /**
     * Two-person record, used only when record_type is "2"; it is cleared under the same rule as
     * recordModelData.
     */
    val marriageRecordData = MutableLiveData<RecordModel>()

    val askProductData = MutableLiveData<AskProductData>()

    /**
     * loadHotAsk publishes a response only if its cate_sign still matches this value, so setting
     * it before loading is what discards late responses for an earlier category.
     */
    val selectedCategoryData = MutableLiveData<AskCategory>()

    /**
     * hotAskData is the full list for the current category; hotAskListData is the shuffled sample
     * of at most six drawn from it.
     */
    val hotAskData = MutableLiveData<HotAskData>()
    val hotAskListData = MutableLiveData<List<HotAsk>>()


    /**
     * 点选选中的问题
     */
    val selectedHotAsk = MutableLiveData<HotAsk>()

    /**
     * The two button blocks and the remaining page blocks come from loadPageData.
     */
    val buttonData = MutableLiveData<AdBlockModel>()
    val buttonData2 = MutableLiveData<AdBlockModel>()
    val pageListData = MutableLiveData<List<AdBlockModel>>()

    /**
     * Set from the save response's quick_id after a successful submit.
     */
    val quickId = MutableLiveData<String>()


    // 未选中问题时，提交所使用的问题
    private var editHotAsk: HotAsk? = null

    fun loadPageData() {
        // A null result leaves every LiveData unchanged. Blocks flagged for the two buttons go to
        // their LiveData, with the last block winning if a flag repeats; all other blocks keep
        // their order in pageListData.
        ApiClient.getPageData("328") { data ->
            data ?: return@getPageData
            val list = mutableListOf<AdBlockModel>()
            data.data.forEach {
                when (it.flag) {
                    "ask_edit_small_btn" -> buttonData.value = it
                    "ask_edit_btn" -> buttonData2.value = it
                    else -> list.add(it)
                }
            }
            pageListData.value = list
        }
    }

    fun loadAskProduct() {
        doUILaunch {
            // loading() runs before the request; loadingSuccess() is called only on the success
            // path, and failures go to pullErrorConsumer.
            loading()
            doIOResult {
                val params = HttpParams()
                params.put("mode", "talvavan_wenwen_diff")
                val request = HttpClient.get<BaseBean<AskProductData>>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/live/wenwen/product/diff",
                )
                // call.execute() blocks inside this block. Cancelling the coroutine cancels the
                // call. A successful response resumes with its body, an error response with a raw
                // body becomes HttpException, and otherwise the response's exception or
                // UnknownError is thrown. The isActive checks keep a cancelled continuation from
                // being resumed.
                suspendCancellableCoroutine<BaseBean<AskProductData>> { continuation ->
                    request.params(params)
                    val typeToken = object : TypeToken<BaseBean<AskProductData>>() {}
                    request.converter(JsonResponseConverter(typeToken))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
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
            }.onCheckSuccess(dataConsumer { data ->
                askProductData.value = data
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    fun loadHotAsk(category: AskCategory) {
        doUILaunch {
            doIOResult {
                val sign = category.cate_sign
                val params = HttpParams()
                params.put("cate_sign", sign)
                val request = HttpClient.get<BaseBean<HotAskData>>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/live/wenwen/question/list",
                )
                suspendCancellableCoroutine<BaseBean<HotAskData>> { continuation ->
                    request.params(params)
                    // With this mode a cached response younger than 2 hours (7,200,000 ms) is
                    // returned instead of calling the network.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    val typeToken = object : TypeToken<BaseBean<HotAskData>>() {}
                    request.converter(JsonResponseConverter(typeToken))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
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
            }.onCheckSuccess(dataConsumer { data ->
                if (selectedCategoryData.value?.cate_sign == category.cate_sign) {
                    hotAskData.value = data
                    refreshHotAskList()
                }
            })?.onCheckError {
                /* no op */
            }
        }
    }

    private fun refreshHotAskList() {
        val list = mutableListOf<HotAsk>()
        // Shuffles and then takes up to six: 10 entries give 6 random ones, 4 entries give all 4
        // reordered, and missing data gives an empty list rather than null, so the shown list
        // clears.
        hotAskData.value?.list?.shuffled()?.take(6)?.let {
            list.addAll(it)
        }
        hotAskListData.value = list
    }

    fun onChangeHotAskClick() {
        // Reshuffles the data already loaded; no request is made.
        refreshHotAskList()
    }

    // 两个 @ 之间的文字以高亮色显示
    fun getAskProductText(data: AskProductData?): CharSequence {
        // Null data or a null title yields an empty builder.
        val builder = SpannableStringBuilder("")
        data ?: return builder

        var subTitle = data.title ?: return builder
        // Text between each pair of '@' is coloured and the markers are dropped. Example: "Ask
        // @now@ free" gives "Ask " plain, "now" coloured and " free" plain. An unpaired '@' is
        // removed while its following text stays plain, so "a@b" becomes "ab".
        var index = subTitle.indexOf("@")
        while (index != -1) {
            val start = subTitle.substring(0, index)
            builder.append(start)
            index++
            subTitle = subTitle.substring(index)

            index = subTitle.indexOf("@")
            if (index != -1) {
                val line = subTitle.substring(0, index)
                val color = ResourceUtils.getColor(R.color.im_color_e04f4c)
                builder.appendColorText(line, color)
                index++
                subTitle = subTitle.substring(index)

                index = subTitle.indexOf("@")
            }
        }
        builder.append(subTitle)
        return builder
    }

    fun init(ask: HotAsk?) {
        // The category is built from the question's cate_name and cate with a null third field,
        // and is applied before the question is set. This order matters because selectCategory
        // calls onHotAskPicker(null), which would otherwise wipe the preset title.
        if (!ask?.cate.isNullOrEmpty()) {
            // 选中问题分类
            val category = AskCategory(ask?.cate_name, ask?.cate, null)
            selectCategory(category)
        }

        val content = ask?.content
        if (ask != null && !content.isNullOrEmpty()) {
            // Sets the selection directly instead of via onHotAskPicker, so existing records are
            // not cleared here.
            selectedHotAsk.value = ask
            editQuestionTitle.value = ask.content ?: ""
        }
    }

    fun selectCategory(category: AskCategory) {
        val cate = category.cate_sign
        // Re-selecting the same cate_sign keeps the current question and list and makes no
        // request.
        if (selectedCategoryData.value?.cate_sign == cate) {
            return
        }

        // Clears the chosen question (and the records if its record_type was non-null) and the old
        // list before the new category is stored and loaded.
        onHotAskPicker(null)
        hotAskData.value = null
        selectedCategoryData.value = category

        loadHotAsk(category)
    }

    fun onModifiedClick() {
        // Drops the picked question so the title can be typed freely; this resets the title to "".
        onHotAskPicker(null)
    }

    fun onHotAskPicker(data: HotAsk?) {
        // Example: going from a "2" question to a "1" question clears both records, while going
        // from "1" to "1" or from null to null keeps them.
        if (selectedHotAsk.value?.record_type != data?.record_type) {
            // 如果两次选择的问题中的排盘类型不一样，清空排盘信息
            recordModelData.value = null
            marriageRecordData.value = null
        }

        editQuestionTitle.value = data?.content ?: ""
        selectedHotAsk.value = data
    }

    fun showCategoryDialog(view: View) {
        val dialog = AskCategoryDialog()
        dialog.showNow(view) { _, result ->
            val category = result.getParcelable<AskCategory>("Data") ?: return@showNow
            LogPickUtil.askPostClick("类别", category.cate_name)
            selectCategory(category)
        }
    }

    fun openRecordPicker(launcher: IntentResultLauncher) {
        // The click is logged before the checks, so it is recorded even when the picker does not
        // open.
        LogPickUtil.askPostClick("个人信息", "")

        val editQuestion = editQuestionTitle.value
        if (editQuestion.isNullOrEmpty() || selectedCategoryData.value == null) {
            return
        }
        val hotAsk = selectedHotAsk.value ?: editHotAsk
        // The type comes from the picked question, else from editHotAsk. "2" opens the two-person
        // picker, and null, "1", "3" or "4" open the single-record manager seeded with the current
        // record. Any other value opens nothing. The picked result is written back to the matching
        // LiveData.
        when (hotAsk?.record_type) {
            "2" -> {
                AlmanacRouter.openMarriagePickerUI(
                    launcher,
                    marriageRecordData.value,
                ) {
                    marriageRecordData.value = it
                }
            }
            null, "1", "3", "4" -> {
                AlmanacRouter.openRecordManagerSingle(
                    launcher,
                    recordModelData.value,
                    false,
                ) {
                    recordModelData.value = it
                }
            }
        }
    }

    fun getRecordName(record: RecordModel?, isSingle: Boolean, isMale: Boolean): CharSequence {
        record ?: return ""

        val sb = StringBuilder()
        val birthday: String?
        if (isSingle) {
            sb.append(record.name)
            birthday = record.birthday
        } else {
            if (isMale) {
                sb.append(record.maleName)
                birthday = record.maleBirthday
            } else {
                sb.append(record.femaleName)
                birthday = record.femaleBirthday
            }
        }
        sb.append(" ")
        // Example: "19900501083000" is shown as "1990年05月01日08时" after the name and a space.
        val date = DateFormatUtil.toDate(birthday!!, "yyyyMMddHHmmss")
        sb.append(date?.let { DateFormatUtil.dateFormat(it, "yyyy年MM月dd日HH时") })

        return sb
    }

    // 按比例缩放 view 的宽高来显示或隐藏，bounds 为 [宽, 高]
    fun showAndGoneAnimal(
        view: View,
        bounds: Array<Int>,
        showOut: Boolean,
        onFinish: () -> Unit,
    ) {
        // Scales bounds[0] and bounds[1] by the animated fraction. Example: for bounds [200, 100]
        // at fraction 0.5 the view is 100x50. The view is hidden only when the fraction is exactly
        // 0, and onFinish runs on the update whose value equals the end value.
        val start = if (showOut) 0f else 1f
        val end = if (showOut) 1f else 0f
        val valueAnimator = ValueAnimator.ofFloat(start, end)
        valueAnimator.addUpdateListener {
            val animalValue = it.animatedValue as Float
            val layoutParams = view.layoutParams
            layoutParams.width = (bounds[0] * animalValue).toInt()
            layoutParams.height = (bounds[1] * animalValue).toInt()
            view.layoutParams = layoutParams
            view.isVisible = animalValue != 0f
            if (animalValue == end) {
                onFinish.invoke()
            }
        }
        valueAnimator.start()
    }

    fun getSalePriceText(productData: AskProductData?): CharSequence? {
        // A null amount, or one empty after removePointZero, is returned as is, so the caller gets
        // null or "" instead of a formatted price.
        val price = productData?.amount?.run {
            this.removePointZero()
        }
        if (price.isNullOrEmpty()) return price

        // Produces "¥", then the price sized by R.dimen.sp16, then "/次".
        val builder = SpannableStringBuilder("¥")
        builder.appendSizeTextForResource(price, R.dimen.sp16)
        builder.append("/次")
        return builder
    }


    fun onSubmitAskClick(launcher: IntentResultLauncher) {
        // The one-argument form always starts payment after a successful save.
        onSubmitAskClick(launcher, true)
    }

    /**
     * 提交问题，isPay 为 true 时提交成功后发起支付
     */
    fun onSubmitAskClick(
        launcher: IntentResultLauncher,
        isPay: Boolean,
    ) {
        // Logged before validation, so every tap is counted, including rejected ones.
        LogPickUtil.askPostSubmitClick(askProductData.value?.click)
        // 检查问题标题不能为空
        val questionTitle = editQuestionTitle.value
        if (questionTitle.isNullOrEmpty()) {
            ToastUtils.showToast(R.string.ask_post_ask_title_tips)
            return
        }
        // 检查问题分类
        if (selectedCategoryData.value == null) {
            ToastUtils.showToast(R.string.ask_post_ask_category_tips)
            return
        }
        // Record JSON is built according to record_type. If the needed record is missing, the
        // picker opens and this call returns, so the user must tap submit again. A record_type
        // outside the listed values leaves the JSON as "{}".
        val jsonObject = JsonObject()
        val hotAsk = selectedHotAsk.value ?: editHotAsk
        when (hotAsk?.record_type) {
            "2" -> {
                // check marriage record
                val marriageRecord = marriageRecordData.value ?: run {
                    openRecordPicker(launcher)
                    return
                }
                // Re-formats "yyyyMMddHHmmss" as "yyyyMMddHHmm", e.g. "19900501083000" becomes
                // "199005010830"; a null birthday is added as JSON null.
                val maleDate =
                    marriageRecord.maleBirthday?.let {
                        DateFormatUtil.toDate(it, "yyyyMMddHHmmss")
                    }?.let {
                        DateFormatUtil.dateFormat(it, "yyyyMMddHHmm")
                    }
                jsonObject.addProperty("male_name", marriageRecord.maleName)
                jsonObject.addProperty("male_birthday", maleDate)
                jsonObject.addProperty("male_gender", "male")
                jsonObject.addProperty("male_default_hour", marriageRecord.maleDefaultHour)

                val femaleDate =
                    marriageRecord.femaleBirthday?.let {
                        DateFormatUtil.toDate(it, "yyyyMMddHHmmss")
                    }?.let {
                        DateFormatUtil.dateFormat(it, "yyyyMMddHHmm")
                    }
                jsonObject.addProperty("female_name", marriageRecord.femaleName)
                jsonObject.addProperty("female_birthday", femaleDate)
                jsonObject.addProperty("female_gender", "female")
                jsonObject.addProperty("female_default_hour", marriageRecord.femaleDefaultHour)
            }
            null, "1", "3", "4" -> {
                val record = recordModelData.value ?: run {
                    openRecordPicker(launcher)
                    return
                }
                val birthday =
                    record.birthday?.let {
                        DateFormatUtil.toDate(it, "yyyyMMddHHmmss")
                    }?.let {
                        DateFormatUtil.dateFormat(it, "yyyyMMddHHmm")
                    }
                jsonObject.addProperty("name", record.name)
                jsonObject.addProperty("birthday", birthday)
                jsonObject.addProperty("gender", record.gender)
                jsonObject.addProperty("default_hour", record.defaultHour)
                // The phone is added only for single-person records.
                jsonObject.addProperty(
                    "phone",
                    AccountManager.getMsgHandler()?.phone,
                )
            }
        }

        // Reached with no picked question and no editHotAsk. getEditAskId fetches a record_type
        // "4" question and calls this method again, which repeats the checks and rebuilds the
        // JSON.
        if (hotAsk == null) {
            // 手动请求
            getEditAskId(launcher, isPay)
            return
        }

        // The launched job is handed to showLoadingDialog, and every path that shows the dialog in
        // the shown code later calls dismissLoadingDialog or an error consumer.
        val job = doUILaunch {
            doIOResult {
                val id = hotAsk.id
                // question_id comes from the chosen question, but the text sent is the editable
                // title, so user edits are posted; record_info is the JSON built above as a
                // string.
                val question = editQuestionTitle.value?.toString()
                val questionDesc = editAskContent.value?.toString()
                val cate = hotAsk.cate
                val recordType = hotAsk.record_type
                val recordInfo = jsonObject.toString()
                val params = HttpParams()

                val userCenterId = AccountManager.getMsgHandler()?.userInFo?.userCenterId
                params.put("user_center_id", userCenterId)

                params.put("question_id", id)
                params.put("question", question)
                params.put("question_desc", questionDesc)
                params.put("cate", cate)
                params.put("record_type", recordType)
                params.put("record_info", recordInfo)
                val request = HttpClient.post<BaseBean<AskSubmitData>>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/live/wenwen/question/save",
                )
                suspendCancellableCoroutine<BaseBean<AskSubmitData>> { continuation ->
                    request.params(params)
                    val typeToken = object : TypeToken<BaseBean<AskSubmitData>>() {}
                    request.converter(JsonResponseConverter(typeToken))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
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
            }.onCheckSuccess(dataConsumer { data ->
                // 请求问题成功，拿到quickId
                if (isPay) {
                    payForAsk(launcher, data.quick_id)
                }
                quickId.value = data.quick_id
                dismissLoadingDialog()
            })?.onCheckError(errorConsumer())
        }
        showLoadingDialog(job)
    }

    /**
     * Not an inner class, so it holds only the quick id and no reference to the view model. On
     * success it opens the detail screen with the application context; on failure it does nothing.
     */
    private class AskPayCallback(val quickId: String?) : PayOrderListener {
        override fun onPaySuccess(payPoints: PayOrderModel) {
            AskDetailsActivity.startUI(Utils.getApp(), quickId)
        }

        override fun onPayFail(payPoints: PayOrderModel) {
        }
    }

    private fun payForAsk(launcher: IntentResultLauncher, quickId: String?) {
        // Builds one product whose id is the loaded product_id (null if the product has not
        // loaded) and whose parameters are {"quick_id": quickId}.
        val productList = mutableListOf<PayParams.Products>()
        val product = PayParams.Products()
        product.setId(askProductData.value?.product_id)
        val productParams = JsonObject()
        productParams.addProperty("quick_id", quickId)
        product.setParameters(productParams)
        productList.add(product)

        val askCallback = AskPayCallback(quickId)
        ServicePayManager.goAskPay(launcher, productList, askCallback)
    }

    // 获取 record_type 为 4 的问题，再重新提交
    private fun getEditAskId(
        launcher: IntentResultLauncher,
        isPay: Boolean,
    ) {
        // Requests the list with cate_sign "all" under the same two-hour cache rule.
        val job = doUILaunch {
            doIOResult {
                val params = HttpParams()
                params.put("cate_sign", "all")
                val request = HttpClient.get<BaseBean<HotAskData>>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/live/wenwen/question/list",
                )
                suspendCancellableCoroutine<BaseBean<HotAskData>> { continuation ->
                    request.params(params)
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    val typeToken = object : TypeToken<BaseBean<HotAskData>>() {}
                    request.converter(JsonResponseConverter(typeToken))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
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
            }.onCheckSuccess(dataConsumer { data ->
                data.list?.firstOrNull { it.record_type == "4" }?.let {
                    editHotAsk = it
                    onSubmitAskClick(launcher, isPay)
                } ?: run {
                    dismissLoadingDialog()
                    throw DataCheckException()
                }
            })?.onCheckError(errorConsumer())
        }
        showLoadingDialog(job)
    }
}
