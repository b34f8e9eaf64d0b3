/*
 * Shows the data extra in a one-button AlertDialog and finishes when the dialog is dismissed; an
 * empty or absent extra finishes at once.
 */
package com.velviria.core.action.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 推送的提示框：data 为提示内容（JSON 的 title、content，或直接是一段文字），确定后关闭。
 */
public class TipDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }
        String title = null;
        // These defaults cover plain text: a string that is not a JSON object gets no title and is
        // shown whole as the message.
        String content = data;
        try {
            JSONObject json = new JSONObject(data);
            title = json.optString("title", null);
            // A JSON object without content falls back to the raw text, e.g. a payload with only a
            // title shows that title above the JSON text itself.
            content = json.optString("content", data);
        } catch (Exception e) {
            // 不是 JSON 时整段作为提示内容
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }
}
