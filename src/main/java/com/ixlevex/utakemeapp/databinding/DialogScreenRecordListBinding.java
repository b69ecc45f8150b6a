/*
 * Gives typed access to the views of the dialog_screen_record_list layout: a close ImageView,
 * three LinearLayouts and a RecyclerView. The static inflate and bind factories either inflate
 * that layout or attach to views already inflated from it. The short overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * fixed layout id to ViewDataBinding. The class is abstract, so a subclass supplies the located
 * views through the protected constructor, and the final fields never change after that.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class DialogScreenRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field slots from
   * it; with 0, nothing is observed.
   */
  protected DialogScreenRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llPost, LinearLayout llSave, LinearLayout llShare,
      RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llPost = llPost;
    this.llSave = llSave;
    this.llShare = llShare;
    this.rvRecord = rvRecord;
  }

  /**
   * With a null parent, the root's XML layout params are dropped and attachToParent is ignored;
   * with a parent and true, the root is added to that parent.
   */
  @NonNull
  public static DialogScreenRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScreenRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogScreenRecordListBinding>inflateInternal(inflater, R.layout.dialog_screen_record_list, parent, attachToParent, component);
  }

  /**
   * Nothing is attached, so the caller must place the returned root view itself.
   */
  @NonNull
  public static DialogScreenRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScreenRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScreenRecordListBinding>inflateInternal(inflater, R.layout.dialog_screen_record_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_screen_record_list; the binding is built over
   * the existing views, and nothing is inflated.
   */
  public static DialogScreenRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base helper's ViewDataBinding result to this type.
    return (DialogScreenRecordListBinding)bind(component, view, R.layout.dialog_screen_record_list);
  }
}
