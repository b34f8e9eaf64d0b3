/*
 * Loads the cn group: three Activity paths under /cn/activity/ and one provider under
 * /cn/app/service/. Each entry carries the group "cn", no parameter types, priority -1 and
 * Integer.MIN_VALUE as extra flags.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import oms.mmc.app.almanac_inland.AlmanacServiceImpl;
import oms.mmc.app.almanac_inland.version.ui.DailyListActivity;
import oms.mmc.app.almanac_inland.version.ui.DailyOverviewActivity;
import oms.mmc.app.almanac_inland.version.ui.TodayVoiceActivity;

public class ARouter$$Group$$cn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "dailylist" opens DailyOverviewActivity, not DailyListActivity; the latter is reached only
    // through "olddailylist".
    atlas.put("/cn/activity/dailylist", RouteMeta.build(RouteType.ACTIVITY, DailyOverviewActivity.class, "/cn/activity/dailylist", "cn", null, -1, Integer.MIN_VALUE));
    atlas.put("/cn/activity/olddailylist", RouteMeta.build(RouteType.ACTIVITY, DailyListActivity.class, "/cn/activity/olddailylist", "cn", null, -1, Integer.MIN_VALUE));
    atlas.put("/cn/activity/todayvoice", RouteMeta.build(RouteType.ACTIVITY, TodayVoiceActivity.class, "/cn/activity/todayvoice", "cn", null, -1, Integer.MIN_VALUE));
    // This path has four segments. Its provider is the oms.mmc.app.almanac_inland
    // AlmanacServiceImpl.
    atlas.put("/cn/app/service/main", RouteMeta.build(RouteType.PROVIDER, AlmanacServiceImpl.class, "/cn/app/service/main", "cn", null, -1, Integer.MIN_VALUE));
  }
}
