/*
 * Lets the user add, view or edit a birthday or festival note. onCreate reads a date and an
 * optional stored JishiMap from the intent extras and fills the form. onCreateOptionsMenu then
 * decides whether the screen opens read-only (edit item shown) or editable (save item shown). The
 * date picker and the remind popup report back through onDateSet and onRemindSelected, which
 * update date, dateType and remindIndex. save() copies those fields, the title and the repeat
 * switch into the JishiMap and adds or updates it through JishiDBUtils. Save, delete and discard
 * end in saveDateAndFinish, and so do back and home when AppState is not enabled.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.CommonData.YueLiEnum.DateType;
import oms.mmc.app.almanac.CommonData.YueLiEnum.NoteType;
import oms.mmc.app.almanac.CommonData.YueLiEnum.RepeatType;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AppState;
import oms.mmc.app.almanac.util.AlarmScheduler;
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

/**
 * 添加生日节日
 */
public class YueliBirthActivity extends AlcBaseActivity implements DateSetListener, OnOptionSelectedListener, View.OnClickListener {
	private EditText titleEdit;
	private TextView dateText;
	private TextView remindText;
	private CheckBox repeatSwitch;
	private Button deleteButton;
	// Menu
	private MenuItem saveItem;
	private MenuItem editItem;

	/**
	 * Mirrors whether the save item is shown; it is written only by updateEditState.
	 */
	private boolean editable;
	/**
	 * Intent date with a 1-based month, e.g. 3 for March; saveDateAndFinish still uses it after
	 * the user picks another date.
	 */
	private int year;
	private int month;
	private int day;
	/**
	 * Start of the note; onDateSet replaces it with the picker's Calendar, and save() reads it as
	 * seconds.
	 */
	private Calendar date;
	private int dateType = 1; //1 阳历，否则农历

	private List<OptionItem> remindList; //提醒列表
	/**
	 * Position in remindList; it stays 0 if no option matches a stored alert type.
	 */
	private int remindIndex = 0; //提醒选中索引

	private Dialog exitDialog;

	private JishiDBUtils dbUtils;

	private OptionPopup remindPopup;

	/**
	 * Null when adding; save() creates one, and its CId decides between update and add.
	 */
	private JishiMap jishiMap; //编辑笔记数据

	/**
	 * 保存
	 */
	private void save(){
		// A whitespace-only title counts as empty, so nothing is stored and the screen stays open.
		if(TextUtils.isEmpty(titleEdit.getText().toString().trim())){
			Toast.makeText(this, R.string.alc_yueli_birth_title_null, Toast.LENGTH_SHORT).show();
		}else{
			if(jishiMap == null){
				jishiMap = new JishiMap();
			}
			jishiMap.setType(NoteType.BIRTH.ordinal());
			jishiMap.setTitle(titleEdit.getText().toString().trim());
			// Stored in seconds, e.g. 1,700,000,000,123 ms becomes 1,700,000,000 s, dropping the
			// milliseconds.
			long startTime = date.getTimeInMillis()/1000;
			jishiMap.setStartTime(startTime);
			// The alert time is derived from the start time and the selected option's alertType,
			// so both values come from the same remindIndex.
			jishiMap.setAlertTime(NoteDateUtils.computeAlertTime(startTime, remindList.get(remindIndex).alertType));
			jishiMap.setAlertType(remindList.get(remindIndex).alertType);
			// Checked saves a yearly repeat; unchecked saves a one-time note.
			if(repeatSwitch.isChecked()){
				jishiMap.setRepeatType(RepeatType.YEAR.ordinal());
			}else{
				jishiMap.setRepeatType(RepeatType.ONES.ordinal());
			}
			if(1 == dateType){ //阳历
				jishiMap.setTimeType(DateType.SOLAR.ordinal());
			}else{
				jishiMap.setTimeType(DateType.LUNAR.ordinal());
			}
			// A non-empty CId marks a stored record, which is updated; otherwise a new row is
			// added.
			if(!TextUtils.isEmpty(jishiMap.getCId())){
				NoteStats.trackBirthday(this, "yueli_birthday_edit");
				dbUtils.update(jishiMap);
			}else{
				NoteStats.trackBirthday(this, "yueli_birthday_add");
				dbUtils.add(jishiMap);
			}
			Toast.makeText(this, R.string.alc_yueli_jishi_success_null, Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);
			saveDateAndFinish();
		}
	}

	/**
	 * 删除
	 */
	private void delete(){
		// jishiMap must be non-null here. With an empty CId nothing is removed, but the screen
		// still closes with RESULT_OK.
		NoteStats.trackBirthday(this, "yueli_birthday_del");
		if(!TextUtils.isEmpty(jishiMap.getCId())){
			dbUtils.delete(jishiMap.getCId());
		}
		setResult(RESULT_OK);
		saveDateAndFinish();
	}

