/*
 * Fills the path table for the "setting" group with four activity screens and one provider
 * service. In every entry but one, the key is the same string as the path inside its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.settings.AboutActivity;
import com.velviria.almanac.settings.MessageAcitivty;
import com.velviria.almanac.settings.activity.ModeSettingActivity;
import com.velviria.almanac.settings.activity.PrivicyPolicyActivity;

import almanac.setting.AlmanacSettingService;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/act/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/setting/act/about", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/act/main", RouteMeta.build(RouteType.ACTIVITY, ModeSettingActivity.class, "/setting/act/main", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/act/systemmessage", RouteMeta.build(RouteType.ACTIVITY, MessageAcitivty.class, "/setting/act/systemmessage", "setting", null, -1, Integer.MIN_VALUE));
    // Here the key keeps a capital P, while the path stored in the RouteMeta is all lowercase.
    // String keys match by exact case, so lookups must use /setting/act/userPolicy.
    atlas.put("/setting/act/userPolicy", RouteMeta.build(RouteType.ACTIVITY, PrivicyPolicyActivity.class, "/setting/act/userpolicy", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/service/main", RouteMeta.build(RouteType.PROVIDER, AlmanacSettingService.class, "/setting/service/main", "setting", null, -1, Integer.MIN_VALUE));
  }
}
