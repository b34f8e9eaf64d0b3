/*
 * Wraps a Dialog with a message and two buttons, a quit-style confirm and a cancel, and reports
 * clicks to a listener together with the tag passed to show. The constructor inflates the layout,
 * registers this object as click handler and sizes the dialog to 80% of the display width. Cancel
 * dismisses the dialog before notifying the listener. Confirm only notifies, leaving the caller to
 * close the dialog through dismiss.
 */
package com.velviria.almanac.almanac.calravio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.almanac.almanac.R;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import analytics.datapick.auto.track.TrackAgent;
import oms.mmc.util.ViewFinder;

public class ExitDialog implements View.OnClickListener{
    
    public enum ClickType{
        QUIT,//确定
        CANCLE//取消
    }
    
    public Dialog dialog = null;
    public LayoutInflater inflater = null;
    public TextView confirmButton = null;
    public TextView cancelButton = null;
    public TextView contentText = null;
    public ExitDialogListener listener = null;
    /**
     * Tag from the last show(int) call, echoed in every callback so one dialog can serve several
     * callers.
     */
    public int clickTag = 0;
    
    /**
     * The width step casts context to Activity, so any other Context type throws
     * ClassCastException.
     */
    public ExitDialog(Context context, ExitDialogListener listener){
        this.listener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialog = new Dialog( context, R.style.alc_yueli_jishi_style);
        LinearLayout dialogLayout = (LinearLayout) inflater.inflate(R.layout.alc_layout_yueli_exit_dialog,null);
        confirmButton = (TextView) ViewFinder.findViewAndClick(dialogLayout, R.id.alc_yueli_exit_waive_btn, this);
        cancelButton = (TextView) ViewFinder.findViewAndClick(dialogLayout, R.id.alc_yueli_exit_cancel_btn, this);
        // The message text is also given this click listener, but onClick matches neither branch
        // for its id, so tapping it only records the tracking event.
        contentText = (TextView) ViewFinder.findViewAndClick(dialogLayout, R.id.alc_yueli_exit_text, this);
        
        // 设置宽度
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        // A 1080px-wide display gives an 864px dialog, and the height follows the content.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams((int) (display.getWidth() * 0.8),  LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogLayout, layout);
    }

    /**
     * 消失
     */
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        // Every click, including one on the message text, is tracked before the id checks.
        TrackAgent.trackViewOnClick(v);
        if(v.getId() == R.id.alc_yueli_exit_waive_btn){
            if(listener != null){
                // Confirm leaves the dialog showing, so the listener is expected to call dismiss
                // if needed.
                listener.onExitDialogClick(ClickType.QUIT, clickTag);
            }
        }else if(v.getId() == R.id.alc_yueli_exit_cancel_btn){
            // On cancel, the dialog is closed before the listener runs, so the callback sees it
            // already dismissed.
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
            if(listener != null){
                listener.onExitDialogClick(ClickType.CANCLE, clickTag);
            }
        }
    }
    
    public interface ExitDialogListener {
        /**
         * @param type 点击的按钮类型
         * @param position 显示时传入的标记
         */
        public void onExitDialogClick(ClickType type, int position);
    }

    /**
     * 设置内容、按钮文字
     */
    public void setDailogContent(String messgeText, String confirmText, String cancelText) {
        // A null message keeps the current text, while both button texts are applied as given.
        if (messgeText != null) {
            this.contentText.setText(messgeText);
        }
        if(confirmButton != null){
            this.confirmButton.setText(confirmText);
        }
        if(cancelButton != null){
            this.cancelButton.setText(cancelText);
        }
    }

    /**
     * 显示
     */
    public void show(int tag) {
        // The tag is stored before showing, so clicks in this session report it.
        this.clickTag = tag;
        this.dialog.show();
    }
}
