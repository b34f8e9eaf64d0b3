/*
 * Maps the IM ask provider interface name to AskServiceImpl, with path /ask_im/service/main and
 * group "ask_im", so a lookup by interface type reaches that class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import app.ask.AskServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$ask_im implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.velviria.almanac.modelnterface.module.im.IAskIMProvider", RouteMeta.build(RouteType.PROVIDER, AskServiceImpl.class, "/ask_im/service/main", "ask_im", null, -1, Integer.MIN_VALUE));
  }
}
