/*
 * Declares the abstract binding for fragment_collection. It holds two ColorLineTextView views, a
 * TextView, an indicator LinearLayout and a ViewPager, along with four bindable variables: UI
 * state, a FragmentAdapter, a page-change listener typed by CollectionFragment and a click proxy.
 * Instances come from the inflate or bind factories. Values are pushed through the abstract
 * setters, which the concrete subclass implements, and read back through getters that return the
 * stored fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.test.ui.longvideo.CollectionFragment;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.view.ColorLineTextView;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ColorLineTextView fcCltCollection;

  @NonNull
  public final ColorLineTextView fcCltPurchased;

  @NonNull
  public final TextView fcTvTest;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager personPager;

  /**
   * Each getter returns one of these fields as last stored. Nothing in this class writes them, so
   * only a subclass setter gives them a value.
   */
  @Bindable
  protected CollectionFragment.UiStates mState;

  /**
   * The pager adapter is typed as the app's FragmentAdapter, so a plain ViewPager adapter cannot
   * be bound through setAdapter.
   */
  @Bindable
  protected FragmentAdapter mAdapter;

  /**
   * The listener is typed as the fragment's own listener class, so a generic page-change listener
   * cannot be passed to setPagerChangedListener.
   */
  @Bindable
  protected CollectionFragment.TestCollectionViewpagerPageChangeListener mPagerChangedListener;

  @Bindable
  protected ClickProxy mClick;

  /**
   * The five views arrive already resolved from the inflated layout; _localFieldCount is passed to
   * the base class as the number of observable fields the subclass listens to.
   */
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorLineTextView fcCltCollection, ColorLineTextView fcCltPurchased, TextView fcTvTest,
      LinearLayout llIndicator, ViewPager personPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcCltCollection = fcCltCollection;
    this.fcCltPurchased = fcCltPurchased;
    this.fcTvTest = fcTvTest;
    this.llIndicator = llIndicator;
    this.personPager = personPager;
  }

  /**
   * This is abstract here; the concrete binding decides how a new state reaches the views.
   */
  public abstract void setState(@Nullable CollectionFragment.UiStates state);

  @Nullable
  public CollectionFragment.UiStates getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable FragmentAdapter adapter);

  @Nullable
  public FragmentAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Accepts null like the other setters; with no implementation shown here, what null does to the
   * pager is left to the subclass.
   */
  public abstract void setPagerChangedListener(
      @Nullable CollectionFragment.TestCollectionViewpagerPageChangeListener pagerChangedListener);

  @Nullable
  public CollectionFragment.TestCollectionViewpagerPageChangeListener getPagerChangedListener() {
    return mPagerChangedListener;
  }

  /**
   * The click proxy is also nullable; how it is wired to views is decided in the concrete binding.
   */
  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent true the inflated root joins parent;
    // otherwise parent only provides layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This deprecated variant takes an explicit component and hands the layout id to
    // inflateInternal.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is created detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  public static FragmentCollectionBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view has to belong to fragment_collection.
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }
}
