/*
 * Gives fields for the views of the dialog_age_restricted layout: a LinearLayout container and
 * four text views for title, content, agree and exit. All six factory methods funnel into
 * ViewDataBinding with R.layout.dialog_age_restricted. They either inflate the layout (attached to
 * a parent, detached but sized by a parent's layout params, or with no parent at all) or bind a
 * view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogAgeRestrictedBinding extends ViewDataBinding {
  /**
   * Container view of the layout, kept as a field separate from the root passed to the
   * constructor.
   */
  public final LinearLayout llAgeRestricted;

  public final TextView tvAgree;

  public final TextView tvContent;

  public final TextView tvExit;

  public final TextView tvTitle;

  /**
   * Assigns each passed view to its final field; the order of the parameters, not their names,
   * decides which view lands in which field.
   */
  protected DialogAgeRestrictedBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout llAgeRestricted, final TextView tvAgree,
      final TextView tvContent, final TextView tvExit, final TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgeRestricted = llAgeRestricted;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAgeRestrictedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgeRestrictedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (DialogAgeRestrictedBinding)ViewDataBinding.<DialogAgeRestrictedBinding>inflateInternal(inflater, R.layout.dialog_age_restricted, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAgeRestrictedBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgeRestrictedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (DialogAgeRestrictedBinding)ViewDataBinding.<DialogAgeRestrictedBinding>inflateInternal(inflater, R.layout.dialog_age_restricted, null, false, bindingComponent);
  }

  public static DialogAgeRestrictedBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgeRestrictedBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds an existing view instead of inflating one; the cast narrows the base binding to this
    // type.
    return (DialogAgeRestrictedBinding)bind(bindingComponent, view, R.layout.dialog_age_restricted);
  }
}
