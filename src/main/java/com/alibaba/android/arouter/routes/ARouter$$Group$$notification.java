/*
 * Fills the router's path table for the "notification" group with three activity screens and two
 * provider services. Each key equals the path stored in its RouteMeta and begins with
 * /notification/.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import notification.ui.activity.MyMessageActivity;
import notification.ui.activity.NotifySettingActivity;
import notification.ui.activity.SystemMessageActivity;
import notification2.NotificationModuleProvider;
import notification2.NotificationServiceImpl;


public class ARouter$$Group$$notification implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two providers use different path shapes: /notification/module/main for the module
    // provider, and a bare /notification/service for the service implementation. Callers must pass
    // these exact strings.
    atlas.put("/notification/module/main", RouteMeta.build(RouteType.PROVIDER, NotificationModuleProvider.class, "/notification/module/main", "notification", null, -1, Integer.MIN_VALUE));
    atlas.put("/notification/my_message", RouteMeta.build(RouteType.ACTIVITY, MyMessageActivity.class, "/notification/my_message", "notification", null, -1, Integer.MIN_VALUE));
    atlas.put("/notification/service", RouteMeta.build(RouteType.PROVIDER, NotificationServiceImpl.class, "/notification/service", "notification", null, -1, Integer.MIN_VALUE));
    atlas.put("/notification/setting", RouteMeta.build(RouteType.ACTIVITY, NotifySettingActivity.class, "/notification/setting", "notification", null, -1, Integer.MIN_VALUE));
    atlas.put("/notification/system_message", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/notification/system_message", "notification", null, -1, Integer.MIN_VALUE));
  }
}
