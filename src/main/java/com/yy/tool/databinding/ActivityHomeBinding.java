/*
 * Holds typed references to the home layout's settings icon and its four option rows (GIF, pip,
 * puzzle, splicing), plus the bound HomeHandler variable. The static inflate and bind overloads
 * all go through the data binding library for R.layout.activity_home and return this type. The
 * caller supplies the handler through setHomeHandler so that taps on the icon and rows reach
 * HomeActivity.
 */
package com.yy.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.R;
import com.yy.tool.activity.HomeActivity;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llGif;

  @NonNull
  public final LinearLayout llPip;

  @NonNull
  public final LinearLayout llPuzzle;

  @NonNull
  public final LinearLayout llSplicing;

  /**
   * Null until setHomeHandler is called. Until then, none of the five clickable views has a
   * listener.
   */
  @Bindable
  protected HomeActivity.HomeHandler mHomeHandler;

  /**
   * The subclass resolves these views from the inflated layout and passes them in. Parameter order
   * here differs from the index order the subclass uses to find them.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSetting, LinearLayout llGif, LinearLayout llPip, LinearLayout llPuzzle,
      LinearLayout llSplicing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSetting = imgSetting;
    this.llGif = llGif;
    this.llPip = llPip;
    this.llPuzzle = llPuzzle;
    this.llSplicing = llSplicing;
  }

  public abstract void setHomeHandler(@Nullable HomeActivity.HomeHandler homeHandler);

  @Nullable
  public HomeActivity.HomeHandler getHomeHandler() {
    return mHomeHandler;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an inflated activity_home layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
