/*
 * Serves as the base service provider that other modules fetch through an ARouter path, passing
 * calls on to helpers for cache clearing, the download service class, starting the reminder
 * service, and building the sign-in title and URL. It keeps no fields, so its methods need no set
 * call order.
 */
package app.base.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.R;
import com.velviria.almanac.service.RemindService;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import com.velviria.core.action.messagehandle.DownLoadAppService;

import almanac.appext.EventTracker;

import app.almanac.cache.AlmanacCacheManager;

import app.base.BaseServiceProvider;

import app.mission.UserServiceBridge;

import oms.mmc.util.AppVersionUtil;
import oms.mmc.util.AndroidVersionUtils;

import app.device.DeviceIdHelper;

/**
 * Other modules look this class up by this path, so changing the string breaks every lookup that
 * still uses the old one.
 */
@Route(path = "/base/service/name")
public class BaseServiceImpl implements BaseServiceProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void clearAll() {
        AlmanacCacheManager.getInstance().clearAll();
    }

    @Override
    public Class getDownloadClass() {
        return DownLoadAppService.class;
    }

    @Override
    public void showWethStickly(Context context, boolean fromExchange) {
    }

    @Override
    public void startRemindService(Context context) {
        // A failure to start the service is logged and swallowed, so callers get no exception and
        // nothing else telling them it failed.
        try {
            Intent i = new Intent(context, RemindService.class);
            AlmanacMarketUtil.compatStartService(context, i);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("启动服务 RemindService 失败");
            sb.append(e.getMessage());
            Log.e("BaseServiceImpl", sb.toString(), e);
        }
    }

    @Override
    public String getSignTitle(Context context) {
        return context.getString(R.string.alc_home_qiandao);
    }

    @Override
    public String getSignUrl(final Context context) {
        // The tracking call runs every time a URL is built, whether or not the URL is ever opened.
        EventTracker.eventSignin(context);

        DeviceIdHelper.getUtdid(context);
        String dt = AndroidVersionUtils.getUUID(context);
        String ver = AppVersionUtil.getVersionName(context);
        String id = context.getPackageName();
        String url = String.format("https://uc.example/credits/duiba/signin?dt=%s&v=%s&id=%s", dt, ver, id);
        if (UserServiceBridge.isLogin(context)) {
            // The token is added only for a logged-in user; otherwise the URL ends at the id
            // parameter.
            url += "&token=" + UserServiceBridge.getAccessToken(context);
        }
        return url;
    }

    @Override
    public void release(Context context) {
        AlmanacDataProvider.release(context);
    }
}
