/*
 * Defines the binding for the view-record layout. It holds final references to six named views in
 * R.layout.fragment_view_record and six bindable variables: the screen's UiStates, two
 * RecyclerView adapters, a layout manager, a page-change proxy and a click proxy. Their setters
 * are abstract, and each getter returns its protected field, which is null until a subclass sets
 * it. Callers obtain the binding through the static inflate or bind factories and then call the
 * setters.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.record.ui.fragment.ViewRecordFragment;

public abstract class FragmentViewRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commonClContent;

  @NonNull
  public final ConstraintLayout commonClTitle;

  @NonNull
  public final ImageView commonIvBack;

  @NonNull
  public final ConstraintLayout fvrClMultiContainer;

  @NonNull
  public final RecyclerView fvrClMultiNav;

  @NonNull
  public final FrameLayout fvrFlSingleContainer;

  @Bindable
  protected ViewRecordFragment.UiStates mState;

  /**
   * Typed as the raw RecyclerView.Adapter so an adapter of any view-holder type can be bound.
   */
  @Bindable
  protected RecyclerView.Adapter mNavAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mNavLayoutManager;

  /**
   * A separate slot from mNavAdapter, so the two lists can be given different adapters.
   */
  @Bindable
  protected RecyclerView.Adapter mPagerAdapter;

  @Bindable
  protected OnViewPagerPageChangeProxy mViewpagerChangeProxy;

  @Bindable
  protected ClickProxy mClick;

  /**
   * Stores the views supplied by a subclass; _localFieldCount is forwarded for the observables the
   * subclass registers.
   */
  protected FragmentViewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commonClContent, ConstraintLayout commonClTitle, ImageView commonIvBack,
      ConstraintLayout fvrClMultiContainer, RecyclerView fvrClMultiNav,
      FrameLayout fvrFlSingleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonClContent = commonClContent;
    this.commonClTitle = commonClTitle;
    this.commonIvBack = commonIvBack;
    this.fvrClMultiContainer = fvrClMultiContainer;
    this.fvrClMultiNav = fvrClMultiNav;
    this.fvrFlSingleContainer = fvrFlSingleContainer;
  }

  public abstract void setState(@Nullable ViewRecordFragment.UiStates State);

  @Nullable
  public ViewRecordFragment.UiStates getState() {
    return mState;
  }

  public abstract void setNavAdapter(@Nullable RecyclerView.Adapter NavAdapter);

  @Nullable
  public RecyclerView.Adapter getNavAdapter() {
    return mNavAdapter;
  }

  public abstract void setNavLayoutManager(@Nullable RecyclerView.LayoutManager NavLayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getNavLayoutManager() {
    return mNavLayoutManager;
  }

  public abstract void setPagerAdapter(@Nullable RecyclerView.Adapter PagerAdapter);

  @Nullable
  public RecyclerView.Adapter getPagerAdapter() {
    return mPagerAdapter;
  }

  public abstract void setViewpagerChangeProxy(
      @Nullable OnViewPagerPageChangeProxy ViewpagerChangeProxy);

  @Nullable
  public OnViewPagerPageChangeProxy getViewpagerChangeProxy() {
    return mViewpagerChangeProxy;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, though root still supplies
    // the layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding typed as this
    // abstract class.
    return ViewDataBinding.<FragmentViewRecordBinding>inflateInternal(inflater, R.layout.fragment_view_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view stays detached until the caller adds it.
    return ViewDataBinding.<FragmentViewRecordBinding>inflateInternal(inflater, R.layout.fragment_view_record, null, false, component);
  }

  @NonNull
  public static FragmentViewRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_view_record.
    return (FragmentViewRecordBinding)bind(component, view, R.layout.fragment_view_record);
  }
}
