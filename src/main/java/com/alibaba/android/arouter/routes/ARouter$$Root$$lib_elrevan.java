package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The groups of module lib_elrevan: ARouter reaches a group's routes only through this table.
 */
public class ARouter$$Root$$lib_elrevan implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("library_elrevan2014", ARouter$$Group$$library_elrevan2014.class);
  }
}
