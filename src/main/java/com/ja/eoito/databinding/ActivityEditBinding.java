/*
 * Declares the typed view fields and the EditHandler variable for the activity_edit layout, with
 * static inflate and bind factories. The constructor only stores the views it is handed;
 * ActivityEditBindingImpl finds them in the inflated tree, passes them up and implements
 * setEditHandler. Overloads without a component use DataBindingUtil's default component, and every
 * inflate and bind path resolves the binding for R.layout.activity_edit.
 */
package com.ja.eoito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.ja.eoito.R;
import com.ja.eoito.activity.EditActivity;

public abstract class ActivityEditBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it stays tied to one inflated
   * layout instance.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final FrameLayout flAlign;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final FrameLayout flColor1;

  @NonNull
  public final FrameLayout flColor2;

  @NonNull
  public final FrameLayout flColor3;

  @NonNull
  public final FrameLayout flColor4;

  @NonNull
  public final FrameLayout flColor5;

  @NonNull
  public final FrameLayout flColor6;

  @NonNull
  public final FrameLayout flColor7;

  @NonNull
  public final FrameLayout flColor8;

  @NonNull
  public final FrameLayout flColor9;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flTypeface;

  @NonNull
  public final HorizontalScrollView hslColor;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvReduce;

  /**
   * Only the subclass setter writes this; it stays null until setEditHandler runs, and
   * getEditHandler returns it as is.
   */
  @Bindable
  protected EditActivity.EditHandler mEditHandler;

  /**
   * _localFieldCount is how many observable fields the binding watches; ActivityEditBindingImpl
   * passes 0.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText edtContent, FrameLayout flAlign, FrameLayout flColor,
      FrameLayout flColor1, FrameLayout flColor2, FrameLayout flColor3, FrameLayout flColor4,
      FrameLayout flColor5, FrameLayout flColor6, FrameLayout flColor7, FrameLayout flColor8,
      FrameLayout flColor9, FrameLayout flContent, FrameLayout flTypeface,
      HorizontalScrollView hslColor, ImageView imgContent, LinearLayout llContent,
      LinearLayout llSize, ProgressBar progress, TextView tvAdd, TextView tvContent,
      TextView tvDone, TextView tvPlus, TextView tvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edtContent = edtContent;
    this.flAlign = flAlign;
    this.flColor = flColor;
    this.flColor1 = flColor1;
    this.flColor2 = flColor2;
    this.flColor3 = flColor3;
    this.flColor4 = flColor4;
    this.flColor5 = flColor5;
    this.flColor6 = flColor6;
    this.flColor7 = flColor7;
    this.flColor8 = flColor8;
    this.flColor9 = flColor9;
    this.flContent = flContent;
    this.flTypeface = flTypeface;
    this.hslColor = hslColor;
    this.imgContent = imgContent;
    this.llContent = llContent;
    this.llSize = llSize;
    this.progress = progress;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvDone = tvDone;
    this.tvPlus = tvPlus;
    this.tvReduce = tvReduce;
  }

  /**
   * The implementation stores the handler and schedules a rebind that installs it as click
   * listener on the layout's clickable views.
   */
  public abstract void setEditHandler(@Nullable EditActivity.EditHandler editHandler);

  @Nullable
  public EditActivity.EditHandler getEditHandler() {
    return mEditHandler;
  }

  /**
   * root supplies layout params for the inflated tree; with attachToRoot true the tree is also
   * added to root.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until it is added to one.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  /**
   * For a view already inflated from activity_edit, instead of inflating a new tree.
   */
  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns an ActivityEditBinding for R.layout.activity_edit.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
