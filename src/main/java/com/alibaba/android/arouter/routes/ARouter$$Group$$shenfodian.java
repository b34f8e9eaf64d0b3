/*
 * Adds the shenfodian group's four activity routes to the map that ARouter passes in. Each path is
 * the map key and is also stored in its RouteMeta along with the group name, so the key and the
 * stored path must stay equal.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import mmc.gongdebang.adapter.shenfoheart.ShenFoHeartsActivity;
import mmc.gongdebang.rankintro.RankIntroActivity;
import mmc.gongdebang.rankonefo.OneFoRankingActivity;
import mmc.gongdebang.rankuser.RankingActivity;

/**
 * Route table for the "shenfodian" group: one entry per @Route class of the group that is built.
 */
public class ARouter$$Group$$shenfodian implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are full paths, so adding an activity takes one more put with a new path. Putting a
    // path that is already present replaces the earlier entry.
    atlas.put("/shenfodian/activity/oneforanking", RouteMeta.build(RouteType.ACTIVITY, OneFoRankingActivity.class, "/shenfodian/activity/oneforanking", "shenfodian", null, -1, Integer.MIN_VALUE));
    atlas.put("/shenfodian/activity/ranking", RouteMeta.build(RouteType.ACTIVITY, RankingActivity.class, "/shenfodian/activity/ranking", "shenfodian", null, -1, Integer.MIN_VALUE));
    atlas.put("/shenfodian/activity/rankintro", RouteMeta.build(RouteType.ACTIVITY, RankIntroActivity.class, "/shenfodian/activity/rankintro", "shenfodian", null, -1, Integer.MIN_VALUE));
    atlas.put("/shenfodian/activity/shenfohearts", RouteMeta.build(RouteType.ACTIVITY, ShenFoHeartsActivity.class, "/shenfodian/activity/shenfohearts", "shenfodian", null, -1, Integer.MIN_VALUE));
  }
}
