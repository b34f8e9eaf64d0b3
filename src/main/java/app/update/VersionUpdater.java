/*
 * Checks a version service for a newer build of the app and starts the update flow. Callers enter
 * through checkUpdate, which is silent and runs after a random delay, or through getVersionInfo,
 * which shows a progress dialog. Both reach fetchVersion, which builds the request URL, may serve
 * a reply cached for up to two hours and passes the body to handleVersionJson. That method records
 * whether an update exists, fills the instance fields from the JSON and decides whether to call
 * launchUpdateThread, which starts UpdateSetupTask and through it UpdateDispatchTask. The tasks
 * read these same fields through the static accessors, so they hold server data only after a
 * successful parse.
 */
package app.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import net.melsatia.StringCallback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

import kx.ChannelConfig;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.AppVersionUtil;
import oms.mmc.version.update.R;

import org.json.JSONObject;

/**
 * APP 版本更新处理
 */

public class VersionUpdater {

    /**
     * UpdateSetupTask passes this listener on to UpdateManager together with the other background
     * values.
     */
    public ApiCallback.BackgroundLoadListener backgroundLoadListener;
    /**
     * The style values are only stored through the fluent setters and returned by the getters;
     * nothing in this class reads them.
     */
    public int closeBtnBackground;

    public int getUpdateBtnBackground() {
        return updateBtnBackground;
    }

    public int updateBtnBackground;

    public int getDialogTextColor() {
        return dialogTextColor;
    }

    public int dialogTextColor;

    public int getCloseBtnBackground() {
        return closeBtnBackground;
    }

    /**
     * checkUpdate compares SP_DATE with today's date, and silent checks compare SP_VERSION with
     * the server version.
     */
    public static final String SP_DATE = "SP_DATE";
    public static final String SP_VERSION = "SP_VERSION";
    // 关闭的次数
    public static final String SP_CLOSE_TIME = "SP_CLOSE_TIME";
    // 是否有更新
    public static final String SP_HAVE_UPDARE = "SP_HAVE_UPDARE";

    // 关闭的次数
    public int closeTimes = 3;
    /**
     * Test mode switches fetchVersion to the sandbox host and lets checkUpdate ignore the stored
     * date.
     */
    public boolean test = false;

    // 1 wifi下更新，0 直接更新
    public int guideType = 0;
    /**
     * A value of 0 means the update concerns the package named in bundle; handleVersionJson then
     * skips it when that package is installed.
     */
    public int isMyself = 1;
    public String url = "";
    public ProgressDialog progressDialog;
    public String updateMessage = "";
    public String titleText = "";
    public String appVersion = "";
    public String bundle = "";


    /**
     * The background fields come from optional JSON keys; the defaults 305 and 411 are also the
     * fallbacks handleVersionJson uses when width or height is absent.
     */
    public int backgroundType = 0;
    public String backgroundUrl = "";
    public int backgroundWidth = 305;
    public int backgroundHeight = 411;

    public static VersionUpdater updateVersion;

    /**
     * The instance is created on the first call and kept in the static field, and later calls
     * return that same object.
     */
    public static VersionUpdater getInstance() {
        if (updateVersion == null) {
            updateVersion = new VersionUpdater();
        }
        return updateVersion;
    }

    /**
     * These static accessors let the update tasks read the fields of the instance they were given,
     * and each one returns its field unchanged.
     */
    public static String titleTextOf(VersionUpdater updater) {
        return updater.titleText;
    }

    public static String urlOf(VersionUpdater updater) {
        return updater.url;
    }

    public static int isMyselfOf(VersionUpdater updater) {
        return updater.isMyself;
    }

    public static int guideTypeOf(VersionUpdater updater) {
        return updater.guideType;
    }

    public static ProgressDialog progressDialogOf(VersionUpdater updater) {
        return updater.progressDialog;
    }

    public static ApiCallback.BackgroundLoadListener backgroundLoadListenerOf(VersionUpdater updater) {
        return updater.backgroundLoadListener;
    }

    public static int backgroundHeightOf(VersionUpdater updater) {
        return updater.backgroundHeight;
    }

    public static int backgroundWidthOf(VersionUpdater updater) {
        return updater.backgroundWidth;
    }

    public static String backgroundUrlOf(VersionUpdater updater) {
        return updater.backgroundUrl;
    }

