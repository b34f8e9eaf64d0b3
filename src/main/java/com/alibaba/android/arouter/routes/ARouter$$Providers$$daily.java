/*
 * Maps the daily provider interface name to DailyServiceImpl, with path /daily/service/main and
 * group "daily", so a request by interface type resolves to that class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.daily3.DailyServiceImpl;

public class ARouter$$Providers$$daily implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velviria.almanac.modelnterface.module.daily.IDailyProvider", RouteMeta.build(RouteType.PROVIDER, DailyServiceImpl.class, "/daily/service/main", "daily", null, -1, Integer.MIN_VALUE));
  }
}
