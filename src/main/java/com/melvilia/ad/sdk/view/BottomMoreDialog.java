/*
 * Builds a full-width bottom sheet dialog with three actions: closing the host activity, starting
 * an app download, and opening customer service. The layout, style and view ids come from
 * ResourceUtils, looked up with string names. The constructor wires all views, so callers create
 * the dialog and then call the setters for the download URL, package name and service string
 * before show(). Each click listener reads those fields only when tapped and then dismisses the
 * dialog.
 */
package com.melvilia.ad.sdk.view;

import android.app.Activity;
import android.app.Dialog;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melvilia.ad.sdk.utis.AppDownloadUtils;
import com.melvilia.ad.sdk.utis.CustomerServiceUtils;
import com.melvilia.ad.sdk.utis.ResourceUtils;

import analytics.datapick.auto.track.TrackAgent;

public class BottomMoreDialog extends Dialog {

    public Activity activity;
    public String playUrl;
    public String packageName;
    public TextView exitTv;
    public TextView downloadTv;
    public TextView kefuTv;
    public String downloadUrl;
    public String kefuString;

    /**
     * Uses the theme named dy_dialog_style; the second constructor takes an explicit theme id
     * instead.
     */
    public BottomMoreDialog(@NonNull Activity context) {
        super(context, ResourceUtils.getStyleId(context,"dy_dialog_style"));
        activity = context;
        initView();
    }

    public BottomMoreDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        activity = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // requestFeature has to run before setContentView below, because Android rejects window
        // feature requests once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = ResourceUtils.getStyleId(getContext(), "dy_dialog_slide_in_out_style");
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // With zero decor padding, the transparent background lets the layout span the full width
        // at the bottom edge without the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(ResourceUtils.getLayoutId(getContext(), "dy_dialog_bottom_play_more"));

        exitTv = findViewById(ResourceUtils.getId(getContext(),"exit_tv"));
        downloadTv = findViewById(ResourceUtils.getId(getContext(),"download_tv"));
        kefuTv = findViewById(ResourceUtils.getId(getContext(),"kefu_tv"));

        exitTv.setOnClickListener(v -> {
            TrackAgent.trackViewOnClick(v);
            // Dismissing first avoids leaving the dialog showing while the activity finishes.
            dismiss();
            activity.finish();
        });

        downloadTv.setOnClickListener(v -> {
            TrackAgent.trackViewOnClick(v);
            // downloadUrl and packageName are read at tap time, so they are null here if the
            // setters were never called.
            AppDownloadUtils.downloadApp(activity, downloadUrl, packageName, null);
            dismiss();
        });

        kefuTv.setOnClickListener(v -> {
            TrackAgent.trackViewOnClick(v);
            CustomerServiceUtils.openCustomerService(activity, kefuString);
            dismiss();
        });
    }


    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setKefuString(String kefuString) {
        this.kefuString = kefuString;
    }
}
