/*
 * Drives the lamp detail screen behind a LampListView. It starts looping animations on views
 * passed in, loads lamp details through LampApi and reports them to the view, and opens the
 * effect, good-luck and wish dialogs. Buying a lamp takes two steps. payLamp builds PayParams,
 * stores the PayLampData in pendingPayLamp and hands off to the click handler's pay. Later,
 * onActivityResult waits one second, reads the payment result and, on success, creates the lamp
 * from the stored data.
 */
package galmerio.mvp.presenter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.lamp.LampListView
import app.lamp2.AnalyticsHelper
import app.lamp2.LampApi
import app.lamp2.PayPriceUtils
import com.google.gson.JsonObject
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.ext.getDrawableForResExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.qifu.R
import account.AccountManager
import lampdialog.EffectDialog
import lampdialog.GoodLightDialog
import lampdialog.PrizeUtils
import lampdialog.WishDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import galmerio.MDMainActivity
import galmerio.GalmeRioConfig
import galmerio.activity.GongYiWishActivity
import galmerio.activity.LampWishActivity
import galmerio.activity.SuperLampDetailActivity
import galmerio.event.MDPayEvent
import galmerio.model.LampDetailBean
import galmerio.model.LampDetailData
import galmerio.model.PayLampData
import net.garberix.ErrorInfoParser
import net.melsatia.JsonCallback
import net.melsatia.StringCallback
import net.garberix.ApiResult
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter
import oms.mmc.util.ViewClickListener
import image.ImageLoadCallback
import image.ImageLoader2
import pay.BraraTraLauncher
import java.util.Collections

/**
 * 明灯详情页面 presenter
 *
 */
class SuperLampDetailPresenter : BaseSuperPresenter<LampListView>() {

    /**
     * Set when the god countdown loop starts and never reset in this class, so every later
     * startGodCountTime call on this presenter does nothing.
     */
    private var godCountRunning = false

    /**
     * Guards startDownCountTime in the same way: set once, never cleared here.
     */
    private var downCountRunning = false

    /**
     * Lamp being paid for. It is written in payLamp just before pay is launched and read in the
     * success path of onActivityResult. If a payment result arrives while this is still null, no
     * lamp is created.
     */
    private var pendingPayLamp: PayLampData? = null

    /**
     * 灯光旋转动画
     */
    @SuppressLint("WrongConstant")
    fun doLightAnim(animView: View) {
        // Each cycle is one full turn. With the linear interpolator and infinite RESTART repeats,
        // the view spins at a steady one turn every 3.5 seconds. No reference to the animator is
        // kept here.
        val animator = ObjectAnimator.ofFloat(animView, View.ROTATION, 0f, 360f)
        //设置动画时间
        animator.duration = 3500
        animator.interpolator = LinearInterpolator()
        animator.repeatMode = ObjectAnimator.RESTART
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
    }

    /**
     * 灯动画
     */
    @SuppressLint("WrongConstant")
    fun doResAnim(animView: View) {
        // The keyframes go up 25 px, back, down 25 px and back, so each cycle ends where it began
        // and the restart shows no jump.
        val anim = ObjectAnimator
                .ofFloat(animView, View.TRANSLATION_Y, 0f, -25f, 0f, 25f, 0f)
        // Math.random() lies in [0,1), so the duration falls between 2000 and just under 12000 ms;
        // for example, 0.3 gives 5000 ms. Together with the random 0–2000 ms start delay, several
        // views animated this way bob out of step.
        anim.duration = 2000 + (10000 * Math.random()).toLong()
        anim.repeatMode = ObjectAnimator.RESTART
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.interpolator = LinearInterpolator()
        anim.startDelay = (2000 * Math.random()).toLong()
        anim.start()
    }

