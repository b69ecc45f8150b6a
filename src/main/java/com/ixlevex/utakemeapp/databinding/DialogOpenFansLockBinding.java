/*
 * Gives callers typed, non-null handles to seven views of the dialog_open_fans_lock layout, either
 * by inflating that layout or by binding a view already inflated from it. Each static inflate or
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id. The
 * overloads that take no component use DataBindingUtil's default component. The constructor is
 * protected, so instances come from a subclass that supplies the views, and the final fields are
 * set once there.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class DialogOpenFansLockBinding extends ViewDataBinding {
  @NonNull
  public final EditText doflEtInputNumber;

  @NonNull
  public final CircleIndicator doflGiftIndicator;

  @NonNull
  public final ViewPager doflGiftViewpager;

  @NonNull
  public final RecyclerView doflRvTitle;

  @NonNull
  public final TextView doflTvConfirm;

  @NonNull
  public final TextView doflTvIncome;

  @NonNull
  public final TextView doflTvTotalHint;

  /**
   * Takes the views in the same order as the fields are declared, after the binding component,
   * root and local field count that ViewDataBinding keeps for itself.
   */
  protected DialogOpenFansLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText doflEtInputNumber, CircleIndicator doflGiftIndicator, ViewPager doflGiftViewpager,
      RecyclerView doflRvTitle, TextView doflTvConfirm, TextView doflTvIncome,
      TextView doflTvTotalHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doflEtInputNumber = doflEtInputNumber;
    this.doflGiftIndicator = doflGiftIndicator;
    this.doflGiftViewpager = doflGiftViewpager;
    this.doflRvTitle = doflRvTitle;
    this.doflTvConfirm = doflTvConfirm;
    this.doflTvIncome = doflTvIncome;
    this.doflTvTotalHint = doflTvTotalHint;
  }

  @NonNull
  public static DialogOpenFansLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this form behaves like the four-argument one without a
    // caller-chosen component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenFansLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; root and attachToRoot are handed through unchanged,
    // and with attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<DialogOpenFansLockBinding>inflateInternal(inflater, R.layout.dialog_open_fans_lock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenFansLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenFansLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<DialogOpenFansLockBinding>inflateInternal(inflater, R.layout.dialog_open_fans_lock, null, false, component);
  }

  public static DialogOpenFansLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenFansLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names which layout the view came from; the base call's result is cast down to
    // this type.
    return (DialogOpenFansLockBinding)bind(component, view, R.layout.dialog_open_fans_lock);
  }
}
