/*
 * Binds the fragment_replay_play_list layout to the UI. It exposes the refresh layout and the
 * ViewPager2 as final view fields, and it holds five bindable variables: the UI state, a refresh
 * proxy, the pager adapter, a page-change proxy and a click proxy. The setters for these variables
 * are abstract, so a subclass decides how each new value reaches the views. The static inflate
 * overloads build a fresh view tree, and the bind overloads attach to a view already inflated from
 * this layout. The overloads that take no component use DataBindingUtil's default component, and
 * each getter returns whatever the last setter stored, or null before that.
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
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.replay.ui.fragment.ReplayPlayListFragment;

public abstract class FragmentReplayPlayListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout frplRefresh;

  @NonNull
  public final ViewPager2 frplVpContainer;

  @Bindable
  protected ReplayPlayListFragment.UiStates mState;

  @Bindable
  protected OnRefreshProxy mRefresh;

  @Bindable
  protected FragmentStateAdapter mAdapter;

  @Bindable
  protected OnViewPagerPageChangeProxy mPageChange;

  @Bindable
  protected ClickProxy mClick;

  /**
   * The local field count tells the base class how many observables the subclass may register. The
   * two view fields are assigned here once and never change afterwards.
   */
  protected FragmentReplayPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout frplRefresh, ViewPager2 frplVpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frplRefresh = frplRefresh;
    this.frplVpContainer = frplVpContainer;
  }

  /**
   * The subclass must store the value, mark it dirty and schedule a rebind for a new state to show
   * up in the views.
   */
  public abstract void setState(@Nullable ReplayPlayListFragment.UiStates state);

  @Nullable
  public ReplayPlayListFragment.UiStates getState() {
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
   * The root supplies layout parameters to the inflated tree. When attachToRoot is true, the
   * inflated tree is also added to root.
   */
  @NonNull
  public static FragmentReplayPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplayPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_replay_play_list and wraps the result in this binding type,
    // passing the given component through.
    return ViewDataBinding.<FragmentReplayPlayListBinding>inflateInternal(inflater, R.layout.fragment_replay_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplayPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplayPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentReplayPlayListBinding>inflateInternal(inflater, R.layout.fragment_replay_play_list, null, false, component);
  }

  /**
   * The view passed in must come from fragment_replay_play_list for the binding to map onto it.
   */
  public static FragmentReplayPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplayPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on any layout, so its result is cast to this layout's type.
    return (FragmentReplayPlayListBinding)bind(component, view, R.layout.fragment_replay_play_list);
  }
}