    /**
     * 跳转至许愿页面
     */
    fun goToWish(lampId: String, listId: String) {
        mActivity?.let {
            // A lampId of exactly "22" opens GongYiWishActivity; every other id opens
            // LampWishActivity. Both receive listId.
            var intentOver: Intent = if (lampId == "22") {
                Intent(mActivity, GongYiWishActivity::class.java)
            } else {
                Intent(mActivity, LampWishActivity::class.java)
            }
            intentOver.putExtra("listId", listId)
            // Request code 100 is what onActivityResult checks to refresh the data after a wish
            // screen returns.
            it.startActivityForResult(intentOver, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        doUILaunch({
            mActivity?.let {
                // Payment handling runs only when the host is a SuperLampDetailActivity, while the
                // request-code-100 check below runs for any host activity.
                if (it is SuperLampDetailActivity) {
                    (it as LifecycleOwner).lifecycleScope.launch {
                        // 延迟后再处理支付结果
                        delay(1000)
                        // Skips all payment handling if the activity started finishing during the
                        // one-second wait. Every request code is passed on, and PayPriceUtils
                        // decides which ones count as payments.
                        if (!it.isFinishing) {
                            PayPriceUtils.handlePayResult(requestCode,
                                    resultCode,
                                    data,
                                    object : PayPriceUtils.PayResultCallback {
                                        override fun onSuccess(orderId: String) {
                                            // getPrize is called with an empty callback before,
                                            // and independently of, lamp creation.
                                            PrizeUtils.getPrize(it) {
                                            }

                                            // 创建明灯
                                            pendingPayLamp?.let { payLamp ->
                                                mView?.showLoading(false)
                                                // Creates the lamp from the payment orderId plus the
                                                // stored lamp id, the list id (already filled in by
                                                // payLamp), the validity as a string, and the
                                                // first-buy flag.
                                                LampApi.createLamp(orderId,
                                                        payLamp.lampId, payLamp.list_id,
                                                        payLamp.lampDetailPay.validity.toString(),
                                                        payLamp.isFirstBuy,
                                                        object : StringCallback() {
                                                            override fun onSuccess(result: ApiResult<String>) {
                                                                showToastExt(getStringForResExt(R.string.md_buy_success))
                                                                GalmeRioConfig.getInstance()
                                                                        .getMdClickHandler()
                                                                        .paySuccess(it)
                                                                mView?.hideLoading()

                                                                // Other screens learn of the purchase two ways: a
                                                                // broadcast with MDMainActivity.UPDATE_ACTION and an
                                                                // EventBus MDPayEvent(true).
                                                                it.sendBroadcast(Intent().apply { action = MDMainActivity.UPDATE_ACTION })
                                                                EventBus.getDefault().post(MDPayEvent(true))
                                                                GalmeRioConfig.getInstance().goToGalmeRio(it, "", 1)
                                                                // Only a first purchase opens the wish screen, with
                                                                // needDaoLiang set to true; a renewal skips it.
                                                                if (payLamp.isFirstBuy) {
                                                                    val intentOver: Intent = if (payLamp.lampId == "22") {
                                                                        Intent(it, GongYiWishActivity::class.java)
                                                                    } else {
                                                                        Intent(it, LampWishActivity::class.java)
                                                                    }
                                                                    intentOver.putExtra("listId", payLamp.list_id)
                                                                    intentOver.putExtra("needDaoLiang", true)
                                                                    it.startActivity(intentOver)
                                                                }
                                                                // The detail activity closes after every successful
                                                                // creation, whether first purchase or renewal.
                                                                it.finish()
                                                            }

                                                            // On a failed creation the activity stays open,
                                                            // hides the loading view and shows the
                                                            // unlock-failure toast.
                                                            override fun onError(result: ApiResult<String>?) {
                                                                super.onError(result)
                                                                mView?.hideLoading()
                                                                showToastExt(it.getString(R.string.lj_md_unlock_fail))
                                                            }

                                                            override fun onFinish() {
                                                                super.onFinish()
                                                            }
                                                        })
                                            }
                                        }

                                        override fun onFail() {
                                        }

                                    })
                        }
                    }
                }
                //许愿成功返回
                if (requestCode == 100) {
                    // Refreshes only when the wish screen returned RESULT_OK and a non-null
                    // Intent.
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            mView?.refreshData()
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds the payment request for one lamp and launches it. The outcome comes back through
     * onActivityResult, which depends on pendingPayLamp being set here.
     */
    fun payLamp(payLampData: PayLampData) {
        doUILaunch({
            mActivity?.let {
                val products = PayParams.Products()

                // The pay point is chosen by VIP status alone, with no login check.
                if (ServicePayManager.isVip()) {
                    products.id = payLampData.lampDetailPay.vip_pay_point_id
                } else {
                    products.id = payLampData.lampDetailPay.pay_point_id
                }

                val parameters = JsonObject()
                // Fallback list id: "MD" followed by getNeedTime applied to the current time plus
                // a random offset. (random*9+1)*10000 spans 10000 to just under 100000 ms; for
                // example, 0.5 gives 55000 ms.
                var tiemStr = "MD" + BraraTraLauncher.getNeedTime(
                        System.currentTimeMillis() + ((Math.random() * 9 + 1) * 10000).toLong())
                var listId = payLampData.list_id
                // Only a null list_id is replaced, so an empty string is kept. The PayLampData
                // itself is changed, so the record id and the later createLamp call use the same
                // list id.
                payLampData.list_id = listId ?: tiemStr
                parameters.addProperty("_duration", payLampData.lampDetailPay.validity)
                parameters.addProperty("list_id", payLampData.list_id)
                parameters.addProperty("lamp_id", payLampData.lampId)
                // The server request type is "create" for a first purchase and "update" otherwise.
                parameters.addProperty("type", if (payLampData.isFirstBuy) "create" else "update")
                products.parameters = parameters

                val record = RecordModel()
                // The payment record id is the same list id sent in the product parameters.
                record.id = payLampData.list_id

                val payParams = PayParams.genPayParams(it,
                        GalmeRioConfig.getInstance().appidV3, "galmerio", "unique",
                        record, Collections.singletonList(products))

                var usableCouponId: String? = payLampData.lampDetailPay.usable_coupon_id

                // A non-empty usable_coupon_id from the lamp data replaces the fixed default
                // coupon rule.
                if (!usableCouponId.isNullOrEmpty()) {
                    payParams.setCouponRule(usableCouponId)
                } else {
                    payParams.setCouponRule("0724012")
                }

                payParams.setCouponAppId("4")
                payParams.setUseCoupon(true)

                // Subject and amount take VIP values only when the user is logged in and also VIP.
                // The pay point choice above checks VIP status alone.
                if (AccountManager.getMsgHandler().isLogin && ServicePayManager.isVip()) {
                    payParams.setSubject(payLampData.lampDetailPay.vip_buy_desc)
                    // A price that is null or does not parse as a float leaves the custom amount
                    // unset; for example, "19.9" gives 19.9f, while "abc" sets nothing.
                    payLampData.lampDetailPay.vip_price?.toFloatOrNull()?.let { amount -> payParams.setCustomAmount(amount) }
                } else {
                    payParams.setSubject(payLampData.lampDetailPay.buy_desc)
                    payLampData.lampDetailPay.price?.toFloatOrNull()?.let { amount -> payParams.setCustomAmount(amount) }
                }

                // Stored just before pay is launched, so the next payment result creates this
                // lamp.
                pendingPayLamp = payLampData

                GalmeRioConfig.getInstance().getMdClickHandler().pay(it, payParams, null)
            }

        })

    }

    /**
     * 预加载灯的图片
     */
    fun requestImageData(mLampList: ArrayList<LampDetailData>) {
        // Returns without doing anything when there is no activity. Each list entry's image is
        // requested once, and neither callback uses the result.
        val activity = mActivity ?: return
        doUILaunch({
            mLampList.forEach {
                ImageLoader2.getInstance().loadImageToBitmap(activity, it.image, object : ImageLoadCallback {
                    override fun onSuccess(resource: Bitmap?) {

                    }

                    override fun onFail() {

                    }
                })
            }
        })
    }

    /**
     * 请求，总的灯的详情的数据
     */
    fun requestLampDetail(lampId: String, listId: String?, userId: String) {
        // Success with data passes that data to the view. Otherwise the view gets null plus the
        // server msg, or the default data-error string. onError passes the parsed error message,
        // which may be null, and onFinish hides the loading view.
        LampApi.requestLampDetail(lampId, listId, userId, object : JsonCallback<LampDetailBean>() {

            override fun onSuccess(result: ApiResult<*>?) {
                // A null result or a body without data takes the else branch below.
                val body = result?.body() as LampDetailBean?
                if (body?.data != null) {
                    mView?.requestLampDetailFinish(body.data)
                } else {
                    mView?.requestLampDetailFinish(null, body?.msg
                            ?: getStringForResExt(R.string.lingji_data_error))
                }
            }

            override fun onError(result: ApiResult<LampDetailBean>?) {
                super.onError(result)
                mView?.requestLampDetailFinish(null, ErrorInfoParser.getErrorInfo(result)?.msg)
            }

            override fun onFinish() {
                super.onFinish()
                mView?.hideLoading()
            }
        })
    }

    /**
     * 显示功效弹窗 dialog
     */
    fun showEffectDialog(lampDetailData: LampDetailData) {
        mActivity?.let {
            // The dialog shows profile, desc, effect and target. The analytics event is logged
            // after show and is tagged with the lamp name.
            EffectDialog(it).apply { setData(lampDetailData.profile, lampDetailData.desc, lampDetailData.effect, lampDetailData.target) }.show()
            AnalyticsHelper.onEvent("明灯_灯_功效：qfmd_lamp_detail_gongxiao", "点击：${lampDetailData.name}功效弹窗")
        }
    }

    /**
     * 显示留好运弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showGoodLightDialog() {
        mActivity?.let {
            val dialog = GoodLightDialog(it)
            // Inflated with no parent, then set as the dialog's whole content.
            val view = LayoutInflater.from(it).inflate(R.layout.qfmd_gongyi_dialog, null, false)
            val ivHead: ImageView = view.findViewById(R.id.iv_head)
            val ivClose: ImageView = view.findViewById<ImageView>(R.id.iv_close)
            // The avatar is loaded only when the user is logged in and the URL is non-empty;
            // otherwise iv_head keeps what the layout gives it.
            if (AccountManager.getMsgHandler().isLogin) {
                if (!TextUtils.isEmpty(AccountManager.getMsgHandler().userInFo.avatar)) {
                    ImageLoader2.getInstance().loadUrlImageToRound(it, AccountManager.getMsgHandler().userInFo.avatar, ivHead, 0)
                }
            }
            ivClose.setOnClickListener(object : ViewClickListener() {
                override fun onSafeClick(v: View) {
                    dialog.dismiss()
                }
            })
            var lyNum: LinearLayout = view.findViewById(R.id.ly_num)
            // Cleared first, so the digit row holds only the characters added below.
            lyNum.removeAllViews()
            val dayCount = "0.0"
            // One item view per character of dayCount, so "0.0" gives three items: "0", "." and
            // "0".
            for (index in dayCount.indices) {
                val viewTv: View = LayoutInflater.from(it).inflate(R.layout.qfmd_gongyi_num_item, null, false)
                viewTv.findViewById<TextView>(R.id.tv_num).text = "${dayCount.toCharArray()[index]}"
                lyNum.addView(viewTv)
            }
            dialog.setContentView(view)
            dialog.show()
        }
    }

    /**
     * 展示许愿弹窗
     */
    fun showWishDialog(lampDetailData: LampDetailData) {
        mActivity?.let { WishDialog(it, lampDetailData).show() }
    }

    /**
     * 烛火动画
     */
    fun startCandleAnim(playImageView: ImageView) {
        // Six frames of 120 ms each make a 720 ms cycle, which repeats because isOneShot is false.
        val dog = AnimationDrawable()
        dog.addFrame(getDrawableForResExt(R.drawable.lj_md_lz_1), 120)
        dog.addFrame(getDrawableForResExt(R.drawable.lj_md_lz_2), 120)
        dog.addFrame(getDrawableForResExt(R.drawable.lj_md_lz_3), 120)
        dog.addFrame(getDrawableForResExt(R.drawable.lj_md_lz_4), 120)
        dog.addFrame(getDrawableForResExt(R.drawable.lj_md_lz_5), 120)
        dog.addFrame(getDrawableForResExt(R.drawable.lj_md_lz_6), 120)
        dog.isOneShot = false
        //绑定到ImageView上播放
        playImageView.setImageDrawable(dog)
        dog.start() //开始执行帧动画
    }

    /**
     * 降此时长，倒计时逻辑
     *
     */
    fun startDownCountTime(endTime: Long) {
        // After the first call, refreshDownCountTime runs about once a minute with count 0 through
        // 59, each time with the same endTime. The loop finishes one minute after the last
        // refresh.
        if (!downCountRunning) {
            downCountRunning = true
            doUILaunch({
                for (count in 0 until 60) {
                    mView?.refreshDownCountTime(count, endTime)
                    delay(60000)
                }
            })
        }
    }

    /**
     * 车来神佛，倒计时逻辑
     */
    fun startGodCountTime(endTime: Long) {
        // Same one-minute ticks, 60 of them, for refreshGodCountTime. The godCountRunning flag
        // stops a second loop from starting.
        if (!godCountRunning) {
            godCountRunning = true
            doUILaunch({
                for (count in 0 until 60) {
                    mView?.refreshGodCountTime(count, endTime)
                    delay(60000)
                }
            })
        }
    }

}
