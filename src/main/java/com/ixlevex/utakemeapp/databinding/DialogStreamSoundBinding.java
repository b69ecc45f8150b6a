/*
 * Exposes four views of the dialog_stream_sound layout as final typed fields: one ImageView, two
 * CustomSeekBar controls and one TextView. Instances come either from inflating
 * R.layout.dialog_stream_sound through ViewDataBinding.inflateInternal or from wrapping an
 * existing view with bind. The non-deprecated overloads only supply the default binding component
 * before delegating.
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

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.CustomSeekBar;

public abstract class DialogStreamSoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomSeekBar sbReverberation;

  @NonNull
  public final CustomSeekBar sbVoiceChange;

  @NonNull
  public final TextView tvDefault;

  /**
   * The two CustomSeekBar arguments have the same type, so their order is the only thing
   * separating sbReverberation from sbVoiceChange. Swapping them in a call still compiles.
   */
  protected DialogStreamSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, CustomSeekBar sbReverberation, CustomSeekBar sbVoiceChange,
      TextView tvDefault) {
    // The superclass receives the component, the root view and the number of observed local fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.sbReverberation = sbReverberation;
    this.sbVoiceChange = sbVoiceChange;
    this.tvDefault = tvDefault;
  }

  /**
   * root may be null. When it is given and attachToRoot is false, root only shapes the layout
   * params of the new view.
   */
  @NonNull
  public static DialogStreamSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogStreamSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStreamSoundBinding>inflateInternal(inflater, R.layout.dialog_stream_sound, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static DialogStreamSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogStreamSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStreamSoundBinding>inflateInternal(inflater, R.layout.dialog_stream_sound, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_stream_sound, using the default component; no new
   * views are created.
   */
  public static DialogStreamSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogStreamSoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStreamSoundBinding)bind(component, view, R.layout.dialog_stream_sound);
  }
}
