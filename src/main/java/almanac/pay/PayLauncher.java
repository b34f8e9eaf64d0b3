/*
 * Opens the payment screen, but may first send a logged-out user to the old login flow when the
 * channel-blacklist check requires it. Otherwise the params are extended by ServicePayManager,
 * bundled and passed to PayActivity.
 */
package almanac.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talvavan.pay.PayActivity;
import com.talvavan.pay.model.PayParams;
import com.velviria.almanac.base.bean.black.ChannelDefaultBlack;
import com.velviria.almanac.base.bean.black.OnLineResourceKt;
import com.velviria.almanac.manager.ServicePayManager;
import com.velviria.almanac.util.alc.BrandUtils;

import account.AccountManager;

import oms.mmc.util.LogUtil;

public class PayLauncher {

    /**
     * 跳转支付
     */
    @Deprecated
    public static void goToPay(Activity activity, PayParams payParams) {

        ChannelDefaultBlack channelDefaultBlack = OnLineResourceKt.loginPayBlack(activity);
        boolean needLogin = BrandUtils.hasChannel(channelDefaultBlack == null ? null : channelDefaultBlack.getBlackChannel());
        // Login is forced only when the user is logged out and hasChannel matches the blacklist
        // channel; a null config passes null to hasChannel.
        if (!AccountManager.getMsgHandler().isLogin() && needLogin) {
            AccountManager.getMsgHandler().getMsgClick().goOldLogin(activity);
            return;
        }

        // The null check comes after the login gate, so a null payParams with a login redirect
        // returns without throwing.
        if (payParams == null) {
            throw new IllegalArgumentException("payParams 不能为null");
        }

        //构建Activity参数
        Bundle extras = new Bundle();
        extras.putSerializable("com_velviria_pay_intent_params",
                ServicePayManager.INSTANCE.appendPayParams(payParams, true, null));

        // 启动支付页面
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtras(extras);
        try {
            // The result comes back through the caller's onActivityResult with request code 567; a
            // failed launch is only logged.
            activity.startActivityForResult(intent, 567);
        } catch (Exception e) {
            LogUtil.e("PayParams", "开启支付Activity失败", e);
        }
    }

}
