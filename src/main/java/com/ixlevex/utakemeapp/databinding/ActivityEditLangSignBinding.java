/*
 * Gives typed access to the two views of the activity_edit_lang_sign layout, a RecyclerView and a
 * TitleBar. It declares no bindable variables, so none of its own properties drive view updates.
 * Instances come from the static inflate and bind factories, and each of them resolves
 * R.layout.activity_edit_lang_sign through ViewDataBinding.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityEditLangSignBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aelsRvLangContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the two views found in the inflated hierarchy. Both fields are final, so they stay
   * fixed for this binding's life.
   */
  protected ActivityEditLangSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aelsRvLangContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aelsRvLangContainer = aelsRvLangContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEditLangSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLangSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. With attachToRoot false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityEditLangSignBinding>inflateInternal(inflater, R.layout.activity_edit_lang_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLangSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLangSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityEditLangSignBinding>inflateInternal(inflater, R.layout.activity_edit_lang_sign, null, false, component);
  }

  public static ActivityEditLangSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditLangSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result from ViewDataBinding to this type.
    return (ActivityEditLangSignBinding)bind(component, view, R.layout.activity_edit_lang_sign);
  }
}
