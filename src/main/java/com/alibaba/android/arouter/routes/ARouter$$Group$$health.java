/*
 * Loads the health group: seven screen paths under /health/act/ and one provider under
 * /health/service/. Each ACTIVITY entry makes navigation start that Activity through an Intent,
 * and the PROVIDER entry returns a shared HealthServiceImpl. Every entry passes group "health", no
 * parameter types, priority -1 and Integer.MIN_VALUE as extra flags.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.health.activity.HealthActivity;
import com.velviria.almanac.health.activity.HealthAddContactActivity;
import com.velviria.almanac.health.activity.HealthContactActivity;
import com.velviria.almanac.health.activity.HealthDetailActivity;
import com.velviria.almanac.health.activity.HealthResultActivity;
import com.velviria.almanac.health.activity.HealthSelectActivity;
import com.velviria.almanac.health.activity.HealthTestActivity;

import health.service.HealthServiceImpl;

import java.util.Map;

public class ARouter$$Group$$health implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three of the path segments do not match their class names: "main" opens HealthActivity,
    // "selected" opens HealthSelectActivity, and "testresult" opens HealthResultActivity.
    atlas.put("/health/act/addcontact", RouteMeta.build(RouteType.ACTIVITY, HealthAddContactActivity.class, "/health/act/addcontact", "health", null, -1, Integer.MIN_VALUE));
    atlas.put("/health/act/contact", RouteMeta.build(RouteType.ACTIVITY, HealthContactActivity.class, "/health/act/contact", "health", null, -1, Integer.MIN_VALUE));
    atlas.put("/health/act/detail", RouteMeta.build(RouteType.ACTIVITY, HealthDetailActivity.class, "/health/act/detail", "health", null, -1, Integer.MIN_VALUE));
    // Of the health screens, this "/health/act/main" path is the one bound to the plain
    // HealthActivity class.
    atlas.put("/health/act/main", RouteMeta.build(RouteType.ACTIVITY, HealthActivity.class, "/health/act/main", "health", null, -1, Integer.MIN_VALUE));
    atlas.put("/health/act/selected", RouteMeta.build(RouteType.ACTIVITY, HealthSelectActivity.class, "/health/act/selected", "health", null, -1, Integer.MIN_VALUE));
    atlas.put("/health/act/test", RouteMeta.build(RouteType.ACTIVITY, HealthTestActivity.class, "/health/act/test", "health", null, -1, Integer.MIN_VALUE));
    // Note that "test" and "testresult" are separate paths, one for HealthTestActivity and one for
    // HealthResultActivity.
    atlas.put("/health/act/testresult", RouteMeta.build(RouteType.ACTIVITY, HealthResultActivity.class, "/health/act/testresult", "health", null, -1, Integer.MIN_VALUE));
    // The provider class comes from package health.service, outside com.velviria.almanac.health.
    atlas.put("/health/service/main", RouteMeta.build(RouteType.PROVIDER, HealthServiceImpl.class, "/health/service/main", "health", null, -1, Integer.MIN_VALUE));
  }
}
