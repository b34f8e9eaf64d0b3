/*
 * PopupWindow base whose content comes from inflating a layout id. initWindow then applies the
 * full-width, content-height, focusable, close-on-outside-touch setup, and setAnimaStyle just
 * forwards to setAnimationStyle.
 */
package com.velviria.cangbaoge.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 藏宝阁弹窗的基类：子类用 setContentView(context, layout) 给出内容，显示前调用 initWindow
 */
public class BasePopWindow extends PopupWindow {

    public BasePopWindow(Context context) {
        super(context);
    }

    public void setContentView(Context context, int layoutId) {
        // Inflated with a null parent, so the layout root's own layout attributes are not turned
        // into LayoutParams.
        setContentView(LayoutInflater.from(context).inflate(layoutId, null));
    }

    /**
     * 铺满宽度、高度随内容；可获得焦点，点外面关闭
     */
    public void initWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setAnimaStyle(int animationStyle) {
        setAnimationStyle(animationStyle);
    }
}
