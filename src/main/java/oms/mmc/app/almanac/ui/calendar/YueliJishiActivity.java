/*
 * Lets the user create, view, edit or delete one text note of the JISHI type for a chosen day,
 * storing it through JishiDBUtils. onCreate reads the day and an optional existing JishiMap from
 * the intent, fills the fields and builds the calendar; the options menu then starts a new note as
 * editable and an existing one as read-only, and the Edit item switches to edit mode. The date
 * picker callback replaces calendar and dateType, which save() writes out as start and alert time
 * in seconds. A successful save, a delete and the exit dialog's discard button all set RESULT_OK
 * and finish.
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
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.util.ViewUtils;

/**
 * yueli通用记事vs纪实类
 */
public class YueliJishiActivity extends AlcBaseActivity implements OnClickListener, DatePickListener {
	/**
	 * Mirrors whether the Save item is visible; refreshed only by updateEditState.
	 */
	private boolean editable;
	private EditText titleEdit;
	private EditText contentEdit;
	private TextView dateText;
	private Button deleteButton;

	private MenuItem saveItem;
	private MenuItem editItem;

	private JishiDBUtils dbUtils;
	/**
	 * Day from the intent with a 1-based month (March is 3), defaulting to today; it seeds
	 * calendar for a new note and is the day the calendar screen reopens at on Up when the app is
	 * not alive.
	 */
	private int year;
	private int month;
	private int day;

