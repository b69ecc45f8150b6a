/*
 * Exposes the take button, photo image, title bar and five text views of the
 * activity_attestation_photo layout as final fields. A subclass finds the views and hands them to
 * the protected constructor, which only stores them. The static inflate and bind overloads all
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_attestation_photo. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityAttestationPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTake;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tv1 to tv5 are stored under numbered names only, so which text each shows is fixed by the
   * layout, not by this class.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * The order is btnTake, photo, titleBar and then tv1 to tv5. A subclass passing the views in a
   * different order would assign them to the wrong fields without any error, as long as the types
   * match.
   */
  protected ActivityAttestationPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTake, ImageView photo, TitleBar titleBar, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTake = btnTake;
    this.photo = photo;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @NonNull
  public static ActivityAttestationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component and otherwise passes the arguments through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttestationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties each inflate overload to activity_attestation_photo.
    return ViewDataBinding.<ActivityAttestationPhotoBinding>inflateInternal(inflater, R.layout.activity_attestation_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttestationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttestationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached.
    return ViewDataBinding.<ActivityAttestationPhotoBinding>inflateInternal(inflater, R.layout.activity_attestation_photo, null, false, component);
  }

  public static ActivityAttestationPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttestationPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This casts the base result, so the view must come from activity_attestation_photo.
    return (ActivityAttestationPhotoBinding)bind(component, view, R.layout.activity_attestation_photo);
  }
}
