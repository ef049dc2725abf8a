/*
 * Exposes the views of the activity_puzzle layout as typed fields, among them nine imgContent
 * image views, and carries one bindable PuzzleHandler. The inflate and bind overloads that take no
 * component add DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that
 * build the binding for R.layout.activity_puzzle. Attaching the handler to views is left to the
 * subclass's setPuzzleHandler.
 */
package com.ja.eoito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ja.eoito.activity.PuzzleActivity;

/**
 * Abstract because setPuzzleHandler has no body here; a subclass supplies the views and reacts to
 * handler changes.
 */
public abstract class ActivityPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgContent1;

  @NonNull
  public final ImageView imgContent2;

  @NonNull
  public final ImageView imgContent3;

  @NonNull
  public final ImageView imgContent4;

  @NonNull
  public final ImageView imgContent5;

  @NonNull
  public final ImageView imgContent6;

  @NonNull
  public final ImageView imgContent7;

  @NonNull
  public final ImageView imgContent8;

  @NonNull
  public final ImageView imgContent9;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDone;

  /**
   * Null until setPuzzleHandler stores a handler; Bindable, so changes can be announced under
   * BR.puzzleHandler.
   */
  @Bindable
  protected PuzzleActivity.PuzzleHandler mPuzzleHandler;

  /**
   * Stores each view under the field of the same name; the nine ImageView arguments after back are
   * positional, so their order decides which field gets which view.
   */
  protected ActivityPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView imgContent1, ImageView imgContent2, ImageView imgContent3,
      ImageView imgContent4, ImageView imgContent5, ImageView imgContent6, ImageView imgContent7,
      ImageView imgContent8, ImageView imgContent9, LinearLayout llContent, LinearLayout llDelete,
      ProgressBar progress, TextView tvDelete, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgContent1 = imgContent1;
    this.imgContent2 = imgContent2;
    this.imgContent3 = imgContent3;
    this.imgContent4 = imgContent4;
    this.imgContent5 = imgContent5;
    this.imgContent6 = imgContent6;
    this.imgContent7 = imgContent7;
    this.imgContent8 = imgContent8;
    this.imgContent9 = imgContent9;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.progress = progress;
    this.tvDelete = tvDelete;
    this.tvDone = tvDone;
  }

  public abstract void setPuzzleHandler(@Nullable PuzzleActivity.PuzzleHandler puzzleHandler);

  @Nullable
  public PuzzleActivity.PuzzleHandler getPuzzleHandler() {
    // Returns the last stored handler, or null if none has been set.
    return mPuzzleHandler;
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityPuzzleBinding>inflateInternal(inflater, R.layout.activity_puzzle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root view to the caller.
    return ViewDataBinding.<ActivityPuzzleBinding>inflateInternal(inflater, R.layout.activity_puzzle, null, false, component);
  }

  public static ActivityPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so the view must be the root of an
    // activity_puzzle hierarchy.
    return (ActivityPuzzleBinding)bind(component, view, R.layout.activity_puzzle);
  }
}
