/*
 * Loads the lockscreen group: one screen path and one provider path. Both carry group
 * "lockscreen", no parameter types, priority -1 and Integer.MIN_VALUE as extra flags.
 */
package com.alibaba.android.arouter.routes;

import almanac.lockscreen.LockScreenRouter;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.lockscreen.activity.LockScreenActivity;

import java.util.Map;

public class ARouter$$Group$$lockscreen implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // An ACTIVITY route, so navigating here starts LockScreenActivity.
    atlas.put("/lockscreen/act/main", RouteMeta.build(RouteType.ACTIVITY, LockScreenActivity.class, "/lockscreen/act/main", "lockscreen", null, -1, Integer.MIN_VALUE));
    // The service path is backed by LockScreenRouter from package almanac.lockscreen, while the
    // screen above comes from com.velviria.almanac.lockscreen.
    atlas.put("/lockscreen/service/main", RouteMeta.build(RouteType.PROVIDER, LockScreenRouter.class, "/lockscreen/service/main", "lockscreen", null, -1, Integer.MIN_VALUE));
  }
}
