/*
 * Holds the process-wide login, VIP and display flags. One instance is created with the class and
 * returned for any context, and its fields are plain mutable properties. The companion switches
 * are static fields that are read and written directly.
 */
package userinfo

import android.content.Context
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint

/**
 * 当前用户的登录与会员状态，登录状态变化时由登录广播接收者更新
 */
class UserInfoManager private constructor() {

    var isLogin = false

    var accessToken: String? = null

    var userId: String? = null

    /**
     * 用户中心的id
     */
    var lingjiUserId: String? = null

    var isVip = false

    /**
     * 是否隐藏会员购买（专业用户）
     */
    @get:JvmName("isHideVip")
    var hideVip = false

    /**
     * 是否 GM 版本的用户（不显示会员入口和优惠券）
     */
    var isGm = false

    /**
     * 进入藏宝阁时是否检查手机端有没有未同步到账号的圣品
     */
    @get:JvmName("getIsNeedLoginCheck")
    var needLoginCheck = true

    /**
     * 藏宝阁里要交给应用处理的点击（会员、登录、token 过期）；应用未设置时为 null
     */
    var ixroDorGeClick: IxroDorGeClick? = null

    /**
     * GM 版本的圣品价格（按 expire_day 对应套餐）；未取到时为 null
     */
    @get:JvmName("getmShengPinPayPointList")
    var mShengPinPayPointList: List<ShengPinPayPoint>? = null

    /**
     * 圣品详情里是否显示“恭请到家”按钮
     */
    @get:JvmName("getIsShowGongQingDaoJiaBtn")
    var isShowGongQingDaoJiaBtn = false

    /**
     * 是否由祈福台进入
     */
    private var isQiFuTai = false

    fun setIsQiFuTai(isQiFuTai: Boolean) {
        this.isQiFuTai = isQiFuTai
    }

    /**
     * Sets only isLogin and userId; accessToken and the other fields keep their values.
     */
    fun setLoginStatusAndUserId(context: Context, isLogin: Boolean, userId: String?) {
        this.isLogin = isLogin
        this.userId = userId
    }

    companion object {
        /**
         * Created when the companion is initialised, so getInstance never returns null.
         */
        private val instance = UserInfoManager()

        /**
         * 是否连测试（沙箱）服务器
         */
        @JvmField
        var Debug = false

        /**
         * 是否启用祈福台（插件版 / 原生版）供奉圣品
         */
        @JvmField
        var IS_QIFUTAI = false

        @JvmField
        var IS_NATIVE_QIFUTAI = false

        /**
         * Returns the same instance on every call; the context does not affect the result.
         */
        @JvmStatic
        fun getInstance(context: Context): UserInfoManager = instance
    }
}
