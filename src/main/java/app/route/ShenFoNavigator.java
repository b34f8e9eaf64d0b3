/*
 * Holds static navigation helpers and shared key constants for the god hall pages. The two
 * gotoQiFuTai overloads hand off to the qifu provider taken from ProviderRegistry. The sfd_
 * helpers open pages by ARouter path, and some of them pass the god id as an int extra. login and
 * gotoMeiRiXiuXing have empty bodies, so calling them opens nothing.
 */
package app.route;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import app.provider.ProviderRegistry;

public class ShenFoNavigator {

    /**
     * The next four codes are offsets from SCREEN, so QINGFO is 8, GONGFENG 9, LINGBAO 10 and
     * SHANGCHENG 11. Changing SCREEN shifts all four.
     */
    public static final int SCREEN = 7;
    public static final int QINGFO = SCREEN + 1;
    public static final int GONGFENG = SCREEN + 2;
    public static final int LINGBAO = SCREEN + 3;
    public static final int SHANGCHENG = SCREEN + 4;
    public static final int INCENSE = 3;
    public static final int TEA = 5;
    public static final String ACTIONTYPE = "ACTIONTYPE_KEY";
    public static final String DATA = "DATA_KEY";

    public static final String GODID = "godid";
    public static final String GODTYPE = "godtype";

    public static final String ISFIRSTQIANXIAN = "isfirstqianxian";
    /**
     * This value is the same string as the extra key written literally in sfd_launchOneFoRanking
     * and sfd_launchShenFoHearts.
     */
    public static final String SHENFO_GODID = "shenfo_godid";

    public static final String PAGE = "page_";

    /**
     * 进入登陆界面
     */
    public static void login(Context context, int pageFrom) {

    }

    /**
     * 进入每日修行页面
     */
    public static void gotoMeiRiXiuXing(Context context) {

    }

    /**
     * 进入祈福台页面
     */
    public static void gotoQiFuTai(Context context, int pageFrom, Bundle extras) {
        // The provider call does the actual page opening, and pageFrom and extras are passed
        // through unchanged.
        ProviderRegistry.getInstance().getQifuProvider().gotoQiFuTai(context, pageFrom, extras);
    }

    /**
     * 进入祈福台页面
     */
    public static void gotoQiFuTai(Context context, int pageFrom, Bundle extras, boolean isOnAction) {
        ProviderRegistry.getInstance().getQifuProvider().gotoQiFuTai(context, pageFrom, extras);
    }

    /**
     * 神佛殿 单个神佛排行榜
     * @param context 上下文
     */
    public static void sfd_launchOneFoRanking(Context context, int godId) {

        // The god id goes under the key "shenfo_godid", so the target page has to read it with
        // that exact key.
        ARouter.getInstance()
                .build("/shenfodian/activity/oneforanking")
                .withInt("shenfo_godid", godId)
                .navigation(context);
    }

    /**
     * 神佛殿 排行榜
     * @param context 上下文
     */
    public static void sfd_launchRanking(Context context) {

        // This route carries no extras.
        ARouter.getInstance()
                .build("/shenfodian/activity/ranking")
                .navigation(context);
    }

    /**
     * 神佛殿 神佛关心界面
     * @param context 上下文
     */
    public static void sfd_launchShenFoHearts(Context context, int godId) {

        // The god id is sent under the same key as in the single ranking route.
        ARouter.getInstance()
                .build("/shenfodian/activity/shenfohearts")
                .withInt("shenfo_godid", godId)
                .navigation(context);
    }

    /**
     * 神佛殿 排行榜说明
     * @param context 上下文
     */
    public static void sfd_launchRankIntro(Context context){
        ARouter.getInstance()
                .build("/shenfodian/activity/rankintro")
                .navigation(context);
    }
}
