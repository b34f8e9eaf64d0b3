package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import elrevan.ElrevanRouteService;

public class ARouter$$Group$$library_elrevan2014 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This path has only two segments; "library_elrevan2014" is both the group and the first
    // segment.
    atlas.put("/library_elrevan2014/main", RouteMeta.build(RouteType.PROVIDER, ElrevanRouteService.class, "/library_elrevan2014/main", "library_elrevan2014", null, -1, Integer.MIN_VALUE));
  }
}
