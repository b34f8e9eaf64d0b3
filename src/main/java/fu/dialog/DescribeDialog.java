/*
 * Shows a centred detail popup with an image, a name and a text, and only its close button can
 * dismiss it. The constructor runs initView, which sets the layout, sizes the window and binds the
 * close button. Callers then fill in the content with setData.
 */
package fu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import oms.mmc.fu.R;

public class DescribeDialog extends Dialog {
    public DescribeDialog(@NonNull Context context) {
        this(context, oms.mmc.R.style.OMSMMCTRANSLUCENTDialog);
    }

    public DescribeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public final void initView() {
        // The layout must be set before bindCloseListener runs, because the close view is looked
        // up in it.
        setContentView(R.layout.fy_layout_fo_describe);
        setWindowLayout();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bindCloseListener();
    }

    /**
     * 修改 window 层组件位置
     */
    public final void setWindowLayout() {
        // The width is the screen width minus 50 px; for example, a 1080 px screen gives 1030. The
        // height wraps the content.
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();

        int w = dm.widthPixels;

        Window window = this.getWindow();
        // With no window, the sizing is skipped and the theme's size stays.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = w - 50;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public final void bindCloseListener() {
        findViewById(R.id.fy_huafu_fo_describe_close).setOnClickListener(v -> onCloseClick(v));
    }

    public final void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Each argument is applied only if present. A null bitmap, or a null or empty name or content,
     * leaves that view as the layout defines it.
     */
    public void setData(Bitmap bitmap, String name, String content) {
        if (bitmap != null) {
            ImageView view = findViewById(R.id.fy_huafu_fo_des_image);
            view.setImageBitmap(bitmap);
        }
        if (name != null && !name.isEmpty()) {
            TextView nameLeft = findViewById(R.id.fy_huafu_fo_des_name);
            nameLeft.setText(name);
        }
        if (content != null && !content.isEmpty()) {
            TextView textView = findViewById(R.id.fy_huafu_fo_des_detail);
            textView.setText(content);
        }
    }
}
