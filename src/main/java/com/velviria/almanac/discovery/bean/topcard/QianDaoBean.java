/*
 * Top-card tile that, after the base onClick handles the title, starts the QianDao screen through
 * QianDaoHelper with the given context.
 */
package com.velviria.almanac.discovery.bean.topcard;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.velviria.almanac.module.qiandao.QianDaoHelper;
import com.velviria.almanac.discovery.bean.TopCardBean;

public class QianDaoBean extends TopCardBean {

    public QianDaoBean(String title, Drawable icon) {
        super(title, icon);
    }

    @Override
    public void onClick(Context context, boolean mIsNeedRefreshView) {
        super.onClick(context, mIsNeedRefreshView);
        QianDaoHelper.start(context);
    }

}
