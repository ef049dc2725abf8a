package com.yy.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.databinding.ActivityAboutBindingImpl;
import com.yy.tool.databinding.ActivityConversationBindingImpl;
import com.yy.tool.databinding.ActivityEditUserBindingImpl;
import com.yy.tool.databinding.ActivityFabulousBindingImpl;
import com.yy.tool.databinding.ActivityFeedbackBindingImpl;
import com.yy.tool.databinding.ActivityHeartBindingImpl;
import com.yy.tool.databinding.ActivityHomeBindingImpl;
import com.yy.tool.databinding.ActivityImproveBindingImpl;
import com.yy.tool.databinding.ActivityLoginBindingImpl;
import com.yy.tool.databinding.ActivityMainBindingImpl;
import com.yy.tool.databinding.ActivityPlayVideoBindingImpl;
import com.yy.tool.databinding.ActivityReleasePhotoBindingImpl;
import com.yy.tool.databinding.ActivitySettingBindingImpl;
import com.yy.tool.databinding.ActivityTermsBindingImpl;
import com.yy.tool.databinding.DialogChangeWatermarkBindingImpl;
import com.yy.tool.databinding.FragmentCommunityBindingImpl;
import com.yy.tool.databinding.FragmentMatchBindingImpl;
import com.yy.tool.databinding.FragmentMessageBindingImpl;
import com.yy.tool.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for the layouts listed here. Layouts from other
 * modules are handled by the mappers returned from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key. The "> 0"
   * checks below rely on 0 meaning "not ours".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 2;

  private static final int LAYOUT_ACTIVITYEDITUSER = 3;

  private static final int LAYOUT_ACTIVITYFABULOUS = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYHEART = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYIMPROVE = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 11;

  private static final int LAYOUT_ACTIVITYRELEASEPHOTO = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYTERMS = 14;

  private static final int LAYOUT_DIALOGCHANGEWATERMARK = 15;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 16;

  private static final int LAYOUT_FRAGMENTMATCH = 17;

  private static final int LAYOUT_FRAGMENTMESSAGE = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  /**
   * The capacity of 19 equals the number of layouts put below. When adding a layout, also add a
   * constant, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fabulous, LAYOUT_ACTIVITYFABULOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart, LAYOUT_ACTIVITYHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve, LAYOUT_ACTIVITYIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_photo, LAYOUT_ACTIVITYRELEASEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_watermark, LAYOUT_DIALOGCHANGEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id maps to 0, so the method falls through and returns null instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag was not inflated from a data-binding layout. It fails here before any
      // binding class is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Only the exact "_0" tag is accepted for each layout. Any other tag on a known layout
          // throws rather than returning null.
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSER: {
          if("layout/activity_edit_user_0".equals(tag)) {
            return new ActivityEditUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFABULOUS: {
          if("layout/activity_fabulous_0".equals(tag)) {
            return new ActivityFabulousBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fabulous is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEART: {
          if("layout/activity_heart_0".equals(tag)) {
            return new ActivityHeartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_heart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPROVE: {
          if("layout/activity_improve_0".equals(tag)) {
            return new ActivityImproveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEPHOTO: {
          if("layout/activity_release_photo_0".equals(tag)) {
            return new ActivityReleasePhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_photo is invalid. Received: " + tag);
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
        case  LAYOUT_DIALOGCHANGEWATERMARK: {
          if("layout/dialog_change_watermark_0".equals(tag)) {
            return new DialogChangeWatermarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case builds a binding from several root views. For a known layout this either throws on a
    // missing tag or returns null.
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
    // 0 means "no layout" for this lookup. A null tag is answered before the map is touched.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the switch in getDataBinder. It turns the "layout/..._0" tag into the
    // R.layout id, or 0 when the tag is unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The four mappers listed cover layouts outside this module. The capacity matches their count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ja.eoito.DataBinderMapperImpl());
    result.add(new com.lg.trans_text.DataBinderMapperImpl());
    result.add(new com.yy.yy_edit_video.DataBinderMapperImpl());
    return result;
  }

  /**
   * This must mirror the constants in BR one for one. For example, 4 maps to
   * "conversatoinHandler", spelled exactly as in BR.
   */
  private static class InnerBrLookup {
    /**
     * 30 entries, ids 0 through 29.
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

  /**
   * This holder is initialised on first access, so the map is built only when getLayoutId first
   * needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_edit_user_0", R.layout.activity_edit_user);
      sKeys.put("layout/activity_fabulous_0", R.layout.activity_fabulous);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_heart_0", R.layout.activity_heart);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_improve_0", R.layout.activity_improve);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_release_photo_0", R.layout.activity_release_photo);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/dialog_change_watermark_0", R.layout.dialog_change_watermark);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
    }
  }
}
