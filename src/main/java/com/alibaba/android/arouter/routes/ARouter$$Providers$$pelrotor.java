/*
 * Maps the pelrotor provider interface name to PelroTorServiceImpl, which is imported from a
 * message package, with path /pelrotor/service/main and group "pelrotor".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import app.message.PelroTorServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$pelrotor implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velviria.almanac.modelnterface.module.pelrotor.IPelroTorProvider", RouteMeta.build(RouteType.PROVIDER, PelroTorServiceImpl.class, "/pelrotor/service/main", "pelrotor", null, -1, Integer.MIN_VALUE));
  }
}
