package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The groups of module app_cn2: ARouter reaches a group's routes only through this table.
 */
public class ARouter$$Root$$app_cn2 implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("advert", ARouter$$Group$$advert.class);
    routes.put("cn", ARouter$$Group$$cn.class);
  }
}
