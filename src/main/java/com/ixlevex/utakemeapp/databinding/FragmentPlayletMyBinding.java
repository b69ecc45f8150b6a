/*
 * Declares the binding type for fragment_playlet_my, with its two views and five bindable
 * variables, and offers static factories to inflate or bind that layout. The factories without a
 * component argument pass DataBindingUtil's default component, and all of them go through
 * ViewDataBinding to create the binding, which the abstract setters leave to a subclass.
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
import com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletMyFragment;

public abstract class FragmentPlayletMyBinding extends ViewDataBinding {
  /**
   * Root refresh layout of the inflated view, set once in the constructor.
   */
  @NonNull
  public final SmartRefreshLayout fpipRefresh;

  @NonNull
  public final RecyclerView fpipRvItems;

  @Bindable
  protected RecyclerView.ItemDecoration mDecoration;

  @Bindable
  protected PlayletMyFragment.UiStates mState;

  @Bindable
  protected OnRefreshProxy mRefresh;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  /**
   * _localFieldCount is the number of observable slots the concrete binding uses.
   */
  protected FragmentPlayletMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout fpipRefresh, RecyclerView fpipRvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fpipRefresh = fpipRefresh;
    this.fpipRvItems = fpipRvItems;
  }

  /**
   * Abstract so that the concrete binding can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration Decoration);

  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setState(@Nullable PlayletMyFragment.UiStates State);

  public PlayletMyFragment.UiStates getState() {
    return mState;
  }

  public abstract void setRefresh(@Nullable OnRefreshProxy Refresh);

  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setItemAdapter(@Nullable RecyclerView.Adapter ItemAdapter);

  public RecyclerView.Adapter getItemAdapter() {
    return mItemAdapter;
  }

  @NonNull
  public static FragmentPlayletMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayletMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletMyBinding>inflateInternal(inflater, R.layout.fragment_playlet_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayletMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayletMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<FragmentPlayletMyBinding>inflateInternal(inflater, R.layout.fragment_playlet_my, null, false, component);
  }

  @NonNull
  public static FragmentPlayletMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayletMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of fragment_playlet_my; the cast assumes the view came from
    // that layout.
    return (FragmentPlayletMyBinding)bind(component, view, R.layout.fragment_playlet_my);
  }
}
