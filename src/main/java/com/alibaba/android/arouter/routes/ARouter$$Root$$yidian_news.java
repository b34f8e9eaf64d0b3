package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The groups of module yidian_news: ARouter reaches a group's routes only through this table.
 */
public class ARouter$$Root$$yidian_news implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("yidian_news", ARouter$$Group$$yidian_news.class);
  }
}
