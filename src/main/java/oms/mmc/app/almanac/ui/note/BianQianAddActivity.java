/*
 * Screen for writing a new note. It shows today's date and focuses an editable field. When the add
 * menu item is picked, it saves non-empty text through JishiDBUtils, posts a NoteChangedEvent for
 * the JISHI note type, and closes.
 */
package oms.mmc.app.almanac.ui.note;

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
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.bean.NoteChangedEvent;

public class BianQianAddActivity extends AlcBaseActivity {
    private JishiDBUtils dbUtils;
    private TextView dateView;
    private EditText contentInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_bianqian);
        setupTitle(R.string.alc_notes_bianqian_menu_titile_add);

        // Passing the application context keeps the shared database helper from holding a
        // reference to this activity.
        dbUtils = JishiDBUtils.getInstance(getApplicationContext());
        dateView = (TextView) findViewById(R.id.alc_note_bianqian_input_date);
        contentInput = (EditText) findViewById(R.id.alc_note_bianqian_input_edit);
        // The same layout is used by BianQianDetailActivity, which enables the field only in edit
        // mode, so it is enabled here explicitly.
        contentInput.setEnabled(true);
        contentInput.requestFocus();
        dateView.setText(DateUtils.formatDate(Calendar.getInstance()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_bianqian_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.alc_note_menu_add) {
            String content = contentInput.getText().toString();
            // Empty input saves nothing and keeps the screen open, but the click is still
            // consumed. The text is not trimmed, so input of "  " is not empty and gets saved.
            if (!TextUtils.isEmpty(content)) {
                JishiMap saveNote = JishiDBUtils.createJishiMap(content);
                dbUtils.insert(saveNote);
                // The event is posted after the insert, so listeners that reload notes see the new
                // row.
                com.velviria.framework.event.EventDispatcher.getInstance().post(new NoteChangedEvent(CommonData.YueLiEnum.NoteType.JISHI.ordinal()));
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
