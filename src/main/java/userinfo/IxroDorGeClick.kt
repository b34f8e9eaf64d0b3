package userinfo

import android.app.Activity
import android.content.Context

/**
 * 藏宝阁交给应用处理的点击，由应用设置到 UserInfoManager
 */
interface IxroDorGeClick {

    /**
     * 打开会员购买；from 为入口标记
     */
    fun gotoVip(activity: Activity, from: String)

    fun gotoLogin(activity: Activity)

    /**
     * access token 过期，重新获取
     */
    fun updateAccessToken(context: Context)
}
