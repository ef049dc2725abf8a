/*
 * Tells the data binding runtime which generated binding class belongs to each layout resource of
 * this module. A layout id is first translated to a local constant, then the root view's tag
 * decides the binding class. It also maps layout tags back to resource ids and variable ids to
 * names, and lists the base adapters mapper as a dependency so that library's ids are resolved
 * too.
 */
package com.yy.yy_edit_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.databinding.ActivityTransformGifBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTRANSFORMGIF = 3;

  /**
   * Maps this module's R.layout ids to its local constant. SparseIntArray.get returns 0
   * for an unknown key, which is why the lookups test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transform_gif, LAYOUT_ACTIVITYTRANSFORMGIF);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRANSFORMGIF: {
          // The root must carry exactly the tag layout/activity_transform_gif_0; any other tag
          // throws rather than binding the view with the wrong class.
          if ("layout/activity_transform_gif_0".equals(tag)) {
            return new ActivityTransformGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transform_gif is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For multi-root layouts only the first view's tag is checked; no layout here has a multi-root
    // binding, so even a recognised id reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, like a null tag; layout/activity_transform_gif_0 gives
    // R.layout.activity_transform_gif.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id that is not in the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters module's mapper is returned so its layouts and variable ids are looked up
    // along with this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This module's variable ids, as BR numbers them, and their names.
   */
  private static class InnerBrLookup {
    /**
     * Holds only five of BR's ids, each under BR's own number, for example 26 for
     * transformHandler.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(6, "dubbingHandler");
      sKeys.put(26, "transformHandler");
      sKeys.put(27, "trimHandler");
      sKeys.put(28, "videoHandler");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: it maps the tag string a bound root carries to
   * its layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_transform_gif_0", R.layout.activity_transform_gif);
    }
  }
}
