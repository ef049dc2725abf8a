package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.yy_edit_video.activity.TransformGifActivity;

import java.util.Map;

/**
 * Holds only the "yy_edit_video" routes, so every path here must start with that segment for a
 * lookup by group to reach this map.
 */
public class ARouter$$Group$$yy_edit_video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route declares the parameter name "videoPath" with its type code, and
    // builds its own map.
    atlas.put("/yy_edit_video/transform_gif_activity", RouteMeta.build(RouteType.ACTIVITY, TransformGifActivity.class, "/yy_edit_video/transform_gif_activity", "yy_edit_video", new java.util.HashMap<String, Integer>(){{put("videoPath", 8); }}, -1, Integer.MIN_VALUE));
  }
}
