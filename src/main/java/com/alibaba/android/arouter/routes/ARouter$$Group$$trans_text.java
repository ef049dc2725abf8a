/*
 * Registers one activity route, /trans_text/choose_activity to ChooseActivity in group trans_text,
 * with no parameter types, priority -1 and extra Integer.MIN_VALUE; ARouter$$Root$$trans_text
 * points here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lg.transtext.CharacterDance.activity.ChooseActivity;

import java.util.Map;

public class ARouter$$Group$$trans_text implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/trans_text/choose_activity", RouteMeta.build(RouteType.ACTIVITY, ChooseActivity.class, "/trans_text/choose_activity", "trans_text", null, -1, Integer.MIN_VALUE));
  }
}
