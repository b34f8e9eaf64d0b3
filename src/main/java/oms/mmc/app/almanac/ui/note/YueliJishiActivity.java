/*
 * Lets the user add, view or edit a plain note with a title, content and date. onCreate reads a
 * date and an optional stored JishiMap from the intent extras and fills the form, and
 * onCreateOptionsMenu picks read-only or editable mode. The date picker reports back through
 * onDateSet, which also records that a date was picked. save() requires both a title and content,
 * writes a note with no reminder, and adds or updates it through JishiDBUtils before finishing
 * with RESULT_OK.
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
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

import oms.mmc.app.almanac.CommonData.YueLiEnum.DateType;
import oms.mmc.app.almanac.CommonData.YueLiEnum.NoteType;
import oms.mmc.app.almanac.CommonData.YueLiEnum.RemindType;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AppState;
import oms.mmc.app.almanac.util.AlarmScheduler;
import oms.mmc.app.almanac.util.DateFormatter;
import oms.mmc.app.almanac.util.DateSetListener;
import oms.mmc.app.almanac.util.NoteDateUtils;
import oms.mmc.app.almanac.util.NoteStats;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.util.ViewFinder;

/**
 * 添加记事
 */
public class YueliJishiActivity extends AlcBaseActivity implements DateSetListener, View.OnClickListener {
	private EditText titleEdit;
	private EditText contentEdit;
	private TextView dateText;
	private Button deleteButton;
	// Menu
	private MenuItem saveItem;
	private MenuItem editItem;

	private boolean editable;
	private int year;
	private int month;
	private int day;
	private Calendar date;
	/**
	 * Starts at 1 and is not restored from a loaded note, which is why save() also checks dateSet.
	 */
	private int dateType = 1; //1 阳历，否则农历
	/**
	 * Set by onDateSet and never cleared; it lets save() tell a picked date from the loaded one.
	 */
	private boolean dateSet; //是否在日期框中选过日期

	private Dialog exitDialog;

	private JishiDBUtils dbUtils;

	private JishiMap jishiMap; //编辑笔记数据

