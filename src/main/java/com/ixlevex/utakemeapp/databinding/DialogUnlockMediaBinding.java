/*
 * Exposes four views of the dialog_unlock_media layout as final fields: one ImageView and three
 * TextViews. Instances come from inflating R.layout.dialog_unlock_media through
 * ViewDataBinding.inflateInternal or from wrapping an already inflated view with bind. The shorter
 * overloads only add DataBindingUtil.getDefaultComponent() before delegating to the deprecated
 * forms.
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

public abstract class DialogUnlockMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dumIvCoupon;

  @NonNull
  public final TextView dumTvCoupon;

  @NonNull
  public final TextView dumTvTitle;

  @NonNull
  public final TextView dumTvUnlock;

  /**
   * The three TextView arguments are distinguished only by position, so dumTvCoupon, dumTvTitle
   * and dumTvUnlock swap silently if a caller reorders them.
   */
  protected DialogUnlockMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dumIvCoupon, TextView dumTvCoupon, TextView dumTvTitle, TextView dumTvUnlock) {
    // The component, root and count of observed local fields reach the base class before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dumIvCoupon = dumIvCoupon;
    this.dumTvCoupon = dumTvCoupon;
    this.dumTvTitle = dumTvTitle;
    this.dumTvUnlock = dumTvUnlock;
  }

  /**
   * Supplying root with attachToRoot false uses root only for layout params. With true, the
   * inflated view is appended to root.
   */
  @NonNull
  public static DialogUnlockMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogUnlockMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockMediaBinding>inflateInternal(inflater, R.layout.dialog_unlock_media, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the returned root is unattached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static DialogUnlockMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogUnlockMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockMediaBinding>inflateInternal(inflater, R.layout.dialog_unlock_media, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_unlock_media with the default component; no
   * inflation happens here.
   */
  public static DialogUnlockMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogUnlockMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnlockMediaBinding)bind(component, view, R.layout.dialog_unlock_media);
  }
}
