/*
 * Registers the ar group's only route with ARouter. The path /ar/act/main opens CameraMainActivity
 * as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import oms.mmc.camera.CameraMainActivity;

public class ARouter$$Group$$ar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null, -1 and Integer.MIN_VALUE arguments leave param types, priority and extras at their
    // @Route defaults.
    atlas.put("/ar/act/main", RouteMeta.build(RouteType.ACTIVITY, CameraMainActivity.class, "/ar/act/main", "ar", null, -1, Integer.MIN_VALUE));
  }
}
