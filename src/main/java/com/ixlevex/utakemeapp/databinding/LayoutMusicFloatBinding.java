/*
 * Holds the views of the floating music panel and the MusicModel they show, as the abstract base
 * that a binding implementation fills in. The static inflate methods create the layout and its
 * binding in one call, while the bind methods wrap a view that already exists. The versions that
 * take no binding component use DataBindingUtil's default component. A subclass implements
 * setModel and applies mModel to these views.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.model.MusicModel;

public abstract class LayoutMusicFloatBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clMusic;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMusicRecord;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final RelativeLayout rlMusicMin;

  @NonNull
  public final SeekBar sbSound;

  @NonNull
  public final TextView tvMusicName;

  @Bindable
  protected MusicModel mModel;

  /**
   * _localFieldCount is the number of observable slots that the implementation tracks, passed on
   * to ViewDataBinding.
   */
  protected LayoutMusicFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMusic, ConstraintLayout clRoot, ImageView ivEnd, ImageView ivMenu,
      ImageView ivMusicRecord, ImageView ivSound, ImageView ivStart, ImageView ivZoom,
      RelativeLayout rlMusicMin, SeekBar sbSound, TextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMusic = clMusic;
    this.clRoot = clRoot;
    this.ivEnd = ivEnd;
    this.ivMenu = ivMenu;
    this.ivMusicRecord = ivMusicRecord;
    this.ivSound = ivSound;
    this.ivStart = ivStart;
    this.ivZoom = ivZoom;
    this.rlMusicMin = rlMusicMin;
    this.sbSound = sbSound;
    this.tvMusicName = tvMusicName;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable MusicModel model);

  @Nullable
  public MusicModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutMusicFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMusicFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.layout_music_float and returns the binding that the
    // component creates for it.
    return ViewDataBinding.<LayoutMusicFloatBinding>inflateInternal(inflater, R.layout.layout_music_float, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutMusicFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMusicFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutMusicFloatBinding>inflateInternal(inflater, R.layout.layout_music_float, null, false, bindingComponent);
  }

  public static LayoutMusicFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMusicFloatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for this view under R.layout.layout_music_float and casts it to this
    // type.
    return (LayoutMusicFloatBinding)bind(bindingComponent, view, R.layout.layout_music_float);
  }
}
