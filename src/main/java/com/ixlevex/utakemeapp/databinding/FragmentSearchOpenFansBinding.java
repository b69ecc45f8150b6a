/*
 * Declares the binding type for the fragment_search_open_fans layout. It holds its refresh layout
 * and recycler view, and five bindable variables with getters whose setters are left abstract. The
 * static inflate and bind methods resolve the layout id through ViewDataBinding and return the
 * concrete subclass it creates. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.home.ui.fragment.SearchOpenFansFragment;

public abstract class FragmentSearchOpenFansBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout fslRefresh;

  @NonNull
  public final RecyclerView fslRvItems;

  /**
   * These protected fields are written by the concrete setters and returned unchanged by the
   * getters.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mDecoration;

  @Bindable
  protected SearchOpenFansFragment.UiStates mState;

  @Bindable
  protected OnRefreshProxy mRefresh;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  /**
   * _localFieldCount is passed through to ViewDataBinding to size its observable slots.
   */
  protected FragmentSearchOpenFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout fslRefresh, RecyclerView fslRvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fslRefresh = fslRefresh;
    this.fslRvItems = fslRvItems;
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  @Nullable
  public SearchOpenFansFragment.UiStates getState() {
    return mState;
  }

  public abstract void setState(@Nullable SearchOpenFansFragment.UiStates state);

  @Nullable
  public RecyclerView.Adapter getItemAdapter() {
    return mItemAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setItemAdapter(@Nullable RecyclerView.Adapter itemAdapter);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setRefresh(@Nullable OnRefreshProxy refresh);

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentSearchOpenFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchOpenFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchOpenFansBinding>inflateInternal(inflater, R.layout.fragment_search_open_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchOpenFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchOpenFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSearchOpenFansBinding>inflateInternal(inflater, R.layout.fragment_search_open_fans, null, false, component);
  }

  @NonNull
  public static FragmentSearchOpenFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchOpenFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_open_fans.
    return (FragmentSearchOpenFansBinding)bind(component, view, R.layout.fragment_search_open_fans);
  }
}
