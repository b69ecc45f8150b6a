/*
 * Declares the typed view references and the two bindable variables, state and click, for the
 * clear-cache screen layout. Callers obtain an instance through the static inflate or bind
 * methods, which return a subclass that implements the abstract setters. The views are handed in
 * once by the constructor and are final afterward. State and click are read back through their
 * getters.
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
import com.ixlevex.utakemeapp.personal.ui.activity.ClearCacheActivity;

public abstract class ActivityClearCacheBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accClContainerAll;

  @NonNull
  public final ConstraintLayout accClContainerOther;

  @NonNull
  public final ConstraintLayout accClContainerPic;

  @NonNull
  public final ConstraintLayout accClContainerVideo;

  @NonNull
  public final ImageView accIvCheckAll;

  @NonNull
  public final ImageView accIvCheckOther;

  @NonNull
  public final ImageView accIvCheckPic;

  @NonNull
  public final ImageView accIvCheckVideo;

  @NonNull
  public final TextView accTvConfirm;

  @NonNull
  public final TextView accTvContentAll;

  @NonNull
  public final TextView accTvContentOther;

  @NonNull
  public final TextView accTvContentPic;

  @NonNull
  public final TextView accTvContentVideo;

  @NonNull
  public final TextView accTvTitleAll;

  @NonNull
  public final TextView accTvTitleOther;

  @NonNull
  public final TextView accTvTitlePic;

  @NonNull
  public final TextView accTvTitleVideo;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the value the subclass setter stores. The getter returns it unchanged and it may be
   * null.
   */
  @Bindable
  protected ClearCacheActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  /**
   * _localFieldCount goes to the base class to size the observable registrations. The view
   * arguments must arrive in the same order the fields are assigned below.
   */
  protected ActivityClearCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accClContainerAll, ConstraintLayout accClContainerOther,
      ConstraintLayout accClContainerPic, ConstraintLayout accClContainerVideo,
      ImageView accIvCheckAll, ImageView accIvCheckOther, ImageView accIvCheckPic,
      ImageView accIvCheckVideo, TextView accTvConfirm, TextView accTvContentAll,
      TextView accTvContentOther, TextView accTvContentPic, TextView accTvContentVideo,
      TextView accTvTitleAll, TextView accTvTitleOther, TextView accTvTitlePic,
      TextView accTvTitleVideo, ConstraintLayout clTitle, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accClContainerAll = accClContainerAll;
    this.accClContainerOther = accClContainerOther;
    this.accClContainerPic = accClContainerPic;
    this.accClContainerVideo = accClContainerVideo;
    this.accIvCheckAll = accIvCheckAll;
    this.accIvCheckOther = accIvCheckOther;
    this.accIvCheckPic = accIvCheckPic;
    this.accIvCheckVideo = accIvCheckVideo;
    this.accTvConfirm = accTvConfirm;
    this.accTvContentAll = accTvContentAll;
    this.accTvContentOther = accTvContentOther;
    this.accTvContentPic = accTvContentPic;
    this.accTvContentVideo = accTvContentVideo;
    this.accTvTitleAll = accTvTitleAll;
    this.accTvTitleOther = accTvTitleOther;
    this.accTvTitlePic = accTvTitlePic;
    this.accTvTitleVideo = accTvTitleVideo;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mState.
   */
  public abstract void setState(@Nullable ClearCacheActivity.UiStates state);

  @Nullable
  public ClearCacheActivity.UiStates getState() {
    return mState;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mClick.
   */
  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * Delegates with the default binding component, so the result matches the deprecated overload
   * called with that component.
   */
  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_clear_cache into root. If attachToRoot is false, root only supplies layout
    // parameters and the caller must add the view.
    return ViewDataBinding.<ActivityClearCacheBinding>inflateInternal(inflater, R.layout.activity_clear_cache, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached and the caller must
    // place binding.getRoot() itself.
    return ViewDataBinding.<ActivityClearCacheBinding>inflateInternal(inflater, R.layout.activity_clear_cache, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_clear_cache layout, since the result is
   * looked up by that layout id.
   */
  public static ActivityClearCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityClearCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to the binding type.
    return (ActivityClearCacheBinding)bind(component, view, R.layout.activity_clear_cache);
  }
}
