/*
 * Edits one birth-type note: it creates a new one from the date passed in the intent or changes an
 * existing one passed as ext_data_4. A new note opens in save mode with the fields enabled. An
 * existing note opens read-only until the edit menu item shows the save item and the delete
 * button, and updateEditable then follows the save item's visibility. Saving and deleting go
 * through JishiDBUtils; a non-empty CId means the note is already stored. Both report RESULT_OK
 * and leave through closeEditor. The menu must exist before updateEditable runs, because it reads
 * saveItem.
 */
package oms.mmc.app.almanac.ui.calendar;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.CommonData;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.module.bean.RemindBean;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.util.AppLifecycle;
import oms.mmc.app.almanac.util.CalendarLauncher;
import oms.mmc.app.almanac.util.DateFormatUtils;
import oms.mmc.app.almanac.util.DatePickListener;
import oms.mmc.app.almanac.util.EventLogger;
import oms.mmc.app.almanac.util.NoteIntents;
import oms.mmc.app.almanac.view.RemindPickListener;
import oms.mmc.app.almanac.view.RemindPickerDialog;
import oms.mmc.util.ViewUtils;

/**
 * 月历生日新建类<br>
 *
 */
public class YueliBirthActivity extends AlcBaseActivity implements View.OnClickListener,
		DatePickListener, RemindPickListener {

	private TextView remindText;
	private Calendar selectedDate;
	private EditText titleEdit;
	private TextView dateText;
	private int selectedYear;
	private JishiDBUtils jishiDbUtils;
	private JishiMap jishiItem;
	private Dialog exitDialog;
	private int selectedMonth;
	private int selectedDay;
	private List<RemindBean> remindTypes;
	/**
	 * Index into remindTypes; stays 0 when a loaded note's alert type matches no entry.
	 */
	private int remindIndex = 0;
	private RemindPickerDialog remindDialog;
	private CheckBox repeatCheck;
	private Button deleteButton;
	private MenuItem saveItem;
	private MenuItem editItem;
	private boolean editable;
	/**
	 * 0 stands for solar and anything else for lunar; it is set from a loaded note or by the date
	 * picker.
	 */
	private int dateType;

	@Override
	protected void onCreate(Bundle arg0) {
		supportAnalysis(false);
		super.onCreate(arg0);
		setContentView(R.layout.alc_activity_yueli_birth);
		setToolbarTitleRes(R.string.alc_yueli_birth_title);
		jishiDbUtils = JishiDBUtils.getInstance(this);
		Calendar c = Calendar.getInstance();

		if (getIntent() != null) {
			// Year, 1-based month and day sent by the caller, each defaulting to today.
			selectedYear = getIntent().getIntExtra("ext_data_1", c.get(Calendar.YEAR));
			selectedMonth = getIntent().getIntExtra("ext_data_2",
					c.get(Calendar.MONTH) + 1);
			selectedDay = getIntent().getIntExtra("ext_data_3",
					c.get(Calendar.DATE));
			jishiItem = (JishiMap) getIntent().getSerializableExtra("ext_data_4");
		}

		titleEdit = ViewUtils.find(this, R.id.alc_yueli_birth_title_edit);
		dateText = ViewUtils.findWithClick(this, R.id.alc_yueli_birth_date_text, this);
		remindText = ViewUtils.findWithClick(this, R.id.alc_yueli_birth_remind_text, this);
		repeatCheck = ViewUtils.find(this, R.id.alc_yueli_birth_switch_cb);
		deleteButton = ViewUtils.findWithClick(this, R.id.alc_yueli_birth_delete_btn, this);
		deleteButton.setVisibility(View.GONE);
		c.set(selectedYear, selectedMonth - 1, selectedDay);

		// Not cleared before set, so a new note's date keeps the current time of day.
		selectedDate = Calendar.getInstance();
		selectedDate.set(selectedYear, selectedMonth - 1, selectedDay);
		remindTypes = NoteIntents.getRemindTypes(this);

		if (jishiItem != null) {
			titleEdit.setText(jishiItem.getTitle());
			selectedDate.clear();
			// Stored times are in seconds, hence the multiplication by 1000.
			selectedDate.setTimeInMillis(jishiItem.getStartTime() * 1000L);
			repeatCheck.setChecked(jishiItem.getRepeatType() == CommonData.YueLiEnum.RepeatType.YEAR
					.ordinal());
			dateType = jishiItem.getTimeType() == CommonData.YueLiEnum.DateType.SOLAR.ordinal() ? 0 : 1;

			// Finds the first remind option whose alertType matches the stored one.
			for (int i = 0; i < remindTypes.size(); i++) {
				if (jishiItem.getAlertType() == remindTypes.get(i).alertType) {
					remindIndex = i;
					break;
				}
			}
		}

		dateText.setText(DateFormatUtils.format(selectedDate.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));
		remindText.setText(remindTypes.get(remindIndex).label);
		EventLogger.onEvent(this, "yueli_birthday_open");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.alc_yueli_jishi, menu);

		saveItem = menu.findItem(R.id.alc_menu_yueli_save);
		editItem = menu.findItem(R.id.alc_menu_yueli_edit);

		// A new note starts in save mode; an existing one shows only the edit item.
		if (jishiItem == null) {
			saveItem.setVisible(true);
			editItem.setVisible(false);
		} else {
			saveItem.setVisible(false);
			editItem.setVisible(true);
		}

		updateEditable();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {

			// Leaving with Up asks for confirmation only while editing an existing note with a
			// non-blank title.
			if (deleteButton.getVisibility() == View.VISIBLE
					&& !TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
				showExitDialog();
				return true;
			} else {
				
				// When AppLifecycle reports the main screen as not running, closeEditor handles
				// the exit; otherwise the base class handles Up.
				if (!AppLifecycle.isMainRunning()) {
					closeEditor();
					return true;
				}
			}
		} else if (item.getItemId() == R.id.alc_menu_yueli_save) {
			saveNote();
		} else if (item.getItemId() == R.id.alc_menu_yueli_edit) {
			// Switches an existing note into edit mode; the delete button only becomes visible
			// here, so deleteNote always has a loaded note.
			deleteButton.setVisibility(View.VISIBLE);
			saveItem.setVisible(true);
			editItem.setVisible(false);
			updateEditable();
		}

		return super.onOptionsItemSelected(item);
	}

	private void saveNote() {
		// A blank or whitespace-only title is refused with a toast and nothing is saved.
		if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
			Toast.makeText(this, R.string.alc_yueli_birth_title_null, Toast.LENGTH_SHORT).show();
		} else {

			if (jishiItem == null) {
				jishiItem = new JishiMap();
			}

			jishiItem.setType(CommonData.YueLiEnum.NoteType.BIRTH.ordinal());
			jishiItem.setTitle(titleEdit.getText().toString().trim());
			long time = selectedDate.getTimeInMillis() / 1000;

			jishiItem.setStartTime(time);
			// The alert time is derived from the start time in seconds and the chosen remind
			// option's alertType.
			time = NoteIntents.calcAlertTime(time, remindTypes.get(remindIndex).alertType);
			jishiItem.setAlertTime(time);
			jishiItem.setAlertType(remindTypes.get(remindIndex).alertType);

			if (repeatCheck.isChecked()) {
				jishiItem.setRepeatType(CommonData.YueLiEnum.RepeatType.YEAR.ordinal());
			} else {
				jishiItem.setRepeatType(CommonData.YueLiEnum.RepeatType.ONES.ordinal());
			}
			// dateType is 0, which means solar, unless a lunar date is loaded or picked.
			if (dateType == 0){
				jishiItem.setTimeType(CommonData.YueLiEnum.DateType.SOLAR.ordinal());
			}else{
				jishiItem.setTimeType(CommonData.YueLiEnum.DateType.LUNAR.ordinal());
 			}
			// A note that already has a CId is updated; without one it is inserted as a new row.
			if (!TextUtils.isEmpty(jishiItem.getCId())) {
				EventLogger.onEvent(this, "yueli_birthday_edit");
				jishiDbUtils.update(jishiItem);
			} else {
				EventLogger.onEvent(this, "yueli_birthday_add");
				jishiDbUtils.insert(jishiItem);
			}

			Toast.makeText(this, R.string.alc_yueli_jishi_success_null, Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);
			closeEditor();
		}
	}

	private void deleteNote() {
		EventLogger.onEvent(this, "yueli_birthday_del");
		// Only notes that already have a CId are removed from the database; the screen closes and
		// reports RESULT_OK either way.
		if (!TextUtils.isEmpty(jishiItem.getCId())) {
			jishiDbUtils.delete(jishiItem.getCId());
		}

		setResult(RESULT_OK);
		closeEditor();
	}

	private void closeEditor() {
		
		// When the main screen is not running, the calendar is opened at the selected date before
		// this screen finishes.
		if (!AppLifecycle.isMainRunning()) {
			Calendar c = Calendar.getInstance();
			c.set(selectedYear, selectedMonth - 1, selectedDay);
			CalendarLauncher.openCalendar(this, c.getTimeInMillis());
		}

		finish();
	}

	@Override
	public void onBackPressed() {
		// Same rule as Up: the exit dialog appears only in edit mode with a non-blank title.
		if (deleteButton.getVisibility() != View.VISIBLE
				|| TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
			
			if (!AppLifecycle.isMainRunning()) {
				closeEditor();
			} else {
				super.onBackPressed();
			}
		} else {
			showExitDialog();
		}
	}

	private void showExitDialog() {
		if (exitDialog == null) {
			exitDialog = new Dialog(this, R.style.alc_yueli_jishi_style);
			LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(
					R.layout.alc_layout_yueli_exit_dialog, null);
			ViewUtils.findInWithClick(layout, R.id.alc_yueli_exit_waive_btn, this);
			ViewUtils.findInWithClick(layout, R.id.alc_yueli_exit_cancel_btn, this);
			TextView text = ViewUtils.findIn(layout, R.id.alc_yueli_exit_text);
			// The message depends on whether an existing note is being changed or a new one is
			// being entered.
			text.setText(jishiItem != null ? R.string.alc_yueli_exit_alter
					: R.string.alc_yueli_exit_edit);
			// The dialog is 80% of the display width.
			int width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
			LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(width,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			exitDialog.setContentView(layout, lps);
		}

		exitDialog.show();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.alc_yueli_birth_date_text) {
			NoteIntents.showDatePicker(this, dateText, this, selectedDate);
		} else if (v.getId() == R.id.alc_yueli_birth_remind_text) {
			showRemindPicker();
		} else if (v.getId() == R.id.alc_yueli_birth_delete_btn) {
			deleteNote();
		} else if (v.getId() == R.id.alc_yueli_exit_waive_btn) {
			// Discards the unsaved changes but still reports RESULT_OK.
			exitDialog.dismiss();
			setResult(RESULT_OK);
			closeEditor();
		} else if (v.getId() == R.id.alc_yueli_exit_cancel_btn) {
			if (exitDialog != null && exitDialog.isShowing()) {
				exitDialog.dismiss();
			}
		}
	}

	@Override
	public void onDatePicked(int type, TextView text, Calendar date) {
		dateType = type;
		// Keeps the picked Calendar object itself; saveNote reads its time when saving.
		selectedDate = date;
	}

	private void showRemindPicker() {
		if (remindDialog == null) {
			remindDialog = new RemindPickerDialog(this, remindTypes, this);
		}

		remindDialog.show(this.getWindow().getDecorView(), remindIndex);
	}

	@Override
	public void onRemindPicked(View v, int position) {
		// position indexes remindTypes, the same list the picker was built from.
		remindIndex = position;
		remindText.setText(remindTypes.get(remindIndex).label);
	}

	private void updateEditable() {
		// Must run after onCreateOptionsMenu, because saveItem is null until then.
		editable = saveItem.isVisible();
		titleEdit.setEnabled(editable);
		dateText.setClickable(editable);
		remindText.setClickable(editable);
		repeatCheck.setEnabled(editable);
	}

}
