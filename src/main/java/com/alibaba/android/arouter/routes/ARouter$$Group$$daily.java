/*
 * Registers the daily group, which has one provider path backed by DailyServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.daily3.DailyServiceImpl;

public class ARouter$$Group$$daily implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The provider class lives in package app.daily3.
    atlas.put("/daily/service/main", RouteMeta.build(RouteType.PROVIDER, DailyServiceImpl.class, "/daily/service/main", "daily", null, -1, Integer.MIN_VALUE));
  }
}
