/*
 * Exposes typed references to the six views of the dialog_delete_lang_sign layout: a close image,
 * title and content texts, a LinearLayout button row, and the texts ddlsBtnCancel and
 * ddlsBtnConfirm. Callers get an instance either by inflating the layout through an inflate
 * overload or by wrapping an already inflated view with bind. Both routes end in ViewDataBinding,
 * which builds the concrete subclass and passes the found views into the protected constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogDeleteLangSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView ddlsBtnCancel;

  @NonNull
  public final TextView ddlsBtnConfirm;

  @NonNull
  public final ImageView ddlsIvClose;

  @NonNull
  public final LinearLayout ddlsLlButton;

  @NonNull
  public final TextView ddlsTvContent;

  @NonNull
  public final TextView ddlsTvTitle;

  /**
   * The subclass supplies each view already located in the layout. The fields are final, so a
   * binding refers to the same view objects for its whole life.
   */
  protected DialogDeleteLangSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ddlsBtnCancel, TextView ddlsBtnConfirm, ImageView ddlsIvClose,
      LinearLayout ddlsLlButton, TextView ddlsTvContent, TextView ddlsTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ddlsBtnCancel = ddlsBtnCancel;
    this.ddlsBtnConfirm = ddlsBtnConfirm;
    this.ddlsIvClose = ddlsIvClose;
    this.ddlsLlButton = ddlsLlButton;
    this.ddlsTvContent = ddlsTvContent;
    this.ddlsTvTitle = ddlsTvTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is not
   * added to it, as with LayoutInflater.
   */
  @NonNull
  public static DialogDeleteLangSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteLangSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteLangSignBinding>inflateInternal(inflater, R.layout.dialog_delete_lang_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout params of the root XML element
   * are not resolved against any parent.
   */
  @NonNull
  public static DialogDeleteLangSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteLangSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteLangSignBinding>inflateInternal(inflater, R.layout.dialog_delete_lang_sign, null, false, component);
  }

  /**
   * The view must be the root of a dialog_delete_lang_sign hierarchy, because the lookup in the
   * component overload is keyed by that layout id.
   */
  public static DialogDeleteLangSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteLangSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteLangSignBinding)bind(component, view, R.layout.dialog_delete_lang_sign);
  }
}
