/*
 * Declares the bindable variables of the search-live fragment layout: its UiStates, a RecyclerView
 * adapter, layout manager, item decoration and a refresh proxy. Getters return the stored fields,
 * and the setters are left to the implementing subclass. Static inflate and bind methods create or
 * attach a binding for the fragment_search_live layout, using the default binding component unless
 * one is given.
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

import com.ixlevex.utakemeapp.bind.OnRefreshProxy;

public abstract class FragmentSearchLiveBinding extends ViewDataBinding {

  /**
   * These fields are protected so the implementing subclass can write them in its setters; each
   * holds whatever value was last set.
   */
  @Bindable  protected com.ixlevex.utakemeapp.home.ui.fragment.SearchLiveFragment.UiStates mState;
  @Bindable  protected RecyclerView.Adapter mItemAdapter;
  @Bindable  protected RecyclerView.LayoutManager mLayoutManager;
  @Bindable  protected RecyclerView.ItemDecoration mDecoration;
  @Bindable  protected OnRefreshProxy mRefresh;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentSearchLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass supplies the storing and rebinding behavior behind each setter.
   */
  public abstract void setState(@Nullable com.ixlevex.utakemeapp.home.ui.fragment.SearchLiveFragment.UiStates state);

  public abstract void setItemAdapter(@Nullable RecyclerView.Adapter itemAdapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  public abstract void setRefresh(@Nullable OnRefreshProxy refresh);

  @Nullable
  public com.ixlevex.utakemeapp.home.ui.fragment.SearchLiveFragment.UiStates getState() {
    // Returns null until setState has been called.
    return mState;
  }

  @Nullable
  public RecyclerView.Adapter getItemAdapter() {
    return mItemAdapter;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  @NonNull
  public static FragmentSearchLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSearchLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentSearchLiveBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.fragment_search_live, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSearchLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSearchLiveBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.fragment_search_live, null, false, component);
  }
  @NonNull
  public static FragmentSearchLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSearchLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout, with the given component.
    return (FragmentSearchLiveBinding)bind(component, view, com.ixlevex.utakemeapp.R.layout.fragment_search_live);
  }
}
