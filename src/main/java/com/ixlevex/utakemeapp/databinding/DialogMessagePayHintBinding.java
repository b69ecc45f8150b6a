/*
 * Gives typed access to the four TextViews of the dialog_message_pay_hint layout: a title, a
 * content text, a coupon text and a confirm control. It creates that binding by inflating the
 * layout or by wrapping an existing view. Inflate paths end in ViewDataBinding.inflateInternal and
 * bind paths in ViewDataBinding.bind, keyed by R.layout.dialog_message_pay_hint, so the concrete
 * subclass registered for that layout is returned.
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

import com.ixlevex.utakemeapp.R;

public abstract class DialogMessagePayHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView dmphTvConfirm;

  @NonNull
  public final TextView dmphTvContent;

  @NonNull
  public final TextView dmphTvCoupon;

  @NonNull
  public final TextView dmphTvTitle;

  /**
   * Keeps the four views as passed. Note that the parameter order is confirm, content, coupon,
   * title, not the order they appear on screen.
   */
  protected DialogMessagePayHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dmphTvConfirm, TextView dmphTvContent, TextView dmphTvCoupon, TextView dmphTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmphTvConfirm = dmphTvConfirm;
    this.dmphTvContent = dmphTvContent;
    this.dmphTvCoupon = dmphTvCoupon;
    this.dmphTvTitle = dmphTvTitle;
  }

  @NonNull
  public static DialogMessagePayHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessagePayHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root. If false, root only informs the layout
    // params, and null skips even that.
    return ViewDataBinding.<DialogMessagePayHintBinding>inflateInternal(inflater, R.layout.dialog_message_pay_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessagePayHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessagePayHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<DialogMessagePayHintBinding>inflateInternal(inflater, R.layout.dialog_message_pay_hint, null, false, component);
  }

  public static DialogMessagePayHintBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessagePayHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_message_pay_hint, because the lookup is
    // keyed by that layout id.
    return (DialogMessagePayHintBinding)bind(component, view, R.layout.dialog_message_pay_hint);
  }
}
