/*
 * Declares the views and bindable variables of the fragment_wallet layout: a wallet page state,
 * the list's adapter and layout manager, a click proxy and a refresh proxy. Getters read the
 * protected fields directly. Every setter is abstract, so the concrete binding can store the
 * value, mark it dirty and schedule a rebind in one step. Static inflate and bind methods create
 * the binding or attach it to an existing view. Overloads without a component argument forward
 * with DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.ixlevex.utakemeapp.record.ui.fragment.WalletFragment;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout fwLlStatistics;

  @NonNull
  public final LinearLayout fwLlTypeName;

  @NonNull
  public final SmartRefreshLayout fwRefresh;

  @NonNull
  public final RecyclerView fwRvContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * The page state whose observable title, type name, refresh and empty-view fields the layout
   * reads; while it is null, those views receive null or false values.
   */
  @Bindable
  protected WalletFragment.UiStates mState;

  /**
   * The adapter is handed to fwRvContainer on the next rebind, so setting it before the first
   * frame avoids an empty list.
   */
  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  /**
   * Applied to fwRvContainer independently of the adapter, so the two can change in separate
   * passes.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * One listener shared by the statistics row, the type-name row and the back button, so its
   * handler must tell them apart by the clicked view.
   */
  @Bindable
  protected ClickProxy mClick;

  /**
   * Wired to the fwRefresh pull-to-refresh layout as its refresh listener.
   */
  @Bindable
  protected OnRefreshProxy mRefresh;

  /**
   * The views arrive already cast from the mapped binding array, so their types must match the
   * layout or the cast fails at construction.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, LinearLayout fwLlStatistics, LinearLayout fwLlTypeName,
      SmartRefreshLayout fwRefresh, RecyclerView fwRvContainer, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.fwLlStatistics = fwLlStatistics;
    this.fwLlTypeName = fwLlTypeName;
    this.fwRefresh = fwRefresh;
    this.fwRvContainer = fwRvContainer;
    this.ivBack = ivBack;
  }

  @Nullable
  public WalletFragment.UiStates getState() {
    return mState;
  }

  /**
   * Abstract so that storing the state also marks its dirty bit and requests a rebind, instead of
   * only writing the field.
   */
  public abstract void setState(@Nullable WalletFragment.UiStates State);

  @Nullable
  public RecyclerView.Adapter getItemAdapter() {
    return mItemAdapter;
  }

  public abstract void setItemAdapter(@Nullable RecyclerView.Adapter ItemAdapter);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  public abstract void setRefresh(@Nullable OnRefreshProxy Refresh);

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_wallet and returns the binding built for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding from the layout id, and the cast narrows it to this
    // type.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
