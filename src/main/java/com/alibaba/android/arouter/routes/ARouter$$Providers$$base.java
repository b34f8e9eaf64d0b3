/*
 * Maps the base provider interface name to BaseServiceImpl, so a lookup by type reaches it. The
 * path ends in /name, not the /main ending most service paths here use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import app.base.service.BaseServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$base implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velviria.almanac.modelnterface.module.base.IBaseProvider", RouteMeta.build(RouteType.PROVIDER, BaseServiceImpl.class, "/base/service/name", "base", null, -1, Integer.MIN_VALUE));
  }
}
