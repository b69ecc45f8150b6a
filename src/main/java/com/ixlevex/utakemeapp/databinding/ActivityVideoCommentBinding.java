/*
 * Holds typed references to the views of the activity_video_comment layout, a comment screen with
 * a star rating bar, a tag group, a text input with a limit label and a submit button, plus cover,
 * logo, recommendation, coupon and time views. Instances come from the static inflate methods,
 * which build R.layout.activity_video_comment, or from bind, which attaches to a view already
 * built from it. A subclass supplies every view once through the protected constructor, and the
 * class declares no bindable variables.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.live.view.RecommendView;
import com.ixlevex.utakemeapp.utils_ui.view.StarBarView;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;

public abstract class ActivityVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout avcClComment;

  @NonNull
  public final EditText avcEtComment;

  @NonNull
  public final LinearLayout avcLlTransTime;

  @NonNull
  public final RecommendView avcRevRecommend;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View avcSplitRecommend;

  @NonNull
  public final View avcSplitTags;

  @NonNull
  public final TextView avcTvCommentLimit;

  @NonNull
  public final TextView avcTvRecommendTitle;

  @NonNull
  public final TextView avcTvTransCoupon;

  @NonNull
  public final TextView avcTvTransTime;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final StarBarView startBar;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTagsTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field-name order, with the avc-prefixed views first; nine of
   * them are TextViews, so a swapped TextView argument still compiles and lands in the wrong
   * field.
   */
  protected ActivityVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avcClComment, EditText avcEtComment, LinearLayout avcLlTransTime,
      RecommendView avcRevRecommend, View avcSplitRecommend, View avcSplitTags,
      TextView avcTvCommentLimit, TextView avcTvRecommendTitle, TextView avcTvTransCoupon,
      TextView avcTvTransTime, TextView btnSubmit, ImageView ivBack, ImageView ivCover,
      CircleImageView ivLogo, StarBarView startBar, TagGroup tagGroup, TextView tvCoupon,
      TextView tvTagsTitle, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avcClComment = avcClComment;
    this.avcEtComment = avcEtComment;
    this.avcLlTransTime = avcLlTransTime;
    this.avcRevRecommend = avcRevRecommend;
    this.avcSplitRecommend = avcSplitRecommend;
    this.avcSplitTags = avcSplitTags;
    this.avcTvCommentLimit = avcTvCommentLimit;
    this.avcTvRecommendTitle = avcTvRecommendTitle;
    this.avcTvTransCoupon = avcTvTransCoupon;
    this.avcTvTransTime = avcTvTransTime;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.startBar = startBar;
    this.tagGroup = tagGroup;
    this.tvCoupon = tvCoupon;
    this.tvTagsTitle = tvTagsTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, which is null
    // unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every instance from this path is built from
    // activity_video_comment whatever root the caller passes.
    return ViewDataBinding.<ActivityVideoCommentBinding>inflateInternal(inflater, R.layout.activity_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with no parent and no attachment, so the caller must add
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCommentBinding>inflateInternal(inflater, R.layout.activity_video_comment, null, false, component);
  }

  /**
   * Meant for a view inflated elsewhere, for example by setContentView; no new views are created.
   */
  public static ActivityVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind gets the layout id to pick the matching binding; the cast holds only when the
    // view came from activity_video_comment.
    return (ActivityVideoCommentBinding)bind(component, view, R.layout.activity_video_comment);
  }
}
