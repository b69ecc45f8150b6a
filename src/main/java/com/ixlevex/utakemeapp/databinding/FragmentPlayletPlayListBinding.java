/*
 * Gives typed access to the single ViewPager2 of the fragment_playlet_play_list layout and holds
 * four bindable variables: a UI state, a FragmentStateAdapter, a click proxy and a page-change
 * proxy. Instances come from the static inflate or bind methods. A subclass decides how each
 * setter feeds the pager.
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
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletPlayListFragment;

public abstract class FragmentPlayletPlayListBinding extends ViewDataBinding {
  /**
   * The adapter, the current page and the page-change listener are all applied to this one pager.
   */
  @NonNull
  public final ViewPager2 aofpIvpContainer;

  @Bindable
  protected PlayletPlayListFragment.UiStates mState;

  /**
   * Typed as the abstract FragmentStateAdapter, so any fragment-backed pager adapter can be bound.
   */
  @Bindable
  protected FragmentStateAdapter mAdapter;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected OnViewPagerPageChangeProxy mPageChange;

  /**
   * Stores the pager taken from the mapped views; _localFieldCount is the number of observable
   * slots the subclass registers.
   */
  protected FragmentPlayletPlayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 aofpIvpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aofpIvpContainer = aofpIvpContainer;
  }

  public abstract void setState(
      @Nullable PlayletPlayListFragment.UiStates State);

  @Nullable
  public PlayletPlayListFragment.UiStates getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable FragmentStateAdapter Adapter);

  @Nullable
  public FragmentStateAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setPageChange(@Nullable OnViewPagerPageChangeProxy PageChange);

  @Nullable
  public OnViewPagerPageChangeProxy getPageChange() {
    return mPageChange;
  }

  /**
   * Inflates the view detached from any parent, using the default binding component.
   */
  @NonNull
  public static FragmentPlayletPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayletPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletPlayListBinding>inflateInternal(inflater, R.layout.fragment_playlet_play_list, null, false, component);
  }

  @NonNull
  public static FragmentPlayletPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayletPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletPlayListBinding>inflateInternal(inflater, R.layout.fragment_playlet_play_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was inflated from fragment_playlet_play_list; the lookup is keyed by that
   * layout id.
   */
  public static FragmentPlayletPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayletPlayListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlayletPlayListBinding)bind(component, view, R.layout.fragment_playlet_play_list);
  }
}
