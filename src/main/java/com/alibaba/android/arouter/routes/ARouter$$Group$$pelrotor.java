package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.message.PelroTorServiceImpl;
import com.velviria.almanac.pelrotor.PelroTorActivity;

import java.util.Map;

/**
 * Group "pelrotor": each path's first segment, the group argument and this class's suffix all
 * spell the same name.
 */
public class ARouter$$Group$$pelrotor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pelrotor/act/main", RouteMeta.build(RouteType.ACTIVITY, PelroTorActivity.class, "/pelrotor/act/main", "pelrotor", null, -1, Integer.MIN_VALUE));
    // The two paths differ only in their middle segment; the RouteType decides screen versus
    // service.
    atlas.put("/pelrotor/service/main", RouteMeta.build(RouteType.PROVIDER, PelroTorServiceImpl.class, "/pelrotor/service/main", "pelrotor", null, -1, Integer.MIN_VALUE));
  }
}
