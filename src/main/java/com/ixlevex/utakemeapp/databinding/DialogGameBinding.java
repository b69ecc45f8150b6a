/*
 * Holds typed references to the three views of dialog_game: the ivBack image, a PageIndicator and
 * the RecyclerView rvSoundEffect. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The short forms
 * fill in DataBindingUtil's default component and delegate to the deprecated forms that take it
 * explicitly.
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
import com.ixlevex.utakemeapp.utils_ui.view.PageIndicator;

public abstract class DialogGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Nothing in this class links pageIndicator to rvSoundEffect, so a caller must keep them in
   * step.
   */
  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView rvSoundEffect;

  /**
   * The concrete subclass passes in the located views; the final fields then hold them for the
   * life of the binding.
   */
  protected DialogGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PageIndicator pageIndicator, RecyclerView rvSoundEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pageIndicator = pageIndicator;
    this.rvSoundEffect = rvSoundEffect;
  }

  /**
   * When attachToRoot is false, root only contributes layout params, as with LayoutInflater.
   */
  @NonNull
  public static DialogGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameBinding>inflateInternal(inflater, R.layout.dialog_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameBinding>inflateInternal(inflater, R.layout.dialog_game, null, false, component);
  }

  /**
   * The view must be the root of a dialog_game hierarchy, because the lookup is keyed by that
   * layout id.
   */
  public static DialogGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameBinding)bind(component, view, R.layout.dialog_game);
  }
}
