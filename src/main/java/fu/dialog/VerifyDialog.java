/*
 * Shows a centred, non-cancelable prompt with continue, write-info and close buttons. All three
 * report to this dialog's onClick. Continue and write-info call the matching
 * VerifyDialogClickListener method when one is set, then dismiss. Close dismisses without telling
 * the listener.
 */
package fu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import oms.mmc.fu.R;

public class VerifyDialog extends Dialog implements View.OnClickListener {

    public View continueButton;
    public View writeButton;

    public VerifyDialogClickListener verifyListener;

    public View closeButton;

    public VerifyDialog(@NonNull Context context) {
        this(context, oms.mmc.R.style.OMSMMCTRANSLUCENTDialog);
    }

    public VerifyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public final void initView() {
        setContentView(R.layout.fy_layout_verify_huafu_dialog);
        setWindowLayout();
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        bindClickListeners();
    }

    /**
     * 修改 window 层组件位置
     */
    public final void setWindowLayout() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();

        // The width is the screen width minus 100 px; for example, 1080 becomes 980. The height
        // wraps the content.
        int w = dm.widthPixels;

        Window window = this.getWindow();
        // With no window, the size and gravity stay at the theme's defaults.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = w - 100;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * The views are looked up in the layout set by initView, so this must run after
     * setContentView.
     */
    public final void bindClickListeners() {
        closeButton = findViewById(R.id.fy_huafu_ll_dialog_close);
        closeButton.setOnClickListener(this);

        continueButton = findViewById(R.id.fy_huafu_verify_dialog_continue);
        continueButton.setOnClickListener(this);
        writeButton = findViewById(R.id.fy_huafu_verify_dialog_write);
        writeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Close only dismisses; the listener is not told.
        if (v == closeButton) {
            this.dismiss();
        } else if (v == continueButton) {
            // The dialog closes after this whether or not a listener is set.
            if (verifyListener != null) {
                verifyListener.onContinueButtonClick();
            }
            this.dismiss();
        } else if (v == writeButton) {
            if (verifyListener != null) {
                verifyListener.onWriteInfoButtonClick();
            }
            this.dismiss();
        }
    }

    public void setVerifyDialogClickListener(VerifyDialogClickListener listener) {
        // A later call replaces the earlier listener, and passing null stops the notifications.
        this.verifyListener = listener;
    }

    public interface VerifyDialogClickListener {
        void onContinueButtonClick();

        void onWriteInfoButtonClick();
    }
}
