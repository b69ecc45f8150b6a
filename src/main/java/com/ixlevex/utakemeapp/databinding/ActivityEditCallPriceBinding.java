/*
 * Holds typed references to every view in the activity_edit_call_price layout, plus the three
 * bindable variables that drive it: a UiStates object, a SwitchChangeProxy and a ClickProxy.
 * Callers get an instance from one of the static inflate or bind factories, and each of those
 * reaches ViewDataBinding with R.layout.activity_edit_call_price. Callers then assign the
 * variables through the setters. The view fields are final and set once in the constructor. The
 * variable fields change only through the abstract setters, and the matching getters read them
 * back as stored.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.SwitchChangeProxy;
import com.ixlevex.utakemeapp.personal.ui.EditCallPriceActivity;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

/**
 * The class is abstract and its constructor is protected, so outside code gets an instance from
 * the static factories rather than with new.
 */
public abstract class ActivityEditCallPriceBinding extends ViewDataBinding {
  /**
   * Like every view field in this class, this one is final and marked non-null, so it points at
   * the same view for as long as this binding lives.
   */
  @NonNull
  public final Guideline aecpGlPuzzleBg;

  @NonNull
  public final ImageView aecpIvPuzzleBgLeftBottom;

  @NonNull
  public final ImageView aecpIvPuzzleBgLeftTop;

  @NonNull
  public final ImageView aecpIvPuzzleBgRightBottom;

  @NonNull
  public final ImageView aecpIvPuzzleBgRightTop;

  @NonNull
  public final ImageView aecpIvPuzzleBgView0Mode2;

  @NonNull
  public final ImageView aecpIvPuzzleBgView1Mode2;

  @NonNull
  public final ImageView aecpIvPuzzleBgView2Mode2;

  @NonNull
  public final ImageView aecpIvPuzzleBgView3Mode2;

  @NonNull
  public final ImageView aecpIvPuzzleLogoMode1;

  @NonNull
  public final ImageView aecpIvPuzzleLogoMode2;

  @NonNull
  public final ImageView aecpIvPuzzlePriceView0Mode2;

  @NonNull
  public final ImageView aecpIvPuzzlePriceView1Mode2;

  @NonNull
  public final ImageView aecpIvPuzzlePriceView2Mode2;

  @NonNull
  public final ImageView aecpIvPuzzlePriceView3Mode2;

  @NonNull
  public final ImageView aecpIvSetPricePuzzleLeftBottom;

  @NonNull
  public final ImageView aecpIvSetPricePuzzleLeftTop;

  @NonNull
  public final ImageView aecpIvSetPricePuzzleMode1;

  @NonNull
  public final ImageView aecpIvSetPricePuzzleMode2;

  @NonNull
  public final ImageView aecpIvSetPricePuzzleRightBottom;

  @NonNull
  public final ImageView aecpIvSetPricePuzzleRightTop;

  @NonNull
  public final LinearLayout aecpLlPuzzleSwitch;

  /**
   * These three switches are plain Switch references. Code can read or set their checked state
   * here directly, alongside whatever listener is bound through mCallSwitchListener.
   */
  @NonNull
  public final Switch aecpSwitchPuzzleCall;

  @NonNull
  public final Switch aecpSwitchVideoCall;

  @NonNull
  public final Switch aecpSwitchVoiceCall;

  @NonNull
  public final TextView aecpTvPuzzlePriceUnitView0Mode2;

  @NonNull
  public final TextView aecpTvPuzzlePriceUnitView1Mode2;

  @NonNull
  public final TextView aecpTvPuzzlePriceUnitView2Mode2;

  @NonNull
  public final TextView aecpTvPuzzlePriceUnitView3Mode2;

  @NonNull
  public final TextView aecpTvPuzzlePriceView0Mode2;

  @NonNull
  public final TextView aecpTvPuzzlePriceView1Mode2;

  @NonNull
  public final TextView aecpTvPuzzlePriceView2Mode2;

  @NonNull
  public final TextView aecpTvPuzzlePriceView3Mode2;

  @NonNull
  public final TextView aecpTvSetPricePuzzleLeftBottom;

  @NonNull
  public final TextView aecpTvSetPricePuzzleLeftTop;

  @NonNull
  public final TextView aecpTvSetPricePuzzleRightBottom;

  @NonNull
  public final TextView aecpTvSetPricePuzzleRightTop;

  @NonNull
  public final TextView aecpTvSetPriceVideo;

