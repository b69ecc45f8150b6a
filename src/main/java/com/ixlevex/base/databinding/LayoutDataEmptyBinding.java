/*
 * Gives typed access to the layout_data_empty layout. The inflate overloads create the view and
 * its binding from the layout resource, and the bind overloads attach a binding to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work.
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
 * Binding for layout_data_empty, the empty-data view that lists show when they have no items. The layout has no variables and no views with ids, so only the root
 * (getRoot) is held.
 */
public abstract class LayoutDataEmptyBinding extends ViewDataBinding {
  protected LayoutDataEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDataEmptyBinding>inflateInternal(inflater, R.layout.layout_data_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDataEmptyBinding>inflateInternal(inflater, R.layout.layout_data_empty, null, false, component);
  }

  public static LayoutDataEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view inflated from layout_data_empty.
    return (LayoutDataEmptyBinding)bind(component, view, R.layout.layout_data_empty);
  }
}
