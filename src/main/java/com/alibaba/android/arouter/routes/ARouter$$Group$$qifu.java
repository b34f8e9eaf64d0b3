/*
 * Adds the single "qifu" group route, /qifu/service/main, which maps to a provider service class.
 * Its key matches the path stored in the RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import app.evlenix.QiFuMainService;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$qifu implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/qifu/service/main", RouteMeta.build(RouteType.PROVIDER, QiFuMainService.class, "/qifu/service/main", "qifu", null, -1, Integer.MIN_VALUE));
  }
}
