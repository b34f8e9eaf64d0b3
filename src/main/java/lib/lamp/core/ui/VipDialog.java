/*
 * Offers a membership upsell dialog when the user leaves a paid page. It is skipped when the page
 * is gone or a logged-in user is already a member. The positive button opens the membership intro
 * page through AlmanacRouter.
 */
package lib.lamp.core.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import account.AccountManager;
import almanac.alc.push.AlmanacRouter;

/**
 * 离开付费页时的会员推荐弹窗（明灯详情、圣品详情）
 */
public class VipDialog {

    /**
     * 弹出会员推荐；会员本人或页面已关闭时不弹
     *
     * @param title 标题
     * @param msg   说明
     * @param btn   开通按钮的文字，空时用“开通会员”
     * @param extra 两处调用都传空串，未使用
     * @return 弹出了返回 true，调用方据此消费这次返回键
     */
    public static boolean show(final Activity activity, String title, String msg, String btn, String extra) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        AccountManager account = AccountManager.getMsgHandler();
        // Guests and logged-in non-members both see the dialog; only a logged-in member is
        // skipped.
        if (account.isLogin() && account.isVip()) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(TextUtils.isEmpty(btn) ? "开通会员" : btn, (dialog, which) -> AlmanacRouter.INSTANCE.openVipIntroPage(activity))
                .setNegativeButton("取消", null)
                .show();
        // True only on this path, after the dialog has been shown.
        return true;
    }
}
