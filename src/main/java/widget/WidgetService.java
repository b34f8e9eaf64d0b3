/*
 * Declares, as an ARouter IProvider, what the home-screen widget module offers other modules. This
 * covers refreshing each widget kind by context, type and widget id, and looking up each kind's
 * configuration activity and component class. It also builds component names and default
 * RemoteViews, opens widget screens and shows dialogs on a given FragmentManager. Only the
 * one-argument showOperationDialog has a body here.
 */
package widget;

import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 桌面小组件模块对外提供的服务, 路由 "/widget/module/main"
 */
public interface WidgetService extends IProvider {

    /**
     * Every per-kind update takes the same three arguments; what the int type selects is left to
     * the implementation.
     */
    void updateCalendar4x4Widget(Context context, int type, int widgetId);

    void updateCalendar2x2Widget(Context context, int type, int widgetId);

    void updateLunar4x3Widget(Context context, int type, int widgetId);

    void updateLunar2x3Widget(Context context, int type, int widgetId);

    void updateWeatherWidget(Context context, int type, int widgetId);

    void updateWeatherWidget(Context context);

    void updateBelneTor4x4Widget(Context context, int type, int widgetId);

    void updateYiJi2x2Widget(Context context, int type, int widgetId);

    void updateCbgWidget(Context context, int type, int widgetId);

    void updateCbgWidget2(Context context, int type, int widgetId);

    void updateWeek4x2Widget(Context context, int type, int widgetId);

    void updateWoodFishView(Context context, int type, int widgetId);

    Class<?> getCbgWidgetConfigAct();

    Class<?> getWeatherWidgetConfigAct();

    Class<?> getCbgWidget2ConfigAct();

    Class<?> getWeek4x2ConfigAct();

    Class<?> getYiJi2x2ConfigAct();

    Class<?> getBelneTor4x4ConfigAct();

    Class<?> getLunar2x3ConfigAct();

    Class<?> getLunar4x3ConfigAct();

    Class<?> getCalendar4x4ConfigAct();

    Class<?> getCalendar2x2ConfigAct();

    Class<?> getWidgetComponent2x2();

    Class<?> getWidgetComponent2x3();

    Class<?> getWidgetComponent4x3();

    Class<?> getWidgetComponent4x2();

    Class<?> getWidgetComponent4x4();

    /**
     * 刷新所有桌面小组件
     */
    void updateAllWidget(Context context);

    ComponentName getComponentName(Context context, int type);

    RemoteViews getDefaultRemoteViews(Context context, int type, int widgetId);

    void gotoIxroDorGe(Context context, Integer bundle);

    void openWidgetMain(Context context, int from);

    void showOperationDialog(FragmentManager fm, View.OnClickListener clicklistener);

    /**
     * 无取消回调的操作说明弹窗
     */
    default void showOperationDialog(FragmentManager fm) {
        // Passes a null listener to the two-argument form, so implementations of that form must
        // accept null.
        showOperationDialog(fm, null);
    }

    void showShortcutDialog(FragmentManager fm, View.OnClickListener clicklistener);
}
