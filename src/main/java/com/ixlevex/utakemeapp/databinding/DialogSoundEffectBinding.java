/*
 * Gives typed access to the two views of the dialog_sound_effect layout, ivBack and rvSoundEffect,
 * which a concrete subclass passes into the protected constructor after locating them. Instances
 * are created by the static inflate methods from R.layout.dialog_sound_effect, or by bind on an
 * existing view. All of these go through ViewDataBinding and use the default component unless one
 * is given.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class DialogSoundEffectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSoundEffect;

  protected DialogSoundEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvSoundEffect) {
    // The superclass is set up before either view field is assigned; both fields are final and
    // never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvSoundEffect = rvSoundEffect;
  }

  @NonNull
  public static DialogSoundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which may be null, on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSoundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSoundEffectBinding>inflateInternal(inflater, R.layout.dialog_sound_effect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSoundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSoundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller adds the returned root view to
    // a container.
    return ViewDataBinding.<DialogSoundEffectBinding>inflateInternal(inflater, R.layout.dialog_sound_effect, null, false, component);
  }

  public static DialogSoundEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSoundEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from R.layout.dialog_sound_effect; bind(View) delegates
    // here with the default component.
    return (DialogSoundEffectBinding)bind(component, view, R.layout.dialog_sound_effect);
  }
}
