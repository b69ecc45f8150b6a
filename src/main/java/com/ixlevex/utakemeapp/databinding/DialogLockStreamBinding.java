/*
 * Exposes the views of the dialog_lock_stream layout as public final fields and offers static ways
 * to get an instance. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that already holds it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, so both routes end at the same call. A concrete subclass supplies the
 * views through the protected constructor.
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

public abstract class DialogLockStreamBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView dlsTvLockedTime;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvFreeTips;

  @NonNull
  public final TextView tvStreamPrice;

  @NonNull
  public final TextView tvTitle;

  protected DialogLockStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView dlsTvLockedTime, LinearLayout parent, TextView tvFreeTips,
      TextView tvStreamPrice, TextView tvTitle) {
    // _localFieldCount goes to the base class so it can size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.dlsTvLockedTime = dlsTvLockedTime;
    this.parent = parent;
    this.tvFreeTips = tvFreeTips;
    this.tvStreamPrice = tvStreamPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLockStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<DialogLockStreamBinding>inflateInternal(inflater, R.layout.dialog_lock_stream, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLockStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, with no parent layout parameters.
    return ViewDataBinding.<DialogLockStreamBinding>inflateInternal(inflater, R.layout.dialog_lock_stream, null, false, component);
  }

  public static DialogLockStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_lock_stream.
    return (DialogLockStreamBinding)bind(component, view, R.layout.dialog_lock_stream);
  }
}
