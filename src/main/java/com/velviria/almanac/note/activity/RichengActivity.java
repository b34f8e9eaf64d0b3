/*
 * Shows one schedule in view mode or edit mode and writes edits back. onCreate reads the note and
 * flags from the intent, maps the stored repeat and alert codes to list positions and fills the
 * views. The edit menu item toggles editMode. While editing, the date, repeat and remind fields
 * open pickers whose choices land in alertCalendar, pickerType and the two indexes. saveNote and
 * deleteNote update both stores, post an event and leave through exitPage.
 */
package com.velviria.almanac.note.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.util.JishiDBUtils;
import com.velviria.almanac.util.alc.AlcCommonUtil;

import java.util.Calendar;
import java.util.List;

import almanac.note.ReminderUtils;
import almanac.util.AlmanacDateUtils;
import app.almanac.util.DateUtils;
import app.almanac.util3.ToastUtils;
import app.jishi.JishiDao;
import app.launch.HomeLauncher;
import app.popup.SettingPopupWindow;
import common.model.ActionMessage;
import common.model.SelectionItem;
import de.greenrobot.event.EventBus;

/**
 * 日程（生日）详情：查看、编辑、删除一条日程。ext_data_1 为日程，ext_data_2 为开始时间（毫秒），
 * ext_data_3 为是否直接进入编辑，ext_data_4 为是否生日。改动写入两个库，并以 2（更新）、1（删除）广播。
 */
