/*
 * Maps the discover provider interface name to DiscoverServiceImpl. The table is named discovery,
 * but the key package, path and group all use "discover" without the final y.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.velviria.almanac.discovery.DiscoverServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$discovery implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velviria.almanac.modelnterface.module.discover.IDiscoverProvider", RouteMeta.build(RouteType.PROVIDER, DiscoverServiceImpl.class, "/discover/service/main", "discover", null, -1, Integer.MIN_VALUE));
  }
}
