/*
 * Holds typed references to the settings layout's close icon and five option rows (feedback, user,
 * privance, cancellation, log-out), plus the bound SettingHandler variable. Every inflate and bind
 * overload goes through the data binding library for R.layout.activity_setting and returns this
 * type. The caller sets the handler through setSettingHandler. After that, taps on the icon or any
 * row reach SettingActivity.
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
import com.yy.tool.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLoginOut;

  @NonNull
  public final LinearLayout llPrivance;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Null until setSettingHandler runs. Until then none of the six clickable views has a listener.
   */
  @Bindable
  protected SettingActivity.SettingHandler mSettingHandler;

  /**
   * The subclass resolves these six views from the inflated layout. Parameter order here is not
   * the index order used to find them.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconClose, LinearLayout llCancellation, LinearLayout llFeedback,
      LinearLayout llLoginOut, LinearLayout llPrivance, LinearLayout llUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconClose = iconClose;
    this.llCancellation = llCancellation;
    this.llFeedback = llFeedback;
    this.llLoginOut = llLoginOut;
    this.llPrivance = llPrivance;
    this.llUser = llUser;
  }

  public abstract void setSettingHandler(@Nullable SettingActivity.SettingHandler settingHandler);

  @Nullable
  public SettingActivity.SettingHandler getSettingHandler() {
    return mSettingHandler;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
