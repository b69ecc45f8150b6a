/*
 * Gives typed access to three TextViews of the dialog_photo layout, stored in final, non-null
 * fields that the protected constructor sets. Inflating or binding passes this layout id to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default.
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

public abstract class DialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView blumBookTextView;

  /**
   * Typed as a TextView whatever its name suggests, so code using it gets the TextView API.
   */
  @NonNull
  public final TextView cancelLinearLayout;

  @NonNull
  public final TextView takepicTextView;

  /**
   * The three views come in field order: blumBookTextView, cancelLinearLayout, takepicTextView.
   */
  protected DialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blumBookTextView, TextView cancelLinearLayout, TextView takepicTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blumBookTextView = blumBookTextView;
    this.cancelLinearLayout = cancelLinearLayout;
    this.takepicTextView = takepicTextView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root starts detached.
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, null, false, component);
  }

  public static DialogPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to DialogPhotoBinding for the dialog_photo id.
    return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
  }
}
