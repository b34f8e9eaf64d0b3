/*
 * Registers the ask_im group, which has one provider path backed by AskServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.ask.AskServiceImpl;

import java.util.Map;

public class ARouter$$Group$$ask_im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name keeps its underscore, so callers must request "/ask_im/service/main" exactly.
    atlas.put("/ask_im/service/main", RouteMeta.build(RouteType.PROVIDER, AskServiceImpl.class, "/ask_im/service/main", "ask_im", null, -1, Integer.MIN_VALUE));
  }
}
