package oms.mmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * 通用对话框：无标题栏，内容由调用方 setContentView 设置
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
