/*
 * Lets the user enter a contact (name, sex, birth time, city) for the daily fortune card,
 * prefilled from the record held in ContactsStore or from the signed-in account profile. onCreate
 * binds the views and loads any stored contact. The date picker, the address task and the account
 * dialog write into the shared fields birthCalendar, lunar and the views. One ExitDialog instance
 * is reused for several prompts, told apart by the id passed to show and handled in
 * onExitDialogClick. saveContact validates the input, persists it as JSON, clears a cached entry
 * and then either returns a result or relaunches home before finishing.
 */
package com.velviria.almanac.almanac.calravio;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.view.dialog.ExitDialog;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.modelnterface.module.calendar.QuatatorContacts;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import almanac.appext.EventTracker;
import app.core.almanac.function.location.address.AddressTask;
import app.launch.HomeLauncher;
import app.mission.UserServiceBridge;
import almanac2.AlmanacRouter;
import app.core.almanac.support.cache.CacheManager;
import app.core.almanac.support.mission.MissionManager;
import com.velviria.almanac.base.collect.HabitCollectManager;
import app.core.almanac.support.widget.picker.date.DateUtils;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import app.core.almanac.util.common.ContactsStore;
import app.core.almanac.util.common.TextCheckUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.res.AlmanacPreferences;
import app.almanac.util3.TextLengthUtils;
import app.core.almanac.util.time.TimeUtils;
import analytics.datapick.auto.track.TrackAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oms.mmc.util.ViewUtils;

/**
 * Reachable through the router path; it also acts as the click, dialog and date-picker callback
 * for its own views.
 */
@Route(path = "/almanac/activity/quatator")
public class QuatatorContactsActivity extends AlcBaseAdActivity implements View.OnClickListener, ExitDialog.ExitDialogListener, DateUtils.DatePickerListener {

    public EditText nameEdit = null;
    public RadioGroup sexGroup = null;
    public TextView birthText = null;
    public TextView addressText = null;
    public ExitDialog exitDialog = null;