	/**
	 * 保存
	 */
	private void save(){
		// The title is checked before the content, so only one message shows at a time;
		// whitespace-only input counts as empty.
		if(TextUtils.isEmpty(titleEdit.getText().toString().trim())){
			Toast.makeText(this, R.string.alc_yueli_jishi_title_null, Toast.LENGTH_SHORT).show();
		}else if(TextUtils.isEmpty(contentEdit.getText().toString().trim())){
			Toast.makeText(this, R.string.alc_yueli_jishi_content_null, Toast.LENGTH_SHORT).show();
		}else{
			// Captured before jishiMap is created, because afterwards a new note can no longer be
			// told from a stored one.
			boolean isNew = jishiMap == null;
			if(isNew){
				jishiMap = new JishiMap();
			}
			jishiMap.setType(NoteType.JISHI.ordinal());
			jishiMap.setTitle(titleEdit.getText().toString().trim());
			jishiMap.setContent(contentEdit.getText().toString().trim());
			// Alert time equals the start time in seconds, e.g. both are 1,700,000,000 for
			// 1,700,000,000,500 ms.
			jishiMap.setStartTime(date.getTimeInMillis()/1000);
			jishiMap.setAlertTime(date.getTimeInMillis()/1000);
			jishiMap.setAlertType(RemindType.NULL.ordinal()); //指定无提醒
			// Only the value 1 from onDateSet means solar; every other value is stored as lunar.
			// With no date picked, a new note is solar and an edited note keeps its stored type.
			if(!isNew && !dateSet){
				// keep the stored date type
			}else if(1 == dateType){ //阳历
				jishiMap.setTimeType(DateType.SOLAR.ordinal());
			}else{
				jishiMap.setTimeType(DateType.LUNAR.ordinal());
			}
			// A non-empty CId means the record already exists, so it is updated instead of added.
			if(!TextUtils.isEmpty(jishiMap.getCId())){
				NoteStats.trackJishi(this, "yueli_jishi_edit");
				dbUtils.update(jishiMap);
			}else{
				NoteStats.trackJishi(this, "yueli_jishi_add");
				dbUtils.add(jishiMap);
			}
			Toast.makeText(this, R.string.alc_yueli_jishi_success_null, Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * 删除
	 */
	private void delete(){
		// jishiMap must be non-null; an empty CId skips the database delete, but the screen still
		// closes with RESULT_OK.
		NoteStats.trackJishi(this, "yueli_jishi_del");
		if(!TextUtils.isEmpty(jishiMap.getCId())){
			dbUtils.delete(jishiMap.getCId());
		}
		setResult(RESULT_OK);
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
			// The dialog is 80% of the display width, e.g. 720 px gives 576 px.
			int width = (int)(getHostActivity().getWindowManager().getDefaultDisplay().getWidth()*0.8);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
			exitDialog.setContentView(mDialogLayout, params);
		}
		exitDialog.show();
	}

	/**
	 * 更新界面
	 */
	private void updateEditState(){
		// Needs saveItem from onCreateOptionsMenu; the title, content and date field are active
		// only while save is shown.
		editable = saveItem.isVisible();
		titleEdit.setEnabled(editable);
		contentEdit.setEnabled(editable);
		dateText.setClickable(editable);
	}

	/*
	 * DateSetListener 接口实现
	 */
	@Override
	public void onDateSet(int which, TextView textView, Calendar date) {
		// Any later save stores the type from which: 1 for solar, anything else for lunar.
		dateType = which;
		dateSet = true;
		this.date = date;
	}

	/**
	 * Unlike the home button, back never schedules an alarm. It shows the discard dialog in edit
	 * mode with a non-blank title and otherwise closes normally.
	 */
	@Override
	public void onBackPressed() {
		//删除按钮显示时且填有标题，弹出提示框
		if(deleteButton.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(titleEdit.getText().toString().trim())){
			showExitDialog();
		}else{
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.alc_yueli_jishi_date_text){
			NoteDateUtils.showDatePicker(this, dateText, this, date);
		}else if(v.getId() == R.id.alc_yueli_jishi_delete_btn){ //删除笔记
			delete();
		}else if(v.getId() == R.id.alc_yueli_exit_waive_btn){ //放弃修改信息
			// Discarding still reports RESULT_OK to the caller.
			exitDialog.dismiss();
			setResult(RESULT_OK);
			finish();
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
		setContentView(R.layout.alc_activity_yueli_jishi);
		setBarTitle(R.string.alc_yueli_jishi_title);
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
		titleEdit = (EditText) ViewFinder.find(this, R.id.alc_yueli_jishi_title_edit);
		contentEdit = (EditText) ViewFinder.find(this, R.id.alc_yueli_jishi_content_edit);
		dateText = (TextView) ViewFinder.find(this, R.id.alc_yueli_jishi_date_text, this);
		deleteButton = (Button) ViewFinder.find(this, R.id.alc_yueli_jishi_delete_btn, this);
		deleteButton.setVisibility(View.GONE);

		//初始日期
		mCal.set(year, month-1, day);
		date = Calendar.getInstance();
		// A fresh instance keeps the current time of day, so a new note starts at the chosen date
		// at the current hour and minute.
		date.set(year, month-1, day);

		//有编辑数据时的初始化
		if(jishiMap != null){
			titleEdit.setText(jishiMap.getTitle());
			contentEdit.setText(jishiMap.getContent());
			// Stored seconds are scaled to milliseconds; the date type is not read here, and
			// save() keeps it through dateSet.
			date.setTimeInMillis(jishiMap.getStartTime()*1000L);
		}

		//日期文本框更新
		dateText.setText(DateFormatter.format(date.getTimeInMillis()/1000, "yyyy年MM月dd日 HH:mm"));

		NoteStats.trackJishi(this, "yueli_jishi_open");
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

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == android.R.id.home){
			//删除按钮显示时且填有标题，弹出提示框
			if(deleteButton.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(titleEdit.getText().toString().trim())){
				showExitDialog();
				return true;
			}else if(!AppState.isEnabled()){
				// With AppState not enabled, home schedules an alarm at the intent's year, month
				// and current time of day, then finishes without setting a result.
				Calendar mCal = Calendar.getInstance();
				mCal.set(year, month-1, day);
				AlarmScheduler.schedule(this, mCal.getTimeInMillis());
				finish();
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
