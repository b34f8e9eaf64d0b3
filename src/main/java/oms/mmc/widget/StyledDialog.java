package oms.mmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import oms.mmc.app.almanac_inland.R;

/**
 * 带统一外框的对话框：外框上方是关闭区（alc_base_dialog_close_layout），下面是内容区，
 * setContent 把内容放进内容区
 */
public class StyledDialog extends Dialog {

    private final FrameLayout contentLayout;

    public StyledDialog(Context context, int theme) {
        super(context, theme);
        super.setContentView(R.layout.alc_base_dialog);
        contentLayout = findViewById(R.id.alc_base_dialog_content);
    }

    /**
     * 设置内容，替换之前的内容
     */
    public void setContent(View view) {
        contentLayout.removeAllViews();
        contentLayout.addView(view);
    }
}
