/*
 * Declares the typed view handles and bindable inputs for the playlet index layout. The refresh
 * container and the list view are fixed at construction. State, adapter, layout manager,
 * decoration and refresh proxy sit in protected fields that a subclass writes through the abstract
 * setters. Every static inflate and bind helper ends in the library's inflateInternal or bind with
 * the same fragment_playlet_index layout id.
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
import com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletIndexFragment;

public abstract class FragmentPlayletIndexBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout fpiRefresh;

  @NonNull
  public final RecyclerView fpiRvItems;

  /**
   * Written only through the subclass setter; the getter returns it as stored, which is null
   * before a state is set.
   */
  @Bindable
  protected PlayletIndexFragment.UiStates mState;

  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mDecoration;

  @Bindable
  protected OnRefreshProxy mRefresh;

  /**
   * The local field count goes to the base class, which sizes its observable listener slots from
   * it; the two views are stored once as final fields.
   */
  protected FragmentPlayletIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout fpiRefresh, RecyclerView fpiRvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fpiRefresh = fpiRefresh;
    this.fpiRvItems = fpiRvItems;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; this class only
   * supplies the getter.
   */
  public abstract void setState(@Nullable PlayletIndexFragment.UiStates State);

  @Nullable
  public PlayletIndexFragment.UiStates getState() {
    return mState;
  }

  public abstract void setItemAdapter(@Nullable RecyclerView.Adapter ItemAdapter);

  @Nullable
  public RecyclerView.Adapter getItemAdapter() {
    return mItemAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration Decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setRefresh(@Nullable OnRefreshProxy Refresh);

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  @NonNull
  public static FragmentPlayletIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayletIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletIndexBinding>inflateInternal(inflater, R.layout.fragment_playlet_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayletIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayletIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<FragmentPlayletIndexBinding>inflateInternal(inflater, R.layout.fragment_playlet_index, null, false, component);
  }

  public static FragmentPlayletIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayletIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view tree comes from
    // fragment_playlet_index.
    return (FragmentPlayletIndexBinding)bind(component, view, R.layout.fragment_playlet_index);
  }
}
