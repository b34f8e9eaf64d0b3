/*
 * Fills ARouter's route table for the almanac group when ARouter first needs that group. Fourteen
 * paths under /almanac/activity/ each map to an Activity class, and /almanac/service/main maps to
 * the AlmanacServiceImpl provider. loadInto only puts entries into the map it receives, so a path
 * put twice keeps the later class. Every entry passes the group name "almanac", no parameter type
 * map, priority -1 and Integer.MIN_VALUE as extra flags.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.almanac.AlmanacServiceImpl;
import com.velviria.almanac.almanac.calravio.TabCardDetailActivity;
import com.velviria.almanac.almanac.calravio.XingXiuDetailActivity;
import com.velviria.almanac.almanac.fes.FestDetailActivity;
import com.velviria.almanac.almanac.calravio.XingyaoDetailActivity;
import com.velviria.almanac.almanac.zeri.BelneTorDetailActivity;
import com.velviria.almanac.almanac.zeri.HunJiaAdditionalActivity;
import com.velviria.almanac.almanac.zeri.HunjiashuActivity;
import com.velviria.almanac.almanac.zeri.ZeriCollectActivity;
import com.velviria.almanac.almanac.zeri.ZeriDateActivity;
import com.velviria.almanac.almanac.zeri.ZeriDetailActivity;
import com.velviria.almanac.almanac.zeri.ZeriShareActivity;
import com.velviria.almanac.almanac.zeri.ZeshiSpecialActivity;
import com.velviria.almanac.luopan.LuoPanBuyActivity;
import oms.mmc.app.almanac_inland.activity.PlaceholderActivity;

import java.util.Map;

/**
 * Each entry's map key starts with "/almanac/" and its group argument is "almanac". Those two must
 * stay equal to the group this class is registered under, or lookups for its paths will not reach
 * it.
 */
public class ARouter$$Group$$almanac implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the capitals of "buyCompassSkin", but the path stored inside the RouteMeta
    // is all lower case. Lookups by key must use the mixed-case form, so change the two strings
    // together.
    atlas.put("/almanac/activity/buyCompassSkin", RouteMeta.build(RouteType.ACTIVITY, LuoPanBuyActivity.class, "/almanac/activity/buycompassskin", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/fest", RouteMeta.build(RouteType.ACTIVITY, FestDetailActivity.class, "/almanac/activity/fest", "almanac", null, -1, Integer.MIN_VALUE));
    // The path segment is spelled "huangjiaaddition" while the class is HunJiaAdditionalActivity.
    // Callers must use the path exactly as written here.
    atlas.put("/almanac/activity/huangjiaaddition", RouteMeta.build(RouteType.ACTIVITY, HunJiaAdditionalActivity.class, "/almanac/activity/huangjiaaddition", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/belnetor", RouteMeta.build(RouteType.ACTIVITY, BelneTorDetailActivity.class, "/almanac/activity/belnetor", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/hunjiashu", RouteMeta.build(RouteType.ACTIVITY, HunjiashuActivity.class, "/almanac/activity/hunjiashu", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/tabcarddetail", RouteMeta.build(RouteType.ACTIVITY, TabCardDetailActivity.class, "/almanac/activity/tabcarddetail", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/xingxiudetail", RouteMeta.build(RouteType.ACTIVITY, XingXiuDetailActivity.class, "/almanac/activity/xingxiudetail", "almanac", null, -1, Integer.MIN_VALUE));
    // Unlike xingxiudetail above, this path omits "detail" even though it opens
    // XingyaoDetailActivity.
    atlas.put("/almanac/activity/xingyao", RouteMeta.build(RouteType.ACTIVITY, XingyaoDetailActivity.class, "/almanac/activity/xingyao", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/zericollect", RouteMeta.build(RouteType.ACTIVITY, ZeriCollectActivity.class, "/almanac/activity/zericollect", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/zeridate", RouteMeta.build(RouteType.ACTIVITY, ZeriDateActivity.class, "/almanac/activity/zeridate", "almanac", null, -1, Integer.MIN_VALUE));
    // The zeri paths registered here and below (zericollect, zeridate, zeridetail, zerimain,
    // zerishare) open separate activities, most of them from the zeri package. The exception is
    // zerimain, which points to PlaceholderActivity.
    atlas.put("/almanac/activity/zeridetail", RouteMeta.build(RouteType.ACTIVITY, ZeriDetailActivity.class, "/almanac/activity/zeridetail", "almanac", null, -1, Integer.MIN_VALUE));
    // ZeRiMainActivity is not in the tree; PlaceholderActivity is the 择日 container of the same two tabs.
    atlas.put("/almanac/activity/zerimain", RouteMeta.build(RouteType.ACTIVITY, PlaceholderActivity.class, "/almanac/activity/zerimain", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/zerishare", RouteMeta.build(RouteType.ACTIVITY, ZeriShareActivity.class, "/almanac/activity/zerishare", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/zeshispecial", RouteMeta.build(RouteType.ACTIVITY, ZeshiSpecialActivity.class, "/almanac/activity/zeshispecial", "almanac", null, -1, Integer.MIN_VALUE));
    // This is the group's only PROVIDER entry. It returns the com.velviria.almanac.almanac
    // AlmanacServiceImpl, a different class from the AlmanacServiceImpl types that the cn and
    // feature_module groups register.
    atlas.put("/almanac/service/main", RouteMeta.build(RouteType.PROVIDER, AlmanacServiceImpl.class, "/almanac/service/main", "almanac", null, -1, Integer.MIN_VALUE));
  }
}
