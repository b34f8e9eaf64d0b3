/*
 * Static helpers for the home screen's dialogs and cards. shouldShowDailyNewsAlert decides whether
 * the news dialog may appear, using the settings switch, privacy consent, an optional remote JSON
 * config and the last-shown timestamp. showDailyNewsAlert calls it and then writes that timestamp,
 * so the two share the key_last_alert_news_time preference. isNeedShowExitStayAlert reads a second
 * switch from the same config. The other methods request permissions at most once a day, pick a
 * date from an Intent, fill an ad icon and delegate to other modules.
 */
package app.alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.velviria.almanac.main.HomeCopyActivity;
import com.velviria.almanac.main.dailog.DailyAlertNewsDialog;
import com.velviria.almanac.main.dailog.manager.MainAlertManager;
import com.velviria.almanac.manager.TaskStateCache;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.util.Calendar;
import java.util.List;

import app.almanac.util.DateUtils;
import app.push4.AppItem;
import app.push4.PushConfig2;

import almanac.appext.AppRecommendHelper;
import almanac.appext.AppRecommendLoader;
import almanac.appext.EventTracker;

import image.ImageLoader2;

import app.permission.ActivityHelper;
import app.permission.PermissionListener;

import oms.mmc.util.SpUtil;

import org.json.JSONException;
import org.json.JSONObject;

import habit.HabitHelper;

import config.ConfigStore;

/**
 * 弹窗辅助类
 */
public class DailyAlertHelper {

