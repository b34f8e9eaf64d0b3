/*
 * Fills the path table for the "weather" group with three activity screens and one provider
 * service. Keys otherwise repeat the path stored in each RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.weather.activity.CityChoiceActivity;
import com.velviria.almanac.weather.activity.DriveLimitActivity;
import com.velviria.almanac.weather.activity.WeatherDetailActivity;

import java.util.Map;

import app.weather2.WeatherServiceImpl;

public class ARouter$$Group$$weather implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weather/act/citychoice", RouteMeta.build(RouteType.ACTIVITY, CityChoiceActivity.class, "/weather/act/citychoice", "weather", null, -1, Integer.MIN_VALUE));
    atlas.put("/weather/act/detail", RouteMeta.build(RouteType.ACTIVITY, WeatherDetailActivity.class, "/weather/act/detail", "weather", null, -1, Integer.MIN_VALUE));
    // The key is written driveLimit with a capital L, but the stored path is
    // /weather/act/drivelimit. A lookup by key needs the exact camel-case form.
    atlas.put("/weather/act/driveLimit", RouteMeta.build(RouteType.ACTIVITY, DriveLimitActivity.class, "/weather/act/drivelimit", "weather", null, -1, Integer.MIN_VALUE));
    atlas.put("/weather/service/main", RouteMeta.build(RouteType.PROVIDER, WeatherServiceImpl.class, "/weather/service/main", "weather", null, -1, Integer.MIN_VALUE));
  }
}
