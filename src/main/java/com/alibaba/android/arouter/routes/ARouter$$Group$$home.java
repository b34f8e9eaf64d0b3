/*
 * Registers the home group's two screen paths, which point to classes from two different packages.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.main.HomeCopyActivity;
import oms.mmc.app.almanac_inland.activity.GuideActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The guide screen comes from package oms.mmc.app.almanac_inland.
    atlas.put("/home/act/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/home/act/guide", "home", null, -1, Integer.MIN_VALUE));
    // "/home/act/main" opens HomeCopyActivity.
    atlas.put("/home/act/main", RouteMeta.build(RouteType.ACTIVITY, HomeCopyActivity.class, "/home/act/main", "home", null, -1, Integer.MIN_VALUE));
  }
}
