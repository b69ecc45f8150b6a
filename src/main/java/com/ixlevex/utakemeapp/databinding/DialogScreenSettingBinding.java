/*
 * Exposes the views of the dialog_screen_setting layout as final fields: four TextViews, a
 * LinearLayout and a platform Switch. A binding is obtained from the static factories, either by
 * inflating the layout or by binding a view tree that already exists. Each short overload supplies
 * DataBindingUtil's default component and calls its deprecated counterpart, which passes the fixed
 * layout id to ViewDataBinding. A subclass finds the views and gives them to the protected
 * constructor, and the fields stay unchanged after that.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogScreenSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView dssTvRecordForbiddenHint;

  @NonNull
  public final LinearLayout llAutoRecord;

  /**
   * Typed as android.widget.Switch, so code that reads or sets its checked state works against the
   * platform widget API.
   */
  @NonNull
  public final Switch stRecordStatus;

  @NonNull
  public final TextView tvScreenClear;

  @NonNull
  public final TextView tvScreenRecord;

  @NonNull
  public final TextView tvScreenShot;

  /**
   * Parameter order must match the field order that a subclass relies on when it passes the
   * located views; _localFieldCount is forwarded as is.
   */
  protected DialogScreenSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dssTvRecordForbiddenHint, LinearLayout llAutoRecord,
      Switch stRecordStatus, TextView tvScreenClear, TextView tvScreenRecord,
      TextView tvScreenShot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dssTvRecordForbiddenHint = dssTvRecordForbiddenHint;
    this.llAutoRecord = llAutoRecord;
    this.stRecordStatus = stRecordStatus;
    this.tvScreenClear = tvScreenClear;
    this.tvScreenRecord = tvScreenRecord;
    this.tvScreenShot = tvScreenShot;
  }

  /**
   * attachToParent true requires a non-null parent; a parent with false only supplies layout
   * params for the root.
   */
  @NonNull
  public static DialogScreenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted and is passed through unchanged to
   * ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogScreenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogScreenSettingBinding>inflateInternal(inflater, R.layout.dialog_screen_setting, parent, attachToParent, component);
  }

  /**
   * Produces an unattached root with no parent, so the caller decides where the settings view is
   * shown.
   */
  @NonNull
  public static DialogScreenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScreenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScreenSettingBinding>inflateInternal(inflater, R.layout.dialog_screen_setting, null, false, component);
  }

  /**
   * The view must come from dialog_screen_setting; the binding wraps the views that are already
   * there.
   */
  public static DialogScreenSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScreenSettingBinding)bind(component, view, R.layout.dialog_screen_setting);
  }
}
