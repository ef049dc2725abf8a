/*
 * Binding for the activity_choose layout. It exposes the close image and the two option rows as
 * typed fields. Its static inflate and bind methods pass the work to ViewDataBinding with that
 * layout's id, and the forms without a component argument use DataBindingUtil's default component.
 */
package com.lg.trans_text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lg.trans_text.R;

public abstract class ActivityChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are final, so each one
   * refers to the same view for the binding's whole life.
   */
  protected ActivityChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout llAlbum, LinearLayout llVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.llAlbum = llAlbum;
    this.llVideo = llVideo;
  }

  @NonNull
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true the new views are added to root, and
    // when it is false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBinding>inflateInternal(inflater, R.layout.activity_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityChooseBinding>inflateInternal(inflater, R.layout.activity_choose, null, false, component);
  }

  public static ActivityChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_choose layout, and that layout id is passed so
    // the matching binding is produced.
    return (ActivityChooseBinding)bind(component, view, R.layout.activity_choose);
  }
}
