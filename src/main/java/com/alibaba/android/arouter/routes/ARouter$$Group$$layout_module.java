/*
 * Fills a caller-supplied route table with four activity destinations of the layout_module group.
 * Each is keyed by its own path and carries one parameter, imagePath, with type code 8. The map is
 * only written to, so a later put with an existing key replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ja.eoito.activity.EditActivity;
import com.ja.eoito.activity.JigsawActivity;
import com.ja.eoito.activity.PuzzleActivity;
import com.ja.eoito.activity.SpliceActivity;

import java.util.Map;

public class ARouter$$Group$$layout_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Double-brace initialization creates a separate anonymous HashMap subclass for each route, so
    // no route shares its parameter map with another.
    atlas.put("/layout_module/edit_activity", RouteMeta.build(RouteType.ACTIVITY, EditActivity.class, "/layout_module/edit_activity", "layout_module", new java.util.HashMap<String, Integer>(){{put("imagePath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/layout_module/jigsaw_activity", RouteMeta.build(RouteType.ACTIVITY, JigsawActivity.class, "/layout_module/jigsaw_activity", "layout_module", new java.util.HashMap<String, Integer>(){{put("imagePath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/layout_module/puzzle_activity", RouteMeta.build(RouteType.ACTIVITY, PuzzleActivity.class, "/layout_module/puzzle_activity", "layout_module", new java.util.HashMap<String, Integer>(){{put("imagePath", 8); }}, -1, Integer.MIN_VALUE));
    // Passes the same trailing -1 and Integer.MIN_VALUE arguments as the three routes above.
    atlas.put("/layout_module/splice_activity", RouteMeta.build(RouteType.ACTIVITY, SpliceActivity.class, "/layout_module/splice_activity", "layout_module", new java.util.HashMap<String, Integer>(){{put("imagePath", 8); }}, -1, Integer.MIN_VALUE));
  }
}
