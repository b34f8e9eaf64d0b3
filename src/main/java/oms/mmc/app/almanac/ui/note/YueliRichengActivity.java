/*
 * Lets the user create, view, edit or delete a schedule entry with a title, start and end, an
 * all-day flag, and repeat and alert options, and shows the almanac's yi and ji text for the start
 * day. onCreate reads the target day and an optional JishiMap from the intent, binds the views and
 * calls populateForm, which sets both calendars and both option indexes. Date pickers and option
 * popups report back through onDateSelected and onOptionSelected, which update startCalendar,
 * endCalendar, dateType and the indexes. saveNote validates these values, copies them into the
 * record and inserts or updates it. onCreateOptionsMenu and the Edit item switch the form between
 * read-only and editable.
 */
package oms.mmc.app.almanac.ui.note;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.CommonData;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AlarmScheduler;
import oms.mmc.app.almanac.util.AppState;
import oms.mmc.app.almanac.util.DateFormatter;
import oms.mmc.app.almanac.util.DateSetListener;
import oms.mmc.app.almanac.util.NoteDateUtils;
import oms.mmc.app.almanac.util.NoteStats;
import oms.mmc.app.almanac.data.AlmanacData;
import oms.mmc.app.almanac.data.AlmanacDataLoader;
import oms.mmc.app.almanac.data.TextHelper;
import oms.mmc.app.almanac.module.bean.OptionItem;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.view.OnOptionSelectedListener;
import oms.mmc.app.almanac.view.OptionPopup;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ViewFinder;

