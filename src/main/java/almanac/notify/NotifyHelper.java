package almanac.notify;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.algorithmic.AlgorithmHelper;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.modul.DayInfo;
import com.velviria.almanac.base.service.MonitorService;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.receiver.weather.WeatherClickReceiver;
import com.velviria.almanac.util.AdCacheUtils;
import com.velviria.almanac.util.ImageLoadUtils;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import app.navigation.AppLauncher;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.feast.core.Feast;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.repository.dto.model.AdContentModel;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.RandomUtil;

import app.weather4.AirQualityResponse;
import app.weather4.WeatherAlert;
import app.weather4.WeatherNow;
import app.weather4.WeatherResponse;

import app.weather.WeatherFacade;
import app.daily.CNAppRouterHelper;
import app.daily2.DailyModuleFacade;
import app.lunar.LunarCalendarUtil;
import app.launch.HomeNavigator;
import notice.ConnectNotifier;
import app.almanac.util.AlmanacTextUtils;
import app.almanac.util.DateUtils;
import callback.DailyDataCallback;
import image.ImageLoadCallback;
import httperror.ApiError;
import weather.callback.DetailCallback;

public class NotifyHelper {
    /**
     * Color.rgb yields opaque colours, so lunarColor, yiColor, jiColor and defaultColor all hold
     * the same opaque black (0xFF000000). The three getters below hand these constants to the
     * ForegroundColorSpans of the daily reminder.
     */
    public static final int lunarColor = Color.rgb(0, 0, 0);
    public static final int yiColor = Color.rgb(0, 0, 0);
    public static final int jiColor = Color.rgb(0, 0, 0);
    public static final int beigeColor = Color.rgb(228, 199, 157);
    public static final int defaultColor = Color.rgb(0, 0, 0);

    public static int getJiColor() {
        return jiColor;
    }

    public static int getLunarColor() {
        return lunarColor;
    }

    public static int getYiColor() {
        return yiColor;
    }

    /**
     * The daily reminder's custom layout id. showDailyNotification also uses this int as its
     * notification id, both when it cancels the old reminder and when it posts the new one, so
     * those two calls must keep using the same value.
     */
    public static final int notifyLayoutRes = R.layout.almanac_notify_layout;

    /**
     * Cancels the id that showWeatherNotification posts under. The two methods below pair with
     * showBigContentNotification and showTimeStickly in the same way.
     */
    public static void cancelWethStickly(Context context) {
        cancelNotification(context, WETHER_NOTIFI_ID);
    }

    public static void cancleMonthStickly(Context context) {
        cancelNotification(context, MONTH_NOTIFI_ID);
    }

    public static void cancleTimeStickly(Context context) {
        cancelNotification(context, TIME_NOTIFI_ID);
    }

