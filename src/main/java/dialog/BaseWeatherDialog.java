/*
 * Abstract translucent dialog whose content view comes from the subclass through getDialogView.
 * The window is sized to 80% of the screen width and 70% of its height.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velviria.almanac.weather.R;

public abstract class BaseWeatherDialog extends Dialog {
    public BaseWeatherDialog(Context context) {
        super(context, R.style.OMSMMCTRANSLUCENTDialog);
        // getDialogView runs before the subclass constructor body, so subclass fields must not be
        // initialized in their declarations or these values are lost.
        setContentView(getDialogView(context));

        DisplayMetrics dm = context.getResources().getDisplayMetrics();// 获取屏幕分辨率
        Window dialogWindow = BaseWeatherDialog.this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For a 1080×1920 screen this yields an 864×1344 window.
        int with = (int) (dm.widthPixels * 0.8);
        int height = (int) (dm.heightPixels * 0.7);
        lp.height = height;
        lp.width = with;
        dialogWindow.setAttributes(lp);
    }

    public abstract View getDialogView(Context context);
}
