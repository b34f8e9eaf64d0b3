/*
 * Registers the calendar group, whose single provider path resolves to CalendarServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.perpetualcalendar.CalendarServiceImpl;

import java.util.Map;

public class ARouter$$Group$$calendar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER type means ARouter creates the CalendarServiceImpl once and then hands the same
    // object to every later navigation.
    atlas.put("/calendar/service/main", RouteMeta.build(RouteType.PROVIDER, CalendarServiceImpl.class, "/calendar/service/main", "calendar", null, -1, Integer.MIN_VALUE));
  }
}
