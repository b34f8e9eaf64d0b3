/*
 * Adds the single "shengxiao" group route, /shengxiao/service/main, which maps to a provider
 * implementation, so resolving the path yields a service object rather than a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import almanac.binding.ShengXiaoServiceImpl;

public class ARouter$$Group$$shengxiao implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shengxiao/service/main", RouteMeta.build(RouteType.PROVIDER, ShengXiaoServiceImpl.class, "/shengxiao/service/main", "shengxiao", null, -1, Integer.MIN_VALUE));
  }
}
