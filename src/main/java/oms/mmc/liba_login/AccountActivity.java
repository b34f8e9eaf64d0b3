/*
 * Shows and edits the signed-in user's profile (avatar, nickname, sex, birthday, city, email,
 * phone) and handles logout. onCreate builds the views, then either fetches the profile or sends
 * the user to the login screen and finishes. Each row click opens a picker, a dialog or another
 * login-module screen. Pickers feed the update methods, which skip unchanged or empty values,
 * write the new value into the inherited manager, and call updateProfile. The server reply then
 * goes through applyUserInfo, which merges, saves, broadcasts, redraws and rechecks the
 * profile-completion mission. Returning screens use request code 201 to reload the profile and 100
 * to log out.
 */
package oms.mmc.liba_login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import java.io.File;
import java.util.Calendar;

import analytics.datapick.auto.track.TrackAgent;

import login.lib.core.net.CarrierConstants;
import login.lib.core.net.RequestCallback;
import login.lib.core.net.UserService;
import login.lib.core.util.AnalyticsUtils;
import login.lib.core.util.AvatarPickHelper;
import login.lib.core.util.ChineseUtils;
import login.lib.core.util.DateUtils;
import login.lib.core.util.JsonUtils;
import login.lib.core.util.ToastUtils;
import login.lib.core.util.ViewUtils;
import login.lib.core.util.picker.AddressPickTask;
import login.lib.core.util.picker.option.OptionPickerDialog;

import oms.mmc.liba_login.base.BaseActivity;
import oms.mmc.liba_login.model.LoginAction;
import oms.mmc.liba_login.util.address.picker.DateTimePicker;
import oms.mmc.liba_login.util.picker.CropImageView;
import oms.mmc.liba_login.widget.NicknameView;
import oms.mmc.liba_login.widget.image.SmartImageView;

