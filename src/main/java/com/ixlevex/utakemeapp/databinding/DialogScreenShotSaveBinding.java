/*
 * Binds the dialog_screen_shot_save layout and exposes its six views: an EditText, an ImageView,
 * two LinearLayouts and two TextViews. The static inflate overloads create the layout, and the
 * bind overloads attach to an existing one. Each short overload adds DataBindingUtil's default
 * component and forwards to a deprecated overload that names the fixed layout id. A subclass
 * locates the views and fills the final fields through the protected constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogScreenShotSaveBinding extends ViewDataBinding {
  /**
   * Editable field; any text read from it reflects the user's current input, because nothing is
   * bound into it.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPostAlbum;

  /**
   * Views must be passed in this parameter order, whatever order the layout declares them in;
   * _localFieldCount goes to ViewDataBinding untouched.
   */
  protected DialogScreenShotSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivCover, LinearLayout llSave, LinearLayout llShare,
      TextView tvContent, TextView tvPostAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivCover = ivCover;
    this.llSave = llSave;
    this.llShare = llShare;
    this.tvContent = tvContent;
    this.tvPostAlbum = tvPostAlbum;
  }

  /**
   * If attachToParent is true, the root is added to parent; if parent is null, the root's XML
   * layout params are lost.
   */
  @NonNull
  public static DialogScreenShotSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded as given and may be null.
   */
  @Deprecated
  @NonNull
  public static DialogScreenShotSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogScreenShotSaveBinding>inflateInternal(inflater, R.layout.dialog_screen_shot_save, parent, attachToParent, component);
  }

  /**
   * Returns a detached binding; its root view must be added to a window or container by the
   * caller.
   */
  @NonNull
  public static DialogScreenShotSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScreenShotSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScreenShotSaveBinding>inflateInternal(inflater, R.layout.dialog_screen_shot_save, null, false, component);
  }

  /**
   * Works only on views inflated from dialog_screen_shot_save; no new views are created.
   */
  public static DialogScreenShotSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenShotSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding returned by the base helper.
    return (DialogScreenShotSaveBinding)bind(component, view, R.layout.dialog_screen_shot_save);
  }
}
