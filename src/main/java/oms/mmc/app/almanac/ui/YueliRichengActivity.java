/*
 * Edits a schedule entry with a start, an end, an all-day flag, a repeat type and an advance-alert
 * type, for a date and an optional existing note given as intent extras. onCreate binds the views
 * and calls fillFields. fillFields sets the default times or the note's stored ones, matches the
 * note's stored values to list positions, fills the labels and shows the yi and ji text for the
 * start date. The two date pickers and two SelectPopups report back through onDateChanged and
 * onItemSelected, which tell the sources apart by the TextView passed in. The menu switches
 * between read-only and edit mode, and save, delete and discard all finish through
 * finishAndRefresh.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.CommonData.YueLiEnum.DateType;
import oms.mmc.app.almanac.CommonData.YueLiEnum.NoteType;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AlmanacSettings;
import oms.mmc.app.almanac.util.AnalyticsLogger;
import oms.mmc.app.almanac.util.ActivityNavigator;
import oms.mmc.app.almanac.util.DateUtil;
import oms.mmc.app.almanac.util.ReminderHelper;
import oms.mmc.app.almanac.util.DateChangeListener;
import oms.mmc.app.almanac.data.AlmanacDay;
import oms.mmc.app.almanac.data.AlmanacDataLoader;
import oms.mmc.app.almanac.data.DataFormatter;
import oms.mmc.app.almanac.module.bean.RemindItem;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.view.SelectPopup;
import oms.mmc.app.almanac.view.ItemSelectListener;
import oms.mmc.util.ViewFinder;

/**
 * 日程Activity
 */