    public static int backgroundTypeOf(VersionUpdater updater) {
        return updater.backgroundType;
    }

    public static String appVersionOf(VersionUpdater updater) {
        return updater.appVersion;
    }

    public static String updateMessageOf(VersionUpdater updater) {
        return updater.updateMessage;
    }

    /**
     * Passes an empty channel, which fetchVersion replaces with the result of getChannel.
     */
    public void checkUpdate(final Activity activity, final String appId, boolean isEn) {
        checkUpdate(activity, appId, "", isEn);
    }

    /*获取版本信息*/
    public void getVersionInfo(Activity activity, String appId, boolean isEn) {
        // The three getVersionInfo overloads differ only in the channel and isDealDetect they
        // pass. Each shows a toast instead of starting a check while UpdateManager reports a
        // running download.
        if (UpdateManager.getInstance().isDownloading()) {
            Toast.makeText(activity, activity.getString(R.string.update_zhengzaixiazai), Toast.LENGTH_LONG).show();
            return;
        }
        fetchVersion(activity, appId, null, false, isEn, false);
    }

    /*获取版本信息*/
    public void getVersionInfo(Activity activity, String appId, String channel, boolean isEn) {
        if (UpdateManager.getInstance().isDownloading()) {
            Toast.makeText(activity, activity.getString(R.string.update_zhengzaixiazai), Toast.LENGTH_LONG).show();
            return;
        }
        fetchVersion(activity, appId, channel, false, isEn, false);
    }

    /*获取版本信息*/
    public void getVersionInfo(Activity activity, String appId, String channel, boolean isDealDetect, boolean isEn) {
        if (UpdateManager.getInstance().isDownloading()) {
            Toast.makeText(activity, activity.getString(R.string.update_zhengzaixiazai), Toast.LENGTH_LONG).show();
            return;
        }
        fetchVersion(activity, appId, channel, isDealDetect, isEn, false);
    }

    /**
     * 根据版本检查更新
     */
    public void checkUpdate(final Activity activity, final String appId, final String channel, final boolean isEn) {
        // 每天检测一次版本
        if (Prefs.get(activity, SP_DATE, "").equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) && !test) {
            // The check is skipped when the stored SP_DATE equals today's date formatted as
            // yyyy-MM-dd, unless test mode is on.
            return;
        }

        // Math.random()*5 lies in [0,5) and the cast truncates it, so time is 1 to 5; for example
        // 0.73 gives 3.65, then 3, then a 4000 ms delay. new Handler() binds to the calling
        // thread's looper, so the caller needs one, normally the UI thread.
        int time = (int) (Math.random() * 5) + 1;

