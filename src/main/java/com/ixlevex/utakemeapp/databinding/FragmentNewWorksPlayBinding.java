/*
 * Binds the fragment_new_works_play layout to typed view references and four layout variables: UI
 * state, click proxy, read-more text callback and seek-bar proxy. Callers get an instance from
 * inflate, which builds a new view tree, or from bind, which wraps a view tree that already
 * exists. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * one layout id. The constructor receives each view already located and stores it in a final
 * field, so a view reference never changes for the life of the binding. Variables are written
 * through abstract setters and read back through getters over protected fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.opensource.svgaplayer.SVGAImageView;
import com.ixlevex.base.core.widget.AdvanceSVGAImageView;
import com.ixlevex.base.core.widget.progressimageview.ProgressImageView;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy;
import com.ixlevex.utakemeapp.bind.SeekBarProxy;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;
import com.ixlevex.utakemeapp.works.ui.fragment.NewWorksPlayFragment;

public abstract class FragmentNewWorksPlayBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView fnwpCivLogo;

  @NonNull
  public final ConstraintLayout fnwpClBottomControler;

  @NonNull
  public final ConstraintLayout fnwpClRightButtons;

  @NonNull
  public final FrameLayout fnwpFlWaterMakerImg;

  @NonNull
  public final FrameLayout fnwpFlWaterMakerSvga;

  @NonNull
  public final PlayerSeekBar fnwpIsProgressBar;

  @NonNull
  public final ImageView fnwpIvCall;

  @NonNull
  public final ImageView fnwpIvCollect;

  @NonNull
  public final ImageView fnwpIvComment;

  @NonNull
  public final ImageView fnwpIvControl;

  @NonNull
  public final AppCompatImageView fnwpIvCover;

  @NonNull
  public final ImageView fnwpIvFollow;

  @NonNull
  public final AdvanceSVGAImageView fnwpIvGift;

  @NonNull
  public final ImageView fnwpIvLoading;

  @NonNull
  public final ProgressImageView fnwpIvReward;

  @NonNull
  public final ImageView fnwpIvRewardGift;

  @NonNull
  public final ImageView fnwpIvShare;

  @NonNull
  public final ImageView fnwpIvState;

  @NonNull
  public final ImageView fnwpIvWaterImg;

  @NonNull
  public final LinearLayout fnwpLlChangeToLandscape;

  @NonNull
  public final LinearLayout fnwpLlLink;

  @NonNull
  public final LinearLayout fnwpLlRewardGift;

  @NonNull
  public final LinearLayout fnwpLlTimer;

  @NonNull
  public final LinearLayout fnwpLlWaterMakerContainer;

  @NonNull
  public final PlayerView fnwpPvPlayer;

  @NonNull
  public final ReadMoreTextView fnwpRmtvContent;

  @NonNull
  public final SVGAImageView fnwpSivLottery;

  @NonNull
  public final AdvanceSVGAImageView fnwpSivWaterMakerSvga;

  @NonNull
  public final TextView fnwpTvAuthor;

  @NonNull
  public final TextView fnwpTvComment;

  @NonNull
  public final TextView fnwpTvCurrentTime;

  @NonNull
  public final TextView fnwpTvExpand;

  @NonNull
  public final TextView fnwpTvLike;

  @NonNull
  public final TextView fnwpTvRewardGift;

  @NonNull
  public final TextView fnwpTvShare;

  @NonNull
  public final TextView fnwpTvStateText;

  @NonNull
  public final TextView fnwpTvTotalTime;

  @NonNull
  public final TextView fnwpTvWaterMakerId;

  @NonNull
  public final View fnwpVControl;

  @Bindable
  protected NewWorksPlayFragment.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected ReadMoreTextViewCallbackProxy mReadMoreTextCallback;

  @Bindable
  protected SeekBarProxy mSeekBarProxy;

  protected FragmentNewWorksPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView fnwpCivLogo, ConstraintLayout fnwpClBottomControler,
      ConstraintLayout fnwpClRightButtons, FrameLayout fnwpFlWaterMakerImg,
      FrameLayout fnwpFlWaterMakerSvga, PlayerSeekBar fnwpIsProgressBar, ImageView fnwpIvCall,
      ImageView fnwpIvCollect, ImageView fnwpIvComment, ImageView fnwpIvControl,
      AppCompatImageView fnwpIvCover, ImageView fnwpIvFollow, AdvanceSVGAImageView fnwpIvGift,
      ImageView fnwpIvLoading, ProgressImageView fnwpIvReward, ImageView fnwpIvRewardGift,
      ImageView fnwpIvShare, ImageView fnwpIvState, ImageView fnwpIvWaterImg,
      LinearLayout fnwpLlChangeToLandscape, LinearLayout fnwpLlLink, LinearLayout fnwpLlRewardGift,
      LinearLayout fnwpLlTimer, LinearLayout fnwpLlWaterMakerContainer, PlayerView fnwpPvPlayer,
      ReadMoreTextView fnwpRmtvContent, SVGAImageView fnwpSivLottery,
      AdvanceSVGAImageView fnwpSivWaterMakerSvga, TextView fnwpTvAuthor, TextView fnwpTvComment,
      TextView fnwpTvCurrentTime, TextView fnwpTvExpand, TextView fnwpTvLike,
      TextView fnwpTvRewardGift, TextView fnwpTvShare, TextView fnwpTvStateText,
      TextView fnwpTvTotalTime, TextView fnwpTvWaterMakerId, View fnwpVControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fnwpCivLogo = fnwpCivLogo;
    this.fnwpClBottomControler = fnwpClBottomControler;
    this.fnwpClRightButtons = fnwpClRightButtons;
    this.fnwpFlWaterMakerImg = fnwpFlWaterMakerImg;
    this.fnwpFlWaterMakerSvga = fnwpFlWaterMakerSvga;
    this.fnwpIsProgressBar = fnwpIsProgressBar;
    this.fnwpIvCall = fnwpIvCall;
    this.fnwpIvCollect = fnwpIvCollect;
    this.fnwpIvComment = fnwpIvComment;
    this.fnwpIvControl = fnwpIvControl;
    this.fnwpIvCover = fnwpIvCover;
    this.fnwpIvFollow = fnwpIvFollow;
    this.fnwpIvGift = fnwpIvGift;
    this.fnwpIvLoading = fnwpIvLoading;
    this.fnwpIvReward = fnwpIvReward;
    this.fnwpIvRewardGift = fnwpIvRewardGift;
    this.fnwpIvShare = fnwpIvShare;
    this.fnwpIvState = fnwpIvState;
    this.fnwpIvWaterImg = fnwpIvWaterImg;
    this.fnwpLlChangeToLandscape = fnwpLlChangeToLandscape;
    this.fnwpLlLink = fnwpLlLink;
    this.fnwpLlRewardGift = fnwpLlRewardGift;
    this.fnwpLlTimer = fnwpLlTimer;
    this.fnwpLlWaterMakerContainer = fnwpLlWaterMakerContainer;
    this.fnwpPvPlayer = fnwpPvPlayer;
    this.fnwpRmtvContent = fnwpRmtvContent;
    this.fnwpSivLottery = fnwpSivLottery;
    this.fnwpSivWaterMakerSvga = fnwpSivWaterMakerSvga;
    this.fnwpTvAuthor = fnwpTvAuthor;
    this.fnwpTvComment = fnwpTvComment;
    this.fnwpTvCurrentTime = fnwpTvCurrentTime;
    this.fnwpTvExpand = fnwpTvExpand;
    this.fnwpTvLike = fnwpTvLike;
    this.fnwpTvRewardGift = fnwpTvRewardGift;
    this.fnwpTvShare = fnwpTvShare;
    this.fnwpTvStateText = fnwpTvStateText;
    this.fnwpTvTotalTime = fnwpTvTotalTime;
    this.fnwpTvWaterMakerId = fnwpTvWaterMakerId;
    this.fnwpVControl = fnwpVControl;
  }

  /**
   * Abstract, so storing mState and updating the views that depend on it are left to a subclass.
   * The annotation allows null.
   */
  public abstract void setState(@Nullable NewWorksPlayFragment.UiStates State);

  /**
   * Returns whatever the last setState stored, or null if setState has not run yet. The same holds
   * for the other three getters.
   */
  @Nullable
  public NewWorksPlayFragment.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setReadMoreTextCallback(
      @Nullable ReadMoreTextViewCallbackProxy ReadMoreTextCallback);

  @Nullable
  public ReadMoreTextViewCallbackProxy getReadMoreTextCallback() {
    return mReadMoreTextCallback;
  }

  public abstract void setSeekBarProxy(@Nullable SeekBarProxy SeekBarProxy);

  @Nullable
  public SeekBarProxy getSeekBarProxy() {
    return mSeekBarProxy;
  }

  /**
   * Supplies the default component from DataBindingUtil, so callers need not pass one. When root
   * is non-null and attachToRoot is false, the standard LayoutInflater rule applies: root only
   * provides layout params and the new view is not added to it.
   */
  @NonNull
  public static FragmentNewWorksPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewWorksPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls in this class name R.layout.fragment_new_works_play, so a change
    // of layout must update both of them and the id in bind below.
    return ViewDataBinding.<FragmentNewWorksPlayBinding>inflateInternal(inflater, R.layout.fragment_new_works_play, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload, which ends with root null and attachToRoot false. The
   * new view therefore gets no layout params from a parent and must be attached by the caller.
   */
  @NonNull
  public static FragmentNewWorksPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewWorksPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewWorksPlayBinding>inflateInternal(inflater, R.layout.fragment_new_works_play, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_works_play instead of inflating a new one,
   * again using the default component.
   */
  @NonNull
  public static FragmentNewWorksPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewWorksPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, so the view must come from this
    // binding's layout for the cast to hold.
    return (FragmentNewWorksPlayBinding)bind(component, view, R.layout.fragment_new_works_play);
  }
}
