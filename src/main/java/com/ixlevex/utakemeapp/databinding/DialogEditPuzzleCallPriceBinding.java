/*
 * Declares the view holder for the dialog_edit_puzzle_call_price layout and the static entry
 * points that produce it. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * the same layout id, and each bind overload funnels into ViewDataBinding.bind. The short forms
 * differ from the deprecated ones only in supplying the default component from DataBindingUtil.
 * DialogEditPuzzleCallPriceBindingImpl fills the final fields through the protected constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Holds the views of dialog_edit_puzzle_call_price: four edit fields, a title, cancel and confirm texts and
 * two containers. contentView is the layout root, since the Impl passes it from slot 0.
 */
public abstract class DialogEditPuzzleCallPriceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  /**
   * The four edit fields are independent views. Nothing in this class reads or combines their
   * text, so a caller must gather the values from each one.
   */
  @NonNull
  public final AppCompatEditText depcpEtArea1;

  @NonNull
  public final AppCompatEditText depcpEtArea2;

  @NonNull
  public final AppCompatEditText depcpEtArea3;

  @NonNull
  public final AppCompatEditText depcpEtArea4;

  @NonNull
  public final TextView dvpeTvTitle;

  /**
   * The name parent comes from the layout id; it is the LinearLayout in slot 1, not the layout
   * root, which is contentView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The argument order decides which mapped view lands in which field. The Impl passes its casts
   * in exactly this order, so adding or reordering a view means changing both constructors
   * together.
   */
  protected DialogEditPuzzleCallPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentView, AppCompatEditText depcpEtArea1,
      AppCompatEditText depcpEtArea2, AppCompatEditText depcpEtArea3,
      AppCompatEditText depcpEtArea4, TextView dvpeTvTitle, LinearLayout parent,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.depcpEtArea1 = depcpEtArea1;
    this.depcpEtArea2 = depcpEtArea2;
    this.depcpEtArea3 = depcpEtArea3;
    this.depcpEtArea4 = depcpEtArea4;
    this.dvpeTvTitle = dvpeTvTitle;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * When attachToRoot is true, the inflated root is also added to root as a child, following
   * LayoutInflater's rules.
   */
  @NonNull
  public static DialogEditPuzzleCallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditPuzzleCallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditPuzzleCallPriceBinding>inflateInternal(inflater, R.layout.dialog_edit_puzzle_call_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditPuzzleCallPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged, so a caller can supply a DataBindingComponent other
   * than the default one.
   */
  @Deprecated
  @NonNull
  public static DialogEditPuzzleCallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditPuzzleCallPriceBinding>inflateInternal(inflater, R.layout.dialog_edit_puzzle_call_price, null, false, component);
  }

  /**
   * Lets a view tree that was inflated elsewhere gain this binding without being inflated a second
   * time.
   */
  public static DialogEditPuzzleCallPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditPuzzleCallPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogEditPuzzleCallPriceBinding)bind(component, view, R.layout.dialog_edit_puzzle_call_price);
  }
}
