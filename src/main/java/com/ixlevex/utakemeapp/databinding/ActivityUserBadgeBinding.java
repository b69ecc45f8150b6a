/*
 * Holds typed references for the activity_user_badge layout: an ImageView, a RecyclerView, a
 * TitleBar and three TextViews, all public and final and set once by the protected constructor. It
 * declares no bindable variables, so it only gives direct access to views. The inflate overloads
 * resolve to inflateInternal with the layout resource, and the bind overloads attach to a view
 * that is already inflated. Overloads without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityUserBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadgeLogo;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBadgeDescribe;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvNoBadge;

  /**
   * Three parameters are TextViews. Swapping any two of them in the subclass call would still
   * compile but would point the fields at the wrong views.
   */
  protected ActivityUserBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadgeLogo, RecyclerView rvBadge, TitleBar titleBar, TextView tvBadgeDescribe,
      TextView tvBadgeName, TextView tvNoBadge) {
    // The local field count goes to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadgeLogo = ivBadgeLogo;
    this.rvBadge = rvBadge;
    this.titleBar = titleBar;
    this.tvBadgeDescribe = tvBadgeDescribe;
    this.tvBadgeName = tvBadgeName;
    this.tvNoBadge = tvNoBadge;
  }

  @NonNull
  public static ActivityUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so the inflation happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the caller must add the
    // view.
    return ViewDataBinding.<ActivityUserBadgeBinding>inflateInternal(inflater, R.layout.activity_user_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityUserBadgeBinding>inflateInternal(inflater, R.layout.activity_user_badge, null, false, component);
  }

  public static ActivityUserBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id, then narrows it to this type.
    return (ActivityUserBadgeBinding)bind(component, view, R.layout.activity_user_badge);
  }
}
