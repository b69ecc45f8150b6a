/*
 * Declares a data binding for the fragment_common_flow_list layout. It holds five views from that
 * layout (a FrameLayout, a RecyclerView, a TextView, a ViewPager2 and a SmartRefreshLayout) and
 * eight bindable variables, among them a UiStates object, refresh, page-change and click proxies,
 * a pager adapter, and an adapter, layout manager and item decoration for the RecyclerView. The
 * setters are abstract, and the getters return the stored fields. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding, using the default component unless
 * one is given.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.home.ui.fragment.CommonFlowListFragment;

public abstract class FragmentCommonFlowListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fcflFlAdContainer;

  @NonNull
  public final RecyclerView fcflRvEmptyItems;

  @NonNull
  public final TextView fcflTvFollowAll;

  @NonNull
  public final ViewPager2 fnwplVpContainer;

  @NonNull
  public final SmartRefreshLayout fofRefresh;

  @Bindable
  protected CommonFlowListFragment.UiStates mState;

  @Bindable
  protected OnRefreshProxy mRefresh;

  @Bindable
  protected FragmentStateAdapter mAdapter;

  @Bindable
  protected OnViewPagerPageChangeProxy mPageChange;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected RecyclerView.Adapter mEmptyAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mEmptyLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mEmptyDecoration;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it. The view references are final and fixed from construction on.
   */
  protected FragmentCommonFlowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fcflFlAdContainer, RecyclerView fcflRvEmptyItems, TextView fcflTvFollowAll,
      ViewPager2 fnwplVpContainer, SmartRefreshLayout fofRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcflFlAdContainer = fcflFlAdContainer;
    this.fcflRvEmptyItems = fcflRvEmptyItems;
    this.fcflTvFollowAll = fcflTvFollowAll;
    this.fnwplVpContainer = fnwplVpContainer;
    this.fofRefresh = fofRefresh;
  }

  public abstract void setState(@Nullable CommonFlowListFragment.UiStates state);

  @Nullable
  public CommonFlowListFragment.UiStates getState() {
    return mState;
  }

  public abstract void setRefresh(@Nullable OnRefreshProxy refresh);

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  public abstract void setAdapter(@Nullable FragmentStateAdapter adapter);

  @Nullable
  public FragmentStateAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPageChange(@Nullable OnViewPagerPageChangeProxy pageChange);

  @Nullable
  public OnViewPagerPageChangeProxy getPageChange() {
    return mPageChange;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * Raw RecyclerView types are used, so any adapter, layout manager or decoration subclass is
   * accepted.
   */
  public abstract void setEmptyAdapter(@Nullable RecyclerView.Adapter emptyAdapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getEmptyAdapter() {
    return mEmptyAdapter;
  }

  public abstract void setEmptyLayoutManager(
      @Nullable RecyclerView.LayoutManager emptyLayoutManager);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.LayoutManager getEmptyLayoutManager() {
    return mEmptyLayoutManager;
  }

  public abstract void setEmptyDecoration(@Nullable RecyclerView.ItemDecoration emptyDecoration);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.ItemDecoration getEmptyDecoration() {
    return mEmptyDecoration;
  }

  @NonNull
  public static FragmentCommonFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms without a component pass DataBindingUtil.getDefaultComponent() to the forms that
    // take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates fragment_common_flow_list under root. As with LayoutInflater, attachToRoot
    // true adds the view to root, and false only uses root for layout parameters.
    return ViewDataBinding.<FragmentCommonFlowListBinding>inflateInternal(inflater, R.layout.fragment_common_flow_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonFlowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentCommonFlowListBinding>inflateInternal(inflater, R.layout.fragment_common_flow_list, null, false, component);
  }

  public static FragmentCommonFlowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonFlowListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for an already inflated view, and the result is
    // cast to this type.
    return (FragmentCommonFlowListBinding)bind(component, view, R.layout.fragment_common_flow_list);
  }
}
