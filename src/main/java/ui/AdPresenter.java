/*
 * Keeps the ad container found in the dialog's layout at construction. init hides it with GONE for
 * every type, so the slot takes no space, and setDialog only stores the dialog.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.velviria.almanac.almanac.R;

/**
 * 黄历解释弹窗底部的广告位。广告服务没有接入，这里只是让弹窗能照常运行的替身：
 * 每次切换解释类型时把广告位收起，不请求也不显示广告
 */
public class AdPresenter {

    private final View adLayout;
    private Dialog dialog;

    public AdPresenter(Context context, View layout) {
        this.adLayout = layout.findViewById(R.id.alc_almanac_jieshi_ad_layout);
    }

    /**
     * 广告点击后要关闭的弹窗
     */
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 按解释类型 type 准备广告位：没有广告可显示，广告位收起
     */
    public void init(int type) {
        adLayout.setVisibility(View.GONE);
    }
}
