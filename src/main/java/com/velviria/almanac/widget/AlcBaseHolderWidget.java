/*
 * Widget base whose update path reuses the options-changed path, and which reports both enable and
 * disable events under its widget code.
 */
package com.velviria.almanac.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/**
 * 占位小部件的基类：按尺寸放置，更新时与尺寸改变时一样，按小部件保存的类型交给对应的绘制者，
 * 没有保存类型的显示占位布局
 */
public abstract class AlcBaseHolderWidget extends AlcBaseWidget {

    /**
     * 小部件类型的编码
     */
    public abstract String getWidgetCode();

    /**
     * 小部件的名称
     */
    public abstract String getWidgetName();

    @Override
    public String getDisableName() {
        return getWidgetCode();
    }

    @Override
    public String getEnableName() {
        return getWidgetCode();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // super.onUpdate is not called, so the base getRemoteViews path is bypassed. Each id
            // is redrawn with its current options, exactly as after a resize.
            onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, appWidgetManager.getAppWidgetOptions(appWidgetId));
        }
    }
}
