/*
 * Loads the base group with two routes: a web browser screen and a provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;

import app.base.service.BaseServiceImpl;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // An ACTIVITY route, so navigating here starts AlcWebBrowserActivity through an Intent.
    atlas.put("/base/activity/web", RouteMeta.build(RouteType.ACTIVITY, AlcWebBrowserActivity.class, "/base/activity/web", "base", null, -1, Integer.MIN_VALUE));
    // The last segment is "name", not the "main" that other groups' service paths use.
    atlas.put("/base/service/name", RouteMeta.build(RouteType.PROVIDER, BaseServiceImpl.class, "/base/service/name", "base", null, -1, Integer.MIN_VALUE));
  }
}
