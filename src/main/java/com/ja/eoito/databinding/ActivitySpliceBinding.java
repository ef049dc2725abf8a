/*
 * Abstract binding for the activity_splice layout: it holds a typed reference to each view with an
 * id, and the SpliceHandler variable that supplies click handling. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_splice. That
 * call builds the concrete subclass, which passes the views it found into the protected
 * constructor. setSpliceHandler is abstract so the subclass can record the change and schedule a
 * rebind, while getSpliceHandler only reads the protected field that the subclass writes.
 */
package com.ja.eoito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.R;
import com.ja.eoito.activity.SpliceActivity;

public abstract class ActivitySpliceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final HorizontalScrollView hslFilter;

  @NonNull
  public final HorizontalScrollView hslShape;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgRevert;

  @NonNull
  public final ImageView imgShape;

  @NonNull
  public final ImageView labelFilter1;

  @NonNull
  public final ImageView labelFilter2;

  @NonNull
  public final ImageView labelFilter3;

  @NonNull
  public final ImageView labelFilter4;

  @NonNull
  public final ImageView labelShape1;

  @NonNull
  public final ImageView labelShape2;

  @NonNull
  public final ImageView labelShape3;

  @NonNull
  public final ImageView labelShape4;

  @NonNull
  public final ImageView labelShape5;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llRevert;

  @NonNull
  public final LinearLayout llShape;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final View viewSplice;

  /**
   * Current click handler, null until one is set; the subclass's setSpliceHandler writes it and
   * its binding pass reads it.
   */
  @Bindable
  protected SpliceActivity.SpliceHandler mSpliceHandler;

  /**
   * Takes views already located in the inflated hierarchy, in a fixed parameter order that the
   * subclass's array casts must follow exactly; a mismatch gives a ClassCastException or a view
   * bound to the wrong field.
   */
  protected ActivitySpliceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout flContent, HorizontalScrollView hslFilter,
      HorizontalScrollView hslShape, ImageView imgContent, ImageView imgFilter,
      ImageView imgRevert, ImageView imgShape, ImageView labelFilter1, ImageView labelFilter2,
      ImageView labelFilter3, ImageView labelFilter4, ImageView labelShape1, ImageView labelShape2,
      ImageView labelShape3, ImageView labelShape4, ImageView labelShape5, LinearLayout llFilter,
      LinearLayout llRevert, LinearLayout llShape, ProgressBar progress, RecyclerView rlv,
      TextView tvDone, TextView tvFilter, TextView tvFour, TextView tvNine, TextView tvShape,
      View viewSplice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flContent = flContent;
    this.hslFilter = hslFilter;
    this.hslShape = hslShape;
    this.imgContent = imgContent;
    this.imgFilter = imgFilter;
    this.imgRevert = imgRevert;
    this.imgShape = imgShape;
    this.labelFilter1 = labelFilter1;
    this.labelFilter2 = labelFilter2;
    this.labelFilter3 = labelFilter3;
    this.labelFilter4 = labelFilter4;
    this.labelShape1 = labelShape1;
    this.labelShape2 = labelShape2;
    this.labelShape3 = labelShape3;
    this.labelShape4 = labelShape4;
    this.labelShape5 = labelShape5;
    this.llFilter = llFilter;
    this.llRevert = llRevert;
    this.llShape = llShape;
    this.progress = progress;
    this.rlv = rlv;
    this.tvDone = tvDone;
    this.tvFilter = tvFilter;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvShape = tvShape;
    this.viewSplice = viewSplice;
  }

  /**
   * Implementations must store the handler in mSpliceHandler and request a rebind, or the
   * clickable views keep their old listener.
   */
  public abstract void setSpliceHandler(@Nullable SpliceActivity.SpliceHandler spliceHandler);

  @Nullable
  public SpliceActivity.SpliceHandler getSpliceHandler() {
    return mSpliceHandler;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot have the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySpliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; every inflate path ends here or in the two-argument deprecated
   * overload, both inflating R.layout.activity_splice.
   */
  @NonNull
  @Deprecated
  public static ActivitySpliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpliceBinding>inflateInternal(inflater, R.layout.activity_splice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and no parent layout params
   * are applied.
   */
  @NonNull
  public static ActivitySpliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout's own root view unattached.
    return ViewDataBinding.<ActivitySpliceBinding>inflateInternal(inflater, R.layout.activity_splice, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_splice, using the default component.
   */
  public static ActivitySpliceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpliceBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding; the cast holds because R.layout.activity_splice
    // maps to this binding type.
    return (ActivitySpliceBinding)bind(component, view, R.layout.activity_splice);
  }
}
