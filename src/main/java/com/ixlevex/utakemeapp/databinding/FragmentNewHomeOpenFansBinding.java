/*
 * Declares the views and bindable variables of the open-fans home layout. An implementing subclass
 * supplies the setters, and the getters here return the protected fields those setters write. The
 * static inflate and bind methods go through ViewDataBinding to build that subclass for
 * R.layout.fragment_new_home_open_fans. The overloads without a component argument pass the
 * default binding component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.openfan.ui.fragment.NewHomeOpenFansFragment;

/**
 * The four view fields are final and set once in the constructor from the views found in the
 * inflated layout.
 */
public abstract class FragmentNewHomeOpenFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fnhofIvMore;

  @NonNull
  public final ImageView fnhofIvSearch;

  @NonNull
  public final ViewPager2 fnhofNvpContainer;

  @NonNull
  public final RecyclerView fnhofRvIndicator;

  /**
   * Each bindable field holds whatever the last setter stored, so its getter returns null until
   * the matching setter has run.
   */
  @Bindable
  protected NewHomeOpenFansFragment.UiStates mState;

  @Bindable
  protected RecyclerView.Adapter mCommonAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected FragmentStateAdapter mFragmentAdapter;

  @Bindable
  protected OnViewPagerPageChangeProxy mViewpagerChangeProxy;

  @Bindable
  protected ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed straight to
   * the base class.
   */
  protected FragmentNewHomeOpenFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fnhofIvMore, ImageView fnhofIvSearch, ViewPager2 fnhofNvpContainer,
      RecyclerView fnhofRvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fnhofIvMore = fnhofIvMore;
    this.fnhofIvSearch = fnhofIvSearch;
    this.fnhofNvpContainer = fnhofNvpContainer;
    this.fnhofRvIndicator = fnhofRvIndicator;
  }

  /**
   * Abstract so the implementing class can record the change and schedule a rebind as well as
   * store the value.
   */
  public abstract void setState(@Nullable NewHomeOpenFansFragment.UiStates state);

  @Nullable
  public NewHomeOpenFansFragment.UiStates getState() {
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

  public abstract void setFragmentAdapter(@Nullable FragmentStateAdapter fragmentAdapter);

  @Nullable
  public FragmentStateAdapter getFragmentAdapter() {
    return mFragmentAdapter;
  }

  public abstract void setViewpagerChangeProxy(@Nullable OnViewPagerPageChangeProxy viewpagerChangeProxy);

  @Nullable
  public OnViewPagerPageChangeProxy getViewpagerChangeProxy() {
    return mViewpagerChangeProxy;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentNewHomeOpenFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeOpenFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentNewHomeOpenFansBinding>inflateInternal(inflater, R.layout.fragment_new_home_open_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeOpenFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeOpenFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentNewHomeOpenFansBinding>inflateInternal(inflater, R.layout.fragment_new_home_open_fans, null, false, component);
  }

  public static FragmentNewHomeOpenFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeOpenFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_new_home_open_fans, since that layout id
    // is what bind is given.
    return (FragmentNewHomeOpenFansBinding)bind(component, view, R.layout.fragment_new_home_open_fans);
  }
}
