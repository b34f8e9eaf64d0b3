/*
 * Widget base that redraws every instance of its provider when the date, time or time zone
 * changes. It reports enable and disable events under action names that subclasses supply.
 */
package com.velviria.almanac.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

/**
 * 显示当天数据的小部件：日期、时间或时区改变时重绘所有小部件
 */
public abstract class AlcBaseDayWidget extends AlcBaseWidget {

    public abstract String getDisableActionName();

    public abstract String getEnableActionName();

    @Override
    public String getDisableName() {
        return getDisableActionName();
    }

    @Override
    public String getEnableName() {
        return getEnableActionName();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // super.onReceive runs first so the standard widget callbacks still dispatch. These three
        // actions then redraw every instance id found for getComponentName.
        if (Intent.ACTION_DATE_CHANGED.equals(action) || Intent.ACTION_TIME_CHANGED.equals(action)
                || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(getComponentName(context)));
        }
    }
}
