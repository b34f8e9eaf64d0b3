/*
 * The single method takes no arguments, so a lambda can implement it.
 */
package callback;

/**
 * 弹窗关闭后的回调
 */
public interface OnDialogDismissListener {

    void onDismiss();
}
