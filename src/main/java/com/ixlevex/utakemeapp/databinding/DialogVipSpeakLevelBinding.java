/*
 * Provides typed references to the dialog_vip_speak_level views: two ImageViews for cancel and
 * commit, a title TextView, and a WheelView picker from the bigkoo pickerview library. It also
 * provides static inflate and bind factories for R.layout.dialog_vip_speak_level. Overloads
 * without a component obtain DataBindingUtil's default component and delegate to the deprecated
 * Object-typed ones, which call ViewDataBinding. The concrete subclass created by the runtime sets
 * the four fields through the protected constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.ixlevex.utakemeapp.R;

public abstract class DialogVipSpeakLevelBinding extends ViewDataBinding {
  /**
   * The cancel and commit controls are ImageViews, not buttons, and this binding attaches no click
   * handling to them.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView commit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding exposes the wheel but sets no adapter or items on it.
   */
  @NonNull
  public final WheelView wheelLevel;

  /**
   * The four views must be passed in this order. cancel and commit share a type, so swapping them
   * would compile but reverse their roles.
   */
  protected DialogVipSpeakLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, ImageView commit, TextView tvTitle, WheelView wheelLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commit = commit;
    this.tvTitle = tvTitle;
    this.wheelLevel = wheelLevel;
  }

  @NonNull
  public static DialogVipSpeakLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogVipSpeakLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and with attachToRoot true the tree is also added to it.
    return ViewDataBinding.<DialogVipSpeakLevelBinding>inflateInternal(inflater, R.layout.dialog_vip_speak_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipSpeakLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogVipSpeakLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached tree for the caller to place.
    return ViewDataBinding.<DialogVipSpeakLevelBinding>inflateInternal(inflater, R.layout.dialog_vip_speak_level, null, false, component);
  }

  public static DialogVipSpeakLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogVipSpeakLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the implementation from the view's layout tag; this cast assumes it is a
    // DialogVipSpeakLevelBinding.
    return (DialogVipSpeakLevelBinding)bind(component, view, R.layout.dialog_vip_speak_level);
  }
}
