/*
 * Holds typed references to two views of the dialog_update_progress layout: a ProgressBar and a
 * TextView. Each static factory reaches either ViewDataBinding.inflateInternal with
 * R.layout.dialog_update_progress or the protected bind for an existing view of that layout. The
 * overloads without a component argument pass in DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogUpdateProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views passed by a subclass. Both fields are final, so they cannot be repointed
   * later.
   */
  protected DialogUpdateProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbProgress, TextView tvTitle) {
    // The base binding is initialised with the component, root and number of observed local fields
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.tvTitle = tvTitle;
  }

  /**
   * With root given and attachToRoot false, root only provides layout params. With true, the new
   * view is added as its child.
   */
  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateProgressBinding>inflateInternal(inflater, R.layout.dialog_update_progress, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller attaches the returned root itself.
   */
  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateProgressBinding>inflateInternal(inflater, R.layout.dialog_update_progress, null, false, component);
  }

  /**
   * For a view already inflated from dialog_update_progress: it is wrapped, not re-inflated, using
   * the default component.
   */
  public static DialogUpdateProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogUpdateProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateProgressBinding)bind(component, view, R.layout.dialog_update_progress);
  }
}
