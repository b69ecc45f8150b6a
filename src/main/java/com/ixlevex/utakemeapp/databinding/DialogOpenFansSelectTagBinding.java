/*
 * Exposes a RecyclerView and two TextViews from the dialog_open_fans_select_tag layout as final,
 * non-null fields. The static inflate and bind overloads all route to ViewDataBinding with this
 * layout id. When the caller passes no component, they fill in DataBindingUtil's default one.
 * Instances are built by a subclass through the protected constructor, which receives the views
 * ready-made.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class DialogOpenFansSelectTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dofstRvContainer;

  @NonNull
  public final TextView dofstTvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * After the three base values, the arguments must follow the field order: container, confirm,
   * title.
   */
  protected DialogOpenFansSelectTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dofstRvContainer, TextView dofstTvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dofstRvContainer = dofstRvContainer;
    this.dofstTvConfirm = dofstTvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOpenFansSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, so both paths share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenFansSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenFansSelectTagBinding>inflateInternal(inflater, R.layout.dialog_open_fans_select_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenFansSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenFansSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is detached, and the caller has to add it to a
    // container.
    return ViewDataBinding.<DialogOpenFansSelectTagBinding>inflateInternal(inflater, R.layout.dialog_open_fans_select_tag, null, false, component);
  }

  public static DialogOpenFansSelectTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenFansSelectTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding to this type for the given layout id.
    return (DialogOpenFansSelectTagBinding)bind(component, view, R.layout.dialog_open_fans_select_tag);
  }
}
