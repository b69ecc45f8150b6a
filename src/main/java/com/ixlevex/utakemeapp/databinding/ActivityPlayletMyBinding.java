/*
 * Binding for activity_playlet_my that holds four of its views and six bindable variables: a UI
 * state, an indicator list adapter and layout manager, a pager adapter, a page-change proxy and a
 * click proxy. Each variable has a protected field, a getter that returns it, and an abstract
 * setter left to the implementation, which records the change and schedules a rebind. Static
 * factories inflate or bind the layout through ViewDataBinding, using DataBindingUtil's default
 * component unless one is given.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletMyActivity;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.view.NoScrollViewPager;

public abstract class ActivityPlayletMyBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager aofcNvpContainer;

  @NonNull
  public final RecyclerView aofcRvIndicator;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Its scrollToPosition and currentPosition values drive the indicator scroll and the pager page.
   */
  @Bindable
  protected PlayletMyActivity.UiStates mState;

  /**
   * Typed with the raw RecyclerView.Adapter, so any adapter type can be bound here.
   */
  @Bindable
  protected RecyclerView.Adapter mCommonAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected FragmentAdapter mFragmentAdapter;

  /**
   * Passed with the pager to ViewBindingAdapter.addOnPageChangeListener whenever the proxy or a
   * full refresh is dirty.
   */
  @Bindable
  protected ViewPagerChangeProxy mViewpagerChangeProxy;

  @Bindable
  protected ClickProxy mClick;

  protected ActivityPlayletMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager aofcNvpContainer, RecyclerView aofcRvIndicator, ConstraintLayout clTitle,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aofcNvpContainer = aofcNvpContainer;
    this.aofcRvIndicator = aofcRvIndicator;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
  }

  /**
   * Abstract like every setter here, so setting a variable always goes through the
   * implementation's dirty tracking.
   */
  public abstract void setState(@Nullable PlayletMyActivity.UiStates state);

  @Nullable
  public PlayletMyActivity.UiStates getState() {
    return mState;
  }

  public abstract void setCommonAdapter(@Nullable RecyclerView.Adapter commonAdapter);

  @Nullable
  public RecyclerView.Adapter getCommonAdapter() {
    return mCommonAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setFragmentAdapter(@Nullable FragmentAdapter fragmentAdapter);

  @Nullable
  public FragmentAdapter getFragmentAdapter() {
    return mFragmentAdapter;
  }

  public abstract void setViewpagerChangeProxy(@Nullable ViewPagerChangeProxy viewpagerChangeProxy);

  @Nullable
  public ViewPagerChangeProxy getViewpagerChangeProxy() {
    return mViewpagerChangeProxy;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  public static ActivityPlayletMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayletMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_playlet_my; attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<ActivityPlayletMyBinding>inflateInternal(inflater, R.layout.activity_playlet_my, root, attachToRoot, component);
  }

  public static ActivityPlayletMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayletMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller adds the root view.
    return ViewDataBinding.<ActivityPlayletMyBinding>inflateInternal(inflater, R.layout.activity_playlet_my, null, false, component);
  }

  public static ActivityPlayletMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayletMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayletMyBinding)bind(component, view, R.layout.activity_playlet_my);
  }
}
