/*
 * Typed handle on the dialog_age layout: cancel and commit image views, a title text view and a
 * WheelView named wheelBirthday. The constructor stores the four views. The static overloads
 * either inflate R.layout.dialog_age, with or without a parent, or bind an existing view of it.
 * Each overload without a component argument forwards DataBindingUtil's default component.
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

public abstract class DialogAgeBinding extends ViewDataBinding {
  public final ImageView cancel;

  public final ImageView commit;

  public final TextView tvTitle;

  /**
   * Wheel picker from the pickerview library; nothing in this class sets its items or listeners.
   */
  public final WheelView wheelBirthday;

  protected DialogAgeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView cancel, final ImageView commit,
      final TextView tvTitle, final WheelView wheelBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commit = commit;
    this.tvTitle = tvTitle;
    this.wheelBirthday = wheelBirthday;
  }

  @NonNull
  public static DialogAgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding; root may be null, in which case
    // attachToRoot has no parent to attach to.
    return (DialogAgeBinding)ViewDataBinding.<DialogAgeBinding>inflateInternal(inflater, R.layout.dialog_age, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAgeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (DialogAgeBinding)ViewDataBinding.<DialogAgeBinding>inflateInternal(inflater, R.layout.dialog_age, null, false, bindingComponent);
  }

  public static DialogAgeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgeBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (DialogAgeBinding)bind(bindingComponent, view, R.layout.dialog_age);
  }
}
