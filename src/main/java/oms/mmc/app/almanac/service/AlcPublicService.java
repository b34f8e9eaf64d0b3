/*
 * Runs the desktop pop-ups and notifications selected by the "ext_data" extra of each start
 * intent. Festival, weather and note intents open dialog activities only when
 * ForegroundChecker.canShowWindow allows it. When it does not, weather payloads go to
 * WeatherNotifyStore and note intents to DelayedNoteDao. The later
 * "action_desktop_weather_check_key" and "action_desktop_temp_check_key" intents replay those
 * stored items through the same display path. The user-habit action posts system notifications
 * instead of dialogs.
 */
package oms.mmc.app.almanac.service;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import androidx.core.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.velviria.almanac.db.jishi.DelayedNoteDao;
import com.velviria.core.log.Logger;
import com.velviria.almanac.util.res.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.helper.IntentResolver;
import oms.mmc.app.almanac.helper.JieriJieqiLoader;
import oms.mmc.app.almanac.helper.PrefsUtil;
import oms.mmc.app.almanac.notify.LocalNotifyManager;
import oms.mmc.app.almanac.prefs.AlmanacPreferences;
import oms.mmc.app.almanac.receiver.weather.ForegroundChecker;
import oms.mmc.app.almanac.receiver.weather.WeatherNotifyRecord;
import oms.mmc.app.almanac.receiver.weather.WeatherNotifyStore;
import oms.mmc.app.almanac.ui.desktopnotify.DesktopNotifyJieRiJieQiDialog;
import oms.mmc.app.almanac.ui.desktopnotify.DesktopNotifyNotesDialog;
import oms.mmc.app.almanac.ui.desktopnotify.DesktopNotifyWeatherDialog;
import com.velviria.almanac.base.bean.JieriJieqi;
import oms.mmc.app.almanac.ui.note.userhabit.common.api.SubscribeApi;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.AppSourceBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import com.velviria.almanac.habit.subdetail.SubscriberDetailActivity;
import oms.mmc.util.RandomUtil;

import org.json.JSONObject;

public class AlcPublicService extends AlcBaseIntentService {

