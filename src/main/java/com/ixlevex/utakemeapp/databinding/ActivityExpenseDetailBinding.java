/*
 * Declares typed view handles and bindable inputs for the expense-detail layout, plus static
 * factories that inflate or attach it. The constructor fills four final view fields, which do not
 * change after that. Five protected inputs can be read through getters but are written only
 * through abstract setters. Those setters let the implementation mark the input dirty and schedule
 * a rebind. Every inflate and bind overload ends in ViewDataBinding with activity_expense_detail,
 * and the shorter overloads supply DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.ixlevex.utakemeapp.personal.ui.activity.ExpenseDetailActivity;

public abstract class ActivityExpenseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aedClTitle;

  @NonNull
  public final ImageView aedIvBack;

  @NonNull
  public final SmartRefreshLayout aedRefresh;

  @NonNull
  public final RecyclerView fofRvItems;

  /**
   * Holds the screen's observable values. It stays null until setState is called, and the getter
   * returns whatever the last setter stored.
   */
  @Bindable
  protected ExpenseDetailActivity.UiStates mState;

  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected OnRefreshProxy mRefresh;

  /**
   * Called by the implementation after it takes the views out of the mapped array.
   * _localFieldCount tells the base how many observable slots to track.
   */
  protected ActivityExpenseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aedClTitle, ImageView aedIvBack, SmartRefreshLayout aedRefresh,
      RecyclerView fofRvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aedClTitle = aedClTitle;
    this.aedIvBack = aedIvBack;
    this.aedRefresh = aedRefresh;
    this.fofRvItems = fofRvItems;
  }

  /**
   * Abstract so the implementation can flag a rebind. Assigning mState directly would leave the
   * views unchanged.
   */
  public abstract void setState(@Nullable ExpenseDetailActivity.UiStates state);

  @Nullable
  public ExpenseDetailActivity.UiStates getState() {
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

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setRefresh(@Nullable OnRefreshProxy refresh);

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters set up globally take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses the parent only to create layout params and
    // does not add the view to it.
    return ViewDataBinding.<ActivityExpenseDetailBinding>inflateInternal(inflater, R.layout.activity_expense_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityExpenseDetailBinding>inflateInternal(inflater, R.layout.activity_expense_detail, null, false, component);
  }

  public static ActivityExpenseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_expense_detail.
    return (ActivityExpenseDetailBinding)bind(component, view, R.layout.activity_expense_detail);
  }
}
