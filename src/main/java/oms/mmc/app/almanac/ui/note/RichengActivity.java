/*
 * Shows and edits one schedule or birthday note. onCreate reads the note, base time and flags from
 * the intent, refreshViews fills the form, and the options menu switches between read-only and
 * edit mode. The chosen start time, repeat choice and remind choice are kept in alertCalendar,
 * repeatIndex and remindIndex until saveNote writes them into a JishiMap and stores it through
 * JishiDBUtils. Saving and deleting both post a NoteChangedEvent and leave through exitPage.
 * onCreateOptionsMenu must run after onCreate, because it forces edit mode for new notes and
 * applies the editable state to the views found there.
 */
package oms.mmc.app.almanac.ui.note;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import com.velviria.util.ResourceUtils;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.CommonData;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AppStateUtils;
import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.app.almanac.util.KeyboardUtils2;
import oms.mmc.app.almanac.util.NoteUtils;
import oms.mmc.app.almanac.util.NavigationUtils;
import oms.mmc.app.almanac.util.StatisticsUtils;
import oms.mmc.app.almanac.util.ViewUpdateCallback;
import oms.mmc.app.almanac.util.ActivityStyleUtils;
import oms.mmc.app.almanac.module.bean.RemindOption;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.bean.NoteChangedEvent;
import oms.mmc.app.almanac.view.WheelPickerDialog2;
import oms.mmc.app.almanac.view.OnPickerSelectListener;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ViewFinder;

/**
 * 记事日程页面
 *
 */
public class RichengActivity extends AlcBaseActivity implements android.view.View.OnClickListener, ViewUpdateCallback, OnPickerSelectListener {

    private EditText contentEdit; //内容
    private TextView startDateView; //开始日期
    private TextView offsetDateView; //相差天数
    private TextView repeatView; //重复
    private TextView remindView; //提醒
    private TextView birthView; //生辰显示
    private MenuItem editMenuItem;
    private MenuItem deleteMenuItem;

    /**
     * For a new note this is one hour after opening; for an opened note it is the time passed in
     * the intent. exitPage also uses it when it reopens the main screen.
     */
    private Calendar baseCalendar; //基础日期时间
    /**
     * Holds the start time being edited; it is saved as seconds by saveNote and is replaced by the
     * picker's calendar in onDatePicked.
     */
    private Calendar alertCalendar; //提醒时间

    private JishiDBUtils jishiDbUtils; //数据库
    private JishiMap jishiMap;

    /**
     * Forced to true for new notes in onCreateOptionsMenu, and toggled by the edit/save menu item.
     */
    private boolean editMode; //是否是编辑模式
    private boolean isBirth; //是否是生辰

    /**
     * Positions into repeatOptions and remindOptions, not stored values. If no option matches a
     * loaded note's value they stay 0.
     */
    private int repeatIndex = 0;
    private int remindIndex = 0;

    private List<RemindOption> repeatOptions;//重复选项
    private List<RemindOption> remindOptions;//提醒选项

    private WheelPickerDialog2 remindPicker; //提醒对话框
    private WheelPickerDialog2 repeatPicker; //重复对话框
    private Dialog exitDialog;

    /**
     * Set by updateOffset; it decides both the wording and the colour in buildOffsetText.
     */
    private boolean overdue;

    /**
     * 1 means solar and any other value means lunar. It is set from the loaded note and from each
     * date pick.
     */
    private int dateType;

