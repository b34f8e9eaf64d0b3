/*
 * Shows one note passed as a Serializable JishiMap in "ext_data_1", dated by its creation time,
 * with menu actions to edit, delete or share it. The edit item works in two steps: when the note
 * is read-only, the first tap only unlocks the field, and the next tap saves. Save and delete each
 * write to JishiDBUtils and JishiDao, post an ActionMessage (2 for update, 1 for delete), set
 * RESULT_OK and finish. The finish override hides the keyboard on every exit.
 */
package com.velviria.almanac.note.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.util.JishiDBUtils;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import com.velviria.almanac.util.alc.ShareUtils;

import app.jishi.JishiDao;

import java.util.Calendar;

import almanac.appext.EventTracker;

import app.almanac.util.DateUtils;

import app.almanac.util3.ToastUtils;
import app.almanac.util3.TextLengthUtils;
import de.greenrobot.event.EventBus;
import common.model.ActionMessage;

@Route(path = "/note/act/bianqiandetail")
public class BianQianDetailActivity extends AlcBaseActivity {

    public EditText inputEdit;

    public JishiMap jishiMap;

    public JishiDBUtils jishiDBUtils;

    /**
     * Overwritten in onCreate from "ext_data_2", which defaults to false, so the note opens
     * read-only unless the caller asks otherwise.
     */
    public boolean editable = true;

    public TextView dateView;
    public MenuItem editMenuItem, deleteMenuItem;

    @Override
    public void finish() {
        TextLengthUtils.hideSoftInputFromWindow(inputEdit);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alc_activity_note_bianqian);
        setToolbarTitle(R.string.alc_notes_bianqian_menu_titile_detail);
        jishiDBUtils = JishiDBUtils.getInstance(getApplicationContext());
        dateView = (TextView) findViewById(R.id.alc_note_bianqian_input_date);
        inputEdit = (EditText) findViewById(R.id.alc_note_bianqian_input_edit);

        jishiMap = (JishiMap) getIntent().getSerializableExtra("ext_data_1");
        // Without a note there is nothing to show, so the activity closes at once.
        if (jishiMap == null) {
            finish();
            return;
        }
        inputEdit.setText(jishiMap.getContent());

        editable = getIntent().getBooleanExtra("ext_data_2", false);

        EventTracker.bianqianDetail(this);

        Calendar calendar = Calendar.getInstance();
        // createTime is in seconds. Multiplying by 1000L keeps the math in long, e.g. 1700000000
        // becomes 1700000000000 ms without int overflow.
        calendar.setTimeInMillis(jishiMap.getCreateTime() * 1000L);
        String date = DateUtils.getBianQianTitleDate(calendar);
        dateView.setText(date);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.alc_note_bianqian_details, menu);

        editMenuItem = menu.findItem(R.id.alc_note_menu_edit);
        deleteMenuItem = menu.findItem(R.id.alc_note_menu_del);

        // The menu items exist only from this point, so the editable setup for callers that asked
        // for it runs here.
        if (editable) {
            setEdit();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.alc_note_menu_edit) {
            // The check runs before the editable branch, so empty text blocks both unlocking and
            // saving, with a toast.
            if (TextUtils.isEmpty(inputEdit.getText())) {
                ToastUtils.showToast(getApplicationContext(), getString(R.string.note_bianqian_edit_empty));
                return true;
            }
            if (editable) {
                EventTracker.bianqianEdit(this);

                // Content is trimmed before saving, so whitespace-only text passes the check above
                // and is stored as an empty string.
                jishiMap.setContent(inputEdit.getText().toString().trim());
                jishiDBUtils.update(jishiMap);

                JishiDao.getInstance(getActivity()).update(jishiMap);
                EventBus.getDefault().post(new ActionMessage(NoteType.JISHI.ordinal(), 2, jishiMap));
                setResult(RESULT_OK);
                finish();
                return true;
            } else {
                editable = true;
                setEdit();
            }
        } else if (itemId == R.id.alc_note_menu_del) {
            EventTracker.bianqianDel(this);

            // JishiDBUtils deletes by CId, while JishiDao deletes by the object.
            jishiDBUtils.deleteByCId(jishiMap.getCId());
            JishiDao.getInstance(getActivity()).delete(jishiMap);

            EventBus.getDefault().post(new ActionMessage(NoteType.JISHI.ordinal(), 1, jishiMap));
            setResult(RESULT_OK);
            finish();
            return true;
        } else if (itemId == R.id.alc_note_menu_share) {
            getActivity().getWindow().getDecorView();
            // Shares the detail title and the note content, with null for the last two arguments.
            ShareUtils.shareUrl(getString(R.string.alc_notes_bianqian_menu_titile_detail), jishiMap.getContent(), null, null);
        } else if (itemId == android.R.id.home) {
            AlmanacMarketUtil.hideInput(this, inputEdit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set again on each onStart, over the toolbar title set in onCreate.
        setTitle(getString(R.string.alc_notes_bianqian_menu_titile_detail));
    }

    /**
     * Unlocks and focuses the field and places the cursor after the last character.
     */
    public void setEdit() {
        inputEdit.setEnabled(true);
        inputEdit.requestFocus();
        getResources();
        inputEdit.setSelection(inputEdit.getText().length());
    }

}