    /**
     * 是否符合弹窗时间
     */
    public static boolean shouldShowDailyNewsAlert(final Activity activity) {
        // 设置中的开关
        boolean isDailyAlert = AlmanacPreferences.getEnableDailyNewsAlert(activity);
        if (!isDailyAlert) {
            return false;
        }

        // 隐私政策同意
        boolean isAgreedPrivacyPolicy = AlmanacPreferences.getIsAgreedPrivacyPolicy(activity);
        if (!isAgreedPrivacyPolicy) {
            return false;
        }

        // Default minimum gap between two news dialogs is 3 h, which is 10,800,000 ms. A config
        // offsetTime given in minutes replaces it, so 120 gives 7,200,000 ms. Zero or negative
        // values keep the default.
        int offsetTime = 3 * 60 * 60 * 1000;
        String configStr = ConfigStore.getInstance().getKey(activity, "daily_alert_news", "");
        if (!TextUtils.isEmpty(configStr)) {
            // A parse error or a missing key lands in the catch and leaves the default gap. If
            // isDailyAlert is missing, getInt is never reached, so even a valid offsetTime is
            // ignored.
            try {
                JSONObject jsonObj = new JSONObject(configStr);
                // 配置中的开关
                isDailyAlert = jsonObj.getBoolean("isDailyAlert");
                // 是否开启每日提醒
                if (!isDailyAlert) {
                    return false;
                }

                // 配置的时间间隔，单位为分
                int offsetMinute = jsonObj.getInt("offsetTime");
                if (offsetMinute > 0) {
                    offsetTime = offsetMinute * 60 * 1000;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Calendar nowCalendar = Calendar.getInstance();   // 现在时间
        int nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY);
        // This is 0 when the dialog has never been shown. The elapsed time is then the full epoch
        // time, and the first check below passes.
        long lastShowTime = (long) SpUtil.get(activity, "key_last_alert_news_time", 0L);
        final Calendar lastShowCalendar = Calendar.getInstance();
        lastShowCalendar.setTimeInMillis(lastShowTime);

        // Example with the default gap: last shown at 05:00, now 07:20. Only 2 h 20 min have
        // passed, so this check fails, but the hour-7 rule below still shows the dialog because
        // the last hour was 5.
        if ((nowCalendar.getTimeInMillis() - lastShowTime) >= offsetTime) {
            return true;
        } else {
            // 7点这个小时内，若本小时尚未弹过则弹
            if (nowHour == 7) {
                final int lastDayOfYear = lastShowCalendar.get(Calendar.DAY_OF_YEAR);
                final int lastHour = lastShowCalendar.get(Calendar.HOUR_OF_DAY);
                // Only day-of-year and hour are compared. A dialog shown at 07:05 blocks a second
                // hour-7 dialog that day; after 08:00 only the gap rule applies.
                if ((lastDayOfYear != nowCalendar.get(Calendar.DAY_OF_YEAR)) || lastHour != nowHour) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void callOtherModule(Context context) {
        // Passes HomeCopyActivity's simple class name and false to HabitHelper.
        HabitHelper.syncSubscriberDatatoNet(context, HomeCopyActivity.class.getSimpleName(), false);
    }

    // 权限申请，每天只申请一次
    public static  void checkPermission( Activity activity,ActivityHelper helper, String... permissions) {
        if(activity.isFinishing()) {
            return;
        } else if (TaskStateCache.INSTANCE.isTodayPermissionRequested()) {
            return;
        }
        // The flag is set before asking, so a denied or interrupted request still counts as
        // today's single attempt.
        TaskStateCache.INSTANCE.setTodayPermissionRequested(true);
            helper.setPermissionsListener(new PermissionListener() {
                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied(String[] permissions) {
                    for (int i = 0; i < permissions.length; i++) {
                    }
                }
            }).withActivity(activity).getPermissions(activity, 1, permissions);

        }

    /**
     *
     * @param sysCalendar   当前日期
     * @param intent   新intent
     */
    public static Calendar getDateInfoFromIntent(Calendar sysCalendar, Intent intent) {
        Calendar pickDate = null;
        if (intent != null) {
            // 获取外部日期并转换为Calendar
            long timeInMillis = intent.getLongExtra("ext_data", 0);
            // ext_data carries epoch milliseconds. A value of 0, which is also the default when
            // the extra is absent, falls back to sysCalendar or to now.
            if (0 != timeInMillis) {
                pickDate = Calendar.getInstance();
                pickDate.clear();
                pickDate.setTimeInMillis(timeInMillis);

                // When the picked moment falls on the same day as sysCalendar, that existing
                // instance is returned instead, keeping the caller's own object and its time of
                // day.
                if (sysCalendar != null && DateUtils.isSameDay(sysCalendar, pickDate)) {
                    pickDate = sysCalendar;
                }
            } else if (sysCalendar == null) {
                pickDate = Calendar.getInstance();
            } else {
                pickDate = sysCalendar;
            }
        } else {
            if (sysCalendar == null) {
                pickDate = Calendar.getInstance();
            } else {
                pickDate = sysCalendar;
            }
        }
        // Never null: each branch assigns either sysCalendar or a fresh Calendar.
        return pickDate;
    }

    /**
     * 是否需要展示 退出时每日提醒
     */
    public static boolean isNeedShowExitStayAlert(Activity context){
        //设置开关
        boolean enableExitStayAlert = AlmanacPreferences.getEnableExitStayAlert(context);
        if(!enableExitStayAlert){
            return false;
        }
        boolean isExitAlert;
        String configStr = ConfigStore.getInstance().getKey(context, "daily_alert_news", "");
        if (!TextUtils.isEmpty(configStr)) {
            // Only an explicit isExitAlert of false suppresses the alert. Malformed JSON or a
            // missing key is swallowed and the method returns true, as it does when there is no
            // config.
            try {
                JSONObject jsonObj = new JSONObject(configStr);
                // 配置中的开关
                isExitAlert = jsonObj.getBoolean("isExitAlert");
                // 是否开启退出时每日提醒
                if (!isExitAlert) {
                    return false;
                }
            } catch (JSONException e) {
            }
        }

        return true;
    }

    public static void setTodayCarAdView(ImageView iv, Context context) {
        PushConfig2 pushConfig2 = AppRecommendLoader.getJdAd(context);
        // A disabled config hides the icon with INVISIBLE, which keeps its layout space. The
        // empty-list and empty-icon returns below leave visibility as it was.
        if (!pushConfig2.isEnable()) {
            iv.setVisibility(View.INVISIBLE);
            return;
        }

        List<AppItem> pushBean = pushConfig2.getPushBeanList();
        if (pushBean == null || pushBean.isEmpty()) {
            return;
        }
        // Only the first recommended item supplies the icon and the data for its click events.
        final AppItem appItem = pushBean.get(0);
        String app_icon = appItem.getApp_icon();
        if (TextUtils.isEmpty(app_icon)) {
            return;
        }
        iv.setVisibility(View.VISIBLE);
        ImageLoader2.getInstance().displayImage(app_icon, iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRecommendHelper.enventClick(context, "卡片点击", appItem);
                EventTracker.adAllClick(context, "万年历_农历卡片_icon");
            }
        });
    }

    /**
     * 展示 今日新闻弹窗
     */
    public static void showDailyNewsAlert(final FragmentActivity fragmentActivity) {
        if (!shouldShowDailyNewsAlert(fragmentActivity)) {
            return;
        }
        if (fragmentActivity.isFinishing()) {
            return;
        }

        DailyAlertNewsDialog fragment = new DailyAlertNewsDialog();
        fragment.setOnDailyAlertDailogListener(new DailyAlertNewsDialog.DailyAlertDailogListener() {
            @Override
            public void onClick(int which) {
                // which == 1 opens news only when the host is HomeCopyActivity; other values and
                // other hosts do nothing.
                if (which == 1) {
                    if (fragmentActivity instanceof HomeCopyActivity) {
                        ((HomeCopyActivity)fragmentActivity).goNews();
                    }
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        fragment.show(fragmentActivity.getSupportFragmentManager(), DailyAlertNewsDialog.class.getSimpleName());
        // Stored right after show, so the next shouldShowDailyNewsAlert call measures its gap from
        // this moment.
        SpUtil.put(fragmentActivity, "key_last_alert_news_time", System.currentTimeMillis());
        EventTracker.onEvent(fragmentActivity, "V568_newsPopup_appear");
    }

    /**
     * 展示主弹窗
     */
    public static void showMainAlert(FragmentActivity fragmentActivity) {
        // A new MainAlertManager is created on every call, so no instance state carries over
        // between calls.
        new MainAlertManager().showDialog(fragmentActivity);
    }

}
