package base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Toast;

/**
 * 祈福弹窗基类：无标题栏；子类在 initAnim 中设置窗口大小与进出动画
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        init();
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    /**
     * Runs from the constructor, before the subclass sets its content view, so the window is
     * set up before the views go in.
     */
    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initAnim();
    }

    /**
     * 设置窗口属性与动画，默认不做处理
     */
    public void initAnim() {
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * 以字符串资源为格式填入参数
     */
    public String formatString(int resId, String arg) {
        return getContext().getString(resId, arg);
    }

    /**
     * 短提示
     */
    public void showMessage(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
