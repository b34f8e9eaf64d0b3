package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The groups of module ask_im: ARouter reaches a group's routes only through this table.
 */
public class ARouter$$Root$$ask_im implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("ask_im", ARouter$$Group$$ask_im.class);
  }
}
