/*
 * Maps the widget provider interface name to WidgetModuleProvider, so a lookup by interface type
 * reaches it. The path /widget/module/main and group "widget" match the widget group table's
 * entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import app.graphics.round.WidgetModuleProvider;

import java.util.Map;

public class ARouter$$Providers$$alcwidget implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velviria.almanac.modelnterface.module.widget.IWidgetProvider", RouteMeta.build(RouteType.PROVIDER, WidgetModuleProvider.class, "/widget/module/main", "widget", null, -1, Integer.MIN_VALUE));
  }
}
