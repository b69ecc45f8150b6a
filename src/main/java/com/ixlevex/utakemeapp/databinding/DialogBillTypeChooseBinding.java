/*
 * Holds the views of the dialog_bill_type_choose layout: two RecyclerViews named for a bill scene
 * and a bill scene type, plus cancel and confirm text views, all with a dbtc prefix. Every inflate
 * or bind overload resolves to ViewDataBinding with R.layout.dialog_bill_type_choose. The
 * overloads that omit the binding component pass DataBindingUtil.getDefaultComponent(), and the
 * inflate overloads without a parent produce a detached tree.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class DialogBillTypeChooseBinding extends ViewDataBinding {
  /**
   * RecyclerView with no adapter or layout manager set in this class; whoever holds the binding
   * must supply both before it shows items.
   */
  public final RecyclerView dbtcRvBillSceneContainer;

  public final RecyclerView dbtcRvBillSceneTypeContainer;

  public final TextView dbtcTvCancel;

  public final TextView dbtcTvConfirm;

  /**
   * Parameter order matters: the two RecyclerViews come first, then cancel, then confirm, matching
   * the field assignments below.
   */
  protected DialogBillTypeChooseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView dbtcRvBillSceneContainer,
      final RecyclerView dbtcRvBillSceneTypeContainer, final TextView dbtcTvCancel,
      final TextView dbtcTvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbtcRvBillSceneContainer = dbtcRvBillSceneContainer;
    this.dbtcRvBillSceneTypeContainer = dbtcRvBillSceneTypeContainer;
    this.dbtcTvCancel = dbtcTvCancel;
    this.dbtcTvConfirm = dbtcTvConfirm;
  }

  @NonNull
  public static DialogBillTypeChooseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // When attachToRoot is false and root is not null, root is still used to build the top view's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBillTypeChooseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (DialogBillTypeChooseBinding)ViewDataBinding.<DialogBillTypeChooseBinding>inflateInternal(inflater, R.layout.dialog_bill_type_choose, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBillTypeChooseBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBillTypeChooseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (DialogBillTypeChooseBinding)ViewDataBinding.<DialogBillTypeChooseBinding>inflateInternal(inflater, R.layout.dialog_bill_type_choose, null, false, bindingComponent);
  }

  public static DialogBillTypeChooseBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBillTypeChooseBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (DialogBillTypeChooseBinding)bind(bindingComponent, view, R.layout.dialog_bill_type_choose);
  }
}
