/*
 * Resolves this module's inflated layouts to their generated binding classes and translates
 * between binding ids and names. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant. A switch on that constant then checks the root
 * view's tag and constructs the matching binding. The two inner tables give the reverse
 * directions: tag string to layout id, and BR id to variable name. Layouts not listed here make
 * the methods return null or 0, and collectDependencies names other modules' mappers that handle
 * those layouts.
 */
package com.yy.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.databinding.ActivityFeedbackBindingImpl;
import com.yy.tool.databinding.ActivityHomeBindingImpl;
import com.yy.tool.databinding.ActivityLoginBindingImpl;
import com.yy.tool.databinding.ActivitySettingBindingImpl;
import com.yy.tool.databinding.ActivityTermsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local constants must stay positive and distinct, because the lookup below returns 0 for
   * an unknown layout and getDataBinder treats 0 as not handled here.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYTERMS = 14;

  /**
   * The capacity of 5 equals the number of layouts put below. When adding a layout, also add a
   * constant, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.activity_home gives 7, so the switch picks LAYOUT_ACTIVITYHOME, and a
    // root tagged layout/activity_home_0 yields an ActivityHomeBindingImpl. An unlisted layout
    // gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant the view was inflated from, so a view without one cannot
      // be matched and fails with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          // A wrong tag on a known layout throws rather than returning null, because the view does
          // not match the layout it was passed as.
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, this overload returns null for every layout, as no case here builds a
    // binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 29 are not in the table, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. These mappers are consulted for layouts
    // and ids that this class does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ja.eoito.DataBinderMapperImpl());
    result.add(new com.lg.trans_text.DataBinderMapperImpl());
    result.add(new com.yy.yy_edit_video.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors the BR constants one to one, and the size of 30 covers ids 0 to 29.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutHandler");
      sKeys.put(2, "changeWatermarkHandler");
      sKeys.put(3, "communityHandler");
      sKeys.put(4, "conversatoinHandler");
      sKeys.put(5, "detailHandler");
      sKeys.put(6, "dubbingHandler");
      sKeys.put(7, "editHandler");
      sKeys.put(8, "edituserHandler");
      sKeys.put(9, "fabulousHandler");
      sKeys.put(10, "feedbackHandler");
      sKeys.put(11, "heartHandler");
      sKeys.put(12, "homeHandler");
      sKeys.put(13, "improveHandler");
      sKeys.put(14, "jigsawHandler");
      sKeys.put(15, "layoutHandler");
      sKeys.put(16, "lineHandler");
      sKeys.put(17, "loginHandler");
      sKeys.put(18, "matchHandler");
      sKeys.put(19, "messageHandler");
      sKeys.put(20, "mineHandler");
      sKeys.put(21, "playHandler");
      sKeys.put(22, "puzzleHandler");
      sKeys.put(23, "releaseHandler");
      sKeys.put(24, "settingHandler");
      sKeys.put(25, "spliceHandler");
      sKeys.put(26, "transformHandler");
      sKeys.put(27, "trimHandler");
      sKeys.put(28, "videoHandler");
      sKeys.put(29, "workHandler");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // The keys are the root-view tags checked in getDataBinder and the values are the layout
      // ids, the inverse of what getDataBinder starts from.
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
    }
  }
}
