/*
 * Two-button dialog with a title and content, and each view keeps its layout text when the given
 * string is empty. The left view dismisses the dialog and then calls the optional listener, while
 * the right view only dismisses. The constructor stores the strings, which are read once when
 * onCreate builds the views.
 */
package app.evlenix.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import oms.mmc.util.ViewClickListener;

import base.BaseDialog;

public class TitleContentDialog extends BaseDialog {
    public String title;
    public String content;
    public Activity activity;
    public ViewClickListener clickKnowListener;

    public TitleContentDialog(Activity activity, String title, String content) {
        super(activity);
        this.title = title;
        this.activity = activity;
        this.content = content;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_plug_dialog_change_deng);

        if (!TextUtils.isEmpty(title))
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        if (!TextUtils.isEmpty(content))
            ((TextView) findViewById(R.id.tv_content)).setText(content);

        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener cannot rely on
                // the dialog still being shown.
                dismiss();
                if (clickKnowListener != null)
                    clickKnowListener.onClick(v);
            }
        });

        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right view never calls clickKnowListener.
                dismiss();
            }
        });
    }


    /**
     * The left click handler reads this at tap time, so it can be set after show().
     */
    public void setmClickKnowListener(ViewClickListener clickKnowListener) {
        this.clickKnowListener = clickKnowListener;

    }
}
