/*
 * Hosts RichengHistoryFragment in the layout's container. The search menu item opens
 * NotesSearchActivity with true in ext_data_1 and logs a search event; every other item goes to
 * the base class.
 */
package oms.mmc.app.almanac.ui.note.richeng;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.NotesSearchActivity;

public class RiChengHistroyActivity extends AlcBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alc_activity_note_richeng_histroy);
		initTitle(R.string.alc_notes_richeng_histroy_title);

		RichengHistoryFragment historyFragment = new RichengHistoryFragment();
		// commitAllowingStateLoss lets the replace go through even after state was saved, in which
		// case the change is not restored.
		getSupportFragmentManager().
				beginTransaction().
				replace(R.id.alc_note_histroy_home, historyFragment).
				commitAllowingStateLoss();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isUsed = true;
		int id = item.getItemId();
		if (id == R.id.alc_menu_search) {
			Intent intent = new Intent(this, NotesSearchActivity.class);
			intent.putExtra("ext_data_1", true);
			startActivity(intent);
			onEvent("记事列表查询");
		}else{
			isUsed = super.onOptionsItemSelected(item);
		}
		return isUsed;
	}

}
