/*
 * Holds typed references to the login layout's checkbox, login button and content text, plus the
 * bound LoginHandler variable. All inflate and bind overloads go through the data binding library
 * for R.layout.activity_login and return this type. Once the caller has set the handler, only the
 * login button's taps are forwarded to it.
 */
package com.yy.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.R;
import com.yy.tool.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView tvContent;

  /**
   * Null until setLoginHandler runs, and while it is null the login button has no listener.
   */
  @Bindable
  protected LoginActivity.LoginHandler mLoginHandler;

  /**
   * The subclass finds these three views in the inflated layout. They are fixed for the life of
   * the binding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView loginBtn, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.loginBtn = loginBtn;
    this.tvContent = tvContent;
  }

  public abstract void setLoginHandler(@Nullable LoginActivity.LoginHandler loginHandler);

  @Nullable
  public LoginActivity.LoginHandler getLoginHandler() {
    return mLoginHandler;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, the root view is inflated without parent layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