public class YueliRichengActivity extends AlcBaseActivity implements
		View.OnClickListener, DateSetListener, OnOptionSelectedListener {
	private TextView startDateText, endDateText, repeatText, remindText;
	private EditText titleEdit;
	private CheckBox allDayCheck;

	private TextView yiText, jiText, cityText, weatherText, tempText;
	private ImageView weatherImage;
	/**
	 * Start and end of the entry; onDateSelected may replace either with the picker's Calendar
	 * object.
	 */
	private Calendar startCalendar, endCalendar;
	private Button deleteButton;

	/**
	 * Indexes into alertOptions and repeatOptions. Each is 0 unless populateForm matches a stored
	 * value or a popup reports a position.
	 */
	private int alertIndex = 0, repeatIndex = 0;
	private OptionPopup remindPopup, repeatPopup;
	private JishiDBUtils dbUtils;
	private JishiMap jishiMap;

	private List<OptionItem> repeatOptions;
	private List<OptionItem> alertOptions;
	private int year, month, day;
	/**
	 * Calendar type of the last picked date or of the loaded record. saveNote maps 1 to SOLAR and
	 * any other value to LUNAR.
	 */
	private int dateType;// 0农历，1新历
	private boolean editable;
	private MenuItem saveMenuItem, editMenuItem;
	private Dialog exitDialog;

	/**
	 * Loads almanac data for the given day and shows its yi and ji lists through TextHelper. It
	 * runs for the start date on load and whenever a new start is picked.
	 */
	private void refreshAlmanac(Calendar calendar) {
		AlmanacData alcData = AlmanacDataLoader.load(getActivity(), calendar);
		yiText.setText(TextHelper.format(alcData.yidata.toString()));
		jiText.setText(TextHelper.format(alcData.jidata.toString()));
	}

	private void populateForm() {
		// Both calendars start on the intent's day at the current time of day.
		startCalendar = Calendar.getInstance();
		endCalendar = Calendar.getInstance();
		Calendar callog = Calendar.getInstance();
		callog.set(year, month - 1, day);
		startCalendar.set(year, month - 1, day);
		endCalendar.set(year, month - 1, day);
		// End defaults to three hours after start. Calendar is lenient by default, so a start hour
		// of 22 gives hour 25, which rolls over to 01 on the next day.
		endCalendar.set(Calendar.HOUR_OF_DAY,
				startCalendar.get(Calendar.HOUR_OF_DAY) + 3);

		repeatOptions = NoteDateUtils.getRepeatOptions(this);
		alertOptions = NoteDateUtils.getAlertOptions(this);

		if (jishiMap != null) {
			logDebug("jishi=" + jishiMap.toString());

			// clear() drops the defaults before the stored second values (times 1000) are applied.
			startCalendar.clear();
			endCalendar.clear();

			startCalendar.setTimeInMillis(jishiMap
					.getStartTime() * 1000);
			endCalendar.setTimeInMillis(jishiMap.getEndTime() * 1000);

			titleEdit.setText(jishiMap.getTitle());
			allDayCheck.setChecked(jishiMap.getIsADay());
			// Loading dateType from the record lets a save without a new date keep the record's
			// SOLAR or LUNAR type.
			dateType = jishiMap.getTimeType() == CommonData.YueLiEnum.DateType.SOLAR
					.ordinal() ? 1 : 0;

			// Each loop keeps the first option whose value matches; with no match the index stays
			// 0.
			for (int i = 0; i < repeatOptions.size(); i++) {
				if (jishiMap.getRepeatType() == repeatOptions
						.get(i).value) {
					repeatIndex = i;
					break;
				}
			}

			for (int i = 0; i < alertOptions.size(); i++) {
				if (jishiMap.getAlertType() == alertOptions
						.get(i).value) {
					alertIndex = i;
					break;
				}
			}
		}

		startDateText.setText(DateFormatter.format(
				startCalendar.getTimeInMillis() / 1000,
				"yyyy\u5e74MM\u6708dd\u65e5 HH:mm"));
		endDateText.setText(DateFormatter.format(
				endCalendar.getTimeInMillis() / 1000,
				"yyyy\u5e74MM\u6708dd\u65e5 HH:mm"));
		repeatText.setText(repeatOptions
				.get(repeatIndex).label);
		remindText
				.setText(alertOptions.get(alertIndex).label);

		// Yi and ji follow the start day, which for a loaded record comes from its stored start
		// rather than the intent's day.
		refreshAlmanac(startCalendar);
	}

	private void logDebug(String str) {
		LogUtil.log("[richeng] " + str);
	}

	private void saveNote() {
		// Checks run in order: a title is required first, then, unless all-day, the end must not
		// be before the start. Nothing is saved unless both pass.
		if (TextUtils
				.isEmpty(titleEdit.getText().toString().trim())) {
			Toast.makeText(this,
					R.string.alc_yueli_rc_content_null,
					Toast.LENGTH_SHORT).show();
		} else if (!allDayCheck.isChecked() && endCalendar.before(startCalendar)) {
			// 结束时间早于开始时间，弹出提示
			Toast.makeText(this,
					R.string.alc_yueli_rc_start_error_tips,
					Toast.LENGTH_LONG).show();
		} else {
			if (jishiMap == null) {
				jishiMap = new JishiMap();
			}

			// 类型：日程
			jishiMap.setType(CommonData.YueLiEnum.NoteType.RICHENG
					.ordinal());

			// text
			jishiMap.setTitle(titleEdit.getText().toString().trim());

			// 开始时间
			long startTime = startCalendar.getTimeInMillis() / 1000;
			// NoteDateUtils derives the alert time from the start in seconds and the chosen alert
			// option's value.
			long cAlertTime = NoteDateUtils
					.getAlertTime(startTime, alertOptions
							.get(alertIndex).value);
			jishiMap.setAlertTime(cAlertTime);
			jishiMap.setStartTime(startTime);

			// 结束时间
			long endTime;
			// All-day ignores endCalendar: the end becomes DateFormatter.endOfDay of the start,
			// which is also why the end-before-start check above is skipped for it.
			if (allDayCheck.isChecked()) {
				endTime = DateFormatter.endOfDay(startTime);
			} else {
				endTime = endCalendar.getTimeInMillis() / 1000;
			}
			jishiMap.setEndTime(endTime);

			// 时间类型
			if (1 == dateType) {
				jishiMap.setTimeType(CommonData.YueLiEnum.DateType.SOLAR
						.ordinal());
			} else {
				jishiMap.setTimeType(CommonData.YueLiEnum.DateType.LUNAR
						.ordinal());
			}

			jishiMap.setRepeatType(repeatOptions
					.get(repeatIndex).value);
			jishiMap.setAlertType(alertOptions.get(alertIndex).value);
			jishiMap.setIsADay(allDayCheck.isChecked());

			// A non-empty CId means an existing row to update; otherwise the record is inserted.
			if (!TextUtils.isEmpty(jishiMap.getCId())) {
				NoteStats.onRichengEvent(this, "yueli_richeng_edit");
				dbUtils.update(jishiMap);
			} else {
				NoteStats.onRichengEvent(this, "yueli_richeng_add");
				dbUtils.insert(jishiMap);
			}

			Toast.makeText(this,
					R.string.alc_yueli_jishi_success_null,
					Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);

			finishWithNotify();
		}
	}

	/**
	 * Removes the stored row only when the record has a CId, then reports RESULT_OK and closes
	 * either way.
	 */
	private void deleteNote() {
		NoteStats.onRichengEvent(this, "yueli_richeng_del");
		if (!TextUtils.isEmpty(jishiMap.getCId())) {
			dbUtils.delete(jishiMap.getCId());
		}
		setResult(RESULT_OK);
		finishWithNotify();
	}

	@Override
	public void onBackPressed() {
		// In edit mode with a non-blank title, back opens the confirmation dialog. Otherwise, when
		// the app is not running, the screen closes through finishWithNotify.
		if (deleteButton.getVisibility() == View.VISIBLE
				&& !TextUtils.isEmpty(titleEdit.getText()
						.toString().trim())) {
			showExitDialog();
			return;
		}

		if (!AppState.isRunning()) {
			finishWithNotify();
		} else {
			super.onBackPressed();
		}
	}

	private void finishWithNotify() {
		// Schedules through AlarmScheduler for the intent's day, with the 1-based month shifted by
		// one, only when AppState reports the app is not running.
		if (!AppState.isRunning()) {
			Calendar cal = Calendar.getInstance();
			cal.set(year, month - 1, day);
			AlarmScheduler.schedule(this, cal.getTimeInMillis());
		}
		finish();
	}

	private void showExitDialog() {
		// Built once and cached. Its message depends on whether jishiMap existed at this first
		// call.
		if (exitDialog == null) {
			exitDialog = new Dialog(this, R.style.alc_yueli_jishi_style);
			LinearLayout view = (LinearLayout) getLayoutInflater()
					.inflate(R.layout.alc_layout_yueli_exit_dialog, null);
			ViewFinder.findViewWithClick(view, R.id.alc_yueli_exit_waive_btn, this);
			ViewFinder.findViewWithClick(view, R.id.alc_yueli_exit_cancel_btn, this);
			TextView contentTxt = (TextView) ViewFinder
					.findView(view, R.id.alc_yueli_exit_text);
			contentTxt
					.setText(jishiMap != null ? R.string.alc_yueli_exit_alter
							: R.string.alc_yueli_exit_edit);

			// The dialog is 80% of the display width; for example, 1080 px gives 864 px.
			int width = (int) (getActivity().getWindowManager()
					.getDefaultDisplay().getWidth() * 0.8);
			LayoutParams lps = new LayoutParams(width,
					LayoutParams.WRAP_CONTENT);
			exitDialog.setContentView(view, lps);
		}
		exitDialog.show();
	}

	private void showRemindPicker() {
		if (remindPopup == null) {
			// Each popup is created once with this activity as listener and shown from its own
			// text view, with the current index selected.
			remindPopup = new OptionPopup(this, alertOptions, this);
		}
		remindPopup.show(remindText, alertIndex);
	}

	private void showRepeatPicker() {
		if (repeatPopup == null) {
			repeatPopup = new OptionPopup(this, repeatOptions, this);
		}
		repeatPopup.show(repeatText, repeatIndex);
	}

	@Override
	public void onClick(View v) {
		// The exit dialog's buttons arrive here too: waive closes without saving, and cancel only
		// dismisses.
		if (v.getId() == R.id.alc_yueli_rc_start_date_text) {
			NoteDateUtils.showDatePicker(this, startDateText, this, startCalendar);
		} else if (v.getId() == R.id.alc_yueli_rc_end_date_text) {
			// While all-day is checked the end picker does not open, since saveNote then derives
			// the end from the start.
			if (!allDayCheck.isChecked()) {
				NoteDateUtils.showDatePicker(this, endDateText, this, endCalendar);
			}
		} else if (v.getId() == R.id.alc_yueli_rc_repeat_text) {
			showRepeatPicker();
		} else if (v.getId() == R.id.alc_yueli_rc_remind_text) {
			showRemindPicker();
		} else if (v.getId() == R.id.alc_yueli_rc_delete_btn) {
			deleteNote();
		} else if (v.getId() == R.id.alc_yueli_exit_waive_btn) {
			exitDialog.dismiss();
			setResult(RESULT_OK);
			finishWithNotify();
		} else if (v.getId() == R.id.alc_yueli_exit_cancel_btn) {
			if (exitDialog != null && exitDialog.isShowing()) {
				exitDialog.dismiss();
			}
		}
	}

	@Override
	public void onDateSelected(int dateType, TextView view,
			Calendar date) {
		// Either picker overwrites dateType, so the last date picked decides the saved calendar
		// type.
		this.dateType = dateType;
		if (view == startDateText) {// set start time
			// The old start object is cleared before the field is pointed at the picker's
			// Calendar.
			startCalendar.clear();
			startCalendar = date;

			// When the new start is after the end, only the end's HOUR_OF_DAY is set, to the start
			// hour plus three, with leniency rolling past midnight. The end's other date fields
			// are left as they were, and the end text is refreshed.
			if (endCalendar.before(startCalendar)) {
				endCalendar.set(
						Calendar.HOUR_OF_DAY,
						startCalendar
								.get(Calendar.HOUR_OF_DAY) + 3);

				endDateText.setText(DateFormatter
						.format(endCalendar
										.getTimeInMillis() / 1000,
								"yyyy\u5e74MM\u6708dd\u65e5 HH:mm"));
			}

			refreshAlmanac(startCalendar);
		} else {
			// A picked end replaces endCalendar without any check here; start and end order is
			// checked only in saveNote.
			endCalendar = date;
		}
	}

	@Override
	public void onOptionSelected(View view, int position) {
		// Branches on which text view is passed in; any other view is ignored.
		if (view == remindText) {
			alertIndex = position;
			remindText
					.setText(alertOptions.get(alertIndex).label);
		} else if (view == repeatText) {
			repeatIndex = position;
			repeatText
					.setText(repeatOptions.get(repeatIndex).label);
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		configureWindow(false);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.alc_activity_yueli_richeng);
		setToolbarTitle(R.string.alc_yueli_richeng_title);

		dbUtils = JishiDBUtils.getInstance(this);

		Calendar cal = Calendar.getInstance();
		// Extras 1 to 3 give year, month (1-based) and day, each defaulting to today; extra 4 is
		// an optional existing record.
		if (getIntent() != null) {
			year = getIntent().getIntExtra(
					"ext_data_1", cal.get(Calendar.YEAR));
			month = getIntent().getIntExtra(
					"ext_data_2",
					cal.get(Calendar.MONTH) + 1);
			day = getIntent().getIntExtra(
					"ext_data_3",
					cal.get(Calendar.DAY_OF_MONTH));
			jishiMap = (JishiMap) getIntent().getSerializableExtra(
					"ext_data_4");
		}

		titleEdit = (EditText) ViewFinder
				.findView(this,
						R.id.alc_yueli_rc_title_edit);
		startDateText = (TextView) ViewFinder.findViewWithClick(this,
				R.id.alc_yueli_rc_start_date_text, this);
		endDateText = (TextView) ViewFinder.findViewWithClick(this,
				R.id.alc_yueli_rc_end_date_text, this);
		repeatText = (TextView) ViewFinder.findViewWithClick(this,
				R.id.alc_yueli_rc_repeat_text, this);
		remindText = (TextView) ViewFinder.findViewWithClick(this,
				R.id.alc_yueli_rc_remind_text, this);
		allDayCheck = (CheckBox) ViewFinder
				.findView(this, R.id.alc_yueli_rc_switch_cb);
		yiText = (TextView) ViewFinder.findView(this,
				R.id.alc_yueli_rc_yi_text);
		jiText = (TextView) ViewFinder.findView(this,
				R.id.alc_yueli_rc_ji_text);
		weatherImage = (ImageView) ViewFinder.findView(this,
				R.id.alc_yueli_rc_weth_image);
		cityText = (TextView) ViewFinder.findView(this,
				R.id.alc_yueli_rc_city_text);
		weatherText = (TextView) ViewFinder.findView(this,
				R.id.alc_yueli_rc_weth_text);
		tempText = (TextView) ViewFinder.findView(this,
				R.id.alc_yueli_rc_temp_text);
		deleteButton = (Button) ViewFinder.findViewWithClick(this,
				R.id.alc_yueli_rc_delete_btn, this);
		// Stays hidden until edit mode is entered from the Edit item or through the intent's
		// ext_data_5 flag.
		deleteButton.setVisibility(View.GONE);

		// populateForm needs the views found above and the intent fields read earlier.
		populateForm();

		NoteStats.onRichengEvent(this, "yueli_richeng_open");
	}

	private void updateEditable() {
		// Needs saveMenuItem, so it can run only from onCreateOptionsMenu onward. When Save is
		// hidden, every input, including the all-day box, is locked.
		editable = saveMenuItem.isVisible();
		titleEdit.setEnabled(editable);
		startDateText.setClickable(editable);
		endDateText.setClickable(editable);
		remindText.setClickable(editable);
		repeatText.setClickable(editable);
		allDayCheck.setEnabled(editable);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.alc_yueli_jishi,
				menu);
		saveMenuItem = (MenuItem) menu
				.findItem(R.id.alc_menu_yueli_save);
		editMenuItem = (MenuItem) menu
				.findItem(R.id.alc_menu_yueli_edit);

		// A new entry opens editable, while an existing one opens read-only with Edit shown.
		if (jishiMap == null) {
			saveMenuItem.setVisible(true);
			editMenuItem.setVisible(false);
		} else {
			saveMenuItem.setVisible(false);
			editMenuItem.setVisible(true);
		}
		boolean isRepaet = false;
		if (getIntent() != null) {
			isRepaet = getIntent().getBooleanExtra(
					"ext_data_5", false);
		}
		// ext_data_5 forces edit mode with the delete button shown, whatever the record state.
		if (isRepaet) {
			deleteButton.setVisibility(View.VISIBLE);
			saveMenuItem.setVisible(true);
			editMenuItem.setVisible(false);
		}

		updateEditable();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Home follows the same rules as onBackPressed. When neither branch returns, it falls
			// through to the superclass.
			if (deleteButton.getVisibility() == View.VISIBLE
					&& !TextUtils.isEmpty(titleEdit
							.getText().toString().trim())) {
				showExitDialog();
				return true;
			}
			if (!AppState.isRunning()) {
				finishWithNotify();
				return true;
			}
		} else if (item.getItemId() == R.id.alc_menu_yueli_save) {
			saveNote();
		} else if (item.getItemId() == R.id.alc_menu_yueli_edit) {
			// Switches to edit mode: shows delete and Save, hides Edit, then re-enables the
			// fields.
			deleteButton.setVisibility(View.VISIBLE);
			saveMenuItem.setVisible(true);
			editMenuItem.setVisible(false);
			updateEditable();
		}

		return super.onOptionsItemSelected(item);
	}
}
