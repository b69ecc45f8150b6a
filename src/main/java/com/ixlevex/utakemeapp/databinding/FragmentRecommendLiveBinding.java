/*
 * Declares the view references for R.layout.fragment_recommend_live (a SlidingTabLayout and a
 * ViewPager), the bindable state and click variables, and the static inflate and bind entry points
 * for that layout. Both views are fixed at construction. The variables live in mState and mClick
 * behind abstract setters and plain getters. All inflate overloads end in inflateInternal and all
 * bind overloads end in the base bind, with the same layout id.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.fragment.RecommendLiveFragment;

public abstract class FragmentRecommendLiveBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout frlStlTop;

  @NonNull
  public final ViewPager frlVpRecommend;

  /**
   * Returned by getState. FragmentRecommendLiveBindingImpl stores it but binds no view from it.
   */
  @Bindable
  protected RecommendLiveFragment.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  /**
   * The implementation passes 0 for _localFieldCount, since it registers no observable fields.
   */
  protected FragmentRecommendLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout frlStlTop, ViewPager frlVpRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frlStlTop = frlStlTop;
    this.frlVpRecommend = frlVpRecommend;
  }

  public abstract void setState(@Nullable RecommendLiveFragment.UiStates State);

  @Nullable
  public RecommendLiveFragment.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static FragmentRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendLiveBinding>inflateInternal(inflater, R.layout.fragment_recommend_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without a container's layout
    // parameters.
    return ViewDataBinding.<FragmentRecommendLiveBinding>inflateInternal(inflater, R.layout.fragment_recommend_live, null, false, component);
  }

  @NonNull
  public static FragmentRecommendLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_recommend_live.
    return (FragmentRecommendLiveBinding)bind(component, view, R.layout.fragment_recommend_live);
  }
}
