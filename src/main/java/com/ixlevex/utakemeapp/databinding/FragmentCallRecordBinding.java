/*
 * Declares the abstract binding for fragment_call_record. It exposes a SmartRefreshLayout and a
 * RecyclerView together with four bindable variables: the screen's UI state, a refresh proxy, a
 * layout manager and an item adapter. Callers create it with inflate or bind and feed values
 * through the abstract setters, which the concrete subclass turns into dirty bits and a scheduled
 * rebind. The getters return the last value stored.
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
import com.ixlevex.utakemeapp.call.ui.fragment.CallRecordFragment;

public abstract class FragmentCallRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout fpipRefresh;

  @NonNull
  public final RecyclerView fpipRvItems;

  /**
   * The subclass setters write these fields together with a dirty bit. Setting a field directly
   * leaves the views unchanged until some other change triggers a rebind.
   */
  @Bindable
  protected CallRecordFragment.UiStates mState;

  @Bindable
  protected OnRefreshProxy mRefresh;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  /**
   * The refresh layout and the list arrive already found in the inflated layout; _localFieldCount
   * is the number of observable fields the subclass will listen to.
   */
  protected FragmentCallRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout fpipRefresh, RecyclerView fpipRvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fpipRefresh = fpipRefresh;
    this.fpipRvItems = fpipRvItems;
  }

  /**
   * An implementation must mark the binding dirty so that the new state reaches the views, and the
   * same holds for the other three setters.
   */
  public abstract void setState(@Nullable CallRecordFragment.UiStates state);

  @Nullable
  public CallRecordFragment.UiStates getState() {
    return mState;
  }

  public abstract void setRefresh(@Nullable OnRefreshProxy refresh);

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setItemAdapter(@Nullable RecyclerView.Adapter itemAdapter);

  @Nullable
  public RecyclerView.Adapter getItemAdapter() {
    return mItemAdapter;
  }

  @NonNull
  public static FragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. attachToParent true adds the new root to parent; false
    // uses parent only for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component-taking variants pass the layout id straight to inflateInternal; the
    // two-argument form below inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentCallRecordBinding>inflateInternal(inflater, R.layout.fragment_call_record, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallRecordBinding>inflateInternal(inflater, R.layout.fragment_call_record, null, false, component);
  }

  public static FragmentCallRecordBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view has to come from fragment_call_record.
    return (FragmentCallRecordBinding)bind(component, view, R.layout.fragment_call_record);
  }
}
