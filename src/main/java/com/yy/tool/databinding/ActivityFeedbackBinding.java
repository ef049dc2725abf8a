/*
 * Holds typed references to the feedback layout's back icon, text input and commit label, plus the
 * click-handler variable that the layout binds. Each inflate and bind overload ends in a data
 * binding library call for R.layout.activity_feedback and casts the result to this type. The
 * caller must then call setFeedbackHandler before taps do anything.
 */
package com.yy.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.R;
import com.yy.tool.activity.FeedbackActivity;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvCommit;

  /**
   * Stays null until setFeedbackHandler runs. While it is null, the bound views carry no click
   * listener.
   */
  @Bindable
  protected FeedbackActivity.FeedbackHandler mFeedbackHandler;

  /**
   * The subclass finds these views in the inflated hierarchy and passes them in. Once assigned,
   * they never change for the life of the binding.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText edtContent, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edtContent = edtContent;
    this.tvCommit = tvCommit;
  }

  public abstract void setFeedbackHandler(@Nullable FeedbackActivity.FeedbackHandler feedbackHandler);

  @Nullable
  public FeedbackActivity.FeedbackHandler getFeedbackHandler() {
    return mFeedbackHandler;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no container supplies layout parameters for the root view.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_feedback layout.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
