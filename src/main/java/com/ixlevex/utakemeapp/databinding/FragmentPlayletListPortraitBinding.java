/*
 * Declares the typed view handles and bindable inputs for the portrait playlet list layout, with
 * the same shape as the index screen's binding but its own state type. The refresh container and
 * the list view are fixed at construction. State, adapter, layout manager, decoration and refresh
 * proxy sit in protected fields that a subclass fills through the abstract setters, and the
 * getters return them as stored, null until set. Every static inflate and bind helper uses the
 * fragment_playlet_list_portrait layout id.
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
import com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletListPortraitFragment;

public abstract class FragmentPlayletListPortraitBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout fpipRefresh;

  @NonNull
  public final RecyclerView fpipRvItems;

  /**
   * Typed to PlayletListPortraitFragment.UiStates, so a state object of another fragment's type
   * cannot be set through this binding.
   */
  @Bindable
  protected PlayletListPortraitFragment.UiStates mState;

  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mDecoration;

  @Bindable
  protected OnRefreshProxy mRefresh;

  /**
   * _localFieldCount goes to the base class, which uses it for its observable listener slots; the
   * two views are final and set only here.
   */
  protected FragmentPlayletListPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout fpipRefresh, RecyclerView fpipRvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fpipRefresh = fpipRefresh;
    this.fpipRvItems = fpipRvItems;
  }

  public abstract void setState(@Nullable PlayletListPortraitFragment.UiStates State);

  @Nullable
  public PlayletListPortraitFragment.UiStates getState() {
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
  public static FragmentPlayletListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayletListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletListPortraitBinding>inflateInternal(inflater, R.layout.fragment_playlet_list_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayletListPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayletListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must
    // place it in a view tree.
    return ViewDataBinding.<FragmentPlayletListPortraitBinding>inflateInternal(inflater, R.layout.fragment_playlet_list_portrait, null, false, component);
  }

  public static FragmentPlayletListPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayletListPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the cast assumes it was inflated from
    // fragment_playlet_list_portrait.
    return (FragmentPlayletListPortraitBinding)bind(component, view, R.layout.fragment_playlet_list_portrait);
  }
}
