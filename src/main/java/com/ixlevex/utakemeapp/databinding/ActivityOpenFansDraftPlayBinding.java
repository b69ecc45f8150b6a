/*
 * Declares the binding for the open-fans draft playback layout. It holds fifteen non-null view
 * references (player, cover, progress bar, time labels, control and navigation icons, a watermark
 * container and view, and a user id label) and three bindable variables: screen state, click proxy
 * and seek-bar proxy. The setters are abstract, so a subclass must store each value and apply it
 * to the views; the getters only return the protected fields. Instances come from the static
 * inflate or bind factories, which pass activity_open_fans_draft_play to ViewDataBinding.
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
import com.ixlevex.base.core.widget.AdvanceSVGAImageView;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.SeekBarProxy;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansDraftPlayActivity;
import com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar;

@SuppressWarnings("unchecked")
public abstract class ActivityOpenFansDraftPlayBinding extends ViewDataBinding {
  /**
   * Every view field is final: the constructor assigns it once and it never changes for the life
   * of the binding.
   */
  @NonNull
  public final ConstraintLayout aofdpClBottomControler;

  @NonNull
  public final FrameLayout aofdpFlWaterMakerContainer;

  @NonNull
  public final PlayerSeekBar aofdpIsProgressBar;

  @NonNull
  public final ImageView aofdpIvBack;

  @NonNull
  public final ImageView aofdpIvControl;

  @NonNull
  public final AppCompatImageView aofdpIvCover;

  @NonNull
  public final ImageView aofdpIvLoading;

  @NonNull
  public final ImageView aofdpIvMore;

  @NonNull
  public final LinearLayout aofdpLlTimer;

  @NonNull
  public final PlayerView aofdpPvPlayer;

  @NonNull
  public final AdvanceSVGAImageView aofdpSivWaterMaker;

  @NonNull
  public final TextView aofdpTvCurrentTime;

  @NonNull
  public final TextView aofdpTvTotalTime;

  @NonNull
  public final TextView aofdpTvUserId;

  @NonNull
  public final View aofdpVControl;

  /**
   * The three bindable fields are protected and written only through the subclass's setters. Each
   * stays null until its setter runs.
   */
  @Bindable
  protected OpenFansDraftPlayActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected SeekBarProxy mSeekBarProxy;

  /**
   * Views arrive in the same order as the field declarations and are stored one by one.
   * _localFieldCount goes to the base class to size the table of observable fields the subclass
   * registers.
   */
  protected ActivityOpenFansDraftPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout aofdpClBottomControler,
      FrameLayout aofdpFlWaterMakerContainer, PlayerSeekBar aofdpIsProgressBar,
      ImageView aofdpIvBack, ImageView aofdpIvControl, AppCompatImageView aofdpIvCover,
      ImageView aofdpIvLoading, ImageView aofdpIvMore, LinearLayout aofdpLlTimer,
      PlayerView aofdpPvPlayer, AdvanceSVGAImageView aofdpSivWaterMaker, TextView aofdpTvCurrentTime,
      TextView aofdpTvTotalTime, TextView aofdpTvUserId, View aofdpVControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aofdpClBottomControler = aofdpClBottomControler;
    this.aofdpFlWaterMakerContainer = aofdpFlWaterMakerContainer;
    this.aofdpIsProgressBar = aofdpIsProgressBar;
    this.aofdpIvBack = aofdpIvBack;
    this.aofdpIvControl = aofdpIvControl;
    this.aofdpIvCover = aofdpIvCover;
    this.aofdpIvLoading = aofdpIvLoading;
    this.aofdpIvMore = aofdpIvMore;
    this.aofdpLlTimer = aofdpLlTimer;
    this.aofdpPvPlayer = aofdpPvPlayer;
    this.aofdpSivWaterMaker = aofdpSivWaterMaker;
    this.aofdpTvCurrentTime = aofdpTvCurrentTime;
    this.aofdpTvTotalTime = aofdpTvTotalTime;
    this.aofdpTvUserId = aofdpTvUserId;
    this.aofdpVControl = aofdpVControl;
  }

  public abstract void setState(
      @Nullable OpenFansDraftPlayActivity.UiStates state);

  @Nullable
  public OpenFansDraftPlayActivity.UiStates getState() {
    // Returns the value the last setState call stored, or null if none has run; the abstract
    // setter must assign mState for this to reflect it.
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    // Like getState, this reads only what setClick has stored.
    return mClick;
  }

  public abstract void setSeekBarProxy(@Nullable SeekBarProxy seekBarProxy);

  @Nullable
  public SeekBarProxy getSeekBarProxy() {
    // Returns null until setSeekBarProxy has stored a proxy.
    return mSeekBarProxy;
  }

  @NonNull
  public static ActivityOpenFansDraftPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenFansDraftPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding typed as this class.
    return ViewDataBinding.<ActivityOpenFansDraftPlayBinding>inflateInternal(inflater, R.layout.activity_open_fans_draft_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenFansDraftPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, because it delegates with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenFansDraftPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenFansDraftPlayBinding>inflateInternal(inflater, R.layout.activity_open_fans_draft_play, null, false, component);
  }

  public static ActivityOpenFansDraftPlayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenFansDraftPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from activity_open_fans_draft_play.
    return (ActivityOpenFansDraftPlayBinding)bind(component, view, R.layout.activity_open_fans_draft_play);
  }
}
