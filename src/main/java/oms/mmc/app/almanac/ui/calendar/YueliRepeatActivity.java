/*
 * Lets the user create, view, edit or delete a recurring note of the CHONGFU type, made of a
 * title, a date and a repeat rule, and stores it through JishiDBUtils. onCreate reads the day and
 * an optional existing JishiMap from the intent, loads the repeat choices and selects the one
 * matching the note; the options menu starts a new note as editable and an existing one as
 * read-only. The date and repeat pickers call back into onDateSelected and onRemindSelected,
 * updating calendar, dateType and selectedIndex, which save() writes out. Every close after save,
 * delete or discard, and Back or Up while the app is not alive, goes through finishAndNotify.
 */
package oms.mmc.app.almanac.ui.calendar;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.CommonData.YueLiEnum.DateType;
import oms.mmc.app.almanac.CommonData.YueLiEnum.NoteType;
import oms.mmc.app.almanac.CommonData.YueLiEnum.RemindType;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AppLifecycle;
import oms.mmc.app.almanac.util.CalendarLauncher;
import oms.mmc.app.almanac.util.DateFormatUtils;
import oms.mmc.app.almanac.util.DatePickListener;
import oms.mmc.app.almanac.util.EventLogger;
import oms.mmc.app.almanac.util.NoteIntents;
import oms.mmc.app.almanac.module.bean.RemindBean;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.view.RemindPickListener;
import oms.mmc.app.almanac.view.RemindPickerDialog;
import oms.mmc.util.ViewUtils;

/**
 * yueli纪日类
 */
public class YueliRepeatActivity extends AlcBaseActivity implements OnClickListener, DatePickListener, RemindPickListener {
	private boolean editable;
	private EditText titleEdit;
	private TextView dateText;
	private TextView remindText;
	private Button deleteButton;

	private MenuItem saveItem;
	private MenuItem editItem;

	private JishiDBUtils dbUtils;
	private int year;
	private int month;
	private int day;

	/**
	 * Zero is written as DateType.SOLAR and any other value as LUNAR; it comes from the opened
	 * note, or stays 0 for a new one, until the date picker reports a type.
	 */
	private int dateType;
	/**
	 * Note's date and time; a new note gets the intent day at the current time of day.
	 */
	private Calendar calendar;
	private JishiMap jishi;
	private Dialog exitDialog;

