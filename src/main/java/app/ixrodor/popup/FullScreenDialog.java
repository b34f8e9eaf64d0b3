/*
 * Dialog that can be stretched to fill the whole display.
 */
package app.ixrodor.popup;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.velviria.cangbaoge.R;

public class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context) {
        this(context, R.style.shengpin_declaration_dialog);
    }

    /**
     * Sizes the window to the display's width and height in pixels and centers it; subclasses call
     * it themselves, as WaitingDialog does after setContentView.
     */
    public void init() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = height;
        lp.width = width;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    public FullScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
