package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import ad.service.ObraTiaService;

public class ARouter$$Group$$combine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A PROVIDER route: navigation returns a ObraTiaService instance that ARouter creates once
    // and then reuses.
    atlas.put("/combine/service/main", RouteMeta.build(RouteType.PROVIDER, ObraTiaService.class, "/combine/service/main", "combine", null, -1, Integer.MIN_VALUE));
  }
}
