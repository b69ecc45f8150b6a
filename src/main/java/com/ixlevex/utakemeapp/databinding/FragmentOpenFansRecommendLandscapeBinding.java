/*
 * Declares the binding contract for the landscape recommend layout. It holds a refresh container
 * and a RecyclerView taken at construction, plus five bindable values in protected fields, with
 * abstract setters and plain getters. Unlike FragmentOpenFansRecommendBinding, the item adapter is
 * typed as any RecyclerView.Adapter and there is no ad container. The static inflate and bind
 * methods resolve against R.layout.fragment_open_fans_recommend_landscape. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRecommendLandscapeFragment;

public abstract class FragmentOpenFansRecommendLandscapeBinding extends ViewDataBinding {
  /**
   * Both views are set once in the constructor and never reassigned.
   */
  @NonNull
  public final SmartRefreshLayout fofrpRefresh;

  @NonNull
  public final RecyclerView fofrpRvItems;

  @Bindable
  protected OpenFansRecommendLandscapeFragment.UiStates mState;

  /**
   * The raw Adapter type lets any RecyclerView adapter be bound here.
   */
  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mDecoration;

  @Bindable
  protected OnRefreshProxy mRefresh;

  /**
   * _localFieldCount sets how many observable listener slots the base class reserves; each
   * subclass passes its own count.
   */
  protected FragmentOpenFansRecommendLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout fofrpRefresh, RecyclerView fofrpRvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fofrpRefresh = fofrpRefresh;
    this.fofrpRvItems = fofrpRvItems;
  }

  public abstract void setState(@Nullable OpenFansRecommendLandscapeFragment.UiStates State);

  @Nullable
  public OpenFansRecommendLandscapeFragment.UiStates getState() {
    return mState;
  }

  /**
   * The setters are abstract. The getters only return what a subclass stored in these fields,
   * which is null until set.
   */
  public abstract void setItemAdapter(@Nullable RecyclerView.Adapter ItemAdapter);

  @Nullable
  public RecyclerView.Adapter getItemAdapter() {
    return mItemAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration Decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setRefresh(@Nullable OnRefreshProxy Refresh);

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  @NonNull
  public static FragmentOpenFansRecommendLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansRecommendLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenFansRecommendLandscapeBinding>inflateInternal(inflater, R.layout.fragment_open_fans_recommend_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenFansRecommendLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansRecommendLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout parameters.
    return ViewDataBinding.<FragmentOpenFansRecommendLandscapeBinding>inflateInternal(inflater, R.layout.fragment_open_fans_recommend_landscape, null, false, component);
  }

  @NonNull
  public static FragmentOpenFansRecommendLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansRecommendLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this landscape layout.
    return (FragmentOpenFansRecommendLandscapeBinding)bind(component, view, R.layout.fragment_open_fans_recommend_landscape);
  }
}
