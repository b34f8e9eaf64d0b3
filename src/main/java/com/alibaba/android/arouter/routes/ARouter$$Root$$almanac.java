package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The groups of module almanac: ARouter reaches a group's routes only through this table.
 */
public class ARouter$$Root$$almanac implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("almanac", ARouter$$Group$$almanac.class);
  }
}
