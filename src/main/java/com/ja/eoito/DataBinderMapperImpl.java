/*
 * Finds the generated binding class for a layout inflated with data binding, covering the edit,
 * jigsaw, puzzle and splice activity layouts. getDataBinder turns the resource id into a private
 * case number through INTERNAL_LAYOUT_ID_LOOKUP, then requires the root view's tag to match that
 * layout's tag string before it builds the binding. getLayoutId goes from a tag back to a resource
 * id, and convertBrIdToString goes from a variable id to its name. Ids this class does not know
 * give null or 0, and collectDependencies names the base adapters mapper as the one other mapper
 * to consult.
 */
package com.ja.eoito;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.databinding.ActivityEditBindingImpl;
import com.ja.eoito.databinding.ActivityJigsawBindingImpl;
import com.ja.eoito.databinding.ActivityPuzzleBindingImpl;
import com.ja.eoito.databinding.ActivitySpliceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers for the switch below; they only need to be distinct and above 0, since 0 is what
   * the lookup returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYEDIT = 1;

  private static final int LAYOUT_ACTIVITYJIGSAW = 2;

  private static final int LAYOUT_ACTIVITYPUZZLE = 5;

  private static final int LAYOUT_ACTIVITYSPLICE = 6;

  /**
   * Maps a resource id to its case number. SparseIntArray.get gives 0 for a missing key, so an
   * unknown layout fails the > 0 test and gets null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jigsaw, LAYOUT_ACTIVITYJIGSAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle, LAYOUT_ACTIVITYPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splice, LAYOUT_ACTIVITYSPLICE);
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
        case  LAYOUT_ACTIVITYEDIT: {
          // A known layout with the wrong tag throws instead of returning null; for example, a
          // view from activity_edit that carries the jigsaw tag string fails here.
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIGSAW: {
          if ("layout/activity_jigsaw_0".equals(tag)) {
            return new ActivityJigsawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jigsaw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUZZLE: {
          if ("layout/activity_puzzle_0".equals(tag)) {
            return new ActivityPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLICE: {
          if ("layout/activity_splice_0".equals(tag)) {
            return new ActivitySpliceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splice is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-root variant the switch has no cases, so a known layout id still returns null
    // once the first view's tag has been checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_edit_0" gives R.layout.activity_edit; an unlisted tag gives 0,
    // as a null tag does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unlisted ids give null; for example, 17 (loginHandler in BR) is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup from variable id to variable name, for this module's variables as BR numbers them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(5, "detailHandler");
      sKeys.put(7, "editHandler");
      sKeys.put(14, "jigsawHandler");
      sKeys.put(15, "layoutHandler");
      sKeys.put(16, "lineHandler");
      sKeys.put(22, "puzzleHandler");
      sKeys.put(25, "spliceHandler");
      sKeys.put(29, "workHandler");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_edit_0", R.layout.activity_edit);
      sKeys.put("layout/activity_jigsaw_0", R.layout.activity_jigsaw);
      sKeys.put("layout/activity_puzzle_0", R.layout.activity_puzzle);
      sKeys.put("layout/activity_splice_0", R.layout.activity_splice);
    }
  }
}
