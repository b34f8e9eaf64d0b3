package oms.mmc.app.almanac_inland

import account.AccountManager
import activation.ActivationUploader
import almanac.alc.push.AlmanacRouter
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.provider.ProviderRegistry
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.manager.LoginManager
import com.velviria.cangbaoge.model.bean.ShengPin
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo
import oms.mmc.bcdialog.manager.BCDialogManager
import userinfo.IxroDorGeClick
import userinfo.UserInfoManager

/**
 * 藏宝阁交给应用处理的点击: the app sets it on UserInfoManager at start and after each login change
 * ([ApplicationInitUtils]).
 */
class IxroDorGeClickHandler : IxroDorGeClick {

    override fun gotoVip(activity: Activity, from: String) {
        AlmanacRouter.openVipIntroPage(activity)
    }

    override fun gotoLogin(activity: Activity) {
        LoginManager.goLogin(activity)
    }

    /**
     * 重新取得 token: the account's current token; empty when nobody is logged in.
     */
    override fun updateAccessToken(context: Context) {
        UserInfoManager.getInstance(context).accessToken = AccountManager.getMsgHandler().token ?: ""
    }

    /**
     * 圣品付款成功弹窗: the configured dialog of this timing, as the lamp and fu pay pages show theirs.
     */
    override fun showSuccessDialog(activity: FragmentActivity) {
        BCDialogManager.showDialog(activity, getDefaultDialogConfig(activity, "cbg_success_dialog"))
    }

    /**
     * 供奉到祈福台: a logged-in user is taken to the altar; otherwise to the login.
     */
    override fun gongFengQifutai(activity: Activity, shengPin: ShengPin, baseInfo: ShengPinBaseInfo) {
        if (!AccountManager.getMsgHandler().isLogin) {
            LoginManager.goLogin(activity)
            return
        }
        ProviderRegistry.getInstance().qifuProvider?.gotoQiFuTai(activity, 0, null)
    }

    override fun paySuccess(activity: Activity) {
        //支付成功上报
        ActivationUploader.getInstance().paySuccessUpload(activity)
    }
}
