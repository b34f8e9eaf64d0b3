/*
 * Loads the habit group: five screen paths under /habit/act/ and one provider under
 * /habit/service/. loadInto only adds to the supplied map, and every entry uses group "habit", no
 * parameter types, priority -1 and Integer.MIN_VALUE as extra flags.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.habit.comment.ReplyActivity;
import com.velviria.almanac.habit.comment.SingleCommentDetailActivity;
import com.velviria.almanac.habit.ranking.AllRankingActivity;
import com.velviria.almanac.habit.subdetail.SubscriberDetailActivity;
import com.velviria.almanac.habit.submanager.SubManageActivity;

import java.util.Map;

import app.habit2.HabitServiceProvider;

public class ARouter$$Group$$habit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Screen paths in this group use the segment "act", not "activity", so a caller copying an
    // almanac-style path would miss them.
    atlas.put("/habit/act/commentdetail", RouteMeta.build(RouteType.ACTIVITY, SingleCommentDetailActivity.class, "/habit/act/commentdetail", "habit", null, -1, Integer.MIN_VALUE));
    atlas.put("/habit/act/ranking", RouteMeta.build(RouteType.ACTIVITY, AllRankingActivity.class, "/habit/act/ranking", "habit", null, -1, Integer.MIN_VALUE));
    atlas.put("/habit/act/reply", RouteMeta.build(RouteType.ACTIVITY, ReplyActivity.class, "/habit/act/reply", "habit", null, -1, Integer.MIN_VALUE));
    // The path "submanage" maps to SubManageActivity.
    atlas.put("/habit/act/submanage", RouteMeta.build(RouteType.ACTIVITY, SubManageActivity.class, "/habit/act/submanage", "habit", null, -1, Integer.MIN_VALUE));
    // The path "subscriberdetail" opens SubscriberDetailActivity.
    atlas.put("/habit/act/subscriberdetail", RouteMeta.build(RouteType.ACTIVITY, SubscriberDetailActivity.class, "/habit/act/subscriberdetail", "habit", null, -1, Integer.MIN_VALUE));
    // The provider class sits in package app.habit2, apart from the com.velviria.almanac.habit screens
    // above.
    atlas.put("/habit/service/main", RouteMeta.build(RouteType.PROVIDER, HabitServiceProvider.class, "/habit/service/main", "habit", null, -1, Integer.MIN_VALUE));
  }
}
