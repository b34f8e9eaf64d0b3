package com.velviria.almanac.manager

import activityresult.IntentResultLauncher
import almanac.pay.PayLauncher
import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.provider.ProviderRegistry
import account.AccountManager
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.ServiceModel
import com.talvavan.pay.singlepay.MMCV3Pay
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import pay.PayOrderListener

/**
 * The purchased state of the app's paid services, published to the screens that lock content.
 * Each state starts unpaid; the screens observe it and read it through the checks below.
 */
object ServicePayManager {

    private const val EXPIRED_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * The VIP membership is in force.
     */
    @JvmStatic
    val VIP_UNLOCK = MutableLiveData(false)

    /**
     * The VIP membership's service record, null for a user who never bought it.
     */
    @JvmStatic
    val VIP_RECORD = MutableLiveData<ServiceModel?>()

    /**
     * Ads were removed by purchase.
     */
    @JvmStatic
    val AD_CLEAR_UNLOCK = MutableLiveData(false)

    /**
     * All compasses were unlocked by purchase.
     */
    @JvmStatic
    val COMPASS_UNLOCK = MutableLiveData(false)

    /**
     * The bazi reading's service record, null when not bought.
     */
    @JvmStatic
    val BAZI_RECORD_UNLOCK = MutableLiveData<ServiceModel?>(null)
        @JvmName("BAZI_RECORD_UNLOCK") get

    /**
     * Readable as getBAZI_RECORD_UNLOCK() too, as callers use it.
     */
    @JvmStatic
    fun getBAZI_RECORD_UNLOCK(): MutableLiveData<ServiceModel?> = BAZI_RECORD_UNLOCK

    /**
     * The ziwei (elrevan) membership's service record, null when not bought.
     */
    @JvmStatic
    val ELREVAN_RECORD_UNLOCK = MutableLiveData<ServiceModel>()

    /**
     * The ziwei (elrevan) membership is in force.
     */
    @JvmStatic
    val elreVan_VIP_UNLOCK = MutableLiveData(false)

    /**
     * The years whose liunian (yearly) reading was bought one by one.
     */
    @JvmStatic
    val LIU_YEAR_UNLOCK = MutableLiveData<Set<Int>>(emptySet())

    /**
     * The months whose liuyue (monthly) reading was bought one by one, each as year * 100 + month.
     */
    @JvmStatic
    val LIU_MONTH_UNLOCK = MutableLiveData<Set<Int>>(emptySet())

    @JvmStatic
    fun isVip(): Boolean = VIP_UNLOCK.value == true

    /**
     * Same answer as [isVip]; the callers' flag (they all pass true) changes nothing here.
     */
    @JvmStatic
    fun isVip(check: Boolean): Boolean = isVip()

    /**
     * The fubi (福币) packs on sale, one per position of the charge list: the score each adds.
     * The store's own product ids are not in the tree; the ids below name each pack by its score,
     * in the same order (the pay stand-ins never complete a purchase).
     */
    @JvmStatic
    val LINGJI_JIFEN_VALUE = intArrayOf(10, 30, 60, 100, 300, 500)

    /**
     * The pay product id of each pack for a user who is not VIP.
     */
    @JvmStatic
    val LINGJI_JIFEN_IDS_V3 = LINGJI_JIFEN_VALUE.map { "fubi_$it" }.toTypedArray()

    /**
     * The pay product id of each pack at the VIP price.
     */
    @JvmStatic
    val LINGJI_JIFEN_IDS_V3_VIP = LINGJI_JIFEN_VALUE.map { "fubi_${it}_vip" }.toTypedArray()

    /**
     * The goods id of each pack in the order_app goods list, which sets the price shown.
     */
    @JvmStatic
    val FU_BI_PRODUCT_ID = LINGJI_JIFEN_IDS_V3

    /**
     * The coupon keys of the packs, searched in order for a coupon that applies.
     */
    @JvmStatic
    val LINGJI_JIFEN_PRIZE = LINGJI_JIFEN_IDS_V3

    /**
     * A service without an expiry time never expires.
     */
    @JvmStatic
    fun isAlwaysVip(model: ServiceModel): Boolean = model.expiredAt.isNullOrEmpty()

    /**
     * VIP members see no ads either.
     */
    @JvmStatic
    fun isAdUnlock(): Boolean = isVip() || AD_CLEAR_UNLOCK.value == true

    /**
     * VIP members have every compass.
     */
    @JvmStatic
    fun isLuoPanUnlock(): Boolean = isVip() || COMPASS_UNLOCK.value == true

    /**
     * The compass skin [tag] may be used: only through the purchase that unlocks every compass.
     */
    @JvmStatic
    fun isUnLockCompass(tag: String?): Boolean = isLuoPanUnlock()

