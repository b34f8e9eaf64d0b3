/*
 * Maps the habit provider interface name to HabitServiceProvider, with path /habit/service/main
 * and group "habit", so a request by interface type resolves to that class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.habit2.HabitServiceProvider;

public class ARouter$$Providers$$habit implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velviria.almanac.modelnterface.module.habit.IHabitProvider", RouteMeta.build(RouteType.PROVIDER, HabitServiceProvider.class, "/habit/service/main", "habit", null, -1, Integer.MIN_VALUE));
  }
}