public class AccountActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The row views are looked up in initViews and are null until it runs.
     */
    public SmartImageView avatarImage;
    public LinearLayout avatarLayout;
    public LinearLayout accountLayout;
    public LinearLayout nicknameLayout;
    public LinearLayout sexLayout;
    public LinearLayout birthLayout;
    public LinearLayout cityLayout;
    public LinearLayout emailLayout;
    public LinearLayout phoneLayout;

    /**
     * Created in onCreate with a square crop. It receives every activity result and permission
     * result, and returns the cropped image path.
     */
    public AvatarPickHelper avatarPickHelper;

    /**
     * Plain launch with no extras and no request code, so this screen reports no result back to
     * the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper has to exist before any onActivityResult or permission callback, because
        // those callbacks use it without a null check.
        avatarPickHelper = new AvatarPickHelper(this);
        avatarPickHelper.setMode(CropImageView.CropMode.RATIO_1_1);
        initViews();
        // initViews runs first, so the layout is already set even when the user is sent to the
        // login screen and this activity finishes.
        if (manager.isLogin()) {
            loadProfile();
        } else {
            LoginActivity.start(this, null, 1);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.liba_login_menu_account, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        final int itemId = item.getItemId();
        // The two id checks are separate ifs rather than else-if, and super is called for every
        // item, including the handled ones.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        if (itemId == R.id.menu_modify_password) {
            LoginAction.openLoginModel(2, this);
            AnalyticsUtils.eventUserCenterClick(this, "修改密码");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the avatar helper first. A non-empty path means a picked and
        // cropped image that must be uploaded. The request-code checks below still run on their
        // own.
        String picFile = avatarPickHelper.onActivityResult(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(picFile)) {
            AnalyticsUtils.eventUserCenterInfoModify(this, "修改头像");
            uploadAvatar2(picFile);
        }
        // 201 is the request code used by the email and phone rows in onClick, so a successful
        // bind reloads the profile to show the new value.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            loadProfile();
        }
        // 100 is the request code used when logoutBtn starts LoginOutActivity. A confirmed result
        // clears the session here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            logoutAndFinish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are handled only by the avatar helper. Nothing else here requests
        // permissions, and super is not called.
        avatarPickHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        // The avatar helper decides whether a permission rationale is shown.
        return avatarPickHelper.shouldShowRequestPermissionRationale(permission);
    }

    public final void completeProfileMission() {
        // Mission "102" is sent only when all six basic fields pass ViewUtils.isNulls and at least
        // one of email or telephone is set. When debug logging is enabled, a toast names the check
        // that failed. This method keeps no record of earlier sends, and it runs after every
        // profile load and every avatar upload.
        boolean empty = ViewUtils.isNulls(new String[]{user.getAvatar(), user.getNickname(), user.getSex(), user.getBirthday(), user.getAddress(), user.getArea()});
        if (empty) {
            if (manager.config().isEnableLogDebug()) {
                ToastUtils.makeText(context, "信息填写不完整");
            }
            return;
        }
        // It stops only when both are missing; either email or telephone alone is enough.
        if (ViewUtils.isNulls(new String[]{user.getEmail()}) && ViewUtils.isNulls(new String[]{user.getTelphone()})) {
            if (manager.config().isEnableLogDebug()) {
                ToastUtils.makeText(context, "没有绑定邮箱或者电话二者的其中之一");
            }
            return;
        }
        manager.getMissionService().sendMissionDone("102");
    }

    /**
     * Builds the toolbar with an up arrow and wires the rows. accountLayout gets no click
     * listener, so the account row is read-only. logoutText asks for confirmation, while logoutBtn
     * opens LoginOutActivity.
     */
    public final void initViews() {
        setContentView(R.layout.liba_login_activity_account);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.liba_login_toolbar_account);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        avatarImage = (SmartImageView) findViewById(R.id.avatarImage);
        avatarLayout = (LinearLayout) findViewById(R.id.avatarLayout);
        accountLayout = (LinearLayout) findViewById(R.id.accountLayout);
        nicknameLayout = (LinearLayout) findViewById(R.id.nicknameLayout);
        sexLayout = (LinearLayout) findViewById(R.id.sexLayout);
        birthLayout = (LinearLayout) findViewById(R.id.birthLayout);
        cityLayout = (LinearLayout) findViewById(R.id.cityLayout);
        emailLayout = (LinearLayout) findViewById(R.id.emailLayout);
        phoneLayout = (LinearLayout) findViewById(R.id.phoneLayout);
        avatarLayout.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        birthLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        findViewById(R.id.logoutText).setOnClickListener(this);
        findViewById(R.id.logoutBtn).setOnClickListener(this);
    }

    /**
     * Any cached user is drawn first so the rows are filled while the request runs. The progress
     * dialog is dismissed in onSuccess, and the server data then replaces the cached values
     * through applyUserInfo.
     */
    public final void loadProfile() {
        if (user != null) {
            refreshUserInfo();
        }
        showDialog();
        UserService.getInstance(context).profile(this, new RequestCallback(AccountActivity.this) {

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                dismissDialog();
                applyUserInfo(data);
            }
        });
    }

    /**
     * Expects user to be non-null. loadProfile guards this, and applyUserInfo calls it only after
     * filling the user from JSON.
     */
    public final void refreshUserInfo() {
        if (!TextUtils.isEmpty(user.getAvatar())) {
            avatarImage.setImageUrl(user.getAvatar());
        }
        String accountValue = manager.getUsername();
        // For usernames that contain the carrier marker, the bound telephone is shown as the
        // account when one exists. Otherwise the username is shown as is.
        if (manager.getUsername().contains(CarrierConstants.YIDONG_IDENTIFY)) {
            if (!TextUtils.isEmpty(user.getTelphone())) {
                accountValue = user.getTelphone();
            }
        }
        ViewUtils.setKeyValueUI(accountLayout, getString(R.string.liba_login_text_account), ViewUtils.verifyString(context, accountValue), false);
        // An empty nickname falls back to the username, the same default editNickname uses to
        // prefill its dialog.
        ViewUtils.setKeyValueUI(nicknameLayout, getString(R.string.liba_login_text_nickname), ViewUtils.verifyString(context, TextUtils.isEmpty(user.getNickname()) ? manager.getUsername() : user.getNickname()));
        // An empty sex is shown as "-1", the same code pickSex sends for the third, unset option.
        ViewUtils.setKeyValueUI(sexLayout, getString(R.string.liba_login_text_sex), ViewUtils.verifySex(context, TextUtils.isEmpty(user.getSex()) ? "-1" : user.getSex()));
        String birthday = "";
        if (!TextUtils.isEmpty(user.getBirthday())) {
            // The birthday is normally epoch milliseconds as a string. If it does not parse as a
            // long, at most its first 10 characters are shown as they are, e.g. "1990-05-01 08:00" shows
            // "1990-05-01".
            try {
                birthday = getString(R.string.liba_login_text_birth_type) + " " + DateUtils.longToString(Long.valueOf(user.getBirthday()));
            } catch (Exception e) {
                birthday = getString(R.string.liba_login_text_birth_type) + user.getBirthday().substring(0, Math.min(10, user.getBirthday().length()));
            }
        }
        ViewUtils.setKeyValueUI(birthLayout, getString(R.string.liba_login_text_birth), ViewUtils.verifyString(context, birthday));
        // The city is shown only when both area and address begin with a Chinese character. For
        // example, area "广东" and address "深圳" display "广东 深圳"; any other value displays empty.
        if (!TextUtils.isEmpty(user.getArea()) && ChineseUtils.isChinese(user.getArea().charAt(0)) && !TextUtils.isEmpty(user.getAddress()) && ChineseUtils.isChinese(user.getAddress().charAt(0))) {
            String cityAddress = user.getArea() + " " + user.getAddress();
            ViewUtils.setKeyValueUI(cityLayout, getString(R.string.liba_login_text_city), ViewUtils.verifyString(context, cityAddress));
        } else {
            ViewUtils.setKeyValueUI(cityLayout, getString(R.string.liba_login_text_city), ViewUtils.verifyString(context, ""));
        }
        // When no email is stored, a username containing "@" is shown as the email.
        String email = user.getEmail();
        if (TextUtils.isEmpty(email)) {
            if (manager.getUsername() != null && manager.getUsername().contains("@")) {
                email = manager.getUsername();
            }
        }
        // Email and phone go through setKeyValueUI2 with the raw value and no verifyString.
        ViewUtils.setKeyValueUI2(emailLayout, getString(R.string.liba_login_text_email), email);
        ViewUtils.setKeyValueUI2(phoneLayout, getString(R.string.liba_login_text_phone), user.getTelphone());
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        // Each branch runs the action first and logs the analytics event after it. The logoutBtn
        // branch logs no event.
        TrackAgent.trackViewOnClick(v);
        final int id = v.getId();
        if (id == R.id.nicknameLayout) {
            editNickname();
            AnalyticsUtils.eventUserCenterClick(this, "昵称");
        } else if (id == R.id.avatarLayout) {
            avatarPickHelper.showAvatarDialog();
            AnalyticsUtils.eventUserCenterClick(this, "头像");
        } else if (id == R.id.sexLayout) {
            pickSex();
            AnalyticsUtils.eventUserCenterClick(this, "性别");
        } else if (id == R.id.birthLayout) {
            pickBirthday();
            AnalyticsUtils.eventUserCenterClick(this, "出生日期");
        } else if (id == R.id.cityLayout) {
            pickCity();
            AnalyticsUtils.eventUserCenterClick(this, "城市");
        } else if (id == R.id.emailLayout) {
            // Email and phone binding use request code 201, which onActivityResult answers with
            // loadProfile.
            LoginAction.openLoginModel(6, this, 201);
            AnalyticsUtils.eventUserCenterClick(this, "邮箱");
        } else if (id == R.id.phoneLayout) {
            LoginAction.openLoginModel(5, this, 201);
            AnalyticsUtils.eventUserCenterClick(this, "手机");
        } else if (id == R.id.logoutText) {
            confirmLogout();
            AnalyticsUtils.eventUserCenterClick(this, "退出登录");
        } else if (id == R.id.logoutBtn) {
            // LoginOutActivity returns RESULT_OK for request 100, which leads to logoutAndFinish
            // in onActivityResult.
            startActivityForResult(new Intent(this, LoginOutActivity.class), 100);
        }
    }

    public final void confirmLogout() {
        // The negative button has a null listener, so it only closes the dialog. Only the positive
        // button calls logout2.
        new androidx.appcompat.app.AlertDialog.Builder(context).setTitle(R.string.liba_login_dialog_title).setMessage(R.string.liba_login_button_logout).setPositiveButton(R.string.liba_login_dialog_positive, new DialogInterface.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                TrackAgent.trackDialog(dialog, which);
                logout2();
            }
        }).setNegativeButton(R.string.liba_login_dialog_negative, null).create().show();
    }

    /**
     * The "logout succeeded" toast appears only when the response field "logout" is the string
     * "true". The local logout and finish run from onFinish, not onSuccess, so they do not depend
     * on that field.
     */
    public final void logout2() {
        showDialog();
        UserService.getInstance(context).logout(this, new RequestCallback(AccountActivity.this) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                dismissDialog();
                String value = JsonUtils.getString(data, "logout");
                if ("true".equals(value)) {
                    ToastUtils.makeText(context, R.string.liba_login_toast_logout);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                logoutAndFinish();
            }
        });
    }

    /**
     * Clears the stored session first, so that any receiver of the logout broadcast sees a
     * logged-out manager, and then closes this screen.
     */
    public final void logoutAndFinish() {
        manager.logout();
        manager.sendLogoutBroadcast();
        finish();
    }

    /**
     * Seeds the picker with the stored area as province and the stored address as city, using
     * empty strings when they are unset.
     */
    public final void pickCity() {
        String province = "";
        if (!TextUtils.isEmpty(user.getArea())) {
            province = user.getArea();
        }
        String city = "";
        if (!TextUtils.isEmpty(user.getAddress())) {
            city = user.getAddress();
        }
        AddressPickTask task = new AddressPickTask(this, true, new AddressPickTask.OnAddressPickListener() {
            @Override
            public void onAddress(String provinceCode, String city, String districtCode, String address) {
                AnalyticsUtils.eventUserCenterInfoModify(AccountActivity.this, "修改城市");
                saveCityAddress(city, address);
            }
        });
        // The task runs asynchronously with the current values as its initial selection. The
        // result arrives later through onAddress.
        task.execute(province, city);
    }

    public final void editNickname() {
        // The dialog is prefilled with the nickname, or with the username when the nickname is
        // empty. Both buttons call closeEd before dismissing.
        final NicknameView nicknameView = new NicknameView(context, TextUtils.isEmpty(user.getNickname()) ? manager.getUsername() : user.getNickname());
        final String negativeText = getString(R.string.liba_login_dialog_negative);
        final String positiveText = getString(R.string.liba_login_dialog_positive);
        new AlertDialog.Builder(context).setTitle(R.string.liba_login_dialog_newname).setView(nicknameView).setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                TrackAgent.trackDialog(dialog, which);
                nicknameView.closeEd(context);
                dialog.dismiss();
            }
        }).setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                TrackAgent.trackDialog(dialog, which);
                nicknameView.closeEd(context);
                dialog.dismiss();
                AnalyticsUtils.eventUserCenterInfoModify(AccountActivity.this, "修改昵称");
                // 确认 修改属性s
                updateNickname(nicknameView.getNickname());
            }
        }).create().show();
    }

    public final void pickSex() {
        // Option indexes and stored codes are mirrored: index 0 (boy) maps to "1", index 1 (girl)
        // maps to "0", and index 2 maps to "-1". For example, a stored "0" preselects index 1, and
        // picking index 0 sends "1". Any stored value other than "0" or "1" preselects index 2.
        final OptionPickerDialog dialog = new OptionPickerDialog(this, new String[]{getString(R.string.liba_login_text_boy), getString(R.string.liba_login_text_girl), getString(R.string.liba_login_text_nothing)});
        dialog.setOffset(1);
        int selectedIndex = 2;
        if ("0".equals(user.getSex())) {
            selectedIndex = 1;
        } else if ("1".equals(user.getSex())) {
            selectedIndex = 0;
        }
        dialog.setSelectedIndex(selectedIndex);
        dialog.setOnOptionPickListener(new OptionPickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String content) {
                AnalyticsUtils.eventUserCenterInfoModify(AccountActivity.this, "修改性别");
                if (position == 0) {
                    updateSex(String.valueOf(1));
                } else if (position == 1) {
                    updateSex(String.valueOf(0));
                } else if (position == 2) {
                    updateSex(String.valueOf(-1));
                }
            }
        });
        dialog.show();
    }

    public final void pickBirthday() {
        Calendar now = Calendar.getInstance();
        // The picker always opens on the current date and hour, not on the stored birthday, and
        // only years 1901 through 2039 can be chosen.
        final DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setRange(1901, 2039);
        picker.setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        picker.setOnDateTimePickListener(new DateTimePicker.OnDateTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The choice is built as "year-month-day hour", for example "1990-05-01 08", and
                // turned into epoch milliseconds. The result is stored as a decimal string, which
                // refreshUserInfo reads back with Long.valueOf.
                String datetimeStr = year + "-" + month + "-" + day + " " + hour;
                long time = DateUtils.stringToLong(datetimeStr);
                AnalyticsUtils.eventUserCenterInfoModify(AccountActivity.this, "修改出生日期");
                updateBirthday(String.valueOf(time));
            }
        });
        picker.setOffset(2);
        picker.show();
    }

    /**
     * The upload counts as successful only when the response has an "avatar" field. In that case
     * the local cropped file is shown at once, and the returned URL is saved and broadcast before
     * the mission check.
     */
    public final void uploadAvatar2(final String path) {
        showDialog();
        UserService.getInstance(context).uploadAvatar(this, new File(path), new RequestCallback(AccountActivity.this) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                dismissDialog();
                if (JsonUtils.getString(data, "avatar") != null) {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null) {
                        avatarImage.setImageBitmap(bitmap);
                    }
                    manager.setAvatar(JsonUtils.getString(data, "avatar"));
                    manager.saveUserInfo();
                    manager.sendUpdateBroadcast("头像");
                    completeProfileMission();
                }
            }
        });
    }

    /**
     * Shared by loadProfile and updateProfile. Valid JSON overwrites the user, then saves,
     * broadcasts with a null label, redraws and rechecks the mission. Invalid JSON is treated as a
     * lost login: the login screen opens with a message and this activity finishes.
     */
    public final void applyUserInfo(String json) {
        if (JsonUtils.isValid(json, context)) {
            JsonUtils.coverUserFromInfo(json, context);
            manager.saveUserInfo();
            manager.sendUpdateBroadcast(null);
            refreshUserInfo();
            completeProfileMission();
        } else {
            LoginActivity.start(context, "没有登录不能查看用户信息", 1);
            finish();
        }
    }

    /**
     * The edit request takes no field values, so callers must set the changed value on the manager
     * first. name is used only as the label of the second update broadcast, sent after
     * applyUserInfo has already broadcast with null.
     */
    public final void updateProfile(final String name) {
        showDialog();
        UserService.getInstance(context).profileEdit(this, new RequestCallback(AccountActivity.this) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                dismissDialog();
                ToastUtils.makeText(context, R.string.liba_login_toast_account_modify);
                applyUserInfo(data);
                manager.sendUpdateBroadcast(name);
            }
        });
    }

    /**
     * Sends nothing when the value is unchanged or empty; otherwise it stores the value on the
     * manager and posts the whole profile. updateBirthday and updateNickname follow the same
     * pattern.
     */
    public final void updateSex(String sex) {
        if (user.getSex().equals(sex)) {
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            return;
        }
        manager.setSex(sex);
        updateProfile("性别");
    }

    public final void updateBirthday(String birth) {
        if (user.getBirthday().equals(birth)) {
            return;
        }
        if (TextUtils.isEmpty(birth)) {
            return;
        }
        manager.setBirthday(birth);
        updateProfile("出生时间");
    }

    public final void updateNickname(String nickname) {
        if (user.getNickname().equals(nickname)) {
            return;
        }
        if (TextUtils.isEmpty(nickname)) {
            return;
        }
        manager.setNickname(nickname);
        updateProfile("昵称");
    }

    public final void saveCityAddress(String province, String city) {
        // Changes are detected on the joined strings. For example, area "广东" plus address "深圳"
        // gives "广东深圳"; picking the same pair gives an equal string and nothing is sent. An empty
        // pair is also ignored.
        String oldAddress = user.getArea() + user.getAddress();
        String newaddress = province + city;
        if (TextUtils.isEmpty(newaddress)) {
            return;
        }
        if (newaddress.equals(oldAddress)) {
            return;
        }
        manager.setArea(province);
        manager.setAddress(city);
        updateProfile("所在城市");
    }
}
