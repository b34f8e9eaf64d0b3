package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.torranix.module.TorraNixModuleProvider;

/**
 * Route table for the "torranix" group; its one provider sits under /module/, not /service/ like
 * most groups.
 */
public class ARouter$$Group$$torranix implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/torranix/module/main", RouteMeta.build(RouteType.PROVIDER, TorraNixModuleProvider.class, "/torranix/module/main", "torranix", null, -1, Integer.MIN_VALUE));
  }
}
