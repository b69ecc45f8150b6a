/*
 * Binds the fragment_search_clip_me layout. It exposes the SmartRefreshLayout as fslRefresh and
 * holds five bindable variables: the UI state, a RecyclerView adapter, a layout manager, an item
 * decoration and a refresh proxy. Each setter is abstract, so a subclass decides how a value
 * reaches the views, and each getter returns the last value stored, or null before any set. The
 * static inflate overloads create the layout, and the bind overloads wrap a view inflated from it.
 * The overloads without a component use DataBindingUtil's default component.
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
import com.ixlevex.utakemeapp.home.ui.fragment.SearchClipMeFragment;

public abstract class FragmentSearchClipMeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout fslRefresh;

  @Bindable
  protected SearchClipMeFragment.UiStates mState;

  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mDecoration;

  @Bindable
  protected OnRefreshProxy mRefresh;

  /**
   * fslRefresh is assigned once here and is final.
   */
  protected FragmentSearchClipMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout fslRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fslRefresh = fslRefresh;
  }

  public abstract void setState(@Nullable SearchClipMeFragment.UiStates state);

  @Nullable
  public SearchClipMeFragment.UiStates getState() {
    return mState;
  }

  /**
   * The raw Adapter type accepts an adapter of any view holder type.
   */
  public abstract void setItemAdapter(@Nullable RecyclerView.Adapter itemAdapter);

  @Nullable
  public RecyclerView.Adapter getItemAdapter() {
    return mItemAdapter;
  }

  /**
   * The layout manager and decoration are separate variables, so each can be replaced on its own.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setRefresh(@Nullable OnRefreshProxy refresh);

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  @NonNull
  public static FragmentSearchClipMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchClipMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_clip_me and wraps it in this binding type with the given
    // component.
    return ViewDataBinding.<FragmentSearchClipMeBinding>inflateInternal(inflater, R.layout.fragment_search_clip_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchClipMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchClipMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentSearchClipMeBinding>inflateInternal(inflater, R.layout.fragment_search_clip_me, null, false, component);
  }

  public static FragmentSearchClipMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchClipMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this layout's type. The view must come from
    // fragment_search_clip_me.
    return (FragmentSearchClipMeBinding)bind(component, view, R.layout.fragment_search_clip_me);
  }
}
