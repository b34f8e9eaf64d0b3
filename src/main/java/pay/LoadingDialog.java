/*
 * Shows a bare progress spinner in a dialog that neither the back key nor an outside touch can
 * close, so the caller must dismiss it.
 */
package pay;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 支付页请求进行中的加载框：一个转圈，不能取消
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
