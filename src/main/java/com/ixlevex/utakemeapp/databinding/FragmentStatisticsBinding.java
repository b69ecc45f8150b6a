/*
 * Defines the binding type for the statistics layout: it holds seven view references and five
 * bindable variables that a concrete subclass pushes into those views through its abstract
 * setters. The static inflate and bind methods all resolve to R.layout.fragment_statistics through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that take one. Getters return whatever was last stored in the protected
 * fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.record.ui.fragment.StatisticsFragment;

/**
 * Callers get an instance from inflate or bind and never construct it directly, since the
 * constructor is protected and the class abstract.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout fsLlTypeName;

  @NonNull
  public final SmartRefreshLayout fsRefresh;

  @NonNull
  public final RecyclerView fsRvContainer;

  @NonNull
  public final TextView fsTvBtnExpend;

  @NonNull
  public final TextView fsTvBtnIncome;

  @NonNull
  public final ImageView ivBack;

  /**
   * Protected bindable fields are written by the subclass setters and read back through the public
   * getters.
   */
  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected StatisticsFragment.UiStates mState;

  @Bindable
  protected OnRefreshProxy mRefresh;

  /**
   * The view arguments come already found by the subclass, and _localFieldCount is passed to
   * ViewDataBinding as the number of observable slots it keeps.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, LinearLayout fsLlTypeName, SmartRefreshLayout fsRefresh,
      RecyclerView fsRvContainer, TextView fsTvBtnExpend, TextView fsTvBtnIncome, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.fsLlTypeName = fsLlTypeName;
    this.fsRefresh = fsRefresh;
    this.fsRvContainer = fsRvContainer;
    this.fsTvBtnExpend = fsTvBtnExpend;
    this.fsTvBtnIncome = fsTvBtnIncome;
    this.ivBack = ivBack;
  }

  /**
   * Each setter must store its value in the matching field, since the getters below read those
   * fields directly.
   */
  public abstract void setItemAdapter(RecyclerView.Adapter itemAdapter);

  public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

  public abstract void setClick(ClickProxy click);

  public abstract void setState(StatisticsFragment.UiStates state);

  public abstract void setRefresh(OnRefreshProxy refresh);

  public RecyclerView.Adapter getItemAdapter() {
    return mItemAdapter;
  }

  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public ClickProxy getClick() {
    return mClick;
  }

  public StatisticsFragment.UiStates getState() {
    return mState;
  }

  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent gives layout parameters no container to come from, and the view
    // is left unattached.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a layout other than fragment_statistics.
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
