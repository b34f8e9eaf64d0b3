/*
 * Lets the user view and edit the contact string stored in the Umeng feedback agent's user info.
 * On creation it loads the stored "plain" contact into the input and shows when the user info was
 * last updated. If no contact is stored, it forces the keyboard open. The tick menu item writes
 * the input back under the "plain" key and closes the screen; the home item closes without saving.
 * The back and save buttons get listener objects that are built with this activity.
 */
package oms.mmc.app.almanac.ui.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.UserInfo;
import com.umeng.fb.res.StringMapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import oms.mmc.app.almanac.R;
import com.velviria.almanac.base.activity.AlcBaseActivity;

public class UmengContactActivity extends AlcBaseActivity {

    EditText contactInput;
    FeedbackAgent feedbackAgent;
    private View backView;
    private ImageView saveView;
    private TextView contactUpdateAt;

    @SuppressLint("NewApi")
    void closeActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(false);
        setContentView(R.layout.umeng_fb_activity_contact);

        feedbackAgent = new FeedbackAgent(this);

        backView = findViewById(R.id.umeng_fb_back);
        saveView = (ImageView) findViewById(R.id.umeng_fb_save);
        contactInput = (EditText) findViewById(R.id.umeng_fb_contact_info);
        contactUpdateAt = (TextView) findViewById(R.id.umeng_fb_contact_update_at);

        // Any exception from the feedback agent or the views is printed and skipped, so the click
        // listeners below are still attached.
        try {
            UserInfo info = feedbackAgent.getUserInfo();
            // A null user info or a null contact map leaves oldNum null, and setText(null) shows
            // an empty field.
            Map<String, String> contact = info == null ? null : info.getContact();
            String oldNum = contact == null ? null : contact.get("plain");
            contactInput.setText(oldNum);

            final long lastUpdateAt = feedbackAgent.getUserInfoLastUpdateAt();

            // A timestamp of 0 or less means no update was recorded, so the label is hidden
            // instead of showing the epoch date.
            if (lastUpdateAt > 0) {
                Date date = new Date(lastUpdateAt);
                String updateString = getResources().getString(
                        StringMapper.umeng_fb_contact_update_at(this));
                // The label is the localized prefix followed by the date and time in the device's
                // default format.
                contactUpdateAt.setText(updateString
                        + SimpleDateFormat.getDateTimeInstance().format(date));
                contactUpdateAt.setVisibility(View.VISIBLE);
            } else {
                contactUpdateAt.setVisibility(View.GONE);
            }

            // With no stored contact the field takes focus and SHOW_FORCED opens the keyboard.
            if (TextUtils.isEmpty(oldNum)) {
                contactInput.requestFocus();
                InputMethodManager inputMgr = (InputMethodManager) this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);

                if (inputMgr != null) {
                    inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        backView.setOnClickListener(new ContactBackListener(this));
        saveView.setOnClickListener(new ContactSaveListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.umeng_contact, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.umeng_menu_tick) {
            try {

                UserInfo userInfo = feedbackAgent.getUserInfo();

                // A missing user info or contact map is created fresh, so saving works the first
                // time. Other keys already in the map are kept and only "plain" is overwritten.
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }

                Map<String, String> map = userInfo.getContact();

                if (map == null) {
                    map = new HashMap<String, String>();
                }

                // Empty input is stored as an empty string; the key is not removed.
                map.put("plain", contactInput.getEditableText().toString());

                userInfo.setContact(map);
                feedbackAgent.setUserInfo(userInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The screen closes whether or not the save above threw.
            closeActivity();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            closeActivity();
        }

        return super.onOptionsItemSelected(item);
    }

}
