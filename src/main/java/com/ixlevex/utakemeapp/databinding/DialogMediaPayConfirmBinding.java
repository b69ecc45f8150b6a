/*
 * Gives typed access to the eleven views of the dialog_media_pay_confirm layout. These are a
 * title, a FrameLayout content view, two LinearLayout rows each holding a prefix TextView and a
 * price TextView, an inner LinearLayout, and cancel and confirm TextViews. The class creates the
 * binding by inflating that layout or by wrapping an existing view. Inflate paths end in
 * ViewDataBinding.inflateInternal and bind paths in ViewDataBinding.bind, keyed by
 * R.layout.dialog_media_pay_confirm, so the concrete subclass registered for that layout is what
 * gets returned.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogMediaPayConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView acepTvTitle;

  @NonNull
  public final FrameLayout contentView;

  /**
   * The picture row. Its prefix and price TextViews are held separately as dmpcTvPicPricePref and
   * dmpcTvPicPrice.
   */
  @NonNull
  public final LinearLayout dmpcLlPicPrice;

  /**
   * The video row, paired with dmpcTvVideoPricePref and dmpcTvVideoPrice in the same way as the
   * picture row.
   */
  @NonNull
  public final LinearLayout dmpcLlVideoPrice;

  @NonNull
  public final TextView dmpcTvPicPrice;

  @NonNull
  public final TextView dmpcTvPicPricePref;

  @NonNull
  public final TextView dmpcTvVideoPrice;

  @NonNull
  public final TextView dmpcTvVideoPricePref;

  /**
   * A LinearLayout named parent. It is an ordinary child view of this layout, not the dialog's
   * container.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Assigns the eleven views as given. A subclass must pass them in exactly this parameter order,
   * which differs from the order of the mapped ids.
   */
  protected DialogMediaPayConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acepTvTitle, FrameLayout contentView, LinearLayout dmpcLlPicPrice,
      LinearLayout dmpcLlVideoPrice, TextView dmpcTvPicPrice, TextView dmpcTvPicPricePref,
      TextView dmpcTvVideoPrice, TextView dmpcTvVideoPricePref, LinearLayout parent,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acepTvTitle = acepTvTitle;
    this.contentView = contentView;
    this.dmpcLlPicPrice = dmpcLlPicPrice;
    this.dmpcLlVideoPrice = dmpcLlVideoPrice;
    this.dmpcTvPicPrice = dmpcTvPicPrice;
    this.dmpcTvPicPricePref = dmpcTvPicPricePref;
    this.dmpcTvVideoPrice = dmpcTvVideoPrice;
    this.dmpcTvVideoPricePref = dmpcTvVideoPricePref;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogMediaPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMediaPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root. If false, root only informs the layout
    // params, and a null root skips that.
    return ViewDataBinding.<DialogMediaPayConfirmBinding>inflateInternal(inflater, R.layout.dialog_media_pay_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMediaPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMediaPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, leaving the new tree unattached.
    return ViewDataBinding.<DialogMediaPayConfirmBinding>inflateInternal(inflater, R.layout.dialog_media_pay_confirm, null, false, component);
  }

  public static DialogMediaPayConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMediaPayConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from dialog_media_pay_confirm, because the lookup uses
    // that layout id.
    return (DialogMediaPayConfirmBinding)bind(component, view, R.layout.dialog_media_pay_confirm);
  }
}
