/*
 * Top-card tile whose tap runs the base title action, then opens the ZhongYi screen through
 * ZhongYiHelper, passing the current time in milliseconds read at the moment of the tap.
 */
package com.velviria.almanac.discovery.bean.topcard;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.velviria.almanac.module.zhongyi.ZhongYiHelper;
import com.velviria.almanac.discovery.bean.TopCardBean;

import java.util.Calendar;

/**
 * 在线中医
 *
 */
public class ZhongYiBean extends TopCardBean {

    public ZhongYiBean(String title, Drawable icon) {
        super(title, icon);
    }

    @Override
    public void onClick(Context context, boolean mIsNeedRefreshView) {
        super.onClick(context, mIsNeedRefreshView);
        ZhongYiHelper.start(context, Calendar.getInstance().getTimeInMillis());
    }

}
