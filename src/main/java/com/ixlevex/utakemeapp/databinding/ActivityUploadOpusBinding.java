/*
 * Typed holder for the activity_upload_opus layout. It has one public FrameLayout, flContainer,
 * and bindable UiStates and ClickProxy variables whose setters are abstract here and written by
 * the subclass. The two inflate overloads without a component argument delegate with
 * DataBindingUtil's default component, and the other two call inflateInternal with the layout
 * resource. The bind overloads attach a binding to a view that is already inflated from that
 * layout.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.works.ui.activity.UploadOpusActivity;

public abstract class ActivityUploadOpusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @Bindable
  protected UploadOpusActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  protected ActivityUploadOpusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setState(@Nullable UploadOpusActivity.UiStates State);

  @Nullable
  public UploadOpusActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUploadOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so the inflation happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the caller adds the view.
    return ViewDataBinding.<ActivityUploadOpusBinding>inflateInternal(inflater, R.layout.activity_upload_opus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityUploadOpusBinding>inflateInternal(inflater, R.layout.activity_upload_opus, null, false, component);
  }

  public static ActivityUploadOpusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadOpusBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id, then narrows it to this type.
    return (ActivityUploadOpusBinding)bind(component, view, R.layout.activity_upload_opus);
  }
}
