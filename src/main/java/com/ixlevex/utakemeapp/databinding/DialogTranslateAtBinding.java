/*
 * Holds typed references to seven views of the dialog_translate_at layout: a LinearLayout, a
 * ConstraintLayout and five TextViews. Creation goes either through
 * ViewDataBinding.inflateInternal with R.layout.dialog_translate_at or through bind on a view
 * already inflated from it. The overloads without a component argument insert
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogTranslateAtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTranslate;

  /**
   * This field holds a ConstraintLayout from the layout. It is separate from the View.getParent()
   * value of any view held here.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvTranslateInfo;

  /**
   * Five arguments are TextViews, so tvAt, tvContent, tvTitle, tvTranslate and tvTranslateInfo are
   * told apart only by their position in the call.
   */
  protected DialogTranslateAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTranslate, ConstraintLayout parent, TextView tvAt, TextView tvContent,
      TextView tvTitle, TextView tvTranslate, TextView tvTranslateInfo) {
    // The base class gets the component, root and number of observed local fields before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTranslate = llTranslate;
    this.parent = parent;
    this.tvAt = tvAt;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTranslate = tvTranslate;
    this.tvTranslateInfo = tvTranslateInfo;
  }

  /**
   * If root is supplied and attachToRoot is false, root only provides layout params. With true,
   * the inflated view is added to it.
   */
  @NonNull
  public static DialogTranslateAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTranslateAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTranslateAtBinding>inflateInternal(inflater, R.layout.dialog_translate_at, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, leaving the caller to attach the returned root view.
   */
  @NonNull
  public static DialogTranslateAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTranslateAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTranslateAtBinding>inflateInternal(inflater, R.layout.dialog_translate_at, null, false, component);
  }

  /**
   * Wraps an existing dialog_translate_at view with the default component instead of inflating a
   * new one.
   */
  public static DialogTranslateAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogTranslateAtBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTranslateAtBinding)bind(component, view, R.layout.dialog_translate_at);
  }
}
