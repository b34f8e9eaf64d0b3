/*
 * Builds a two-button confirmation dialog once and reports the chosen button to a listener as a
 * ClickType value.
 */
package oms.mmc.app.almanac.ui.date.calendar.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import oms.mmc.app.almanac.R;

/**
 * 未保存就离开时的确认框：退出或继续编辑
 */
public class ExitDialog {

    public enum ClickType {
        QUIT, CANCEL
    }

    public interface OnExitDialogClickListener {
        void onExitDialogClick(ClickType type);
    }

    /**
     * Created in the constructor and reused, so each showDialog call shows the same dialog.
     */
    private final AlertDialog dialog;

    public ExitDialog(Context context, final OnExitDialogClickListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.alc_exit_dialog_content)
                .setPositiveButton(R.string.alc_exit_dialog_quit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The positive button maps to QUIT; the listener is called on every click,
                        // so a null listener fails here.
                        listener.onExitDialogClick(ClickType.QUIT);
                    }
                })
                .setNegativeButton(R.string.alc_exit_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The negative button maps to CANCEL; closing the dialog any other way,
                        // such as with back, calls no listener here.
                        listener.onExitDialogClick(ClickType.CANCEL);
                    }
                })
                .create();
    }

    public void showDialog() {
        dialog.show();
    }
}
