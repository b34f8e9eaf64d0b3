/*
 * On click, merges the text field into the feedback agent's stored user info and then closes the
 * page.
 */
package oms.mmc.app.almanac.ui.feedback;

import android.view.View;

import com.umeng.fb.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 联系方式页的保存：输入框的内容存为 "plain" 联系方式，然后关闭页面。
 */
class ContactSaveListener implements View.OnClickListener {

    private final UmengContactActivity activity;

    ContactSaveListener(UmengContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserInfo userInfo = activity.feedbackAgent.getUserInfo();
        // A user with no stored info or no contact map gets fresh ones; contact entries under
        // other keys are kept and only "plain" is overwritten.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        Map<String, String> map = userInfo.getContact();
        if (map == null) {
            map = new HashMap<String, String>();
        }
        // An empty field is saved as an empty string; the "plain" entry is not removed.
        map.put("plain", activity.contactInput.getEditableText().toString());
        userInfo.setContact(map);
        activity.feedbackAgent.setUserInfo(userInfo);
        activity.closeActivity();
    }
}
