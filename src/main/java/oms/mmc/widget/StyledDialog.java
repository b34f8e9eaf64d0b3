/*
 * Wraps content in a shared dialog frame: the constructor installs the frame layout and keeps its
 * content container. setContent swaps the container's single child. setMMCMessage and setButton
 * both go through getMessageView, which inflates the message-and-buttons layout only when it is
 * not already the content, so text and buttons set in either order land on the same view.
 */
package oms.mmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import oms.mmc.app.almanac_inland.R;
import oms.mmc.widget.dialog.DialogButtonListener;

/**
 * 带统一外框的对话框：外框上方是关闭区（alc_base_dialog_close_layout），下面是内容区，
 * setContent 把内容放进内容区；setMMCMessage / setButton 用一段文字加确定、取消两个按钮作内容
 */
public class StyledDialog extends Dialog {

    private final FrameLayout contentLayout;

    public StyledDialog(Context context, int theme) {
        super(context, theme);
        // The frame is installed through the base setContentView, so content must go through
        // setContent, which only touches the inner container.
        super.setContentView(R.layout.alc_base_dialog);
        contentLayout = findViewById(R.id.alc_base_dialog_content);
    }

    /**
     * 设置内容，替换之前的内容
     */
    public void setContent(View view) {
        // Clearing first keeps exactly one child, so a message view placed earlier is dropped, and
        // the next setMMCMessage or setButton inflates a fresh one without the old text or
        // listeners.
        contentLayout.removeAllViews();
        contentLayout.addView(view);
    }

    /**
     * 提示文字
     */
    public void setMMCMessage(int messageRes) {
        ((TextView) getMessageView().findViewById(R.id.alc_base_dialog_message)).setText(messageRes);
    }

    /**
     * 确定、取消两个按钮及其回调
     */
    public void setButton(int confirmRes, int cancelRes, final DialogButtonListener listener) {
        View messageView = getMessageView();
        Button confirm = messageView.findViewById(R.id.alc_base_dialog_confirm);
        Button cancel = messageView.findViewById(R.id.alc_base_dialog_cancel);
        confirm.setText(confirmRes);
        cancel.setText(cancelRes);
        // Each button only forwards the clicked view to the listener; nothing here dismisses the
        // dialog, so the listener has to do that.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(v);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(v);
            }
        });
    }

    private View getMessageView() {
        View messageView = contentLayout.findViewById(R.id.alc_base_dialog_message_layout);
        if (messageView == null) {
            // Inflating against contentLayout without attaching gives the view FrameLayout layout
            // params; setContent then attaches it.
            messageView = LayoutInflater.from(getContext()).inflate(R.layout.alc_base_dialog_message, contentLayout, false);
            setContent(messageView);
        }
        return messageView;
    }
}
