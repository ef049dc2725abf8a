/*
 * Fills ARouter's route map for group app with six activity routes, each keyed by its own path
 * string. ARouter$$Root$$app maps the group name app to this class, so these entries are added
 * when that group is loaded. Every entry uses route type ACTIVITY, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.tool.activity.FeedbackActivity;
import com.yy.tool.activity.HomeActivity;
import com.yy.tool.activity.LoginActivity;
import com.yy.tool.activity.SettingActivity;
import com.yy.tool.activity.TermsActivity;
import com.yy.tool.activity.WelcomeActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/feed_back", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feed_back", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/home_activity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/home_activity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login_activity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setting_activity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting_activity", "app", null, -1, Integer.MIN_VALUE));
    // The only route with parameter types: a map naming one parameter, type, with type code 3; the
    // others pass null.
    atlas.put("/app/terms_activity", RouteMeta.build(RouteType.ACTIVITY, TermsActivity.class, "/app/terms_activity", "app", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/welcome_activity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/welcome_activity", "app", null, -1, Integer.MIN_VALUE));
  }
}
