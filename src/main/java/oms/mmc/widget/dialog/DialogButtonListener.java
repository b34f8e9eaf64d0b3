/*
 * Button callback for dialogs; StyledDialog.setButton calls onConfirm and onCancel with the
 * clicked view.
 */
package oms.mmc.widget.dialog;

import android.view.View;

/**
 * StyledDialog.setButton 的按钮回调：确定、取消和中间键
 */
public interface DialogButtonListener {

    void onConfirm(View v);

    void onCancel(View v);

    void onNeutral(View v);
}