@Route(path = "/note/act/richeng")
public class RichengActivity extends AlcBaseActivity implements View.OnClickListener,
        SettingPopupWindow.OnPopItemClickListener, AlmanacDateUtils.OnDatePickedListener {

    public EditText contentEdit;
    public TextView startDateTv;
    public TextView repeatTv;
    public TextView remindTv;
    public MenuItem editMenuItem, deleteMenuItem;

    /**
     * The note read from the intent; saveNote changes this same object before writing it out.
     */
    public JishiMap jishiMap;
    public JishiDBUtils jishiDBUtils;
    /**
     * The start date that is shown and saved; datePickerListener replaces it with the picker's
     * Calendar.
     */
    public Calendar alertCalendar;
    public boolean editMode;
    public boolean isBirth;
    /**
     * Starts at 0; datePickerListener stores the picker's calendar type here.
     */
    public int pickerType;

    public List<SelectionItem> repeatItems;
    public List<SelectionItem> remindItems;
    /**
     * Positions in repeatItems and remindItems, not the stored codes; the default 0 means the
     * first item.
     */
    public int repeatIndex = 0;
    public int remindIndex = 0;
    /**
     * Each popup is created on first use and reused after that.
     */
    public SettingPopupWindow repeatPopup;
    public SettingPopupWindow remindPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_fragment_note_detail_richeng);
        jishiDBUtils = JishiDBUtils.getInstance(getApplicationContext());

        // Without a schedule in ext_data_1 there is nothing to show, so the screen closes.
        jishiMap = (JishiMap) getIntent().getSerializableExtra("ext_data_1");
        if (jishiMap == null) {
            finish();
            // Without this return, onCreate would go on with a null note.
            return;
        }
        // Both flags default to false, so a plain launch opens a regular schedule in view mode.
        editMode = getIntent().getBooleanExtra("ext_data_3", false);
        isBirth = getIntent().getBooleanExtra("ext_data_4", false);
        setToolbarTitle(isBirth ? R.string.alc_yueli_richeng_detail_birth : R.string.alc_yueli_richeng_detail);

        contentEdit = findViewById(R.id.alc_note_rc_content_edit);
        startDateTv = findViewById(R.id.alc_note_rc_start_date_tv);
        repeatTv = findViewById(R.id.alc_note_rc_repeat_tv);
        remindTv = findViewById(R.id.alc_note_rc_remind_tv);
        startDateTv.setOnClickListener(this);
        repeatTv.setOnClickListener(this);
        remindTv.setOnClickListener(this);

        // Stored times are in seconds.
        alertCalendar = Calendar.getInstance();
        alertCalendar.setTimeInMillis(jishiMap.getStartTime() * 1000L);
        repeatItems = ReminderUtils.getRepeatItems(this);
        // Birthdays get a separate alert list, and alertType is matched against whichever list is
        // chosen here.
        remindItems = isBirth ? ReminderUtils.getBirthAlertItems(this) : ReminderUtils.getRemindItems(this);
        // Items are matched by pos, the stored enum ordinal. No match keeps the first item.
        for (int i = 0; i < repeatItems.size(); i++) {
            if (repeatItems.get(i).pos == jishiMap.getRepeatType()) {
                repeatIndex = i;
                break;
            }
        }
        for (int i = 0; i < remindItems.size(); i++) {
            if (remindItems.get(i).pos == jishiMap.getAlertType()) {
                remindIndex = i;
                break;
            }
        }
        contentEdit.setText(jishiMap.getContent());
        // timestamp2Str takes seconds here, as in datePickerListener, which divides by 1000.
        startDateTv.setText(DateUtils.timestamp2Str(jishiMap.getStartTime(), "yyyy年MM月dd日 HH:mm"));
        repeatTv.setText(repeatItems.get(repeatIndex).title);
        remindTv.setText(remindItems.get(remindIndex).title);
        // Sets the content field's enabled state to match the starting mode.
        updateEditable();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_richeng, menu);
        editMenuItem = menu.findItem(R.id.alc_note_menu_edit);
        deleteMenuItem = menu.findItem(R.id.alc_note_menu_del);
        // The menu can be created after onCreate, so its state is applied here as well as on each
        // mode change.
        updateMenu();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // In view mode the first tap on the edit item switches to editing; the next tap saves.
        if (itemId == R.id.alc_note_menu_edit) {
            if (editMode) {
                saveNote();
            } else {
                editMode = true;
                updateEditable();
                updateMenu();
            }
            return true;
        } else if (itemId == R.id.alc_note_menu_del) {
            deleteNote();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Field taps are ignored outside edit mode, so a note that is only being viewed cannot be
        // changed.
        if (!editMode) {
            return;
        }
        if (v == startDateTv) {
            // The picker starts from alertCalendar and reports back through datePickerListener.
            ReminderUtils.showDatePicker(this, startDateTv, this, alertCalendar);
        } else if (v == repeatTv) {
            if (repeatPopup == null) {
                repeatPopup = new SettingPopupWindow(this, repeatItems, this);
            }
            repeatPopup.show(repeatTv, repeatIndex);
        } else if (v == remindTv) {
            if (remindPopup == null) {
                remindPopup = new SettingPopupWindow(this, remindItems, this);
            }
            remindPopup.show(remindTv, remindIndex);
        }
    }

    @Override
    public void onYueLiPopItemClick(View parent, int position) {
        // One listener serves both popups; the anchor view tells which list the position belongs
        // to.
        if (parent == repeatTv) {
            repeatIndex = position;
            repeatTv.setText(repeatItems.get(position).title);
        } else if (parent == remindTv) {
            remindIndex = position;
            remindTv.setText(remindItems.get(position).title);
        }
    }

    @Override
    public void datePickerListener(int calendarType, TextView label, Calendar calendar) {
        pickerType = calendarType;
        // The picker's Calendar replaces alertCalendar outright, so saveNote uses the picked date
        // and time.
        alertCalendar = calendar;
        // Divided by 1000 because timestamp2Str takes seconds.
        label.setText(DateUtils.timestamp2Str(calendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));
    }

    private void updateEditable() {
        contentEdit.setEnabled(editMode);
        if (editMode) {
            contentEdit.requestFocus();
            // The caret goes to the end of the existing text when editing starts.
            contentEdit.setSelection(contentEdit.getText().length());
        }
    }

    private void updateMenu() {
        // Null until the options menu exists; onCreateOptionsMenu calls this again once it does.
        if (editMenuItem == null) {
            return;
        }
        editMenuItem.setTitle(editMode ? R.string.alc_note_menu_save : R.string.alc_note_menu_edit);
        // Delete is hidden while editing, so the only menu action then is save.
        deleteMenuItem.setVisible(!editMode);
    }

    /**
     * 保存修改：内容为空不保存；保存后状态回到未完成
     */
    public void saveNote() {
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(getApplicationContext(), getString(R.string.alc_notes_richeng_content_empty));
            return;
        }
        // Calendar milliseconds become stored seconds, e.g. 1700000000999 ms gives 1700000000.
        long start = alertCalendar.getTimeInMillis() / 1000L;
        jishiMap.setContent(content);
        jishiMap.setStartTime(start);
        // The alert time is recomputed from the new start and the chosen option's pos.
        jishiMap.setAlertTime(ReminderUtils.getAlertTime(start, remindItems.get(remindIndex).pos));
        // pos values are stored rather than list positions, matching how onCreate looks them up.
        jishiMap.setRepeatType(repeatItems.get(repeatIndex).pos);
        jishiMap.setAlertType(remindItems.get(remindIndex).pos);
        // Only picker type 1 is solar; a date that was not picked again keeps the stored type.
        if (pickerType != 0) {
            jishiMap.setTimeType(1 == pickerType ? CommonData.YueLiEnum.DateType.SOLAR.ordinal()
                    : CommonData.YueLiEnum.DateType.LUNAR.ordinal());
        }
        jishiMap.setStatus(CommonData.YueLiEnum.NoteStatus.NO_COMPLETE.ordinal());
        // Both stores get the same object; updating only one would leave them disagreeing.
        jishiDBUtils.update(jishiMap);
        JishiDao.getInstance(getActivity()).update(jishiMap);
        // The event carries the RICHENG ordinal, action code 2 and the note, so other screens can
        // refresh.
        EventBus.getDefault().post(new ActionMessage(NoteType.RICHENG.ordinal(), 2, jishiMap));
        // RESULT_OK tells the opening screen that something changed.
        setResult(RESULT_OK);
        exitPage();
    }

    /**
     * 删除日程，两个库都删
     */
    public void deleteNote() {
        // JishiDBUtils deletes by cId, while JishiDao is given the whole object.
        jishiDBUtils.deleteByCId(jishiMap.getCId());
        JishiDao.getInstance(getActivity()).delete(jishiMap);
        EventBus.getDefault().post(new ActionMessage(NoteType.RICHENG.ordinal(), 1, jishiMap));
        setResult(RESULT_OK);
        exitPage();
    }

    /**
     * Opened from a reminder with no home screen behind it, leaving goes to the calendar at the
     * schedule's day.
     */
    private void exitPage() {
        // The day opened comes from alertCalendar, so after an edit it is the picked day.
        if (!AlcCommonUtil.isHomeRunning()) {
            HomeLauncher.launchYueli(this, alertCalendar.getTimeInMillis());
        }
        finish();
    }
}
