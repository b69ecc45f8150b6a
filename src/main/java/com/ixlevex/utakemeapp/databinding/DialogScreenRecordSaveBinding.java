/*
 * Binds the dialog_screen_record_save layout: a BaseVideo and two TextViews, each held in a final
 * field. Callers either inflate the layout or attach to existing views through the static
 * factories. Every non-deprecated factory fills in DataBindingUtil's default component and
 * delegates to a deprecated overload. That overload hands the fixed layout id to ViewDataBinding.
 * A subclass locates the views and passes them to the protected constructor.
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
import com.ixlevex.utakemeapp.utils_ui.view.video.BaseVideo;

public abstract class DialogScreenRecordSaveBinding extends ViewDataBinding {
  @NonNull
  public final BaseVideo bvRecord;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSave;

  /**
   * The views arrive already located and cast; _localFieldCount is passed straight to
   * ViewDataBinding for its observed-field bookkeeping.
   */
  protected DialogScreenRecordSaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseVideo bvRecord, TextView tvDownload, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvRecord = bvRecord;
    this.tvDownload = tvDownload;
    this.tvSave = tvSave;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is added to
   * it.
   */
  @NonNull
  public static DialogScreenRecordSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, the same as the default returned by DataBindingUtil.getDefaultComponent
   * when none has been registered.
   */
  @Deprecated
  @NonNull
  public static DialogScreenRecordSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogScreenRecordSaveBinding>inflateInternal(inflater, R.layout.dialog_screen_record_save, parent, attachToParent, component);
  }

  /**
   * Inflates detached and without a parent, so root layout params from the XML are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static DialogScreenRecordSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScreenRecordSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScreenRecordSaveBinding>inflateInternal(inflater, R.layout.dialog_screen_record_save, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_screen_record_save, typically its root.
   */
  public static DialogScreenRecordSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenRecordSaveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogScreenRecordSaveBinding)bind(component, view, R.layout.dialog_screen_record_save);
  }
}
