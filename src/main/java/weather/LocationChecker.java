/*
 * Checks whether network and a system location provider are available, and reacts with a toast or
 * a dialog. autoCheck reports the state as a code, and checkAndNoti maps that code to openLocation
 * or notiNetworkErr unless told to stay silent. A separate dialog path sends the user to manual
 * city choice. The helpers that build city data and failure JSON share only the stored Context.
 */
package weather;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import dialog.BaseDialog;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.weather.R;

import oms.mmc.util.NetworkUtil;
import oms.mmc.widget.dialog.DialogButtonListener;

import org.json.JSONObject;

import almanac.appext.JsonUtils;
import app.weather.WeatherNavigator;
import app.weather4.LocationSearchResult;

public class LocationChecker {

    public Context context;

    public LocationChecker(Context c) {
        context = c;
    }

    /**
     * 自动检测网络、GPS
     */
    public int autoCheck() {

        if (!this.checkNetwork()) {
            return 1;
        }

        if (!this.checkLocationProvider()) {
            return 2;
        }

        return 0;
    }

    /**
     * Returns true only for status 0. Passing true suppresses the toast or settings dialog, and
     * false is still returned on failure.
     */
    public boolean checkAndNoti(boolean b) {
        int status = autoCheck();
        if (status == 1) {
            if (!b) {
                notiNetworkErr();
            }
        } else if (status == 2) {
            if (!b) {
                openLocation();
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * 判断系统是否开启位置设置
     */
    public boolean checkLocationProvider() {
        LocationManager alm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isOpenGPS = alm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isOpenNetwork = alm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough: GPS off but network location on still counts as enabled.
        return isOpenGPS || isOpenNetwork;
    }

    /**
     * 判断当前网络是否可用
     */
    public boolean checkNetwork() {
        return NetworkUtil.hasNetWorkStatus(context, false);
    }

    public void notiNetworkErr() {
        Toast.makeText(context, R.string.alc_lbs_status_net_err, Toast.LENGTH_SHORT).show();
    }


    /**
     * 提示并打开位置设置
     */
    public void openLocation() {
        Intent toGPSSetInt = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The confirm button only launches settings when some activity resolves this intent;
        // otherwise a long error toast is shown instead.
        if (isIntentAvailable(context, toGPSSetInt)) {
            final BaseDialog dialog = new BaseDialog(context, true);
            dialog.setMMCMessage(R.string.alc_lbs_status_lbs_noti);
            // Neutral and cancel only dismiss; confirm dismisses first, then opens location
            // settings.
            dialog.setButton(R.string.alc_lbs_status_lbs_noti_ok, R.string.alc_lbs_status_lbs_noti_cancel, new DialogButtonListener() {

                @Override
                public void onNeutral(View v) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(View v) {
                    dialog.dismiss();
                    context.startActivity(toGPSSetInt);
                }

                @Override
                public void onCancel(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(context, R.string.alc_lbs_status_lbs_err, Toast.LENGTH_LONG).show();
        }
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager
                .queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        // True when at least one activity on the device matches the intent.
        return list.size() > 0;
    }

    /**
     * 生成 失败的天气Detail
     */
    public String makeFailWethDetail(CityInfo cityInfo) {
        JSONObject jo = new JSONObject();
        // update_at is in seconds, truncated by integer division: 12345 ms becomes 12.
        JsonUtils.optPut(jo, "update_at", System.currentTimeMillis() / 1000);
        JsonUtils.optPut(jo, "city", cityInfo.city);
        JsonUtils.optPut(jo, "city_id", cityInfo.id);
        return jo.toString();
    }

    public boolean notified = false;

    /**
     * 提示：并跳转到城市选择
     */
    public void notiLocationErr() {
        // The network-error toast is shown together with the dialog, not as an alternative to it.
        Toast.makeText(context, R.string.alc_lbs_status_net_err, Toast.LENGTH_SHORT).show();
        final BaseDialog dialog = new BaseDialog(context, true);
        dialog.setMMCMessage(R.string.alc_lbs_status_lbs_city);
        dialog.setButton(R.string.alc_lbs_status_lbs_city_ok, R.string.alc_lbs_status_lbs_city_cancel, new DialogButtonListener() {
            @Override
            public void onConfirm(View v) {
                dialog.dismiss();
                // Confirm opens the city picker, so the user can choose a city by hand.
                WeatherNavigator.launchCityChoice(context);
            }

            @Override
            public void onCancel(View v) {
                dialog.dismiss();
            }

            @Override
            public void onNeutral(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Copies name, id and path from the search result into cityId-based CityInfo fields; every
     * other field stays at its default.
     */
    public static CityInfo searchToCity(LocationSearchResult searchResult) {
        CityInfo cityInfo = new CityInfo();
        cityInfo.city = searchResult.name;
        cityInfo.cityId = searchResult.id;
        cityInfo.path = searchResult.path;
        return cityInfo;
    }
}
