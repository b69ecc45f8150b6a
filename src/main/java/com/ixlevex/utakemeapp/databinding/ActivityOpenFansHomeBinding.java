/*
 * Declares the typed binding for the activity_open_fans_home layout. It exposes five views as
 * final fields, including a search button that the edit-screen binding lacks. It also holds six
 * bindable variables whose setters are abstract and whose getters return the stored fields. The
 * static inflate and bind factories resolve the layout resource through ViewDataBinding, and the
 * caller sets the variables afterwards so a later binding pass can apply them to the views.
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
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansHomeActivity;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.view.NoScrollViewPager;

public abstract class ActivityOpenFansHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aofhIvAdd;

  @NonNull
  public final ImageView aofhIvBack;

  @NonNull
  public final ImageView aofhIvSearch;

  @NonNull
  public final NoScrollViewPager aofhNvpContainer;

  @NonNull
  public final RecyclerView aofhRvIndicator;

  @Bindable
  protected ViewPagerChangeProxy mViewpagerChangeProxy;

  @Bindable
  protected CommonTitleAdapter mCommonAdapter;

  @Bindable
  protected OpenFansHomeActivity.UiStates mState;

  @Bindable
  protected LayoutManager mLayoutManager;

  @Bindable
  protected FragmentAdapter mFragmentAdapter;

  @Bindable
  protected ClickProxy mClick;

  /**
   * Receives the views in the order add, back, search, pager, indicator from the subclass that
   * located them; _localFieldCount is the number of observable slots that subclass will use.
   */
  protected ActivityOpenFansHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aofhIvAdd, ImageView aofhIvBack, ImageView aofhIvSearch,
      NoScrollViewPager aofhNvpContainer, RecyclerView aofhRvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aofhIvAdd = aofhIvAdd;
    this.aofhIvBack = aofhIvBack;
    this.aofhIvSearch = aofhIvSearch;
    this.aofhNvpContainer = aofhNvpContainer;
    this.aofhRvIndicator = aofhRvIndicator;
  }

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

  /**
   * Takes the home activity's UiStates; like every setter here it is abstract, so storing the
   * value and scheduling a rebind are left to the subclass.
   */
  public abstract void setState(@Nullable OpenFansHomeActivity.UiStates state);

  @Nullable
  public OpenFansHomeActivity.UiStates getState() {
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

  /**
   * Returns null until setClick has stored a value; the other getters behave the same way.
   */
  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * Delegates with the default binding component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityOpenFansHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFansHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenFansHomeBinding>inflateInternal(inflater, R.layout.activity_open_fans_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and its root gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityOpenFansHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFansHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenFansHomeBinding>inflateInternal(inflater, R.layout.activity_open_fans_home, null, false, component);
  }

  /**
   * The view should be the root of a hierarchy inflated from activity_open_fans_home.
   */
  public static ActivityOpenFansHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenFansHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this binding type.
    return (ActivityOpenFansHomeBinding)bind(component, view, R.layout.activity_open_fans_home);
  }
}
