/*
 * Declares the live-flow play layout's binding: ten final view references and three bindable
 * variables (a click proxy, a read-more text callback and a UiStates object). The setters are
 * abstract and left to a subclass; the getters return the stored fields, which are null until set.
 * The static inflate and bind overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which take the component as an Object. Those overloads
 * inflate or bind layout fragment_live_flow_play.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy;
import com.ixlevex.utakemeapp.live.ui.fragment.LiveFlowPlayFragment;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;

public abstract class FragmentLiveFlowPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flfpClBottomControler;

  @NonNull
  public final ConstraintLayout flfpClTypeIn;

  @NonNull
  public final ImageView flfpIvTypeInImage;

  @NonNull
  public final PlayerView flfpPvPlayer;

  @NonNull
  public final ReadMoreTextView flfpRmtvContent;

  @NonNull
  public final TextView flfpTvAuthor;

  @NonNull
  public final TextView flfpTvExpand;

  @NonNull
  public final TextView flfpTvLive;

  @NonNull
  public final TextView flfpTvTypeInText;

  @NonNull
  public final AppCompatImageView fofpIvCover;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected ReadMoreTextViewCallbackProxy mReadMoreTextCallback;

  @Bindable
  protected LiveFlowPlayFragment.UiStates mState;

  /**
   * _localFieldCount goes to the base class to size its per-slot listener table for observable
   * fields. The views arrive already resolved and are never reassigned.
   */
  protected FragmentLiveFlowPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flfpClBottomControler, ConstraintLayout flfpClTypeIn,
      ImageView flfpIvTypeInImage, PlayerView flfpPvPlayer, ReadMoreTextView flfpRmtvContent,
      TextView flfpTvAuthor, TextView flfpTvExpand, TextView flfpTvLive, TextView flfpTvTypeInText,
      AppCompatImageView fofpIvCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flfpClBottomControler = flfpClBottomControler;
    this.flfpClTypeIn = flfpClTypeIn;
    this.flfpIvTypeInImage = flfpIvTypeInImage;
    this.flfpPvPlayer = flfpPvPlayer;
    this.flfpRmtvContent = flfpRmtvContent;
    this.flfpTvAuthor = flfpTvAuthor;
    this.flfpTvExpand = flfpTvExpand;
    this.flfpTvLive = flfpTvLive;
    this.flfpTvTypeInText = flfpTvTypeInText;
    this.fofpIvCover = fofpIvCover;
  }

  /**
   * Abstract: storing the value and scheduling a rebind belong to the subclass, while getClick
   * only reads back mClick.
   */
  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setReadMoreTextCallback(
      @Nullable ReadMoreTextViewCallbackProxy readMoreTextCallback);

  @Nullable
  public ReadMoreTextViewCallbackProxy getReadMoreTextCallback() {
    return mReadMoreTextCallback;
  }

  /**
   * The UiStates type is nested in LiveFlowPlayFragment, so this binding depends on that fragment
   * class.
   */
  public abstract void setState(@Nullable LiveFlowPlayFragment.UiStates state);

  @Nullable
  public LiveFlowPlayFragment.UiStates getState() {
    return mState;
  }

  @NonNull
  public static FragmentLiveFlowPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root is nullable here. With a null root and attachToRoot true, the inflated view is not
    // attached anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.ixlevex.utakemeapp.R.layout.fragment_live_flow_play, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveFlowPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveFlowPlayBinding>inflateInternal(inflater, R.layout.fragment_live_flow_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveFlowPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.ixlevex.utakemeapp.R.layout.fragment_live_flow_play, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveFlowPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentLiveFlowPlayBinding>inflateInternal(inflater, R.layout.fragment_live_flow_play, null, false, component);
  }

  @NonNull
  public static FragmentLiveFlowPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLiveFlowPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, for a view that is already inflated from this
    // layout.
    return (FragmentLiveFlowPlayBinding)bind(component, view, R.layout.fragment_live_flow_play);
  }
}
