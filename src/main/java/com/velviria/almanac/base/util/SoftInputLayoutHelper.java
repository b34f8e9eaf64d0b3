/*
 * Resizes an activity's content view whenever the visible window height changes, as it does when
 * the soft keyboard opens or closes or the screen turns. solve captures the decor view, status bar
 * height and navigation bar offset, then installs a global layout listener that compares each new
 * visible frame height with the last recorded one. An insets listener keeps the navigation offset
 * current. The public fields hold this shared state, and the static accessors let the anonymous
 * listener reach it. solve must run after the content view is set, because it reads the first
 * child of android.R.id.content.
 */
package com.velviria.almanac.base.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import density.DensityUtils;

/**
 * 解决EditText出现，桌面内容跑出来的问题
 */
public class SoftInputLayoutHelper {
    public int statusBarHeight,// 状态栏高度
            navBarOffset,// 导航栏高度偏移量
            originalWidth,// view原始宽度
            originalHeight,// view原始高度
            visibleHeight;// view可视区域高度
    /**
     * sizeRecorded flips to true on the first layout pass and never goes back; adjusted is true
     * only between a swapped-dimension layout and the next height change.
     */
    public boolean sizeRecorded = false,// 是否已经记录了view原始高度
            adjusted = false;// 是否已经进行过了调整
    public View decorView;
    public FrameLayout.LayoutParams contentParams;// contentView 的布局参数

    /**
     * The static accessors take the helper explicitly; the layout listener reads and writes the
     * fields through them.
     */
    public static FrameLayout.LayoutParams getContentParams(SoftInputLayoutHelper helper) {
        return helper.contentParams;
    }

    public static boolean isSizeRecorded(SoftInputLayoutHelper helper) {
        return helper.sizeRecorded;
    }

    public static boolean isAdjusted(SoftInputLayoutHelper helper) {
        return helper.adjusted;
    }

    public static int getOriginalHeight(SoftInputLayoutHelper helper) {
        return helper.originalHeight;
    }

    public static int getOriginalWidth(SoftInputLayoutHelper helper) {
        return helper.originalWidth;
    }

    public static int getNavBarOffset(SoftInputLayoutHelper helper) {
        return helper.navBarOffset;
    }

    public static View getDecorView(SoftInputLayoutHelper helper) {
        return helper.decorView;
    }

    public static int getVisibleHeight(SoftInputLayoutHelper helper) {
        return helper.visibleHeight;
    }

    public static int getStatusBarHeight(SoftInputLayoutHelper helper) {
        return helper.statusBarHeight;
    }

    public static void setSizeRecorded(SoftInputLayoutHelper helper, boolean sizeRecorded) {
        helper.sizeRecorded = sizeRecorded;
    }

    public static void setAdjusted(SoftInputLayoutHelper helper, boolean adjusted) {
        helper.adjusted = adjusted;
    }

    public static void setOriginalHeight(SoftInputLayoutHelper helper, int originalHeight) {
        helper.originalHeight = originalHeight;
    }

    public static void setOriginalWidth(SoftInputLayoutHelper helper, int originalWidth) {
        helper.originalWidth = originalWidth;
    }

    public static void setVisibleHeight(SoftInputLayoutHelper helper, int visibleHeight) {
        helper.visibleHeight = visibleHeight;
    }

