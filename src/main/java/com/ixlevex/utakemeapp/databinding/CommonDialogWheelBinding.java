/*
 * Holds the views of the common_dialog_wheel layout: two image views named cancel and commit, a
 * title text view and a WheelView from the pickerview library. The static factories resolve a
 * binding component, using DataBindingUtil's default when none is passed. They then either inflate
 * R.layout.common_dialog_wheel or bind an existing view of it, and return the result as this type.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.ixlevex.utakemeapp.R;

public abstract class CommonDialogWheelBinding extends ViewDataBinding {
  public final ImageView cancel;

  public final ImageView commit;

  public final TextView tvTitle;

  /**
   * Wheel picker view of the layout; nothing in this class sets its items, selection or listeners.
   */
  public final WheelView wheelLocationTerm;

  /**
   * Stores each view passed in; _localFieldCount tells the base class how many observable fields
   * the binding tracks.
   */
  protected CommonDialogWheelBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView cancel, final ImageView commit,
      final TextView tvTitle, final WheelView wheelLocationTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commit = commit;
    this.tvTitle = tvTitle;
    this.wheelLocationTerm = wheelLocationTerm;
  }

  @NonNull
  public static CommonDialogWheelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogWheelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (CommonDialogWheelBinding)ViewDataBinding.<CommonDialogWheelBinding>inflateInternal(inflater, R.layout.common_dialog_wheel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonDialogWheelBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no root, nothing is attached and the layout's top-level layout params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogWheelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (CommonDialogWheelBinding)ViewDataBinding.<CommonDialogWheelBinding>inflateInternal(inflater, R.layout.common_dialog_wheel, null, false, bindingComponent);
  }

  public static CommonDialogWheelBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogWheelBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (CommonDialogWheelBinding)bind(bindingComponent, view, R.layout.common_dialog_wheel);
  }
}
