/*
 * Composes a new note: the header shows the current date and the editor takes focus. The add menu
 * item saves non-empty text to both JishiDBUtils and JishiDao, posts an ActionMessage with code 0
 * on EventBus, reports a mission event, and finishes. The Up button only hides the keyboard before
 * the default handling.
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
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;

import app.jishi.JishiDao;

import java.util.Calendar;

import app.almanac.util.DateUtils;

import app.mission.UserServiceBridge;
import de.greenrobot.event.EventBus;
import common.model.ActionMessage;

@Route(path = "/note/act/addbianqian")
public class BianQianAddActivity extends AlcBaseActivity {

    public EditText inputEdit;

    public JishiDBUtils jishiDBUtils;

    public TextView dateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alc_activity_note_bianqian);

        LogPickUtil.INSTANCE.pageLifecycleScan(this, "reminderEdit_view", "便签编辑页浏览");

        setToolbarTitle(R.string.alc_notes_bianqian_menu_titile_add);
        jishiDBUtils = JishiDBUtils.getInstance(getApplicationContext());
        dateView = (TextView) findViewById(R.id.alc_note_bianqian_input_date);

        inputEdit = (EditText) findViewById(R.id.alc_note_bianqian_input_edit);
        inputEdit.setEnabled(true);
        inputEdit.requestFocus();

        Calendar calendar = Calendar.getInstance();
        String date = DateUtils.getBianQianTitleDate(calendar);
        dateView.setText(date);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.alc_note_bianqian_add, menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Time in ms of the last accepted save tap. It starts at 0, so the first tap always passes.
     */
    public long lastSaveTime;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.alc_note_menu_add) {
            // 两秒内重复点击不再保存
            if (System.currentTimeMillis() - lastSaveTime < 2000) {
                return super.onOptionsItemSelected(item);
            }
            lastSaveTime = System.currentTimeMillis();

            AlmanacMarketUtil.hideInput(this, inputEdit);
            String noteContent = inputEdit.getText().toString();
            if (TextUtils.isEmpty(noteContent)) {
                return true;
            }
            // The same JishiMap is written to both stores, so list and database see the same new
            // note.
            JishiMap jishiMap = JishiDBUtils.createBianQian(noteContent);
            jishiDBUtils.insertBianQian(jishiMap);

            JishiDao.getInstance(this).insert(jishiMap);

            // Code 0 marks an insert. The detail screen posts 2 for an update and 1 for a delete.
            EventBus.getDefault().post(new ActionMessage(NoteType.JISHI.ordinal(), 0, jishiMap));
            // Mission "103" is reported when the user service has a task for that event; otherwise
            // "404" is reported.
            if (UserServiceBridge.hasTaskByEvent(this, "103")) {
                sendDoneMission("103");
            } else {
                sendDoneMission("404");
            }
            finish();
            return true;
        }
        if (itemId == android.R.id.home) {
            AlmanacMarketUtil.hideInput(this, inputEdit);
        }
        return super.onOptionsItemSelected(item);
    }

}
