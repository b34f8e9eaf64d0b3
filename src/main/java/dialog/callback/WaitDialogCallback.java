package dialog.callback;

import android.app.Activity;

/**
 * Dialog生命周期回调
 */
public interface WaitDialogCallback<T> {
    /**
     * 创建dialog
     */
    void onCreateDialog(T b, Activity act, CharSequence msg);

    /**
     * dialog被调用了show
     */
    void onShowWaitDialog();

    /**
     * dialog被调用了hide
     */
    void onHideWaitDialog();

    /**
     * dialog被调用了dismiss
     */
    void onDestroyDialog();
}
