/*
 * Declares the typed view references and the two bindable variables for
 * R.layout.fragment_recommend_call_pre, plus the static inflate and bind entry points that create
 * a binding for it. The view fields are set once by the constructor and never change. mState and
 * mClick are held here behind abstract setters, which FragmentRecommendCallPreBindingImpl
 * implements so that a change also flags views for rebinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the base bind, both with the
 * same layout id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.ui.fragment.RecommendCallPreFragment;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatar;

public abstract class FragmentRecommendCallPreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frcpClOperate;

  @NonNull
  public final AppCompatImageView frcpIvAnswer;

  @NonNull
  public final View frcpIvAnswerAnchor;

  @NonNull
  public final AppCompatImageView frcpIvAnswerFree;

  @NonNull
  public final ImageView frcpIvCallForeground;

  @NonNull
  public final AppCompatImageView frcpIvHangup;

  @NonNull
  public final VipAvatar frcpIvUserLogo;

  @NonNull
  public final LinearLayout frcpLlCaller;

  @NonNull
  public final TextView frcpTvConsumeTip;

  @NonNull
  public final TextView frcpTvUserName;

  /**
   * Returned by getState. The setter is abstract so the implementation can mark views dirty when
   * the value changes.
   */
  @Bindable
  protected RecommendCallPreFragment.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable slots the implementation will register. The view
   * arguments arrive already cast from its mapped bindings array.
   */
  protected FragmentRecommendCallPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frcpClOperate, AppCompatImageView frcpIvAnswer, View frcpIvAnswerAnchor,
      AppCompatImageView frcpIvAnswerFree, ImageView frcpIvCallForeground,
      AppCompatImageView frcpIvHangup, VipAvatar frcpIvUserLogo, LinearLayout frcpLlCaller,
      TextView frcpTvConsumeTip, TextView frcpTvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frcpClOperate = frcpClOperate;
    this.frcpIvAnswer = frcpIvAnswer;
    this.frcpIvAnswerAnchor = frcpIvAnswerAnchor;
    this.frcpIvAnswerFree = frcpIvAnswerFree;
    this.frcpIvCallForeground = frcpIvCallForeground;
    this.frcpIvHangup = frcpIvHangup;
    this.frcpIvUserLogo = frcpIvUserLogo;
    this.frcpLlCaller = frcpLlCaller;
    this.frcpTvConsumeTip = frcpTvConsumeTip;
    this.frcpTvUserName = frcpTvUserName;
  }

  /**
   * Accepts null; the implementation then unregisters all State listeners and binds null values.
   */
  public abstract void setState(@Nullable RecommendCallPreFragment.UiStates State);

  @Nullable
  public RecommendCallPreFragment.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the new tree is not added to it.
   */
  @NonNull
  public static FragmentRecommendCallPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendCallPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is typed as this binding class.
    return ViewDataBinding.<FragmentRecommendCallPreBinding>inflateInternal(inflater, R.layout.fragment_recommend_call_pre, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendCallPreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and without a container's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendCallPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendCallPreBinding>inflateInternal(inflater, R.layout.fragment_recommend_call_pre, null, false, component);
  }

  @NonNull
  public static FragmentRecommendCallPreBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendCallPreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from fragment_recommend_call_pre.
    return (FragmentRecommendCallPreBinding)bind(component, view, R.layout.fragment_recommend_call_pre);
  }
}