    /**
     * The 择日 tips (小知识) show their content: for VIP members only.
     */
    @JvmStatic
    fun isZeRiTipUnlock(): Boolean = isVip()

    @JvmStatic
    fun isBaZiVip(): Boolean = isInForce(BAZI_RECORD_UNLOCK.value)

    /**
     * Readable both as the property and as getBaZiExpired(), as callers use it.
     */
    @JvmStatic
    val baZiExpired: String?
        @JvmName("baZiExpired") get() = getBaZiExpired()

    @JvmStatic
    fun getBaZiExpired(): String? = BAZI_RECORD_UNLOCK.value?.expiredAt

    @JvmStatic
    fun isElreVanVip(): Boolean = elreVan_VIP_UNLOCK.value == true || isInForce(ELREVAN_RECORD_UNLOCK.value)

    @JvmStatic
    fun getElreVanExpired(): String? = ELREVAN_RECORD_UNLOCK.value?.expiredAt

    /**
     * A year's liunian reading is open to a bazi member or when that year was bought.
     */
    @JvmStatic
    fun isLiuYearUnLock(year: Int): Boolean = isBaZiVip() || isLiuYearUnLockWithoutVIP(year)

    /**
     * That year's liunian reading was bought by itself (membership not counted).
     */
    @JvmStatic
    fun isLiuYearUnLockWithoutVIP(year: Int): Boolean = LIU_YEAR_UNLOCK.value?.contains(year) == true

    /**
     * A month's liuyue reading (month 1-12) is open to a bazi member or when that month was bought.
     */
    @JvmStatic
    fun isLiuMonthUnLock(year: Int, month: Int): Boolean =
        isBaZiVip() || LIU_MONTH_UNLOCK.value?.contains(year * 100 + month) == true

    /**
     * The record [recordId] as a contact whose orders are the record's bought services (the current
     * archive or the example record, which holds every service); null for another id.
     */
    @JvmStatic
    fun getContactWrapper(recordId: String?): ContactWrapper? {
        if (recordId == null) return null
        val record = ArchiveManager.currentArchives.value?.takeIf { it.id == recordId }
            ?: ArchiveManager.getExample().takeIf { it.id == recordId }
            ?: return null
        return ContactWrapper().apply {
            contactId = record.id
            name = record.name
            birthday = record.birthday
            orders = record.services?.list.orEmpty().map { service ->
                OrderWrapper().apply {
                    contactId = record.id
                    this.service = service.name
                }
            }
        }
    }

    /**
     * A bazi reading [service] ("ten_year_luck", "fortune_analysis" ...) is open to a bazi member or
     * when the contact bought it.
     */
    @JvmStatic
    fun isBaZiServiceUnLock(contact: ContactWrapper?, service: String): Boolean =
        isBaZiVip() || contact?.orders?.any { it.service == service } == true

    /**
     * The marriage reading is open to a bazi member or when the contact bought the emotion analysis.
     */
    @JvmStatic
    fun isHunYinUnLock(contact: ContactWrapper?): Boolean = isBaZiServiceUnLock(contact, "emotion_analysis")

    /**
     * A year's liunian reading for the contact: bought with the contact's "bazi_year" service, or
     * as [isLiuYearUnLock] for that year.
     */
    @JvmStatic
    fun isLiuYearUnLock(contact: ContactWrapper?, year: String): Boolean =
        isBaZiServiceUnLock(contact, "bazi_year") || isLiuYearUnLock(year.toIntOrNull() ?: 0)

    /**
     * A month's liuyue reading for the contact: bought with the contact's "bazi_month" service, or
     * as [isLiuMonthUnLock] for that month.
     */
    @JvmStatic
    fun isLiuMonthUnLock(contact: ContactWrapper?, year: String, month: String): Boolean =
        isBaZiServiceUnLock(contact, "bazi_month") ||
            isLiuMonthUnLock(year.toIntOrNull() ?: 0, month.toIntOrNull() ?: 0)

    /**
     * 快捷支付：payModule 为 "vip" 时打开会员页并直接发起购买；其他模块的快捷支付这里没有，不做事
     */
    @JvmStatic
    fun goQuickPay(context: Context, payModule: String?, data: String?) {
        if (payModule == "vip") {
            ProviderRegistry.getInstance().featureProvider?.openVipIntroUI(context, true)
        }
    }

    /**
     * 购买会员（支付点 [payPoint]）：这里没有支付渠道，订单不会支付成功，[listener] 收到失败
     */
    @JvmStatic
    fun goVipPay(launcher: IntentResultLauncher?, payPoint: String?, listener: PayOrderListener) {
        listener.onPayFail(PayOrderModel())
    }

