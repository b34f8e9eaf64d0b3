/*
 * Activity that exists only to host one AlertDialog. It parses the actionContent extra and shows
 * its title and content. On OK it hands action and actioncontent to a fresh ActionHandler set up
 * with PushTipLauncher.messageHandlerBiz. The dismiss listener finishes the activity, so it closes
 * whichever way the dialog goes away.
 */
package com.velviria.core.action.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import action.handler.ActionHandler;
import action.handler.PushTipLauncher;

/**
 * 自定义事件的推送提示：actionContent 的 title、content 显示在提示框里；确定时把其中的 action、
 * actioncontent 交给推送处理者，关闭时结束界面。
 */
public class PushTipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final JSONObject json;
        try {
            json = new JSONObject(getIntent().getStringExtra("actionContent"));
        } catch (Exception e) {
            // Any exception while parsing ends the activity before a dialog is shown.
            finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(json.optString("title", null))
                .setMessage(json.optString("content", null))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // optString without a fallback returns an empty string for a missing key,
                        // so with no action OK does nothing but close the dialog; a missing
                        // actioncontent is passed on as an empty string.
                        String action = json.optString("action");
                        if (!TextUtils.isEmpty(action)) {
                            ActionHandler handler = new ActionHandler();
                            handler.setiMessageHandlerBiz(PushTipLauncher.messageHandlerBiz);
                            handler.dealAction(PushTipActivity.this, action, json.optString("actioncontent"));
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }
}
