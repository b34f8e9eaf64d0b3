/*
 * Adds the news group's only path to ARouter's route map; it opens AlcNewWebActivity. The news
 * root table points at this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.news.AlcNewWebActivity;

import java.util.Map;

/**
 * The routes of group news, as its @Route annotations give them.
 */
public class ARouter$$Group$$news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null paramsType means no parameters are typed for this route.
    atlas.put("/news/act/web", RouteMeta.build(RouteType.ACTIVITY, AlcNewWebActivity.class, "/news/act/web", "news", null, -1, Integer.MIN_VALUE));
  }
}