    /**
     * Below Android O there are no channels, so null is returned, and the compat builders accept
     * it. From O on, the channel is registered at default importance on every call.
     */
    public static String createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return createNotificationChannel(context, NotificationManager.IMPORTANCE_DEFAULT);
        }
        return null;
    }

    public static int getNotifyLayout() {
        return notifyLayoutRes;
    }

    /**
     * The Object[] is passed straight into the varargs parameter of getStringFormat, so its
     * elements become the individual format arguments; for example {month, day} fills the first
     * and second placeholders.
     */
    public static String getStringFormatted(Context context, int stringId, Object[] args) {
        return getStringFormat(context, stringId, args);
    }

    /**
     * Alias for notify2; showDailyNotification posts through this one.
     */
    public static void notifyWithId(Context context, Notification notification, int notifyId) {
        notify2(context, notification, notifyId);
    }

    /**
     * Alias that runs showDailyNotification with an already-fetched weather snapshot, which may be
     * null.
     */
    public static void showDailyWithWeather(Context context, WeatherNow weatherNow) {
        showDailyNotification(context, weatherNow);
    }

    /**
     * Builds, without posting, an auto-cancel notification whose title is text and whose body and
     * ticker are msg, with the launcher bitmap as large icon. showNotification and showWeatherAlar
     * post the result after putting their own PendingIntent and icon on it, so the returned object
     * carries no content intent of its own.
     */
    public static Notification getBaseNotification(Context context, String text, String msg, @DrawableRes int smallIcon) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, createNotificationChannel(context)
        );
        // The constructor got null below O. Setting the id here gives the builder
        // SHUNLI_CHANNEL_ID on every version, and systems without channels ignore it.
        builder.setChannelId(SHUNLI_CHANNEL_ID);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.almanac_ic_launcher));
        builder.setSmallIcon(smallIcon);
        builder.setTicker(msg);
        builder.setContentTitle(text);
        builder.setContentText(msg);
        builder.setAutoCancel(true);
        // The voice preference picks between the system default sound and a silent notification;
        // setSilent also suppresses vibration for this notification.
        if (AlmanacPreferences.getVoiceEnable(context)) {
            builder.setDefaults(Notification.DEFAULT_SOUND);// 声音提醒方式
        } else {
            builder.setSilent(true);
        }
        // Priority only matters below Android O. From O on, the channel importance set in
        // createNotificationChannel decides how intrusive the notification is.
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setWhen(System.currentTimeMillis());
        // Adds the wear action only for AppLauncher.isGM builds that already have a wearIntent;
        // otherwise the builder is left as it is.
        addWearActionIfGm(context, builder);
        return builder.build();
    }

    /**
     * Returns the ARGB text colour for the weather panel and the solar-term card.
     * updateWeatherWidget and showJieqiNotification compare the result with -2 and switch to their
     * own fixed colours when it matches.
     */
    public static int getWeatherColor(Context context) {
        // A preference of 1 to 5 picks a fixed text colour. 0 or any other value defers to
        // NotificationHelper.
        switch (AlmanacPreferences.getWeaTextColor(context)) {
            case 1:
                return Color.parseColor("#464646");
            case 2:
                return Color.parseColor("#ffffff");
            case 3:
                return Color.parseColor("#E61E23");
            case 4:
                return Color.parseColor("#CC8B38");
            case 5:
                return Color.parseColor("#84A54A");
            case 0:
            default:
                return NotificationHelper.getNotificationColor(context);
        }
    }

    /**
     * Stores the PendingIntent that later wear actions fire; until this or setWearIntent runs,
     * addWearActionIfGm adds nothing.
     */
    public static void gmInit(PendingIntent wearIntent) {
        setWearIntent(wearIntent);
    }

    public static void applyWearAction(Context context, NotificationCompat.Builder builder) {
        addWearActionIfGm(context, builder);
    }

    /**
     * Reports only the app-wide switch: a single channel turned off by the user does not make this
     * false. From O on it asks NotificationManager directly, before that it asks through the
     * compat wrapper.
     */
    public static boolean hasNotificationPermission(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? notificationManager.areNotificationsEnabled()
                : NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * The first RemoteViews becomes the collapsed content and the second the expanded one;
     * updateWeatherWidget passes its stickly2 layout first.
     */
    public static void showWeatherViews(Context context, RemoteViews contentView, RemoteViews bigContentView) {
        showWeatherNotification(context, contentView, bigContentView);
    }

    /**
     * Cancels by id within this app's notifications. An ongoing notification is removed as well,
     * and an id that is not showing is ignored.
     */
    public static void cancelNotification(Context context, int notifyId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notifyId);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * Formats with the given arguments. A caller passing a String[], as showJieqiNotification
     * does, has its elements spread into the placeholders just like an Object[].
     */
    public static String getStringFormat(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    public static String[] getStringArray2(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    /**
     * Builds the click target of one ad slot in the weather panel: a broadcast to
     * WeatherClickReceiver carrying the ad content under "Data". PendingIntent matching ignores
     * extras, so the slot position used as request code keeps the slots apart. With a shared code
     * the ads would share one PendingIntent, and through FLAG_UPDATE_CURRENT every slot would
     * carry the last ad's Data.
     */
    public static PendingIntent createWeatherClickIntent(Context context, String content, int position) {
        Intent intent = new Intent("com.velviria.action.weather.click");
        intent.setComponent(new ComponentName(context, WeatherClickReceiver.class));
        intent.putExtra("Data", content);
        PendingIntent pendingIntent;
        // From Android S a PendingIntent must state its mutability. FLAG_IMMUTABLE meets that, and
        // FLAG_UPDATE_CURRENT still rewrites the extras of an existing matching PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, position, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, position, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return pendingIntent;
    }

    /**
     * Posts through the compat manager; posting again under the same id updates the shown
     * notification instead of adding a second one.
     */
    public static void notify2(Context context, Notification notification, int notifyId) {
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        managerCompat.notify(notifyId, notification);
    }

    /**
     * Opens the app's notification settings. From O on it uses the platform action with
     * EXTRA_APP_PACKAGE; below O it sends the same action string with app_package and app_uid
     * extras. If the first startActivity throws, the same Intent, still carrying those extras, is
     * retargeted to the app details screen. An exception from that second start is not caught and
     * reaches the caller.
     */
    public static void openNotifySetting(Context context) {
        Intent intent = new Intent();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void showDailyNotification(final Context context, final WeatherNow weatherNow) {
        DailyModuleFacade.getDaily(context, "", new DailyDataCallback<BelneTorDailyList>() {
            @Override
            public void onError(ApiError error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(BelneTorDailyList response) {
                super.onSuccess(response);
                // Returns before the cancel below, so a null response leaves the previous reminder
                // on screen.
                if (response == null) {
                    return;
                }

                try {
                    // The last entry of the list is used. An empty list gives get(-1), whose
                    // IndexOutOfBoundsException is caught by the outer catch and logged, so
                    // nothing is posted.
                    int size = response.data.size();
                    BelneTorDailyBean data = response.data.get(size - 1);

                    if (data == null) {
                        return;
                    }
                    final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // The old reminder goes away before the rebuild. Any early return or exception
                    // after this point leaves no reminder at all until the next successful run.
                    notificationManager.cancel(notifyLayoutRes);

                    Calendar calendar = Calendar.getInstance();
                    BelneTor belneTor = AlmanacDataProvider.getFullData(context, calendar);
                    if (belneTor == null) {
                        return;
                    }
                    if (belneTor.yidata != null) {
                        int curDate = calendar.get(Calendar.DAY_OF_MONTH);

                        // The yi and ji entries arrive joined by '#', and each '#' becomes a
                        // space; for example "A#B#C" shows as "A B C". Only yidata is checked for
                        // null above, so a null jidata throws here and ends in the outer catch.
                        String yi = belneTor.yidata.toString().replace("#", " ");
                        String ji = belneTor.jidata.toString().replace("#", " ");
                        Intent intent = new Intent();
                        // AppLauncher.isGM builds open the splash class. Other builds replace the
                        // Intent with one for the today page, so only the target class differs
                        // before the extra is added.
                        Class cls = CNAppRouterHelper.getSplashClass();
                        intent.setClass(context, cls);

                        if (!AppLauncher.isGM(context)) {
                            intent = new Intent(context, CNAppRouterHelper.getTodayClass());
                        }

                        intent.putExtra("ext_data_1", false);
                        // A fixed request code makes each new reminder reuse the same activity
                        // PendingIntent slot; whether its extras are refreshed depends on the
                        // flags ConnectNotifier.getNoticeFlag returns.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0x6f, intent, ConnectNotifier.getNoticeFlag());

                        Calendar cale = Calendar.getInstance();
                        long when = cale.getTimeInMillis();
                        // Resource locale code, used for the yi and ji labels of the custom
                        // layout.
                        int localeType = LocaleManager.getResConfigCode(context);

                        boolean hasNotifyWeather = AlmanacPreferences.getNotifyWeather(context);

                        // This default layout becomes the content only in the pre-JellyBean branch
                        // below; the JellyBean branch inflates its own layout.
                        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.alc_ntfy_daily_default);

                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // Two formatted parts: the lunar month and day, and the pair from
                        // Lunar.getAnimal for belneTor.animal and belneTor.animalzc. The title
                        // joins them with two spaces, both in the lunar colour.
                        String lunar = getStringFormatted(context, R.string.alc_ntfy_daily_lunar,
                                new Object[]{
                                        Lunar.getLunarMonthString(belneTor.lunarMonth),
                                        Lunar.getLunarDayString(belneTor.lunarDay)
                                });

                        String xc = getStringFormatted(context, R.string.alc_ntfy_xc, new Object[]{
                                Lunar.getAnimal(belneTor.animal),
                                Lunar.getAnimal(belneTor.animalzc)
                        });
                        AlbumUtils.appendSsb(builder, lunar, new ForegroundColorSpan(getLunarColor()));
                        AlbumUtils.appendSsb(builder, "  " + xc, new ForegroundColorSpan(getLunarColor()));
                        remoteViews.setTextViewText(R.id.alc_ntfy_title, builder);


                        SpannableStringBuilder yiBuilder = new SpannableStringBuilder();
                        String yiStr = yi;
                        AlbumUtils.appendSsb(yiBuilder, "", new RelativeSizeSpan(1.2f));
                        AlbumUtils.appendSsb(yiBuilder, yiStr);
                        remoteViews.setTextViewText(R.id.alc_ntfy_yi_default, yiBuilder);


                        SpannableStringBuilder bu_ji = new SpannableStringBuilder();
                        AlbumUtils.appendSsb(bu_ji, "", new RelativeSizeSpan(1.2f));

                        String jiStr = ji;

                        AlbumUtils.appendSsb(bu_ji, jiStr);
                        remoteViews.setTextViewText(R.id.alc_ntfy_ji_default, bu_ji);
                        // The daily body goes to the alert line of this layout.
                        remoteViews.setTextViewText(R.id.alc_alert, data.getBody());
                        remoteViews.setViewVisibility(R.id.alc_ntfy_quatator, View.GONE);
                        if (hasNotifyWeather) {
                            ResourceUtils.getDayDrawableLarge(context, cale.get(Calendar.DAY_OF_MONTH));
                        }

                        // tem stays null without weather; the custom layout below hides its
                        // temperature view for a null or empty tem.
                        String tem = null;
                        // Any exception while reading weatherNow ends the callback here with only
                        // a log line. Because the old reminder was cancelled above, nothing is on
                        // screen afterwards.
                        try {
                            if (weatherNow != null) {
                                tem = WeatherFacade.getTemp(weatherNow.temperature);
                                // An empty temperature hides the view instead of leaving an empty
                                // slot; the custom layout below applies the same rule.
                                if (TextUtils.isEmpty(tem)) {
                                    remoteViews.setViewVisibility(R.id.alc_ntfy_daily_weth_temp, View.GONE);
                                } else {
                                    remoteViews.setViewVisibility(R.id.alc_ntfy_daily_weth_temp, View.VISIBLE);
                                    remoteViews.setTextViewText(R.id.alc_ntfy_daily_weth_temp, tem);
                                }
                                LogUtil.e("日志", "天气图表:" + weatherNow.code + "," + WeatherFacade.getWeatherIconResId(context, weatherNow.code));
                                remoteViews.setImageViewResource(R.id.alc_ntfy, WeatherFacade.getWeatherIconResId(context, weatherNow.code));
                                remoteViews.setTextViewText(R.id.alc_wether_name, weatherNow.text);
                            }
                        } catch (Exception e) {
                            LogUtil.e("日志", e.getMessage());
                            return;
                        }
                        Notification notification;
                        try {

                            // lunarBu is concatenated into a String for the content title. String
                            // concatenation calls toString, so its colour spans do not reach the
                            // title, only its text.
                            SpannableStringBuilder lunarBu = new SpannableStringBuilder();
                            AlbumUtils.appendSsb(lunarBu, lunar, new ForegroundColorSpan(getLunarColor()));
                            AlbumUtils.appendSsb(lunarBu, "  " + xc, new ForegroundColorSpan(getLunarColor()));

                            // hasJellyBean picks between the compat builder with the custom hasjb
                            // layout and a bare Notification carrying the default layout.
                            if (AndroidVersionUtils.hasJellyBean()) {

                                RemoteViews customRemoteView = new RemoteViews(context.getPackageName(), R.layout.alc_ntfy_daily_hasjb);
                                NotificationCompat.Builder buildNotify = new NotificationCompat.Builder(context, createNotificationChannel(context));
                                buildNotify.setChannelId(SHUNLI_CHANNEL_ID);
                                // The small icon is looked up by name from today's day of month;
                                // for example day 7 gives "alc_notifi_caledar_day7".
                                buildNotify.setSmallIcon(
                                        ResourceUtils.getDrawableId(context,
                                                String.format("alc_notifi_caledar_day%d", curDate))
                                );
                                // One RemoteViews instance serves as both the collapsed and the
                                // expanded content.
                                buildNotify.setCustomBigContentView(customRemoteView);
                                buildNotify.setContent(customRemoteView);
                                buildNotify.setContentIntent(pendingIntent);
                                buildNotify.setWhen(when);
                                buildNotify.setPriority(Notification.PRIORITY_DEFAULT);
                                // Calendar.MONTH counts from 0, hence the +1: MONTH 2 and day 5
                                // make the title start "今天是3月5 ", followed by the lunar text.
                                buildNotify.setContentTitle("今天是" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + " " + lunarBu);
                                buildNotify.setAutoCancel(true);
                                // The same group key as showTimeStickly, so the system may bundle
                                // the reminder with the sticky week strip.
                                buildNotify.setGroup("group");

                                // Adds the wear action when AppLauncher.isGM and wearIntent allow
                                // it.
                                applyWearAction(context, buildNotify);

                                // customRemoteView is filled after build() but before notifyWithId
                                // posts at the end of this try block. Posting any earlier would
                                // send the layout before these setters run.
                                notification = buildNotify.build();
                                notification.flags |= Notification.FLAG_AUTO_CANCEL;

                                if (!TextUtils.isEmpty(tem)) {
                                    customRemoteView.setViewVisibility(R.id.alc_ntfy_daily_weth_temp, View.VISIBLE);
                                    customRemoteView.setTextViewText(R.id.alc_ntfy_daily_weth_temp, tem);
                                } else {
                                    customRemoteView.setViewVisibility(R.id.alc_ntfy_daily_weth_temp, View.GONE);
                                }


                                // The weather icon is set on two ids, alc_ntfy_icon and alc_ntfy,
                                // with the weather text beside the second. Without weatherNow both
                                // keep their layout defaults.
                                if (weatherNow != null) {
                                    int weatherIconResId = WeatherFacade.getWeatherIconResId(context, weatherNow.code);
                                    customRemoteView.setImageViewResource(R.id.alc_ntfy_icon, weatherIconResId);
                                }
                                SpannableStringBuilder lunarBu2 = new SpannableStringBuilder();
                                AlbumUtils.appendSsb(lunarBu2, lunar, new RelativeSizeSpan(1.2f), new ForegroundColorSpan(getLunarColor()));
                                AlbumUtils.appendSsb(lunarBu2, "  " + xc, new ForegroundColorSpan(getLunarColor()));
                                customRemoteView.setTextViewText(R.id.alc_ntfy_title, lunarBu2);

                                // The daily body fills the text line, the zodiac pair gets its own
                                // line, and the shichen line is hidden.
                                customRemoteView.setTextViewText(R.id.alc_daily_text, data.getBody());
                                customRemoteView.setTextViewText(R.id.alc_ntfy_daily_lunar, xc);
                                customRemoteView.setViewVisibility(R.id.alc_ntfy_daily_shichen, View.GONE);

                                SpannableStringBuilder yiBu = new SpannableStringBuilder();
                                AlbumUtils.appendSsb(yiBu, yi, new ForegroundColorSpan(getYiColor()));
                                // Labels come from AlmanacTextUtils for the current locale code,
                                // followed by a full-width colon. The entries after them use the
                                // yi and ji colours.
                                customRemoteView.setTextViewText(R.id.alc_ntfy_yi_label, AlmanacTextUtils.getYi(context, localeType) + "：");
                                customRemoteView.setTextViewText(R.id.alc_ntfy_yi, yiBu);

                                if (weatherNow != null) {
                                    customRemoteView.setImageViewResource(R.id.alc_ntfy, WeatherFacade.getWeatherIconResId(context, weatherNow.code));
                                    customRemoteView.setTextViewText(R.id.alc_wether_name, weatherNow.text);
                                }

                                SpannableStringBuilder bu_ji2 = new SpannableStringBuilder();
                                AlbumUtils.appendSsb(bu_ji2, ji, new ForegroundColorSpan(getJiColor()));
                                customRemoteView.setTextViewText(R.id.alc_ntfy_ji_label, AlmanacTextUtils.getJi(context, localeType) + "：");
                                customRemoteView.setTextViewText(R.id.alc_ntfy_ji, bu_ji2);
                            } else {
                                // Pre-JellyBean path: a bare Notification with its fields set
                                // directly, the default layout as content view, and auto-cancel on
                                // click.
                                Notification notification1 = new Notification();
                                notification1.icon = R.drawable.almanac_ic_launcher;
                                notification1.contentView = remoteViews;
                                notification1.contentIntent = pendingIntent;
                                notification1.when = when;
                                notification1.flags |= Notification.FLAG_AUTO_CANCEL;
                                notification = notification1;
                            }


                            // Posts under the layout id used by the cancel above. The analytics
                            // event after it is recorded only when posting did not throw.
                            notifyWithId(context, notification, notifyLayoutRes);

                            // 统计每日提醒
                            MobclickAgent.onEvent(context, "每日提醒", "提醒");
                        } catch (Exception e) {
                            LogUtil.e("日志", e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e("日志", e.getMessage());
                }
            }
        });
    }

    /**
     * Fills two weather panel layouts, stickly2 (bigView) and stickly (smallView), with the date,
     * text colours, city, yi and ji, current weather, lunar line and ad slots. It then posts them
     * via showWeatherNotification with bigView as the collapsed content. city and weatherNow may
     * be null; a null almanac result or any other failure throws to the caller, and
     * showWethStickly catches and prints it.
     */
    public static void updateWeatherWidget(final Context context, String city, final WeatherNow weatherNow, List<AdContentModel> list) throws Exception {
        final RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.alc_notifaction_weth_stickly2);
        final RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.alc_notifaction_weth_stickly);

        // No null check here: a null result throws on the next line, and the exception leaves the
        // method.
        AlmanacData data = AlmanacDataProvider.getFullData(context, Calendar.getInstance());
        // solarMonth is shown plus one, so a stored 2 appears as "3月".
        bigView.setTextViewText(R.id.alc_weth_notify_date, data.solarYear + "年" + (data.solarMonth + 1) + "月" + data.solarDay + "日  " + data.weekCNStr);

        int weatherColor = getWeatherColor(context);
        // A colour of -2 gives fixed dark greys: #151515 for the date and temperature, #464646 for
        // the weather name. Any other value colours all four views alike.
        if (weatherColor == -2) {
            bigView.setTextColor(R.id.alc_weth_notify_date, Color.parseColor("#151515"));
            bigView.setTextColor(R.id.alc_weth_notify_temp_tv, Color.parseColor("#151515"));
            bigView.setTextColor(R.id.alc_weth_notify_temp_tv_du, Color.parseColor("#151515"));
            bigView.setTextColor(R.id.alc_weth_notify_wethername, Color.parseColor("#464646"));
        } else {
            bigView.setTextColor(R.id.alc_weth_notify_date, weatherColor);
            bigView.setTextColor(R.id.alc_weth_notify_temp_tv, weatherColor);
            bigView.setTextColor(R.id.alc_weth_notify_temp_tv_du, weatherColor);
            bigView.setTextColor(R.id.alc_weth_notify_wethername, weatherColor);
        }
        // The city may be null when no city is stored, which leaves the city text empty.
        bigView.setTextViewText(R.id.alc_weth_notify_city, city);
        smallView.setTextViewText(R.id.alc_weth_notify_city, city);

        // Yi and ji only go to the small layout.
        smallView.setTextViewText(R.id.alc_widget_yi_text, ResStringUtil.optString(data.yidata.toString()));
        smallView.setTextViewText(R.id.alc_widget_ji_text, ResStringUtil.optString(data.jidata.toString()));

        // With weather, the update time is cached, the icon is set when a code exists, and
        // temperature and name are shown in both layouts. Without weather those two views are
        // hidden, and the icon keeps the layout default.
        if (weatherNow != null) {
            WeatherFacade.cacheWethNotiUpdateTime(context, System.currentTimeMillis());
            if (!TextUtils.isEmpty(weatherNow.code)) {
                int weatherIcon = WeatherFacade.getWeatherIconResId(context, weatherNow.code);
                bigView.setImageViewResource(R.id.alc_weth_image_icon, weatherIcon);
                smallView.setImageViewResource(R.id.alc_weth_image_icon, weatherIcon);
            }

            bigView.setTextViewText(R.id.alc_weth_notify_temp_tv, weatherNow.temperature);
            smallView.setTextViewText(R.id.alc_weth_notify_temp_tv, weatherNow.temperature);

            bigView.setTextViewText(R.id.alc_weth_notify_wethername, weatherNow.text);
            smallView.setTextViewText(R.id.alc_weth_notify_wethername, weatherNow.text);

            bigView.setViewVisibility(R.id.alc_weth_notify_temp_tv, View.VISIBLE);
            smallView.setViewVisibility(R.id.alc_weth_notify_temp_tv, View.VISIBLE);
            bigView.setViewVisibility(R.id.alc_weth_notify_wethername, View.VISIBLE);
            smallView.setViewVisibility(R.id.alc_weth_notify_wethername, View.VISIBLE);

        } else {
            bigView.setViewVisibility(R.id.alc_weth_notify_temp_tv, View.GONE);
            smallView.setViewVisibility(R.id.alc_weth_notify_temp_tv, View.GONE);

            bigView.setViewVisibility(R.id.alc_weth_notify_wethername, View.GONE);
            smallView.setViewVisibility(R.id.alc_weth_notify_wethername, View.GONE);
        }

        // The small layout's date line is built from data.solar, whose MONTH field counts from 0,
        // hence the +1.
        smallView.setTextViewText(R.id.alc_widget_calendar_date, data.solar.get(Calendar.YEAR) + "年" + (data.solar.get(Calendar.MONTH) + 1) + "月" + data.solar.get(Calendar.DAY_OF_MONTH) + "日" + "  " + data.weekCNStr);
        // A lunar month of more than 29 days is labelled "大", otherwise "小": 30 days gives "大", 29
        // gives "小". The label is the second of the three format arguments.
        int lunarMonthDays = LunarCalendarUtil.getLunarMonthDays(data.lunarYear, data.lunarMonth);

        smallView.setTextViewText(R.id.alc_widget_calendar_lunar, getStringFormat(context, R.string.alc_widget_weth_lunar, Lunar.getLunarMonthString(data.lunarMonth), lunarMonthDays > 29 ? "大" : "小", data.lunarDayStr));
        // Each ad slot is found by name from its 1-based position, so ad 0 maps to alc_weth_ad_1.
        // The click target goes on bigView with the position as request code, so each slot keeps
        // its own content.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                AdContentModel adContentModel = list.get(i);
                String s = "alc_weth_ad_" + (i + 1);
                final int viewId = ResourceUtils.getIdentifier(context, s);
                // A final copy of i for the callback, which cannot read the changing loop
                // variable.
                final int adIndex = i;
                bigView.setOnClickPendingIntent(viewId, createWeatherClickIntent(context, adContentModel.getContent(), i));
                // Images load through a callback; a failed load leaves that slot without an image
                // and posts nothing.
                ImageLoadUtils.loadImageToBitmap(context, adContentModel.getImg(), false, new ImageLoadCallback() {
                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        // Only the first two images reach bigView, and every image reaches
                        // smallView. Each success re-posts the whole panel with the images set so
                        // far, so with three ads the panel can be posted four times: once below
                        // and once per image.
                        if (adIndex < 2) {
                            bigView.setImageViewBitmap(viewId, result);
                        }
                        smallView.setImageViewBitmap(viewId, result);
                        showWeatherViews(context, bigView, smallView);
                    }
                });
            }
        }

        // The first post goes out without waiting for images, so the panel can appear before any
        // image has loaded.
        showWeatherNotification(context, bigView, smallView);
    }

    /**
     * Fills one of the seven day columns of a week strip, chosen by i from 0 to 6. Other values of
     * i match no case and change nothing, although mDatas.get(i) is read first and must exist.
     * Each column shows the solar day, a highlighted background for today or a transparent one for
     * other days, and a second line.
     */
    public static void fillWeekDayView(RemoteViews sampleRemoteView, int i, List<AlmanacData> mDatas) {
        // Both weekend days are drawn red.
        int day = mDatas.get(i).solar.get(Calendar.DAY_OF_WEEK);
        switch (i) {
            case 0:
                sampleRemoteView.setTextViewText(R.id.alc_day_one_text, "" + mDatas.get(i).solarDay);
                // Today is matched by calendar day against a fresh Calendar, so the highlight
                // moves only when the strip is rebuilt after midnight.
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    sampleRemoteView.setInt(R.id.alc_day_one_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    sampleRemoteView.setTextColor(R.id.alc_day_one_text, Color.parseColor("#ffffff"));
                } else {
                    sampleRemoteView.setInt(R.id.alc_day_one_text, "setBackgroundResource", R.color.transparent);
                    if (day == Calendar.SUNDAY || day == Calendar.SATURDAY) {
                        sampleRemoteView.setTextColor(R.id.alc_day_one_text, Color.parseColor("#E04F4C"));
                        sampleRemoteView.setTextColor(R.id.alc_day_one_second_text, Color.parseColor("#E04F4C"));
                    } else {
                        sampleRemoteView.setTextColor(R.id.alc_day_one_text, Color.parseColor("#666666"));
                        sampleRemoteView.setTextColor(R.id.alc_day_one_second_text, Color.parseColor("#666666"));
                    }
                }
                // The second line prefers the solar term, then the first festival, then the lunar
                // day. A day with an empty jieQiStr and festivals [X, Y] shows X's name, and one
                // with no festivals shows lunarDayStr. A null jieQiStr throws at isEmpty. The same
                // rule repeats in every case below.
                String dayOneJieQi = mDatas.get(i).jieQiStr;
                if (dayOneJieQi.isEmpty()) {
                    List<Feast> feasts = mDatas.get(i).festivalList;
                    if (feasts != null && feasts.size() > 0) {
                        sampleRemoteView.setTextViewText(R.id.alc_day_one_second_text, feasts.get(0).name);
                    } else {
                        sampleRemoteView.setTextViewText(R.id.alc_day_one_second_text, mDatas.get(i).lunarDayStr);
                    }
                } else {
                    sampleRemoteView.setTextViewText(R.id.alc_day_one_second_text, dayOneJieQi);
                }
                break;
            case 1:
                sampleRemoteView.setTextViewText(R.id.alc_day_two_text, "" + mDatas.get(i).solarDay);
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    sampleRemoteView.setInt(R.id.alc_day_two_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    sampleRemoteView.setTextColor(R.id.alc_day_two_text, Color.parseColor("#ffffff"));
                } else {
                    sampleRemoteView.setInt(R.id.alc_day_two_text, "setBackgroundResource", R.color.transparent);
                    if (day == Calendar.SUNDAY || day == Calendar.SATURDAY) {
                        sampleRemoteView.setTextColor(R.id.alc_day_two_text, Color.parseColor("#E04F4C"));
                        sampleRemoteView.setTextColor(R.id.alc_day_two_second_text, Color.parseColor("#E04F4C"));
                    } else {
                        sampleRemoteView.setTextColor(R.id.alc_day_two_text, Color.parseColor("#666666"));
                        sampleRemoteView.setTextColor(R.id.alc_day_two_second_text, Color.parseColor("#666666"));
                    }
                }
                String dayTwoJieQi = mDatas.get(i).jieQiStr;
                if (dayTwoJieQi.isEmpty()) {
                    List<Feast> feasts = mDatas.get(i).festivalList;
                    if (feasts != null && feasts.size() > 0) {
                        sampleRemoteView.setTextViewText(R.id.alc_day_two_second_text, feasts.get(0).name);
                    } else {
                        sampleRemoteView.setTextViewText(R.id.alc_day_two_second_text, mDatas.get(i).lunarDayStr);
                    }
                } else {
                    sampleRemoteView.setTextViewText(R.id.alc_day_two_second_text, dayTwoJieQi);
                }
                break;
            case 2:
                sampleRemoteView.setTextViewText(R.id.alc_day_three_text, "" + mDatas.get(i).solarDay);
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    sampleRemoteView.setInt(R.id.alc_day_three_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    sampleRemoteView.setTextColor(R.id.alc_day_three_text, Color.parseColor("#ffffff"));
                } else {
                    sampleRemoteView.setInt(R.id.alc_day_three_text, "setBackgroundResource", R.color.transparent);
                }

                String dayThreeJieQi = mDatas.get(i).jieQiStr;
                if (dayThreeJieQi.isEmpty()) {
                    List<Feast> feasts = mDatas.get(i).festivalList;
                    if (feasts != null && feasts.size() > 0) {
                        sampleRemoteView.setTextViewText(R.id.alc_day_three_second_text, feasts.get(0).name);
                    } else {
                        sampleRemoteView.setTextViewText(R.id.alc_day_three_second_text, mDatas.get(i).lunarDayStr);
                    }
                } else {
                    sampleRemoteView.setTextViewText(R.id.alc_day_three_second_text, dayThreeJieQi);
                }
                break;
            case 3:
                sampleRemoteView.setTextViewText(R.id.alc_day_four_text, "" + mDatas.get(i).solarDay);
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    sampleRemoteView.setInt(R.id.alc_day_four_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    sampleRemoteView.setTextColor(R.id.alc_day_four_text, Color.parseColor("#ffffff"));
                } else {
                    sampleRemoteView.setInt(R.id.alc_day_four_text, "setBackgroundResource", R.color.transparent);
                }
                String dayFourJieQi = mDatas.get(i).jieQiStr;
                if (dayFourJieQi.isEmpty()) {
                    List<Feast> feasts = mDatas.get(i).festivalList;
                    if (feasts != null && feasts.size() > 0) {
                        sampleRemoteView.setTextViewText(R.id.alc_day_four_second_text, feasts.get(0).name);
                    } else {
                        sampleRemoteView.setTextViewText(R.id.alc_day_four_second_text, mDatas.get(i).lunarDayStr);
                    }
                } else {
                    sampleRemoteView.setTextViewText(R.id.alc_day_four_second_text, dayFourJieQi);
                }
                break;
            case 4:
                sampleRemoteView.setTextViewText(R.id.alc_day_five_text, "" + mDatas.get(i).solarDay);
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    sampleRemoteView.setInt(R.id.alc_day_five_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    sampleRemoteView.setTextColor(R.id.alc_day_five_text, Color.parseColor("#ffffff"));
                } else {
                    sampleRemoteView.setInt(R.id.alc_day_five_text, "setBackgroundResource", R.color.transparent);
                }
                String dayFiveJieQi = mDatas.get(i).jieQiStr;
                if (dayFiveJieQi.isEmpty()) {
                    List<Feast> feasts = mDatas.get(i).festivalList;
                    if (feasts != null && feasts.size() > 0) {
                        sampleRemoteView.setTextViewText(R.id.alc_day_five_second_text, feasts.get(0).name);
                    } else {
                        sampleRemoteView.setTextViewText(R.id.alc_day_five_second_text, mDatas.get(i).lunarDayStr);
                    }
                } else {
                    sampleRemoteView.setTextViewText(R.id.alc_day_five_second_text, dayFiveJieQi);
                }
                break;
            case 5:
                sampleRemoteView.setTextViewText(R.id.alc_day_six_text, "" + mDatas.get(i).solarDay);
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    sampleRemoteView.setInt(R.id.alc_day_six_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    sampleRemoteView.setTextColor(R.id.alc_day_six_text, Color.parseColor("#ffffff"));
                } else {
                    sampleRemoteView.setInt(R.id.alc_day_six_text, "setBackgroundResource", R.color.transparent);
                    if (day == Calendar.SUNDAY || day == Calendar.SATURDAY) {
                        sampleRemoteView.setTextColor(R.id.alc_day_six_text, Color.parseColor("#E04F4C"));
                        sampleRemoteView.setTextColor(R.id.alc_day_six_second_text, Color.parseColor("#E04F4C"));
                    } else {
                        sampleRemoteView.setTextColor(R.id.alc_day_six_text, Color.parseColor("#666666"));
                        sampleRemoteView.setTextColor(R.id.alc_day_six_second_text, Color.parseColor("#666666"));
                    }
                }
                String daySixJieQi = mDatas.get(i).jieQiStr;
                if (daySixJieQi.isEmpty()) {
                    List<Feast> feasts = mDatas.get(i).festivalList;
                    if (feasts != null && feasts.size() > 0) {
                        sampleRemoteView.setTextViewText(R.id.alc_day_six_second_text, feasts.get(0).name);
                    } else {
                        sampleRemoteView.setTextViewText(R.id.alc_day_six_second_text, mDatas.get(i).lunarDayStr);
                    }
                } else {
                    sampleRemoteView.setTextViewText(R.id.alc_day_six_second_text, daySixJieQi);
                }
                break;
            case 6:
                sampleRemoteView.setTextViewText(R.id.alc_day_seven_text, "" + mDatas.get(i).solarDay);
                if (DateUtils.isSameDay(mDatas.get(i).solar, Calendar.getInstance())) {
                    sampleRemoteView.setInt(R.id.alc_day_seven_text, "setBackgroundResource", R.drawable.alc_shape_day);
                    sampleRemoteView.setTextColor(R.id.alc_day_seven_text, Color.parseColor("#ffffff"));
                } else {
                    sampleRemoteView.setInt(R.id.alc_day_seven_text, "setBackgroundResource", R.color.transparent);
                    if (day == Calendar.SUNDAY || day == Calendar.SATURDAY) {
                        sampleRemoteView.setTextColor(R.id.alc_day_seven_text, Color.parseColor("#E04F4C"));
                        sampleRemoteView.setTextColor(R.id.alc_day_seven_second_text, Color.parseColor("#E04F4C"));
                    } else {
                        sampleRemoteView.setTextColor(R.id.alc_day_seven_text, Color.parseColor("#666666"));
                        sampleRemoteView.setTextColor(R.id.alc_day_seven_second_text, Color.parseColor("#666666"));
                    }
                }
                String daySevenJieQi = mDatas.get(i).jieQiStr;
                if (daySevenJieQi.isEmpty()) {
                    List<Feast> feasts = mDatas.get(i).festivalList;
                    if (feasts != null && feasts.size() > 0) {
                        sampleRemoteView.setTextViewText(R.id.alc_day_seven_second_text, feasts.get(0).name);
                    } else {
                        sampleRemoteView.setTextViewText(R.id.alc_day_seven_second_text, mDatas.get(i).lunarDayStr);
                    }
                } else {
                    sampleRemoteView.setTextViewText(R.id.alc_day_seven_second_text, daySevenJieQi);
                }
                break;
        }
    }

    /**
     * Returns quietly unless AppLauncher.isGM is true and wearIntent has been stored.
     */
    public static void addWearActionIfGm(Context context, NotificationCompat.Builder notifyBuilder) {
        if (!AppLauncher.isGM(context)) return;
        if (wearIntent == null) return;
        addWearAction(context, "Open on wear", R.drawable.alc_action_open_wear, wearIntent, notifyBuilder);
    }

    /**
     * Fixed ids of the three sticky notifications; posting again under one of them replaces the
     * one shown. The 1041 used by showJieqiNotification differs from all three.
     */
    private static final int TIME_NOTIFI_ID = 1021;
    private static final int WETHER_NOTIFI_ID = 1031;
    private static final int MONTH_NOTIFI_ID = 1042;

    /**
     * Name and id of the only channel this code registers; every builder here passes or sets this
     * id.
     */
    public static final String SHUNLI_CHANNEL_NAME = "顺历";
    public static final String SHUNLI_CHANNEL_ID = "com.oms.almanac";

    /**
     * Shared by all calls through static state; stays null until setWearIntent or gmInit runs.
     */
    public static PendingIntent wearIntent;

    public static void setWearIntent(PendingIntent wearIntent) {
        NotifyHelper.wearIntent = wearIntent;
    }

    /**
     * Builds the month notification when the month preference is on. The collapsed content is the
     * current week strip with today's date, and the expanded content is the current month grid
     * with a week header. It is posted ongoing under MONTH_NOTIFI_ID, so each call replaces the
     * previous one.
     */
    public static void showBigContentNotification(Context context) {
        if (!AlmanacPreferences.getNotifyMonth(context)) {
            return;
        }
        List<AlmanacData> mDatas = AlmanacDataProvider.getWeekDatas(context, Calendar.getInstance());
        DayInfo[][] mMonthDayInfo = AlmanacDataProvider.buildMonthMonthDayInfo(context, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH));

        NotificationCompat.Builder notifyBuilder;
        notifyBuilder = new NotificationCompat.Builder(context, createNotificationChannel(context));
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.alc_notification_big_view);
        RemoteViews sampleRemoteView = new RemoteViews(context.getPackageName(), R.layout.alc_notifaction_time_stickly);
        // Used without a null check; a null result throws on the next line.
        AlmanacData data = AlmanacDataProvider.getFullData(context, Calendar.getInstance());


        sampleRemoteView.setTextViewText(R.id.alc_notific_cal, data.solar.get(Calendar.YEAR) + "年" + (data.solar.get(Calendar.MONTH) + 1) + "月" + data.solar.get(Calendar.DAY_OF_MONTH) + "日" + "  " + data.weekCNStr);
        // The week header layout follows the week-head preference: 2 selects
        // alc_base_layout_week1, 7 selects alc_base_layout_week6, and any other value selects
        // alc_base_layout_week7. removeAllViews clears llWeek, so only the chosen header is added.
        int weekplan = AlmanacPreferences.getWeekHead(context);

        bigView.removeAllViews(R.id.llWeek);
        RemoteViews remoteView;
        if (weekplan == 2) {
            remoteView = new RemoteViews(context.getPackageName(), R.layout.alc_base_layout_week1);
        } else if (weekplan == 7) {
            remoteView = new RemoteViews(context.getPackageName(), R.layout.alc_base_layout_week6);
        } else {
            remoteView = new RemoteViews(context.getPackageName(), R.layout.alc_base_layout_week7);
        }
        bigView.addView(R.id.llWeek, remoteView);
        // Only the first seven entries can show, because fillWeekDayView has no column for an
        // index past 6.
        for (int i = 0; i < mDatas.size(); i++) {
            fillWeekDayView(sampleRemoteView, i, mDatas);
        }

        // Cells are numbered row by row from 1 to find their views by name. In a grid seven
        // columns wide, row 1, column 2 is day_num 10 and uses nofiDay10, nofiFestival10,
        // nofiHoliday10 and nofiBox10. The column count comes from row 0, so every row must be at
        // least that long.
        int day_num = 1;
        for (int row = 0; row < mMonthDayInfo.length; row++) {
            for (int col = 0; col < mMonthDayInfo[0].length; col++) {
                DayInfo dayInfo = mMonthDayInfo[row][col];
                int dayId = ResourceUtils.getIdentifier(context, "nofiDay" + day_num);
                int festivalId = ResourceUtils.getIdentifier(context, "nofiFestival" + day_num);
                int sweatId = ResourceUtils.getIdentifier(context, "nofiHoliday" + day_num);
                int boxId = ResourceUtils.getIdentifier(context, "nofiBox" + day_num);
                // An empty cell clears both texts and hides the holiday badge; its box background
                // is not touched.
                if (dayInfo != null) {
                    bigView.setTextViewText(dayId, String.valueOf(dayInfo.solarDay));
                    bigView.setTextViewText(festivalId, dayInfo.lunarDayStr);

                    // A public holiday shows the badge, and a tiaoXiu day also sets the badge text
                    // to "班"; otherwise the badge keeps its layout text. Any other day hides the
                    // badge.
                    if (dayInfo.isPublicHoliday) {
                        if (dayInfo.isTiaoXiu) {
                            bigView.setTextViewText(sweatId, "班");
                        }
                        bigView.setViewVisibility(sweatId, View.VISIBLE);
                    } else {
                        bigView.setViewVisibility(sweatId, View.GONE);
                    }
                    // Colours: weekend days red, or pink when monthOffset is non-zero; weekdays
                    // #555555, or #989898 when monthOffset is non-zero.
                    if (dayInfo.isWeekEnd) {
                        if (dayInfo.monthOffset != 0) {
                            bigView.setTextColor(festivalId, ResourceUtils.getColor(R.color.alc_hl_color_pink_first));
                            bigView.setTextColor(dayId, ResourceUtils.getColor(R.color.alc_hl_color_pink_first));
                        } else {
                            bigView.setTextColor(festivalId, ResourceUtils.getColor(R.color.alc_hl_color_red_first));
                            bigView.setTextColor(dayId, ResourceUtils.getColor(R.color.alc_hl_color_red_first));
                        }
                    } else if (dayInfo.monthOffset != 0) {
                        bigView.setTextColor(festivalId, Color.parseColor("#989898"));
                        bigView.setTextColor(dayId, Color.parseColor("#989898"));
                    } else {
                        bigView.setTextColor(festivalId, Color.parseColor("#555555"));
                        bigView.setTextColor(dayId, Color.parseColor("#555555"));
                    }
                    // Today overrides the colours chosen above with a red rounded box and white
                    // day, lunar and badge text. Every other cell gets background colour 0, which
                    // is fully transparent.
                    if (DateUtils.isSameDay(dayInfo.solar, Calendar.getInstance())) {
                        bigView.setInt(boxId, "setBackgroundResource", R.drawable.corner_8dp_e04f4c);
                        bigView.setTextColor(sweatId, Color.WHITE);
                        bigView.setTextColor(festivalId, Color.WHITE);
                        bigView.setTextColor(dayId, Color.WHITE);
                    } else {
                        bigView.setInt(boxId, "setBackgroundColor", 0);
                    }
                } else {
                    bigView.setTextViewText(dayId, "");
                    bigView.setTextViewText(festivalId, "");
                    bigView.setViewVisibility(sweatId, View.GONE);
                }
                day_num++;
            }
        }

        // The month grid is the expanded view and the week strip the collapsed one. setOngoing
        // keeps it pinned, while setAutoCancel is also turned on.
        notifyBuilder.setCustomBigContentView(bigView);
        notifyBuilder.setContent(sampleRemoteView);


        notifyBuilder.setContentTitle("老黄历");
        notifyBuilder.setWhen(System.currentTimeMillis());
        notifyBuilder.setAutoCancel(true);
        notifyBuilder.setOngoing(true);
        notifyBuilder.setSmallIcon(R.drawable.ic_launcher);
        notifyBuilder.setChannelId(SHUNLI_CHANNEL_ID);
        notifyBuilder.setContentText("老黄历");
        Notification n = notifyBuilder.build();
        notify2(context, n, MONTH_NOTIFI_ID);
    }

    /**
     * Shows the daily reminder with weather for the first stored city. Every "市" is removed from
     * the city name before the request; for example "XX市" becomes "XX". A failed request still
     * shows the reminder without weather, a null response shows nothing, and with no stored city
     * the reminder is shown without weather straight away.
     */
    public static void showDaily(Context context) {
        List<CityInfo> data = WeatherFacade.getAllCity(context);
        if (data != null && !data.isEmpty()) {
            String city = data.get(0).city;
            WeatherFacade.getWeatherNowData(city.replace("市", ""), WeatherFacade.weatherNotifyName(), new DetailCallback() {
                @Override
                public void onSuccess(WeatherResponse.WeatherEntry response) {
                    if (response == null) {
                        return;
                    }
                    showDailyWithWeather(context, response.now);
                }

                @Override
                public void onFail(ApiError error) {
                    showDailyWithWeather(context, null);
                }
            });
        } else {
            showDailyNotification(context, null);
        }
    }

    /**
     * Posts or updates a download progress notification under notifyId and returns it. The bar's
     * maximum is 100, so progress is a percentage: 42 fills 42 of 100. A tap on the download view
     * starts an ACTION_VIEW of filePath as an Android package. Calling again with the same
     * notifyId updates the bar in place.
     */
    public static Notification showDownloadProgress(Context context, int progress, String text, int notifyId, String filePath) {
        NotificationCompat.Builder builder;
        Notification notification = getBaseNotification(context, "提示", "开始下载", R.drawable.ic_launcher);

        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.alc_notification_download);

        // Any failure while building the install intent is swallowed, such as a null filePath
        // making new File throw. The progress still shows, only without a tap target.
        try {
            File file = new File(filePath);
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            // The URI comes from AlbumUtils, and the read grant lets the receiving app open it.
            // NEW_TASK is set because the activity is started from outside an Activity.
            installIntent.setDataAndType(AlbumUtils.getUriFromFile(context, file), "application/vnd.android.package-archive");
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent installPendingIntent = PendingIntent.getActivity(context, 0, installIntent, ConnectNotifier.getNoticeFlag());
            remoteView.setOnClickPendingIntent(R.id.alc_download, installPendingIntent);
        } catch (Exception e) {
        }

        remoteView.setProgressBar(R.id.alc_progress_bar, 100, progress, false);
        remoteView.setTextViewText(R.id.alc_progress, text);


        builder = new NotificationCompat.Builder(context, createNotificationChannel(context));
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContent(remoteView);
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setWhen(System.currentTimeMillis());
        notification = builder.build();

        notify2(context, notification, notifyId);
        return notification;
    }

    public static void showHoliday(boolean sticky) {
    }

    /**
     * Builds the solar-term card: today's date, the weekday with lunar month and day, yi and ji,
     * the current term with its date range to the next term, the lunar date, and the current
     * shichen marked good or bad. On a term day the shichen line is replaced by the term's name
     * and the icon by the term's own icon. The card is posted under id 1041, and failures are
     * thrown to the caller.
     */
    public static void showJieqiNotification(Context context) throws Exception {
        RemoteViews sampleRemoteView = new RemoteViews(context.getPackageName(), R.layout.alc_notifaction_jieqi);

        Calendar calendar = Calendar.getInstance();
        AlmanacData data = AlmanacDataProvider.getFullData(context, calendar);
        if (data == null || data.solar == null)
            return;

        Intent weatherIntent = new Intent(context, WeatherFacade.getWeatherClass());
        weatherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        weatherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        weatherIntent.putExtra("ext_data", WeatherFacade.notificationName());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, weatherIntent, ConnectNotifier.getNoticeFlag());
        int weatherColor = getWeatherColor(context);

        AlmanacData data2 = data;
        AlgorithmHelper algorithmHelper = new AlgorithmHelper(context);
        String lunarStr = Lunar.getLunarMonthString(data.lunarMonth, algorithmHelper) + Lunar.getLunarDayString(data.lunar);
        // MONTH counts from 0, so MONTH 2 and day 5 print "3月5日".
        sampleRemoteView.setTextViewText(R.id.alc_day_text, data.solar.get(Calendar.MONTH) + 1 + "月" + data.solar.get(Calendar.DAY_OF_MONTH) + "日");
        sampleRemoteView.setTextViewText(R.id.alc_week_text, data.weekCNStr + " " + lunarStr);
        ((String) data.yidata).replaceAll("#", " ");
        // The '#'-joined yi and ji entries are shown space-separated.
        sampleRemoteView.setTextViewText(R.id.alc_yi_text, data.yidata.toString().replaceAll("#", " "));
        sampleRemoteView.setTextViewText(R.id.alc_ji_text, data.jidata.toString().replaceAll("#", " "));

        // Finds the index, 0 to 23, of the term in force, with two terms per solar month. A
        // negative interval to this month's jie picks the term before it, month*2-1; January gives
        // -1, which wraps to term 23 of the previous year. Otherwise a negative interval to this
        // month's qi picks this month's jie, month*2, and anything else picks this month's qi,
        // month*2+1. In MONTH 2 the three cases give 3, 4 and 5.
        long diff = DateUtils.getInterval(data2.solar, data2.jieInMonth);
        int jieIndex;
        Calendar calJie;
        if (diff < 0) {
            jieIndex = data.solar.get(Calendar.MONTH) * 2 - 1;
            if (jieIndex == -1) {
                calJie = Lunar.getSolarTermCalendar(data.solar.get(Calendar.YEAR) - 1, 23);
                jieIndex = 23;
            } else {
                calJie = Lunar.getSolarTermCalendar(data.solar.get(Calendar.YEAR), jieIndex);
            }
        } else {
            if (DateUtils.getInterval(data2.solar, data2.qiInMonth) < 0) {
                calJie = data2.jieInMonth;
                jieIndex = calJie.get(Calendar.MONTH) * 2;
            } else {
                jieIndex = data.solar.get(Calendar.MONTH) * 2 + 1;
                if (jieIndex == 24) {
                    calJie = Lunar.getSolarTermCalendar(data.solar.get(Calendar.YEAR) + 1, 0);
                } else {
                    calJie = Lunar.getSolarTermCalendar(data.solar.get(Calendar.YEAR), jieIndex);
                }
            }
        }

        // Start of the range as month/day, for example "3/5".
        String jieTime = calJie.get(Calendar.MONTH) + 1 + "/" + calJie.get(Calendar.DAY_OF_MONTH);

        AlmanacData jieData = AlmanacDataProvider.getFullData(context, calJie);
        String jiejiestr;
        // The term text is cut before its first "(", so "X(…)" becomes "X". A string without "("
        // makes indexOf return -1, and substring then throws.
        String jieQiTimeStr = jieData.jieQiTimeStr;
        jiejiestr = jieQiTimeStr.substring(0, jieQiTimeStr.indexOf("("));

        sampleRemoteView.setTextViewText(R.id.alc_jieqi_text, jiejiestr);
        // The next term ends the range, and index 24 wraps to term 0 of the following year. The
        // card then reads, for example, "3/5 - 3/20".
        int next = jieIndex + 1;
        Calendar calNext;
        if (next == 24) {
            calNext = Lunar.getSolarTermCalendar(calJie.get(Calendar.YEAR) + 1, 0);
        } else {
            calNext = Lunar.getSolarTermCalendar(calJie.get(Calendar.YEAR), next);
        }
        String nextJie = calNext.get(Calendar.MONTH) + 1 + "/" + calNext.get(Calendar.DAY_OF_MONTH);
        jieTime = jieTime + " - " + nextJie;
        sampleRemoteView.setTextViewText(R.id.alc_jieqi_time, jieTime);
        // The lunar date is recomputed from the current time and formatted like the daily
        // reminder's lunar line.
        Lunar cal = LunarCalendarUtil.solarToLundar(Calendar.getInstance());
        String[] lunarBit = new String[2];
        lunarBit[0] = Lunar.getLunarMonthString(cal.getLunarMonth());
        lunarBit[1] = Lunar.getLunarDayString(cal.getLunarDay());
        String string = getStringFormat(context, R.string.alc_ntfy_daily_lunar, lunarBit);
        sampleRemoteView.setTextViewText(R.id.alc_weth_notify_lunar_tv, string);
        // getLunarTime turns the hour into a shichen index. A result of 12 folds back to 0 before
        // it indexes the branch names and shichenxiongji.
        int index = Lunar.getLunarTime(calendar.get(Calendar.HOUR_OF_DAY));
        if (index == 12) {
            index = 0;
        }

        String time = getStringFormat(context, R.string.alc_shichen_label_shichen, getStringArray2(context,
                R.array.oms_mmc_di_zhi)[index]);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        AlbumUtils.appendSsb(builder, time);

        int hour = Lunar.getLunarTime(calendar.get(Calendar.HOUR_OF_DAY));
        if (hour == 12) {
            hour = 0;
        }
        String xongjistr = "";
        // A value of -1 in shichenxiongji marks the shichen as xiong, and anything else as ji. The
        // tag is wrapped as " (…)" and coloured #E61E23.
        int ji_xiong = (data.shichenxiongji[hour] == -1 ? 1 : 0);
        // 吉凶
        String di_xing = getString(context,
                (ji_xiong == 1 ? R.string.almanac_xiong : R.string.almanac_ji));
        xongjistr = " (" + di_xing + ")";
        String str5 = xongjistr;
        SpannableString sp = new SpannableString(str5);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E61E23"));
        sp.setSpan(foregroundColorSpan, 0, str5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(sp);
        CharSequence weth_content;
        // The red span reaches the view only when the weather colour is -2; any other colour sends
        // the plain concatenated text without it.
        if (weatherColor != -2) {
            weth_content = time + str5;
        } else {
            weth_content = builder;
        }
        sampleRemoteView.setTextViewText(R.id.alc_weth_notify_hours_tv, weth_content);

        int icon_id = R.mipmap.wel_code_99;
        boolean isJie = false;

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Checks all 24 terms of the current year against today. On a match the index is replaced
        // by that term, the shichen line by its name, and the icon by alc_notifi_jieqi_ plus the
        // index, for example alc_notifi_jieqi_5. Without a match the icon stays wel_code_99.
        for (int i = 0; i < 24; i++) {
            Calendar time1 = Lunar.getSolarTermCalendar(year, i);
            if (DateUtils.isSameDay(now, time1)) {
                jieIndex = i;
                isJie = true;
                String name = Lunar.getJieQiString(context, i);
                sampleRemoteView.setTextViewText(R.id.alc_weth_notify_hours_tv, name);
            }
        }

        if (isJie) {
            icon_id = ResourceUtils
                    .getDrawableId("alc_notifi_jieqi_" + jieIndex, context.getPackageName());
        }

        Bitmap icon = BitmapFactory
                .decodeResource(context.getResources(), icon_id);
        NotificationCompat.Builder builder2;
        Notification notification = null;
        // The builder path puts the card in the expanded view only, with jieQiTimeStr as title and
        // the icon bitmap as large icon. The older path sets the card as the plain content view.
        if (AndroidVersionUtils.hasHoneycomb()) {
            builder2 = new NotificationCompat.Builder(context, createNotificationChannel(context));
            builder2.setSmallIcon(icon_id);
            builder2.setCustomBigContentView(sampleRemoteView);
            builder2.setContentIntent(pendingIntent);
            builder2.setPriority(Notification.PRIORITY_MAX);
            builder2.setWhen(System.currentTimeMillis());
            builder2.setLargeIcon(icon);
            builder2.setContentTitle(jieQiTimeStr);
            notification = builder2.build();
        } else {
            notification = new Notification();
            notification.icon = icon_id;
            notification.contentView = sampleRemoteView;
            notification.contentIntent = pendingIntent;
            notification.priority = Notification.PRIORITY_MAX;
        }
        // 1041 differs from the three sticky ids, so the card neither replaces them nor is
        // replaced by them.
        notify2(context, notification, 1041);

    }

    /**
     * The id is 111990 plus RandomUtil.nextInt(6), so only a few of these coexist, and a new one
     * can replace an older one with the same id. The id is also the request code. NEW_TASK is
     * added to the caller's intent.
     */
    public static void showNotification(Activity context, String title, String msg, Intent intent) {
        int id = RandomUtil.nextInt(6) + 111990;

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pd = PendingIntent.getActivity(context, id, intent, ConnectNotifier.getNoticeFlag());

        Notification notification = getBaseNotification(context, title, msg, R.drawable.almanac_ic_launcher);
        // The tap target and icon are put on the Notification after build(), replacing what
        // getBaseNotification left there.
        notification.contentIntent = pd;
        notification.icon = R.drawable.almanac_ic_launcher;
        //发送通知
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        managerCompat.notify(id, notification);
    }

    /**
     * Builds the sticky week strip when the calendar preference is on: today's date, day of year,
     * week of year and lunar month, the seven day columns, and the day-numbered small icon. It is
     * posted ongoing under TIME_NOTIFI_ID, in the same group as the daily reminder. When the
     * second almanac fetch fails, nothing is posted.
     */
    public static void showTimeStickly(Context context) {
        // 日历
        boolean sticky = AlmanacPreferences.getNotifyCalendar(context);
        if (!sticky) {
            return;
        }
        List<AlmanacData> mDatas = AlmanacDataProvider.getWeekDatas(context, Calendar.getInstance());
        new StringBuilder().append("[notifi] week mDatas length= ").append(mDatas.size());


        RemoteViews sampleRemoteView = new RemoteViews(context.getPackageName(), R.layout.alc_notifaction_time_stickly);
        AlmanacData data = AlmanacDataProvider.getFullData(context, Calendar.getInstance());
        if (data == null || data.solar == null)
            return;

        sampleRemoteView.setTextViewText(R.id.alc_notific_cal, data.solar.get(Calendar.YEAR) + "年" + (data.solar.get(Calendar.MONTH) + 1) + "月" + data.solar.get(Calendar.DAY_OF_MONTH) + "日" + "  " + data.weekCNStr);
        // DAY_OF_YEAR and WEEK_OF_YEAR give, for example, "第64天-第10周-", and WEEK_OF_YEAR follows
        // the Calendar's locale rules. This text is overwritten with the lunar-month version
        // before posting.
        sampleRemoteView.setTextViewText(R.id.alc_info_text, "第" + data.solar.get(Calendar.DAY_OF_YEAR) + "天-第" + data.solar.get(Calendar.WEEK_OF_YEAR) + "周-" + data.cyclicalMonthStr);
        for (int i = 0; i < mDatas.size(); i++) {
            fillWeekDayView(sampleRemoteView, i, mDatas);
        }
        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);
        // Same name-based icon lookup as the daily reminder; for example day 7 gives
        // "alc_notifi_caledar_day7".
        int dayId = ResourceUtils.getDrawableId(context, String.format("alc_notifi_caledar_day%d", day));
        Intent intent = new Intent(context, HomeNavigator.getHomeClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The home activity receives the String "tag_from_notify" under ext_data_1. CLEAR_TOP
        // clears any activities above an existing instance in its task.
        intent.putExtra("ext_data_1", "tag_from_notify");
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, ConnectNotifier.getNoticeFlag());
        Notification notification;

        AlmanacData almanacData;
        // A second fetch decides whether to post. With a null result or null solar nothing is
        // posted; otherwise its lunar month replaces the info line set earlier.
        if ((almanacData = AlmanacDataProvider.getFullData(context, Calendar.getInstance())) != null && almanacData.solar != null) {
            sampleRemoteView.setTextViewText(R.id.alc_info_text, "第" + almanacData.solar.get(Calendar.DAY_OF_YEAR) + "天-第" + almanacData.solar.get(Calendar.WEEK_OF_YEAR) + "周-农历" + almanacData.lunarMonthStr);
            if (AndroidVersionUtils.hasHoneycomb()) {
                NotificationCompat.Builder buildNotify = new NotificationCompat.Builder(context, createNotificationChannel(context));
                buildNotify.setChannelId(SHUNLI_CHANNEL_ID);
                buildNotify.setSmallIcon(dayId);
                buildNotify.setContent(sampleRemoteView);
                buildNotify.setContentTitle(data.solar.get(Calendar.YEAR) + "年" + (data.solar.get(Calendar.MONTH) + 1) + "月" + data.solar.get(Calendar.DAY_OF_MONTH) + "日" + "  " + data.weekCNStr);
                buildNotify.setContentIntent(pendingIntent);
                // High priority and ongoing; the group key matches the daily reminder's.
                buildNotify.setPriority(Notification.PRIORITY_HIGH);
                buildNotify.setGroupSummary(false);
                buildNotify.setGroup("group");
                buildNotify.setOngoing(true);
                notification = buildNotify.build();
            } else {
                notification = new Notification();
                notification.icon = dayId;
                notification.contentView = sampleRemoteView;
                notification.contentIntent = pendingIntent;
            }
            notify2(context, notification, TIME_NOTIFI_ID);
        }
    }

    /**
     * Posts one weather alert with its title and description, opening the weather screen with the
     * disaster extra. It then marks the alert's pub_date as pushed so showWeatherAlarmNotify skips
     * it next time. The random id is also the request code, so alerts with different ids get
     * separate PendingIntents.
     */
    public static void showWeatherAlar(Context context, WeatherAlert alerts) {
        int id = RandomUtil.nextInt(6) + 111990;
        Intent intent = new Intent(context, WeatherFacade.getWeatherClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ext_data", WeatherFacade.disasterName());
        PendingIntent pd = PendingIntent.getActivity(context, id, intent, ConnectNotifier.getNoticeFlag());

        Notification notification = getBaseNotification(context, alerts.title, alerts.description, R.drawable.almanac_ic_launcher);
        notification.contentIntent = pd;
        notification.icon = R.drawable.almanac_ic_launcher;
        //发送通知
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        managerCompat.notify(id, notification);
        // The mark is set only after notify returns. An exception before it leaves the alert
        // unmarked, and it can be shown again.
        WeatherFacade.setAlarmPushed(context, alerts.pub_date, true);
    }

    /**
     * For each valid stored city with a cached alarm time other than -1, looks at the first alert
     * only. It shows that alert when its publish time parses, it has not been pushed yet, and it
     * falls on the same day as the cache time. Several cities can each post their own alert.
     */
    public static void showWeatherAlarmNotify(Context context) {
        List<CityInfo> cities = WeatherFacade.getAllCity(context);
        if (cities == null || cities.size() <= 0) return;
        for (int i = 0; i < cities.size(); i++) {
            CityInfo info = cities.get(i);
            if (info == null || !info.isValid()) continue;
            new StringBuilder().append("[weather alarm] push city:").append(info.city);
            long time = WeatherFacade.getCacheTime(context, info.city, WeatherFacade.getWeatherAlarmName());
            if (time != -1) {
                List<WeatherAlert> alerts = WeatherFacade.getWeatherAlarmData(info.city);
                if (alerts == null || alerts.isEmpty()) continue;
                WeatherAlert data = alerts.get(0);
                long alertTime = WeatherFacade.WeatherHours2Millis(data.pub_date);
                if (alertTime != -1) {
                    if (!WeatherFacade.isAlarmPushed(context, data.pub_date)
                            && DateUtils.isSameDay(alertTime, time)) {
                        showWeatherAlar(context, data);
                    }
                }
            }
        }
    }

    /**
     * Delegates with sticky set to true.
     */
    public static void showWethStickly(Context context) {
        showWethStickly(context, true);
    }

    /**
     * Wraps the PendingIntent as an action in a WearableExtender, so it appears on a paired
     * wearable rather than on the phone. It also turns auto-cancel on, whatever the builder had
     * before.
     */
    public static void addWearAction(Context context, String title, int iconResource, PendingIntent intent, NotificationCompat.Builder builder) {
        NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender();
        NotificationCompat.Action action = new NotificationCompat.Action(iconResource, title, intent);
        wearableExtender.addAction(action);
        builder.extend(wearableExtender);
        builder.setAutoCancel(true);
    }

    /**
     * Posts the weather panel ongoing and not auto-cancelled under WETHER_NOTIFI_ID in group
     * "weather", then hands the same Notification and id to MonitorService.update. contentView is
     * the collapsed content and bigContentView the expanded one; a tap opens the weather screen.
     */
    public static void showWeatherNotification(final Context context, final RemoteViews contentView, RemoteViews bigContentView) {
        NotificationCompat.Builder builder;

        int icon_id = R.mipmap.wel_code_99;
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), icon_id);
        Intent weatherIntent = new Intent(context, WeatherFacade.getWeatherClass());
        weatherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        weatherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        weatherIntent.putExtra("ext_data", WeatherFacade.notificationName());
        PendingIntent pendingIntent;

        // Request code 0 with a constant extra. Without FLAG_UPDATE_CURRENT on S and later, an
        // existing matching PendingIntent is returned unchanged, and it keeps the same extra value
        // because that value never changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, weatherIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, weatherIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder = new NotificationCompat.Builder(context, createNotificationChannel(context));
        builder.setSmallIcon(icon_id);
        builder.setContent(contentView);
        builder.setCustomBigContentView(bigContentView);
        builder.setContentIntent(pendingIntent);
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setWhen(System.currentTimeMillis());
        builder.setLargeIcon(icon);

        builder.setAutoCancel(false);

        builder.setOngoing(true);
        builder.setGroupSummary(false);
        builder.setGroup("weather");

        Notification n = builder.build();
        notify2(context, n, WETHER_NOTIFI_ID);
        MonitorService.update(context, n, WETHER_NOTIFI_ID);
    }

    /**
     * Registers the SHUNLI channel with lights on, vibration off, no Do Not Disturb bypass and
     * full lock-screen visibility, then returns its id for builder constructors. Registering an
     * existing id again does not raise its importance or undo the user's own changes. Below O it
     * returns null.
     */
    public static String createNotificationChannel(Context context, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //第一个参数是通道的加载id，第二个参数是通道的加载名字
            NotificationChannel notificationChannel = new NotificationChannel(SHUNLI_CHANNEL_ID, SHUNLI_CHANNEL_NAME, importance);
            notificationChannel.canBypassDnd(); //可否绕过，请勿打扰模式。
            notificationChannel.canShowBadge(); //桌面launcher消息角标
            notificationChannel.enableLights(true);  //呼吸灯
            notificationChannel.setBypassDnd(false);//可否让勿扰模式可用
            notificationChannel.setDescription(SHUNLI_CHANNEL_NAME); //描述信息
            notificationChannel.enableVibration(false);//震动
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//锁屏
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            return SHUNLI_CHANNEL_ID;
        } else {
            return null;
        }
    }

    /**
     * Refreshes the weather panel when the weather preference is on, using cached ads and the
     * first stored city. With no city it posts the panel without city or weather. Missing cached
     * weather, or missing air data outside AppLauncher.isGM builds, starts the update service, but
     * the panel is still posted with whatever is cached, possibly no weather. Every exception is
     * printed and swallowed, including a ClassCastException if getAllCity returns another List
     * type.
     */
    public static void showWethStickly(Context context, boolean sticky) {
        try {
            boolean notifyWether = AlmanacPreferences.getNotifyWeather(context);
            if (!notifyWether) {
                return;
            }
            List<AdContentModel> weatherAd = AdCacheUtils.getAdCache();
            ArrayList<CityInfo> data = (ArrayList<CityInfo>) WeatherFacade.getAllCity(context);
            CityInfo cityInfo = null;
            if (data != null && data.size() > 0) {
                cityInfo = data.get(0);
            }
            if (cityInfo == null) {
                updateWeatherWidget(context, null, null, weatherAd);
                return;
            }
            String city = cityInfo.city;
            WeatherResponse.WeatherEntry entry = WeatherFacade.getWeatherNowData(city);
            WeatherNow now = null;
            if (entry != null) {
                now = entry.now;
            }
            AirQualityResponse.AirQualityEntry air = WeatherFacade.getAirNowData(city);

            Intent intentService = new Intent(context, WeatherFacade.getWeatherUpdateService());
            if (now == null) {
                // One Intent serves both starts: the second putExtra replaces the ext_data value
                // set for the first.
                intentService.putExtra("ext_data", WeatherFacade.getWeatherNowName());
                AlmanacMarketUtil.compatStartService(context, intentService);
            }
            if (air == null) {
                if (!AppLauncher.isGM(context)) {
                    intentService.putExtra("ext_data", WeatherFacade.getAirNowName());
                    AlmanacMarketUtil.compatStartService(context, intentService);
                }
            }
            updateWeatherWidget(context, city, now, weatherAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the Activity overload above but for any Context. NEW_TASK is what lets the activity
     * start from a non-Activity context such as a service or receiver.
     */
    public static void showNotification(Context context, String title, String msg, Intent intent) {
        int id = RandomUtil.nextInt(6) + 111990;

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pd = PendingIntent.getActivity(context, id, intent, ConnectNotifier.getNoticeFlag());

        Notification notification = getBaseNotification(context, title, msg, R.drawable.almanac_ic_launcher);
        notification.contentIntent = pd;
        notification.icon = R.drawable.almanac_ic_launcher;
        //发送通知
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        managerCompat.notify(id, notification);
    }
}
