/*
 * Holds typed references to the two views of the activity_set_language layout, a RecyclerView and
 * a TitleBar, and offers static factories to get an instance. Each inflate or bind overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload hands the layout resource id to
 * ViewDataBinding. Because the class is abstract, the instance returned is a concrete subclass
 * created by the data binding library.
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

public abstract class ActivitySetLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass supplies the views after it finds them in the inflated hierarchy.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * tracks.
   */
  protected ActivitySetLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLanguage, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguage = rvLanguage;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without parent
    // layout params.
    return ViewDataBinding.<ActivitySetLanguageBinding>inflateInternal(inflater, R.layout.activity_set_language, null, false, component);
  }

  public static ActivitySetLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetLanguageBinding)bind(component, view, R.layout.activity_set_language);
  }
}
