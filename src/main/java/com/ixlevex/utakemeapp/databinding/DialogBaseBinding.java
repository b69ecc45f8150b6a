/*
 * Binds the dialog_base layout, which exposes a FrameLayout named container and a plain View named
 * vDismiss. The static overloads either inflate R.layout.dialog_base, optionally into a parent, or
 * wrap a view already inflated from it. The overloads without a component argument delegate using
 * DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogBaseBinding extends ViewDataBinding {
  /**
   * FrameLayout from the layout; as a ViewGroup it can take child views added at run time.
   */
  public final FrameLayout container;

  /**
   * Typed as a plain View, so any view class the layout uses for it fits this field.
   */
  public final View vDismiss;

  protected DialogBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout container, final View vDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.vDismiss = vDismiss;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (DialogBaseBinding)ViewDataBinding.<DialogBaseBinding>inflateInternal(inflater, R.layout.dialog_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (DialogBaseBinding)ViewDataBinding.<DialogBaseBinding>inflateInternal(inflater, R.layout.dialog_base, null, false, bindingComponent);
  }

  public static DialogBaseBinding bind(@NonNull final View view) {
    // Binds an existing view with the default component, passing R.layout.dialog_base so the view
    // is bound as that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (DialogBaseBinding)bind(bindingComponent, view, R.layout.dialog_base);
  }
}
