/*
 * Gives typed access to the seven named views of the dialog_borrow_coupon layout: a LinearLayout
 * named llBtn and text views for the title, the content, the borrow and debit amounts, borrow and
 * cancel. The static factories inflate R.layout.dialog_borrow_coupon, either into a parent or
 * detached, or bind a view already inflated from it. The overloads with no component argument
 * supply DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogBorrowCouponBinding extends ViewDataBinding {
  public final LinearLayout llBtn;

  public final TextView tvBorrow;

  public final TextView tvBorrowAmount;

  public final TextView tvCancel;

  public final TextView tvContent;

  public final TextView tvDebitAmount;

  public final TextView tvTitle;

  /**
   * The seven views arrive in a fixed order and are assigned one to one; swapping two arguments of
   * the same type, such as tvBorrow and tvCancel, would compile but bind the wrong views.
   */
  protected DialogBorrowCouponBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout llBtn, final TextView tvBorrow,
      final TextView tvBorrowAmount, final TextView tvCancel, final TextView tvContent,
      final TextView tvDebitAmount, final TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.tvBorrow = tvBorrow;
    this.tvBorrowAmount = tvBorrowAmount;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDebitAmount = tvDebitAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBorrowCouponBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBorrowCouponBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // Casts the result of inflateInternal, which inflates the layout and creates its binding, to
    // this type.
    return (DialogBorrowCouponBinding)ViewDataBinding.<DialogBorrowCouponBinding>inflateInternal(inflater, R.layout.dialog_borrow_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBorrowCouponBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBorrowCouponBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (DialogBorrowCouponBinding)ViewDataBinding.<DialogBorrowCouponBinding>inflateInternal(inflater, R.layout.dialog_borrow_coupon, null, false, bindingComponent);
  }

  public static DialogBorrowCouponBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBorrowCouponBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds a view already inflated from dialog_borrow_coupon rather than creating a new tree.
    return (DialogBorrowCouponBinding)bind(bindingComponent, view, R.layout.dialog_borrow_coupon);
  }
}
