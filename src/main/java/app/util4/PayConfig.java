/*
 * Decides whether buying requires a login by checking the current channel against a channel list
 * taken from online parameters.
 */
package app.util4;

import com.velviria.almanac.base.bean.black.ChannelDefaultBlack;
import com.velviria.almanac.base.bean.black.OnLineResourceKt;
import com.velviria.almanac.util.alc.BrandUtils;
import com.velviria.almanac.utils.Utils;

/**
 * 支付配置
 */
public class PayConfig {

    /**
     * 购买前是否必须先登录：当前渠道在在线参数的登录拦截名单（black_login_intercept）里时，同 PayLauncher
     */
    public static boolean getShouldMustLoginWhenBuy() {
        ChannelDefaultBlack black = OnLineResourceKt.loginPayBlack(Utils.getApp());
        // When there is no list, null is passed on to BrandUtils.hasChannel and that method gives
        // the answer.
        return BrandUtils.hasChannel(black == null ? null : black.getBlackChannel());
    }
}
