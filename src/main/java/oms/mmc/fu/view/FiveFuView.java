/*
 * A FuView for multi-talisman layouts that keeps its image resource in fuIMG and can halve its
 * signature text.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 多符布局里的一道符：签名字号缩小一半
 */
public class FiveFuView extends FuView {

    /**
     * 这道子符的图（UnknowFuLayout 按 imgRes 给出）
     */
    public int fuIMG;

    public FiveFuView(Context context) {
        super(context);
    }

    public FiveFuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFuViewTextSize() {
        // At scale 0.5 a 160 px wide view draws 5 px text instead of 10 px.
        setFontSize(0.5f);
    }
}
