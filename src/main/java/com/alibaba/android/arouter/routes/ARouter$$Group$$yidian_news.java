/*
 * Fills the path table for the "yidian_news" group with one web-page activity and one provider
 * service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.newsmodule.ui.YiDianNewsWebActivity;

import java.util.Map;

import app.binding3.NewsServiceImpl;


public class ARouter$$Group$$yidian_news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name includes its underscore and equals the first path segment, so both routes
    // share the group string "yidian_news".
    atlas.put("/yidian_news/act/web", RouteMeta.build(RouteType.ACTIVITY, YiDianNewsWebActivity.class, "/yidian_news/act/web", "yidian_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/yidian_news/service/main", RouteMeta.build(RouteType.PROVIDER, NewsServiceImpl.class, "/yidian_news/service/main", "yidian_news", null, -1, Integer.MIN_VALUE));
  }
}