    /**
     * Record loaded from ContactsStore, or a fresh one when none is stored; saveContact overwrites
     * its fields in place and writes it back.
     */
    public QuatatorContacts contacts = null;
    /**
     * Birth time shown in birthText and saved as whole seconds; replaced by the picker's Calendar
     * or reset from the account profile.
     */
    public Calendar birthCalendar = null;
    public CacheManager cache;
    /**
     * Set only by the date picker callback and copied into the record as islunar on save.
     */
    public boolean lunar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_quatator_contact);
        initTitle(R.string.alc_card_title_quatator);
        nameEdit = (EditText) ViewUtils.findView(this, R.id.alc_quatator_contact_name_edit);
        sexGroup = (RadioGroup) ViewUtils.findView(this, R.id.alc_quatator_contact_sex_rg);
        birthText = (TextView) ViewUtils.findViewAndClick(this, R.id.alc_quatator_contact_bir_text, this);
        addressText = (TextView) ViewUtils.findViewAndClick(this, R.id.alc_quatator_contact_address, this);
        // The fill-from-account link stays in its layout visibility unless a user service is
        // present.
        TextView user = (TextView) ViewUtils.findViewAndClick(this, R.id.alc_quatator_contact_user, this);
        if (UserServiceBridge.hasUser()) {
            user.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.alc_quatator_contact_text).setOnClickListener(this);
        exitDialog = new ExitDialog(this, this);
        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @AutoDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reports the selection to analytics, then re-applies the same checked id.
                TrackAgent.trackRadioGroup(group, checkedId);
                sexGroup.check(checkedId);
            }
        });
        birthCalendar = Calendar.getInstance();
        contacts = ContactsStore.getContacts(this);
        if (contacts != null) {
            nameEdit.setText(contacts.name);
            addressText.setText(contacts.city);
            sexGroup.check(contacts.sex ? R.id.alc_quatator_contact_man_rb : R.id.alc_quatator_contact_woman_rb);
            birthCalendar.clear();
            // The stored birth is in seconds, so it is scaled to milliseconds, e.g. 946684800
            // becomes 946684800000.
            birthCalendar.setTimeInMillis(contacts.birth * 1000L);
        } else {
            contacts = new QuatatorContacts();
            // With no stored contact the address starts as a fixed default and the birth time as
            // the current moment.
            addressText.setText("广东省-广州市-天河区");
        }
        birthText.setText(TimeUtils.timestamp2Str(birthCalendar.getTimeInMillis() / 1000L, "yyyy年MM月dd日 HH"));
        // Anonymous subclass instance, used only in saveContact to look up and blank a cached
        // entry.
        cache = new CacheManager(getActivity()) {
        };
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs when the page comes back into view, for example after the login or
        // account page opened from the dialog, so a fresh login with a token immediately offers
        // the profile.
        if (UserServiceBridge.isLogin(this) && isNotEmpty(UserServiceBridge.getAccessToken(this))) {
            showUserInfoDialog();

        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * 显示用户信息
     */
    public final void showUserInfoDialog() {
        String message;
        String nickname = UserServiceBridge.getNickname(this);
        String sex = UserServiceBridge.getSex(this);
        String bir = UserServiceBridge.getBir(this);
        int type = 0;
        if (!isNotEmpty(nickname)) {
            message = ResourceUtils.getString(R.string.almanac_quatator_no_nick);
        } else if (!"0".equals(sex) && !"1".equals(sex)) {
            message = ResourceUtils.getString(R.string.almanac_quatator_no_sex);
        } else if (!isNotEmpty(bir)) {
            message = ResourceUtils.getString(R.string.almanac_quatator_no_bir);
        } else {
            type = 1;
            if ("0".equals(sex)) {
                sex = ResourceUtils.getString(R.string.alc_health_add_contact_woman);
            } else if ("1".equals(sex)) {
                sex = ResourceUtils.getString(R.string.alc_health_add_contact_man);
            }
            // If the birth string cannot be converted, up to its first 10 characters are shown as
            // they are.
            try {
                bir = TimeUtils.timestamp2Str(TimeUtils.stringToLong(bir), "yyyy年MM月dd日");
            } catch (Exception e) {
                if (isNotEmpty(bir) && bir.length() > 10) {
                    bir = bir.substring(0, 10);
                }
            }
            message = ResourceUtils.getString(R.string.almanac_quatator_get_user, bir, nickname, sex);
        }
        exitDialog.setDailogContent(message, ResourceUtils.getString(R.string.almanac_quatator_sure), ResourceUtils.getString(R.string.almanac_quatator_cancel));
        exitDialog.show(type);
    }

    public final boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    @Override
    public void datePickerListener(int canBuQi, TextView textView, Calendar cal) {
        lunar = canBuQi == 2;
        AlmanacPreferences.setLuckyItemType(this, lunar);
        birthCalendar = cal;
        birthText.setText(TimeUtils.timestamp2Str(birthCalendar.getTimeInMillis() / 1000L, "yyyy年MM月dd日 HH"));
    }

    @Override
    public void onBackPressed() {
        // A typed name is treated as unsaved work, so leaving asks for confirmation with dialog id
        // 2; with an empty name the page closes and returns RESULT_OK.
        if (!TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
            if (exitDialog != null) {
                exitDialog.setDailogContent(ResourceUtils.getString(R.string.alc_yueli_exit_alter), ResourceUtils.getString(R.string.alc_yueli_exit_waive), ResourceUtils.getString(R.string.alc_yueli_exit_not_waive));
                exitDialog.show(2);
            }
        } else {
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        TrackAgent.trackViewOnClick(v);
        if (v.getId() == R.id.alc_quatator_contact_bir_text) {
            // The picker starts from the current birthCalendar and calls back into
            // datePickerListener.
            DateUtils.showDatePicker(this, birthText, this, birthCalendar, 1048560L);
        } else if (v.getId() == R.id.alc_quatator_contact_text) {
            // Reports the mission before saveContact validates, so the report is sent even when
            // validation then stops the save.
            MissionManager.getInstance(getActivity()).sendMissionFinish(16);
            saveContact();
        } else if (v.getId() == R.id.alc_quatator_contact_user) {
            if (exitDialog == null) {
                exitDialog = new ExitDialog(this, this);
            }
            // Logged-in users with a token get the profile dialog; anyone else gets dialog id 3,
            // which leads to login.
            if (UserServiceBridge.isLogin(this) && !TextUtils.isEmpty(UserServiceBridge.getAccessToken(this))) {
                showUserInfoDialog();
            } else {
                exitDialog.setDailogContent(ResourceUtils.getString(R.string.almanac_quatator_login), ResourceUtils.getString(R.string.almanac_quatator_sure), ResourceUtils.getString(R.string.almanac_quatator_cancel));
                exitDialog.show(3);
            }

        } else if (v.getId() == R.id.alc_quatator_contact_address) {
            new AddressTask(this, new AddressTask.AddressCallback() {
                @Override
                public void onAddress(String pro, String city, String area, String streetAddress) {
                    //新增编辑日运用户填写信息-修改城市，用于统计分析工作。
                    EventTracker.eventUserCenter(getActivity(), "修改城市");
                    // The province argument is dropped; pieces "A", "B", "C" display as "A-B-C",
                    // and this text is what saveContact stores as the city.
                    addressText.setText(city + "-" + area + "-" + streetAddress);
                }
            }).execute("", "");
        }
    }

    @Override
    public void onExitDialogClick(ExitDialog.ClickType clickType, int dialogId) {
        // A cancel click returns at once for every dialog id.
        if (clickType == ExitDialog.ClickType.CANCLE) {
            return;
        }
        // Only the quit button of the unsaved-changes prompt (id 2) closes the page.
        if (clickType == ExitDialog.ClickType.QUIT && dialogId == 2) { //直接取消当前操作
            finish();
        } else if (dialogId == 0) { //跳转到登录页面
            UserServiceBridge.openAccount(this);
            exitDialog.dismiss();
        } else if (dialogId == 1) {
            exitDialog.dismiss();
            //获取用户信息
            nameEdit.setText(UserServiceBridge.getNickname(this));
            sexGroup.check("0".equals(UserServiceBridge.getSex(this)) ? R.id.alc_quatator_contact_woman_rb : R.id.alc_quatator_contact_man_rb);
            String birString = UserServiceBridge.getBir(this);
            try {
                // The birth value is first read as epoch seconds; if that fails, its first 10
                // characters are parsed with a year-month-day pattern, and if that fails too,
                // birthCalendar keeps its old value.
                birthCalendar.setTimeInMillis(Long.valueOf(birString) * 1000);
            } catch (Exception e) {
                if (isNotEmpty(birString) && birString.length() > 10) {
                    birString = birString.substring(0, 10);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd", Locale.getDefault());
                    try {
                        Date date = format.parse(birString);
                        birthCalendar.setTimeInMillis(date.getTime());
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            try {
                birString = TimeUtils.timestamp2Str(TimeUtils.stringToLong(birString), "yyyy年MM月dd日");
            } catch (Exception e) {
                if (isNotEmpty(birString) && birString.length() > 10) {
                    birString = birString.substring(0, 10);
                }
            }
            // The label shows only the date without the hour, and lunar is left as it was.
            birthText.setText(birString);
        } else if (dialogId == 3) {
            exitDialog.dismiss();
            UserServiceBridge.openLoginModelOnly(this);
        }
    }

    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        // The toolbar up button follows the same unsaved-name rule as onBackPressed; any other
        // item goes to the superclass.
        if (item.getItemId() == android.R.id.home && !TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
            if (exitDialog != null) {
                exitDialog.setDailogContent(ResourceUtils.getString(R.string.alc_yueli_exit_alter), ResourceUtils.getString(R.string.alc_yueli_exit_waive), ResourceUtils.getString(R.string.alc_yueli_exit_not_waive));
                exitDialog.show(2);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes milliseconds, drops them to seconds and compares with the last second of today, so any
     * time today still passes; e.g. 1700000000000 ms becomes 1700000000 s before the comparison.
     */
    public final boolean isBirthBeforeToday(long bir) {
        long todayEndTime = TimeUtils.getEndTimeOfTimestamp(System.currentTimeMillis() / 1000L);//包含今天的最后时刻
        long birSecond = bir / 1000L;
        return birSecond < todayEndTime;
    }

    /**
     * Checks run in order, name present, name all Chinese, birth not after today, and the first
     * failure shows a toast and returns without saving anything.
     */
    public final void saveContact() {
        if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
            Toast.makeText(this, R.string.alc_health_add_contact_name_null, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextCheckUtils.isAllChinese(nameEdit.getText().toString().trim())) {
            Toast.makeText(this, R.string.alc_health_add_contact_name_tips, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isBirthBeforeToday(birthCalendar.getTimeInMillis())) {
            Toast.makeText(this, R.string.alc_health_add_contact_bir_tips, Toast.LENGTH_SHORT).show();
            return;
        }

        contacts.name = nameEdit.getText().toString().trim();
        contacts.city = addressText.getText().toString().trim();
        // Sex is true only when the man button is checked, so with no selection it is saved as
        // false.
        contacts.sex = R.id.alc_quatator_contact_man_rb == sexGroup.getCheckedRadioButtonId();
        contacts.birth = birthCalendar.getTimeInMillis() / 1000L;
        contacts.islunar = lunar;
//        统计出生年份 id:每日运势分析：选择对应出生年份的次数
        onEvent("每日运势分析", birthCalendar.get(Calendar.YEAR) + "-" + (contacts.sex ? "男" : "女"));
        ContactsStore.saveQuatatorContacts(this, contacts.toJson());

        String cacheKey = cache.getCacheKey("46MEIRIYUNSHI");

        //如果取出来的缓存不为空，则把解析st置空
        if (cache.getCacheBean(cacheKey) != null) {
            // Blanks the cached entry so the next read sees no stale result for the old contact.
            cache.saveCache(cacheKey, "");
        }
        HabitCollectManager.get().addTag(getActivity(), "ys1");

        // 日运新增
        EventTracker.eventDayQuatator(getActivity(), "每日运势_添加");
        //隐藏键盘
        TextLengthUtils.hideSoftInputFromWindow(nameEdit);

        Intent intent = getIntent();

        // With no card type extra (read back as -1) and home already running, the page just
        // returns RESULT_OK to its caller; otherwise home is launched.
        boolean isBelnetor = -1 == intent.getIntExtra("alc_card_type", -1) && AlcCommonUtil.isHomeRunning();

        if (isBelnetor) {
            setResult(RESULT_OK);
        } else {
            HomeLauncher.launchHome(getActivity(), "ext_data_3", 1);
        }

        // When the caller asked for it, the fortune detail page opens for the current time after
        // saving.
        if (intent.getBooleanExtra("ext_data", false)) {
            //添加完操作，返回黄历然后打开详情统计
            EventTracker.belneTorItemQuatator(getActivity(), 4);
            HabitCollectManager.get().addTag(getActivity(), "ys2");
            AlmanacRouter.launchQuatator(getActivity(), System.currentTimeMillis(), getActivity().getString(R.string.alc_card_title_quatator));
        }
        // The page finishes on every path that gets past validation.
        finish();

    }
}
