/*
 * Edits a single repeating reminder: either a new one, or an existing note passed in the intent as
 * a serialized extra under ext_data_4, for a date given by the extras ext_data_1 to ext_data_3
 * (month counted from 1). onCreate fills the title, the date text and the repeat label.
 * onCreateOptionsMenu then shows Save for a new note or Edit for an existing one, and
 * updateEditState ties the fields' enabled state to Save's visibility. The date picker and the
 * SelectPopup report back through onDateChanged and onItemSelected, which update calendar,
 * dateType and repeatIndex. saveRepeat writes these to the note and inserts or updates it, and
 * save, delete and discard all end in finishAndRefresh.
 */
package oms.mmc.app.almanac.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.CommonData.YueLiEnum.DateType;
import oms.mmc.app.almanac.CommonData.YueLiEnum.NoteType;
import oms.mmc.app.almanac.CommonData.YueLiEnum.RemindType;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AlmanacSettings;
import oms.mmc.app.almanac.util.AnalyticsLogger;
import oms.mmc.app.almanac.util.ActivityNavigator;
import oms.mmc.app.almanac.util.DateUtil;
import oms.mmc.app.almanac.util.ReminderHelper;
import oms.mmc.app.almanac.util.DateChangeListener;
import oms.mmc.app.almanac.module.bean.RemindItem;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.view.SelectPopup;
import oms.mmc.app.almanac.view.ItemSelectListener;
import oms.mmc.util.ViewFinder;

