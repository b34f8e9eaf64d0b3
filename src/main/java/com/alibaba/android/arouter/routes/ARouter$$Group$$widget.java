/*
 * Adds the single "widget" group route, /widget/module/main, as a provider. The provider table
 * keyed by the widget interface name points to this same class, path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.graphics.round.WidgetModuleProvider;

import java.util.Map;

public class ARouter$$Group$$widget implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/widget/module/main", RouteMeta.build(RouteType.PROVIDER, WidgetModuleProvider.class, "/widget/module/main", "widget", null, -1, Integer.MIN_VALUE));
  }
}