public class YueliRichengActivity extends AlcBaseActivity implements View.OnClickListener, DateChangeListener,
		ItemSelectListener {
	private TextView startDateText; // 开始时间

	private TextView endDateText; // 结束时间

	private TextView repeatText; // 重复类型

	private TextView remindText; // 提醒类型

	private TextView yiText; // 宜的内容

	private TextView jiText; // 忌的内容

	private ImageView weatherImage; // 天气背景图

	private TextView cityText; // 所在城市

	private TextView weatherText; // 天气描述

	private TextView tempText; // 气温描述

	/**
	 * Positions in remindTypes and repeatTypes, not stored values; both start at 0 and are matched
	 * to an existing note in fillFields.
	 */
	private int remindIndex = 0;

	private int repeatIndex = 0;

	/**
	 * onDateChanged replaces these with the picker's Calendar objects, so after a pick they are no
	 * longer the instances fillFields created.
	 */
	private Calendar startCalendar; // 开始日期对象

	private Calendar endCalendar; // 结束日期对象

	/**
	 * 0 is saved as solar, any other value as lunar. It is set from the note, then overwritten by
	 * whichever picker last reported.
	 */
	private int dateType; // 事项日期类型 (公历、阴历）

	private CheckBox allDayCheck; // 是否全天

	private EditText titleEdit; // 事项标题

	private Dialog exitDialog; // 退出提示对话框

	private Button deleteButton;

	private MenuItem saveMenuItem;
	private MenuItem editMenuItem;
	/**
	 * Date from the intent, month counted from 1; it seeds the default start and end and the day
	 * reopened by finishAndRefresh.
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
	private SelectPopup remindPopup;
	private SelectPopup repeatPopup;

	/**
	 * Loaded in fillFields, before any label or popup reads them.
	 */
	private List<RemindItem> repeatTypes;
	private List<RemindItem> remindTypes;

	/**
	 * 获取宜忌内容
	 */
	private void showAlmanacInfo(Calendar calendar) {
		// Looks up the almanac data for the calendar's day and formats its yi and ji entries into
		// the two text views; it is called for the start date only.
		AlmanacDay almanacDay = AlmanacDataLoader.getInstance(this).getDay(calendar);

		yiText.setText(DataFormatter.format(almanacDay.getYi()));
		jiText.setText(DataFormatter.format(almanacDay.getJi()));
	}

	private void fillFields() {
		// By default start and end keep the current time of day, moved to the intent's date.
		startCalendar = Calendar.getInstance();
		endCalendar = Calendar.getInstance();

		Calendar current = Calendar.getInstance();

		current.set(year, month - 1, day);
		startCalendar.set(year, month - 1, day);
		// Setting HOUR_OF_DAY past 23 rolls into the next day, e.g. a start at 22:15 gives a
		// default end of 01:15 on the following date.
		endCalendar.set(year, month - 1, day);

		// 结束时间默认为开始时间的后三个小时
		endCalendar.set(Calendar.HOUR_OF_DAY, startCalendar.get(Calendar.HOUR_OF_DAY) + 3);

		repeatTypes = ReminderHelper.getRepeatTypes(this);
		remindTypes = ReminderHelper.getRemindTypes(this);

		if (note != null) { // 提醒实体存在后， 重新设置其时间, 设置视图
			// An existing note overrides the defaults with its saved start and end, which are
			// stored in seconds and multiplied back to milliseconds.
			startCalendar.clear();
			endCalendar.clear();
			startCalendar.setTimeInMillis(note.getStartTime() * 1000);
			endCalendar.setTimeInMillis(note.getEndTime() * 1000);

			titleEdit.setText(note.getTitle());
			allDayCheck.setChecked(note.getIsADay());
			dateType = note.getTimeType() == DateType.LUNAR.ordinal() ? 1 : 0;

			// Each loop finds the list position of a stored value; an unmatched value leaves that
			// index at 0, so the first entry is shown.
			for (int i = 0; i < repeatTypes.size(); i++) {
				if (note.getRepeatType() == repeatTypes.get(i).value) {
					repeatIndex = i;
					break;
				}
			}

			for (int i = 0; i < remindTypes.size(); i++) {
				if (note.getAlertType() == remindTypes.get(i).value) {
					remindIndex = i;
					break;
				}
			}
		}

		// The calendars hold milliseconds and DateUtil.format takes seconds, hence the division.
		startDateText.setText(DateUtil.format(startCalendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));
		endDateText.setText(DateUtil.format(endCalendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));

		repeatText.setText(repeatTypes.get(repeatIndex).text);
		remindText.setText(remindTypes.get(remindIndex).text);

		// The yi/ji panel follows the start date.
		showAlmanacInfo(startCalendar);
	}

	/**
	 * Rejects a blank title, and, unless all-day, an end strictly before the start; an equal end
	 * passes. The alert time is derived from the start and the chosen lead. A non-empty CId selects
	 * update over insert.
	 */
	private void saveSchedule() {
		if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
			Toast.makeText(this, R.string.alc_yueli_rc_content_null, Toast.LENGTH_SHORT).show();
		} else if (!allDayCheck.isChecked() && endCalendar.before(startCalendar)) {
			Toast.makeText(this, R.string.alc_yueli_rc_start_error_tips, Toast.LENGTH_LONG).show();
		} else {
			if (note == null) {
				note = new JishiMap();
			}

			note.setType(NoteType.RICHENG.ordinal());
			note.setTitle(titleEdit.getText().toString().trim());

			// 得到开始时间，根据提醒类型设置提醒时间
			long startTime = startCalendar.getTimeInMillis() / 1000;
			// ReminderHelper derives the alert time from the start in seconds and the selected
			// lead value, so changing the start or the lead changes the alert.
			note.setAlertTime(ReminderHelper.getAlertTime(startTime, remindTypes.get(remindIndex).value)); // 提醒时间
			note.setStartTime(startTime); // 开始时间

			long endTime;
			// 判断是否是全天时间
			if (allDayCheck.isChecked()) {
				// All-day ignores the picked end and stores DateUtil's end of the start's day
				// instead.
				endTime = DateUtil.getEndOfDay(startTime);
			} else {
				endTime = endCalendar.getTimeInMillis() / 1000;
			}

			note.setEndTime(endTime);

			if (dateType == 0) {
				note.setTimeType(DateType.SOLAR.ordinal()); // 时间类型
			} else {
				note.setTimeType(DateType.LUNAR.ordinal());
			}

			note.setRepeatType(repeatTypes.get(repeatIndex).value); // 重复类型
			note.setAlertType(remindTypes.get(remindIndex).value); // 提醒前N分钟
			note.setIsADay(allDayCheck.isChecked()); // 是否全天

			// A non-empty CId marks a stored note, which is updated; otherwise the note is
			// inserted.
			if (!TextUtils.isEmpty(note.getCId())) {
				AnalyticsLogger.logRichengEvent(this, "yueli_richeng_edit");
				dbUtils.update(note);
			} else {
				AnalyticsLogger.logRichengEvent(this, "yueli_richeng_add");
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
	private void deleteSchedule() {
		// Reached only through the delete button, which the Edit item reveals, and Edit is shown
		// only when a note was passed in, so note is non-null here.
		AnalyticsLogger.logRichengEvent(this, "yueli_richeng_del");
		if (!TextUtils.isEmpty(note.getCId())) {
			dbUtils.delete(note.getCId());
		}

		setResult(RESULT_OK);
		finishAndRefresh();
	}

	private void finishAndRefresh() {
		// When the main screen is not shown, the day view is opened for the intent's date; month -
		// 1 gives Calendar's 0-based month.
		if (!AlmanacSettings.isMainShown()) {
			Calendar date = Calendar.getInstance();

			date.set(year, month - 1, day);

			ActivityNavigator.openDay(this, date.getTimeInMillis());
		}
		finish();
	}

	private void showExitDialog() {
		if (exitDialog == null) {
			// Built once and reused, so the alter/edit text is chosen from note only at the first
			// build.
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
			// 80% of the display width, with height half of that; e.g. 720 px gives 576 by 288.
			int width = (int) (dis.getWidth() * 0.8);
			lp.width = width; // 宽度
			lp.height = width / 2; // 高度
			dialogWindow.setAttributes(lp);
		}
		exitDialog.show();
	}

	private void showRemindPopup() {
		// Each popup is created once with its own list and opened on its own label; onItemSelected
		// compares its view argument against remindText and repeatText.
		if (remindPopup == null) {
			remindPopup = new SelectPopup(this, remindTypes, this);
		}
		remindPopup.show(remindText, remindIndex);
	}

	private void showRepeatPopup() {
		if (repeatPopup == null) {
			repeatPopup = new SelectPopup(this, repeatTypes, this);
		}
		repeatPopup.show(repeatText, repeatIndex);
	}

	private void updateEditState() {
		// Reads saveMenuItem, so it must run after onCreateOptionsMenu has found the menu items.
		editable = saveMenuItem.isVisible();

		titleEdit.setEnabled(editable);
		startDateText.setClickable(editable);
		endDateText.setClickable(editable);
		remindText.setClickable(editable);
		repeatText.setClickable(editable);
		allDayCheck.setEnabled(editable);
	}

	/**
	 * Both pickers report here, and the view argument says which one. The received Calendar
	 * replaces the field outright. A start later than the end moves only the end's hour to start
	 * hour + 3 on the end's own date, rolling over past 23. The end can still precede the start
	 * when the dates differ, which saveSchedule rejects unless all-day is checked.
	 */
	@Override
	public void onDateChanged(int dateType, TextView view, Calendar calendar) {
		this.dateType = dateType;

		if (view == startDateText) {
			startCalendar.clear();
			startCalendar = calendar;

			// 如果结束时间早于开始时间，结束时间的小时设为开始时间的后三个小时
			if (endCalendar.before(startCalendar)) {
				endCalendar.set(Calendar.HOUR_OF_DAY, startCalendar.get(Calendar.HOUR_OF_DAY) + 3);
				endDateText.setText(DateUtil.format(endCalendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));
			}

			// Only a start change refreshes the yi/ji panel.
			showAlmanacInfo(startCalendar);
		} else {
			// An end change touches neither the start nor the yi/ji panel.
			endCalendar = calendar;
		}
	}

	@Override
	public void onItemSelected(View view, int position) {
		// Any other view is ignored, and no index changes.
		if (view == remindText) {
			remindIndex = position;
			remindText.setText(remindTypes.get(remindIndex).text);
		} else if (view == repeatText) {
			repeatIndex = position;
			repeatText.setText(repeatTypes.get(repeatIndex).text);
		}
	}

	@Override
	public void onBackPressed() {
		// The discard prompt appears only in edit mode with a non-blank title; otherwise the
		// screen closes directly.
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
		// These clicks arrive only while the views are clickable, which is in edit mode. The end
		// picker also stays closed while all-day is checked, because saving then replaces the end.
		if (viewId == R.id.alc_yueli_rc_start_date_text) {
			ReminderHelper.showDatePicker(this, startDateText, this, startCalendar);
		} else if (viewId == R.id.alc_yueli_rc_end_date_text) {
			if (!allDayCheck.isChecked()) {
				ReminderHelper.showDatePicker(this, endDateText, this, endCalendar);
			}
		} else if (viewId == R.id.alc_yueli_rc_repeat_text) {
			showRepeatPopup();
		} else if (viewId == R.id.alc_yueli_rc_remind_text) {
			showRemindPopup();
		} else if (viewId == R.id.alc_yueli_rc_delete_btn) {
			deleteSchedule();
		} else if (viewId == R.id.alc_yueli_exit_waive_btn) {
			// Discarding sets RESULT_OK just as save and delete do, but writes nothing.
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

		setContentView(R.layout.alc_activity_yueli_richeng);
		setTitleRes(R.string.alc_yueli_richeng_title);
		dbUtils = JishiDBUtils.getInstance(this);

		// Missing extras fall back to today, with the month shifted to count from 1.
		Calendar calendar = Calendar.getInstance();
		if (getIntent() != null) {
			year = getIntent().getIntExtra("ext_data_1", calendar.get(Calendar.YEAR));
			month = getIntent().getIntExtra("ext_data_2", calendar.get(Calendar.MONTH) + 1);
			day = getIntent().getIntExtra("ext_data_3", calendar.get(Calendar.DAY_OF_MONTH));
			note = (JishiMap) getIntent().getSerializableExtra("ext_data_4");
		}

		titleEdit = (EditText) ViewFinder.find(this, R.id.alc_yueli_rc_title_edit);
		startDateText = (TextView) ViewFinder.findAndSetClick(this, R.id.alc_yueli_rc_start_date_text, this);
		endDateText = (TextView) ViewFinder.findAndSetClick(this, R.id.alc_yueli_rc_end_date_text, this);
		repeatText = (TextView) ViewFinder.findAndSetClick(this, R.id.alc_yueli_rc_repeat_text, this);
		remindText = (TextView) ViewFinder.findAndSetClick(this, R.id.alc_yueli_rc_remind_text, this);
		allDayCheck = (CheckBox) ViewFinder.find(this, R.id.alc_yueli_rc_switch_cb);
		yiText = (TextView) ViewFinder.find(this, R.id.alc_yueli_rc_yi_text);
		jiText = (TextView) ViewFinder.find(this, R.id.alc_yueli_rc_ji_text);
		weatherImage = (ImageView) ViewFinder.find(this, R.id.alc_yueli_rc_weth_image);
		cityText = (TextView) ViewFinder.find(this, R.id.alc_yueli_rc_city_text);
		weatherText = (TextView) ViewFinder.find(this, R.id.alc_yueli_rc_weth_text);
		tempText = (TextView) ViewFinder.find(this, R.id.alc_yueli_rc_temp_text);
		deleteButton = (Button) ViewFinder.findAndSetClick(this, R.id.alc_yueli_rc_delete_btn, this);
		// Hidden until the Edit item is chosen; its visibility is what the back and home handlers
		// treat as edit mode.
		deleteButton.setVisibility(View.GONE);

		// Must run after all views are bound, since it writes to them.
		fillFields();

		AnalyticsLogger.logRichengEvent(this, "yueli_richeng_open");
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
			saveSchedule();
		} else if (item.getItemId() == R.id.alc_menu_yueli_edit) {
			// Edit mode reveals delete, swaps Edit for Save and re-enables the fields and the
			// all-day box through updateEditState.
			deleteButton.setVisibility(View.VISIBLE);
			saveMenuItem.setVisible(true);
			editMenuItem.setVisible(false);
			updateEditState();
		}
		return super.onOptionsItemSelected(item);
	}
}
