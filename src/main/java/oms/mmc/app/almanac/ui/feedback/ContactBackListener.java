/*
 * Holds the activity and, on click, calls its closeActivity without reading or saving the contact
 * input.
 */
package oms.mmc.app.almanac.ui.feedback;

import android.view.View;

/**
 * 联系方式页的返回：不保存，关闭页面。
 */
class ContactBackListener implements View.OnClickListener {

    private final UmengContactActivity activity;

    ContactBackListener(UmengContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeActivity();
    }
}