	/**
	 * Repeat choices from NoteIntents; must be non-empty, since onCreate and save() index into it
	 * with selectedIndex.
	 */
	private List<RemindBean> repeatTypes;
	private RemindPickerDialog remindPicker;
	/**
	 * Position in repeatTypes, not the stored repeat value; stays 0 for a new note or when the
	 * stored value matches no entry.
	 */
	private int selectedIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setInitFlag(false);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alc_activity_yueli_repeat);
		setBarTitle(R.string.alc_yueli_repeat_title);

		dbUtils = JishiDBUtils.getInstance(this);
		Calendar nowCa = Calendar.getInstance();
		calendar = nowCa;

		if (getIntent() != null) {
			year = getIntent().getIntExtra("ext_data_1", nowCa.get(Calendar.YEAR));
			month = getIntent().getIntExtra("ext_data_2", nowCa.get(Calendar.MONTH)+1);
			day = getIntent().getIntExtra("ext_data_3", nowCa.get(Calendar.DATE));
			jishi = (JishiMap) getIntent().getSerializableExtra("ext_data_4");
		}

		titleEdit = (EditText) ViewUtils.findView(this, R.id.alc_yueli_repeat_title_edit);
		dateText = (TextView) ViewUtils.findView(this, R.id.alc_yueli_repeat_date_text, this);
		remindText = (TextView) ViewUtils.findView(this, R.id.alc_yueli_repeat_remind_text, this);
		deleteButton = (Button) ViewUtils.findView(this, R.id.alc_yueli_repeat_delete_btn, this);
		deleteButton.setVisibility(View.GONE);

		nowCa.set(year, month-1, day);

		calendar =  Calendar.getInstance();
		calendar.set(year, month-1, day);
		repeatTypes = NoteIntents.getRemindTypes(this);
		if (jishi != null) {
			titleEdit.setText(jishi.getTitle());
			// Seconds to milliseconds in long arithmetic, so large timestamps do not overflow an
			// int.
			calendar.setTimeInMillis(jishi.getStartTime() *1000L);
			dateType = (jishi.getTimeType() == DateType.SOLAR.ordinal()) ? 0 : 1;
			// Turns the stored repeat value back into a list position, first match winning; if the
			// entries had types 0, 1, 2 and the note held 2, selectedIndex would become 2.
			for (int i = 0, size = repeatTypes.size(); i < size; i++) {
				if (jishi.getRepeatType() == repeatTypes.get(i).type) {
					selectedIndex = i;
					break;
				}
			}
		}
		dateText.setText(DateFormatUtils.formatDate(calendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));
		remindText.setText(repeatTypes.get(selectedIndex).label);

		// log
		EventLogger.logEventRepeat(this, "yueli_repeat_open");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.alc_yueli_jishi, menu);
		saveItem = menu.findItem(R.id.alc_menu_yueli_save);
		editItem = menu.findItem(R.id.alc_menu_yueli_edit);
		if (jishi == null) {
			saveItem.setVisible(true);
			editItem.setVisible(false);
		} else {
			saveItem.setVisible(false);
			editItem.setVisible(true);
		}
		updateEditState();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Prompts in edit mode with a non-empty title; otherwise, when the app is not alive,
		// finishAndNotify reopens the calendar, and when it is alive the item falls through to the
		// base class.
		if (item.getItemId() == android.R.id.home) {
			if ((deleteButton.getVisibility() == View.VISIBLE) && !TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
				showExitDialog();
				return true;
			} else {
				if (!AppLifecycle.isAppAlive()) {
					finishAndNotify();
					return true;
				}
			}
		} else if (item.getItemId() == R.id.alc_menu_yueli_save) {
			save();
		} else if (item.getItemId() == R.id.alc_menu_yueli_edit) {
			deleteButton.setVisibility(View.VISIBLE);
			saveItem.setVisible(true);
			editItem.setVisible(false);
			updateEditState();
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Only the title is required. Start and alert time are the same instant in seconds, alert type
	 * is fixed to O_MIN, and the repeat value is taken from the chosen entry. A non-empty CId
	 * selects update, otherwise insert.
	 */
	private void save() {
		if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
			Toast.makeText(this, R.string.alc_yueli_repeat_title_null, Toast.LENGTH_SHORT).show();
		} else {
			if (jishi == null) {
				jishi = new JishiMap();
			}
			jishi.setType(NoteType.CHONGFU.ordinal());
			jishi.setTitle(titleEdit.getText().toString().trim());
			jishi.setStartTime(calendar.getTimeInMillis()/1000);
			jishi.setAlertTime(calendar.getTimeInMillis()/1000);
			jishi.setRepeatType(repeatTypes.get(selectedIndex).type);
			jishi.setAlertType(RemindType.O_MIN.ordinal());
			if (dateType == 0) {
				jishi.setTimeType(DateType.SOLAR.ordinal());
			} else {
				jishi.setTimeType(DateType.LUNAR.ordinal());
			}
			if (!TextUtils.isEmpty(jishi.getCId())) {
				EventLogger.logEventRepeat(this, "yueli_repeat_edit");
				dbUtils.update(jishi);
			} else {
				EventLogger.logEventRepeat(this, "yueli_repeat_add");
				dbUtils.insert(jishi);
			}
			Toast.makeText(this, R.string.alc_yueli_jishi_success_null, Toast.LENGTH_SHORT).show();
			setResult(Activity.RESULT_OK);
			finishAndNotify();
		}
	}

	/**
	 * Reachable only in edit mode of an existing note, so jishi is non-null; a note without CId is
	 * not deleted, but the screen still closes with RESULT_OK.
	 */
	private void delete() {
		EventLogger.logEventRepeat(this, "yueli_repeat_del");
		if (!TextUtils.isEmpty(jishi.getCId())) {
			dbUtils.delete(jishi.getCId());
		}
		setResult(Activity.RESULT_OK);
		finishAndNotify();
	}

	/**
	 * When the app is not alive, it opens the calendar at the intent day, not the picked date,
	 * before finishing; month-1 converts back to Calendar's 0-based month.
	 */
	private void finishAndNotify() {
		if (!AppLifecycle.isAppAlive()) {
			Calendar c = Calendar.getInstance();
			c.set(year, month-1, day);
			CalendarLauncher.openCalendarAt(this, c.getTimeInMillis());
		}
		finish();
	}

	/**
	 * Built once; the message is chosen at that point and the width is 80% of the display, e.g.
	 * 864 px on a 1080 px screen.
	 */
	private void showExitDialog() {
		if (exitDialog == null) {
			exitDialog = new Dialog(this, R.style.alc_yueli_jishi_style);
			LinearLayout v = (LinearLayout) getLayoutInflater().inflate(R.layout.alc_layout_yueli_exit_dialog, null);
			ViewUtils.findView(v, R.id.alc_yueli_exit_waive_btn, this);
			ViewUtils.findView(v, R.id.alc_yueli_exit_cancel_btn, this);
			TextView textView = (TextView) ViewUtils.findView(v, R.id.alc_yueli_exit_text);
			textView.setText((jishi != null) ? R.string.alc_yueli_exit_alter : R.string.alc_yueli_exit_edit);
			int x = (int)(getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
			LinearLayout.LayoutParams param = new LayoutParams(x, LayoutParams.WRAP_CONTENT);
			exitDialog.setContentView(v, param);
		}
		exitDialog.show();
	}

	/**
	 * Built once over repeatTypes and reused; each showing starts at the current selectedIndex and
	 * reports through onRemindSelected.
	 */
	private void showRemindPicker() {
		if (remindPicker == null) {
			remindPicker = new RemindPickerDialog(this, repeatTypes, this);
		}
		remindPicker.show(getWindow().getDecorView(), selectedIndex);
	}

	/**
	 * Title, date and repeat fields respond only while Save is visible.
	 */
	private void updateEditState() {
		editable = saveItem.isVisible();
		titleEdit.setEnabled(editable);
		dateText.setClickable(editable);
		remindText.setClickable(editable);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.alc_yueli_repeat_date_text) {
			NoteIntents.showDatePicker(this, dateText, this, calendar);
		} else if (v.getId() == R.id.alc_yueli_repeat_remind_text) {
			showRemindPicker();
		} else if (v.getId() == R.id.alc_yueli_repeat_delete_btn) {
			delete();
		} else if (v.getId() == R.id.alc_yueli_exit_waive_btn) {
			// Discards changes but still reports RESULT_OK.
			exitDialog.dismiss();
			setResult(Activity.RESULT_OK);
			finishAndNotify();
		} else if (v.getId() == R.id.alc_yueli_exit_cancel_btn) {
			if (exitDialog != null && exitDialog.isShowing()) {
				exitDialog.dismiss();
			}
		}
	}

	@Override
	public void onDateSelected(int type, TextView v, Calendar c) {
		dateType = type;
		calendar = c;
	}

	@Override
	public void onRemindSelected(View v, int index) {
		selectedIndex = index;
		remindText.setText(repeatTypes.get(index).label);
	}

	@Override
	public void onBackPressed() {
		if (deleteButton.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
			showExitDialog();
		} else if (!AppLifecycle.isAppAlive()){
			finishAndNotify();
		} else {
			super.onBackPressed();
		}
	}
}