        // 随机延迟 1~5 秒后静默请求
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity may have closed during the delay, and the check is then dropped.
                if (AlbumUtils.isFinishing(activity)) {
                    return;
                }
                fetchVersion(activity, appId, channel, false, isEn, true);
            }
        }, time * 1000);

    }

    /**
     * 获取渠道
     */
    public final String getChannel(Context context) {
        // Reads the channel from ChannelConfig app properties and falls back to
        // ChannelConfig.getMetaData when that lookup is null or empty.
        String channel = ChannelConfig.getAppProperties(context, "UMENG_CHANNEL");
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelConfig.getMetaData(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    /**
     * 获取App版本更新信息
     *
     * @param isDealDetect 为 true 时直接交给 handleUpgrade 处理
     * @param isEn         是否英文
     * @param isSilent     是否静默检查（不显示进度框和提示）
     */
    public final void fetchVersion(final Activity activity, String appId, String channel, final boolean isDealDetect, final boolean isEn, final boolean isSilent) {
        // A null or empty channel is replaced before it goes into both the URL and the cache key.
        if (TextUtils.isEmpty(channel)) {
            channel = getChannel(activity);
        }
        String url;
        if (test) {
            url = "http://sandbox.versionapi.example/";
        } else {
            url = "https://versionapi.example/";
        }
        // For example, appId 42, version 1.2, channel x and isEn false give
        // app/version?appid=42&version=1.2&channel=x&platform=1&lang=1; lang becomes 2 for
        // English.
        url += "app/version";
        url += "?appid=" + appId;
        url += "&version=" + getVersionName(activity);
        url += "&channel=" + channel;
        url += "&platform=" + 1;
        url += "&lang=" + (isEn ? 2 : 1);

        // The cache key is built from the version name and the channel only.
        String u = "updateVersionKey?version=" + AppVersionUtil.getVersionName(activity) + "&channel=" + channel;
        // A non-silent check shows a cancelable progress dialog and removes the cached entry
        // first, so a manual check always goes to the network while silent checks may reuse a
        // cached reply.
        if (!isSilent) {
            progressDialog = ProgressDialog.show(activity, activity.getString(R.string.update_banbengengxin), activity.getString(R.string.update_zhengzaiqingqiu));
            progressDialog.setCancelable(true);

            CacheManager.getInstance().remove(u);
        }

        // With IF_NONE_CACHE_REQUEST, OkGo returns a reply cached under key u when one exists and
        // requests otherwise; 2*60*60*1000 is 7,200,000 ms, or two hours.
        OkGo.<String>get(url)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheKey(u)
                .cacheTime(2 * 60 * 60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        super.onCacheSuccess(response);
                        // A cached reply takes the same onSuccess path, so its body is parsed
                        // exactly like a fresh one.
                        onSuccess(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The finishing checks in these callbacks keep toasts and dialogs off an
                        // activity that is closing.
                        if (AlbumUtils.isFinishing(activity)) {
                            return;
                        }

                        String responseBody = response.body();
                        handleVersionJson(activity, isEn, isSilent, isDealDetect, responseBody);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (AlbumUtils.isFinishing(activity)) {
                            return;
                        }


                        // A failed request shows the same up-to-date message as a real reply
                        // without an update, and only for non-silent checks.
                        if (!isSilent) {
                            Toast.makeText(activity, activity.getString(R.string.update_zuixinbanben), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (AlbumUtils.isFinishing(activity)) {
                            return;
                        }
                        if (!isSilent) {
                            // The dialog shown for a non-silent check is dismissed here whether
                            // the request succeeded or failed.
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Records in SP_HAVE_UPDARE whether an update exists; a reply without isUpdate, or with
     * isUpdate 0, counts as none. Any exception, such as a missing required key, is caught and
     * printed. That can leave the flag true while later fields keep earlier values and no update
     * thread starts.
     */
    public final void handleVersionJson(Activity activity, boolean isEn, boolean isSilent, boolean isDealDetect, String responseBody) {
        try {
            JSONObject object = new JSONObject(responseBody);
            if (object.has("isUpdate")) {
                int update = object.getInt("isUpdate");
                //0没更新，其它为有更新。
                if (update == 0) {
                    Prefs.put(activity, SP_HAVE_UPDARE, false);

                    if (!isSilent) {
                        Toast.makeText(activity, activity.getString(R.string.update_zuixinbanben), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Prefs.put(activity, SP_HAVE_UPDARE, true);
                    // The keys read with getInt and getString are required, while the background
                    // keys below are optional with defaults.
                    isMyself = object.getInt("isMyself");
                    guideType = object.getInt("guideType");
                    appVersion = object.getString("appVerion");
                    titleText = object.getString("appTitle");
                    updateMessage = object.getString("appContent");
                    url = object.getString("appUrl");
                    bundle = object.getString("appBundle");

                    backgroundType = object.optInt("type", 0);
                    backgroundUrl = object.optString("background_url", "");
                    backgroundWidth = object.optInt("width", 305);
                    backgroundHeight = object.optInt("height", 411);

                    // 英文或非静默检查时不走 wifi 下自动下载
                    if (isEn || !isSilent) {
                        // With guideType reset to 0, UpdateDispatchTask shows the dialog instead
                        // of downloading.
                        if (guideType == 1) {
                            guideType = 0;
                        }
                    }
                    // A server version equal to the installed version name counts as up to date.
                    if (appVersion.equals(AppVersionUtil.getVersionName(activity))) {
                        if (!isSilent) {
                            Toast.makeText(activity, activity.getString(R.string.update_zuixinbanben), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (isMyself == 0) {
                            //检查是否已经安装
                            if (isPackageInstalled(activity, bundle)) {
                                if (!isSilent) {
                                    Toast.makeText(activity, activity.getString(R.string.update_zuixinbanben), Toast.LENGTH_LONG).show();
                                }
                                return;
                            }
                        }

                        // SP_CLOSE_TIME holds how often the dialog was closed, read with 0 as the
                        // default.
                        int time = (Integer) Prefs.get(activity, SP_CLOSE_TIME, 0);
                        if (isSilent) {
                            boolean x;

                            //设置的次数是否大于已关闭的次数
                            if (closeTimes > time) {
                                x = true;
                            } else {
                                x = false;
                            }
                            // A silent check continues when the server version differs from the
                            // stored SP_VERSION or closeTimes is still above the count. For
                            // example, with closeTimes 3, a count of 3 and SP_VERSION equal to
                            // appVersion it returns, while a count of 2 lets it through.
                            if (!(!appVersion.equals(Prefs.get(activity, SP_VERSION, "")) | x)) {
                                return;
                            }
                            // 开启更新线程
                            launchUpdateThread(activity, isSilent, isDealDetect);
                        } else {
                            // Non-silent checks ignore both the close count and the stored
                            // version.
                            launchUpdateThread(activity, isSilent, isDealDetect);
                        }
                    }
                }
            } else {
                Prefs.put(activity, SP_HAVE_UPDARE, false);

                if (!isSilent) {
                    Toast.makeText(activity, activity.getString(R.string.update_zuixinbanben), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否安装了
     */
    public final boolean isPackageInstalled(Context context, String packageName) {
        // getPackageInfo throws when the package is absent, and any exception leaves installed
        // false.
        boolean installed = false;
        PackageManager manager = context.getPackageManager();
        try {
            manager.getPackageInfo(packageName, 1);
            installed = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installed;
    }

    /**
     * wifi 是否连接
     */
    public final boolean isWifiConnected(Context context) {
        // Both a missing active network and a non-Wi-Fi network give false.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * 弹窗关闭次数
     */
    public VersionUpdater setCloseTimes(int times) {
        // Sets the limit that silent checks compare with the stored close count; this setter, like
        // the others, returns this for chaining.
        this.closeTimes = times;
        return this;
    }

    public VersionUpdater setDialogTextColor(int dialogTextColor) {
        this.dialogTextColor = dialogTextColor;
        return this;
    }

    public VersionUpdater setCloseBtnBackground(int closeBtnBackground) {
        this.closeBtnBackground = closeBtnBackground;
        return this;
    }

    public VersionUpdater setUpdateBtnBackground(int updateBtnBackground) {
        this.updateBtnBackground = updateBtnBackground;
        return this;
    }

    /**
     * 是否是测试模式
     */
    public VersionUpdater setTest(boolean bool) {
        this.test = bool;
        return this;
    }

    /**
     * 启动更新线程
     */
    public final void launchUpdateThread(Context context, boolean isSilent, boolean isDealDetect) {
        //非 wifi 下不自动下载
        if (guideType == 1) {
            // Wi-Fi is checked when the thread is launched, so a guideType of 1 that remains here
            // means Wi-Fi was connected at that moment.
            if (isWifiConnected(context)) {
                guideType = 1;
            } else {
                guideType = 0;
            }
        }

        String installPath = UpdateManager.getInstance().getInstallPath(context);
        // Slashes and backslashes become underscores so the name stays one path segment; titleText
        // App and appVersion 2.0/b give App2.0_b.apk. UpdateSetupTask joins this name to
        // installPath to look for an existing APK.
        String fileName = (titleText + appVersion + ".apk").replace('/', '_').replace('\\', '_');

        // Setup runs on a new thread, and the context must be an Activity because UpdateSetupTask
        // casts it.
        new Thread(new UpdateSetupTask(this, fileName, installPath, context, isSilent, isDealDetect)).start();
    }

    /**
     * 获取当前程序的版本名
     */
    public String getVersionName(Context activity) {
        // An empty string is returned when the package info cannot be read, and fetchVersion puts
        // that value into the request URL.
        String versionName = "";
        try {
            PackageManager pm = activity.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(activity.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 是否有更新 true:有更新
     */
    public boolean isUpdate(Context activity) {
        // Reads the flag written by handleVersionJson, which is false until a reply has been
        // parsed.
        boolean bool = (boolean) Prefs.get(activity, SP_HAVE_UPDARE, false);
        if (bool) {
            return true;
        }
        return false;
    }

    public VersionUpdater setBackgroundLoadListener(ApiCallback.BackgroundLoadListener backgroundLoadListener) {
        this.backgroundLoadListener = backgroundLoadListener;
        return this;
    }
}
