/*
 * Drives a group lamp detail screen: it loads the detail, shows a dialog and looping animations,
 * ticks countdowns, and runs the purchase. payLamp builds one LampRequest and one pay product per
 * lamp id, then hands the pay params to the click handler. The later onActivityResult reads
 * lampList, so payLamp must run first. On a successful payment it posts the order to the lamp API,
 * refreshes the main screen and closes the activity.
 */
package galmerio.mvp.presenter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import com.google.gson.JsonObject
import com.velviria.almanac.util.res.GsonUtils
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import app.common.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.qifu.R

import app.lamp.GroupLampView
import app.lamp2.LampApi
import app.lamp2.PayPriceUtils
import app.lamp2.AnalyticsHelper

import lampmodel.LampRequest

import account.AccountManager

import lampdialog.EffectDialog
import lampdialog.PrizeUtils

import galmerio.MDMainActivity
import galmerio.GalmeRioConfig
import galmerio.model.GroupDetailPayBean
import galmerio.model.GroupLampDetailBean
import galmerio.model.GroupLampDetailData

import net.garberix.ErrorInfoParser

import net.melsatia.JsonCallback
import net.melsatia.StringCallback
import net.garberix.ApiResult

import app.almanac.util2.MmkvSettings

import pay.BraraTraLauncher

import kotlinx.coroutines.delay

import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter

class SuperGroupLampDetailPresenter : BaseSuperPresenter<GroupLampView>(){

    /**
     * Last bean passed to payLamp, stored just before payment starts.
     */
    var detailPayBean: GroupDetailPayBean? = null
    /**
     * Set once by startDownCountTime and never cleared here, so each presenter runs at most one
     * down-count loop; godCountStarted does the same for startGodCountTime.
     */
    var downCountStarted = false
    var godCountStarted = false
    /**
     * Filled by payLamp and serialized to JSON after a successful payment; cleared at the start of
     * each payLamp call.
     */
    val lampList = ArrayList<LampRequest>()

    @SuppressLint("WrongConstant")
    fun doLightAnim(animView: View) {
        ObjectAnimator.ofFloat(animView, View.ROTATION, 0f, 360f).apply {
            duration = 3500
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }.start()
    }

    @SuppressLint("WrongConstant")
    fun doResAnim(animView: View) {
        val animator1 = ObjectAnimator.ofFloat(animView, View.TRANSLATION_Y, 0f, -25f, 0f, 25f, 0f).apply {
            duration = 5000
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            startDelay = (3000 * Math.random()).toLong()
        }
        animator1.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PayPriceUtils decides from the request and result codes whether payment succeeded;
        // nothing happens without a live activity or on failure.
        doUILaunch({
            val act = mActivity?:return@doUILaunch
            PayPriceUtils.handlePayResult(requestCode,resultCode,data,object: PayPriceUtils.PayResultCallback{
                override fun onSuccess(orderId: String) {
                    // An empty list means payLamp built no requests, so the success is ignored.
                    if (lampList.isNotEmpty()){
                        // 支付成功
                        PrizeUtils.getPrize(act){ }

                        // 创建或续费明灯
                        val lampJson = GsonUtils.toJson(lampList)
                        mView?.showLoading()
                        // Sends the order id with all lamp requests so the server creates the
                        // lamps tied to that order.
                        LampApi.createOrenewLamp(orderId,lampJson,object: StringCallback(){
                            override fun onSuccess(response: ApiResult<String>) {
                                showToastExt(R.string.md_buy_success)
                                GalmeRioConfig.getInstance().mdClickHandler.paySuccess(act)
                            }
                            // Runs after success or error alike, so the broadcast, navigation and
                            // finish happen even if creating the lamps fails.
                            override fun onFinish() {
                                super.onFinish()
                                mView?.hideLoading()

                                // 刷新主页灯数据
                                val updateIntent = Intent(MDMainActivity.UPDATE_ACTION)
                                // The needComment extra is added only while the user hasn't
                                // commented yet.
                                if(!MmkvSettings.isCommented()){
                                    updateIntent.putExtra("needComment",true)
                                }
                                act.sendBroadcast(updateIntent)

                                // 跳转到明灯页
                                GalmeRioConfig.getInstance().goToGalmeRio(act,"",1)

                                // 关闭详情页
                                act.finish()
                            }
                        })
                    }
                }
                override fun onFail() {
                }
            })

        })
    }

