/*
 * Declares the binding for the open-fans collection layout. It holds three view references from
 * that layout and six bindable variables: screen state, indicator adapter, layout manager,
 * fragment adapter, page-change proxy and click proxy. The setters are abstract, so a subclass
 * must store each value and apply it to the views; the getters here only read back the protected
 * fields that the subclass fills. Callers get an instance through the static inflate or bind
 * factories, which pass the layout resource to ViewDataBinding and return the typed result.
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

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansCollectionActivity;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.view.NoScrollViewPager;

@SuppressWarnings("unchecked")
public abstract class ActivityOpenFansCollectionBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null: the constructor sets it once from the inflated layout.
   */
  @NonNull
  public final ImageView aofcIvBack;

  @NonNull
  public final NoScrollViewPager aofcNvpContainer;

  @NonNull
  public final RecyclerView aofcRvIndicator;

  /**
   * Bindable fields are protected so the implementing subclass can write them, and each stays null
   * until its setter runs.
   */
  @Bindable
  protected OpenFansCollectionActivity.UiStates mState;

  @Bindable
  protected CommonTitleAdapter mCommonAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected FragmentAdapter mFragmentAdapter;

  @Bindable
  protected ViewPagerChangeProxy mViewpagerChangeProxy;

  @Bindable
  protected ClickProxy mClick;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size the table of
   * observable fields the subclass will register.
   */
  protected ActivityOpenFansCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aofcIvBack, NoScrollViewPager aofcNvpContainer,
      RecyclerView aofcRvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aofcIvBack = aofcIvBack;
    this.aofcNvpContainer = aofcNvpContainer;
    this.aofcRvIndicator = aofcRvIndicator;
  }

  public abstract void setState(
      @Nullable OpenFansCollectionActivity.UiStates state);

  @Nullable
  public OpenFansCollectionActivity.UiStates getState() {
    return mState;
  }

  public abstract void setCommonAdapter(@Nullable CommonTitleAdapter commonAdapter);

  @Nullable
  public CommonTitleAdapter getCommonAdapter() {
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

  /**
   * root and attachToRoot follow LayoutInflater rules: with attachToRoot false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityOpenFansCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenFansCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenFansCollectionBinding>inflateInternal(inflater, R.layout.activity_open_fans_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, because it delegates with a null root and false.
   */
  @NonNull
  public static ActivityOpenFansCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenFansCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenFansCollectionBinding>inflateInternal(inflater, R.layout.activity_open_fans_collection, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one.
   */
  public static ActivityOpenFansCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenFansCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from activity_open_fans_collection.
    return (ActivityOpenFansCollectionBinding)bind(component, view, R.layout.activity_open_fans_collection);
  }
}
