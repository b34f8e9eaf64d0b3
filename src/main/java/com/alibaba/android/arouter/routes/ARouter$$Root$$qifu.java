package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The groups of module qifu: ARouter reaches a group's routes only through this table.
 */
public class ARouter$$Root$$qifu implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("qifu", ARouter$$Group$$qifu.class);
    routes.put("shenfodian", ARouter$$Group$$shenfodian.class);
  }
}
