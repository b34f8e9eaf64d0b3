package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.binding.QuataTorService;

import java.util.Map;

/**
 * Route table for the "quatator" group, holding one provider at /quatator/service/main and nothing
 * else.
 */
public class ARouter$$Group$$quatator implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/quatator/service/main", RouteMeta.build(RouteType.PROVIDER, QuataTorService.class, "/quatator/service/main", "quatator", null, -1, Integer.MIN_VALUE));
  }
}
