/*
 * Creates a new plain-text note. onCreate shows the current date above an editable field. The add
 * menu item then stores the typed text through JishiDBUtils and posts a NoteChangedEvent for the
 * JISHI type so listening screens can refresh. It then calls handleProduct with a product id
 * chosen from the login session and closes the screen.
 */
package oms.mmc.app.almanac.ui.note.bianqian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.almanac.CommonData;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.app.almanac.util.KeyboardUtil;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.data.event.NoteChangedEvent;
import oms.mmc.liba_login.model.LoginManager;
import de.greenrobot.event.EventBus;
@SuppressWarnings("deprecation")
public class BianQianAddActivity extends AlcBaseActivity {
	private EditText editView;
	private TextView dateView;
	private JishiDBUtils jishiDbUtils;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.alc_activity_note_bianqian);
		initTitle(R.string.alc_notes_bianqian_menu_titile_add);
		
		// Fetched with the application context rather than with the activity itself.
		jishiDbUtils = JishiDBUtils.getInstance(getApplicationContext());
		dateView = (TextView) findViewById(R.id.alc_note_bianqian_input_date);
		editView = (EditText) findViewById(R.id.alc_note_bianqian_input_edit);
		editView.setEnabled(true);
		editView.requestFocus();
		
		// The label shows the moment the screen opened, formatted by DateUtils.
		String nowTimeStr = DateUtils.formatDate(Calendar.getInstance());
		dateView.setText(nowTimeStr);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.alc_note_bianqian_add, menu);
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isUsed = true;
		int id = item.getItemId();
		// Empty text saves nothing and keeps the screen open, but the item still counts as handled
		// because isUsed stays true.
		if (id == R.id.alc_note_menu_add) {
			KeyboardUtil.hideKeyboard(this, editView);
			String editData = editView.getText().toString();
			if(!TextUtils.isEmpty(editData)){
				JishiMap map = JishiDBUtils.buildMap(editData);
				jishiDbUtils.addNote(map);
				EventBus.getDefault().post(new NoteChangedEvent(CommonData.YueLiEnum.NoteType.JISHI.ordinal()));
				// If the session holds product "103", that id goes to handleProduct; otherwise
				// "404" does.
				if (LoginManager.getInstance(this).getSession().getProduct("103", null, false) != null){
					handleProduct("103");
				}else {
					handleProduct("404");
				}

				this.finish();
			}
		} else {
			// For the up button the keyboard is hidden first, and then the base class decides the
			// result.
			if (id == android.R.id.home) {
				KeyboardUtil.hideKeyboard(this, editView);
			}
			isUsed = super.onOptionsItemSelected(item);
		}
		return isUsed;
	}


}
