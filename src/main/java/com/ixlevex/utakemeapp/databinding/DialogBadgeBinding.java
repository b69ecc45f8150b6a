/*
 * Wraps the views of the dialog_badge layout: a badge image view and text views for the badge
 * name, its description and an action. The public inflate and bind overloads turn a LayoutInflater
 * or an existing view into this binding by passing R.layout.dialog_badge to ViewDataBinding. They
 * substitute DataBindingUtil's default component whenever the caller supplies none.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogBadgeBinding extends ViewDataBinding {
  /**
   * Image view for the badge; no image is loaded in this class.
   */
  public final ImageView ivBadgeLogo;

  public final TextView tvAction;

  public final TextView tvBadgeDescribe;

  public final TextView tvBadgeName;

  /**
   * Stores the four views in the fields and forwards _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected DialogBadgeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView ivBadgeLogo, final TextView tvAction,
      final TextView tvBadgeDescribe, final TextView tvBadgeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadgeLogo = ivBadgeLogo;
    this.tvAction = tvAction;
    this.tvBadgeDescribe = tvBadgeDescribe;
    this.tvBadgeName = tvBadgeName;
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the overload below with the default component, which is null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBadgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (DialogBadgeBinding)ViewDataBinding.<DialogBadgeBinding>inflateInternal(inflater, R.layout.dialog_badge, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBadgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Same as the call above, but with no parent and attachToRoot false, so the layout's top view
    // gets no layout params from a parent.
    return (DialogBadgeBinding)ViewDataBinding.<DialogBadgeBinding>inflateInternal(inflater, R.layout.dialog_badge, null, false, bindingComponent);
  }

  public static DialogBadgeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBadgeBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (DialogBadgeBinding)bind(bindingComponent, view, R.layout.dialog_badge);
  }
}
