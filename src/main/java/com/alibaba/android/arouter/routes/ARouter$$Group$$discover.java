/*
 * Registers the discover group, whose single provider path resolves to DiscoverServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.discovery.DiscoverServiceImpl;

import java.util.Map;

public class ARouter$$Group$$discover implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group and path use "discover", while the implementing class sits in package discovery.
    atlas.put("/discover/service/main", RouteMeta.build(RouteType.PROVIDER, DiscoverServiceImpl.class, "/discover/service/main", "discover", null, -1, Integer.MIN_VALUE));
  }
}
