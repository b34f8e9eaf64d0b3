/*
 * Registers the feature_module group, whose single provider path resolves to an
 * AlmanacServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import almanac.viewtype.AlmanacServiceImpl;

public class ARouter$$Group$$feature_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The provider is the almanac.viewtype AlmanacServiceImpl, not the same-named classes used by
    // the almanac and cn groups.
    atlas.put("/feature_module/service/main", RouteMeta.build(RouteType.PROVIDER, AlmanacServiceImpl.class, "/feature_module/service/main", "feature_module", null, -1, Integer.MIN_VALUE));
  }
}