	/**
	 * 0 is saved as a solar date, anything else as lunar; it starts from the opened note's type,
	 * or 0 for a new note, until the picker reports a type.
	 */
	private int dateType;
	/**
	 * Date and time of the note; for a new note it is the intent day at the current time of day,
	 * since only year, month and day are set, and onDateSelected replaces the whole object.
	 */
	private Calendar calendar;
	/**
	 * Note being shown; null for a new note until save() creates one.
	 */
	private JishiMap jishi;
	/**
	 * Built on first use and reused afterwards.
	 */
	private Dialog exitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setInitFlag(false);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alc_activity_yueli_jishi);
		setBarTitle(R.string.alc_yueli_jishi_title);

		dbUtils = JishiDBUtils.getInstance(this);
		Calendar nowCa = Calendar.getInstance();

		if (getIntent() != null) {
			// Missing extras fall back to today; Calendar.MONTH is 0-based, hence +1 here and -1
			// when the calendar is set.
			year = getIntent().getIntExtra("ext_data_1", nowCa.get(Calendar.YEAR));
			month = getIntent().getIntExtra("ext_data_2", nowCa.get(Calendar.MONTH)+1);
			day = getIntent().getIntExtra("ext_data_3", nowCa.get(Calendar.DATE));
			jishi = (JishiMap) getIntent().getSerializableExtra("ext_data_4");
		}

		titleEdit = (EditText) ViewUtils.findView(this, R.id.alc_yueli_jishi_title_edit);
		contentEdit = (EditText) ViewUtils.findView(this, R.id.alc_yueli_jishi_content_edit);
		dateText = (TextView) ViewUtils.findView(this, R.id.alc_yueli_jishi_date_text, this);
		deleteButton = (Button) ViewUtils.findView(this, R.id.alc_yueli_jishi_delete_btn, this);
		deleteButton.setVisibility(View.GONE);

		nowCa.set(year, month-1, day);

		calendar =  Calendar.getInstance();
		calendar.set(year, month-1, day);
		if (jishi != null) {
			titleEdit.setText(jishi.getTitle());
			contentEdit.setText(jishi.getContent());
			// Stored times are Unix seconds, so 1000L keeps the product in long arithmetic;
			// 1,700,000,000 s becomes 1,700,000,000,000 ms, which would overflow an int.
			calendar.setTimeInMillis(jishi.getStartTime() * 1000L);
			dateType = (jishi.getTimeType() == DateType.SOLAR.ordinal()) ? 0 : 1;
		}
		dateText.setText(DateFormatUtils.formatDate(calendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));

		// log
		EventLogger.logEvent(this, "yueli_jishi_open");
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
		// The discard prompt appears only in edit mode of an existing note (delete button visible)
		// with a non-empty trimmed title; otherwise, if the app is not alive, the calendar opens
		// at the intent day before finishing.
		if (item.getItemId() == android.R.id.home) {
			if ((deleteButton.getVisibility() == View.VISIBLE) && !TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
				showExitDialog();
				return true;
			} else {
				if (!AppLifecycle.isAppAlive()) {
					Calendar c = Calendar.getInstance();
					c.set(year, month-1, day);
					CalendarLauncher.openCalendarAt(this, c.getTimeInMillis());
					finish();
					return true;
				}
			}
		} else if (item.getItemId() == R.id.alc_menu_yueli_save) {
			save();
		} else if (item.getItemId() == R.id.alc_menu_yueli_edit) {
			// Showing the delete button is also what later makes Up and Back ask before leaving.
			deleteButton.setVisibility(View.VISIBLE);
			saveItem.setVisible(true);
			editItem.setVisible(false);
			updateEditState();
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Checks the trimmed title, then the content, and stays open with a toast on the first that is
	 * empty, such as a title of only spaces. A non-empty CId means the note is already stored, so
	 * it is updated; otherwise it is inserted.
	 */
	private void save() {
		if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
			Toast.makeText(this, R.string.alc_yueli_jishi_title_null, Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
			Toast.makeText(this, R.string.alc_yueli_jishi_content_null, Toast.LENGTH_SHORT).show();
		} else {
			if (jishi == null) {
				jishi = new JishiMap();
			}
			jishi.setType(NoteType.JISHI.ordinal());
			jishi.setTitle(titleEdit.getText().toString().trim());
			jishi.setContent(contentEdit.getText().toString().trim());
			jishi.setStartTime(calendar.getTimeInMillis()/1000);
			jishi.setAlertTime(calendar.getTimeInMillis()/1000);
			jishi.setAlertType(RemindType.NULL.ordinal());
			if (dateType == 0) {
				jishi.setTimeType(DateType.SOLAR.ordinal());
			} else {
				jishi.setTimeType(DateType.LUNAR.ordinal());
			}
			if (!TextUtils.isEmpty(jishi.getCId())) {
				EventLogger.logEvent(this, "yueli_jishi_edit");
				dbUtils.update(jishi);
			} else {
				EventLogger.logEvent(this, "yueli_jishi_add");
				dbUtils.insert(jishi);
			}
			Toast.makeText(this, R.string.alc_yueli_jishi_success_null, Toast.LENGTH_SHORT).show();
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	/**
	 * Reached only through the delete button, which appears only after the Edit item, itself shown
	 * only for an existing note, so jishi is non-null. Without a CId nothing is removed, yet the
	 * screen still closes with RESULT_OK.
	 */
	private void delete() {
		EventLogger.logEvent(this, "yueli_jishi_del");
		if (!TextUtils.isEmpty(jishi.getCId())) {
			dbUtils.delete(jishi.getCId());
		}
		setResult(Activity.RESULT_OK);
		finish();
	}

	/**
	 * The message is fixed when the dialog is first built; its width is 80% of the display, for
	 * example 864 px on a 1080 px wide screen.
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
	 * Title, content and date are enabled only while Save is visible.
	 */
	private void updateEditState() {
		editable = saveItem.isVisible();
		titleEdit.setEnabled(editable);
		contentEdit.setEnabled(editable);
		dateText.setClickable(editable);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.alc_yueli_jishi_date_text) {
			NoteIntents.showDatePicker(this, dateText, this, calendar);
		} else if (v.getId() == R.id.alc_yueli_jishi_delete_btn) {
			delete();
		} else if (v.getId() == R.id.alc_yueli_exit_waive_btn) {
			exitDialog.dismiss();
			setResult(Activity.RESULT_OK);
			finish();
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
	public void onBackPressed() {
		if (deleteButton.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
			showExitDialog();
		} else {
			super.onBackPressed();
		}
	}
}
