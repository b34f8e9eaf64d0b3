/*
 * Fills the path table for the "user" group. Four keys under /user/act/ map to activity screens,
 * and /user/service/main maps to a provider service. Each key equals the path stored in its
 * RouteMeta, and the group string "user" matches the first path segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.user.activity.UserCenterActivity;
import com.velviria.almanac.user.activity.UserMessageActivity;
import com.velviria.almanac.user.activity.UserRewardActivity;
import com.velviria.almanac.user.activity.UserScoreTaskActivity;

import app.almanac.common.UserServiceProvider;

import java.util.Map;

/**
 * Route table for the "user" group: four activities under /user/act/ and one provider.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/act/main", RouteMeta.build(RouteType.ACTIVITY, UserCenterActivity.class, "/user/act/main", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/act/message", RouteMeta.build(RouteType.ACTIVITY, UserMessageActivity.class, "/user/act/message", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/act/reward", RouteMeta.build(RouteType.ACTIVITY, UserRewardActivity.class, "/user/act/reward", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/act/task", RouteMeta.build(RouteType.ACTIVITY, UserScoreTaskActivity.class, "/user/act/task", "user", null, -1, Integer.MIN_VALUE));
    // The provider class is imported from a common package rather than the user activity package.
    // It is still registered in this group, so it resolves under /user/ just like the screens
    // above.
    atlas.put("/user/service/main", RouteMeta.build(RouteType.PROVIDER, UserServiceProvider.class, "/user/service/main", "user", null, -1, Integer.MIN_VALUE));
  }
}
