/*
 * Registers the advert group's single route with ARouter, so that /advert/service/main resolves to
 * an AdvertServiceProvider instance once ARouter loads this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.advert.service.AdvertServiceProvider;

import java.util.Map;

public class ARouter$$Group$$advert implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because the type is PROVIDER, navigating here returns a shared AdvertServiceProvider object
    // instead of opening a screen.
    atlas.put("/advert/service/main", RouteMeta.build(RouteType.PROVIDER, AdvertServiceProvider.class, "/advert/service/main", "advert", null, -1, Integer.MIN_VALUE));
  }
}
