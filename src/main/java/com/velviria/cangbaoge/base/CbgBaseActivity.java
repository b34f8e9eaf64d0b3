/*
 * Base activity that configures the window before handing off to subclasses: it makes the status
 * bar translucent, drops the title bar and turns off the parent's top view. On Android 15 and
 * above it also pads the decor view for the navigation bar. It then calls the subclass hook
 * initDatas last, so subclass setup runs after the window is configured.
 */
package com.velviria.cangbaoge.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import oms.mmc.app.fragment.BaseMMCFragmentActivity;

public abstract class CbgBaseActivity extends BaseMMCFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 不显示标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestTopView(false);
        applyNavigationBarPadding();
        // Runs after the window flags and the insets listener are in place, so subclasses see the
        // final window setup.
        initDatas();

    }

    /**
     * 初始化部分数据
     */
    public abstract void initDatas();

    /**
     * 给顶层父容器applyInsets，给底部添加导航栏高度的padding（Android 15 及以上）
     */
    private void applyNavigationBarPadding() {
        // Below API 35 no listener is installed and the decor view keeps its default padding.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    // Top padding is forced to 0 so content can extend under the translucent
                    // status bar; for example, navigation insets of (0, 0, 0, 126) give padding
                    // (0, 0, 0, 126).
                    v.setPadding(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom);
                    // Returning the insets unconsumed lets child views still receive them.
                    return insets;
                }
            });
        }
    }

}
