/*
 * Callbacks through which the host app handles VIP purchase, login, token refresh, the payment
 * success dialog, gongFengQifutai of a ShengPin and payment success. The host sets one
 * implementation on UserInfoManager.
 */
package userinfo

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.velviria.cangbaoge.model.bean.ShengPin
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo

/**
 * 藏宝阁交给应用处理的点击，由应用设置到 UserInfoManager
 */
interface IxroDorGeClick {

    /**
     * 打开会员购买；from 为入口标记
     */
    fun gotoVip(activity: Activity, from: String)

    /**
     * Opens the host's login.
     */
    fun gotoLogin(activity: Activity)

    /**
     * access token 过期，重新获取
     */
    fun updateAccessToken(context: Context)

    /**
     * 圣品付款成功后的弹窗
     */
    fun showSuccessDialog(activity: FragmentActivity)

    /**
     * 把圣品供奉到祈福台
     */
    fun gongFengQifutai(activity: Activity, shengPin: ShengPin, baseInfo: ShengPinBaseInfo)

    /**
     * 圣品付款成功（交给宿主，例如刷新用户信息）
     */
    fun paySuccess(activity: Activity)
}
