/*
 * Gives typed access to the activity_transform_gif layout. Each view with an id is held in a final
 * field, and one variable, the activity's TransformHandler, feeds the layout's bindings. The
 * static inflate methods build the layout and its binding together through
 * ViewDataBinding.inflateInternal, while bind wraps a view that was already inflated. Both routes
 * go through the registered mapper, which requires the root tag layout/activity_transform_gif_0.
 * The subclass supplies setTransformHandler and finds the views.
 */
package com.yy.yy_edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marvhong.videoeffect.GlVideoView;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.activity.TransformGifActivity;

public abstract class ActivityTransformGifBinding extends ViewDataBinding {
  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  /**
   * Holds the view with id R.id.layout, which the subclass places in binding slot 5.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final LinearLayout llEffectTab;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final LinearLayout llTrimTab;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView videoShootTip;

  @NonNull
  public final RecyclerView videoThumbListview;

  @NonNull
  public final View viewEffectIndicator;

  @NonNull
  public final View viewTrimIndicator;

  @Bindable
  protected TransformGifActivity.TransformHandler mTransformHandler;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. The views arrive already found by the subclass, so here they are only stored.
   */
  protected ActivityTransformGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlVideoView glsurfaceview, HorizontalScrollView hsvEffect, LinearLayout idSeekBarLayout,
      LinearLayout layout_2, RelativeLayout layoutSurfaceView, LinearLayout llEffectContainer,
      LinearLayout llEffectTab, LinearLayout llTab, LinearLayout llTrimContainer,
      LinearLayout llTrimTab, ImageView positionIcon, TextView videoShootTip,
      RecyclerView videoThumbListview, View viewEffectIndicator, View viewTrimIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glsurfaceview = glsurfaceview;
    this.hsvEffect = hsvEffect;
    this.idSeekBarLayout = idSeekBarLayout;
    this.layout_2 = layout_2;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llEffectContainer = llEffectContainer;
    this.llEffectTab = llEffectTab;
    this.llTab = llTab;
    this.llTrimContainer = llTrimContainer;
    this.llTrimTab = llTrimTab;
    this.positionIcon = positionIcon;
    this.videoShootTip = videoShootTip;
    this.videoThumbListview = videoThumbListview;
    this.viewEffectIndicator = viewEffectIndicator;
    this.viewTrimIndicator = viewTrimIndicator;
  }

  /**
   * The subclass implements this. It also marks the binding dirty, so the tab click listeners are
   * rebuilt on the next rebind.
   */
  public abstract void setTransformHandler(@Nullable TransformGifActivity.TransformHandler transformHandler);

  @Nullable
  public TransformGifActivity.TransformHandler getTransformHandler() {
    return mTransformHandler;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. The binding is returned either
   * way, and getRoot gives its top view.
   */
  @NonNull
  public static ActivityTransformGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component object; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityTransformGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransformGifBinding>inflateInternal(inflater, R.layout.activity_transform_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransformGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransformGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters in the XML root have no container to be built against.
    return ViewDataBinding.<ActivityTransformGifBinding>inflateInternal(inflater, R.layout.activity_transform_gif, null, false, component);
  }

  public static ActivityTransformGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransformGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view whose tag the mapper accepts; DataBinderMapperImpl throws for
    // a missing or different tag.
    return (ActivityTransformGifBinding)bind(component, view, R.layout.activity_transform_gif);
  }
}
