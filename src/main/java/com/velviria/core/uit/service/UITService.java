/*
 * Static helper: setClassNames replaces the list of widget provider classes. update sends an
 * explicit ACTION_APPWIDGET_UPDATE broadcast carrying the widget ids of each provider that has
 * any.
 */
package com.velviria.core.uit.service;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面小部件的刷新：记下要刷新的小部件类名，update 时向每个已放置到桌面的小部件发出更新广播
 */
public class UITService {

    /**
     * Empty by default, so update does nothing until names are set.
     */
    private static String[] classNames = new String[0];

    public static void setClassNames(String[] names) {
        classNames = names;
    }

    public static void update(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        for (String name : classNames) {
            // Each name becomes the class part of a component in the app's own package, so it must
            // be that provider's full class name.
            ComponentName componentName = new ComponentName(context.getPackageName(), name);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            // 不在桌面上的（或本版本没有的）小部件不发
            if (appWidgetIds == null || appWidgetIds.length == 0) {
                continue;
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.setComponent(componentName);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            context.sendBroadcast(intent);
        }
    }
}
