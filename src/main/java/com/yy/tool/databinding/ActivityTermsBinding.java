/*
 * Abstract binding for the terms layout that exposes its back button, title and web view as final
 * fields, and offers static factories that either inflate R.layout.activity_terms or bind a view
 * already built from it. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those overloads do the work through
 * ViewDataBinding's inflateInternal and bind. ActivityTermsBindingImpl supplies the three views
 * through the protected constructor.
 */
package com.yy.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.R;

public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * The views are stored exactly as the subclass passes them, with no null check; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been laid out from activity_terms, since that layout id
    // is what is passed to bind.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
