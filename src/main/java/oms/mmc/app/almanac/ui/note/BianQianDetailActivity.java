/*
 * Shows one saved note, passed as a serializable extra under "ext_data_1", in read mode or edit
 * mode; the extra "ext_data_2" picks the mode. The edit item switches to edit mode on the first
 * press and saves the trimmed text on the next press. The delete item removes the note by id, and
 * the share item sends the stored content. Saving and deleting both post a NoteChangedEvent and
 * finish. enterEditMode needs the menu items, so it only runs once the options menu exists.
 */
package oms.mmc.app.almanac.ui.note;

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
import oms.mmc.app.almanac.util.ActivityStyleUtils;
import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.app.almanac.util.ShareUtil;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.bean.NoteChangedEvent;

public class BianQianDetailActivity extends AlcBaseActivity {
    private TextView dateView;
    private EditText contentInput;
    private MenuItem editMenuItem;
    private MenuItem deleteMenuItem;
    /**
     * When true, the next press of the edit item saves instead of switching modes.
     */
    private boolean editMode = false;
    private JishiDBUtils dbUtils;
    private JishiMap note;

    /**
     * editMenuItem and deleteMenuItem must already be set by onCreateOptionsMenu. Both callers set
     * editMode to true first, so the save icon is the one shown. The cursor moves to the end of
     * the text, and delete is hidden while editing.
     */
    public void enterEditMode() {
        contentInput.setEnabled(true);
        contentInput.requestFocus();

        Resources res = getResources();
        contentInput.setSelection(contentInput.getText().length());
        Drawable icon = editMode ?
                res.getDrawable(R.drawable.alc_menu_save_icon) :
                res.getDrawable(R.drawable.alc_notes_menu_edit_icon);
        editMenuItem.setIcon(icon);
        deleteMenuItem.setVisible(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_bianqian);
        setupTitle(R.string.alc_notes_bianqian_menu_titile_detail);

        dbUtils = JishiDBUtils.getInstance(getApplicationContext());
        dateView = (TextView) findViewById(R.id.alc_note_bianqian_input_date);
        contentInput = (EditText) findViewById(R.id.alc_note_bianqian_input_edit);

        note = (JishiMap) getIntent().getSerializableExtra("ext_data_1");
        if (note == null) {
            finish();
            return;
        }

        contentInput.setText(note.getContent());
        // Missing extra means read mode; only that mode reports the view through
        // ActivityStyleUtils.
        editMode = getIntent().getBooleanExtra("ext_data_2", false);
        if (!editMode) {
            ActivityStyleUtils.onBianQianViewed(this);
        }
        Calendar c = Calendar.getInstance();
        // The create time is in seconds. Multiplying by 1000L makes the product a long, so a value
        // like 1,700,000,000 s does not overflow an int when converted to milliseconds.
        c.setTimeInMillis(note.getCreateTime() * 1000L);
        dateView.setText(DateUtils.formatDate(c));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_bianqian_details, menu);
        editMenuItem = menu.findItem(R.id.alc_note_menu_edit);
        deleteMenuItem = menu.findItem(R.id.alc_note_menu_del);

        // Edit mode requested by the intent is applied here because the menu items do not exist
        // until now.
        if (editMode) {
            enterEditMode();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.alc_note_menu_edit) {
            if (editMode) {
                ActivityStyleUtils.onBianQianSaved(this);
                // Unlike the add screen, the text is trimmed, and there is no emptiness check, so
                // an empty note is saved as empty.
                String cStr = contentInput.getText().toString().trim();
                note.setContent(cStr);
                dbUtils.update(note);
                com.velviria.framework.event.EventDispatcher.getInstance().post(new NoteChangedEvent(CommonData.YueLiEnum.NoteType.JISHI.ordinal()));
                finish();
                return true;
            } else {
                // The first press only switches modes; the result then comes from the base class.
                editMode = !editMode;
                enterEditMode();
            }
        } else if (itemId == R.id.alc_note_menu_del) {
            ActivityStyleUtils.onBianQianDeleted(this);
            dbUtils.delete(note.getCId());
            com.velviria.framework.event.EventDispatcher.getInstance().post(new NoteChangedEvent(CommonData.YueLiEnum.NoteType.JISHI.ordinal()));
            finish();
            return true;
        } else if (itemId == R.id.alc_note_menu_share) {
            getActivity().getWindow().getDecorView();
            String shareDialogTitle = getString(R.string.alc_notes_bianqian_menu_titile_detail);
            // The stored content is shared, not any unsaved text in the field.
            ShareUtil.share(getActivity(), shareDialogTitle, note.getContent());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resets the title each time the screen becomes visible.
        setTitle(getString(R.string.alc_notes_bianqian_menu_titile_detail));
    }
}
