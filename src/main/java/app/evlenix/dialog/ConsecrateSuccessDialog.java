/*
 * Shows a one-button notice after a deity is enshrined, with a title, an image loaded from a URL
 * and an optional bottom tip formatted into a string resource. The constructor stores the values,
 * and onCreate reads them when it builds the views. Changing the fields after the dialog is
 * created therefore does not update what is shown. Tapping the confirm view logs an event,
 * dismisses the dialog and then calls the optional listener.
 */
package app.evlenix.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;

import oms.mmc.util.ViewClickListener;

import image.ImageLoader2;

import base.BaseDialog;

/**
 * 供奉神明成功提示
 */
public class ConsecrateSuccessDialog extends BaseDialog {

    public String title;
    public String imageUrl;
    public String tip;
    public Activity activity;
    public ViewClickListener clickKnowListener;

    public ConsecrateSuccessDialog(Activity activity, String title, String imageUrl, String tip) {
        super(activity);
        this.title = title;
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.tip = tip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_plug_dialog_consecreate);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // When tip is null or empty, the bottom tip view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(tip))
            ((TextView) findViewById(R.id.tv_bottom_tip)).setText(formatString(R.string.lj_plug_format_gf_success, tip));
        // The layout must define iv_source as an ImageView, because it is cast here before being
        // handed to the loader.
        ImageLoader2.getInstance().loadUrlImage(activity, imageUrl, (ImageView) findViewById(R.id.iv_source), R.color.oms_mmc_transparent);
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTagUtil.onEvent("明灯_灯_供奉神明成功确认：v1024_galmerio_gongfeng_ok");
                // The dialog is dismissed before the listener runs, so the listener sees a dialog
                // that is already closed.
                dismiss();
                if (clickKnowListener != null)
                    clickKnowListener.onClick(v);
            }
        });
    }

    /**
     * The click handler reads this field at tap time, so the listener can be set before or after
     * show().
     */
    public void setmClickKnowListener(ViewClickListener clickKnowListener) {
        this.clickKnowListener = clickKnowListener;
    }

}
