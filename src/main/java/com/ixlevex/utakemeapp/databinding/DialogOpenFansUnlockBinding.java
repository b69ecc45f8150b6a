/*
 * Collects thirteen views of the dialog_open_fans_unlock layout into final, non-null fields:
 * constraint and linear layouts, text views, an image and a frame. A subclass calls the protected
 * constructor with the views already looked up, so the fields never change after that. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with this layout id. The shorter
 * overloads fill in DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogOpenFansUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ImageView dofuIvVideoGift;

  @NonNull
  public final LinearLayout dofuLlContent;

  @NonNull
  public final LinearLayout dofuLlDiacountRate;

  @NonNull
  public final TextView dofuTvConfirmInfo;

  @NonNull
  public final TextView dofuTvDiacountRate;

  @NonNull
  public final TextView dofuTvHint;

  @NonNull
  public final TextView dofuTvVideoDuration;

  @NonNull
  public final TextView dofuTvVideoExpireTime;

  @NonNull
  public final TextView dofuTvVideoPrice;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Holds the FrameLayout handed in as the root parameter; it is a separate value from _root,
   * which goes to ViewDataBinding.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirteen views follow the three base values, in the order the fields are declared; swapping
   * two TextView arguments would still compile but point fields at the wrong views.
   */
  protected DialogOpenFansUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConfirm, ImageView dofuIvVideoGift,
      LinearLayout dofuLlContent, LinearLayout dofuLlDiacountRate, TextView dofuTvConfirmInfo,
      TextView dofuTvDiacountRate, TextView dofuTvHint, TextView dofuTvVideoDuration,
      TextView dofuTvVideoExpireTime, TextView dofuTvVideoPrice, ConstraintLayout parent,
      FrameLayout root, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfirm = clConfirm;
    this.dofuIvVideoGift = dofuIvVideoGift;
    this.dofuLlContent = dofuLlContent;
    this.dofuLlDiacountRate = dofuLlDiacountRate;
    this.dofuTvConfirmInfo = dofuTvConfirmInfo;
    this.dofuTvDiacountRate = dofuTvDiacountRate;
    this.dofuTvHint = dofuTvHint;
    this.dofuTvVideoDuration = dofuTvVideoDuration;
    this.dofuTvVideoExpireTime = dofuTvVideoExpireTime;
    this.dofuTvVideoPrice = dofuTvVideoPrice;
    this.parent = parent;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOpenFansUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenFansUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass straight through; when attachToRoot is true the inflated tree is
    // added to root.
    return ViewDataBinding.<DialogOpenFansUnlockBinding>inflateInternal(inflater, R.layout.dialog_open_fans_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenFansUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenFansUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with parent null and attachToRoot false, so the caller attaches getRoot()
    // where needed.
    return ViewDataBinding.<DialogOpenFansUnlockBinding>inflateInternal(inflater, R.layout.dialog_open_fans_unlock, null, false, component);
  }

  public static DialogOpenFansUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenFansUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type for the dialog_open_fans_unlock layout id.
    return (DialogOpenFansUnlockBinding)bind(component, view, R.layout.dialog_open_fans_unlock);
  }
}
