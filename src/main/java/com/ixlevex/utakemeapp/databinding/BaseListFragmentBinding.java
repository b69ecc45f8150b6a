/*
 * Gives typed access to the views of the base_list_fragment layout, whose single named view is a
 * SuperRecyclerView. Each static inflate or bind overload either inflates that layout or wraps an
 * existing view. The overloads without a binding component fetch DataBindingUtil's default one and
 * delegate to the overloads that take it. So every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.base_list_fragment.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView;

public abstract class BaseListFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, so callers reach the list view through this field rather than
   * looking it up by id.
   */
  public final SuperRecyclerView superRecyclerView;

  protected BaseListFragmentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final SuperRecyclerView superRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superRecyclerView = superRecyclerView;
  }

  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (BaseListFragmentBinding)ViewDataBinding.<BaseListFragmentBinding>inflateInternal(inflater, R.layout.base_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (BaseListFragmentBinding)ViewDataBinding.<BaseListFragmentBinding>inflateInternal(inflater, R.layout.base_list_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new tree.
   */
  public static BaseListFragmentBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListFragmentBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (BaseListFragmentBinding)bind(bindingComponent, view, R.layout.base_list_fragment);
  }
}
