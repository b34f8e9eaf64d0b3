/*
 * Creates or edits a dated schedule or birthday note with repeat and reminder options. onCreate
 * reads the intent, picks the start time and calls loadData, which fills the views and maps the
 * stored repeat and alert values to option indexes. The pickers then change alertCalendar,
 * dateType and the two indexes. The edit menu item toggles editing, and saving writes these as a
 * JishiMap through JishiDBUtils, posts a NoteChangedEvent and calls finishWithResult. Back and
 * home also use finishWithResult when AlmanacCheck.isValid() is false; in that case it stores the
 * start date in AlmanacPrefs before finishing.
 */
package oms.mmc.app.almanac.ui.note.richeng;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.base.ResourceUtils;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.CommonData.YueLiEnum.DateType;
import oms.mmc.app.almanac.CommonData.YueLiEnum.NoteStatus;
import oms.mmc.app.almanac.CommonData.YueLiEnum.NoteType;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AlmanacCheck;
import oms.mmc.app.almanac.util.AlmanacPrefs;
import oms.mmc.app.almanac.util.AnalyticsUtils;
import oms.mmc.app.almanac.util.CalendarUtils;
import oms.mmc.app.almanac.util.DateSelectUtil;
import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.app.almanac.util.EditTextUtil;
import oms.mmc.app.almanac.util.RemindOptionUtil;
import oms.mmc.app.almanac.module.bean.NoteOption;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.data.event.NoteChangedEvent;
import oms.mmc.app.almanac.view.ItemPickerDialog;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ViewUtils;
import de.greenrobot.event.EventBus;
/**
 * 编辑日程界面
 */
@SuppressWarnings("deprecation")
public class RichengActivity extends AlcBaseActivity implements View.OnClickListener, DateSelectUtil.DateSelectListener, ItemPickerDialog.ItemPickerListener {
	private TextView startDateView;
	private TextView repeatView;
	private TextView remindView;
	private TextView offsetView;
	private EditText contentEdit;
    private TextView birthView;
	
    /**
     * startCalendar is the opening time: an hour from now for a new note, or the intent's time for
     * an opened one. alertCalendar is the time that is edited, shown and saved.
     */
    private Calendar startCalendar;
    private Calendar alertCalendar;
    private MenuItem editMenuItem;
    private MenuItem deleteMenuItem;
    
	/**
	 * editing decides whether the fields take input. isOverdue is recomputed by updateOffsetText
	 * and picks the overdue wording and color. isBirth switches the titles, reminder options, hint
	 * and stored type.
	 */
	private boolean editing;
	private boolean isOverdue;
	private boolean isBirth;
	
	/**
	 * Set by the date picker, or from an opened note's type. Only 1 is stored as solar; any other
	 * value is stored as lunar, including the initial 0 of a new note when no date was picked.
	 */
	private int dateType;
	/**
	 * These are positions in repeatOptions and remindOptions, not stored values; they stay 0 when
	 * an opened note's value matches no option.
	 */
	private int repeatIndex = 0;
	private int remindIndex = 0;
	
	/**
	 * Each picker is built on first use and then reused.
	 */
	private ItemPickerDialog repeatPicker;
	private ItemPickerDialog remindPicker;
	private List<NoteOption> repeatOptions;
	private List<NoteOption> remindOptions;
	
	private JishiDBUtils dbUtils;
	private JishiMap jishiMap;
	private Dialog exitDialog;
	
    private void logDebug(String msg) {
        LogUtil.debug("[richeng] " + msg);
    }
	
	@Override
	protected void onCreate(Bundle state) {
		// Set before super.onCreate so the flag is in place while the base class creates.
		setInitFlag(false);
		super.onCreate(state);
        AnalyticsUtils.trackRichengOpen(this);

		setContentView(R.layout.alc_fragment_note_detail_richeng);
		dbUtils = JishiDBUtils.getInstance(this);
		startCalendar = Calendar.getInstance();

		if (getIntent() != null) {
			jishiMap = (JishiMap) getIntent().getSerializableExtra("ext_data_1");
			// ext_data_2 is a time in milliseconds that defaults to now; it is used only when a
			// note was passed.
			long time = getIntent().getLongExtra("ext_data_2", System.currentTimeMillis());
			editing = getIntent().getBooleanExtra("ext_data_3", false);
			isBirth = getIntent().getBooleanExtra("ext_data_4", false);
			if (jishiMap == null){
				// A new note starts one hour ahead; for example, opening at 09:15 gives 10:15.
				startCalendar.add(Calendar.HOUR_OF_DAY, 1);
			}else{
				startCalendar.clear();
				startCalendar.setTimeInMillis(time);
			}
		}

		if(editing){
			AnalyticsUtils.trackRichengEdit(this);
			initTitle(isBirth ? R.string.alc_yueli_birth_title : R.string.alc_yueli_richeng_title);
		}else{
			initTitle(isBirth ? R.string.alc_yueli_richeng_detail_birth : R.string.alc_yueli_richeng_detail);
		}
		contentEdit = (EditText) ViewUtils.findView(this, R.id.alc_note_rc_content_edit);
		startDateView = (TextView) ViewUtils.findView(this, R.id.alc_note_rc_start_date_tv, this);
		repeatView = (TextView) ViewUtils.findView(this, R.id.alc_note_rc_repeat_tv, this);
		remindView = (TextView) ViewUtils.findView(this, R.id.alc_note_rc_remind_tv, this);
		offsetView = (TextView) ViewUtils.findView(this, R.id.alc_note_rc_offset_date_tv, this);
        birthView = (TextView) ViewUtils.findView(this, R.id.alc_note_rc_birth_tv);

        loadData();
        CalendarUtils.logEvent(this, "yueli_richeng_open");
	}
	
