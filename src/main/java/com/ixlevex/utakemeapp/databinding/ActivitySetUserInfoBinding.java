/*
 * Gives typed access to the views of the activity_set_user_info layout: a commit Button, a
 * CustomItemPersonView, two LinearLayouts and a TitleBar, all final and set once in the
 * constructor. Static factories either inflate the layout or attach to an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with R.layout.activity_set_user_info and return the
 * concrete subclass it produces.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivitySetUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CustomItemPersonView cipUserAge;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views arrive in parameter order from the concrete subclass, so adding a view to the layout
   * changes both this signature and the subclass call that supplies them.
   */
  protected ActivitySetUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, CustomItemPersonView cipUserAge, LinearLayout llFemale,
      LinearLayout llMale, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.cipUserAge = cipUserAge;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params, as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUserInfoBinding>inflateInternal(inflater, R.layout.activity_set_user_info, null, false, component);
  }

  public static ActivitySetUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a hierarchy inflated
    // from activity_set_user_info.
    return (ActivitySetUserInfoBinding)bind(component, view, R.layout.activity_set_user_info);
  }
}
