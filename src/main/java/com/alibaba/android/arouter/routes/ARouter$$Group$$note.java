/*
 * Registers the note group's destinations with the router: loadInto writes ten path-to-RouteMeta
 * entries into the map it is given, nine activity screens and one provider service. Each key is
 * the same string as the path stored inside its RouteMeta, and every path starts with /note/ to
 * match the group name "note". The method keeps no state and only writes into the caller's map.
 * Calling it a second time just replaces the same keys with equal metadata.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.note.NoteService;
import com.velviria.almanac.note.NotesMainActivity;
import com.velviria.almanac.note.activity.BianQianAddActivity;
import com.velviria.almanac.note.activity.BianQianDetailActivity;
import com.velviria.almanac.note.activity.JieRiActivity;
import com.velviria.almanac.note.activity.LabelActivity;
import com.velviria.almanac.note.activity.NotesSearchActivity;
import com.velviria.almanac.note.activity.RiChengHistroyActivity;
import com.velviria.almanac.note.activity.RichengActivity;
import com.velviria.almanac.note.activity.RichengAddActivity;


import java.util.Map;

public class ARouter$$Group$$note implements IRouteGroup {
  /**
   * The atlas belongs to the caller. Map.put replaces any entry already held under the same key,
   * so a path reused elsewhere would keep only the last value written.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // After the destination class come the path again, the group, null for no typed parameter map,
    // priority -1 and extra Integer.MIN_VALUE. These are the defaults of ARouter's @Route
    // annotation, and every entry in these tables repeats them.
    atlas.put("/note/act/addbianqian", RouteMeta.build(RouteType.ACTIVITY, BianQianAddActivity.class, "/note/act/addbianqian", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/addricheng", RouteMeta.build(RouteType.ACTIVITY, RichengAddActivity.class, "/note/act/addricheng", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/bianqiandetail", RouteMeta.build(RouteType.ACTIVITY, BianQianDetailActivity.class, "/note/act/bianqiandetail", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/jieridetail", RouteMeta.build(RouteType.ACTIVITY, JieRiActivity.class, "/note/act/jieridetail", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/label", RouteMeta.build(RouteType.ACTIVITY, LabelActivity.class, "/note/act/label", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/notemain", RouteMeta.build(RouteType.ACTIVITY, NotesMainActivity.class, "/note/act/notemain", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/notesearch", RouteMeta.build(RouteType.ACTIVITY, NotesSearchActivity.class, "/note/act/notesearch", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/richeng", RouteMeta.build(RouteType.ACTIVITY, RichengActivity.class, "/note/act/richeng", "note", null, -1, Integer.MIN_VALUE));
    atlas.put("/note/act/richenghistroy", RouteMeta.build(RouteType.ACTIVITY, RiChengHistroyActivity.class, "/note/act/richenghistroy", "note", null, -1, Integer.MIN_VALUE));
    // This is the file's only PROVIDER entry. The router creates an instance of this class for the
    // path rather than starting an activity.
    atlas.put("/note/service/main", RouteMeta.build(RouteType.PROVIDER, NoteService.class, "/note/service/main", "note", null, -1, Integer.MIN_VALUE));
  }
}
