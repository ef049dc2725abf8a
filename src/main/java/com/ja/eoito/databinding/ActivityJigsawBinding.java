/*
 * Exposes the views of the activity_jigsaw layout as typed fields and carries one bindable click
 * handler for them. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which build the
 * binding for R.layout.activity_jigsaw through ViewDataBinding.inflateInternal or bind. The
 * constructor only stores the views it is handed. Turning mJigsawHandler into listeners is left to
 * the subclass's setJigsawHandler, and getJigsawHandler reads the stored value back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.R;
import com.ja.eoito.activity.JigsawActivity;

/**
 * Abstract because setJigsawHandler has no body here; a concrete subclass must find the views,
 * pass them to the constructor and attach listeners when the handler changes.
 */
public abstract class ActivityJigsawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edtContent;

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
  public final HorizontalScrollView hslColor;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgFrameConfirm;

  @NonNull
  public final ImageView imgJigsaw;

  @NonNull
  public final LinearLayout llChooseFrame;

  @NonNull
  public final LinearLayout llChooseText;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTextConfirm;

  /**
   * Bindable, so a change can be announced under BR.jigsawHandler; it stays null until a handler
   * is set, and getJigsawHandler returns null until then.
   */
  @Bindable
  protected JigsawActivity.JigsawHandler mJigsawHandler;

  /**
   * Assigns each argument to the field of the same name; many arguments share a type, so swapping
   * two of them still compiles but wires the wrong view to the field.
   */
  protected ActivityJigsawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText edtContent, FrameLayout flColor1, FrameLayout flColor2,
      FrameLayout flColor3, FrameLayout flColor4, FrameLayout flColor5, FrameLayout flColor6,
      FrameLayout flColor7, FrameLayout flColor8, FrameLayout flColor9, FrameLayout flContent,
      HorizontalScrollView hslColor, ImageView imgContent, ImageView imgFrameConfirm,
      ImageView imgJigsaw, LinearLayout llChooseFrame, LinearLayout llChooseText,
      LinearLayout llColor, LinearLayout llFrame, LinearLayout llMenu, LinearLayout llText,
      ProgressBar progress, RecyclerView rlv, TextView tvContent, TextView tvDone,
      TextView tvTextConfirm) {
    // Passes the binding component, root view and count of observed local fields to
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edtContent = edtContent;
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
    this.hslColor = hslColor;
    this.imgContent = imgContent;
    this.imgFrameConfirm = imgFrameConfirm;
    this.imgJigsaw = imgJigsaw;
    this.llChooseFrame = llChooseFrame;
    this.llChooseText = llChooseText;
    this.llColor = llColor;
    this.llFrame = llFrame;
    this.llMenu = llMenu;
    this.llText = llText;
    this.progress = progress;
    this.rlv = rlv;
    this.tvContent = tvContent;
    this.tvDone = tvDone;
    this.tvTextConfirm = tvTextConfirm;
  }

  public abstract void setJigsawHandler(@Nullable JigsawActivity.JigsawHandler jigsawHandler);

  @Nullable
  public JigsawActivity.JigsawHandler getJigsawHandler() {
    // Returns whatever the last setJigsawHandler call stored, including null.
    return mJigsawHandler;
  }

  @NonNull
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the overload to prefer over the deprecated one it
    // calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityJigsawBinding>inflateInternal(inflater, R.layout.activity_jigsaw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityJigsawBinding>inflateInternal(inflater, R.layout.activity_jigsaw, null, false, component);
  }

  public static ActivityJigsawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJigsawBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built, so the view must be the root of an
    // activity_jigsaw hierarchy; the result is cast to this type.
    return (ActivityJigsawBinding)bind(component, view, R.layout.activity_jigsaw);
  }
}
