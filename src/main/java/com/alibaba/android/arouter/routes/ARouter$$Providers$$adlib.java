/*
 * Maps one provider interface name to its implementation's RouteMeta, so a lookup by service type
 * reaches the class directly. This key sits outside the modelnterface package that the other
 * tables use. Its path and group are "combine".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import ad.service.ObraTiaService;

public class ARouter$$Providers$$adlib implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("oms.mmc.pangle.ICombineProvider", RouteMeta.build(RouteType.PROVIDER, ObraTiaService.class, "/combine/service/main", "combine", null, -1, Integer.MIN_VALUE));
  }
}
