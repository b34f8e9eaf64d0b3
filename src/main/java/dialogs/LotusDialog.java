/*
 * A Dialog created with the given theme; callers supply the content view.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * 莲花对话框：连续祈福天数与莲花；内容由调用方 setContentView
 */
public class LotusDialog extends Dialog {

    public LotusDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
