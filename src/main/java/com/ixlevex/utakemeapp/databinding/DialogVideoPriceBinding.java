/*
 * Exposes the RecyclerView and cancel TextView of the dialog_video_price layout and supplies
 * static factories to inflate or bind that layout. Component-free overloads fetch
 * DataBindingUtil's default component, which is null unless one was registered, and delegate to
 * the deprecated Object-typed overloads. Those overloads call ViewDataBinding with
 * R.layout.dialog_video_price. The protected constructor assigns each field once and is invoked by
 * the concrete subclass the runtime instantiates.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class DialogVideoPriceBinding extends ViewDataBinding {
  /**
   * Only the view is exposed; this binding attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvVideoPrice;

  @NonNull
  public final TextView tvCancel;

  /**
   * The order of the two views matters to the subclass that calls this; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DialogVideoPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVideoPrice, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideoPrice = rvVideoPrice;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogVideoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogVideoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the new tree is also added to
    // it.
    return ViewDataBinding.<DialogVideoPriceBinding>inflateInternal(inflater, R.layout.dialog_video_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogVideoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result stays detached until the caller adds it somewhere.
    return ViewDataBinding.<DialogVideoPriceBinding>inflateInternal(inflater, R.layout.dialog_video_price, null, false, component);
  }

  public static DialogVideoPriceBinding bind(@NonNull View view) {
    // Binds an existing view from dialog_video_price using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogVideoPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view's layout tag and builds the matching implementation; the cast
    // assumes it is a DialogVideoPriceBinding.
    return (DialogVideoPriceBinding)bind(component, view, R.layout.dialog_video_price);
  }
}
