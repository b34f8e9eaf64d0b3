/*
 * Maps the health provider interface name to HealthServiceImpl, with path /health/service/main and
 * group "health", so a lookup by interface type reaches that implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import health.service.HealthServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$health implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velviria.almanac.modelnterface.module.health.IHealthProvider", RouteMeta.build(RouteType.PROVIDER, HealthServiceImpl.class, "/health/service/main", "health", null, -1, Integer.MIN_VALUE));
  }
}
