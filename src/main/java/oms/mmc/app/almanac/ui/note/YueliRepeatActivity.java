/*
 * Lets the user create, view, edit or delete a repeating note with a title, one date and a repeat
 * option, stored through JishiDBUtils. onCreate reads the target day and an optional existing
 * JishiMap from the intent and fills the form. onCreateOptionsMenu then decides whether the form
 * opens read-only (Edit shown) or editable (Save shown), and updateEditable follows the Save
 * item's visibility. The date picker and the option popup write back into selectedDate, dateType
 * and selectedRepeatIndex. saveNote copies those into the record before inserting or updating it,
 * and save, delete and discard all close through finishWithNotify.
 */
package oms.mmc.app.almanac.ui.note;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import oms.mmc.app.almanac.module.bean.OptionItem;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.view.OnOptionSelectedListener;
import oms.mmc.app.almanac.view.OptionPopup;
import oms.mmc.util.ViewFinder;

public class YueliRepeatActivity extends AlcBaseActivity implements
		View.OnClickListener, DateSetListener, OnOptionSelectedListener {
	private EditText titleEdit;
	private TextView dateText, remindText;
	/**
	 * Index into repeatOptions; it is 0 until onCreate matches a stored record or the popup
	 * reports a position.
	 */
	private int selectedRepeatIndex = 0;
	private Button deleteButton;
	private OptionPopup remindPopup;

	private JishiDBUtils dbUtils;
	/**
	 * Record being edited, or null for a new note. saveNote creates it on the first save, and a
	 * non-empty CId decides between update and insert.
	 */
	private JishiMap jishiMap;

	/**
	 * Used as both start time and alert time on save; onDateSelected replaces it with the picker's
	 * Calendar.
	 */
	private Calendar selectedDate;
	private List<OptionItem> repeatOptions;
	/**
	 * Target day from the intent, with month 1-based. finishWithNotify uses these, not
	 * selectedDate.
	 */
	private int year, month, day;
	private int dateType;// 0农历，1新历
	/**
	 * Set once a date is picked, so saveNote can tell whether an existing record's time type
	 * should be kept.
	 */
	private boolean dateSelected;
	private boolean editable;
	private MenuItem saveMenuItem, editMenuItem;
	private Dialog exitDialog;

	/**
	 * A blank or whitespace-only title only shows a toast and leaves the screen open. Otherwise
	 * every form value is written into the record and the screen closes.
	 */
	private void saveNote() {
		if (TextUtils
				.isEmpty(titleEdit.getText().toString().trim())) {
			Toast.makeText(this,
					R.string.alc_yueli_repeat_title_null,
					Toast.LENGTH_SHORT).show();
		} else {
			// Computed before jishiMap is created below, so a new note never keeps a time type.
			boolean keepTimeType = jishiMap != null && !dateSelected;
			if (jishiMap == null) {
				// From here every field is overwritten. Start and alert time both get selectedDate
				// in seconds (millis / 1000), and the alert type is always O_MIN.
				jishiMap = new JishiMap();
			}
			// 类型
			jishiMap.setType(CommonData.YueLiEnum.NoteType.CHONGFU
					.ordinal());
			// 描述
			jishiMap.setTitle(titleEdit.getText().toString().trim());
			// 时间
			jishiMap.setStartTime(selectedDate.getTimeInMillis() / 1000);
			// 提醒时间
			jishiMap.setAlertTime(selectedDate.getTimeInMillis() / 1000);
			// 重复类型
			jishiMap.setRepeatType(repeatOptions
					.get(selectedRepeatIndex).value);
			// 提醒
			jishiMap.setAlertType(CommonData.YueLiEnum.RemindType.O_MIN
					.ordinal());
			// 时间类型
			if (keepTimeType) {
				// An existing record keeps its stored time type until a date is picked.
			} else if (1 == dateType) {
				// Only dateType 1 maps to SOLAR; 0 and any other value, including the default
				// before a date is picked on a new note, are stored as LUNAR.
				jishiMap.setTimeType(CommonData.YueLiEnum.DateType.SOLAR
						.ordinal());
			} else {
				jishiMap.setTimeType(CommonData.YueLiEnum.DateType.LUNAR
						.ordinal());
			}

			// A record with a non-empty CId is updated in place; a record without one is inserted.
			if (!TextUtils.isEmpty(jishiMap.getCId())) {
				NoteStats.onRepeatEvent(this, "yueli_repeat_edit");
				dbUtils.update(jishiMap);
			} else {
				NoteStats.onRepeatEvent(this, "yueli_repeat_add");
				dbUtils.insert(jishiMap);
			}

			Toast.makeText(this,
					R.string.alc_yueli_jishi_success_null,
					Toast.LENGTH_SHORT).show();
			// Delete and discard set the same RESULT_OK before closing.
			setResult(RESULT_OK);
			finishWithNotify();
		}
	}

	/**
	 * Removes the stored row only when the record has a CId, then reports RESULT_OK and closes
	 * either way.
	 */
	private void deleteNote() {
		NoteStats.onRepeatEvent(this, "yueli_repeat_del");
		if (!TextUtils.isEmpty(jishiMap.getCId())) {
			dbUtils.delete(jishiMap.getCId());
		}
		setResult(RESULT_OK);
		finishWithNotify();
	}

	@Override
	public void onBackPressed() {
		// In edit mode (delete button shown) with a non-blank title, back asks for confirmation
		// instead of leaving. Otherwise, when AppState says the app is not running, the screen
		// closes through finishWithNotify so the alarm is scheduled first.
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

	/**
	 * Only when AppState reports the app is not running does this schedule through AlarmScheduler,
	 * for the intent's day at the current time of day. The month is passed as month - 1 because
	 * the intent's month is 1-based. The activity finishes in both cases.
	 */
	private void finishWithNotify() {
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
		// One popup is reused. It lists the repeat options with the current index selected and is
		// anchored to the window's decor view.
		if (remindPopup == null) {
			remindPopup = new OptionPopup(this, repeatOptions, this);
		}
		remindPopup.show(getWindow().getDecorView(),
				selectedRepeatIndex);
	}

	@Override
	public void onClick(View v) {
		// The exit dialog's buttons also arrive here, because showExitDialog registers this
		// activity as their listener. Waive closes without saving; cancel only dismisses.
		if (v.getId() == R.id.alc_yueli_repeat_date_text) {
			NoteDateUtils.showDatePicker(this, dateText, this, selectedDate);
		} else if (v.getId() == R.id.alc_yueli_repeat_remind_text) {
			showRemindPicker();
		} else if (v.getId() == R.id.alc_yueli_repeat_delete_btn) {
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
		// Replaces selectedDate with the picker's Calendar and records its calendar type. dateText
		// is not set by this method.
		this.dateType = dateType;
		this.dateSelected = true;
		this.selectedDate = date;
	}

	@Override
	public void onOptionSelected(View view, int position) {
		// position indexes repeatOptions, the list the only popup here was built from.
		selectedRepeatIndex = position;
		remindText.setText(repeatOptions
				.get(selectedRepeatIndex).label);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		configureWindow(false);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.alc_activity_yueli_repeat);
		setToolbarTitle(R.string.alc_yueli_repeat_title);

		dbUtils = JishiDBUtils.getInstance(this);

		Calendar cal = Calendar.getInstance();
		if (getIntent() != null) {
			// Extras 1 to 3 give year, month (1-based) and day, each defaulting to today; extra 4
			// is an optional existing record.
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
						R.id.alc_yueli_repeat_title_edit);
		dateText = (TextView) ViewFinder.findViewWithClick(this,
				R.id.alc_yueli_repeat_date_text, this);
		remindText = (TextView) ViewFinder.findViewWithClick(this,
				R.id.alc_yueli_repeat_remind_text, this);
		deleteButton = (Button) ViewFinder.findViewWithClick(this,
				R.id.alc_yueli_repeat_delete_btn, this);
		// Stays hidden until edit mode is entered from the Edit item or through the intent's
		// ext_data_5 flag.
		deleteButton.setVisibility(View.GONE);

		cal.set(year, month - 1, day);
		// Starts on the intent's day at the current time of day. For an existing record, the
		// stored start time (seconds * 1000) replaces it below.
		selectedDate = Calendar.getInstance();
		selectedDate.set(year, month - 1, day);
		repeatOptions = NoteDateUtils.getRepeatOptions(this);

		if (jishiMap != null) {
			titleEdit.setText(jishiMap.getTitle());
			selectedDate.setTimeInMillis(jishiMap
					.getStartTime() * 1000);

			// Keeps the first option whose value equals the stored repeat type; with no match the
			// index stays 0.
			for (int i = 0; i < repeatOptions.size(); i++) {
				if (jishiMap.getRepeatType() == repeatOptions
						.get(i).value) {
					selectedRepeatIndex = i;
					break;
				}
			}
		}

		dateText.setText(DateFormatter.format(
				selectedDate.getTimeInMillis() / 1000,
				"yyyy\u5e74MM\u6708dd\u65e5 HH:mm"));
		remindText.setText(repeatOptions
				.get(selectedRepeatIndex).label);

		NoteStats.onRepeatEvent(this, "yueli_repeat_open");
	}

	private void updateEditable() {
		// Needs saveMenuItem, so it can run only from onCreateOptionsMenu onward. Save shown means
		// the fields accept input.
		editable = saveMenuItem.isVisible();
		titleEdit.setEnabled(editable);
		dateText.setClickable(editable);
		remindText.setClickable(editable);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.alc_yueli_jishi,
				menu);
		saveMenuItem = (MenuItem) menu
				.findItem(R.id.alc_menu_yueli_save);
		editMenuItem = (MenuItem) menu
				.findItem(R.id.alc_menu_yueli_edit);

		// A new note opens editable, while an existing one opens read-only with Edit shown.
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
		// Home follows the same rules as onBackPressed. When neither branch returns, it falls
		// through to the superclass.
		if (item.getItemId() == android.R.id.home) {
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
