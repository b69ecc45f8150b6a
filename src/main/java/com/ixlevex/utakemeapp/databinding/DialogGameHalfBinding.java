/*
 * Exposes the single ProgressWebView pwbGame of dialog_game_half. An instance comes either from
 * inflating the layout through the inflate overloads, which reach ViewDataBinding.inflateInternal,
 * or from wrapping an existing view with bind. The short overloads supply DataBindingUtil's
 * default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;

public abstract class DialogGameHalfBinding extends ViewDataBinding {
  @NonNull
  public final ProgressWebView pwbGame;

  /**
   * Only one view is passed in, so the layout root is reached through getRoot rather than through
   * a field.
   */
  protected DialogGameHalfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWebView pwbGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pwbGame = pwbGame;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static DialogGameHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameHalfBinding>inflateInternal(inflater, R.layout.dialog_game_half, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it to anything.
   */
  @NonNull
  public static DialogGameHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameHalfBinding>inflateInternal(inflater, R.layout.dialog_game_half, null, false, component);
  }

  /**
   * The view has to be inflated from dialog_game_half, because the lookup is keyed by that layout
   * id.
   */
  public static DialogGameHalfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameHalfBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameHalfBinding)bind(component, view, R.layout.dialog_game_half);
  }
}
