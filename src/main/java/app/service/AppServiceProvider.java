/*
 * Declares an ARouter IProvider service through which other code reaches app-level features:
 * activity classes, ad views, mini-program launch, scheme and privacy pages, background state and
 * payment. The string constants are route paths. The interface only declares the methods, so their
 * behaviour comes from whichever class implements it.
 */
package app.service;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

import ad.callback.AdCallback;

public interface AppServiceProvider extends IProvider {
    String CN_ACT_DAILY_LIST = "/cn/activity/dailylist";
    String CN_ACT_OLD_DAILY_LIST = "/cn/activity/olddailylist";
    String CN_ACT_TODAY = "/cn/activity/todayvoice";
    String KEY_CN_APP_SERVICE_MAIN = "/cn/app/service/main";

    Class<? extends Activity> getTodayClass();

    Class<?> getSplashClass();

    Class<?> getTodayInfoClass();

    /**
     * isUnlockAd and isUnlockCompassSkin are deprecated but still part of the contract, so every
     * implementation must still provide them.
     */
    @Deprecated
    boolean isUnlockAd(Context context);

    @Deprecated
    boolean isUnlockCompassSkin(Context context, String skinId);

    /**
     * releaseId may be null; appId and path carry no such marking.
     */
    void openWeChatSimpleApp(Context context, String appId, String path, @Nullable String releaseId);

    View getBannerAdView(Context context, String banner_unit_id, String bdAppId, String bdAdUnid, String bdAdContent, String keyword, AdCallback adCallback);

    View getUmengFeedAdView(Context context, Object link_id, String appId, String adId, String adType);

    String getPayManagerGalmeRioPoint();

    boolean isRunInBackground();

    void openSchemeUI(Context context, Uri scheme);

    void openWebPrivacy();

    void goPay(Activity activity, Object o);

    View getPangleFeedViewAndWithLayout(Context context, Object o, Object o1);
}
