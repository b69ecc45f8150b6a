/*
 * Typed holder for the activity_ai_center layout, exposing eight child views plus two bindable
 * variables: a UI state object and a click proxy. Setters are abstract so the concrete subclass
 * controls how a new value marks bindings dirty, while getters return the stored fields. The
 * static factories either inflate the layout or bind an existing view, with the plain overloads
 * filling in DataBindingUtil's default component and forwarding to the deprecated overloads.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.activity.AiCenterActivity;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView;

public abstract class ActivityAiCenterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView aicCivAiCallerLogo;

  @NonNull
  public final ConstraintLayout cipChangeTemplate;

  @NonNull
  public final CustomItemPersonView cipChangeVoice;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView show;

  /**
   * Holds the last value passed to setState; its observable members are what the subclass watches
   * to update views.
   */
  @Bindable
  protected AiCenterActivity.UiStates mState;

  /**
   * Holds the last value passed to setClick, which the subclass installs as the click listener on
   * bound views.
   */
  @Bindable
  protected ClickProxy mClick;

  /**
   * Called by the concrete subclass with views pulled from its bindings array; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ActivityAiCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView aicCivAiCallerLogo, ConstraintLayout cipChangeTemplate,
      CustomItemPersonView cipChangeVoice, ConstraintLayout clTitle, ImageView image,
      ImageView ivBack, TextView name, ImageView show) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aicCivAiCallerLogo = aicCivAiCallerLogo;
    this.cipChangeTemplate = cipChangeTemplate;
    this.cipChangeVoice = cipChangeVoice;
    this.clTitle = clTitle;
    this.image = image;
    this.ivBack = ivBack;
    this.name = name;
    this.show = show;
  }

  /**
   * The subclass sets a dirty bit and requests a rebind when this is called.
   */
  public abstract void setState(@Nullable AiCenterActivity.UiStates State);

  @Nullable
  public AiCenterActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityAiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters and the returned root is
    // not attached to it.
    return ViewDataBinding.<ActivityAiCenterBinding>inflateInternal(inflater, R.layout.activity_ai_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityAiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root receives no layout parameters from a container.
    return ViewDataBinding.<ActivityAiCenterBinding>inflateInternal(inflater, R.layout.activity_ai_center, null, false, component);
  }

  public static ActivityAiCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityAiCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_ai_center layout; the base bind chooses the
    // implementation by that layout id.
    return (ActivityAiCenterBinding)bind(component, view, R.layout.activity_ai_center);
  }
}
