/*
 * Shows one stored plain-text note passed in the intent and lets the user edit, delete or share
 * it. onCreate fills the field and date from the note and reads whether to start in edit mode.
 * onCreateOptionsMenu applies that mode, because the menu items it changes exist only after
 * inflation. Saving and deleting both write through JishiDBUtils, post a NoteChangedEvent for the
 * JISHI type and close the screen.
 */
package oms.mmc.app.almanac.ui.note.bianqian;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.almanac.CommonData;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AnalyticsUtils;
import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.app.almanac.util.KeyboardUtil;
import oms.mmc.app.almanac.util.ShareUtils;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.data.event.NoteChangedEvent;
import de.greenrobot.event.EventBus;
/**
 * 便签详情页
 */
@SuppressWarnings("deprecation")
public class BianQianDetailActivity extends AlcBaseActivity {

	private MenuItem editMenuItem;
	private MenuItem deleteMenuItem;
	
	private EditText editView;
	private TextView dateView;
	
	/**
	 * True turns the edit item into a save item and hides delete; it is set from the intent or by
	 * tapping edit.
	 */
	private boolean editMode = false;
	private JishiDBUtils dbUtils;
	private JishiMap jishiMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.alc_activity_note_bianqian);
		initTitle(R.string.alc_notes_bianqian_menu_titile_detail);
		
		dbUtils = JishiDBUtils.getInstance(this.getApplicationContext());
		dateView = (TextView) findViewById(R.id.alc_note_bianqian_input_date);
		editView = (EditText) findViewById(R.id.alc_note_bianqian_input_edit);

		// handle ext_data.
		Intent intent = getIntent();
		jishiMap = (JishiMap) intent.getSerializableExtra("ext_data_1");
		// Without a note there is nothing to show, so the activity closes before any view is
		// filled.
		if (jishiMap == null) {
			finish();
			return;
		}
		
		editView.setText(jishiMap.getContent());
		editMode = intent.getBooleanExtra("ext_data_2", false);
		// Only an opening in view mode is tracked as a detail view.
		if(!editMode){
			AnalyticsUtils.trackNoteDetail(this);
		} 
		
		Calendar cal = Calendar.getInstance();
		// The creation time is stored in seconds, and multiplying by 1000 gives the milliseconds
		// Calendar needs; for example, 1000000000 becomes 1000000000000.
		cal.setTimeInMillis(jishiMap.getCreateTime() * 1000L);
		
		String  dateNoteTitle = DateUtils.formatDate(cal);
		dateView.setText(dateNoteTitle);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The title is set again each time the activity starts.
		setTitle(getString(R.string.alc_notes_bianqian_menu_titile_detail));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.alc_note_bianqian_details, menu);
		editMenuItem = menu.findItem(R.id.alc_note_menu_edit);
		deleteMenuItem = menu.findItem(R.id.alc_note_menu_del);
		// This is the earliest point where editMenuItem and deleteMenuItem exist, so the mode
		// requested by the intent is applied here.
		if (editMode) {
			enterEditMode();
		}
		
		return  super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isUsed = true;
		int id = item.getItemId();
		if (id == R.id.alc_note_menu_edit) {
			// In edit mode the edit item acts as save. The trimmed text replaces the content, the
			// row is updated and the screen closes without reaching the base handler.
			if (editMode) {
				AnalyticsUtils.trackNoteEdit(this);			
				
				jishiMap.setContent(editView.getText().toString().trim());
				dbUtils.update(jishiMap);
				
				EventBus.getDefault().post(new NoteChangedEvent(CommonData.YueLiEnum.NoteType.JISHI.ordinal()));
				
				this.finish();
				return isUsed;
			}
			// editMode is always false on this path, so this switches edit mode on.
			editMode = editMode ? false : true;
			enterEditMode();
		}else if (id == R.id.alc_note_menu_del) {
			AnalyticsUtils.trackNoteDelete(this);			
			dbUtils.delete(jishiMap.getCId());
			
			EventBus.getDefault().post(new NoteChangedEvent(CommonData.YueLiEnum.NoteType.JISHI.ordinal()));
			
			this.finish();
			return isUsed;
		}else if (id == R.id.alc_note_menu_share) {
			getActivity().getWindow().getDecorView();
			String titile = getString(R.string.alc_notes_bianqian_menu_titile_detail);
			ShareUtils.share(getActivity(), titile, jishiMap.getContent(), null);
		}else if (id == android.R.id.home) {
			KeyboardUtil.hideKeyboard(this, editView);
		}
		// The edit toggle, share and home fall through to here, and the base class's result is
		// returned.
		isUsed = super.onOptionsItemSelected(item);
		return isUsed;
	}

	/**
	 * Enables the field and puts the cursor after the last character. It shows the save icon while
	 * editMode is true and hides delete either way. It needs the menu items, so it works only
	 * after onCreateOptionsMenu.
	 */
	public void enterEditMode() {
		editView.setEnabled(true);
		editView.requestFocus();
		Resources resources = getResources();
		int cursorEnd = editView.getText().length();
		editView.setSelection(cursorEnd);
		Drawable menuItemDrawable = editMode ? resources.getDrawable(R.drawable.alc_menu_save_icon) : resources.getDrawable(R.drawable.alc_notes_menu_edit_icon);
		editMenuItem.setIcon(menuItemDrawable);
		deleteMenuItem.setVisible(false);
	}
	
}
