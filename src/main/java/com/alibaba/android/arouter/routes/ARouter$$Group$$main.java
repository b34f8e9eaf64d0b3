/*
 * Registers the main group, whose single provider path resolves to MainServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.main.MainServiceImpl;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER type means callers receive one shared MainServiceImpl object rather than opening a
    // screen.
    atlas.put("/main/service/main", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/main/service/main", "main", null, -1, Integer.MIN_VALUE));
  }
}
