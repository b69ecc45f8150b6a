/*
 * Declares the typed binding for the activity_push_stream layout. It exposes the id-bearing views
 * as final fields, plus two bindable model variables, a StreamDecoModel and a PushStreamModel.
 * Four fields, decoView, endLiveView, layoutFace and previewSet, are bindings for included
 * layouts, so their inner views are reached through them and not directly. The model setters are
 * abstract, so a concrete subclass stores the values, and the getters return whatever was stored
 * last. The static inflate and bind overloads all resolve to the activity_push_stream resource,
 * and those without a component forward the default one from DataBindingUtil.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.model.PushStreamModel;
import com.ixlevex.utakemeapp.live.model.StreamDecoModel;
import com.ixlevex.utakemeapp.live.rong.ui.panel.InputPanel;
import com.ixlevex.utakemeapp.live.view.StreamView;

public abstract class ActivityPushStreamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView apsAcivCover;

  @NonNull
  public final TextureView apsTvPcLive;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout clLiveEnd;

  /**
   * This is a nested binding, not a view: its own fields expose the views of the included layout.
   */
  @NonNull
  public final LayoutStreamDecoViewBinding decoView;

  @NonNull
  public final LayoutLiveEndRichRankBinding endLiveView;

  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final InputPanel inputPanel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageView ivPreviewSetFace;

  @NonNull
  public final ImageView ivPreviewSetSticker;

  /**
   * Also a nested binding; reach its views through its fields and its top view through getRoot.
   */
  @NonNull
  public final LayoutFaceDialogBinding layoutFace;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextureView preview;

  @NonNull
  public final LayoutPreviewSetBinding previewSet;

  @NonNull
  public final StreamView stvLive;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvComeIn;

  @NonNull
  public final TextView tvComeInTitle;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvStartLive;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last value passed to setStreamModel, and is null until then.
   */
  @Bindable
  protected StreamDecoModel mStreamModel;

  /**
   * Holds the last value passed to setModel; like mStreamModel it is protected so the subclass
   * setter can assign it.
   */
  @Bindable
  protected PushStreamModel mModel;

  /**
   * Parameters follow the field order one for one, so a subclass that passes views in another
   * order assigns them to the wrong fields with no error when the types match, as with the many
   * TextView slots.
   */
  protected ActivityPushStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView apsAcivCover, TextureView apsTvPcLive, ConstraintLayout clLive,
      ConstraintLayout clLiveEnd, LayoutStreamDecoViewBinding decoView,
      LayoutLiveEndRichRankBinding endLiveView, FrameLayout flGame, InputPanel inputPanel,
      ImageView ivClose, AppCompatImageView ivCover, ImageView ivPreviewSetFace,
      ImageView ivPreviewSetSticker, LayoutFaceDialogBinding layoutFace, LinearLayout llRecord,
      TextureView preview, LayoutPreviewSetBinding previewSet, StreamView stvLive, TextView tvBack,
      TextView tvComeIn, TextView tvComeInTitle, TextView tvDurationTitle, TextView tvFansNum,
      TextView tvFansTitle, TextView tvLookNum, TextView tvNumberTitle, TextView tvRecordTime,
      TextView tvStartLive, TextView tvTime) {
    // The base class gets the root and the observable-field count first; the fields are then
    // assigned once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.apsAcivCover = apsAcivCover;
    this.apsTvPcLive = apsTvPcLive;
    this.clLive = clLive;
    this.clLiveEnd = clLiveEnd;
    this.decoView = decoView;
    this.endLiveView = endLiveView;
    this.flGame = flGame;
    this.inputPanel = inputPanel;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivPreviewSetFace = ivPreviewSetFace;
    this.ivPreviewSetSticker = ivPreviewSetSticker;
    this.layoutFace = layoutFace;
    this.llRecord = llRecord;
    this.preview = preview;
    this.previewSet = previewSet;
    this.stvLive = stvLive;
    this.tvBack = tvBack;
    this.tvComeIn = tvComeIn;
    this.tvComeInTitle = tvComeInTitle;
    this.tvDurationTitle = tvDurationTitle;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvLookNum = tvLookNum;
    this.tvNumberTitle = tvNumberTitle;
    this.tvRecordTime = tvRecordTime;
    this.tvStartLive = tvStartLive;
    this.tvTime = tvTime;
  }

  /**
   * Abstract: whether setting the model also schedules a rebind depends on the concrete subclass.
   */
  public abstract void setStreamModel(@Nullable StreamDecoModel streamModel);

  @Nullable
  public StreamDecoModel getStreamModel() {
    return mStreamModel;
  }

  public abstract void setModel(@Nullable PushStreamModel model);

  @Nullable
  public PushStreamModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout parameters, and attachToRoot
    // decides whether the result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushStreamBinding>inflateInternal(inflater, R.layout.activity_push_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityPushStreamBinding>inflateInternal(inflater, R.layout.activity_push_stream, null, false, component);
  }

  public static ActivityPushStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_push_stream inflation.
    return (ActivityPushStreamBinding)bind(component, view, R.layout.activity_push_stream);
  }
}