	private void loadData() {	    
		// For an existing note, this copy of the start time is replaced below by the stored start
		// time, converted from seconds.
		alertCalendar = Calendar.getInstance();
		alertCalendar.setTimeInMillis(startCalendar.getTimeInMillis());

        repeatOptions = RemindOptionUtil.getRepeatOptions(this);
        remindOptions = isBirth ? RemindOptionUtil.getBirthRemindOptions(this) : RemindOptionUtil.getRemindOptions(this);

		if (jishiMap != null) {
		    logDebug("jishi=" + jishiMap.toString());

			alertCalendar.clear();
			alertCalendar.setTimeInMillis(jishiMap.getStartTime() * 1000L);
			// Only a stored solar type maps to 1. Anything else becomes 0, which saveNote later
			// writes as lunar.
			dateType = jishiMap.getTimeType() == DateType.SOLAR.ordinal() ? 1 : 0;
			contentEdit.setText(jishiMap.getContent());
			
            // The stored repeat value is matched to a list position, and the first match wins.
            for (int i = 0; i < repeatOptions.size(); i++) {
                if (jishiMap.getRepeatType() == repeatOptions.get(i).value) {
                    repeatIndex = i;
                    break;
                }
            }

            // Same lookup for the alert value, against whichever reminder list was chosen for
            // birthday or ordinary notes.
            for (int i = 0; i < remindOptions.size(); i++) {
                if (jishiMap.getAlertType() == remindOptions.get(i).value) {
                    remindIndex = i;
                    break;
                }
            }
		}
		
		// Milliseconds are divided by 1000 because formatTime takes seconds.
		startDateView.setText(DateUtils.formatTime(alertCalendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));
        // The texts come from the indexes, so a stored value with no option shows the first
        // option's text.
        repeatView.setText(repeatOptions.get(repeatIndex).text);
		remindView.setText(remindOptions.get(remindIndex).text);
		birthView.setVisibility(isBirth ? View.VISIBLE : View.GONE);
		if(isBirth) contentEdit.setHint(R.string.alc_yueli_birth_title_null);
		// The keyboard opens here only when the intent asked for editing.
		if(editing) {
			EditTextUtil.showKeyboard(this, contentEdit);
		}
		// Runs last, once alertCalendar holds its final value.
		updateOffsetText();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.alc_note_rc_start_date_tv) {
			// The picker starts from alertCalendar and reports the result back through
			// onDateSelected.
			RemindOptionUtil.showDatePicker(this, startDateView, RichengActivity.this, alertCalendar);

		} else if (v.getId() == R.id.alc_note_rc_repeat_tv) {
			showRepeatPicker();

		} else if (v.getId() == R.id.alc_note_rc_remind_tv) {
			showRemindPicker();

		}else if(v.getId() == R.id.alc_yueli_exit_waive_btn){
			// Leaving without saving closes the dialog and finishes with RESULT_OK.
			exitDialog.dismiss();
			setResult(Activity.RESULT_OK);
			finishWithResult();
		}else if(v.getId() == R.id.alc_yueli_exit_cancel_btn){
			if(exitDialog!=null&&exitDialog.isShowing()){
				exitDialog.dismiss();
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.alc_note_richeng, menu);
		editMenuItem = menu.findItem(R.id.alc_note_menu_edit);
		deleteMenuItem = menu.findItem(R.id.alc_note_menu_del);

		// A new note has nothing to delete, so it is forced into editing with the save icon and no
		// delete item.
		if (jishiMap == null) {
			editing = true;
			editMenuItem.setIcon(R.drawable.alc_menu_save_icon);
			deleteMenuItem.setVisible(false);
		}else{
			deleteMenuItem.setVisible(true);
		}

		//先判断当前是不是正在编辑
		if (editing) {
			editMenuItem.setIcon(R.drawable.alc_menu_save_icon);
		}
		// Applied here too because editing may have just been forced on.
		updateEditState();
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isUsed = true;
		int id = item.getItemId();

		if (id == android.R.id.home) {
			// When AlmanacCheck.isValid() is false, home finishes through finishWithResult without
			// reaching the base class; otherwise the base class handles it.
			if(!AlmanacCheck.isValid()){
				finishWithResult();
				return isUsed;
			}
		}else if (id == R.id.alc_note_menu_edit) {
			// Blank content sets editing to false, so the toggle below sets it back to true and
			// the screen stays in edit mode after the toast. Otherwise saveNote runs, and the
			// toggle then leaves editing false.
			if (editing) {
				EditTextUtil.hideKeyboard(this, contentEdit);
				if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
					editing = false;
					Toast.makeText(this, R.string.alc_yueli_rc_content_null, Toast.LENGTH_SHORT).show();
				}else {
					saveNote();
				}
			}
			// Traces: not editing becomes true, with the save icon and delete hidden. Editing with
			// text saves and then becomes false. Editing with blank text ends up true again.
			editing = editing ? false : true;

             Drawable menuItemDrawable = ResourceUtils.getDrawable(R.drawable.alc_notes_menu_edit_icon);
             if (editing) {
                 menuItemDrawable = ResourceUtils.getDrawable(R.drawable.alc_menu_save_icon);
                 deleteMenuItem.setVisible(false);
             } else {
                 deleteMenuItem.setVisible(true);
             }

             editMenuItem.setIcon(menuItemDrawable);
			updateEditState();

		}else if (id == R.id.alc_note_menu_del) {
			AnalyticsUtils.trackRichengDelete(this);
			deleteNote();
			return isUsed;
		}
		isUsed = super.onOptionsItemSelected(item);
		return isUsed;
	}

	private void updateOffsetText() {
		// This is the number of seconds from now to the alert; anything under 60, including past
		// times, counts as overdue. For example, 98400 s gives 1 day with 12000 s left, which is 3
		// hours.
		long offset = (alertCalendar.getTimeInMillis() - System.currentTimeMillis()) / 1000;
		isOverdue = (offset < 60);

		long dayOffset = offset / 86400L;
		// Both parts use truncating division, so a past time gives negatives. For example, -90000
		// s is -1 day and a remainder of -3600 s, which is -1 hour.
		long mod = offset % 86400L;
		long hourOffset = mod / 3600L;
		offsetView.setText(buildOffsetSpan(dayOffset, hourOffset));
	}

	private SpannableString buildOffsetSpan(long offsetDay, long offsetHour) {
		// Absolute values let past times read as positive counts in the overdue wording.
		String day = String.valueOf(Math.abs(offsetDay));
		String hour = String.valueOf(Math.abs(offsetHour));
		
		String cs = getString(R.string.alc_notes_richeng_offset_day, day, hour);
		if (isOverdue) {
			cs = getString(R.string.alc_notes_richeng_offset_day_over, day, hour);
		}
		// The spans assume the day number starts at character 3 of the normal string, or character
		// 4 of the overdue one. They also assume the hour number starts 2 characters after the day
		// digits. For example, day "12" starting at 3 gives a day span of 3 to 5 and an hour span
		// starting at 7.
		int dStart = (isOverdue) ? 4 : 3;
		SpannableString span = new SpannableString(cs);
		// Overdue counts use the date title color and upcoming ones use the red offset color. Both
		// numbers are drawn at size 30 in dip.
		int colorRes = isOverdue ? ResourceUtils.getColor(R.color.alc_note_bianqian_date_title_color) : ResourceUtils.getColor(R.color.alc_note_richeng_offset_red_color);
		span.setSpan(new ForegroundColorSpan(colorRes), dStart, dStart + day.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new AbsoluteSizeSpan(30, true), dStart, dStart + day.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new ForegroundColorSpan(colorRes), dStart + day.length() + 2, dStart + day.length() + 2 + hour.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new AbsoluteSizeSpan(30, true), dStart + day.length() + 2, dStart + day.length() + 2 + hour.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}
	
	private void saveNote() {
	    // The start time is in seconds, and RemindOptionUtil derives the alert time from it and
	    // the chosen reminder value.
	    long startTime = alertCalendar.getTimeInMillis() / 1000;
		long alertTime = RemindOptionUtil.calcAlertTime(startTime, remindOptions.get(remindIndex).value);
		int repeatType = repeatOptions.get(repeatIndex).value;
		int alertType = remindOptions.get(remindIndex).value;
		if (jishiMap == null) {
			// A new note object is made on the first save, and later saves from this screen reuse
			// it.
			jishiMap = new JishiMap();
		}

        int type = isBirth ? NoteType.BIRTH.ordinal() : NoteType.RICHENG.ordinal();
		jishiMap.setTitle("");
        jishiMap.setType(type);
		jishiMap.setContent(contentEdit.getText().toString().trim());

		//保存之前做校验
		if(jishiMap!=null&&jishiMap.getStatus()== NoteStatus.COMPLETE.ordinal()&&(System.currentTimeMillis()/1000>=alertTime)){
			Toast.makeText(this, R.string.alc_notes_richeng_history_tips, Toast.LENGTH_SHORT).show();
		}else{
			jishiMap.setAlertTime(alertTime);
			jishiMap.setStartTime(startTime);
			jishiMap.setRepeatType(repeatType);
			jishiMap.setAlertType(alertType);
			// The creation time is reset to now on every save, edits included.
			jishiMap.setCreateTime(System.currentTimeMillis()/1000);
			// dateType 1 means solar; any other value, including the default 0, is written as
			// lunar.
			if(1 == dateType){
				jishiMap.setTimeType(DateType.SOLAR.ordinal());
			}else{
				jishiMap.setTimeType(DateType.LUNAR.ordinal());
			}
			
			// A note with a CId is updated, and one without is inserted. Either way its status
			// returns to not complete.
			if(!TextUtils.isEmpty(jishiMap.getCId())){
				CalendarUtils.logEvent(this, "yueli_richeng_edit");

				jishiMap.setStatus(NoteStatus.NO_COMPLETE.ordinal());
				dbUtils.update(jishiMap);
			}else{
				CalendarUtils.logEvent(this, "yueli_richeng_add");

				jishiMap.setStatus(NoteStatus.NO_COMPLETE.ordinal());
				dbUtils.insert(jishiMap);
			}
			
			Toast.makeText(this, R.string.alc_yueli_jishi_success_null, Toast.LENGTH_SHORT).show();
			postNoteChanged();
			finishWithResult();
		}
	}

	private void deleteNote() {
        CalendarUtils.logEvent(this, "yueli_richeng_del");

        // Only a note with a CId has a stored row to delete. The change event and finish happen
        // regardless.
        if(!TextUtils.isEmpty(jishiMap.getCId())) {
			dbUtils.delete(jishiMap.getCId());
		}
		postNoteChanged();
		finishWithResult();
	}
	
	private void postNoteChanged(){
		// The event carries the RICHENG type for birthday notes as well.
		EventBus.getDefault().post(new NoteChangedEvent(NoteType.RICHENG.ordinal()));
	}
	
	@Override
	public void onBackPressed() {
		// When AlmanacCheck.isValid() is false, back goes through finishWithResult; otherwise
		// normal back handling applies.
		if(!AlmanacCheck.isValid()){
			finishWithResult();
		}else{
			super.onBackPressed();
		}
	}

	private void finishWithResult(){
		// The stored value is startCalendar's time, which is the time the screen opened with.
		if(!AlmanacCheck.isValid()){
			AlmanacPrefs.saveDate(this, startCalendar.getTimeInMillis());
		}
		finish();
	}
	
	private void showRemindPicker() {
		if (remindPicker == null) {
			remindPicker = new ItemPickerDialog(this, remindOptions, this);
		}
		remindPicker.show(remindView, remindIndex);
	}
	
	private void showRepeatPicker() {
		if (repeatPicker == null) {
			repeatPicker = new ItemPickerDialog(this, repeatOptions, this);
		}
		repeatPicker.show(repeatView, repeatIndex);
	}

	@Override
	public void onItemSelected(View v, int index) {
		// Both pickers share this listener, so the anchor view tells which list the index belongs
		// to.
		if (v == remindView) {
			remindIndex = index;
			remindView.setText(remindOptions.get(index).text);

		} else if (v == repeatView) {
			repeatIndex = index;
			repeatView.setText(repeatOptions.get(index).text);
		}
	}

	@Override
	public void onDateSelected(int type, TextView view, Calendar calendar) {
		// The picked calendar replaces alertCalendar, and the offset text and overdue state are
		// recomputed from it.
		dateType= type;
		if (view == startDateView) {
			alertCalendar.clear();
			alertCalendar = calendar;
			updateOffsetText();
		}
	}

	private void updateEditState() {
		// While not editing, the text field is disabled and the three option views ignore taps.
		contentEdit.setEnabled(editing);
		startDateView.setClickable(editing);
		remindView.setClickable(editing);
		repeatView.setClickable(editing);
	}

}
