/*
 * Gives typed access to the views of the dialog_lock_stream_price layout, one public final field
 * per view. Static inflate and bind factories produce an instance. The short overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that take a component, and
 * those call ViewDataBinding.inflateInternal or bind with R.layout.dialog_lock_stream_price. The
 * fields are set once in the protected constructor, which a concrete subclass calls after locating
 * the views.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogLockStreamPriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInputPrice;

  @NonNull
  public final TextView tvTitle;

  protected DialogLockStreamPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPrice, LinearLayout parent, TextView tvCancel,
      TextView tvConfirm, TextView tvInputPrice, TextView tvTitle) {
    // The base class receives the component, the root view and the count of observed fields before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInputPrice = tvInputPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLockStreamPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockStreamPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<DialogLockStreamPriceBinding>inflateInternal(inflater, R.layout.dialog_lock_stream_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLockStreamPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockStreamPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<DialogLockStreamPriceBinding>inflateInternal(inflater, R.layout.dialog_lock_stream_price, null, false, component);
  }

  public static DialogLockStreamPriceBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockStreamPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what ties the view to this binding type.
    return (DialogLockStreamPriceBinding)bind(component, view, R.layout.dialog_lock_stream_price);
  }
}
