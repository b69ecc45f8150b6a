/*
 * Data binding base class for the activity_base layout. It holds the eight views with ids as final
 * fields, and its static inflate and bind methods create the concrete binding through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated variants that take one, and those call inflateInternal or bind with
 * R.layout.activity_base.
 */
package com.ixlevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.base.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for activity_base, the frame every activity page sits in: the content container, the IM
 * connecting and connect error bars, the notice (danmu) bar and the level-up animation. The layout
 * has no variables. The fields are listed in alphabetical order of their names.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * Marked NonNull and assigned once in the constructor from the views the subclass looks up by
   * id.
   */
  @NonNull
  public final ConstraintLayout abClDanMu;

  @NonNull
  public final ConstraintLayout abClDmConatiner;

  @NonNull
  public final ConstraintLayout abClRongError;

  @NonNull
  public final ImageView abIvDmClose;

  @NonNull
  public final TextView abTvDmText;

  @NonNull
  public final ConstraintLayout clImConnect;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SVGAImageView ivLevelUp;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; each view
   * argument goes to the field of the same name.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout abClDanMu, ConstraintLayout abClDmConatiner,
      ConstraintLayout abClRongError, ImageView abIvDmClose, TextView abTvDmText,
      ConstraintLayout clImConnect, FrameLayout flContent, SVGAImageView ivLevelUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abClDanMu = abClDanMu;
    this.abClDmConatiner = abClDmConatiner;
    this.abClRongError = abClRongError;
    this.abIvDmClose = abIvDmClose;
    this.abTvDmText = abTvDmText;
    this.clImConnect = clImConnect;
    this.flContent = flContent;
    this.ivLevelUp = ivLevelUp;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    // Wraps an activity_base root view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
