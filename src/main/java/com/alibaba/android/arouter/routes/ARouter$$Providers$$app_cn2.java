/*
 * Maps two provider interface names to their implementations, so each service can be found by
 * interface type. The two entries belong to different groups, "advert" and "cn".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import app.advert.service.AdvertServiceProvider;

import java.util.Map;

import oms.mmc.app.almanac_inland.AlmanacServiceImpl;

public class ARouter$$Providers$$app_cn2 implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velviria.almanac.modelnterface.module.advert.IAdvertProvider", RouteMeta.build(RouteType.PROVIDER, AdvertServiceProvider.class, "/advert/service/main", "advert", null, -1, Integer.MIN_VALUE));
    // The implementing class here is a different AlmanacServiceImpl, in another package, from the
    // one the feature_module table registers.
    providers.put("com.velviria.almanac.modelnterface.module.appcn.ICNAppProvider", RouteMeta.build(RouteType.PROVIDER, AlmanacServiceImpl.class, "/cn/app/service/main", "cn", null, -1, Integer.MIN_VALUE));
  }
}
