/*
 * Gives typed access to the works list RecyclerView and the NestedScrollView in the fragment_works
 * layout, and provides static inflate and bind entry points. Overloads without a component
 * argument forward to their counterparts, passing DataBindingUtil's default component. Those
 * counterparts pass R.layout.fragment_works to ViewDataBinding's inflateInternal or bind.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class FragmentWorksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final NestedScrollView svLikeLock;

  /**
   * Receives the already-located views from the concrete binding, along with the count of
   * observable slots ViewDataBinding must track.
   */
  protected FragmentWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWorks, NestedScrollView svLikeLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWorks = rvWorks;
    this.svLikeLock = svLikeLock;
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away.
    return ViewDataBinding.<FragmentWorksBinding>inflateInternal(inflater, R.layout.fragment_works, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root for the caller to place.
    return ViewDataBinding.<FragmentWorksBinding>inflateInternal(inflater, R.layout.fragment_works, null, false, component);
  }

  public static FragmentWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding resolves for the fragment_works layout id.
    return (FragmentWorksBinding)bind(component, view, R.layout.fragment_works);
  }
}
