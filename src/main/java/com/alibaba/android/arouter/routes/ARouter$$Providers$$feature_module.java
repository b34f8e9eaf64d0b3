/*
 * Maps the feature provider interface name to an AlmanacServiceImpl from the viewtype package.
 * That class shares only its simple name with the one registered in app_cn2.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import almanac.viewtype.AlmanacServiceImpl;

public class ARouter$$Providers$$feature_module implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velviria.almanac.modelnterface.module.feature_module.IFeatureProvider", RouteMeta.build(RouteType.PROVIDER, AlmanacServiceImpl.class, "/feature_module/service/main", "feature_module", null, -1, Integer.MIN_VALUE));
  }
}
