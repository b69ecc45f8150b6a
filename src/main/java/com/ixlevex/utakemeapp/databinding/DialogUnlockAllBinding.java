/*
 * Gives direct access to seven views of the dialog_unlock_all layout: an EditText, two
 * LinearLayouts and four TextViews. The static factories either inflate R.layout.dialog_unlock_all
 * through ViewDataBinding.inflateInternal or wrap an existing view through bind.
 * DialogUnlockAllBindingImpl extends this class and fills these fields from an array of views
 * mapped by id.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogUnlockAllBinding extends ViewDataBinding {
  @NonNull
  public final EditText duaEtCoupon;

  @NonNull
  public final LinearLayout duaLlAction;

  @NonNull
  public final LinearLayout duaLlCoupon;

  @NonNull
  public final TextView duaTvCancel;

  @NonNull
  public final TextView duaTvConfirm;

  @NonNull
  public final TextView duaTvDesc;

  @NonNull
  public final TextView duaTvTitle;

  /**
   * Arguments are matched by position. DialogUnlockAllBindingImpl passes bindings[4], bindings[5],
   * bindings[3], bindings[6], bindings[7], bindings[2] and bindings[1] in this order. Any change
   * to the parameter list must be mirrored there.
   */
  protected DialogUnlockAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText duaEtCoupon, LinearLayout duaLlAction, LinearLayout duaLlCoupon,
      TextView duaTvCancel, TextView duaTvConfirm, TextView duaTvDesc, TextView duaTvTitle) {
    // The base class is initialised with the component, root and count of observed local fields
    // before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.duaEtCoupon = duaEtCoupon;
    this.duaLlAction = duaLlAction;
    this.duaLlCoupon = duaLlCoupon;
    this.duaTvCancel = duaTvCancel;
    this.duaTvConfirm = duaTvConfirm;
    this.duaTvDesc = duaTvDesc;
    this.duaTvTitle = duaTvTitle;
  }

  /**
   * A non-null root with attachToRoot false only sets the new view's layout params. With true, the
   * view is added to root.
   */
  @NonNull
  public static DialogUnlockAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogUnlockAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockAllBinding>inflateInternal(inflater, R.layout.dialog_unlock_all, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static DialogUnlockAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogUnlockAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockAllBinding>inflateInternal(inflater, R.layout.dialog_unlock_all, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_unlock_all: the existing views are wrapped using
   * the default component.
   */
  public static DialogUnlockAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogUnlockAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnlockAllBinding)bind(component, view, R.layout.dialog_unlock_all);
  }
}
