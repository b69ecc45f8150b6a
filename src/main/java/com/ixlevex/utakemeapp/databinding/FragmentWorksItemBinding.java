/*
 * Gives typed access to the empty-state container, the works RecyclerView and the
 * SwipeRefreshLayout of the fragment_works_item layout. Static inflate and bind methods create
 * this binding from a LayoutInflater or attach it to an existing view. Each overload without a
 * component argument forwards with DataBindingUtil's default component, and the component-taking
 * versions hand R.layout.fragment_works_item to ViewDataBinding.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.utakemeapp.R;

public abstract class FragmentWorksItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  /**
   * The three views arrive already found in the inflated tree; the local field count is passed on
   * so ViewDataBinding can size its observable tracking.
   */
  protected FragmentWorksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlEmpty, RecyclerView rvWorks, SwipeRefreshLayout splRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEmpty = rlEmpty;
    this.rvWorks = rvWorks;
    this.splRefresh = splRefresh;
  }

  @NonNull
  public static FragmentWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded as given, so a null value means no custom binding adapters for
    // this inflation.
    return ViewDataBinding.<FragmentWorksItemBinding>inflateInternal(inflater, R.layout.fragment_works_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root that is not yet in any hierarchy.
    return ViewDataBinding.<FragmentWorksItemBinding>inflateInternal(inflater, R.layout.fragment_works_item, null, false, component);
  }

  public static FragmentWorksItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorksItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding through the fragment_works_item layout id, and the cast
    // narrows the result to this type.
    return (FragmentWorksItemBinding)bind(component, view, R.layout.fragment_works_item);
  }
}
