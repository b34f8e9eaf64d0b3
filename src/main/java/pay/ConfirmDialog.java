/*
 * Wraps a plain Dialog around an inflated layout holding a message and two buttons. The
 * constructor binds the three text views once, and the setters only forward to them, so nothing
 * closes the dialog unless the listeners do it.
 */
package pay;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvavan.pay.R;

/**
 * 支付页的确认框：一段提示，确定与取消两个按钮；按钮只调用设置的监听
 */
public class ConfirmDialog extends Dialog {

    private final TextView contentView;
    private final TextView sureView;
    private final TextView cancelView;

    public ConfirmDialog(Context context) {
        super(context);
        // The layout must be set before the lookups below, because findViewById searches the
        // content view.
        setContentView(R.layout.pay_confirm_dialog);
        contentView = findViewById(R.id.pay_dialog_content);
        sureView = findViewById(R.id.pay_dialog_sure);
        cancelView = findViewById(R.id.pay_dialog_cancel);
    }

    public void setContent(int resId) {
        contentView.setText(resId);
    }

    public void setSureListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }
}