    // 支付意愿明灯
    fun payLamp(detailPayLampData: GroupDetailPayBean){
        doUILaunch({

            val detailActivity = mActivity?:return@doUILaunch
            val productList = ArrayList<PayParams.Products>()
            lampList.clear()
            // 按有效期（秒）选择对应的商品点
            val validitySeconds = detailPayLampData.groupLampDetailPay.validity?.toLongOrNull() ?: 0L
            // A validity of 30, 90 or 365 days in seconds picks slots 0 to 2; any other value
            // falls to slot 3, including a missing or unparsable one read as 0.
            val pointId = when (validitySeconds) {
                2592000L -> PayPriceUtils.V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT[0]
                7776000L -> PayPriceUtils.V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT[1]
                31536000L -> PayPriceUtils.V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT[2]
                else -> PayPriceUtils.V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT[3]
            }
            var listId = ""
            for (lampId in detailPayLampData.lampId) {
                // Each lamp gets its own id: "MD" plus getNeedTime of the current time pushed
                // forward by 10000 to 100000 ms; for example, random 0.5 gives
                // 10000*(0.5*9+1)=55000 ms.
                listId = "MD" + BraraTraLauncher.getNeedTime((System.currentTimeMillis() + (Math.random() * 9 + 1) * 10000L).toLong())
                val products = PayParams.Products()
                products.setId(pointId)
                val parameters = JsonObject()
                val lampRequest = LampRequest()
                // A non-numeric lamp id leaves lamp_id unset on the request, while the raw string
                // still goes into the product parameters.
                lampId.toIntOrNull()?.let { lampRequest.lamp_id = it }
                lampRequest.list_id = listId
                lampRequest.buy_time = detailPayLampData.groupLampDetailPay.validity
                lampRequest.type = "create"
                lampList.add(lampRequest)
                parameters.addProperty("_duration", detailPayLampData.groupLampDetailPay.validity)
                parameters.addProperty("list_id", listId)
                parameters.addProperty("lamp_id", lampId)
                parameters.addProperty("type", "create")
                products.setParameters(parameters)
                productList.add(products)
            }
            val recordModel = RecordModel()
            // After the loop listId holds the id of the last lamp, which becomes the record id;
            // with no lamp ids it stays empty.
            recordModel.setId(listId)
            val payParams = PayParams.genPayParams(
                detailActivity,
                GalmeRioConfig.getInstance().getAppidV3(),
                "galmerio",
                "unique",
                recordModel,
                productList
            )
            // The bean's usable coupon rule wins when present; otherwise a fixed rule is used.
            if (!TextUtils.isEmpty(detailPayLampData.groupLampDetailPay.usable_coupon_id)) {
                payParams.setCouponRule(detailPayLampData.groupLampDetailPay.usable_coupon_id)
            }else{
                payParams.setCouponRule("0724012")
            }
            payParams.setCouponAppId("4")
            payParams.setUseCoupon(true)
            // Logged-in VIP users get the VIP subject and price; if the price string doesn't parse
            // as a float, no custom amount is set.
            if (AccountManager.getMsgHandler().isLogin && ServicePayManager.isVip()){
                payParams.setSubject(detailPayLampData.groupLampDetailPay.vip_buy_desc)
                detailPayLampData.groupLampDetailPay.vip_price?.toFloatOrNull()?.let { payParams.setCustomAmount(it) }
            }else{
                payParams.setSubject(detailPayLampData.groupLampDetailPay.buy_desc)
                detailPayLampData.groupLampDetailPay.price?.toFloatOrNull()?.let { payParams.setCustomAmount(it) }
            }

            detailPayBean = detailPayLampData
            GalmeRioConfig.getInstance().mdClickHandler.pay(detailActivity,payParams,null)
        })
    }

    //获取群灯详情
    fun requestGroupLampDetail(packId:String){
        // Results go to requestLampDetailFinish: the data when present, otherwise null plus a
        // message.
        LampApi.requestGroupLampDetail(packId,object :JsonCallback<GroupLampDetailBean>(){
            override fun onSuccess(response: ApiResult<*>?) {
                val body = response?.body() as GroupLampDetailBean?
                val mdData = body?.data
                if (mdData != null){
                    mView?.requestLampDetailFinish(mdData)
                }else{
                    // A response without data reports the server's msg, or a generic data-error
                    // string if that is null too.
                    mView?.requestLampDetailFinish(null,body?.msg?:R.string.lingji_data_error.getStringForResExt())
                }
            }
            override fun onError(response: ApiResult<GroupLampDetailBean>?) {
                super.onError(response)
                mView?.requestLampDetailFinish(null,ErrorInfoParser.getErrorInfo(response)?.msg)
            }
            // Hides loading on every outcome, though this method doesn't show it itself.
            override fun onFinish() {
                super.onFinish()
                mView?.hideLoading()
            }
        })
    }

    //功效弹窗
    fun showEffectDialog(mGroupDetailData:GroupLampDetailData?){
        // Returns quietly when the activity is gone or there is no detail data; the analytics
        // event is logged only after the dialog is shown.
        val detailActivity = mActivity?:return
        if (null == mGroupDetailData)return
        val dialog = EffectDialog(detailActivity)
        dialog.setData(mGroupDetailData.profile,mGroupDetailData.desc,mGroupDetailData.effect,mGroupDetailData.target)
        dialog.show()
        AnalyticsHelper.onEvent("明灯_灯_功效：qfmd_lamp_detail_gongxiao", "功效弹窗")
    }

    //开始展示下次消灾时间
    fun startDownCountTime(endTime: Long) {
        if (downCountStarted) return
        downCountStarted = true
        doUILaunch({
            // Refreshes once a minute for 60 minutes, passing the tick index with the end time;
            // the loop then stops and the flag stays set.
            for (index in 0 until 60) {
                mView?.refreshDownCountTime(index,endTime)
                delay(1000 * 60)
            }
        })
    }

    //开始展示下次加持时间
    fun startGodCountTime(endTime: Long) {
        // Same one-shot guard and hour-long minute ticks as startDownCountTime, for the blessing
        // countdown.
        if (godCountStarted) return
        godCountStarted = true
        doUILaunch({
            for (index in 0 until 60) {
                mView?.refreshGodCountTime(index,endTime)
                delay(1000 * 60)
            }
        })
    }

}
