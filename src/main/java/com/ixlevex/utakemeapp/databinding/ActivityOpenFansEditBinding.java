/*
 * Declares the typed binding for the activity_open_fans_edit layout. Four views from that layout
 * are exposed as final fields. Six bindable variables are held in protected fields whose setters
 * are abstract and whose getters simply return them. Callers get an instance through the static
 * inflate or bind factories, which hand the layout resource to ViewDataBinding, and then set the
 * variables so the next binding pass can push them into the views. The concrete subclass supplies
 * the setters and the dirty-flag bookkeeping that decides which views to refresh.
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
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansEditActivity;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.view.NoScrollViewPager;

public abstract class ActivityOpenFansEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aofeIvAdd;

  @NonNull
  public final ImageView aofeIvBack;

  @NonNull
  public final NoScrollViewPager aofeNvpContainer;

  @NonNull
  public final RecyclerView aofeRvIndicator;

  @Bindable
  protected ViewPagerChangeProxy mViewpagerChangeProxy;

  @Bindable
  protected CommonTitleAdapter mCommonAdapter;

  @Bindable
  protected OpenFansEditActivity.UiStates mState;

  @Bindable
  protected LayoutManager mLayoutManager;

  @Bindable
  protected FragmentAdapter mFragmentAdapter;

  @Bindable
  protected ClickProxy mClick;

  /**
   * Stores the views passed in by the subclass, which has already located them in the inflated
   * hierarchy; _localFieldCount tells the base class how many observable slots the subclass will
   * register.
   */
  protected ActivityOpenFansEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aofeIvAdd, ImageView aofeIvBack, NoScrollViewPager aofeNvpContainer,
      RecyclerView aofeRvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aofeIvAdd = aofeIvAdd;
    this.aofeIvBack = aofeIvBack;
    this.aofeNvpContainer = aofeNvpContainer;
    this.aofeRvIndicator = aofeRvIndicator;
  }

  /**
   * Implementations must store the value and schedule a rebind; each getter below only reads back
   * its stored field, so it returns null until the matching setter has run.
   */
  public abstract void setViewpagerChangeProxy(@Nullable ViewPagerChangeProxy viewpagerChangeProxy);

  @Nullable
  public ViewPagerChangeProxy getViewpagerChangeProxy() {
    return mViewpagerChangeProxy;
  }

  public abstract void setCommonAdapter(@Nullable CommonTitleAdapter commonAdapter);

  @Nullable
  public CommonTitleAdapter getCommonAdapter() {
    return mCommonAdapter;
  }

  public abstract void setState(@Nullable OpenFansEditActivity.UiStates state);

  @Nullable
  public OpenFansEditActivity.UiStates getState() {
    return mState;
  }

  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setFragmentAdapter(@Nullable FragmentAdapter fragmentAdapter);

  @Nullable
  public FragmentAdapter getFragmentAdapter() {
    return mFragmentAdapter;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityOpenFansEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFansEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenFansEditBinding>inflateInternal(inflater, R.layout.activity_open_fans_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent-derived layout parameters
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityOpenFansEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFansEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenFansEditBinding>inflateInternal(inflater, R.layout.activity_open_fans_edit, null, false, component);
  }

  /**
   * The view passed in should be the root of a hierarchy inflated from activity_open_fans_edit,
   * because binding is resolved against that layout resource.
   */
  public static ActivityOpenFansEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenFansEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this binding type.
    return (ActivityOpenFansEditBinding)bind(component, view, R.layout.activity_open_fans_edit);
  }
}
