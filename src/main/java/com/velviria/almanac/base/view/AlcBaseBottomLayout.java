/*
 * Base bottom-bar view with an empty setAlmanacData hook; subclasses such as BottomAdLayout
 * override it to react to the selected almanac day.
 */
package com.velviria.almanac.base.view;

import android.widget.FrameLayout;

import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

public class AlcBaseBottomLayout extends FrameLayout {


    protected AlcBaseBottomLayout() {
        super(null);
    }

    /**
     * 设置黄历数据
     *
     * @param data 当前黄历数据
     */
    public void setAlmanacData(AlmanacData data) {

    }
}
