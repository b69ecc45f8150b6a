/*
 * Gives typed access to the two TextViews of the dialog_message_handle layout, a cancel option and
 * a pin-up option, and creates that binding by inflating the layout or by wrapping an existing
 * view. Inflate paths end in ViewDataBinding.inflateInternal and bind paths in
 * ViewDataBinding.bind, each keyed by R.layout.dialog_message_handle. The concrete subclass
 * registered for that layout is what comes back.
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

public abstract class DialogMessageHandleBinding extends ViewDataBinding {
  @NonNull
  public final TextView dmhTvCancel;

  @NonNull
  public final TextView dmhTvPinUp;

  /**
   * Stores the two views as given, in parameter order: cancel first, then pin-up.
   */
  protected DialogMessageHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dmhTvCancel, TextView dmhTvPinUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmhTvCancel = dmhTvCancel;
    this.dmhTvPinUp = dmhTvPinUp;
  }

  @NonNull
  public static DialogMessageHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. Otherwise root only sizes the layout params, and a
    // null root skips that.
    return ViewDataBinding.<DialogMessageHandleBinding>inflateInternal(inflater, R.layout.dialog_message_handle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<DialogMessageHandleBinding>inflateInternal(inflater, R.layout.dialog_message_handle, null, false, component);
  }

  public static DialogMessageHandleBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from dialog_message_handle, since that id
    // drives the lookup.
    return (DialogMessageHandleBinding)bind(component, view, R.layout.dialog_message_handle);
  }
}