  @NonNull
  public final TextView aecpTvSetPriceVoice;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected EditCallPriceActivity.UiStates mState;

  @Bindable
  protected SwitchChangeProxy mCallSwitchListener;

  /**
   * Third bindable variable. The layout can route view clicks through it, and getClick returns it
   * unchanged.
   */
  @Bindable
  protected ClickProxy mClick;

  /**
   * Receives each view already found in the inflated hierarchy, in a fixed argument order, and
   * stores it. ViewDataBinding uses _localFieldCount to size its table of observed local fields.
   */
  protected ActivityEditCallPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline aecpGlPuzzleBg, ImageView aecpIvPuzzleBgLeftBottom, ImageView aecpIvPuzzleBgLeftTop,
      ImageView aecpIvPuzzleBgRightBottom, ImageView aecpIvPuzzleBgRightTop,
      ImageView aecpIvPuzzleBgView0Mode2, ImageView aecpIvPuzzleBgView1Mode2,
      ImageView aecpIvPuzzleBgView2Mode2, ImageView aecpIvPuzzleBgView3Mode2,
      ImageView aecpIvPuzzleLogoMode1, ImageView aecpIvPuzzleLogoMode2,
      ImageView aecpIvPuzzlePriceView0Mode2, ImageView aecpIvPuzzlePriceView1Mode2,
      ImageView aecpIvPuzzlePriceView2Mode2, ImageView aecpIvPuzzlePriceView3Mode2,
      ImageView aecpIvSetPricePuzzleLeftBottom, ImageView aecpIvSetPricePuzzleLeftTop,
      ImageView aecpIvSetPricePuzzleMode1, ImageView aecpIvSetPricePuzzleMode2,
      ImageView aecpIvSetPricePuzzleRightBottom, ImageView aecpIvSetPricePuzzleRightTop,
      LinearLayout aecpLlPuzzleSwitch, Switch aecpSwitchPuzzleCall, Switch aecpSwitchVideoCall,
      Switch aecpSwitchVoiceCall, TextView aecpTvPuzzlePriceUnitView0Mode2,
      TextView aecpTvPuzzlePriceUnitView1Mode2, TextView aecpTvPuzzlePriceUnitView2Mode2,
      TextView aecpTvPuzzlePriceUnitView3Mode2, TextView aecpTvPuzzlePriceView0Mode2,
      TextView aecpTvPuzzlePriceView1Mode2, TextView aecpTvPuzzlePriceView2Mode2,
      TextView aecpTvPuzzlePriceView3Mode2, TextView aecpTvSetPricePuzzleLeftBottom,
      TextView aecpTvSetPricePuzzleLeftTop, TextView aecpTvSetPricePuzzleRightBottom,
      TextView aecpTvSetPricePuzzleRightTop, TextView aecpTvSetPriceVideo, TextView aecpTvSetPriceVoice,
      TitleBar titleBar) {
    // Java requires this super call before any field assignment; ViewDataBinding records the
    // component and root view here.
    super(_bindingComponent, _root, _localFieldCount);
    this.aecpGlPuzzleBg = aecpGlPuzzleBg;
    this.aecpIvPuzzleBgLeftBottom = aecpIvPuzzleBgLeftBottom;
    this.aecpIvPuzzleBgLeftTop = aecpIvPuzzleBgLeftTop;
    this.aecpIvPuzzleBgRightBottom = aecpIvPuzzleBgRightBottom;
    this.aecpIvPuzzleBgRightTop = aecpIvPuzzleBgRightTop;
    this.aecpIvPuzzleBgView0Mode2 = aecpIvPuzzleBgView0Mode2;
    this.aecpIvPuzzleBgView1Mode2 = aecpIvPuzzleBgView1Mode2;
    this.aecpIvPuzzleBgView2Mode2 = aecpIvPuzzleBgView2Mode2;
    this.aecpIvPuzzleBgView3Mode2 = aecpIvPuzzleBgView3Mode2;
    this.aecpIvPuzzleLogoMode1 = aecpIvPuzzleLogoMode1;
    this.aecpIvPuzzleLogoMode2 = aecpIvPuzzleLogoMode2;
    this.aecpIvPuzzlePriceView0Mode2 = aecpIvPuzzlePriceView0Mode2;
    this.aecpIvPuzzlePriceView1Mode2 = aecpIvPuzzlePriceView1Mode2;
    this.aecpIvPuzzlePriceView2Mode2 = aecpIvPuzzlePriceView2Mode2;
    this.aecpIvPuzzlePriceView3Mode2 = aecpIvPuzzlePriceView3Mode2;
    this.aecpIvSetPricePuzzleLeftBottom = aecpIvSetPricePuzzleLeftBottom;
    this.aecpIvSetPricePuzzleLeftTop = aecpIvSetPricePuzzleLeftTop;
    this.aecpIvSetPricePuzzleMode1 = aecpIvSetPricePuzzleMode1;
    this.aecpIvSetPricePuzzleMode2 = aecpIvSetPricePuzzleMode2;
    this.aecpIvSetPricePuzzleRightBottom = aecpIvSetPricePuzzleRightBottom;
    this.aecpIvSetPricePuzzleRightTop = aecpIvSetPricePuzzleRightTop;
    this.aecpLlPuzzleSwitch = aecpLlPuzzleSwitch;
    this.aecpSwitchPuzzleCall = aecpSwitchPuzzleCall;
    this.aecpSwitchVideoCall = aecpSwitchVideoCall;
    this.aecpSwitchVoiceCall = aecpSwitchVoiceCall;
    this.aecpTvPuzzlePriceUnitView0Mode2 = aecpTvPuzzlePriceUnitView0Mode2;
    this.aecpTvPuzzlePriceUnitView1Mode2 = aecpTvPuzzlePriceUnitView1Mode2;
    this.aecpTvPuzzlePriceUnitView2Mode2 = aecpTvPuzzlePriceUnitView2Mode2;
    this.aecpTvPuzzlePriceUnitView3Mode2 = aecpTvPuzzlePriceUnitView3Mode2;
    this.aecpTvPuzzlePriceView0Mode2 = aecpTvPuzzlePriceView0Mode2;
    this.aecpTvPuzzlePriceView1Mode2 = aecpTvPuzzlePriceView1Mode2;
    this.aecpTvPuzzlePriceView2Mode2 = aecpTvPuzzlePriceView2Mode2;
    this.aecpTvPuzzlePriceView3Mode2 = aecpTvPuzzlePriceView3Mode2;
    this.aecpTvSetPricePuzzleLeftBottom = aecpTvSetPricePuzzleLeftBottom;
    this.aecpTvSetPricePuzzleLeftTop = aecpTvSetPricePuzzleLeftTop;
    this.aecpTvSetPricePuzzleRightBottom = aecpTvSetPricePuzzleRightBottom;
    this.aecpTvSetPricePuzzleRightTop = aecpTvSetPricePuzzleRightTop;
    this.aecpTvSetPriceVideo = aecpTvSetPriceVideo;
    this.aecpTvSetPriceVoice = aecpTvSetPriceVoice;
    this.titleBar = titleBar;
  }

  /**
   * Declared only, with no body in this class. getState returns mState as it stands.
   */
  public abstract void setState(@Nullable EditCallPriceActivity.UiStates state);

  @Nullable
  public EditCallPriceActivity.UiStates getState() {
    return mState;
  }

  /**
   * Declared only, with no body in this class. getCallSwitchListener returns mCallSwitchListener
   * directly.
   */
  public abstract void setCallSwitchListener(@Nullable SwitchChangeProxy callSwitchListener);

  @Nullable
  public SwitchChangeProxy getCallSwitchListener() {
    return mCallSwitchListener;
  }

  /**
   * Declared only, with no body in this class. getClick returns mClick directly.
   */
  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true, the inflated root view is added to root; with false, root only
   * supplies layout parameters, and root may be null.
   */
  @NonNull
  public static ActivityEditCallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, so callers need not obtain one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. It is deprecated, so new code should use the
   * three-argument form.
   */
  @NonNull
  @Deprecated
  public static ActivityEditCallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this class's fixed layout id and returns the result as this binding
    // type.
    return ViewDataBinding.<ActivityEditCallPriceBinding>inflateInternal(inflater, R.layout.activity_edit_call_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the caller must attach the returned root view itself,
   * for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityEditCallPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityEditCallPriceBinding>inflateInternal(inflater, R.layout.activity_edit_call_price, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_edit_call_price, instead of inflating a
   * new one.
   */
  public static ActivityEditCallPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCallPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type. The
    // layout id tells data binding which binding to produce for the view.
    return (ActivityEditCallPriceBinding)bind(component, view, R.layout.activity_edit_call_price);
  }
}