    public void solve(final Activity activity) {

        decorView = activity.getWindow().getDecorView();
        statusBarHeight = ScreenUtils2.getStatusBarHeight();

        // 获取导航栏高度
        if (ScreenUtils2.isNavBarVisible(activity)) {
            // navBarOffset keeps its default of 0 when no navigation bar is visible, and
            // onApplyInsets may overwrite it later.
            navBarOffset = ScreenUtils2.getActionBarHeight();
        }

        decorView.setOnApplyWindowInsetsListener(this::onApplyInsets);

        // The first child of the content FrameLayout must carry FrameLayout.LayoutParams, or this
        // cast fails.
        final View contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                //获取当前界面可视部分
                SoftInputLayoutHelper.getDecorView(SoftInputLayoutHelper.this).getWindowVisibleDisplayFrame(r);

                int screenHeight = r.height();

                // 记录初始的view宽高（屏幕宽高）
                if (!isSizeRecorded(SoftInputLayoutHelper.this)) {
                    // The first frame is kept as the reference size for later swaps and restores.
                    setOriginalHeight(SoftInputLayoutHelper.this, r.height());
                    setOriginalWidth(SoftInputLayoutHelper.this, r.width());
                    setSizeRecorded(SoftInputLayoutHelper.this, !isSizeRecorded(SoftInputLayoutHelper.this));
                }

                if (getVisibleHeight(SoftInputLayoutHelper.this) == 0) {
                    //第一次时与KEYPAD 无关系，将getVisibleHeight 即视图高度记录
                    setVisibleHeight(SoftInputLayoutHelper.this, screenHeight);
                } else {
                    if (getVisibleHeight(SoftInputLayoutHelper.this) == screenHeight) {
                        //可见视图没变化，返回
                        return;
                    }

                    // 可视高度等于原始宽度时，按宽高互换调整布局
                    if (screenHeight == getOriginalWidth(SoftInputLayoutHelper.this)) {
                        // For example, with an original frame 1080 wide and 1920 high, a later
                        // frame 1080 high sets the content to 1080 high and 1920 wide.
                        setVisibleHeight(SoftInputLayoutHelper.this, screenHeight);

                        getContentParams(SoftInputLayoutHelper.this).height = getOriginalWidth(SoftInputLayoutHelper.this);//宽高反过来了
                        getContentParams(SoftInputLayoutHelper.this).width = getOriginalHeight(SoftInputLayoutHelper.this);//宽高反过来了

                        contentView.requestLayout();
                        setAdjusted(SoftInputLayoutHelper.this, true);
                        return;
                    }

                    //表示已经调整很成功了（竖屏的最大高宽！）
                    if (isAdjusted(SoftInputLayoutHelper.this)) {
                        setVisibleHeight(SoftInputLayoutHelper.this, screenHeight);
                        //解决后，将布局调整到原来的大小（竖屏最大高宽）
                        getContentParams(SoftInputLayoutHelper.this).height = getOriginalHeight(SoftInputLayoutHelper.this);
                        getContentParams(SoftInputLayoutHelper.this).width = getOriginalWidth(SoftInputLayoutHelper.this);

                        contentView.requestLayout();
                        setAdjusted(SoftInputLayoutHelper.this, false);
                        return;
                    }


                    //当视图的可见部分比较之前的小了200px，那就可以当做可能键盘出来了
                    if (getVisibleHeight(SoftInputLayoutHelper.this) - screenHeight > 200) {
                        // For example, a drop in visible height from 1920 to 1100, with a 72 px
                        // status bar and no navigation offset, sets the height to 72 + 1100 + 0 -
                        // dp2px(10).
                        getContentParams(SoftInputLayoutHelper.this).height = statusBarHeight + screenHeight + navBarOffset - DensityUtils.dp2px(10.0F);
                        contentView.requestLayout();
                        setVisibleHeight(SoftInputLayoutHelper.this, screenHeight);
                        return;
                    }

                    //可见部分变大200px以上，视为键盘关闭
                    if (screenHeight - getVisibleHeight(SoftInputLayoutHelper.this) > 200) {
                        getContentParams(SoftInputLayoutHelper.this).height = statusBarHeight + screenHeight + navBarOffset;
                        contentView.requestLayout();
                        setVisibleHeight(SoftInputLayoutHelper.this, screenHeight);
                    }
                }


            }
        });
    }

    /**
     * Any nonzero bottom system inset counts as a navigation bar. The offset comes from
     * ScreenUtils2.getActionBarHeight, not from the inset value, and the insets are returned as
     * received.
     */
    public final WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        // 存在导航栏时，更新navBarOffset
        if (windowInsets.getSystemWindowInsetBottom() > 0) {
            navBarOffset = ScreenUtils2.getActionBarHeight();

        } else {
            navBarOffset = 0;
        }
        return windowInsets;
    }
}
