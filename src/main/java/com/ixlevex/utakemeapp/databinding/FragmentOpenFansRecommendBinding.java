/*
 * Declares the binding contract for the recommend-list fragment layout. It holds three view
 * references taken at construction, five bindable values in protected fields, and abstract setters
 * that a concrete binding implements to push those values into the views. The getters return the
 * stored fields directly. Every static inflate and bind method resolves to inflateInternal or the
 * base bind with R.layout.fragment_open_fans_recommend. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.openfan.adapter.OpenFansRecommendAdapter;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRecommendFragment;

public abstract class FragmentOpenFansRecommendBinding extends ViewDataBinding {
  /**
   * The view references are fixed once in the constructor. The concrete binding supplies them from
   * the array mapBindings built.
   */
  @NonNull
  public final SmartRefreshLayout fofRefresh;

  @NonNull
  public final RecyclerView fofRvItems;

  @NonNull
  public final FrameLayout fofrFlAdContainer;

  /**
   * These fields are protected so concrete setters can store into them. The getters read them back
   * and trigger no rebind.
   */
  @Bindable
  protected OpenFansRecommendFragment.UiStates mState;

  @Bindable
  protected OpenFansRecommendAdapter mItemAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mDecoration;

  @Bindable
  protected OnRefreshProxy mRefresh;

  /**
   * _localFieldCount is the number of observable listener slots the base class reserves. The
   * concrete recommend binding passes 5.
   */
  protected FragmentOpenFansRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout fofRefresh, RecyclerView fofRvItems, FrameLayout fofrFlAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fofRefresh = fofRefresh;
    this.fofRvItems = fofRvItems;
    this.fofrFlAdContainer = fofrFlAdContainer;
  }

  /**
   * The shown implementation stores the value, sets a dirty bit and requests a rebind. getState
   * returns the last value set, or null if none was set.
   */
  public abstract void setState(@Nullable OpenFansRecommendFragment.UiStates State);

  @Nullable
  public OpenFansRecommendFragment.UiStates getState() {
    return mState;
  }

  public abstract void setItemAdapter(@Nullable OpenFansRecommendAdapter ItemAdapter);

  @Nullable
  public OpenFansRecommendAdapter getItemAdapter() {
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
  public static FragmentOpenFansRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenFansRecommendBinding>inflateInternal(inflater, R.layout.fragment_open_fans_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenFansRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentOpenFansRecommendBinding>inflateInternal(inflater, R.layout.fragment_open_fans_recommend, null, false, component);
  }

  @NonNull
  public static FragmentOpenFansRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (FragmentOpenFansRecommendBinding)bind(component, view, R.layout.fragment_open_fans_recommend);
  }
}
