/*
 * Base Dialog that uses a translucent theme and has no title bar. It takes its content from
 * getDialogView during construction and sizes its window to the display's pixel width and height.
 * Because getDialogView runs inside this constructor, subclasses must not rely on their own
 * initialized fields there.
 */
package app.callback;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velviria.almanac.base.R;

public  abstract class FullScreenDialog extends Dialog{
    public abstract View getDialogView(Activity activity);
    

    public FullScreenDialog(Activity activity) {
        super(activity, R.style.OMSMMCTRANSLUCENTDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getDialogView(activity);
        setContentView(view);

        DisplayMetrics dis = activity.getResources().getDisplayMetrics();
        Window w = getWindow();
        int height = dis.heightPixels;
        int width = dis.widthPixels;
        WindowManager.LayoutParams p = w.getAttributes();
        p.height = height;
        p.width = width;
        w.setAttributes(p);

    }


}
