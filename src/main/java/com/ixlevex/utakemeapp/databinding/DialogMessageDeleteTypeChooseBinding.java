/*
 * Gives typed access to the four TextViews of the dialog_message_delete_type_choose layout: a
 * title, a cancel option, and two deletion-choice options. It creates that binding either by
 * inflating the layout or by wrapping an existing view. Inflate paths end in
 * ViewDataBinding.inflateInternal and bind paths in ViewDataBinding.bind, keyed by
 * R.layout.dialog_message_delete_type_choose. The concrete subclass registered for that layout is
 * returned.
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

import com.ixlevex.utakemeapp.R;

public abstract class DialogMessageDeleteTypeChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dmdtcTvCancel;

  @NonNull
  public final TextView dmdtcTvTitle;

  /**
   * One of the two choice options. It sits beside dmdtcTvTypeDeleteForYou, and callers attach the
   * click behaviour for each option.
   */
  @NonNull
  public final TextView dmdtcTvTypeDeleteBoth;

  @NonNull
  public final TextView dmdtcTvTypeDeleteForYou;

  /**
   * Holds the four views as passed. A subclass finds them in the inflated tree and passes them in
   * this order.
   */
  protected DialogMessageDeleteTypeChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dmdtcTvCancel, TextView dmdtcTvTitle,
      TextView dmdtcTvTypeDeleteBoth, TextView dmdtcTvTypeDeleteForYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmdtcTvCancel = dmdtcTvCancel;
    this.dmdtcTvTitle = dmdtcTvTitle;
    this.dmdtcTvTypeDeleteBoth = dmdtcTvTypeDeleteBoth;
    this.dmdtcTvTypeDeleteForYou = dmdtcTvTypeDeleteForYou;
  }

  @NonNull
  public static DialogMessageDeleteTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageDeleteTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only shapes the layout
    // params, and a null root skips that.
    return ViewDataBinding.<DialogMessageDeleteTypeChooseBinding>inflateInternal(inflater, R.layout.dialog_message_delete_type_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageDeleteTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageDeleteTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container or dialog.
    return ViewDataBinding.<DialogMessageDeleteTypeChooseBinding>inflateInternal(inflater, R.layout.dialog_message_delete_type_choose, null, false, component);
  }

  public static DialogMessageDeleteTypeChooseBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageDeleteTypeChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from dialog_message_delete_type_choose, since the
    // lookup is keyed by that layout id.
    return (DialogMessageDeleteTypeChooseBinding)bind(component, view, R.layout.dialog_message_delete_type_choose);
  }
}
