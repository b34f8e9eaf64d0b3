/*
 * Handles a click on a recommended app and records it. A Google Play link is opened in the store.
 * Otherwise an item flagged as external is downloaded by a background service, at once on Wi-Fi or
 * after a confirm dialog on other networks. An internal item opens the market page for its
 * package, or its url in the app's web screen. Every path that gets past the null check reports
 * the key to Umeng once, with the app name and url as the value.
 */
package almanac.appext;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import com.umeng.analytics.MobclickAgent;

import app.navigation.AppLauncher;
import app.navigation.BaseServiceProxy;
import app.push4.AppItem;
import app.unlock.NetworkUtils;
import oms.mmc.util.AlbumUtils;

public class AppRecommendHelper {


    public static void startDownload(final Context context, final AppItem appItem) {
        startDownloadService(context, appItem);
    }

    public static void startDownloadService(Context context, AppItem appItem) {
        try {
            // The service class comes from BaseServiceProxy, and the name and url go to it as the
            // "ext_data" and "ext_data_1" extras.
            Intent intent = new Intent(context, BaseServiceProxy.getDownloadClass());
            intent.putExtra("ext_data", appItem.getApp_name());
            intent.putExtra("ext_data_1", appItem.getApp_url());
            AlmanacMarketUtil.compatStartService(context, intent);
        } catch (Exception e) {

        }
    }

    // 统计
    public static void enventClick(Context context, String key, final AppItem appItem) {
        if (appItem == null) {
            return;
        }

        String mAdsUrl = appItem.getApp_url();
        String mAdsPkg = appItem.getApp_pkg();
        boolean mOut = appItem.isApp_isout();

        // Any non-null result (the app id of a Play link) takes the Play branch. Only null falls
        // through to the path below.
        String isGooglePlay = AppLauncher.isGmUrl(context, mAdsUrl);
        if (isGooglePlay != null) {
            // The "_gm_" marker in the reported value tells Play Store clicks apart from the
            // "_cn_" clicks reported below for every other link.
            MobclickAgent.onEvent(context, key, appItem.getApp_name() + "_gm_" + appItem.getApp_url());
            AlmanacMarketUtil.openGooglePlayUrl(context, mAdsUrl);
            return;
        }
        MobclickAgent.onEvent(context, key, appItem.getApp_name() + "_cn_" + appItem.getApp_url());

        if (mOut) {
            //外部链接，直接下载安装
            if (NetworkUtils.isWifi(context)) {
                startDownloadService(context, appItem);
            } else {
                // On a network other than Wi-Fi the user has to confirm before the download
                // starts, and the negative button only dismisses the dialog. The context must be
                // able to show a dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
                builder.setMessage(R.string.alc_download_tips);
                builder.setPositiveButton(R.string.alc_download_btn_down, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startDownload(context, appItem);
                    }
                });
                builder.setNegativeButton(R.string.alc_download_btn_down_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        } else {
            // A package name is used only when the url is empty; whenever a url is present, it
            // takes precedence.
            if (TextUtils.isEmpty(mAdsUrl) && !TextUtils.isEmpty(mAdsPkg)) {
                AlbumUtils.goMark(context, mAdsPkg);
            } else {
                // Links that UrlUtils.isDuiBaUrl accepts are replaced by the result of
                // UrlUtils.getDuiBaUrl before the page loads.
                if (UrlUtils.isDuiBaUrl(mAdsUrl)) {
                    mAdsUrl = UrlUtils.getDuiBaUrl(context, mAdsUrl);
                }
                AppLauncher.launchWeb(mAdsUrl, appItem.getApp_name());
            }
        }
    }
}
