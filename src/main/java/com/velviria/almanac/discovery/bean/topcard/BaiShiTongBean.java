/*
 * Top-card tile whose tap first runs the base title action. It then starts the BaiShiTong screen
 * through its helper and passes a fixed label to ActionUtils.open, so ActionUtils.open gets two
 * calls per tap.
 */
package com.velviria.almanac.discovery.bean.topcard;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.velviria.almanac.module.baishitong.BaiShiTongHelper;
import com.velviria.almanac.util.common.ActionUtils;
import com.velviria.almanac.discovery.bean.TopCardBean;

/**
 * 百事通
 *
 */
public class BaiShiTongBean extends TopCardBean {

    public BaiShiTongBean(String title, Drawable icon) {
        super(title, icon);
    }

    @Override
    public void onClick(Context context, boolean mIsNeedRefreshView) {
        super.onClick(context, mIsNeedRefreshView);
        BaiShiTongHelper.start(context);
        ActionUtils.open(context, "百事通");
    }

}