public class YueliRepeatActivity extends AlcBaseActivity implements View.OnClickListener, DateChangeListener,
		ItemSelectListener {
	/**
	 * Position in repeatTypes, not the stored repeat value; it stays 0 until an existing note's
	 * value matches an entry or the popup reports a choice.
	 */
	private int repeatIndex = 0;

	private int dateType; // 事项日期类型 (公历、阴历）

	private EditText titleEdit; // 事项标题

	private Dialog exitDialog; // 退出提示对话框

	private Button deleteButton;

	private MenuItem saveMenuItem;
	private MenuItem editMenuItem;
	/**
	 * Date from the intent, with the month counted from 1; it seeds the calendar and tells
	 * finishAndRefresh which day to reopen.
	 */
	private int year;
	private int month;
	private int day;

	private JishiDBUtils dbUtils;

	private JishiMap note; // 提醒事项

	/**
	 * Set only in updateEditState, from the Save item's visibility.
	 */
	private boolean editable; // 笔记是否可编辑

	private TextView dateText;

	private TextView remindText;

	/**
	 * Replaced outright by the Calendar the date picker hands to onDateChanged; on save its time
	 * in seconds becomes both the start and the alert time.
	 */
	private Calendar calendar; // 提醒日期对象

	private List<RemindItem> repeatTypes; // 时间重复
	private SelectPopup remindPopup;

	/**
	 * A blank or whitespace-only title shows a toast and keeps the screen open. Otherwise the note
	 * is created if needed, filled from the screen with no advance alert, then written, and the
	 * screen finishes with RESULT_OK.
	 */
	private void saveRepeat() {
		if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
			Toast.makeText(this, R.string.alc_yueli_repeat_title_null, Toast.LENGTH_SHORT).show();
		} else {
			if (note == null) {
				note = new JishiMap();
			}
			note.setType(NoteType.CHONGFU.ordinal());
			note.setTitle(titleEdit.getText().toString().trim());
			// The note stores seconds, so milliseconds are divided by 1000; e.g. 1700000000500 ms
			// saves as 1700000000.
			note.setStartTime(calendar.getTimeInMillis() / 1000); // 开始时间
			note.setAlertTime(calendar.getTimeInMillis() / 1000); // 提醒时间
			note.setRepeatType(repeatTypes.get(repeatIndex).value); // 重复类型
			note.setAlertType(RemindType.O_MIN.ordinal()); // 提前提醒设成无需提前

			// dateType comes from the stored note or the date picker, and is 0 for a new note
			// with an untouched date. Zero saves as solar, and any non-zero value saves as lunar.
			if (dateType == 0) {
				note.setTimeType(DateType.SOLAR.ordinal()); // 时间类型
			} else {
				note.setTimeType(DateType.LUNAR.ordinal());
			}

			// A non-empty CId marks a note already in the database, which is updated; a fresh
			// JishiMap, or a note without a CId, is inserted.
			if (!TextUtils.isEmpty(note.getCId())) {
				AnalyticsLogger.logRepeatEvent(this, "yueli_repeat_edit");
				dbUtils.update(note);
			} else {
				AnalyticsLogger.logRepeatEvent(this, "yueli_repeat_add");
				dbUtils.insert(note);
			}
			Toast.makeText(this, R.string.alc_yueli_jishi_success_null, Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);
			finishAndRefresh();
		}
	}

	/**
	 * 删除事项
	 */
	private void deleteRepeat() {
		// Reached only through the delete button, which the Edit item reveals, and Edit is shown
		// only when a note was passed in, so note is non-null here. A note without a CId deletes
		// nothing but still finishes with RESULT_OK.
		AnalyticsLogger.logRepeatEvent(this, "yueli_repeat_del");
		if (!TextUtils.isEmpty(note.getCId())) {
			dbUtils.delete(note.getCId());
		}
		setResult(RESULT_OK);
		finishAndRefresh();
	}

	private void finishAndRefresh() {
		// When the main screen is not shown, the day view is opened for the intent's date. month -
		// 1 converts to Calendar's 0-based month, e.g. month 3 sets MARCH.
		if (!AlmanacSettings.isMainShown()) {
			Calendar date = Calendar.getInstance();

			date.set(year, month - 1, day);

			ActivityNavigator.openDay(this, date.getTimeInMillis());
		}
		finish();
	}

	private void showExitDialog() {
		// Built once and reused, so its text is chosen from note only at the first build; both
		// buttons route to this activity's onClick.
		if (exitDialog == null) {
			exitDialog = new Dialog(this, R.style.alc_yueli_jishi_style);
			LinearLayout layer = (LinearLayout) getLayoutInflater().inflate(R.layout.alc_layout_yueli_exit_dialog,
					null);

			ViewFinder.findAndSetClick(layer, R.id.alc_yueli_exit_waive_btn, this);
			ViewFinder.findAndSetClick(layer, R.id.alc_yueli_exit_cancel_btn, this);

			TextView exitText = (TextView) ViewFinder.find(layer, R.id.alc_yueli_exit_text);
			exitText.setText(note != null ? R.string.alc_yueli_exit_alter : R.string.alc_yueli_exit_edit);

			exitDialog.setContentView(layer);

			Display dis = getWindowManager().getDefaultDisplay();
			Window dialogWindow = exitDialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			// 80% of the display width, with height half of that; e.g. a 1080 px wide display
			// gives 864 by 432.
			int width = (int) (dis.getWidth() * 0.8);
			lp.width = width; // 宽度
			lp.height = width / 2; // 高度
			dialogWindow.setAttributes(lp);
		}
		exitDialog.show();
	}

	private void showRemindPopup() {
		if (remindPopup == null) {
			// Created lazily with repeatTypes; it is opened with repeatIndex as the current
			// choice, and the result returns through onItemSelected.
			remindPopup = new SelectPopup(this, repeatTypes, this);
		}
		remindPopup.show(getWindow().getDecorView(), repeatIndex);
	}

	private void updateEditState() {
		// Reads saveMenuItem, so it can run only after onCreateOptionsMenu has found the items; it
		// runs there and again after Edit is tapped.
		editable = saveMenuItem.isVisible();
		titleEdit.setEnabled(editable);
		dateText.setClickable(editable);
		remindText.setClickable(editable);
	}

	@Override
	public void onDateChanged(int dateType, TextView dateText, Calendar calendar) {
		// The picker's Calendar replaces the field, so the next save uses its time; the TextView
		// argument is not used here.
		this.dateType = dateType;
		this.calendar = calendar;
	}

	@Override
	public void onItemSelected(View view, int position) {
		repeatIndex = position;
		remindText.setText(repeatTypes.get(repeatIndex).text);
	}

	@Override
	public void onBackPressed() {
		// The discard prompt appears only in edit mode (delete button visible) with a non-blank
		// title. Otherwise the screen closes, going through finishAndRefresh when the main screen
		// is not shown.
		if (deleteButton.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
			showExitDialog();
		} else {
			if (!AlmanacSettings.isMainShown()) {
				finishAndRefresh();
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// Clicks on the date and repeat fields arrive only while they are clickable, which
		// updateEditState limits to edit mode.
		if (viewId == R.id.alc_yueli_repeat_date_text) {
			ReminderHelper.showDatePicker(this, dateText, this, calendar);
		} else if (viewId == R.id.alc_yueli_repeat_remind_text) {
			showRemindPopup();
		} else if (viewId == R.id.alc_yueli_repeat_delete_btn) {
			deleteRepeat();
		} else if (viewId == R.id.alc_yueli_exit_waive_btn) {
			exitDialog.dismiss();
			setResult(RESULT_OK);
			finishAndRefresh();
		} else if (viewId == R.id.alc_yueli_exit_cancel_btn) {
			if (exitDialog != null && exitDialog.isShowing()) {
				exitDialog.dismiss();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setupBeforeCreate(false);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.alc_activity_yueli_repeat);
		setTitleRes(R.string.alc_yueli_repeat_title);
		dbUtils = JishiDBUtils.getInstance(this);

		calendar = Calendar.getInstance();
		// Missing extras fall back to today; the month is kept 1-based, so Calendar.MONTH is
		// shifted up by one.
		if (getIntent() != null) {
			year = getIntent().getIntExtra("ext_data_1", calendar.get(Calendar.YEAR));
			month = getIntent().getIntExtra("ext_data_2", calendar.get(Calendar.MONTH) + 1);
			day = getIntent().getIntExtra("ext_data_3", calendar.get(Calendar.DAY_OF_MONTH));
			note = (JishiMap) getIntent().getSerializableExtra("ext_data_4");
		}

		titleEdit = (EditText) ViewFinder.find(this, R.id.alc_yueli_repeat_title_edit);
		dateText = (TextView) ViewFinder.findAndSetClick(this, R.id.alc_yueli_repeat_date_text, this); // 提醒日期
		remindText = (TextView) ViewFinder.findAndSetClick(this, R.id.alc_yueli_repeat_remind_text, this); // 重复类型
		deleteButton = (Button) ViewFinder.findAndSetClick(this, R.id.alc_yueli_repeat_delete_btn, this);
		deleteButton.setVisibility(View.GONE);

		// calendar ends up holding the current time of day on the intent's date; for an existing
		// note it is then replaced by the stored start time.
		calendar.set(year, month - 1, day);
		calendar = Calendar.getInstance();
		calendar.set(year, month - 1, day);

		repeatTypes = ReminderHelper.getRepeatTypes(this);

		if (note != null) {
			titleEdit.setText(note.getTitle());
			// Any stored time type other than LUNAR maps to 0, which saveRepeat saves as solar.
			dateType = note.getTimeType() == DateType.LUNAR.ordinal() ? 1 : 0;
			calendar.setTimeInMillis(note.getStartTime() * 1000);
			// Finds the list position of the stored repeat value; if none matches, repeatIndex
			// stays 0 and the first type is shown.
			for (int i = 0; i < repeatTypes.size(); i++) {
				if (note.getRepeatType() == repeatTypes.get(i).value) {
					repeatIndex = i;
					break;
				}
			}
		}

		// calendar holds milliseconds while DateUtil.format takes seconds, hence the division.
		dateText.setText(DateUtil.format(calendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));
		remindText.setText(repeatTypes.get(repeatIndex).text);

		AnalyticsLogger.logRepeatEvent(this, "yueli_repeat_open");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.alc_yueli_jishi, menu);
		saveMenuItem = menu.findItem(R.id.alc_menu_yueli_save);
		editMenuItem = menu.findItem(R.id.alc_menu_yueli_edit);

		// A passed-in note opens read-only with Edit shown; a new note opens editable with Save
		// shown.
		if (note == null) {
			saveMenuItem.setVisible(true);
			editMenuItem.setVisible(false);
		} else {
			saveMenuItem.setVisible(false);
			editMenuItem.setVisible(true);
		}

		updateEditState();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button follows the same rules as onBackPressed and consumes the event, except
		// when it defers to the superclass.
		if (item.getItemId() == android.R.id.home) {
			if (deleteButton.getVisibility() == View.VISIBLE
					&& !TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
				showExitDialog();
			} else {

				if (!AlmanacSettings.isMainShown()) {
					finishAndRefresh();
				} else {
					return super.onOptionsItemSelected(item);
				}

			}
			return true;
		} else if (item.getItemId() == R.id.alc_menu_yueli_save) {
			saveRepeat();
		} else if (item.getItemId() == R.id.alc_menu_yueli_edit) {
			// Edit mode reveals delete, swaps Edit for Save and re-enables the fields through
			// updateEditState.
			deleteButton.setVisibility(View.VISIBLE);
			saveMenuItem.setVisible(true);
			editMenuItem.setVisible(false);
			updateEditState();
		}
		return super.onOptionsItemSelected(item);
	}
}