    /**
     * Builds the countdown text and enlarges and colours the two numbers. The spans assume the day
     * number starts at index 3, or index 4 when overdue, and that the hour number starts two
     * characters after the day number ends. For example, with day 2, hour 5 and not overdue, the
     * day span is [3,4) and the hour span is [6,7). Absolute values are shown, so a past time
     * prints positive numbers with the overdue wording.
     */
    private SpannableString buildOffsetText(long day, long hour) {
        String dayStr = String.valueOf(Math.abs(day));
        String hourStr = String.valueOf(Math.abs(hour));
        String offsetStr = overdue ? getString(R.string.alc_notes_richeng_offset_day_over, dayStr, hourStr)
                : getString(R.string.alc_notes_richeng_offset_day, dayStr, hourStr);

        int offset = overdue ? 4 : 3;
        SpannableString spanStr = new SpannableString(offsetStr);
        int color;
        if (overdue) {
            color = ResourceUtils.getColor(R.color.alc_note_bianqian_date_title_color);
        } else {
            color = ResourceUtils.getColor(R.color.alc_note_richeng_offset_red_color);
        }
        spanStr.setSpan(new ForegroundColorSpan(color), offset, offset + dayStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(30, true), offset, offset + dayStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(color), offset + dayStr.length() + 2, offset + dayStr.length() + 2 + hourStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(30, true), offset + dayStr.length() + 2, offset + dayStr.length() + 2 + hourStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * 更新布局
     */
    private void refreshViews() {
        // Starts as a copy of baseCalendar so a new note defaults to that time. An opened note
        // overrides it below.
        alertCalendar = Calendar.getInstance();
        alertCalendar.setTimeInMillis(baseCalendar.getTimeInMillis());
        repeatOptions = NoteUtils.getRepeatOptions(this);

        if (isBirth) {
            remindOptions = NoteUtils.getBirthRemindOptions(this);
        } else {
            remindOptions = NoteUtils.getRemindOptions(this);
        }

        if (jishiMap != null) {
            logMessage("jishi=" + jishiMap.toString());
            alertCalendar.clear();
            // Stored start times are in seconds, so they are converted to milliseconds here.
            alertCalendar.setTimeInMillis(jishiMap.getStartTime() * 1000L);
            // Only an exact SOLAR ordinal maps to 1. Every other stored type falls back to lunar
            // (0).
            dateType = jishiMap.getTimeType() == CommonData.YueLiEnum.DateType.SOLAR.ordinal() ? 1 : 0;
            contentEdit.setText(jishiMap.getContent());

            // Stored values are mapped back to list positions by taking the first match.
            for (int i = 0; i < repeatOptions.size(); i++) {
                if (jishiMap.getRepeatType() == repeatOptions.get(i).value) {
                    repeatIndex = i;
                    break;
                }
            }

            for (int i = 0; i < remindOptions.size(); i++) {
                if (jishiMap.getAlertType() == remindOptions.get(i).value) {
                    remindIndex = i;
                    break;
                }
            }
        }


        // formatTime takes seconds here, hence the division of the millisecond value.
        startDateView.setText(DateUtils.formatTime(alertCalendar.getTimeInMillis() / 1000L, "yyyy年MM月dd日 HH:mm"));
        repeatView.setText(repeatOptions.get(repeatIndex).label);
        remindView.setText(remindOptions.get(remindIndex).label);
        birthView.setVisibility(isBirth ? View.VISIBLE : View.GONE);
        if (isBirth) {
            contentEdit.setHint(R.string.alc_yueli_birth_title_null);
        }

        if (editMode) {
            KeyboardUtils2.showKeyboard(this, contentEdit);
        }
        updateOffset();
    }

    private void logMessage(String message) {
        LogUtil.log("[richeng] " + message);
    }

    /**
     * 更新相差天数
     */
    private void updateOffset() {
        // This is the remaining time in whole seconds, so any start time less than a minute away,
        // or already past, counts as overdue. Worked example: 90061 s gives day 90061/86400 = 1
        // and hour 3661/3600 = 1. Java division truncates toward zero, so −90061 s gives −1 and
        // −1, which buildOffsetText shows as 1 and 1.
        long offset = (alertCalendar.getTimeInMillis() - System.currentTimeMillis()) / 1000L;
        overdue = offset < 60;
        long day = offset / 86400L;
        long hour = offset % 86400L / 3600L;
        offsetDateView.setText(buildOffsetText(day, hour));
    }

    /**
     * 保存或者修改
     */
    private void saveNote() {
        // Times are stored in seconds. The alert time is derived from the start time and the
        // chosen remind value.
        long start = alertCalendar.getTimeInMillis() / 1000L;
        long alertTime = NoteUtils.calcAlertTime(start, remindOptions.get(remindIndex).value);
        int repeatType = repeatOptions.get(repeatIndex).value;
        int alertType = remindOptions.get(remindIndex).value;

        if (jishiMap == null) {
            jishiMap = new JishiMap();
        }

        int type = isBirth ? CommonData.YueLiEnum.NoteType.BIRTH.ordinal() : CommonData.YueLiEnum.NoteType.RICHENG.ordinal();
        jishiMap.setTitle("");
        jishiMap.setType(type);
        jishiMap.setContent(contentEdit.getText().toString().trim());

        // Saving is refused when the note is completed and its alert time has already passed.
        // Title, type and content were written to jishiMap above, so they stay changed in memory
        // even when this returns.
        if (jishiMap != null && jishiMap.getStatus() == CommonData.YueLiEnum.NoteStatus.COMPLETE.ordinal()
                && (System.currentTimeMillis() / 1000L) >= alertTime) {
            Toast.makeText(this, R.string.alc_notes_richeng_history_tips, Toast.LENGTH_SHORT).show();
            return;
        }

        jishiMap.setAlertTime(alertTime);
        jishiMap.setStartTime(start);
        jishiMap.setRepeatType(repeatType);
        jishiMap.setAlertType(alertType);
        jishiMap.setCreateTime(System.currentTimeMillis() / 1000L);
        // dateType starts from the opened note's type, or 0 for a new note until a date is picked,
        // so an untouched new note is stored as LUNAR. Only type 1 selects SOLAR.
        if (1 == dateType) {
            jishiMap.setTimeType(CommonData.YueLiEnum.DateType.SOLAR.ordinal());
        } else {
            jishiMap.setTimeType(CommonData.YueLiEnum.DateType.LUNAR.ordinal());
        }
        // An empty CId means the note has not been stored yet, so it is inserted. Otherwise the
        // stored row is updated. Either way the status is reset to not completed.
        if (!TextUtils.isEmpty(jishiMap.getCId())) {
            StatisticsUtils.onEvent(this, "yueli_richeng_edit");
            jishiMap.setStatus(CommonData.YueLiEnum.NoteStatus.NO_COMPLETE.ordinal());
            jishiDbUtils.update(jishiMap);
        } else {
            StatisticsUtils.onEvent(this, "yueli_richeng_add");
            jishiMap.setStatus(CommonData.YueLiEnum.NoteStatus.NO_COMPLETE.ordinal());
            jishiDbUtils.insert(jishiMap);
        }

        Toast.makeText(this, R.string.alc_yueli_jishi_success_null, Toast.LENGTH_SHORT).show();
        postRefreshEvent();
        exitPage();
    }

    /**
     * 删除记事
     */
    private void deleteNote() {
        StatisticsUtils.onEvent(this, "yueli_richeng_del");
        if (!TextUtils.isEmpty(jishiMap.getCId())) {
            jishiDbUtils.deleteById(jishiMap.getCId());
        }

        postRefreshEvent();
        exitPage();
    }

    /**
     * 发送刷新事件
     */
    private void postRefreshEvent() {
        // Always reports the RICHENG type, including for birthday notes.
        EventBus.getDefault().post(new NoteChangedEvent(CommonData.YueLiEnum.NoteType.RICHENG.ordinal()));
    }

    private void exitPage() {
        // When the main screen is not running it is started at baseCalendar's time before this
        // page finishes, so the user does not leave the app.
        if (!AppStateUtils.isMainRunning()) {
            NavigationUtils.startMainActivity(this, baseCalendar.getTimeInMillis());
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (!AppStateUtils.isMainRunning()) {
            exitPage();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_note_rc_start_date_tv) {
            // The picker reports back through onDatePicked with startDateView as the view.
            NoteUtils.showDatePicker(this, startDateView, this, alertCalendar);
        } else if (v.getId() == R.id.alc_note_rc_repeat_tv) {
            showRepeatPicker();
        } else if (v.getId() == R.id.alc_note_rc_remind_tv) {
            showRemindPicker();
        } else if (v.getId() == R.id.alc_yueli_rc_delete_btn) {
            deleteNote();
        } else if (v.getId() == R.id.alc_yueli_exit_waive_btn) {
            exitDialog.dismiss();
            setResult(RESULT_OK);
            exitPage();
        } else if (v.getId() == R.id.alc_yueli_exit_cancel_btn) {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
        }
    }

    @Override
    public void onDatePicked(int type, TextView view, Calendar calendar) {
        // The date type is taken from every pick, but the start time only changes when the pick is
        // for startDateView.
        dateType = type;
        if (view == startDateView) {
            alertCalendar.clear();
            // The old calendar is cleared and then replaced by the picker's calendar object, so
            // later edits to that object also change alertCalendar.
            alertCalendar = calendar;
            updateOffset();
        }
    }

    /**
     * 显示重复对话框
     */
    private void showRepeatPicker() {
        if (repeatPicker == null) {
            repeatPicker = new WheelPickerDialog2(this, repeatOptions, this);
        }
        repeatPicker.showForView(repeatView, repeatIndex);
    }

    /**
     * 显示提醒对话框
     */
    private void showRemindPicker() {
        if (remindPicker == null) {
            remindPicker = new WheelPickerDialog2(this, remindOptions, this);
        }
        remindPicker.showForView(remindView, remindIndex);
    }

    @Override
    public void onPickerSelected(View view, int position) {
        // The view tells which picker fired. Both pickers share this activity as their listener.
        if (view == remindView) {
            remindIndex = position;
            remindView.setText(remindOptions.get(remindIndex).label);
        } else if (view == repeatView) {
            repeatIndex = position;
            repeatView.setText(repeatOptions.get(repeatIndex).label);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the base activity sees the setting while it sets itself
        // up.
        setSwipeEnabled(false);
        super.onCreate(savedInstanceState);
        ActivityStyleUtils.initStyle(this);
        setContentView(R.layout.alc_fragment_note_detail_richeng);

        jishiDbUtils = JishiDBUtils.getInstance(this);
        baseCalendar = Calendar.getInstance();

        if (getIntent() != null) {
            // Extras: the note (null for a new one), its base time in milliseconds, whether to
            // open in edit mode, and whether it is a birthday note.
            jishiMap = (JishiMap) getIntent().getSerializableExtra("ext_data_1");
            long baseTime = getIntent().getLongExtra("ext_data_2", System.currentTimeMillis());
            editMode = getIntent().getBooleanExtra("ext_data_3", false);
            isBirth = getIntent().getBooleanExtra("ext_data_4", false);

            if (jishiMap == null) {
                // A new note defaults to one hour from now. If the intent is null, the base time
                // stays at now without the extra hour.
                baseCalendar.add(Calendar.HOUR_OF_DAY, 1);
            } else {
                baseCalendar.clear();
                baseCalendar.setTimeInMillis(baseTime);
            }
        }

        if (editMode) {
            ActivityStyleUtils.applyEditStyle(this);
            setToolbarTitle(isBirth ? R.string.alc_yueli_birth_title : R.string.alc_yueli_richeng_title);
        } else {
            setToolbarTitle(isBirth ? R.string.alc_yueli_richeng_detail_birth : R.string.alc_yueli_richeng_detail);
        }

        contentEdit = (EditText) ViewFinder.findView(this, R.id.alc_note_rc_content_edit);
        startDateView = (TextView) ViewFinder.findClickableView(this, R.id.alc_note_rc_start_date_tv, this);
        repeatView = (TextView) ViewFinder.findClickableView(this, R.id.alc_note_rc_repeat_tv, this);
        remindView = (TextView) ViewFinder.findClickableView(this, R.id.alc_note_rc_remind_tv, this);
        offsetDateView = (TextView) ViewFinder.findClickableView(this, R.id.alc_note_rc_offset_date_tv, this);
        birthView = (TextView) ViewFinder.findView(this, R.id.alc_note_rc_birth_tv);

        // Needs the views found above and the intent data, because it reads both.
        refreshViews();
        StatisticsUtils.onEvent(this, "yueli_richeng_open");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_richeng, menu);
        editMenuItem = menu.findItem(R.id.alc_note_menu_edit);
        deleteMenuItem = menu.findItem(R.id.alc_note_menu_del);
        // A page with no note is always a new entry, so it opens editable with the save icon and
        // no delete item.
        if (jishiMap == null) {
            editMode = true;
            editMenuItem.setIcon(R.drawable.alc_menu_save_icon);
            deleteMenuItem.setVisible(false);
        } else {
            deleteMenuItem.setVisible(true);
        }

        if (editMode) {
            editMenuItem.setIcon(R.drawable.alc_menu_save_icon);
        }
        // This is the first point where the views are enabled or disabled to match editMode.
        updateEditable();
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * 更新可编辑状态
     */
    private void updateEditable() {
        contentEdit.setEnabled(editMode);
        startDateView.setClickable(editMode);
        remindView.setClickable(editMode);
        repeatView.setClickable(editMode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Handled here only when the main screen is not running. Otherwise the base class
            // handles home.
            if (!AppStateUtils.isMainRunning()) {
                exitPage();
                return true;
            }
        } else if (id == R.id.alc_note_menu_edit) {
            // In edit mode this acts as save. With empty content editMode is set to false, and the
            // toggle below turns it back to true, so the user stays in edit mode after the toast.
            // After a successful save the toggle leaves read-only mode while the page closes.
            if (editMode) { //保存
                KeyboardUtils2.hideKeyboard(this, contentEdit);
                if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                    editMode = false;
                    Toast.makeText(this, R.string.alc_yueli_rc_content_null, Toast.LENGTH_SHORT).show();
                } else {
                    saveNote();
                }
            }
            editMode = !editMode;
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.alc_notes_menu_edit_icon);
            if (editMode) {
                drawable = ResourceUtils.getDrawable(R.drawable.alc_menu_save_icon);
                deleteMenuItem.setVisible(false);
            } else {
                deleteMenuItem.setVisible(true);
            }
            editMenuItem.setIcon(drawable);
            updateEditable();
        } else if (id == R.id.alc_note_menu_del) {
            ActivityStyleUtils.onDelete(this);
            deleteNote();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
