/*
 * Defines the binding type for the fragment_replay_list layout. It holds final references to a
 * SmartRefreshLayout and a RecyclerView taken at construction, keeps six bindable variables in
 * protected fields, and offers static inflate and bind factories. The setters are abstract, so a
 * subclass decides how a variable change reaches the views, and each getter only returns its
 * field. Callers create an instance through inflate or bind and then assign the variables.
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
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.replay.ui.fragment.ReplayListFragment.UiStates;

public abstract class FragmentReplayListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout fwRefresh;

  @NonNull
  public final RecyclerView fwRvContainer;

  @Bindable
  protected ItemDecoration mDecoration;

  @Bindable
  protected UiStates mState;

  @Bindable
  protected OnRefreshProxy mRefresh;

  @Bindable
  protected LayoutManager mLayoutManager;

  @Bindable
  protected Adapter mItemAdapter;

  @Bindable
  protected ClickProxy mClick;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The two views
   * are stored as given, so the caller must already have cast them to the right types.
   */
  protected FragmentReplayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout fwRefresh, RecyclerView fwRvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fwRefresh = fwRefresh;
    this.fwRvContainer = fwRvContainer;
  }

  /**
   * Abstract, so the implementing subclass decides whether a new decoration marks anything dirty.
   * The getter below returns mDecoration exactly as that setter stored it.
   */
  public abstract void setDecoration(@Nullable ItemDecoration decoration);

  @Nullable
  public ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setState(@Nullable UiStates state);

  @Nullable
  public UiStates getState() {
    return mState;
  }

  public abstract void setRefresh(@Nullable OnRefreshProxy refresh);

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setItemAdapter(@Nullable Adapter itemAdapter);

  @Nullable
  public Adapter getItemAdapter() {
    return mItemAdapter;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload and the deprecated one below end
    // in the same inflateInternal call with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplayListBinding>inflateInternal(inflater, R.layout.fragment_replay_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent and no
    // parent layout params until the caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentReplayListBinding>inflateInternal(inflater, R.layout.fragment_replay_list, null, false, component);
  }

  public static FragmentReplayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view must come from, and the result is cast to
    // this binding type.
    return (FragmentReplayListBinding)bind(component, view, R.layout.fragment_replay_list);
  }
}
