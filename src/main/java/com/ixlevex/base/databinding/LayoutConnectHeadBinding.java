/*
 * Data binding base class for layout_connect_head with no fields of its own. The static inflate
 * and bind overloads create the binding through ViewDataBinding, and the ones without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated variants.
 */
package com.ixlevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.base.R;

/**
 * Binding for layout_connect_head, the IM connecting head bar. The layout has no variables and no views with ids, so only the root
 * (getRoot) is held.
 */
public abstract class LayoutConnectHeadBinding extends ViewDataBinding {
  protected LayoutConnectHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes straight to ViewDataBinding; this class keeps nothing else.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutConnectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated root is returned unattached and root only gives it
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConnectHeadBinding>inflateInternal(inflater, R.layout.layout_connect_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConnectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent.
    return ViewDataBinding.<LayoutConnectHeadBinding>inflateInternal(inflater, R.layout.layout_connect_head, null, false, component);
  }

  public static LayoutConnectHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConnectHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing a binding for layout_connect_head from the given view.
    return (LayoutConnectHeadBinding)bind(component, view, R.layout.layout_connect_head);
  }
}