    public AlcPublicService() {
        super(AlcPublicService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String extData = intent.getStringExtra("ext_data");
        if (TextUtils.isEmpty(extData)) {
            stopSelf();
        } else {
            Logger.info("DesktopNotify", "AlcPublicService DesktopNotify==" + extData);
            // The festival branch is tested first; if its preference is off, a festival ext_data
            // falls through to the other branches and matches none of them.
            if (AlmanacPreferences.getBoolean(getBaseContext(), "notify_festival_window", true) && "oms.mmc.desktop.notity".equals(extData)) {
                boolean isone = IntentResolver.canResolve(getBaseContext());
                // When canResolve is true the preference is read again with a default of false, so
                // an unset preference, which passed the outer check through its default of true,
                // returns here, and the window appears only if the preference was stored as true.
                if (isone) {
                    boolean notifyJieriJieqi = AlmanacPreferences.getBoolean(getBaseContext(), "notify_festival_window", false);
                    if (!notifyJieriJieqi) {
                        return;
                    }
                } else {
                    boolean notifyJieriJieqi = AlmanacPreferences.getBoolean(getBaseContext(), "notify_festival_window", true);
                    if (!notifyJieriJieqi) {
                        return;
                    }
                }
                JieriJieqi result = JieriJieqiLoader.load(getBaseContext());
                Logger.info("DesktopNotify", "是否允许弹窗" + ForegroundChecker.canShowWindow(AlcPublicService.this));
                Logger.info("DesktopNotify", "jieriJieqi=" + result);
                if (result != null && ForegroundChecker.canShowWindow(AlcPublicService.this)) {
                    // The festival notification is recorded only when the dialog is actually
                    // started; a null festival or a blocked window records nothing.
                    PrefsUtil.recordFestivalNotify(getBaseContext());
                    Intent dialog = new Intent(getBaseContext(), DesktopNotifyJieRiJieQiDialog.class);
                    dialog.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    dialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    dialog.putExtra("ext_data", result);
                    getBaseContext().startActivity(dialog);
                }
            } else if (AlmanacPreferences.getBoolean(getBaseContext(), "notify_bad_weather_window", true)
                    && !IntentResolver.canResolve(getBaseContext()) && "action_desktop_weather_notify_key".equals(extData)) {
                // Reached only when the bad-weather preference is on (default true), canResolve is
                // false, and ext_data names a direct weather push.
                handleWeatherIntent(intent);
            } else if (AlmanacPreferences.getBoolean(getBaseContext(), "notify_notes_window", true)
                    && !IntentResolver.canResolve(getBaseContext()) && "action_desktop_notes_notify_key".equals(extData)) {
                showDesktopNotify(intent, DesktopNotifyNotesDialog.class, true);
            } else if (AlmanacPreferences.getBoolean(getBaseContext(), "notify_notes_window", true)
                    && !IntentResolver.canResolve(getBaseContext()) && "action_desktop_temp_check_key".equals(extData)) {
                //执行延时日程的相关动作。
                Logger.info("DesktopNotify", "service收到延时日程");
                // Replays note intents that DelayedNoteDao saved earlier while the window was
                // blocked; this branch is gated by the notes preference, not by a separate one,
                // and an empty list shows nothing.
                List<Intent> intents = DelayedNoteDao.getDueIntents(getBaseContext());
                Logger.info("DesktopNotify", "符合要求的延时任务有=" + intents.size());
                for (int i = 0; i < intents.size(); i++) {
                    // store=true makes showDesktopNotify delete each note from DelayedNoteDao when
                    // it is shown, or save it again if the window is still blocked.
                    showDesktopNotify(intents.get(i), DesktopNotifyNotesDialog.class, true);
                }
            } else if (AlmanacPreferences.getBoolean(getBaseContext(), "notify_bad_weather_window", true)
                    && !IntentResolver.canResolve(getBaseContext()) && "action_desktop_weather_check_key".equals(extData)) {
                checkWeatherAlert();
            } else if ("action_notify_user_habit_key".equals(extData)) {
                // The user-habit branch checks neither a preference nor canResolve.
                notifyUserHabit();
            }
        }
    }


    /**
     * Posts one notification per subscribed column that SubscribeApi reports as due. Each one
     * opens SubscriberDetailActivity for that column, and the column is stamped with today's date
     * before its notification goes out.
     */
    private void notifyUserHabit() {
        List<SubscribeColumnBean> list = SubscribeApi.getNotifyColumns(getApplication());
        if (list != null && list.size() > 0) {
            //跳转详情页面
            Intent intent = new Intent(getApplication(), SubscriberDetailActivity.class);
            intent.putExtra("ext_flag", true);
            intent.putExtra("appsource", AppSourceBean.Source.DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //更新当前的时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String timeString = sdf.format(new Date());
            for (SubscribeColumnBean temp : list) {
                intent.putExtra("ext_data", temp.getColumnId());
                temp.setNotifyTimeStr(timeString);
                SubscribeApi.updateColumn(getApplication(), temp);
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplication(), RandomUtil.nextInt(1000), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                Notification notification = LocalNotifyManager.buildNotification(getBaseContext(), ResourceUtils.getString(R.string.alc_mission_time_up), temp.getTitle() + ResourceUtils.getString(R.string.alc_mission_notify_detail), R.drawable.alc_samll_icon_remind);
                notification.contentIntent = pendingIntent;
                // The icon set by buildNotification is replaced here, after building, with the
                // launcher icon.
                notification.icon = R.drawable.almanac_ic_launcher;
                NotificationManagerCompat.from(getApplication()).notify(RandomUtil.nextInt(1000), notification);
            }
        }
    }

    /**
     * Replays the most recent weather push saved by handleWeatherIntent, one record per call.
     */
    private void checkWeatherAlert() {
        WeatherNotifyStore notify = new WeatherNotifyStore(getBaseContext());
        WeatherNotifyRecord record = notify.getLatest();
        if (record != null) {
            try {
                // While the window is blocked the record stays in the store for a later check.
                if (!ForegroundChecker.canShowWindow(getBaseContext())) {
                    return;
                }
                // The record is removed and the store saved before parsing, so a record with
                // malformed JSON or a non-emergency type is dropped rather than retried.
                notify.remove(record.id);
                notify.save();
                JSONObject tempJson = new JSONObject(record.json);
                JSONObject extraJson = tempJson.getJSONObject("extra");
                // Only id 12 with situation "weather_emergency" produces a dialog; any other
                // stored record is discarded silently.
                if (tempJson.optInt("id") == 12 && "weather_emergency".equals(extraJson.optString("situation"))) {
                    sendWeatherNotify(record.title, record.content, extraJson.optString("cityid"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Extras 1 to 3 carry the push title, content and raw JSON. A missing "extra" object or bad
     * JSON throws before anything is stored, and the catch only prints it.
     */
    private void handleWeatherIntent(Intent intent) {
        String weathere_title = intent.getStringExtra("ext_data_1");
        String weathere_content = intent.getStringExtra("ext_data_2");
        String weathere_json = intent.getStringExtra("ext_data_3");
        try {
            JSONObject temp = new JSONObject(weathere_json);
            JSONObject extra = temp.getJSONObject("extra");
            //当前有其他程序在跑前台，那么直接保存起来，否则立刻弹窗。
            if (!ForegroundChecker.canShowWindow(getBaseContext())) {
                WeatherNotifyStore notify = new WeatherNotifyStore(getBaseContext());
                // Stored records keep the raw JSON, so the emergency filter is applied only when
                // checkWeatherAlert replays them.
                notify.add(weathere_title, weathere_content, weathere_json);
                notify.save();
            } else if (temp.optInt("id") == 12 && "weather_emergency".equals(extra.optString("situation"))) {
                sendWeatherNotify(weathere_title, weathere_content, extra.optString("cityid"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendWeatherNotify(String title, String content, String city_id) {
        // This intent is never started; it only carries the title, content and city id that
        // showDesktopNotify copies into the weather dialog.
        Intent intent = new Intent(getBaseContext(), AlcPublicService.class);
        intent.putExtra("action_desktop_weather_notify_title", title);
        intent.putExtra("action_desktop_weather_notify_content", content);
        intent.putExtra("action_desktop_weather_notify_city_id", city_id);
        intent.putExtra("ext_data", "action_desktop_weather_notify_key");
        // store=false keeps weather dialogs out of DelayedNoteDao, because weather has its own
        // store.
        showDesktopNotify(intent, DesktopNotifyWeatherDialog.class, false);
    }

    /**
     * canShowWindow is read again on each use, so a foreground change between the checks can
     * decide the outcome. If the window is allowed but the intent has no extras, nothing happens.
     */
    private void showDesktopNotify(Intent intent, Class<? extends Activity> cls, boolean store) {
        Logger.info("DestopTestLog", "是否有前台程序" + (!ForegroundChecker.canShowWindow(AlcPublicService.this)));
        if (intent.getExtras() != null && ForegroundChecker.canShowWindow(AlcPublicService.this)) {
            Intent dialog = new Intent(getBaseContext(), cls);
            if (store)
                DelayedNoteDao.delete(getBaseContext(), intent);
            dialog.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            dialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialog.putExtras(intent.getExtras());
            getBaseContext().startActivity(dialog);
        } else if (!ForegroundChecker.canShowWindow(AlcPublicService.this)) {//有应用在前台，那么就不显示了
            if (store) {
                Logger.info("DesktopNotify", "有应用在前台，保存日程延时");
                // Saved so that a later "action_desktop_temp_check_key" intent can show it; with
                // store=false a blocked intent is simply dropped.
                DelayedNoteDao.save(getBaseContext(), intent);
            }
        }
    }

}
