/*
 * Binds the fragment_open_fans layout, which holds a frame container, a SmartRefreshLayout and a
 * RecyclerView, to five layout variables: UI state, item adapter, layout manager, item decoration
 * and refresh proxy. The adapter, layout manager and decoration come in as layout variables and
 * are not set on fofRvItems here. Creation works the same way as in the other binding: each
 * inflate or bind overload funnels into ViewDataBinding with fragment_open_fans and, if none is
 * given, the default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.openfan.adapter.OpenFansItemAdapter;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansFragment;

public abstract class FragmentOpenFansBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fofFlAdContainer;

  @NonNull
  public final SmartRefreshLayout fofRefresh;

  @NonNull
  public final RecyclerView fofRvItems;

  @Bindable
  protected OpenFansFragment.UiStates mState;

  @Bindable
  protected OpenFansItemAdapter mItemAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mDecoration;

  @Bindable
  protected OnRefreshProxy mRefresh;

  /**
   * Stores the three located views once in final fields and passes _localFieldCount on to
   * ViewDataBinding.
   */
  protected FragmentOpenFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fofFlAdContainer, SmartRefreshLayout fofRefresh, RecyclerView fofRvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fofFlAdContainer = fofFlAdContainer;
    this.fofRefresh = fofRefresh;
    this.fofRvItems = fofRvItems;
  }

  public abstract void setState(@Nullable OpenFansFragment.UiStates State);

  @Nullable
  public OpenFansFragment.UiStates getState() {
    return mState;
  }

  /**
   * Abstract like the other setters. getItemAdapter returns the stored adapter, or null until this
   * setter has run.
   */
  public abstract void setItemAdapter(@Nullable OpenFansItemAdapter ItemAdapter);

  @Nullable
  public OpenFansItemAdapter getItemAdapter() {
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
  public static FragmentOpenFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflateInternal calls in this class and the bind call below use
   * R.layout.fragment_open_fans, so all three must change together.
   */
  @NonNull
  @Deprecated
  public static FragmentOpenFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenFansBinding>inflateInternal(inflater, R.layout.fragment_open_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with root null and attachToRoot false, so the caller attaches the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentOpenFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenFansBinding>inflateInternal(inflater, R.layout.fragment_open_fans, null, false, component);
  }

  @NonNull
  public static FragmentOpenFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view passed in must have been inflated from
   * fragment_open_fans.
   */
  @NonNull
  @Deprecated
  public static FragmentOpenFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenFansBinding)bind(component, view, R.layout.fragment_open_fans);
  }
}
