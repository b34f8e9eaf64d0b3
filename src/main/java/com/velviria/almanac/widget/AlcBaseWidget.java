/*
 * AppWidgetProvider base that leaves layout to subclasses. onUpdate pushes whatever getRemoteViews
 * builds for each widget id. onEnabled and onDisabled send a MobclickAgent event named by the
 * subclass. The remaining methods are resource lookups for subclasses building their views.
 */
package com.velviria.almanac.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.umeng.analytics.MobclickAgent;
import com.velviria.almanac.util.res.ResourceUtils;

/**
 * 桌面小部件的基类：宿主请求更新时，为每个小部件构建 RemoteViews 并交给 AppWidgetManager
 */
public abstract class AlcBaseWidget extends AppWidgetProvider {

    public abstract ComponentName getComponentName(Context context);

    public abstract RemoteViews getRemoteViews(Context context, int appWidgetId);

    /**
     * 最后一个小部件被移除时上报的事件名
     */
    public abstract String getDisableName();

    /**
     * 第一个小部件被添加时上报的事件名
     */
    public abstract String getEnableName();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each id gets its own RemoteViews, so instances can differ; an empty id array updates
        // nothing.
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId));
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        MobclickAgent.onEvent(context, getEnableName());
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        MobclickAgent.onEvent(context, getDisableName());
    }

    /**
     * 按名字查找控件 id，找不到时返回 0
     */
    public int getIdentifier(Context context, String name) {
        return ResourceUtils.getIdentifier(context, name);
    }

    public String formatString(Context context, int resId, Object... args) {
        // args fill the placeholders of the resource text, e.g. "%1$d°" with 25 gives "25°".
        return context.getString(resId, args);
    }

    public String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }
}
