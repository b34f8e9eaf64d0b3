/*
 * Vertical widget that stacks a 14sp title above a 12sp body, with both centred horizontally in
 * the column and wrapping their content. setText replaces the title and the whole body on each
 * call. It joins the given strings with newlines into the one body view, so each vararg item
 * becomes one line. setTextColor recolours only the title and leaves the body in its default
 * colour.
 */
package com.velviria.almanac.almanac.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题加若干行内容 (黄历的 八字、彭祖百忌、胎神 等栏)
 */
public class TitleContentView extends LinearLayout {

    private final TextView titleView;
    private final TextView contentView;

    public TitleContentView(Context context) {
        this(context, null);
    }

    public TitleContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(context);
        titleView.setTextSize(14);
        contentView = new TextView(context);
        contentView.setTextSize(12);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param alignStart 内容各行靠左排 (否则居中)
     * @param title      标题
     * @param contents   内容, 每项一行
     */
    public void setText(boolean alignStart, String title, String... contents) {
        titleView.setText(title);
        // The gravity only positions lines inside the wrapped body block, so it shows only when
        // lines differ in length. For example, with ["甲子", "乙丑丙寅"] and alignStart true, the
        // shorter first line sits at the block's left edge instead of centred above the second.
        contentView.setGravity(alignStart ? Gravity.START : Gravity.CENTER_HORIZONTAL);
        // An empty contents array gives an empty body while the title still shows.
        contentView.setText(TextUtils.join("\n", contents));
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
    }
}
