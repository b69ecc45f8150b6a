/*
 * Declares the public binding API for the portrait recommend-list layout: the refresh layout and
 * RecyclerView as final view fields, five bindable variables with getters, and abstract setters
 * for a concrete binding to supply. Static factories inflate or bind the
 * fragment_open_fans_recommend_portrait layout through ViewDataBinding. Getters return the stored
 * field directly, so they reflect a setter call at once, even before the views are rebound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRecommendPortraitFragment;

public abstract class FragmentOpenFansRecommendPortraitBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout fofrpRefresh;

  @NonNull
  public final RecyclerView fofrpRvItems;

  /**
   * The concrete setters write these bindable fields, and the views change only on the next
   * executeBindings.
   */
  @Bindable
  protected OpenFansRecommendPortraitFragment.UiStates mState;

  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mDecoration;

  @Bindable
  protected OnRefreshProxy mRefresh;

  /**
   * _localFieldCount tells the base class how many observable slots to track for this binding.
   */
  protected FragmentOpenFansRecommendPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout fofrpRefresh, RecyclerView fofrpRvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fofrpRefresh = fofrpRefresh;
    this.fofrpRvItems = fofrpRvItems;
  }

  public abstract void setState(@Nullable OpenFansRecommendPortraitFragment.UiStates state);

  @Nullable
  public OpenFansRecommendPortraitFragment.UiStates getState() {
    return mState;
  }

  public abstract void setItemAdapter(@Nullable RecyclerView.Adapter itemAdapter);

  @Nullable
  public RecyclerView.Adapter getItemAdapter() {
    return mItemAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setRefresh(@Nullable OnRefreshProxy refresh);

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  /**
   * Uses the default binding component. With attachToRoot true the view is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOpenFansRecommendPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal together with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentOpenFansRecommendPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenFansRecommendPortraitBinding>inflateInternal(inflater, R.layout.fragment_open_fans_recommend_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentOpenFansRecommendPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansRecommendPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenFansRecommendPortraitBinding>inflateInternal(inflater, R.layout.fragment_open_fans_recommend_portrait, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component, and casts the
   * result to this type.
   */
  public static FragmentOpenFansRecommendPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenFansRecommendPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOpenFansRecommendPortraitBinding)bind(component, view, R.layout.fragment_open_fans_recommend_portrait);
  }
}