    /**
     * 用优惠券购买会员（支付点 [payPoint]，券的子模块 [subModuleCode]）：同 [goVipPay]，订单不会支付成功
     */
    @JvmStatic
    fun goVipPayByCoupon(launcher: IntentResultLauncher?, payPoint: String?, subModuleCode: String?, listener: PayOrderListener) {
        listener.onPayFail(PayOrderModel())
    }

    /**
     * 购买工具会员（八字、紫微，支付点 [payPoint]）：同 [goVipPay]，订单不会支付成功
     */
    @JvmStatic
    fun goVipToolPay(launcher: IntentResultLauncher?, payPoint: String?, listener: PayOrderListener) {
        listener.onPayFail(PayOrderModel())
    }

    /**
     * 解锁择日小知识(会员)：同 [goVipPay]，订单不会支付成功，[listener] 收到失败
     */
    @JvmStatic
    fun goZeRiTipPay(launcher: IntentResultLauncher?, listener: PayOrderListener) {
        listener.onPayFail(PayOrderModel())
    }

    /**
     * 购买高清罗盘皮肤：同 [goVipPay]，订单不会支付成功，[listener] 收到失败
     */
    @JvmStatic
    fun goCompassSkinPay(launcher: IntentResultLauncher?, listener: PayOrderListener) {
        listener.onPayFail(PayOrderModel())
    }

    /**
     * 按 [payParams] 支付一个订单：同 [goVipPay]，订单不会支付成功，[listener] 收到失败
     */
    @JvmStatic
    fun goToPay(launcher: IntentResultLauncher?, payParams: PayParams, listener: PayOrderListener) {
        listener.onPayFail(PayOrderModel())
    }

    /**
     * 按 [payParams] 打开支付页（[PayLauncher]，请求码 567），结果回到 [activity] 的 onActivityResult
     */
    @JvmStatic
    fun goToPay(activity: Activity, payParams: PayParams) = PayLauncher.goToPay(activity, payParams)

    /**
     * 八字付费点的支付：同 [goToPay]，订单不会支付成功，[listener] 收到失败
     */
    @JvmStatic
    fun goToBzPay(launcher: IntentResultLauncher?, payParams: PayParams, listener: PayOrderListener) =
        goToPay(launcher, payParams, listener)

    /**
     * 问答付费：按 [products] 下单，同 [goToPay]，订单不会支付成功，[listener] 收到失败
     */
    @JvmStatic
    fun goAskPay(launcher: IntentResultLauncher?, products: List<PayParams.Products>, listener: PayOrderListener) {
        listener.onPayFail(PayOrderModel())
    }

    /**
     * 用选定的支付方式 [payWay] 购买会员：同 [goVipPay]，订单不会支付成功
     */
    @JvmStatic
    fun goVipPayV3(activity: Activity?, payWay: MMCV3Pay.PayWay, payPoint: String?, listener: PayOrderListener) {
        listener.onPayFail(PayOrderModel())
    }

    /**
     * 发起支付前补上当前登录用户的 id，以及是否用优惠券（[couponId] 不为空时指定用哪一张）
     */
    @JvmStatic
    @JvmOverloads
    fun appendPayParams(params: PayParams, useCoupon: Boolean, couponId: String? = null): PayParams {
        val msgHandler = AccountManager.getMsgHandler()
        if (msgHandler.isLogin) {
            params.userId = msgHandler.userId
        }
        params.isUseCoupon = useCoupon
        if (couponId != null) {
            params.couponId = couponId
        }
        return params
    }

    /**
     * 同步订单：登录状态变了（退出，或登录后订单绑定到账户，[bound] 为绑定是否成功）。已购状态属于原来的
     * 账户，先全部恢复为未购；哪项服务对应哪个状态，这里没有对照，所以不再从支付服务补回
     */
    @JvmStatic
    @JvmOverloads
    fun asyncOrder(context: Context, bound: Boolean = false) {
        VIP_UNLOCK.postValue(false)
        VIP_RECORD.postValue(null)
        AD_CLEAR_UNLOCK.postValue(false)
        COMPASS_UNLOCK.postValue(false)
        BAZI_RECORD_UNLOCK.postValue(null)
        ELREVAN_RECORD_UNLOCK.postValue(null)
        elreVan_VIP_UNLOCK.postValue(false)
        LIU_YEAR_UNLOCK.postValue(emptySet())
        LIU_MONTH_UNLOCK.postValue(emptySet())
    }

    /**
     * A bought service is in force when it never expires or expires later than now; an expiry
     * time that cannot be read counts as expired.
     */
    private fun isInForce(model: ServiceModel?): Boolean {
        model ?: return false
        if (isAlwaysVip(model)) return true
        return try {
            val expired = SimpleDateFormat(EXPIRED_FORMAT, Locale.CHINA).parse(model.expiredAt!!)
            expired != null && expired.time > System.currentTimeMillis()
        } catch (e: ParseException) {
            false
        }
    }
}
