/*
 * Gives typed access to the activity_common_test layout: one FrameLayout container plus four
 * bindable variables (UI state, pager adapter, page-change proxy and click proxy). A subclass must
 * supply the setters. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated;
 * all of them are keyed by R.layout.activity_common_test. Each getter only reads its protected
 * field, so it returns null until the matching setter has stored a value.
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
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.test.ui.activity.CommonTestActivity;

public abstract class ActivityCommonTestBinding extends ViewDataBinding {
  /**
   * Taken from the mapped view tree once in the constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout actFlContainer;

  @Bindable
  protected CommonTestActivity.UiStates mState;

  @Bindable
  protected FragmentStateAdapter mAdapter;

  @Bindable
  protected OnViewPagerPageChangeProxy mPageChange;

  @Bindable
  protected ClickProxy mClick;

  protected ActivityCommonTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actFlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actFlContainer = actFlContainer;
  }

  /**
   * Abstract, so the subclass decides what storing a state involves; getState reads mState
   * directly.
   */
  public abstract void setState(@Nullable CommonTestActivity.UiStates state);

  @Nullable
  public CommonTestActivity.UiStates getState() {
    return mState;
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

  @NonNull
  public static ActivityCommonTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityCommonTestBinding>inflateInternal(inflater, R.layout.activity_common_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the inflated root gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityCommonTestBinding>inflateInternal(inflater, R.layout.activity_common_test, null, false, component);
  }

  public static ActivityCommonTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_common_test layout; the cast matches
    // because the lookup is keyed by that layout id.
    return (ActivityCommonTestBinding)bind(component, view, R.layout.activity_common_test);
  }
}
