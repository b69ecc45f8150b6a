/*
 * Typed view holder for the activity_web_half layout. It gives callers a back ImageView, a plain
 * View named vEmpty and a ProgressWebView. Instances come from the static inflate and bind
 * methods, which all funnel into ViewDataBinding with that one layout resource. The non-deprecated
 * overloads supply DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;

public abstract class ActivityWebHalfBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final ProgressWebView webView;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it to size its
   * observable-field tracking.
   */
  protected ActivityWebHalfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View vEmpty, ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.vEmpty = vEmpty;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only as the layout parent and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here with the same layout resource, so the concrete binding always
    // matches activity_web_half.
    return ViewDataBinding.<ActivityWebHalfBinding>inflateInternal(inflater, R.layout.activity_web_half, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityWebHalfBinding>inflateInternal(inflater, R.layout.activity_web_half, null, false, component);
  }

  @NonNull
  public static ActivityWebHalfBinding bind(@NonNull View view) {
    // The view must come from activity_web_half for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebHalfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebHalfBinding)bind(component, view, R.layout.activity_web_half);
  }
}
