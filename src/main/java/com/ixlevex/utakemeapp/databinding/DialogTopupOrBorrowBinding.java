/*
 * Binds the four TextViews of the dialog_topup_or_borrow layout to final fields for direct access.
 * The static factories either inflate R.layout.dialog_topup_or_borrow via
 * ViewDataBinding.inflateInternal or wrap an already inflated view via bind. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.ixlevex.utakemeapp.R;

public abstract class DialogTopupOrBorrowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBorrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four view arguments are TextViews, so only their position decides which field each one
   * lands in. A reordered call compiles but mislabels every field.
   */
  protected DialogTopupOrBorrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBorrow, TextView tvContent, TextView tvRecharge, TextView tvTitle) {
    // Sets up the base binding with the component, root and number of observed local fields before
    // the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBorrow = tvBorrow;
    this.tvContent = tvContent;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null root with attachToRoot false lends only its layout params. With true, the new view
   * becomes a child of root.
   */
  @NonNull
  public static DialogTopupOrBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTopupOrBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTopupOrBorrowBinding>inflateInternal(inflater, R.layout.dialog_topup_or_borrow, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is detached and has no
   * inherited layout params.
   */
  @NonNull
  public static DialogTopupOrBorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTopupOrBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTopupOrBorrowBinding>inflateInternal(inflater, R.layout.dialog_topup_or_borrow, null, false, component);
  }

  /**
   * For a view already inflated from dialog_topup_or_borrow: it is wrapped with the default
   * component, not re-inflated.
   */
  public static DialogTopupOrBorrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogTopupOrBorrowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTopupOrBorrowBinding)bind(component, view, R.layout.dialog_topup_or_borrow);
  }
}
