package userinfo

import android.content.Context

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
     * 是否由祈福台进入
     */
    private var isQiFuTai = false

    fun setIsQiFuTai(isQiFuTai: Boolean) {
        this.isQiFuTai = isQiFuTai
    }

    fun setLoginStatusAndUserId(context: Context, isLogin: Boolean, userId: String?) {
        this.isLogin = isLogin
        this.userId = userId
    }

    companion object {
        private val instance = UserInfoManager()

        /**
         * 是否连测试（沙箱）服务器
         */
        @JvmField
        var Debug = false

        @JvmStatic
        fun getInstance(context: Context): UserInfoManager = instance
    }
}
