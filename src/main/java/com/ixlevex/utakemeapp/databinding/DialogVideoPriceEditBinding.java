/*
 * Gives typed access to the views of dialog_video_price_edit: a root FrameLayout, an inner
 * LinearLayout, a title, an AppCompatEditText for the price, and cancel and confirm TextViews.
 * Static inflate and bind factories wrap ViewDataBinding calls for
 * R.layout.dialog_video_price_edit. The component-less overloads supply DataBindingUtil's default
 * component and delegate to the deprecated Object-typed ones. DialogVideoPriceEditBindingImpl
 * fills the fields through the protected constructor, passing the root view itself as contentView.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogVideoPriceEditBinding extends ViewDataBinding {
  /**
   * The layout's root view; the implementation fills it from slot 0, the root's own slot.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView dvpeTvTitle;

  /**
   * Declared as AppCompatEditText, so callers reach its API without a cast.
   */
  @NonNull
  public final AppCompatEditText etVideoPrice;

  /**
   * A LinearLayout under the root, filled from slot 1 by the implementation.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Arguments must stay in this order. contentView, parent and the other views would all be
   * accepted in the wrong position if two View subclasses were swapped.
   */
  protected DialogVideoPriceEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentView, TextView dvpeTvTitle,
      AppCompatEditText etVideoPrice, LinearLayout parent, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.dvpeTvTitle = dvpeTvTitle;
    this.etVideoPrice = etVideoPrice;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogVideoPriceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogVideoPriceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root; otherwise root only
    // lends its layout params.
    return ViewDataBinding.<DialogVideoPriceEditBinding>inflateInternal(inflater, R.layout.dialog_video_price_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoPriceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogVideoPriceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the dialog content is returned unattached.
    return ViewDataBinding.<DialogVideoPriceEditBinding>inflateInternal(inflater, R.layout.dialog_video_price_edit, null, false, component);
  }

  public static DialogVideoPriceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogVideoPriceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to a DialogVideoPriceEditBinding subclass,
    // after it reads the view's layout tag.
    return (DialogVideoPriceEditBinding)bind(component, view, R.layout.dialog_video_price_edit);
  }
}
