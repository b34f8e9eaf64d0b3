package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import elrevan.ElrevanRouteService;

/**
 * The path has only two segments and the group is library_elrevan2014, matching neither the table
 * name lib_elrevan nor the elrevan key package.
 */
public class ARouter$$Providers$$lib_elrevan implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velviria.almanac.modelnterface.module.elrevan.IElreVanProvider", RouteMeta.build(RouteType.PROVIDER, ElrevanRouteService.class, "/library_elrevan2014/main", "library_elrevan2014", null, -1, Integer.MIN_VALUE));
  }
}
