/*
 * Offers typed fields for the views of the dialog_lock_type layout, including two ConstraintLayout
 * Groups and several TextViews and ImageViews. A concrete subclass assigns every field once
 * through the protected constructor. Callers get an instance from the static inflate overloads,
 * which run ViewDataBinding.inflateInternal on R.layout.dialog_lock_type, or from the bind
 * overloads, which wrap a view already holding that layout. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogLockTypeBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupGift;

  /**
   * Also a Group, so its visibility and elevation carry to its referenced views.
   */
  @NonNull
  public final Group groupPwd;

  @NonNull
  public final ImageView ivLockGift;

  @NonNull
  public final ImageView ivLockType;

  /**
   * A child ConstraintLayout inside the root, not the root view itself.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvLockGiftAmount;

  @NonNull
  public final TextView tvLockPwd;

  @NonNull
  public final TextView tvLockPwdTitle;

  @NonNull
  public final TextView tvLockType;

  @NonNull
  public final TextView tvLockTypePrice;

  @NonNull
  public final TextView tvLockedTime;

  @NonNull
  public final TextView tvTimeUnit;

  @NonNull
  public final TextView tvTitle;

  protected DialogLockTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupGift, Group groupPwd, ImageView ivLockGift, ImageView ivLockType,
      ConstraintLayout parent, TextView tvLockGiftAmount, TextView tvLockPwd,
      TextView tvLockPwdTitle, TextView tvLockType, TextView tvLockTypePrice, TextView tvLockedTime,
      TextView tvTimeUnit, TextView tvTitle) {
    // The base class gets the observed-field count before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGift = groupGift;
    this.groupPwd = groupPwd;
    this.ivLockGift = ivLockGift;
    this.ivLockType = ivLockType;
    this.parent = parent;
    this.tvLockGiftAmount = tvLockGiftAmount;
    this.tvLockPwd = tvLockPwd;
    this.tvLockPwdTitle = tvLockPwdTitle;
    this.tvLockType = tvLockType;
    this.tvLockTypePrice = tvLockTypePrice;
    this.tvLockedTime = tvLockedTime;
    this.tvTimeUnit = tvTimeUnit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLockTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<DialogLockTypeBinding>inflateInternal(inflater, R.layout.dialog_lock_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLockTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the view goes.
    return ViewDataBinding.<DialogLockTypeBinding>inflateInternal(inflater, R.layout.dialog_lock_type, null, false, component);
  }

  public static DialogLockTypeBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ensures the returned binding is for dialog_lock_type.
    return (DialogLockTypeBinding)bind(component, view, R.layout.dialog_lock_type);
  }
}
