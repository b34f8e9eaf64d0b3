package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.newsmodule.test.activity.XinlangQuestionActivity;

import java.util.Map;

public class ARouter$$Group$$mental implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group "mental" points to XinlangQuestionActivity in package com.velviria.newsmodule.test, and the
    // path has no "act" segment.
    atlas.put("/mental/question", RouteMeta.build(RouteType.ACTIVITY, XinlangQuestionActivity.class, "/mental/question", "mental", null, -1, Integer.MIN_VALUE));
  }
}
