/*
 * Gives typed access to the views of the layout_face_dialog layout, so callers reach its seek
 * bars, beauty control, tab rows and switch as fields instead of looking up ids. A binding comes
 * either from the inflate overloads, which inflate R.layout.layout_face_dialog through
 * ViewDataBinding.inflateInternal, or from bind, which attaches to a view tree inflated elsewhere.
 * In both cases LayoutFaceDialogBindingImpl fills the fields through the protected constructor.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and defer
 * to the deprecated ones, so every path ends at the same two calls.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.IndicatorSeekBar;
import com.ixlevex.zego.view.BeautyControlView;

public abstract class LayoutFaceDialogBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBar beautyFilterSeekBar;

  @NonNull
  public final IndicatorSeekBar beautyItemSeekBar;

  @NonNull
  public final FrameLayout faceFrameView;

  @NonNull
  public final BeautyControlView fuBeautyControl;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout lfdLlContent;

  @NonNull
  public final LinearLayout lfdLlReset;

  @NonNull
  public final Switch lfdSwitchBeauty;

  @NonNull
  public final View lfdVCover;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rvBeautyBase;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvFilter;

  /**
   * Only subclasses call this, with views already found in the inflated tree, and each argument is
   * stored once in a final field, so a binding never points at a different view later.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected LayoutFaceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar beautyFilterSeekBar, IndicatorSeekBar beautyItemSeekBar,
      FrameLayout faceFrameView, BeautyControlView fuBeautyControl, ImageView ivBeauty,
      ImageView ivCompare, ImageView ivEffect, ImageView ivFace, ImageView ivFilter,
      LinearLayout lfdLlContent, LinearLayout lfdLlReset, Switch lfdSwitchBeauty, View lfdVCover,
      LinearLayout llBeauty, LinearLayout llEffect, LinearLayout llFace, LinearLayout llFilter,
      RecyclerView rvBeautyBase, TextView tvBeauty, TextView tvEffect, TextView tvFace,
      TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyFilterSeekBar = beautyFilterSeekBar;
    this.beautyItemSeekBar = beautyItemSeekBar;
    this.faceFrameView = faceFrameView;
    this.fuBeautyControl = fuBeautyControl;
    this.ivBeauty = ivBeauty;
    this.ivCompare = ivCompare;
    this.ivEffect = ivEffect;
    this.ivFace = ivFace;
    this.ivFilter = ivFilter;
    this.lfdLlContent = lfdLlContent;
    this.lfdLlReset = lfdLlReset;
    this.lfdSwitchBeauty = lfdSwitchBeauty;
    this.lfdVCover = lfdVCover;
    this.llBeauty = llBeauty;
    this.llEffect = llEffect;
    this.llFace = llFace;
    this.llFilter = llFilter;
    this.rvBeautyBase = rvBeautyBase;
    this.tvBeauty = tvBeauty;
    this.tvEffect = tvEffect;
    this.tvFace = tvFace;
    this.tvFilter = tvFilter;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutFaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<LayoutFaceDialogBinding>inflateInternal(inflater, R.layout.layout_face_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is neither attached nor given layout parameters by a container, so
    // the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceDialogBinding>inflateInternal(inflater, R.layout.layout_face_dialog, null, false, component);
  }

  /**
   * Meant for a tree already inflated from layout_face_dialog, for example by a plain
   * LayoutInflater call.
   */
  public static LayoutFaceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the binding is looked up by the layout id
    // R.layout.layout_face_dialog.
    return (LayoutFaceDialogBinding)bind(component, view, R.layout.layout_face_dialog);
  }
}
