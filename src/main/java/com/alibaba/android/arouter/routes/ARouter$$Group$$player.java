/*
 * Adds the single "player" group route, /player/service/main, which maps to a provider service
 * class rather than a screen, so resolving it yields a service instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import player.PlayerServiceImpl;

public class ARouter$$Group$$player implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/player/service/main", RouteMeta.build(RouteType.PROVIDER, PlayerServiceImpl.class, "/player/service/main", "player", null, -1, Integer.MIN_VALUE));
  }
}
