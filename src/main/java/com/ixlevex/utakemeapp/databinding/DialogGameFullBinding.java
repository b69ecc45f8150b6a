/*
 * Exposes the two views of dialog_game_full: the ProgressWebView pwbGame and the FrameLayout
 * rootView. Instances come from the inflate overloads, which call ViewDataBinding.inflateInternal
 * with the layout id, or from the bind overloads, which wrap an existing tree.
 * DialogGameFullBindingImpl fills both fields through the protected constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;

public abstract class DialogGameFullBinding extends ViewDataBinding {
  @NonNull
  public final ProgressWebView pwbGame;

  /**
   * rootView is the layout root, since the Impl fills it from slot 0 of the mapped array, so it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The argument order (web view first, then root) must match the casts in the Impl.
   */
  protected DialogGameFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWebView pwbGame, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pwbGame = pwbGame;
    this.rootView = rootView;
  }

  /**
   * With attachToRoot set to true, the inflated FrameLayout is also added to root, following
   * LayoutInflater.
   */
  @NonNull
  public static DialogGameFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameFullBinding>inflateInternal(inflater, R.layout.dialog_game_full, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller decides where the root goes.
   */
  @NonNull
  public static DialogGameFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameFullBinding>inflateInternal(inflater, R.layout.dialog_game_full, null, false, component);
  }

  /**
   * The view has to come from dialog_game_full, because the lookup is keyed by that layout id.
   */
  public static DialogGameFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameFullBinding)bind(component, view, R.layout.dialog_game_full);
  }
}
