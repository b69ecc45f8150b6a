/*
 * Exposes the button, progress web view and title bar of the activity_anchor_agreement layout as
 * final fields. The static inflate and bind overloads all lead into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads called
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityAnchorAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button agreementBtn;

  @NonNull
  public final ProgressWebView agreementWeb;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Subclasses pass in the views they have already found; this class stores them and does no
   * lookup of its own.
   */
  protected ActivityAnchorAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreementBtn, ProgressWebView agreementWeb, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBtn = agreementBtn;
    this.agreementWeb = agreementWeb;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAnchorAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload inflates into root, attaches only if attachToRoot is true, and uses the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnchorAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload yields a binding for
    // activity_anchor_agreement.
    return ViewDataBinding.<ActivityAnchorAgreementBinding>inflateInternal(inflater, R.layout.activity_anchor_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnchorAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached, and its layout params come from
    // no parent.
    return ViewDataBinding.<ActivityAnchorAgreementBinding>inflateInternal(inflater, R.layout.activity_anchor_agreement, null, false, component);
  }

  public static ActivityAnchorAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from activity_anchor_agreement.
    return (ActivityAnchorAgreementBinding)bind(component, view, R.layout.activity_anchor_agreement);
  }
}
