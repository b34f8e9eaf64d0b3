/*
 * Top-card tile that can start with its flag set. A tap runs the base title action and then starts
 * the Zeri screen through ZeriHelper.
 */
package com.velviria.almanac.discovery.bean.topcard;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.velviria.almanac.module.zeri.ZeriHelper;
import com.velviria.almanac.discovery.bean.TopCardBean;

/**
 * <p>
 * 择日
 *
 */
public class ZeriBean extends TopCardBean {


    public ZeriBean(String title, Drawable icon) {
        super(title, icon);
    }

    /**
     * Lets the tile start with a chosen flag; the two-argument form leaves it false.
     */
    public ZeriBean(String title, Drawable icon, boolean flag) {
        super(title, icon, flag);
    }

    @Override
    public void onClick(Context context, boolean mIsNeedRefreshView) {
        super.onClick(context, mIsNeedRefreshView);
        ZeriHelper.start(context);
    }

}