	/**
	 * When AppState is not enabled, schedules an alarm for the intent's year, month and day, not
	 * the edited date. Calendar.set replaces only those fields, so hour and minute are the current
	 * ones; month 3 becomes Calendar month 2, which is March.
	 */
	private void saveDateAndFinish(){
		if(!AppState.isEnabled()){
			Calendar cal = Calendar.getInstance();
			cal.set(year, month-1, day);
			AlarmScheduler.schedule(this, cal.getTimeInMillis());
		}
		finish();
	}

	/**
	 * 显示提示弹出框
	 */
	private void showExitDialog(){
		// Built once and reused, so its text is chosen from jishiMap only on first display.
		if(exitDialog == null){
			exitDialog = new Dialog(this, R.style.alc_yueli_jishi_style);
			LinearLayout mDialogLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.alc_layout_yueli_exit_dialog, null);
			ViewFinder.find(mDialogLayout, R.id.alc_yueli_exit_waive_btn, this); //放弃编辑
			ViewFinder.find(mDialogLayout, R.id.alc_yueli_exit_cancel_btn, this); //取消放弃编辑
			TextView mDialogText = (TextView) ViewFinder.find(mDialogLayout, R.id.alc_yueli_exit_text);
			if(jishiMap != null){
				mDialogText.setText(R.string.alc_yueli_exit_alter);
			}else{
				mDialogText.setText(R.string.alc_yueli_exit_edit);
			}
			// The dialog is 80% of the display width, e.g. 1080 px gives 864 px; its height wraps
			// the content.
			int width = (int)(getHostActivity().getWindowManager().getDefaultDisplay().getWidth()*0.8);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
			exitDialog.setContentView(mDialogLayout, params);
		}
		exitDialog.show();
	}

	/**
	 * 显示提示选择框
	 */
	private void showRemindPopup(){
		// Created on first use; later calls reuse it and only pass the current remindIndex to mark
		// the selection.
		if(remindPopup == null){
			remindPopup = new OptionPopup(this, remindList, this);
		}
		remindPopup.show(getWindow().getDecorView(), remindIndex);
	}

	/**
	 * 更新界面
	 */
	private void updateEditState(){
		// saveItem is assigned in onCreateOptionsMenu, so this must not run before the menu
		// exists. The form is editable exactly when the save item is shown.
		editable = saveItem.isVisible();
		titleEdit.setEnabled(editable);
		dateText.setClickable(editable);
		remindText.setClickable(editable);
		repeatSwitch.setEnabled(editable);
	}

	/*
	 * DateSetListener 接口实现
	 */
	@Override
	public void onDateSet(int which, TextView textView, Calendar date) {
		// which becomes dateType; save() stores 1 as solar and any other value as lunar.
		dateType = which;
		this.date = date;
	}

	/*
	 * OnOptionSelectedListener 接口实现
	 */
	@Override
	public void onRemindSelected(View view, int remind) {
		// remind is used directly as an index into remindList to pick the label.
		remindIndex = remind;
		remindText.setText(remindList.get(remindIndex).label);
	}

	/**
	 * Back shows the discard dialog only in edit mode with a non-blank title. Otherwise, when
	 * AppState is not enabled, it leaves through saveDateAndFinish without setting a result.
	 */
	@Override
	public void onBackPressed() {
		//删除按钮显示时且填有标题，弹出提示框
		if(deleteButton.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(titleEdit.getText().toString().trim())){
			showExitDialog();
		}else if(!AppState.isEnabled()){
			saveDateAndFinish();
		}else{
			super.onBackPressed();
		}
	}

	/**
	 * All five views are registered with this listener through ViewFinder, so dispatch is by view
	 * id.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.alc_yueli_birth_date_text){
			NoteDateUtils.showDatePicker(this, dateText, this, date);
		}else if(v.getId() == R.id.alc_yueli_birth_remind_text){
			showRemindPopup();
		}else if(v.getId() == R.id.alc_yueli_birth_delete_btn){ //删除笔记
			delete();
		}else if(v.getId() == R.id.alc_yueli_exit_waive_btn){ //放弃修改信息
			// Discarding still reports RESULT_OK to the caller.
			exitDialog.dismiss();
			setResult(RESULT_OK);
			saveDateAndFinish();
		}else if(v.getId() == R.id.alc_yueli_exit_cancel_btn){ //继续保留在本页面
			if(exitDialog != null && exitDialog.isShowing()){
				exitDialog.dismiss();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setupWindowFeature(false);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alc_activity_yueli_birth);
		setBarTitle(R.string.alc_yueli_birth_title);
		dbUtils = JishiDBUtils.getInstance(this);

		//获取数据
		Calendar mCal = Calendar.getInstance();
		// Missing extras fall back to today; months are 1-based, so the default adds 1 to
		// Calendar.MONTH.
		if(getIntent() != null){
			year = getIntent().getIntExtra("ext_data_1", mCal.get(Calendar.YEAR));
			month = getIntent().getIntExtra("ext_data_2", mCal.get(Calendar.MONTH)+1);
			day = getIntent().getIntExtra("ext_data_3", mCal.get(Calendar.DATE));
			jishiMap = (JishiMap)getIntent().getSerializableExtra("ext_data_4");
		}

		//初始化控件
		titleEdit = (EditText) ViewFinder.find(this, R.id.alc_yueli_birth_title_edit);
		dateText = (TextView) ViewFinder.find(this, R.id.alc_yueli_birth_date_text, this);
		remindText = (TextView) ViewFinder.find(this, R.id.alc_yueli_birth_remind_text, this);
		repeatSwitch = (CheckBox) ViewFinder.find(this, R.id.alc_yueli_birth_switch_cb);
		deleteButton = (Button) ViewFinder.find(this, R.id.alc_yueli_birth_delete_btn, this);
		deleteButton.setVisibility(View.GONE);

		//日期变更值初始化
		mCal.set(year, month-1, day);
		// A fresh instance keeps the current time of day, so a new note starts at the chosen date
		// at the current hour and minute.
		date = Calendar.getInstance();
		date.set(year, month-1, day);

		//初始化提醒列表
		remindList = NoteDateUtils.getRemindOptions(this);

		//有编辑数据时的初始化
		if(jishiMap != null){
			titleEdit.setText(jishiMap.getTitle());
			// The stored start time is in seconds, hence the factor of 1000; the 1000L literal
			// keeps the multiplication in long arithmetic.
			date.clear();
			date.setTimeInMillis(jishiMap.getStartTime()*1000L);
			repeatSwitch.setChecked(jishiMap.getRepeatType()==RepeatType.YEAR.ordinal());
			// Maps the stored type back to the dateType convention of 1 for solar and 0 for lunar.
			dateType = jishiMap.getTimeType()==DateType.SOLAR.ordinal() ? 1 : 0;

			//选中提醒
			for(int i=0; i<remindList.size(); i++){
				// The first matching option wins; with no match remindIndex keeps its default of
				// 0.
				if(jishiMap.getAlertType() == remindList.get(i).alertType){
					remindIndex = i;
					break;
				}
			}
		}

		//日期文本框更新
		dateText.setText(DateFormatter.format(date.getTimeInMillis()/1000, "yyyy年MM月dd日 HH:mm"));

		//提醒时间
		remindText.setText(remindList.get(remindIndex).label);

		NoteStats.trackBirthday(this, "yueli_birthday_open");
	}

	/**
	 * A new note opens editable and a stored note opens read-only, but a true ext_data_5 extra
	 * forces edit mode and shows the delete button.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//添加菜单项
		getMenuInflater().inflate(R.menu.alc_yueli_jishi, menu);
		saveItem = menu.findItem(R.id.alc_menu_yueli_save);
		editItem = menu.findItem(R.id.alc_menu_yueli_edit);
		//如果只是新增，显示保存不显示编辑
		if(jishiMap == null){
			saveItem.setVisible(true);
			editItem.setVisible(false);
		}else{ //如果只是编辑，显示编辑不显示保存
			saveItem.setVisible(false);
			editItem.setVisible(true);
		}

		//判断点击的是编辑还是新增
		boolean isNoteEdit = false;
		if(getIntent() != null){
			isNoteEdit = getIntent().getBooleanExtra("ext_data_5", false);
		}

		//编辑状态：显示删除按钮和保存
		if(isNoteEdit){
			deleteButton.setVisibility(View.VISIBLE);
			saveItem.setVisible(true);
			editItem.setVisible(false);
		}

		// Runs here because saveItem exists only once the menu is inflated.
		updateEditState();
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Home returns true only when it shows the dialog or finishes; otherwise, like save and edit,
	 * it falls through to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == android.R.id.home){
			//删除按钮显示时且填有标题，弹出提示框
			if(deleteButton.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(titleEdit.getText().toString().trim())){
				showExitDialog();
				return true;
			}else if(!AppState.isEnabled()){
				saveDateAndFinish();
				return true;
			}

		}else if(item.getItemId() == R.id.alc_menu_yueli_save){ //保存
			save();

		}else if(item.getItemId() == R.id.alc_menu_yueli_edit){ //编辑
			// Entering edit mode shows delete and save, then re-enables the form.
			deleteButton.setVisibility(View.VISIBLE);
			saveItem.setVisible(true);
			editItem.setVisible(false);
			updateEditState();
		}
		return super.onOptionsItemSelected(item);
	}
}
