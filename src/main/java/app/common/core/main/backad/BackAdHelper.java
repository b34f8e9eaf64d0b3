package app.common.core.main.backad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 退出广告: the preferences that keep the id of the advertised app's download
 * ("main_back_ad_app_download_id"), which BackAdBroadcastReceiver installs once it completes.
 */
public class BackAdHelper {

    public static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("alc_back_file", Context.MODE_PRIVATE);
    }
}
